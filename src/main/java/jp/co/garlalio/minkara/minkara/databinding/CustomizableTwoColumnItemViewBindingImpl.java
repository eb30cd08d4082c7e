/*
 * Keeps the views of a two-column item layout in step with one bound item object whose parts are
 * observable fields. Setting the item, or any of its fifteen observed fields, ORs a bit into a
 * shared dirty mask and asks for a rebind. executeBindings later snapshots and clears that mask,
 * reads only the fields whose bits are set, registers listeners on the observables it read, works
 * out visibilities and line counts, and pushes the results into the views. Bit 0x8000 stands for a
 * new item and bit 0x10000 for a full refresh, and every view mask includes both, so either one
 * reapplies every view. Clicks on the root view and on the like button are routed back to the
 * bound item.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.garlalio.minkara.minkara.R;

/**
 * Binding for the item layout that also serves as the target of the root view's click callback;
 * those clicks arrive in _internalCallbackOnClick.
 */
public class CustomizableTwoColumnItemViewBindingImpl extends CustomizableTwoColumnItemViewBinding implements jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings creates no nested bindings for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression, keyed by id and giving the slot
     * mapBindings puts them in.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two entries place these views in slots 16 and 17, the last two of the 18-slot array,
        // so the private constructor can still hand them to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.customizable_two_column_item_none, 16);
        sViewsWithIds.put(R.id.customizable_two_column_item_bottom_area, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Container in slot 13 that executeBindings hides when both parts of subInfo are empty. The
     * root in slot 0 above gets the item width and the item click. Neither has a field in the
     * parent, so both are kept here.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    // listeners
    private OnClickListenerImpl mBoundObjectOnClickGoodButtonAndroidViewViewOnClickListener;
    /**
     * Root-view click listener, built once in the constructor with source id 1 and attached on a
     * full refresh. It reads mBoundObject only when clicked, so it need not be replaced when the
     * item changes. The like-button listener above, by contrast, is one cached OnClickListenerImpl
     * that is retargeted on each rebind.
     */
    private final android.view.View.OnClickListener mCallback83;

    // runtime flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and collects 18 views, slots 0 to 17, into one array.
     * The private constructor then casts each slot to its view type.
     */
    public CustomizableTwoColumnItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CustomizableTwoColumnItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observables this binding can register at once, matching local field
        // ids 0 to 14 in onFieldChange and updateRegistration. Each following slot is cast to the
        // type the parent constructor takes at that position.
        super(bindingComponent, root, 15
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (jp.co.garlalio.minkara.minkarakt.view.common.button.imageButton.goodButton.LikeButtonForCustomizableSection) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (jp.co.garlalio.minkara.minkarakt.view.frameLayout.FixedAspectRatioFrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Each view found through mapBindings has its tag cleared here once it is stored in a
        // field.
        this.customizableTwoColumnItemBars.setTag(null);
        this.customizableTwoColumnItemBlackBar.setTag(null);
        this.customizableTwoColumnItemBlackBarIcons.setTag(null);
        this.customizableTwoColumnItemBlackBarText.setTag(null);
        this.customizableTwoColumnItemBlueBar.setTag(null);
        this.customizableTwoColumnItemBottomRightImage.setTag(null);
        this.customizableTwoColumnItemBtnLike.setTag(null);
        this.customizableTwoColumnItemImage.setTag(null);
        this.customizableTwoColumnItemSubTitle.setTag(null);
        this.customizableTwoColumnItemTitle.setTag(null);
        this.customizableTwoColumnItemTopArea.setTag(null);
        this.customizableTwoColumnItemUserImage.setTag(null);
        this.customizableTwoColumnItemUserName.setTag(null);
        this.customizableTwoColumnItemWhiteBar.setTag(null);
        // Slot 0 is the root and slot 13 an inner container. Both are cast and kept in this class
        // because the parent has no fields for them.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback83 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 1);
        // Marks everything for the first pass. Even before any item is set, that pass attaches the
        // root click listener, resets the image URIs and gives every view its no-item state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites, rather than ORs, any pending bits, including the -1 the field starts
                // with. 0x10000 alone is enough because every mask tested in executeBindings
                // contains it.
                mDirtyFlags = 0x10000L;
        }
        // Schedules executeBindings instead of running it here, so several changes made in a row
        // are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the item bit 0x8000 and the
            // full-refresh bit 0x10000.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id of boundObject
        if (2 == variableId) {
            setBoundObject((jp.co.garlalio.minkara.minkarakt.model.ObservableSections.RecommendTabItem) variable);
        }
        else {
            // Ids other than the item's leave the binding untouched and report false to the
            // caller.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new item is stored without being compared to the old one. Setting the same item again
     * therefore still re-reads all of its fields, since every read mask contains 0x8000.
     */
    @Override
    public void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.model.ObservableSections.RecommendTabItem BoundObject) {
        this.mBoundObject = BoundObject;
        synchronized(this) {
            // The lock guards the mask against the snapshot-and-clear at the start of
            // executeBindings.
            mDirtyFlags |= 0x8000L;
        }
        // Notifies listeners of this binding that variable 2 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when an observable registered by updateRegistration reports a change. localFieldId is
     * the slot it was registered under, so each case here must match the slot used for that field
     * in executeBindings. Returning true tells the caller a dirty bit was set and a rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to dirty bit 1 << n. For example, slot 3 (title) sets 0x8, and
        // executeBindings then matches only masks that contain 0x8, such as 0x18008, so only the
        // title text is refreshed.
        switch (localFieldId) {
            case 0 :
                return onChangeBoundObjectLabelInfo((androidx.databinding.ObservableField<jp.co.garlalio.minkara.minkarakt.model.ObservableSections.RecommendTabItem.IconsInfo>) object, fieldId);
            case 1 :
                return onChangeBoundObjectRibbon2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBoundObjectItemViewWidth((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeBoundObjectTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeBoundObjectSubInfoImage2((androidx.databinding.ObservableField<jp.co.garlalio.minkara.minkarakt.model.ObservableSections.RecommendTabItem.SubInfoImage>) object, fieldId);
            case 5 :
                return onChangeBoundObjectItemViewAspectRatio((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 6 :
                return onChangeBoundObjectRibbon1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeBoundObjectSubInfoImageViewSize((androidx.databinding.ObservableField<kotlin.Pair<java.lang.Float, java.lang.Float>>) object, fieldId);
            case 8 :
                return onChangeBoundObjectIsOwnLike((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeBoundObjectSubInfo((androidx.databinding.ObservableField<kotlin.Pair<java.lang.String, java.lang.String>>) object, fieldId);
            case 10 :
                return onChangeBoundObjectContentsImage((androidx.databinding.ObservableField<jp.co.garlalio.minkara.minkarakt.model.ObservableSections.RecommendTabItem.ContentsImage>) object, fieldId);
            case 11 :
                return onChangeBoundObjectSubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeBoundObjectSubInfoImage((androidx.databinding.ObservableField<jp.co.garlalio.minkara.minkarakt.model.ObservableSections.RecommendTabItem.SubInfoImage>) object, fieldId);
            case 13 :
                return onChangeBoundObjectLabelString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeBoundObjectShowLike((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // An unknown slot marks nothing dirty.
        return false;
    }
    /**
     * Every onChange method below follows one rule: only fieldId 0, the whole-value change that
     * ObservableField and ObservableInt report on set, ORs in its bit and returns true. Any other
     * field id returns false and leaves the mask as it is. This one sets 0x1, which also re-runs
     * the label-text block (mask 0x1a001), because the black bar's visibility depends on both.
     */
    private boolean onChangeBoundObjectLabelInfo(androidx.databinding.ObservableField<jp.co.garlalio.minkara.minkarakt.model.ObservableSections.RecommendTabItem.IconsInfo> BoundObjectLabelInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 runs both the ribbon2 block and the ribbon1 block (mask 0x18042), because the bars
     * container needs both emptiness tests.
     */
    private boolean onChangeBoundObjectRibbon2(androidx.databinding.ObservableField<java.lang.String> BoundObjectRibbon2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableInt holds the item width. Its bit 0x4 only affects the width set on the root view.
     */
    private boolean onChangeBoundObjectItemViewWidth(androidx.databinding.ObservableInt BoundObjectItemViewWidth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectTitle(androidx.databinding.ObservableField<java.lang.String> BoundObjectTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 only refreshes the image beside the bottom text.
     */
    private boolean onChangeBoundObjectSubInfoImage2(androidx.databinding.ObservableField<jp.co.garlalio.minkara.minkarakt.model.ObservableSections.RecommendTabItem.SubInfoImage> BoundObjectSubInfoImage2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 only refreshes the aspect ratio passed to the top area.
     */
    private boolean onChangeBoundObjectItemViewAspectRatio(androidx.databinding.ObservableField<java.lang.Float> BoundObjectItemViewAspectRatio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes the white bar's text and visibility and re-evaluates whether both ribbons
     * are empty.
     */
    private boolean onChangeBoundObjectRibbon1(androidx.databinding.ObservableField<java.lang.String> BoundObjectRibbon1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 only refreshes the size of the user image.
     */
    private boolean onChangeBoundObjectSubInfoImageViewSize(androidx.databinding.ObservableField<kotlin.Pair<java.lang.Float, java.lang.Float>> BoundObjectSubInfoImageViewSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 only refreshes the like button's checked state.
     */
    private boolean onChangeBoundObjectIsOwnLike(androidx.databinding.ObservableField<java.lang.Integer> BoundObjectIsOwnLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes the user name text and the visibility of the slot-13 container.
     */
    private boolean onChangeBoundObjectSubInfo(androidx.databinding.ObservableField<kotlin.Pair<java.lang.String, java.lang.String>> BoundObjectSubInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectContentsImage(androidx.databinding.ObservableField<jp.co.garlalio.minkara.minkarakt.model.ObservableSections.RecommendTabItem.ContentsImage> BoundObjectContentsImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 refreshes the subtitle's text and visibility together with the title's line count.
     */
    private boolean onChangeBoundObjectSubTitle(androidx.databinding.ObservableField<java.lang.String> BoundObjectSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 only refreshes the user image itself, not its size.
     */
    private boolean onChangeBoundObjectSubInfoImage(androidx.databinding.ObservableField<jp.co.garlalio.minkara.minkarakt.model.ObservableSections.RecommendTabItem.SubInfoImage> BoundObjectSubInfoImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 refreshes the label text and the black bar's visibility.
     */
    private boolean onChangeBoundObjectLabelString(androidx.databinding.ObservableField<java.lang.String> BoundObjectLabelString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 only refreshes the like button's visibility.
     */
    private boolean onChangeBoundObjectShowLike(androidx.databinding.ObservableField<java.lang.Integer> BoundObjectShowLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages: read each dirty field and register on its observable, then read the
     * second operand of an emptiness test only when the first operand needs it, then apply the
     * values to views. Bits above 0x1ffff are set only in the local copy of the mask. They record
     * which side of an isEmpty test was taken, so the second stage knows what to read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock. A change that arrives while the views are
        // being updated sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local, so a setBoundObject call during this pass cannot mix
        // two items' values.
        jp.co.garlalio.minkara.minkarakt.model.ObservableSections.RecommendTabItem boundObject = mBoundObject;
        // Locals start as null, false or 0. With no item, every isEmpty test is false, so the
        // bars, black bar and slot-13 container stay VISIBLE, while showLike unboxes to 0 and the
        // like button is GONE.
        androidx.databinding.ObservableField<jp.co.garlalio.minkara.minkarakt.model.ObservableSections.RecommendTabItem.IconsInfo> boundObjectLabelInfo = null;
        jp.co.garlalio.minkara.minkarakt.model.ObservableSections.RecommendTabItem.IconsInfo boundObjectLabelInfoGet = null;
        java.lang.String boundObjectLabelInfoGetLabelIconName = null;
        boolean boundObjectLabelInfoGetLabelIconNameIsEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> boundObjectRibbon2 = null;
        java.lang.String boundObjectRibbon2Get = null;
        boolean boundObjectRibbon2IsEmpty = false;
        int boundObjectRibbon2IsEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableInt boundObjectItemViewWidth = null;
        int boundObjectItemViewWidthGet = 0;
        androidx.databinding.ObservableField<java.lang.String> boundObjectTitle = null;
        java.lang.String boundObjectTitleGet = null;
        androidx.databinding.ObservableField<jp.co.garlalio.minkara.minkarakt.model.ObservableSections.RecommendTabItem.SubInfoImage> boundObjectSubInfoImage2 = null;
        jp.co.garlalio.minkara.minkarakt.model.ObservableSections.RecommendTabItem.SubInfoImage boundObjectSubInfoImage2Get = null;
        androidx.databinding.ObservableField<java.lang.Float> boundObjectItemViewAspectRatio = null;
        java.lang.Float boundObjectItemViewAspectRatioGet = null;
        androidx.databinding.ObservableField<java.lang.String> boundObjectRibbon1 = null;
        java.lang.String boundObjectRibbon1Get = null;
        boolean boundObjectRibbon1IsEmpty = false;
        int boundObjectRibbon1IsEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<kotlin.Pair<java.lang.Float, java.lang.Float>> boundObjectSubInfoImageViewSize = null;
        kotlin.Pair<java.lang.Float, java.lang.Float> boundObjectSubInfoImageViewSizeGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> boundObjectIsOwnLike = null;
        java.lang.Integer boundObjectIsOwnLikeGet = null;
        androidx.databinding.ObservableField<kotlin.Pair<java.lang.String, java.lang.String>> boundObjectSubInfo = null;
        kotlin.Pair<java.lang.String, java.lang.String> boundObjectSubInfoGet = null;
        java.lang.String boundObjectSubInfoGetFirst = null;
        boolean boundObjectSubInfoGetFirstIsEmpty = false;
        java.lang.String boundObjectSubInfoGetSecond = null;
        boolean boundObjectSubInfoGetSecondIsEmpty = false;
        OnClickListenerImpl boundObjectOnClickGoodButtonAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<jp.co.garlalio.minkara.minkarakt.model.ObservableSections.RecommendTabItem.ContentsImage> boundObjectContentsImage = null;
        jp.co.garlalio.minkara.minkarakt.model.ObservableSections.RecommendTabItem.ContentsImage boundObjectContentsImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> boundObjectSubTitle = null;
        java.lang.String boundObjectSubTitleGet = null;
        boolean boundObjectSubTitleIsEmpty = false;
        int boundObjectSubTitleIsEmptyViewGONEViewVISIBLE = 0;
        int boundObjectSubTitleIsEmptyInt2Int1 = 0;
        androidx.databinding.ObservableField<jp.co.garlalio.minkara.minkarakt.model.ObservableSections.RecommendTabItem.SubInfoImage> boundObjectSubInfoImage = null;
        jp.co.garlalio.minkara.minkarakt.model.ObservableSections.RecommendTabItem.SubInfoImage boundObjectSubInfoImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> boundObjectLabelString = null;
        java.lang.String boundObjectLabelStringGet = null;
        boolean boundObjectLabelStringIsEmpty = false;
        androidx.databinding.ObservableField<java.lang.Integer> boundObjectShowLike = null;
        java.lang.Integer boundObjectShowLikeGet = null;
        boolean boundObjectShowLikeGreaterThan0 = false;
        int boundObjectShowLikeGreaterThan0ViewVISIBLEViewGONE = 0;
        boolean labelAreaEmpty = false;
        int labelAreaEmptyViewGONEViewVISIBLE = 0;
        boolean ribbonsEmpty = false;
        int ribbonsEmptyViewGONEViewVISIBLE = 0;
        boolean subInfoEmpty = false;
        int subInfoEmptyViewGONEViewVISIBLE = 0;

        // 0x1ffff covers the fifteen field bits plus 0x8000 and 0x10000. If none is set, the read
        // stage is skipped.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            // read boundObject.labelInfo
            if (!((dirtyFlags & 0x18001L) == 0)) {
                if (boundObject != null) {
                    // read boundObject.labelInfo
                    boundObjectLabelInfo = boundObject.getLabelInfo();
                }
                // Ties slot 0 to the current labelInfo observable. With no item the argument is
                // null, which drops the previous registration, so an old item's field no longer
                // marks this binding dirty.
                updateRegistration(0, boundObjectLabelInfo);


                if (boundObjectLabelInfo != null) {
                    // read boundObject.labelInfo.get()
                    boundObjectLabelInfoGet = boundObjectLabelInfo.get();
                }
            }
            // read boundObject.ribbon2
            if (!((dirtyFlags & 0x18002L) == 0)) {
                if (boundObject != null) {
                    // read boundObject.ribbon2
                    boundObjectRibbon2 = boundObject.getRibbon2();
                }
                updateRegistration(1, boundObjectRibbon2);


                if (boundObjectRibbon2 != null) {
                    // read boundObject.ribbon2.get()
                    boundObjectRibbon2Get = boundObjectRibbon2.get();
                }


                // read boundObject.ribbon2.get().isEmpty()
                boundObjectRibbon2IsEmpty = ((boundObjectRibbon2Get) != null) ? ((boundObjectRibbon2Get).isEmpty()) : false;
                // A null ribbon2 text counts as not empty and keeps the blue bar VISIBLE. The
                // outcome is recorded as 0x40000 (empty) or 0x20000 (not empty) in the local mask
                // only.
                if((dirtyFlags & 0x18002L) != 0) {
                    if(boundObjectRibbon2IsEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read boundObject.ribbon2.get().isEmpty() ? View.GONE : View.VISIBLE
                boundObjectRibbon2IsEmptyViewGONEViewVISIBLE = ((boundObjectRibbon2IsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // read boundObject.itemViewWidth
            if (!((dirtyFlags & 0x18004L) == 0)) {
                if (boundObject != null) {
                    // read boundObject.itemViewWidth
                    boundObjectItemViewWidth = boundObject.getItemViewWidth();
                }
                updateRegistration(2, boundObjectItemViewWidth);


                // With no item or no observable, the width stays 0, and 0 is what the width
                // adapter receives.
                if (boundObjectItemViewWidth != null) {
                    // read boundObject.itemViewWidth.get()
                    boundObjectItemViewWidthGet = boundObjectItemViewWidth.get();
                }
            }
            // read boundObject.title
            if (!((dirtyFlags & 0x18008L) == 0)) {
                if (boundObject != null) {
                    // read boundObject.title
                    boundObjectTitle = boundObject.getTitle();
                }
                updateRegistration(3, boundObjectTitle);


                if (boundObjectTitle != null) {
                    // read boundObject.title.get()
                    boundObjectTitleGet = boundObjectTitle.get();
                }
            }
            // read boundObject.subInfoImage2
            if (!((dirtyFlags & 0x18010L) == 0)) {
                if (boundObject != null) {
                    // read boundObject.subInfoImage2
                    boundObjectSubInfoImage2 = boundObject.getSubInfoImage2();
                }
                updateRegistration(4, boundObjectSubInfoImage2);


                if (boundObjectSubInfoImage2 != null) {
                    // read boundObject.subInfoImage2.get()
                    boundObjectSubInfoImage2Get = boundObjectSubInfoImage2.get();
                }
            }
            // read boundObject.itemViewAspectRatio
            if (!((dirtyFlags & 0x18020L) == 0)) {
                if (boundObject != null) {
                    // read boundObject.itemViewAspectRatio
                    boundObjectItemViewAspectRatio = boundObject.getItemViewAspectRatio();
                }
                updateRegistration(5, boundObjectItemViewAspectRatio);


                if (boundObjectItemViewAspectRatio != null) {
                    // read boundObject.itemViewAspectRatio.get()
                    boundObjectItemViewAspectRatioGet = boundObjectItemViewAspectRatio.get();
                }
            }
            // read boundObject.ribbon1
            if (!((dirtyFlags & 0x18042L) == 0)) {
                // This block also runs for a ribbon2 change alone (bit 0x2 in 0x18042), because
                // whether both ribbons are empty needs ribbon1's result every time either one
                // changes.
                if (boundObject != null) {
                    // read boundObject.ribbon1
                    boundObjectRibbon1 = boundObject.getRibbon1();
                }
                updateRegistration(6, boundObjectRibbon1);


                if (boundObjectRibbon1 != null) {
                    // read boundObject.ribbon1.get()
                    boundObjectRibbon1Get = boundObjectRibbon1.get();
                }


                // read boundObject.ribbon1.get().isEmpty()
                boundObjectRibbon1IsEmpty = ((boundObjectRibbon1Get) != null) ? ((boundObjectRibbon1Get).isEmpty()) : false;
                // 0x10000000 marks ribbon1 as empty. Only in that case does the second stage read
                // ribbon2, since a non-empty ribbon1 already decides that the bars are shown.
                if((dirtyFlags & 0x18042L) != 0) {
                    if(boundObjectRibbon1IsEmpty) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // The white bar's own visibility depends on ribbon1 alone, so it is worked out
                // only for bit 0x40 or an item change, not when just ribbon2 changed. The outcome
                // is recorded in 0x1000000000 or 0x800000000.
                if((dirtyFlags & 0x18040L) != 0) {
                    if(boundObjectRibbon1IsEmpty) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if((dirtyFlags & 0x18040L) != 0) {
                    // read boundObject.ribbon1.get().isEmpty() ? View.GONE : View.VISIBLE
                    boundObjectRibbon1IsEmptyViewGONEViewVISIBLE = ((boundObjectRibbon1IsEmpty) ? (View.GONE) : (View.VISIBLE));
                }
            }
            // read boundObject.subInfoImageViewSize
            if (!((dirtyFlags & 0x18080L) == 0)) {
                if (boundObject != null) {
                    // read boundObject.subInfoImageViewSize
                    boundObjectSubInfoImageViewSize = boundObject.getSubInfoImageViewSize();
                }
                updateRegistration(7, boundObjectSubInfoImageViewSize);


                // The size is a Pair of floats handed unchanged to the user-image size adapter,
                // and may be null.
                if (boundObjectSubInfoImageViewSize != null) {
                    // read boundObject.subInfoImageViewSize.get()
                    boundObjectSubInfoImageViewSizeGet = boundObjectSubInfoImageViewSize.get();
                }
            }
            // read boundObject.isOwnLike
            if (!((dirtyFlags & 0x18100L) == 0)) {
                if (boundObject != null) {
                    // read boundObject.isOwnLike
                    boundObjectIsOwnLike = boundObject.isOwnLike();
                }
                updateRegistration(8, boundObjectIsOwnLike);


                if (boundObjectIsOwnLike != null) {
                    // read boundObject.isOwnLike.get()
                    boundObjectIsOwnLikeGet = boundObjectIsOwnLike.get();
                }
            }
            // read boundObject.subInfo
            if (!((dirtyFlags & 0x18200L) == 0)) {
                if (boundObject != null) {
                    // read boundObject.subInfo
                    boundObjectSubInfo = boundObject.getSubInfo();
                }
                updateRegistration(9, boundObjectSubInfo);


                if (boundObjectSubInfo != null) {
                    // read boundObject.subInfo.get()
                    boundObjectSubInfoGet = boundObjectSubInfo.get();
                }


                // read boundObject.subInfo.get().first
                boundObjectSubInfoGetFirst = ((boundObjectSubInfoGet) != null) ? (boundObjectSubInfoGet.getFirst()) : null;


                // read boundObject.subInfo.get().first.isEmpty()
                boundObjectSubInfoGetFirstIsEmpty = ((boundObjectSubInfoGetFirst) != null) ? ((boundObjectSubInfoGetFirst).isEmpty()) : false;
                // Only first is tested here. 0x400000000 means first is empty and makes the second
                // stage read second as well. A null Pair gives a null first, which counts as not
                // empty.
                if((dirtyFlags & 0x18200L) != 0) {
                    if(boundObjectSubInfoGetFirstIsEmpty) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
            }
            // read boundObject::onClickGoodButton
            if (!((dirtyFlags & 0x18000L) == 0)) {
                // Runs only for a new item or a full refresh. The one OnClickListenerImpl is
                // reused and pointed at the current item. With no item the local stays null and
                // the like button is given no listener.
                if (boundObject != null) {
                    boundObjectOnClickGoodButtonAndroidViewViewOnClickListener = (((mBoundObjectOnClickGoodButtonAndroidViewViewOnClickListener == null) ? (mBoundObjectOnClickGoodButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBoundObjectOnClickGoodButtonAndroidViewViewOnClickListener).setValue(boundObject));
                }
            }
            // read boundObject.contentsImage
            if (!((dirtyFlags & 0x18400L) == 0)) {
                if (boundObject != null) {
                    // read boundObject.contentsImage
                    boundObjectContentsImage = boundObject.getContentsImage();
                }
                updateRegistration(10, boundObjectContentsImage);


                if (boundObjectContentsImage != null) {
                    // read boundObject.contentsImage.get()
                    boundObjectContentsImageGet = boundObjectContentsImage.get();
                }
            }
            // read boundObject.subTitle
            if (!((dirtyFlags & 0x18800L) == 0)) {
                if (boundObject != null) {
                    // read boundObject.subTitle
                    boundObjectSubTitle = boundObject.getSubTitle();
                }
                updateRegistration(11, boundObjectSubTitle);


                if (boundObjectSubTitle != null) {
                    // read boundObject.subTitle.get()
                    boundObjectSubTitleGet = boundObjectSubTitle.get();
                }


                // read boundObject.subTitle.get().isEmpty()
                boundObjectSubTitleIsEmpty = ((boundObjectSubTitleGet) != null) ? ((boundObjectSubTitleGet).isEmpty()) : false;
                // An empty subtitle sets 0x400000 and 0x1000000, a non-empty one 0x200000 and
                // 0x800000, one bit per derived value below. For example, an empty string gives
                // GONE and 2 title lines, while a null subtitle is not empty and gives VISIBLE and
                // 1 line.
                if((dirtyFlags & 0x18800L) != 0) {
                    if(boundObjectSubTitleIsEmpty) {
                            dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                    }
                }
                // read boundObject.subTitle.get().isEmpty() ? View.GONE : View.VISIBLE
                boundObjectSubTitleIsEmptyViewGONEViewVISIBLE = ((boundObjectSubTitleIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // title gets two lines when there is no sub title
                boundObjectSubTitleIsEmptyInt2Int1 = ((boundObjectSubTitleIsEmpty) ? (2) : (1));
            }
            // read boundObject.subInfoImage
            if (!((dirtyFlags & 0x19000L) == 0)) {
                // 0x19000 adds the subInfoImage bit 0x1000 to the item and refresh bits.
                if (boundObject != null) {
                    // read boundObject.subInfoImage
                    boundObjectSubInfoImage = boundObject.getSubInfoImage();
                }
                updateRegistration(12, boundObjectSubInfoImage);


                if (boundObjectSubInfoImage != null) {
                    // read boundObject.subInfoImage.get()
                    boundObjectSubInfoImageGet = boundObjectSubInfoImage.get();
                }
            }
            // read boundObject.labelString
            if (!((dirtyFlags & 0x1a001L) == 0)) {
                // Also runs for the labelInfo bit 0x1 (mask 0x1a001), because the black bar's
                // visibility combines the label text with labelInfo's icon name.
                if (boundObject != null) {
                    // read boundObject.labelString
                    boundObjectLabelString = boundObject.getLabelString();
                }
                updateRegistration(13, boundObjectLabelString);


                if (boundObjectLabelString != null) {
                    // read boundObject.labelString.get()
                    boundObjectLabelStringGet = boundObjectLabelString.get();
                }


                // read boundObject.labelString.get().isEmpty()
                boundObjectLabelStringIsEmpty = ((boundObjectLabelStringGet) != null) ? ((boundObjectLabelStringGet).isEmpty()) : false;
                // 0x4000000 marks the label text as empty, and only then does the second stage
                // read the icon name.
                if((dirtyFlags & 0x1a001L) != 0) {
                    if(boundObjectLabelStringIsEmpty) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
            // read boundObject.showLike
            if (!((dirtyFlags & 0x1c000L) == 0)) {
                if (boundObject != null) {
                    // read boundObject.showLike
                    boundObjectShowLike = boundObject.getShowLike();
                }
                updateRegistration(14, boundObjectShowLike);


                if (boundObjectShowLike != null) {
                    // read boundObject.showLike.get()
                    boundObjectShowLikeGet = boundObjectShowLike.get();
                }


                // read boundObject.showLike.get() > 0
                boundObjectShowLikeGreaterThan0 = ((androidx.databinding.ViewDataBinding.safeUnbox(boundObjectShowLikeGet)) > (0));
                // safeUnbox turns a null Integer into 0. For example, a value of 3 shows the like
                // button, while 0, a negative number or null hides it.
                if((dirtyFlags & 0x1c000L) != 0) {
                    if(boundObjectShowLikeGreaterThan0) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                // read boundObject.showLike.get() > 0 ? View.VISIBLE : View.GONE
                boundObjectShowLikeGreaterThan0ViewVISIBLEViewGONE = ((boundObjectShowLikeGreaterThan0) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Second stage, run only when the label text was empty. It re-reads labelInfo and
        // re-registers slot 0, so the icon-name test has a value even when the labelInfo block was
        // skipped, for example when only labelString changed (bit 0x2000).
        if ((dirtyFlags & 0x4000000L) != 0) {

                // read boundObject.labelInfo
                boundObjectLabelInfo = ((boundObject != null) ? boundObject.getLabelInfo() : boundObjectLabelInfo);

                updateRegistration(0, boundObjectLabelInfo);


                if (boundObjectLabelInfo != null) {
                    // read boundObject.labelInfo.get()
                    boundObjectLabelInfoGet = boundObjectLabelInfo.get();
                }


                // read boundObject.labelInfo.get().labelIconName
                boundObjectLabelInfoGetLabelIconName = ((boundObjectLabelInfoGet) != null) ? (boundObjectLabelInfoGet.getLabelIconName()) : null;


                // read boundObject.labelInfo.get().labelIconName.isEmpty()
                boundObjectLabelInfoGetLabelIconNameIsEmpty = ((boundObjectLabelInfoGetLabelIconName) != null) ? ((boundObjectLabelInfoGetLabelIconName).isEmpty()) : false;
        }
        // Runs only when ribbon1 is empty. It supplies ribbon2's emptiness when the ribbon2 block
        // was skipped, for example when only ribbon1 changed (bit 0x40). A null ribbon2 text
        // leaves the flag false.
        if ((dirtyFlags & 0x10000000L) != 0) {

                // read boundObject.ribbon2
                boundObjectRibbon2 = ((boundObject != null) ? boundObject.getRibbon2() : boundObjectRibbon2);

                updateRegistration(1, boundObjectRibbon2);


                if (boundObjectRibbon2 != null) {
                    // read boundObject.ribbon2.get()
                    boundObjectRibbon2Get = boundObjectRibbon2.get();
                }


                if (boundObjectRibbon2Get != null) {
                    // read boundObject.ribbon2.get().isEmpty()
                    boundObjectRibbon2IsEmpty = boundObjectRibbon2Get.isEmpty();
                }
                // When only ribbon1 changed, the mask has no bit from 0x18002, so the outcome is
                // used below but not recorded.
                if((dirtyFlags & 0x18002L) != 0) {
                    if(boundObjectRibbon2IsEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
        }
        // second is read only when first was empty, since the container is hidden only when both
        // parts are empty.
        if ((dirtyFlags & 0x400000000L) != 0) {

                // read boundObject.subInfo.get().second
                boundObjectSubInfoGetSecond = ((boundObjectSubInfoGet) != null) ? (boundObjectSubInfoGet.getSecond()) : null;


                // read boundObject.subInfo.get().second.isEmpty()
                boundObjectSubInfoGetSecondIsEmpty = ((boundObjectSubInfoGetSecond) != null) ? ((boundObjectSubInfoGetSecond).isEmpty()) : false;
        }

        // True only when both the label text and the icon name are empty strings. For example,
        // empty text with an empty icon name hides the black bar, while empty text with a null
        // icon name keeps it VISIBLE, because null counts as not empty.
        if ((dirtyFlags & 0x1a001L) != 0) {

                // read boundObject.labelString.get().isEmpty() ? boundObject.labelInfo.get().labelIconName.isEmpty() : false
                labelAreaEmpty = ((boundObjectLabelStringIsEmpty) ? (boundObjectLabelInfoGetLabelIconNameIsEmpty) : (false));
                // The outcome is recorded as 0x100000000 (empty) or 0x80000000 (shown) in the
                // local mask.
                if((dirtyFlags & 0x1a001L) != 0) {
                    if(labelAreaEmpty) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                labelAreaEmptyViewGONEViewVISIBLE = ((labelAreaEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // The same rule for the two ribbon texts decides the bars container. For example, both
        // empty gives GONE, and an empty ribbon1 with a null ribbon2 gives VISIBLE.
        if ((dirtyFlags & 0x18042L) != 0) {

                // read boundObject.ribbon1.get().isEmpty() ? boundObject.ribbon2.get().isEmpty() : false
                ribbonsEmpty = ((boundObjectRibbon1IsEmpty) ? (boundObjectRibbon2IsEmpty) : (false));
                if((dirtyFlags & 0x18042L) != 0) {
                    if(ribbonsEmpty) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                ribbonsEmptyViewGONEViewVISIBLE = ((ribbonsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // The same rule for the two parts of subInfo decides whether the slot-13 container is
        // shown.
        if ((dirtyFlags & 0x18200L) != 0) {

                // read boundObject.subInfo.get().first.isEmpty() ? boundObject.subInfo.get().second.isEmpty() : false
                subInfoEmpty = ((boundObjectSubInfoGetFirstIsEmpty) ? (boundObjectSubInfoGetSecondIsEmpty) : (false));
                if((dirtyFlags & 0x18200L) != 0) {
                    if(subInfoEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                subInfoEmptyViewGONEViewVISIBLE = ((subInfoEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        // Apply stage. Each view is touched only when one of its input bits, the item bit or the
        // full-refresh bit is set, using the same mask as the value it receives.
        if ((dirtyFlags & 0x18042L) != 0) {
            this.customizableTwoColumnItemBars.setVisibility(ribbonsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1a001L) != 0) {
            this.customizableTwoColumnItemBlackBar.setVisibility(labelAreaEmptyViewGONEViewVISIBLE);
        }
        // setLabelIcon receives the IconsInfo as read, which is null when there is no item or no
        // value.
        if ((dirtyFlags & 0x18001L) != 0) {
            jp.co.garlalio.minkara.minkarakt.model.RecommendTabSectionItemAdapter.setLabelIcon(this.customizableTwoColumnItemBlackBarIcons, boundObjectLabelInfoGet);
        }
        // 0x1a000 lacks the labelInfo bit, so a labelInfo change alone leaves the label text as it
        // is.
        if ((dirtyFlags & 0x1a000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customizableTwoColumnItemBlackBarText, boundObjectLabelStringGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customizableTwoColumnItemBlueBar, boundObjectRibbon2Get);
            this.customizableTwoColumnItemBlueBar.setVisibility(boundObjectRibbon2IsEmptyViewGONEViewVISIBLE);
        }
        // Full refresh only. The three image views have their URI cleared first. Because this step
        // runs before the setTextRightImage, setImage and setUserImage calls below, whose masks
        // also contain 0x10000, those adapters set the images last. The root click callback is
        // attached here once.
        if ((dirtyFlags & 0x10000L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.customizableTwoColumnItemBottomRightImage, (java.lang.String) null);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.customizableTwoColumnItemImage, (java.lang.String) null);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.customizableTwoColumnItemUserImage, (java.lang.String) null);
            this.mboundView0.setOnClickListener(mCallback83);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            jp.co.garlalio.minkara.minkarakt.model.RecommendTabSectionItemAdapter.setTextRightImage(this.customizableTwoColumnItemBottomRightImage, boundObjectSubInfoImage2Get);
        }
        // The listener is null when there is no item, which leaves the like button without a click
        // handler.
        if ((dirtyFlags & 0x18000L) != 0) {
            this.customizableTwoColumnItemBtnLike.setOnClickListener(boundObjectOnClickGoodButtonAndroidViewViewOnClickListener);
        }
        // setIsThisChecked receives a nullable Integer taken straight from isOwnLike.
        if ((dirtyFlags & 0x18100L) != 0) {
            jp.co.garlalio.minkara.minkarakt.model.RecommendTabSectionItemAdapter.setIsThisChecked(this.customizableTwoColumnItemBtnLike, boundObjectIsOwnLikeGet);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            this.customizableTwoColumnItemBtnLike.setVisibility(boundObjectShowLikeGreaterThan0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            jp.co.garlalio.minkara.minkarakt.model.RecommendTabSectionItemAdapter.setImage(this.customizableTwoColumnItemImage, boundObjectContentsImageGet);
        }
        // The subtitle's text, its visibility and the title's line count come from the same
        // subtitle value and change together.
        if ((dirtyFlags & 0x18800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customizableTwoColumnItemSubTitle, boundObjectSubTitleGet);
            this.customizableTwoColumnItemSubTitle.setVisibility(boundObjectSubTitleIsEmptyViewGONEViewVISIBLE);
            this.customizableTwoColumnItemTitle.setLines(boundObjectSubTitleIsEmptyInt2Int1);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customizableTwoColumnItemTitle, boundObjectTitleGet);
        }
        // The aspect ratio is passed as a Float, which is null when there is no item.
        if ((dirtyFlags & 0x18020L) != 0) {
            jp.co.garlalio.minkara.minkarakt.view.frameLayout.FixedAspectRatioFrameLayout.FixedAspectRatioFrameLayoutAdapter.setImage(this.customizableTwoColumnItemTopArea, boundObjectItemViewAspectRatioGet);
        }
        // On a full refresh the user image's size is set here before setUserImage below loads its
        // image.
        if ((dirtyFlags & 0x18080L) != 0) {
            jp.co.garlalio.minkara.minkarakt.model.RecommendTabSectionItemAdapter.setSubInfoImageViewSize(this.customizableTwoColumnItemUserImage, boundObjectSubInfoImageViewSizeGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            jp.co.garlalio.minkara.minkarakt.model.RecommendTabSectionItemAdapter.setUserImage(this.customizableTwoColumnItemUserImage, boundObjectSubInfoImageGet);
        }
        // The user name is set from the whole Pair, while the slot-13 container is hidden only
        // when both parts are empty.
        if ((dirtyFlags & 0x18200L) != 0) {
            jp.co.garlalio.minkara.minkarakt.model.RecommendTabSectionItemAdapter.setSubInfo(this.customizableTwoColumnItemUserName, boundObjectSubInfoGet);
            this.mboundView13.setVisibility(subInfoEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customizableTwoColumnItemWhiteBar, boundObjectRibbon1Get);
            this.customizableTwoColumnItemWhiteBar.setVisibility(boundObjectRibbon1IsEmptyViewGONEViewVISIBLE);
        }
        // The root's width comes from the ObservableInt, and is 0 when there is no item.
        if ((dirtyFlags & 0x18004L) != 0) {
            jp.co.garlalio.minkara.minkarakt.view.frameLayout.LinearLayoutAdapter.setMyLayoutWidth(this.mboundView0, boundObjectItemViewWidthGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // boundObjectExists
        boolean boundObjectExists = false;
        // boundObject
        jp.co.garlalio.minkara.minkarakt.model.ObservableSections.RecommendTabItem boundObject = mBoundObject;


        // sourceId is not checked because the root view's callback, id 1, is the only one built.
        // With no item set, the click does nothing.
        boundObjectExists = (boundObject != null);
        if (boundObjectExists) {
            boundObject.onClickItem();
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The item that like-button clicks are forwarded to. It is replaced on each rebind that
         * sees a new item or a full refresh.
         */
        private jp.co.garlalio.minkara.minkarakt.model.ObservableSections.RecommendTabItem value;
        /**
         * Returns null for a null item, so no listener is attached, and otherwise returns this
         * instance, letting the bind step create it once and reuse it.
         */
        public OnClickListenerImpl setValue(jp.co.garlalio.minkara.minkarakt.model.ObservableSections.RecommendTabItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, since executeBindings calls setValue only with a non-null
            // item and attaches only the instance that call returns.
            this.value.onClickGoodButton(arg0) ;
        }
    }
}
