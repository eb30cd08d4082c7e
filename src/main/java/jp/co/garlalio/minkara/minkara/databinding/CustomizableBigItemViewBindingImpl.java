/*
 * Binds the views of one large card to a BigItem and the RecommendTabItem it holds, and keeps them
 * in step as that item's observable fields change. Setting the bound object, or a change reported
 * through onFieldChange, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits, re-reads only the affected fields and re-registers listeners on
 * them. It then writes text, images, sizes and visibilities to the views. Several visibilities
 * combine two to four fields, so executeBindings sets extra bits in its local copy to decide which
 * further fields it must read. A click on the root goes to the item's onClickItem, and a click on
 * the like button goes through a cached OnClickListenerImpl to onClickGoodButton.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.garlalio.minkara.minkarakt.model.ObservableSections;
import jp.co.garlalio.minkara.minkarakt.model.RecommendTabSectionItemAdapter;
import jp.co.garlalio.minkara.minkarakt.view.base.ListItemForCustomizableAdapter;
import jp.co.garlalio.minkara.minkarakt.view.frameLayout.FixedAspectRatioFrameLayout;
import jp.co.garlalio.minkara.minkarakt.view.frameLayout.LinearLayoutAdapter;

import kotlin.Pair;

/**
 * Implements the callback Listener so that the root click listener built in the constructor ends
 * up in _internalCallbackOnClick with source id 1.
 */
