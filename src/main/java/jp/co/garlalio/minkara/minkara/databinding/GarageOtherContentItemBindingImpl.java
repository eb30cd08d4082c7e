/*
 * Binds a layout that shows a section title, a "more" badge with an arrow, and three included
 * child cards, each showing one entry of the bound item's list. Setting the bound object sets
 * dirty bit 0x10 and requests a rebind. executeBindings then takes and clears the dirty bits under
 * the lock, reads the title, item list and more-URL from the bound object, and derives the
 * visibilities and the item for each child. The three children share this binding's lifecycle
 * owner and are invalidated along with it. They are executed at the end of each pass, after they
 * have received their new items.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GarageResponse;

/**
 * The typed views come from the mapped slots: [0] is the root, [1] the title, [2] the badge, [3]
 * the arrow, and [4]-[6] the three included child bindings.
 */
public class GarageOtherContentItemBindingImpl extends GarageOtherContentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots in all. setIncludes attaches the three includes to the view at
        // slot 0, placing them at slots 4, 5 and 6, and all three use the same child layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"garage_other_content_item_child", "garage_other_content_item_child", "garage_other_content_item_child"},
            new int[] {4, 5, 6},
            new int[] {R.layout.garage_other_content_item_child,
                R.layout.garage_other_content_item_child,
                R.layout.garage_other_content_item_child});
        // No view is located by id alone, so every slot is found by tag or by include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GarageOtherContentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a seven-element array by tag and include. The
        // private constructor then casts each element into its typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GarageOtherContentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local-field count. It matches the four observed slots, 0 to 3, that
        // onFieldChange handles.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (jp.co.garlalio.minkara.minkara.databinding.GarageOtherContentItemChildBinding) bindings[4]
            , (jp.co.garlalio.minkara.minkara.databinding.GarageOtherContentItemChildBinding) bindings[5]
            , (jp.co.garlalio.minkara.minkara.databinding.GarageOtherContentItemChildBinding) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that were used to locate these views, once mapping is done.
        this.garageHiTouchBadgeMore.setTag(null);
        this.garageHiTouchBadgeMoreArrow.setTag(null);
        // Marks this binding as the container of each child, so a child's rebind requests go
        // through this binding.
        setContainedBinding(this.garageOtherContentImage1);
        setContainedBinding(this.garageOtherContentImage2);
        setContainedBinding(this.garageOtherContentImage3);
        this.garageOtherContentItemTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full pass so every view gets its first value.
        invalidateAll();
    }

    /**
     * Sets only bit 0x20. The 0x30 mask in executeBindings treats that bit like a new bound
     * object, so everything is recomputed. The children are invalidated here as well, because
     * their state is not covered by this binding's flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        garageOtherContentImage1.invalidateAll();
        garageOtherContentImage2.invalidateAll();
        garageOtherContentImage3.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any of the three children has dirty bits. The children are
     * checked outside this lock because each guards its own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (garageOtherContentImage1.hasPendingBindings()) {
            return true;
        }
        if (garageOtherContentImage2.hasPendingBindings()) {
            return true;
        }
        if (garageOtherContentImage3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 2 sets the bound object and id 19 sets the observable flag. Any other id returns
     * false, so the caller knows the variable does not belong to this layout. A value of the wrong
     * type for a known id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setBoundObject((jp.co.garlalio.minkara.minkarakt.view.garage.GarageOtherContentItem) variable);
        }
        else if (19 == variableId) {
            setIsMyGarage((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, sets dirty bit 0x10 and notifies property 2, then asks for a rebind. A null
     * item is allowed; it leads to an empty title and three hidden children.
     */
    public void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.garage.GarageOtherContentItem BoundObject) {
        this.mBoundObject = BoundObject;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Only stores the flag. It sets no dirty bit and requests no rebind, and executeBindings never
     * reads it.
     */
    public void setIsMyGarage(@Nullable androidx.databinding.ObservableBoolean IsMyGarage) {
        this.mIsMyGarage = IsMyGarage;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        garageOtherContentImage1.setLifecycleOwner(lifecycleOwner);
        garageOtherContentImage2.setLifecycleOwner(lifecycleOwner);
        garageOtherContentImage3.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps each observed slot to its own dirty bit: slot 0 (second child) to 0x1, slot 1 (the
     * flag) to 0x2, slot 2 (first child) to 0x4 and slot 3 (third child) to 0x8. Only fieldId 0, a
     * change of the whole object, is acted on. None of these bits is in the 0x30 mask, so they
     * mark the binding pending without changing which views are written.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGarageOtherContentImage2((jp.co.garlalio.minkara.minkara.databinding.GarageOtherContentItemChildBinding) object, fieldId);
            case 1 :
                return onChangeIsMyGarage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeGarageOtherContentImage1((jp.co.garlalio.minkara.minkara.databinding.GarageOtherContentItemChildBinding) object, fieldId);
            case 3 :
                return onChangeGarageOtherContentImage3((jp.co.garlalio.minkara.minkara.databinding.GarageOtherContentItemChildBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGarageOtherContentImage2(jp.co.garlalio.minkara.minkara.databinding.GarageOtherContentItemChildBinding GarageOtherContentImage2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsMyGarage(androidx.databinding.ObservableBoolean IsMyGarage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGarageOtherContentImage1(jp.co.garlalio.minkara.minkara.databinding.GarageOtherContentItemChildBinding GarageOtherContentImage1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGarageOtherContentImage3(jp.co.garlalio.minkara.minkara.databinding.GarageOtherContentItemChildBinding GarageOtherContentImage3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the dirty bits in one locked step. A change that arrives during the
        // pass therefore sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // BoundObject
        jp.co.garlalio.minkara.minkarakt.view.garage.GarageOtherContentItem boundObject = mBoundObject;
        // boundObject.Item
        GarageResponse.OtherContentInfoItems boundObjectItem = null;
        // boundObject.Item.SectionTitle
        String boundObjectSectionTitle = null;
        // boundObject.Item.Items
        List<GarageResponse.OtherContentInfoItemsItems> boundObjectItems = null;
        // boundObject.Item.MoreUrl
        String boundObjectMoreUrl = null;
        // boundObject.Item.Items.size()
        int boundObjectItemsSize = 0;
        // TextUtils.isEmpty(boundObject.Item.MoreUrl)
        boolean boundObjectMoreUrlTextUtilsIsEmptyBoundObjectMoreUrl = false;
        // boundObject.Item.Items.size() > 0
        boolean boundObjectItemsSizeGt0 = false;
        // boundObject.Item.Items.size() > 1
        boolean boundObjectItemsSizeGt1 = false;
        // boundObject.Item.Items.size() > 2
        boolean boundObjectItemsSizeGt2 = false;
        int garageHiTouchBadgeMoreVisibility = 0;
        int garageHiTouchBadgeMoreArrowVISIBLEGONE = 0;
        int garageOtherContentImage1ImageVisible = 0;
        int garageOtherContentImage2ImageVisible = 0;
        int garageOtherContentImage3ImageVisible = 0;
        GarageResponse.OtherContentInfoItemsItems boundObjectItemsGet0 = null;
        GarageResponse.OtherContentInfoItemsItems boundObjectItemsGet1 = null;
        GarageResponse.OtherContentInfoItemsItems boundObjectItemsGet2 = null;
        GarageResponse.OtherContentInfoItemsItems garageOtherContentImage1BoundObject = null;
        GarageResponse.OtherContentInfoItemsItems garageOtherContentImage2BoundObject = null;
        GarageResponse.OtherContentInfoItemsItems garageOtherContentImage3BoundObject = null;

        // Values are derived only when bit 0x10 (new object) or bit 0x20 (invalidateAll) is set. A
        // null bound object or a null item leaves the title, list and URL null, which gives a size
        // of 0 and an empty URL.
        if ((dirtyFlags & 0x30L) != 0) {

                // read boundObject.Item
                boundObjectItem = boundObject != null ? boundObject.getItem() : null;
                if (boundObjectItem != null) {
                    // read boundObject.Item.SectionTitle
                    boundObjectSectionTitle = boundObjectItem.getSectionTitle();
                    // read boundObject.Item.Items
                    boundObjectItems = boundObjectItem.getItems();
                    // read boundObject.Item.MoreUrl
                    boundObjectMoreUrl = boundObjectItem.getMoreUrl();
                }
            // read boundObject.Item.Items.size()
            boundObjectItemsSize = boundObjectItems == null ? 0 : boundObjectItems.size();
            // read TextUtils.isEmpty(boundObject.Item.MoreUrl)
            boundObjectMoreUrlTextUtilsIsEmptyBoundObjectMoreUrl = TextUtils.isEmpty(boundObjectMoreUrl);
            // The bits set in these branch blocks record which side of each test was taken. Only
            // 0x800, 0x2000 and 0x20000 are read later.
            if((dirtyFlags & 0x30L) != 0) {
                if(boundObjectMoreUrlTextUtilsIsEmptyBoundObjectMoreUrl) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x100000L;
                }
            }

            boundObjectItemsSizeGt1 = boundObjectItemsSize > 1;
            boundObjectItemsSizeGt0 = boundObjectItemsSize > 0;
            boundObjectItemsSizeGt2 = boundObjectItemsSize > 2;
            // read TextUtils.isEmpty(boundObject.Item.MoreUrl) ? View.GONE : View.VISIBLE
            garageHiTouchBadgeMoreArrowVISIBLEGONE = boundObjectMoreUrlTextUtilsIsEmptyBoundObjectMoreUrl ? View.GONE : View.VISIBLE;
            // read TextUtils.isEmpty(boundObject.Item.MoreUrl) ? View.INVISIBLE : View.VISIBLE
            garageHiTouchBadgeMoreVisibility = boundObjectMoreUrlTextUtilsIsEmptyBoundObjectMoreUrl ? View.INVISIBLE : View.VISIBLE;
            // Each size test sets a bit that gates one list read below: size > 0 sets 0x20000 for
            // get(0), size > 1 sets 0x2000 for get(1), and size > 2 sets 0x800 for get(2).
            if((dirtyFlags & 0x30L) != 0) {
                if(boundObjectItemsSizeGt1) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(boundObjectItemsSizeGt0) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(boundObjectItemsSizeGt2) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
            }

            // read boundObject.Item.Items.size() > 2 ? View.VISIBLE : View.INVISIBLE
            garageOtherContentImage3ImageVisible = boundObjectItemsSizeGt2 ? View.VISIBLE : View.INVISIBLE;
            // read boundObject.Item.Items.size() > 1 ? View.VISIBLE : View.INVISIBLE
            garageOtherContentImage2ImageVisible = boundObjectItemsSizeGt1 ? View.VISIBLE : View.INVISIBLE;
            // read boundObject.Item.Items.size() > 0 ? View.VISIBLE : View.INVISIBLE
            garageOtherContentImage1ImageVisible = boundObjectItemsSizeGt0 ? View.VISIBLE : View.INVISIBLE;
        }
        // Index 2 is read only when the list has at least three entries. With two entries, 0x800
        // is never set, so get(2) is skipped.
        if ((dirtyFlags & 0x800L) != 0) {

                // read boundObject.Item.Items.get(2)
                boundObjectItemsGet2 = boundObjectItems == null ? null : boundObjectItems.get(2);
        }
        if ((dirtyFlags & 0x2000L) != 0) {

                // read boundObject.Item.Items.get(1)
                boundObjectItemsGet1 = boundObjectItems == null ? null : boundObjectItems.get(1);
        }
        if ((dirtyFlags & 0x20000L) != 0) {

                // read boundObject.Item.Items.get(0)
                boundObjectItemsGet0 = boundObjectItems == null ? null : boundObjectItems.get(0);
        }

        // Worked case with two items: the first and second children get items 0 and 1 and are
        // VISIBLE. The third child gets null and is INVISIBLE, so it keeps its place in the
        // layout.
        if ((dirtyFlags & 0x30L) != 0) {

                // read boundObject.Item.Items.size() > 2 ? boundObject.Item.Items.get(2) : null
                garageOtherContentImage3BoundObject = boundObjectItemsSizeGt2 ? boundObjectItemsGet2 : null;
                // read boundObject.Item.Items.size() > 1 ? boundObject.Item.Items.get(1) : null
                garageOtherContentImage2BoundObject = boundObjectItemsSizeGt1 ? boundObjectItemsGet1 : null;
                // read boundObject.Item.Items.size() > 0 ? boundObject.Item.Items.get(0) : null
                garageOtherContentImage1BoundObject = boundObjectItemsSizeGt0 ? boundObjectItemsGet0 : null;
        }

        // Each child receives its item through setBoundObject, which marks that child dirty.
        // Visibility is set on each child's root view, not on this binding's views.
        if ((dirtyFlags & 0x30L) != 0) {

            this.garageHiTouchBadgeMore.setVisibility(garageHiTouchBadgeMoreVisibility);
            this.garageHiTouchBadgeMoreArrow.setVisibility(garageHiTouchBadgeMoreArrowVISIBLEGONE);
            this.garageOtherContentImage1.setBoundObject(garageOtherContentImage1BoundObject);
            this.garageOtherContentImage1.getRoot().setVisibility(garageOtherContentImage1ImageVisible);
            this.garageOtherContentImage2.setBoundObject(garageOtherContentImage2BoundObject);
            this.garageOtherContentImage2.getRoot().setVisibility(garageOtherContentImage2ImageVisible);
            this.garageOtherContentImage3.setBoundObject(garageOtherContentImage3BoundObject);
            this.garageOtherContentImage3.getRoot().setVisibility(garageOtherContentImage3ImageVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.garageOtherContentItemTitle, boundObjectSectionTitle);
        }
        // Runs any pending bindings of the children within this pass, so they show the items just
        // given to them.
        executeBindingsOn(garageOtherContentImage1);
        executeBindingsOn(garageOtherContentImage2);
        executeBindingsOn(garageOtherContentImage3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