public class CustomizableBigItemViewBindingImpl extends CustomizableBigItemViewBinding implements jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no extra id-only views;
     * the 18 view slots come only from the tagged views of the layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The area that holds the sub-info. executeBindings hides it when both strings of the subInfo
     * pair are empty.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    // variables
    @Nullable
    private jp.co.garlalio.minkara.minkara.databinding.CustomizableBigItemViewBindingImpl.OnClickListenerImpl mBoundObjectItemOnClickGoodButtonAndroidViewViewOnClickListener;
    /**
     * A single root click listener with source id 1, created once in the constructor. It is
     * attached to the root only in the pass that carries bit 17, the invalidateAll bit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback64;

    /**
     * mapBindings walks the root and returns an array of 18 views indexed by their binding slot.
     * The private constructor then splits that array into fields.
     */
    public CustomizableBigItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CustomizableBigItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the number of observable slots, which matches localFieldId 0 to 15 in
        // onFieldChange and updateRegistration. Each bindings index goes to one named view. For
        // example, slot 9 is the like button and slot 1 is the fixed-ratio top area. Slots 0 and
        // 15 are kept in this class as mboundView0 and mboundView15.
        super(bindingComponent, root, 16
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (jp.co.garlalio.minkara.minkarakt.view.common.button.imageButton.goodButton.LikeButtonForCustomizableSection) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (jp.co.garlalio.minkara.minkarakt.view.frameLayout.FixedAspectRatioFrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find each view, now that every view is held in
        // a field.
        this.customizableBigItemBars.setTag(null);
        this.customizableBigItemBlackBar.setTag(null);
        this.customizableBigItemBlackBarIcons.setTag(null);
        this.customizableBigItemBlackBarText.setTag(null);
        this.customizableBigItemBlueBar.setTag(null);
        this.customizableBigItemBody.setTag(null);
        this.customizableBigItemBottomArea.setTag(null);
        this.customizableBigItemBottomRightImage.setTag(null);
        this.customizableBigItemBtnLike.setTag(null);
        this.customizableBigItemImage.setTag(null);
        this.customizableBigItemSubTitle.setTag(null);
        this.customizableBigItemTitle.setTag(null);
        this.customizableBigItemTopArea.setTag(null);
        this.customizableBigItemUserImage.setTag(null);
        this.customizableBigItemUserName.setTag(null);
        this.customizableBigItemWhiteBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        // Ties this binding to the root view so that it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback64 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 1);
        // Runs after every field is set, including mCallback64, because the first pass needs bit
        // 17 to attach mCallback64 and to clear the three image URIs. It also replaces the
        // all-ones starting value of mDirtyFlags with bit 17 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the mask of every block in executeBindings
                // includes 0x20000. Bit 17 alone therefore covers any bits that were pending, and
                // the 0x20000-only step runs as well.
                mDirtyFlags = 0x20000L;
        }
        // Schedules executeBindings and does not run it here. Repeated calls before that pass only
        // leave the same bit set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit, whether from invalidateAll, setBoundObject or a field change,
            // means a pass is still owed. The bits are cleared only at the start of
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one this layout accepts. The cast throws ClassCastException if
        // a caller passes some other type for id 2, and any other id returns false with nothing
        // changed.
        if (2 == variableId) {
            setBoundObject((jp.co.garlalio.minkara.minkarakt.view.base.ListItemForCustomizableAdapter.BigItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.base.ListItemForCustomizableAdapter.BigItem BoundObject) {
        // The field is stored outside the lock. Only the dirty bits are guarded, because
        // executeBindings reads mBoundObject once and then works on its local copy.
        this.mBoundObject = BoundObject;
        synchronized(this) {
            // Bit 16 is in the mask of every data block, so a new bound object makes the next pass
            // re-read all 16 observables and move their registrations to the new item. Only the
            // step that needs bit 17 alone is skipped.
            mDirtyFlags |= 0x10000L;
        }
        // Tells property listeners on this binding that variable 2 changed. This is the same id
        // that setVariable accepts.
        notifyPropertyChanged(2);
        // Calls the base requestRebind directly so that the pass is scheduled even when a subclass
        // overrides requestRebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, for example
        // 3 for ribbon2 and 15 for itemViewWidth. A true result tells the base class to schedule a
        // rebind. The cast matches the type that was registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeBoundObjectItemSubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBoundObjectItemContentsImage((androidx.databinding.ObservableField<jp.co.garlalio.minkara.minkarakt.model.ObservableSections.RecommendTabItem.ContentsImage>) object, fieldId);
            case 2 :
                return onChangeBoundObjectItemSubInfoImageViewSize((androidx.databinding.ObservableField<kotlin.Pair<java.lang.Float,java.lang.Float>>) object, fieldId);
            case 3 :
                return onChangeBoundObjectItemRibbon2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeBoundObjectItemSubInfoImage2((androidx.databinding.ObservableField<jp.co.garlalio.minkara.minkarakt.model.ObservableSections.RecommendTabItem.SubInfoImage>) object, fieldId);
            case 5 :
                return onChangeBoundObjectItemSubInfoImage((androidx.databinding.ObservableField<jp.co.garlalio.minkara.minkarakt.model.ObservableSections.RecommendTabItem.SubInfoImage>) object, fieldId);
            case 6 :
                return onChangeBoundObjectItemShowLike((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeBoundObjectItemLabelString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeBoundObjectItemSubInfo((androidx.databinding.ObservableField<kotlin.Pair<java.lang.String,java.lang.String>>) object, fieldId);
            case 9 :
                return onChangeBoundObjectItemRibbon1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeBoundObjectItemItemViewAspectRatio((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 11 :
                return onChangeBoundObjectItemIsOwnLike((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeBoundObjectItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeBoundObjectItemLabelInfo((androidx.databinding.ObservableField<jp.co.garlalio.minkara.minkarakt.model.ObservableSections.RecommendTabItem.IconsInfo>) object, fieldId);
            case 14 :
                return onChangeBoundObjectItemBody((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeBoundObjectItemItemViewWidth((androidx.databinding.ObservableInt) object, fieldId);
        }
        // A slot outside 0 to 15 is not registered here, so it never causes a rebind.
        return false;
    }
    /**
     * Every handler below follows this pattern. fieldId 0 is the id that ObservableField and
     * ObservableInt report when their value is set, and any other id is ignored. Bit 0 reruns only
     * the blocks whose mask has 0x1: the subtitle text and visibility, and the title's maximum
     * line count.
     */
    private boolean onChangeBoundObjectItemSubTitle(androidx.databinding.ObservableField<java.lang.String> BoundObjectItemSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectItemContentsImage(androidx.databinding.ObservableField<jp.co.garlalio.minkara.minkarakt.model.ObservableSections.RecommendTabItem.ContentsImage> BoundObjectItemContentsImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 reruns only the size step for the user image. A change in size does not re-apply the
     * user image itself.
     */
    private boolean onChangeBoundObjectItemSubInfoImageViewSize(androidx.databinding.ObservableField<kotlin.Pair<java.lang.Float,java.lang.Float>> BoundObjectItemSubInfoImageViewSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 reruns the blue bar text and visibility. Because 0x30208 contains 0x8, it also reruns
     * the ribbon1 block and the combined visibility of the bars.
     */
    private boolean onChangeBoundObjectItemRibbon2(androidx.databinding.ObservableField<java.lang.String> BoundObjectItemRibbon2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 reruns the bottom-right image. It also reruns the bottom-area test under 0x30130,
     * because that test ends with the URL of subInfoImage2.
     */
    private boolean onChangeBoundObjectItemSubInfoImage2(androidx.databinding.ObservableField<jp.co.garlalio.minkara.minkarakt.model.ObservableSections.RecommendTabItem.SubInfoImage> BoundObjectItemSubInfoImage2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 reruns the user image and, through 0x30130, the bottom-area test that begins with the
     * first URL of subInfoImage.
     */
    private boolean onChangeBoundObjectItemSubInfoImage(androidx.databinding.ObservableField<jp.co.garlalio.minkara.minkarakt.model.ObservableSections.RecommendTabItem.SubInfoImage> BoundObjectItemSubInfoImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectItemShowLike(androidx.databinding.ObservableField<java.lang.Integer> BoundObjectItemShowLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectItemLabelString(androidx.databinding.ObservableField<java.lang.String> BoundObjectItemLabelString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 reruns the user-name text, the sub-info area and, through 0x30130, the bottom-area
     * test.
     */
    private boolean onChangeBoundObjectItemSubInfo(androidx.databinding.ObservableField<kotlin.Pair<java.lang.String,java.lang.String>> BoundObjectItemSubInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 reruns the white bar and, through 0x30208, the bars test that needs both ribbons.
     */
    private boolean onChangeBoundObjectItemRibbon1(androidx.databinding.ObservableField<java.lang.String> BoundObjectItemRibbon1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectItemItemViewAspectRatio(androidx.databinding.ObservableField<java.lang.Float> BoundObjectItemItemViewAspectRatio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectItemIsOwnLike(androidx.databinding.ObservableField<java.lang.Integer> BoundObjectItemIsOwnLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectItemTitle(androidx.databinding.ObservableField<java.lang.String> BoundObjectItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 reruns the label icons. Because 0x32080 contains 0x2000, it also reruns the label
     * string block and the black-bar test that combines string and icon name.
     */
    private boolean onChangeBoundObjectItemLabelInfo(androidx.databinding.ObservableField<jp.co.garlalio.minkara.minkarakt.model.ObservableSections.RecommendTabItem.IconsInfo> BoundObjectItemLabelInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectItemBody(androidx.databinding.ObservableField<java.lang.String> BoundObjectItemBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 reruns only the width set on the root layout.
     */
    private boolean onChangeBoundObjectItemItemViewWidth(androidx.databinding.ObservableInt BoundObjectItemItemViewWidth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Turns the dirty bits into view updates in three stages. First it reads the fields whose
        // bits are set. Then it works out the combined visibilities, reading extra fields only
        // when a local bit says the result depends on them. Last it writes to the views, each
        // guarded by the bits its value came from.
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock. A change that arrives while this pass
        // runs sets a fresh bit for the next pass instead of being lost. Bits above 17 that are
        // set below live only in this local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mBoundObject is read once. If it is null, the item stays null, every updateRegistration
        // gets null and so drops its listener, and each view receives a default: null text, 0
        // width, VISIBLE for most areas and GONE for the like button.
        ListItemForCustomizableAdapter.BigItem boundObject = mBoundObject;
        ObservableSections.RecommendTabItem boundObjectItem = null;
        ObservableField<String> boundObjectItemRibbon2 = null;
        ObservableField<ObservableSections.RecommendTabItem.SubInfoImage> boundObjectItemSubInfoImage2 = null;
        ObservableField<Pair<String, String>> boundObjectItemSubInfo = null;
        ObservableField<ObservableSections.RecommendTabItem.IconsInfo> boundObjectItemLabelInfo = null;
        String boundObjectItemSubTitleValue = null;
        int boundObjectItemTitleMaxLines = 0;
        int boundObjectItemSubTitleVisibility = 0;
        ObservableSections.RecommendTabItem.ContentsImage boundObjectItemContentsImageValue = null;
        Pair<Float, Float> boundObjectItemSubInfoImageViewSizeValue = null;
        String boundObjectItemRibbon2Value = null;
        boolean boundObjectItemRibbon2IsEmpty = false;
        int boundObjectItemRibbon2Visibility = 0;
        ObservableSections.RecommendTabItem.SubInfoImage boundObjectItemSubInfoImage2Value = null;
        ObservableSections.RecommendTabItem.SubInfoImage boundObjectItemSubInfoImageValue = null;
        boolean boundObjectItemSubInfoImageURL1IsEmpty = false;
        int boundObjectItemShowLikeVisibility = 0;
        String boundObjectItemLabelStringValue = null;
        boolean boundObjectItemLabelStringIsEmpty = false;
        Pair<String, String> boundObjectItemSubInfoValue = null;
        String boundObjectItemSubInfoFirst = null;
        boolean boundObjectItemSubInfoFirstIsEmpty = false;
        String boundObjectItemRibbon1Value = null;
        boolean boundObjectItemRibbon1IsEmpty = false;
        int boundObjectItemRibbon1Visibility = 0;
        Float boundObjectItemItemViewAspectRatioValue = null;
        Integer boundObjectItemIsOwnLikeValue = null;
        String boundObjectItemTitleValue = null;
        OnClickListenerImpl itemOnClickGoodButtonAndroidViewViewOnClickListener = null;
        ObservableSections.RecommendTabItem.IconsInfo boundObjectItemLabelInfoValue = null;
        String boundObjectItemBodyValue = null;
        int boundObjectItemBodyVisibility = 0;
        int boundObjectItemItemViewWidthValue = 0;

        // 0x3ffff covers bits 0 to 17, that is, any field change, a new bound object or
        // invalidateAll.
        if ((dirtyFlags & 0x3ffffL) != 0) {


                // The item is fetched once for the pass. Each block below tests 0x30000 plus its
                // own bit, so a new object or invalidateAll runs them all, while a field change
                // runs only its own block and the blocks that depend on it.
                if (boundObject != null) {
                    // read boundObject.item
                    boundObjectItem = boundObject.getItem();
                }


                if ((dirtyFlags & 0x30001L) != 0) {
                    ObservableField<String> boundObjectItemSubTitle = null;

                    if (boundObjectItem != null) {
                        // read boundObject.item.subTitle
                        boundObjectItemSubTitle = boundObjectItem.getSubTitle();
                    }
                    // Moves the listener in slot 0 to the current subTitle field, dropping
                    // whatever was there before, or just clears the slot when the field is null.
                    // Every later updateRegistration does the same for its own slot, and that is
                    // how later sets reach onFieldChange.
                    updateRegistration(0, boundObjectItemSubTitle);


                    // The isEmpty test that follows counts null as not empty. A null subtitle
                    // leaves it VISIBLE with the title limited to 1 line, "" hides it and lets the
                    // title take 2 lines, and "abc" shows it with the title at 1 line.
                    if (boundObjectItemSubTitle != null) {
                        // read boundObject.item.subTitle.get()
                        boundObjectItemSubTitleValue = boundObjectItemSubTitle.get();
                    }


                    // read boundObject.item.subTitle.get().isEmpty()
                    boolean boundObjectItemSubTitleIsEmpty = (boundObjectItemSubTitleValue != null) ? boundObjectItemSubTitleValue.isEmpty() : false;
                    if((dirtyFlags & 0x30001L) != 0) {
                        if(boundObjectItemSubTitleIsEmpty) {
                                dirtyFlags |= 0x2000000000L;
                                dirtyFlags |= 0x80000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                                dirtyFlags |= 0x40000000000L;
                        }
                    }


                    // read boundObject.item.subTitle.get().isEmpty() ? 2 : 1
                    boundObjectItemTitleMaxLines = (boundObjectItemSubTitleIsEmpty) ? 2 : 1;
                    // read boundObject.item.subTitle.get().isEmpty() ? View.GONE : View.VISIBLE
                    boundObjectItemSubTitleVisibility = (boundObjectItemSubTitleIsEmpty) ? (View.GONE) : (View.VISIBLE);
                }
                // The contents image value is used only by setImage on the main image. No other
                // visibility depends on it.
                if ((dirtyFlags & 0x30002L) != 0) {
                    ObservableField<ObservableSections.RecommendTabItem.ContentsImage> boundObjectItemContentsImage = null;

                    if (boundObjectItem != null) {
                        // read boundObject.item.contentsImage
                        boundObjectItemContentsImage = boundObjectItem.getContentsImage();
                    }
                    updateRegistration(1, boundObjectItemContentsImage);


                    if (boundObjectItemContentsImage != null) {
                        // read boundObject.item.contentsImage.get()
                        boundObjectItemContentsImageValue = boundObjectItemContentsImage.get();
                    }
                }
                // The Pair of floats goes unchanged to the size adapter of the user image. A null
                // field or value passes null.
                if ((dirtyFlags & 0x30004L) != 0) {
                    ObservableField<Pair<Float, Float>> boundObjectItemSubInfoImageViewSize = null;

                    if (boundObjectItem != null) {
                        // read boundObject.item.subInfoImageViewSize
                        boundObjectItemSubInfoImageViewSize = boundObjectItem.getSubInfoImageViewSize();
                    }
                    updateRegistration(2, boundObjectItemSubInfoImageViewSize);


                    if (boundObjectItemSubInfoImageViewSize != null) {
                        // read boundObject.item.subInfoImageViewSize.get()
                        boundObjectItemSubInfoImageViewSizeValue = boundObjectItemSubInfoImageViewSize.get();
                    }
                }
                // The ribbon2 field and its emptiness are kept in method-level variables. They
                // stay available for the bars test and for the re-read at 749. A null value counts
                // as not empty, so the blue bar stays VISIBLE, while "" hides it.
                if ((dirtyFlags & 0x30008L) != 0) {


                    if (boundObjectItem != null) {
                        // read boundObject.item.ribbon2
                        boundObjectItemRibbon2 = boundObjectItem.getRibbon2();
                    }
                    updateRegistration(3, boundObjectItemRibbon2);


                    if (boundObjectItemRibbon2 != null) {
                        // read boundObject.item.ribbon2.get()
                        boundObjectItemRibbon2Value = boundObjectItemRibbon2.get();
                    }


                    // read boundObject.item.ribbon2.get().isEmpty()
                    boundObjectItemRibbon2IsEmpty = (boundObjectItemRibbon2Value != null) ? boundObjectItemRibbon2Value.isEmpty() : false;
                    if((dirtyFlags & 0x30008L) != 0) {
                        if(boundObjectItemRibbon2IsEmpty) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }


                    // read boundObject.item.ribbon2.get().isEmpty() ? View.GONE : View.VISIBLE
                    boundObjectItemRibbon2Visibility = (boundObjectItemRibbon2IsEmpty) ? (View.GONE) : (View.VISIBLE);
                }
                // Only the value is read here, for the right image. The emptiness of its first URL
                // is read at 931, and only when every other part of the bottom area is empty.
                if ((dirtyFlags & 0x30010L) != 0) {


                    if (boundObjectItem != null) {
                        // read boundObject.item.subInfoImage2
                        boundObjectItemSubInfoImage2 = boundObjectItem.getSubInfoImage2();
                    }
                    updateRegistration(4, boundObjectItemSubInfoImage2);


                    if (boundObjectItemSubInfoImage2 != null) {
                        // read boundObject.item.subInfoImage2.get()
                        boundObjectItemSubInfoImage2Value = boundObjectItemSubInfoImage2.get();
                    }
                }
                // Runs for bits 4, 5 and 8, because the bottom-area visibility chains the URL of
                // subInfoImage, both strings of subInfo and the URL of subInfoImage2. This block
                // supplies the first link: whether the first URL of subInfoImage is empty, with
                // null counting as not empty.
                if ((dirtyFlags & 0x30130L) != 0) {
                    ObservableField<ObservableSections.RecommendTabItem.SubInfoImage> boundObjectItemSubInfoImage = null;
                    String boundObjectItemSubInfoImageSubInfoImageURL1 = null;

                    if (boundObjectItem != null) {
                        // read boundObject.item.subInfoImage
                        boundObjectItemSubInfoImage = boundObjectItem.getSubInfoImage();
                    }
                    updateRegistration(5, boundObjectItemSubInfoImage);


                    if (boundObjectItemSubInfoImage != null) {
                        // read boundObject.item.subInfoImage.get()
                        boundObjectItemSubInfoImageValue = boundObjectItemSubInfoImage.get();
                    }


                    if (boundObjectItemSubInfoImageValue != null) {
                        // read boundObject.item.subInfoImage.get().getSubInfoImageURL1()
                        boundObjectItemSubInfoImageSubInfoImageURL1 = boundObjectItemSubInfoImageValue.getSubInfoImageURL1();
                    }


                    // read boundObject.item.subInfoImage.get().getSubInfoImageURL1().isEmpty()
                    boundObjectItemSubInfoImageURL1IsEmpty = (boundObjectItemSubInfoImageSubInfoImageURL1 != null) ? boundObjectItemSubInfoImageSubInfoImageURL1.isEmpty() : false;
                    if((dirtyFlags & 0x30130L) != 0) {
                        // An empty URL sets local bit 0x800000000000. That bit makes the block at
                        // 775 read subInfo even when bit 8 did not change, for example after a
                        // change in subInfoImage alone.
                        if(boundObjectItemSubInfoImageURL1IsEmpty) {
                                dirtyFlags |= 0x800000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000000L;
                        }
                    }
                }
                // safeUnbox turns a null Integer into 0. A missing or null showLike, 0 or -1 hides
                // the like button, and 1 or 3 shows it.
                if ((dirtyFlags & 0x30040L) != 0) {
                    ObservableField<Integer> boundObjectItemShowLike = null;

                    if (boundObjectItem != null) {
                        // read boundObject.item.showLike
                        boundObjectItemShowLike = boundObjectItem.getShowLike();
                    }
                    updateRegistration(6, boundObjectItemShowLike);


                    // read ViewDataBinding.safeUnbox(boundObject.item.showLike.get()) > 0
                    boolean boundObjectItemShowLikeGreaterThanZero = ViewDataBinding.safeUnbox(boundObjectItemShowLike != null ? boundObjectItemShowLike.get() : null) > 0;
                    if((dirtyFlags & 0x30040L) != 0) {
                        if(boundObjectItemShowLikeGreaterThanZero) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }


                    // read ViewDataBinding.safeUnbox(boundObject.item.showLike.get()) > 0 ? View.VISIBLE : View.GONE
                    boundObjectItemShowLikeVisibility = (boundObjectItemShowLikeGreaterThanZero) ? (View.VISIBLE) : (View.GONE);
                }
                // Also runs on bit 13, because the black bar is hidden only when the label string
                // and the label icon name are both empty. The emptiness worked out here feeds that
                // test at 831.
                if ((dirtyFlags & 0x32080L) != 0) {
                    ObservableField<String> boundObjectItemLabelString = null;

                    if (boundObjectItem != null) {
                        // read boundObject.item.labelString
                        boundObjectItemLabelString = boundObjectItem.getLabelString();
                    }
                    updateRegistration(7, boundObjectItemLabelString);


                    if (boundObjectItemLabelString != null) {
                        // read boundObject.item.labelString.get()
                        boundObjectItemLabelStringValue = boundObjectItemLabelString.get();
                    }


                    // read boundObject.item.labelString.get().isEmpty()
                    boundObjectItemLabelStringIsEmpty = (boundObjectItemLabelStringValue != null) ? boundObjectItemLabelStringValue.isEmpty() : false;
                    if((dirtyFlags & 0x32080L) != 0) {
                        if(boundObjectItemLabelStringIsEmpty) {
                                // Local bit 0x8000000 marks an empty label string. It causes the
                                // label icon name to be read at 810, since only then can the black
                                // bar be hidden.
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                }
                // Reads the subInfo pair and its first string. Together with the second string,
                // these decide the sub-info area and part of the bottom-area chain.
                if ((dirtyFlags & 0x30100L) != 0) {


                    if (boundObjectItem != null) {
                        // read boundObject.item.subInfo
                        boundObjectItemSubInfo = boundObjectItem.getSubInfo();
                    }
                    updateRegistration(8, boundObjectItemSubInfo);


                    if (boundObjectItemSubInfo != null) {
                        // read boundObject.item.subInfo.get()
                        boundObjectItemSubInfoValue = boundObjectItemSubInfo.get();
                    }


                    if (boundObjectItemSubInfoValue != null) {
                        // read boundObject.item.subInfo.get().getFirst()
                        boundObjectItemSubInfoFirst = boundObjectItemSubInfoValue.getFirst();
                    }


                    // read boundObject.item.subInfo.get().getFirst().isEmpty()
                    boundObjectItemSubInfoFirstIsEmpty = (boundObjectItemSubInfoFirst != null) ? boundObjectItemSubInfoFirst.isEmpty() : false;
                    if((dirtyFlags & 0x30100L) != 0) {
                        if(boundObjectItemSubInfoFirstIsEmpty) {
                                // Local bit 0x200000000 marks an empty first string. It makes the
                                // block at 879 read the second string, which the sub-info area
                                // test then needs.
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }
                }
                // Also runs on bit 3, because the bars area needs ribbon1's emptiness whenever
                // ribbon2 changes.
                if ((dirtyFlags & 0x30208L) != 0) {
                    ObservableField<String> boundObjectItemRibbon1 = null;

                    if (boundObjectItem != null) {
                        // read boundObject.item.ribbon1
                        boundObjectItemRibbon1 = boundObjectItem.getRibbon1();
                    }
                    updateRegistration(9, boundObjectItemRibbon1);


                    if (boundObjectItemRibbon1 != null) {
                        // read boundObject.item.ribbon1.get()
                        boundObjectItemRibbon1Value = boundObjectItemRibbon1.get();
                    }


                    // read boundObject.item.ribbon1.get().isEmpty()
                    boundObjectItemRibbon1IsEmpty = (boundObjectItemRibbon1Value != null) ? boundObjectItemRibbon1Value.isEmpty() : false;
                    if((dirtyFlags & 0x30200L) != 0) {
                        if(boundObjectItemRibbon1IsEmpty) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    // An empty ribbon1 sets 0x200000000000, which makes the block at 749 read
                    // ribbon2 when only ribbon1 changed. The white-bar visibility computed next is
                    // GONE only if ribbon1's own bits (0x30200) are dirty. After a change to
                    // ribbon2 alone it comes out VISIBLE, but the white bar is written only under
                    // 0x30200, so that value is not applied.
                    if((dirtyFlags & 0x30208L) != 0) {
                        if(boundObjectItemRibbon1IsEmpty) {
                                dirtyFlags |= 0x200000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000000L;
                        }
                    }


                    // read boundObject.item.ribbon1.get().isEmpty() ? View.GONE : View.VISIBLE
                    boundObjectItemRibbon1Visibility = ((dirtyFlags & 0x30200L) != 0 && boundObjectItemRibbon1IsEmpty) ? (View.GONE) : (View.VISIBLE);
                }
                // The Float may be null. It goes as it is to the adapter of the top area.
                if ((dirtyFlags & 0x30400L) != 0) {
                    ObservableField<Float> boundObjectItemItemViewAspectRatio = null;

                    if (boundObjectItem != null) {
                        // read boundObject.item.itemViewAspectRatio
                        boundObjectItemItemViewAspectRatio = boundObjectItem.getItemViewAspectRatio();
                    }
                    updateRegistration(10, boundObjectItemItemViewAspectRatio);


                    if (boundObjectItemItemViewAspectRatio != null) {
                        // read boundObject.item.itemViewAspectRatio.get()
                        boundObjectItemItemViewAspectRatioValue = boundObjectItemItemViewAspectRatio.get();
                    }
                }
                // isOwnLike is exposed as a method named isOwnLike and not as a getter. Its
                // Integer goes unchanged to the checked-state adapter of the like button.
                if ((dirtyFlags & 0x30800L) != 0) {
                    ObservableField<Integer> boundObjectItemIsOwnLike = null;

                    if (boundObjectItem != null) {
                        // read boundObject.item.isOwnLike
                        boundObjectItemIsOwnLike = boundObjectItem.isOwnLike();
                    }
                    updateRegistration(11, boundObjectItemIsOwnLike);


                    if (boundObjectItemIsOwnLike != null) {
                        // read boundObject.item.isOwnLike.get()
                        boundObjectItemIsOwnLikeValue = boundObjectItemIsOwnLike.get();
                    }
                }
                // The title text is written only under 0x31000. Its maximum line count is set with
                // the subtitle instead, since it depends on the subtitle.
                if ((dirtyFlags & 0x31000L) != 0) {
                    ObservableField<String> boundObjectItemTitle = null;

                    if (boundObjectItem != null) {
                        // read boundObject.item.title
                        boundObjectItemTitle = boundObjectItem.getTitle();
                    }
                    updateRegistration(12, boundObjectItemTitle);


                    if (boundObjectItemTitle != null) {
                        // read boundObject.item.title.get()
                        boundObjectItemTitleValue = boundObjectItemTitle.get();
                    }
                }
                // One OnClickListenerImpl is made lazily and reused. Each pass points it at the
                // current item, so the like button always calls the item that is bound now. With
                // no item the local stays null, and the button's listener is set to null at 1012.
                if ((dirtyFlags & 0x30000L) != 0) {
                    if (boundObjectItem != null) {
                        // read boundObject.item::onClickGoodButton
                        itemOnClickGoodButtonAndroidViewViewOnClickListener = ((mBoundObjectItemOnClickGoodButtonAndroidViewViewOnClickListener == null) ? (mBoundObjectItemOnClickGoodButtonAndroidViewViewOnClickListener = new jp.co.garlalio.minkara.minkara.databinding.CustomizableBigItemViewBindingImpl.OnClickListenerImpl()) : mBoundObjectItemOnClickGoodButtonAndroidViewViewOnClickListener).setValue(boundObjectItem);
                    }
                }
                // The icons value is applied at 979. The field itself may be read again at 810
                // when the label string is empty.
                if ((dirtyFlags & 0x32000L) != 0) {


                    if (boundObjectItem != null) {
                        // read boundObject.item.labelInfo
                        boundObjectItemLabelInfo = boundObjectItem.getLabelInfo();
                    }
                    updateRegistration(13, boundObjectItemLabelInfo);


                    if (boundObjectItemLabelInfo != null) {
                        // read boundObject.item.labelInfo.get()
                        boundObjectItemLabelInfoValue = boundObjectItemLabelInfo.get();
                    }
                }
                // A null body counts as not empty and stays VISIBLE, while "" hides the body view.
                if ((dirtyFlags & 0x34000L) != 0) {
                    ObservableField<String> boundObjectItemBody = null;

                    if (boundObjectItem != null) {
                        // read boundObject.item.body
                        boundObjectItemBody = boundObjectItem.getBody();
                    }
                    updateRegistration(14, boundObjectItemBody);


                    if (boundObjectItemBody != null) {
                        // read boundObject.item.body.get()
                        boundObjectItemBodyValue = boundObjectItemBody.get();
                    }


                    // read boundObject.item.body.get().isEmpty()
                    boolean boundObjectItemBodyIsEmpty = (boundObjectItemBodyValue != null) ? boundObjectItemBodyValue.isEmpty() : false;
                    if((dirtyFlags & 0x34000L) != 0) {
                        if(boundObjectItemBodyIsEmpty) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }


                    // read boundObject.item.body.get().isEmpty() ? View.GONE : View.VISIBLE
                    boundObjectItemBodyVisibility = (boundObjectItemBodyIsEmpty) ? (View.GONE) : (View.VISIBLE);
                }
                // A null field leaves the width at 0, and that 0 is what the root layout receives.
                if ((dirtyFlags & 0x38000L) != 0) {
                    ObservableInt boundObjectItemItemViewWidth = null;

                    if (boundObjectItem != null) {
                        // read boundObject.item.itemViewWidth
                        boundObjectItemItemViewWidth = boundObjectItem.getItemViewWidth();
                    }
                    updateRegistration(15, boundObjectItemItemViewWidth);


                    if (boundObjectItemItemViewWidth != null) {
                        // read boundObject.item.itemViewWidth.get()
                        boundObjectItemItemViewWidthValue = boundObjectItemItemViewWidth.get();
                    }
                }
        }
        // ribbon1 is empty: the bars area also depends on ribbon2
        if ((dirtyFlags & 0x200000000000L) != 0) {
                // Reads ribbon2 again because when only ribbon1 changed, the 0x30008 block was
                // skipped and ribbon2IsEmpty would still be false. The bars could then never be
                // hidden. With no item it falls back to the field read earlier in this pass.
                // Registering slot 3 again keeps the same listener.
                ObservableField<String> boundObjectItemRibbon2Field = boundObjectItem != null ? boundObjectItem.getRibbon2() : boundObjectItemRibbon2;
                updateRegistration(3, boundObjectItemRibbon2Field);


                if (boundObjectItemRibbon2Field != null) {
                    // read boundObject.item.ribbon2.get()
                    boundObjectItemRibbon2Value = boundObjectItemRibbon2Field.get();
                }


                // A null ribbon2 value leaves ribbon2IsEmpty as it already was in this pass. That
                // is false unless the 0x30008 block found an empty string.
                if (boundObjectItemRibbon2Value != null) {
                    // read boundObject.item.ribbon2.get().isEmpty()
                    boundObjectItemRibbon2IsEmpty = boundObjectItemRibbon2Value.isEmpty();
                }
                if((dirtyFlags & 0x30008L) != 0) {
                    if(boundObjectItemRibbon2IsEmpty) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
        }
        // subInfoImage URL is empty: the bottom area also depends on subInfo
        if ((dirtyFlags & 0x800000000000L) != 0) {

                // Reads subInfo and its first string for the case where subInfoImage or
                // subInfoImage2 changed without bit 8. The combined bottom-area test at 868 needs
                // both the first URL and the first string.
                if (boundObjectItem != null) {
                    // read boundObject.item.subInfo
                    boundObjectItemSubInfo = boundObjectItem.getSubInfo();
                }
                updateRegistration(8, boundObjectItemSubInfo);


                if (boundObjectItemSubInfo != null) {
                    // read boundObject.item.subInfo.get()
                    boundObjectItemSubInfoValue = boundObjectItemSubInfo.get();
                }


                if (boundObjectItemSubInfoValue != null) {
                    // read boundObject.item.subInfo.get().getFirst()
                    boundObjectItemSubInfoFirst = boundObjectItemSubInfoValue.getFirst();
                }


                // A null first string leaves the emptiness as it already was, and that is false
                // unless the 0x30100 block found an empty string.
                if (boundObjectItemSubInfoFirst != null) {
                    // read boundObject.item.subInfo.get().getFirst().isEmpty()
                    boundObjectItemSubInfoFirstIsEmpty = boundObjectItemSubInfoFirst.isEmpty();
                }
                if((dirtyFlags & 0x30100L) != 0) {
                    if(boundObjectItemSubInfoFirstIsEmpty) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
        }
        // Stays false unless the label string is empty, so a non-empty or null label string keeps
        // the black bar VISIBLE without reading labelInfo.
        boolean boundObjectItemLabelIconNameIsEmpty = false;
        // labelString is empty: the black bar also depends on the label icon
        if ((dirtyFlags & 0x8000000L) != 0) {
                // Uses the item's labelInfo when there is an item, otherwise the field that the
                // 0x32000 block may have read. The value replaces the one applied to the icons at
                // 979 when both run in the same pass.
                ObservableField<ObservableSections.RecommendTabItem.IconsInfo> boundObjectItemLabelInfoField = boundObjectItem != null ? boundObjectItem.getLabelInfo() : boundObjectItemLabelInfo;
                String boundObjectItemLabelInfoLabelIconName = null;
                updateRegistration(13, boundObjectItemLabelInfoField);


                if (boundObjectItemLabelInfoField != null) {
                    // read boundObject.item.labelInfo.get()
                    boundObjectItemLabelInfoValue = boundObjectItemLabelInfoField.get();
                }


                if (boundObjectItemLabelInfoValue != null) {
                    // read boundObject.item.labelInfo.get().getLabelIconName()
                    boundObjectItemLabelInfoLabelIconName = boundObjectItemLabelInfoValue.getLabelIconName();
                }


                // read boundObject.item.labelInfo.get().getLabelIconName().isEmpty()
                boundObjectItemLabelIconNameIsEmpty = (boundObjectItemLabelInfoLabelIconName != null) ? boundObjectItemLabelInfoLabelIconName.isEmpty() : false;
        }
        int boundObjectItemBlackBarVisibility = 0;
        // The black bar is GONE only when the label string and the icon name are both exactly "".
        // For example, "" and "" gives GONE, "" with any non-empty name gives VISIBLE, and a null
        // string gives VISIBLE.
        if ((dirtyFlags & 0x32080L) != 0) {

                // read labelString.isEmpty() && labelIconName.isEmpty()
                boolean boundObjectItemBlackBarGone = (boundObjectItemLabelStringIsEmpty) ? boundObjectItemLabelIconNameIsEmpty : false;
                if((dirtyFlags & 0x32080L) != 0) {
                    if(boundObjectItemBlackBarGone) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }


                boundObjectItemBlackBarVisibility = (boundObjectItemBlackBarGone) ? (View.GONE) : (View.VISIBLE);
        }
        int boundObjectItemBarsVisibility = 0;
        // The bars area is GONE only when both ribbons are "". If either ribbon is non-empty or
        // null, the area stays VISIBLE.
        if ((dirtyFlags & 0x30208L) != 0) {

                // read ribbon1.isEmpty() && ribbon2.isEmpty()
                boolean boundObjectItemBarsGone = (boundObjectItemRibbon1IsEmpty) ? boundObjectItemRibbon2IsEmpty : false;
                if((dirtyFlags & 0x30208L) != 0) {
                    if(boundObjectItemBarsGone) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                boundObjectItemBarsVisibility = (boundObjectItemBarsGone) ? (View.GONE) : (View.VISIBLE);
        }
        // The first link of the bottom-area chain: true only when the first URL of subInfoImage
        // and the first string of subInfo are both "". True sets 0x80000, which lets the second
        // string be read at 879.
        boolean boundObjectItemSubInfoImageAndFirstEmpty = false;
        if ((dirtyFlags & 0x30130L) != 0) {

                // read subInfoImage.getSubInfoImageURL1().isEmpty() && subInfo.getFirst().isEmpty()
                boundObjectItemSubInfoImageAndFirstEmpty = (boundObjectItemSubInfoImageURL1IsEmpty) ? boundObjectItemSubInfoFirstIsEmpty : false;
                if((dirtyFlags & 0x30130L) != 0) {
                    if(boundObjectItemSubInfoImageAndFirstEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
        }
        boolean boundObjectItemSubInfoSecondIsEmpty = false;
        // The second string is read only when some test needs it: the first string was empty
        // (0x200000000), or the URL and first string were both empty (0x80000). Otherwise it stays
        // false, which leaves both tests false in any case.
        if ((dirtyFlags & 0x200080000L) != 0) {
                // Uses the item's subInfo when there is an item. Registering slot 8 again keeps
                // the listener on that same field.
                ObservableField<Pair<String, String>> boundObjectItemSubInfoField = boundObjectItem != null ? boundObjectItem.getSubInfo() : boundObjectItemSubInfo;
                String boundObjectItemSubInfoSecond = null;
                updateRegistration(8, boundObjectItemSubInfoField);


                if (boundObjectItemSubInfoField != null) {
                    // read boundObject.item.subInfo.get()
                    boundObjectItemSubInfoValue = boundObjectItemSubInfoField.get();
                }


                if (boundObjectItemSubInfoValue != null) {
                    // read boundObject.item.subInfo.get().getSecond()
                    boundObjectItemSubInfoSecond = boundObjectItemSubInfoValue.getSecond();
                }


                // read boundObject.item.subInfo.get().getSecond().isEmpty()
                boundObjectItemSubInfoSecondIsEmpty = (boundObjectItemSubInfoSecond != null) ? boundObjectItemSubInfoSecond.isEmpty() : false;
        }
        // The second link of the chain: true only when the URL, the first string and the second
        // string are all "". True sets 0x200000, which lets the URL of subInfoImage2 be read at
        // 931.
        boolean boundObjectItemSubInfoAllEmpty = false;
        if ((dirtyFlags & 0x30130L) != 0) {

                boundObjectItemSubInfoAllEmpty = (boundObjectItemSubInfoImageAndFirstEmpty) ? boundObjectItemSubInfoSecondIsEmpty : false;
                if((dirtyFlags & 0x30130L) != 0) {
                    if(boundObjectItemSubInfoAllEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
        }
        int boundObjectItemSubInfoAreaVisibility = 0;
        // The sub-info area in mboundView15 is GONE only when both strings of the pair are "". For
        // example, ("", "") hides it, and ("a", "") or a null pair shows it.
        if ((dirtyFlags & 0x30100L) != 0) {

                // read subInfo.getFirst().isEmpty() && subInfo.getSecond().isEmpty()
                boolean boundObjectItemSubInfoAreaGone = (boundObjectItemSubInfoFirstIsEmpty) ? boundObjectItemSubInfoSecondIsEmpty : false;
                if((dirtyFlags & 0x30100L) != 0) {
                    if(boundObjectItemSubInfoAreaGone) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }


                boundObjectItemSubInfoAreaVisibility = (boundObjectItemSubInfoAreaGone) ? (View.GONE) : (View.VISIBLE);
        }
        boolean boundObjectItemSubInfoImage2URL1IsEmpty = false;
        // This is the last link, read only when everything before it in the chain is empty. That
        // avoids reading subInfoImage2 when the result could not change.
        if ((dirtyFlags & 0x200000L) != 0) {
                ObservableField<ObservableSections.RecommendTabItem.SubInfoImage> boundObjectItemSubInfoImage2Field = boundObjectItem != null ? boundObjectItem.getSubInfoImage2() : boundObjectItemSubInfoImage2;
                String boundObjectItemSubInfoImage2SubInfoImageURL1 = null;
                updateRegistration(4, boundObjectItemSubInfoImage2Field);


                if (boundObjectItemSubInfoImage2Field != null) {
                    // read boundObject.item.subInfoImage2.get()
                    boundObjectItemSubInfoImage2Value = boundObjectItemSubInfoImage2Field.get();
                }


                if (boundObjectItemSubInfoImage2Value != null) {
                    // read boundObject.item.subInfoImage2.get().getSubInfoImageURL1()
                    boundObjectItemSubInfoImage2SubInfoImageURL1 = boundObjectItemSubInfoImage2Value.getSubInfoImageURL1();
                }


                // read boundObject.item.subInfoImage2.get().getSubInfoImageURL1().isEmpty()
                boundObjectItemSubInfoImage2URL1IsEmpty = (boundObjectItemSubInfoImage2SubInfoImageURL1 != null) ? boundObjectItemSubInfoImage2SubInfoImageURL1.isEmpty() : false;
        }
        int boundObjectItemBottomAreaVisibility = 0;
        // The bottom area is GONE only when the first URL of subInfoImage, both strings of subInfo
        // and the first URL of subInfoImage2 are all "". If any one of them is non-empty or null,
        // the area stays VISIBLE.
        if ((dirtyFlags & 0x30130L) != 0) {

                boolean boundObjectItemBottomAreaGone = (boundObjectItemSubInfoAllEmpty) ? boundObjectItemSubInfoImage2URL1IsEmpty : false;
                if((dirtyFlags & 0x30130L) != 0) {
                    if(boundObjectItemBottomAreaGone) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }


                boundObjectItemBottomAreaVisibility = (boundObjectItemBottomAreaGone) ? (View.GONE) : (View.VISIBLE);
        }
        // batch finished
        if ((dirtyFlags & 0x30208L) != 0) {

            // Every write below is guarded by the same mask that computed its value, so a view
            // changes only when the fields behind it may have changed.
            this.customizableBigItemBars.setVisibility(boundObjectItemBarsVisibility);
        }
        if ((dirtyFlags & 0x32080L) != 0) {

            this.customizableBigItemBlackBar.setVisibility(boundObjectItemBlackBarVisibility);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            // The icons are set from the labelInfo value, and the adapter receives null when there
            // is no item or no value.
            RecommendTabSectionItemAdapter.setLabelIcon(this.customizableBigItemBlackBarIcons, boundObjectItemLabelInfoValue);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            TextViewBindingAdapter.setText(this.customizableBigItemBlackBarText, boundObjectItemLabelStringValue);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            // The blue bar shows ribbon2 and is hidden when ribbon2 is "".
            TextViewBindingAdapter.setText(this.customizableBigItemBlueBar, boundObjectItemRibbon2Value);
            this.customizableBigItemBlueBar.setVisibility(boundObjectItemRibbon2Visibility);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            TextViewBindingAdapter.setText(this.customizableBigItemBody, boundObjectItemBodyValue);
            this.customizableBigItemBody.setVisibility(boundObjectItemBodyVisibility);
        }
        // The mask matches the one used for the whole bottom-area chain, so its visibility is
        // written whenever subInfoImage, subInfoImage2 or subInfo changes.
        if ((dirtyFlags & 0x30130L) != 0) {

            this.customizableBigItemBottomArea.setVisibility(boundObjectItemBottomAreaVisibility);
        }
        // This runs only on invalidateAll, including the first pass from the constructor, and a
        // new bound object does not trigger it.
        if ((dirtyFlags & 0x20000L) != 0) {

            // Clears the three image views before the adapters further down in the same pass load
            // the item's images. A full pass therefore never leaves an image from an earlier state
            // showing.
            ImageViewBindingAdapter.setImageUri(this.customizableBigItemBottomRightImage, (String) null);
            ImageViewBindingAdapter.setImageUri(this.customizableBigItemImage, (String) null);
            ImageViewBindingAdapter.setImageUri(this.customizableBigItemUserImage, (String) null);
            // The root listener does not depend on the item, so it is attached once. The item is
            // looked up only when a click happens.
            this.mboundView0.setOnClickListener(this.mCallback64);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            RecommendTabSectionItemAdapter.setTextRightImage(this.customizableBigItemBottomRightImage, boundObjectItemSubInfoImage2Value);
        }
        if ((dirtyFlags & 0x30000L) != 0) {

            // Sets the like button's listener to the shared OnClickListenerImpl, or to null when
            // there is no item.
            this.customizableBigItemBtnLike.setOnClickListener(itemOnClickGoodButtonAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            // The checked state follows isOwnLike and may be null when the field or value is
            // missing.
            RecommendTabSectionItemAdapter.setIsThisChecked(this.customizableBigItemBtnLike, boundObjectItemIsOwnLikeValue);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            // The like button is shown only for a showLike of 1 or more.
            this.customizableBigItemBtnLike.setVisibility(boundObjectItemShowLikeVisibility);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            // The main image is loaded from the contents image value.
            RecommendTabSectionItemAdapter.setImage(this.customizableBigItemImage, boundObjectItemContentsImageValue);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            TextViewBindingAdapter.setText(this.customizableBigItemSubTitle, boundObjectItemSubTitleValue);
            this.customizableBigItemSubTitle.setVisibility(boundObjectItemSubTitleVisibility);
            // The title gets 2 lines when the subtitle is "" and 1 line otherwise, so the title
            // uses the space the hidden subtitle leaves.
            this.customizableBigItemTitle.setMaxLines(boundObjectItemTitleMaxLines);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            // The title text comes from the item's title field.
            TextViewBindingAdapter.setText(this.customizableBigItemTitle, boundObjectItemTitleValue);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            // The top area's fixed ratio comes from itemViewAspectRatio, and null is passed on as
            // it is.
            FixedAspectRatioFrameLayout.FixedAspectRatioFrameLayoutAdapter.setImage(this.customizableBigItemTopArea, boundObjectItemItemViewAspectRatioValue);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            // The size and the image of the user image view come from separate fields, so each is
            // re-applied only when its own field changes.
            RecommendTabSectionItemAdapter.setSubInfoImageViewSize(this.customizableBigItemUserImage, boundObjectItemSubInfoImageViewSizeValue);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            // The user image is loaded from subInfoImage.
            RecommendTabSectionItemAdapter.setUserImage(this.customizableBigItemUserImage, boundObjectItemSubInfoImageValue);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            // The user name shows the subInfo pair, and mboundView15 around it takes the sub-info
            // area visibility.
            RecommendTabSectionItemAdapter.setSubInfo(this.customizableBigItemUserName, boundObjectItemSubInfoValue);
            this.mboundView15.setVisibility(boundObjectItemSubInfoAreaVisibility);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            // The white bar shows ribbon1 and is hidden when ribbon1 is "".
            TextViewBindingAdapter.setText(this.customizableBigItemWhiteBar, boundObjectItemRibbon1Value);
            this.customizableBigItemWhiteBar.setVisibility(boundObjectItemRibbon1Visibility);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            // The width in itemViewWidth is set on the root layout, and 0 when there is no item or
            // field.
            LinearLayoutAdapter.setMyLayoutWidth(this.mboundView0, boundObjectItemItemViewWidthValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // boundObject.item != null
        boolean boundObjectItemJavaLangObjectNull = false;
        // boundObject != null
        boolean boundObjectJavaLangObjectNull = false;
        // boundObject.item
        jp.co.garlalio.minkara.minkarakt.model.ObservableSections.RecommendTabItem boundObjectItem = null;
        // boundObject
        jp.co.garlalio.minkara.minkarakt.view.base.ListItemForCustomizableAdapter.BigItem boundObject = mBoundObject;



        // Reads mBoundObject at click time, not at bind time, so the click goes to whatever item
        // is bound now. sourceId is not checked because mCallback64, with id 1, is the only
        // callback that reaches here. With no bound object or no item the click does nothing.
        boundObjectJavaLangObjectNull = (boundObject) != (null);
        if (boundObjectJavaLangObjectNull) {
            // read boundObject.item
            boundObjectItem = boundObject.getItem();


            boundObjectItemJavaLangObjectNull = (boundObjectItem) != (null);
        }
        if (boundObjectItemJavaLangObjectNull) {




            // Hands a tap on the card to the bound item.
            boundObjectItem.onClickItem();
        }
    }
    /**
     * Carries one RecommendTabItem and forwards the like button's clicks to it. executeBindings
     * reuses a single instance and re-points it at each new item.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.co.garlalio.minkara.minkarakt.model.ObservableSections.RecommendTabItem value;
        public OnClickListenerImpl setValue(jp.co.garlalio.minkara.minkarakt.model.ObservableSections.RecommendTabItem value) {
            this.value = value;
            // Returns null for a null item, so that the view's listener is cleared instead of
            // being left pointing at nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the item's onClickGoodButton.
            this.value.onClickGoodButton(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): boundObject.item.subTitle
        flag 1 (0x2L): boundObject.item.contentsImage
        flag 2 (0x4L): boundObject.item.subInfoImageViewSize
        flag 3 (0x8L): boundObject.item.ribbon2
        flag 4 (0x10L): boundObject.item.subInfoImage2
        flag 5 (0x20L): boundObject.item.subInfoImage
        flag 6 (0x40L): boundObject.item.showLike
        flag 7 (0x80L): boundObject.item.labelString
        flag 8 (0x100L): boundObject.item.subInfo
        flag 9 (0x200L): boundObject.item.ribbon1
        flag 10 (0x400L): boundObject.item.itemViewAspectRatio
        flag 11 (0x800L): boundObject.item.isOwnLike
        flag 12 (0x1000L): boundObject.item.title
        flag 13 (0x2000L): boundObject.item.labelInfo
        flag 14 (0x4000L): boundObject.item.body
        flag 15 (0x8000L): boundObject.item.itemViewWidth
        flag 16 (0x10000L): boundObject
        flag 17 (0x20000L): invalidateAll()
    flag mapping end*/
}
