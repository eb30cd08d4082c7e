/*
 * Binds one horizontal recommend-tab item view to an ObservableSections.RecommendTabItem. Each of
 * the item's fifteen observable fields is registered under a local id 0–14, and a change to one
 * sets a matching bit in mDirtyFlags and requests a rebind. executeBindings later snapshots those
 * bits, rereads only the affected values, derives text, visibility, line counts and sizes, and
 * pushes them onto the views through binding adapters. Bit 0x8000 marks a new bound object and
 * 0x10000 marks a full invalidation; every mask includes both, so either one refreshes every view.
 * Whole-item clicks reach onClickItem through mCallback67, and like-button clicks reach
 * onClickGoodButton through OnClickListenerImpl.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener;
import jp.co.garlalio.minkara.minkarakt.model.ObservableSections;
import jp.co.garlalio.minkara.minkarakt.model.RecommendTabSectionItemAdapter;
import jp.co.garlalio.minkara.minkarakt.view.frameLayout.FixedAspectRatioFrameLayout;
import jp.co.garlalio.minkara.minkarakt.view.frameLayout.LinearLayoutAdapter;

import kotlin.Pair;

/**
 * Implements OnClickListener.Listener so the mCallback67 listener can hand root-view clicks back
 * to _internalCallbackOnClick in this class.
 */
public class CustomizableHorizontalItemViewBindingImpl extends CustomizableHorizontalItemViewBinding implements OnClickListener.Listener {

    /**
     * Stays null because the layout has no included layouts; it is passed to mapBindings as such.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry an id but no binding expression, so mapBindings still stores them in
     * slots 16 and 17 for the superclass fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor with callback id 1 and attached to the root view only during
     * a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    /**
     * The root RelativeLayout in slot 0; its width follows itemViewWidth and it carries the
     * whole-item click listener.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The container in slot 13 that holds the sub-info row; it is hidden only when both subInfo
     * strings are empty.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    /**
     * Lazily created and then reused on every rebind, so a new bound object only swaps the item
     * held inside rather than allocating a new listener.
     */
    private OnClickListenerImpl mBoundObjectOnClickGoodButtonAndroidViewViewOnClickListener;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customizable_horizontal_item_none, 16);
        sViewsWithIds.put(R.id.customizable_horizontal_item_bottom_area, 17);
    }
    /**
     * Bits 0x1–0x4000 mark the fifteen observed fields (bit = 1 << local id), 0x8000 marks a new
     * bound object and 0x10000 a full rebind. Starting at -1 makes hasPendingBindings true until
     * the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and collects 18 views into an array indexed by their binding
     * slot, including the two id-only views from sViewsWithIds.
     */
    public CustomizableHorizontalItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    /**
     * The slot indexes cast here must line up with the parameter order of the superclass
     * constructor; 15 is the number of observable fields this binding can register.
     */
    private CustomizableHorizontalItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15, (android.widget.LinearLayout) bindings[7], (android.widget.LinearLayout) bindings[3], (android.widget.LinearLayout) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (android.widget.LinearLayout) bindings[17], (android.widget.ImageView) bindings[15], (jp.co.garlalio.minkara.minkarakt.view.common.button.imageButton.goodButton.LikeButtonForCustomizableSection) bindings[6], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[16], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[11], (jp.co.garlalio.minkara.minkarakt.view.frameLayout.FixedAspectRatioFrameLayout) bindings[1], (android.widget.ImageView) bindings[12], (androidx.appcompat.widget.AppCompatTextView) bindings[14], (androidx.appcompat.widget.AppCompatTextView) bindings[8]);
        // The tags mapBindings used to find each bound view are cleared once the views are
        // captured.
        this.customizableHorizontalItemBars.setTag(null);
        this.customizableHorizontalItemBlackBar.setTag(null);
        this.customizableHorizontalItemBlackBarIcons.setTag(null);
        this.customizableHorizontalItemBlackBarText.setTag(null);
        this.customizableHorizontalItemBlueBar.setTag(null);
        this.customizableHorizontalItemBottomRightImage.setTag(null);
        this.customizableHorizontalItemBtnLike.setTag(null);
        this.customizableHorizontalItemImage.setTag(null);
        this.customizableHorizontalItemSubTitle.setTag(null);
        this.customizableHorizontalItemTitle.setTag(null);
        this.customizableHorizontalItemTopArea.setTag(null);
        this.customizableHorizontalItemUserImage.setTag(null);
        this.customizableHorizontalItemUserName.setTag(null);
        this.customizableHorizontalItemWhiteBar.setTag(null);
        // The root and the slot-13 container have no superclass field, so they are captured here
        // from the same bindings array.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback67 = new OnClickListener(this, 1);
        // Schedules the first full bind; until it runs, no view shows item data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only 0x10000, which every mask in executeBindings includes, so every view is
        // rebound, including the one-time block that clears images and attaches the root click
        // listener.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 belongs to this layout; any other id returns false so the caller knows
     * the variable was not taken.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setBoundObject((jp.co.garlalio.minkara.minkarakt.model.ObservableSections.RecommendTabItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before the dirty bit is set, so a rebind triggered by that bit reads
     * the new item.
     */
    public void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.model.ObservableSections.RecommendTabItem BoundObject) {
        this.mBoundObject = BoundObject;
        synchronized(this) {
            // Because 0x8000 is in every mask, all fifteen fields are reread and their
            // registrations moved to the new item's observables.
            mDirtyFlags |= 0x8000L;
        }
        // Tells observers of this binding that variable id 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, so case 9
        // (subInfo) sets bit 1 << 9 = 0x200. Returning true asks the framework for a rebind; an
        // unknown id returns false.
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
        return false;
    }
    /**
     * Bit 0x1 feeds two masks: 0x18001 for the label icons and 0x1a001 for the black bar, whose
     * visibility also depends on the label text.
     */
    private boolean onChangeBoundObjectLabelInfo(androidx.databinding.ObservableField<jp.co.garlalio.minkara.minkarakt.model.ObservableSections.RecommendTabItem.IconsInfo> BoundObjectLabelInfo, int fieldId) {
        // fieldId 0 is the whole-value notification an ObservableField or ObservableInt sends on
        // set; any other id is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the blue bar (mask 0x18002) and also the bars container (mask 0x18042), which
     * needs both ribbons.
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
     * Bit 0x4 only drives the root view's width (mask 0x18004).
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
    private boolean onChangeBoundObjectSubInfoImage2(androidx.databinding.ObservableField<jp.co.garlalio.minkara.minkarakt.model.ObservableSections.RecommendTabItem.SubInfoImage> BoundObjectSubInfoImage2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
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
     * Bit 0x40 drives the white bar (mask 0x18040) and, with ribbon2, the bars container (mask
     * 0x18042).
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
    private boolean onChangeBoundObjectSubInfoImageViewSize(androidx.databinding.ObservableField<kotlin.Pair<java.lang.Float, java.lang.Float>> BoundObjectSubInfoImageViewSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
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
     * Bit 0x200 drives both the user-name text and the visibility of the slot-13 container.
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
     * Bit 0x800 controls the subtitle's text and visibility and also the number of title lines.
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
     * Bit 0x2000 sets the black bar text (mask 0x1A000) and, with labelInfo, the black bar
     * visibility (mask 0x1a001).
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
     * Bit 0x4000 only decides whether the like button is shown (mask 0x1c000).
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
     * Runs in two phases: first it reads the dirty observables and derives values, recording each
     * chosen ternary branch as a high bit in the local dirtyFlags; then it writes to each view
     * whose mask was hit. Later reads (label icon, ribbon2, subInfo second) depend on those
     * recorded branch bits.
     */
    @Override
    protected void executeBindings() {
        // Defaults matter: with no bound object or a null field, strings stay null, booleans false
        // and visibility ints 0, which equals View.VISIBLE.
        long dirtyFlags = 0;
        ObservableSections.RecommendTabItem.SubInfoImage boundObjectSubInfoImage2Value = null;
        boolean boundObjectRibbon1ValueEmpty = false;
        boolean boundObjectSubInfoValueFirstEmpty = false;
        ObservableField<ObservableSections.RecommendTabItem.IconsInfo> boundObjectLabelInfo = null;
        boolean boundObjectLabelStringValueEmpty = false;
        int boundObjectItemViewWidthValue = 0;
        OnClickListenerImpl boundObjectOnClickGoodButtonAndroidViewViewOnClickListener = null;
        String boundObjectLabelStringValue = null;
        int boundObjectSubInfoImage2Visibility = 0;
        Integer boundObjectIsOwnLikeValue = null;
        ObservableSections.RecommendTabItem.SubInfoImage boundObjectSubInfoImageValue = null;
        int boundObjectRibbon2ValueEmptyVISIBLEInt0 = 0;
        String boundObjectRibbon1Value = null;
        Pair<Float, Float> boundObjectSubInfoImageViewSizeValue = null;
        int boundObjectRibbon1ValueEmptyVISIBLEInt0 = 0;
        ObservableSections.RecommendTabItem.ContentsImage boundObjectContentsImageValue = null;
        boolean boundObjectRibbon2ValueEmpty = false;
        ObservableField<String> boundObjectRibbon2 = null;
        int boundObjectShowLikeVisibility = 0;
        Float boundObjectItemViewAspectRatioValue = null;
        String boundObjectTitleValue = null;
        int boundObjectSubTitleVisibility = 0;
        int boundObjectTitleLines = 0;
        ObservableSections.RecommendTabItem.IconsInfo boundObjectLabelInfoValue = null;
        String boundObjectRibbon2Value = null;
        Pair<String, String> boundObjectSubInfoValue = null;
        String boundObjectSubTitleValue = null;

        // The snapshot and reset happen under the lock, so a change that arrives while binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one item even if setBoundObject runs
        // meanwhile.
        ObservableSections.RecommendTabItem boundObject = mBoundObject;
        // 0x1ffff covers all seventeen bits that can be set from outside (fifteen fields, the
        // bound object and full invalidation).
        if ((dirtyFlags & 0x1ffffL) != 0) {
            if ((dirtyFlags & 0x18001L) != 0) {
                if (boundObject != null) {
                    // read boundObject.labelInfo
                    boundObjectLabelInfo = boundObject.getLabelInfo();
                }
                // Moves listener slot 0 onto the current labelInfo observable; with null, the old
                // registration is dropped, so a replaced item stops driving this view.
                updateRegistration(0, boundObjectLabelInfo);

                if (boundObjectLabelInfo != null) {
                    // read boundObject.labelInfo.get()
                    boundObjectLabelInfoValue = boundObjectLabelInfo.get();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                if (boundObject != null) {
                    // read boundObject.ribbon2
                    boundObjectRibbon2 = boundObject.getRibbon2();
                }
                updateRegistration(1, boundObjectRibbon2);

                if (boundObjectRibbon2 != null) {
                    // read boundObject.ribbon2.get()
                    boundObjectRibbon2Value = boundObjectRibbon2.get();
                }

                // A null string leaves the empty flag false, so a missing ribbon2 counts as
                // non-empty and the blue bar stays VISIBLE.
                if (boundObjectRibbon2Value != null) {
                    // read boundObject.ribbon2.get().isEmpty()
                    boundObjectRibbon2ValueEmpty = boundObjectRibbon2Value.isEmpty();
                }
                // Records the branch taken: 0x40000 for empty ribbon2, 0x20000 otherwise.
                if((dirtyFlags & 0x18002L) != 0) {
                    if(boundObjectRibbon2ValueEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read boundObject.ribbon2.get().isEmpty() ? View.GONE : View.VISIBLE
                boundObjectRibbon2ValueEmptyVISIBLEInt0 = ((boundObjectRibbon2ValueEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Without a bound object or width observable the width passed to the adapter stays 0.
            if ((dirtyFlags & 0x18004L) != 0) {
                ObservableInt boundObjectItemViewWidth = null;
                if (boundObject != null) {
                    // read boundObject.itemViewWidth
                    boundObjectItemViewWidth = boundObject.getItemViewWidth();
                }
                updateRegistration(2, boundObjectItemViewWidth);

                if (boundObjectItemViewWidth != null) {
                    // read boundObject.itemViewWidth.get()
                    boundObjectItemViewWidthValue = boundObjectItemViewWidth.get();
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                ObservableField<String> boundObjectTitle = null;
                if (boundObject != null) {
                    // read boundObject.title
                    boundObjectTitle = boundObject.getTitle();
                }
                updateRegistration(3, boundObjectTitle);

                if (boundObjectTitle != null) {
                    // read boundObject.title.get()
                    boundObjectTitleValue = boundObjectTitle.get();
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                ObservableField<ObservableSections.RecommendTabItem.SubInfoImage> boundObjectSubInfoImage2 = null;
                if (boundObject != null) {
                    // read boundObject.subInfoImage2
                    boundObjectSubInfoImage2 = boundObject.getSubInfoImage2();
                }
                updateRegistration(4, boundObjectSubInfoImage2);

                if (boundObjectSubInfoImage2 != null) {
                    // read boundObject.subInfoImage2.get()
                    boundObjectSubInfoImage2Value = boundObjectSubInfoImage2.get();
                }

                // Only subInfoImageURL1 decides whether the bottom-right image is shown; an empty
                // URL hides it, while a null URL or null image keeps it VISIBLE.
                String boundObjectSubInfoImage2ValueSubInfoImageURL1 = null;
                if (boundObjectSubInfoImage2Value != null) {
                    // read boundObject.subInfoImage2.get().subInfoImageURL1
                    boundObjectSubInfoImage2ValueSubInfoImageURL1 = boundObjectSubInfoImage2Value.getSubInfoImageURL1();
                }

                boolean boundObjectSubInfoImage2ValueSubInfoImageURL1Empty = false;
                if (boundObjectSubInfoImage2ValueSubInfoImageURL1 != null) {
                    // read boundObject.subInfoImage2.get().subInfoImageURL1.isEmpty()
                    boundObjectSubInfoImage2ValueSubInfoImageURL1Empty = boundObjectSubInfoImage2ValueSubInfoImageURL1.isEmpty();
                }
                if((dirtyFlags & 0x18010L) != 0) {
                    if(boundObjectSubInfoImage2ValueSubInfoImageURL1Empty) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                // read boundObject.subInfoImage2.get().subInfoImageURL1.isEmpty() ? View.GONE : View.VISIBLE
                boundObjectSubInfoImage2Visibility = ((boundObjectSubInfoImage2ValueSubInfoImageURL1Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                ObservableField<Float> boundObjectItemViewAspectRatio = null;
                if (boundObject != null) {
                    // read boundObject.itemViewAspectRatio
                    boundObjectItemViewAspectRatio = boundObject.getItemViewAspectRatio();
                }
                updateRegistration(5, boundObjectItemViewAspectRatio);

                if (boundObjectItemViewAspectRatio != null) {
                    // read boundObject.itemViewAspectRatio.get()
                    boundObjectItemViewAspectRatioValue = boundObjectItemViewAspectRatio.get();
                }
            }
            // Runs when either ribbon changes, because the bars container needs ribbon1's
            // emptiness even if only ribbon2 changed.
            if ((dirtyFlags & 0x18042L) != 0) {
                ObservableField<String> boundObjectRibbon1 = null;
                if (boundObject != null) {
                    // read boundObject.ribbon1
                    boundObjectRibbon1 = boundObject.getRibbon1();
                }
                updateRegistration(6, boundObjectRibbon1);

                if (boundObjectRibbon1 != null) {
                    // read boundObject.ribbon1.get()
                    boundObjectRibbon1Value = boundObjectRibbon1.get();
                }

                if (boundObjectRibbon1Value != null) {
                    // read boundObject.ribbon1.get().isEmpty()
                    boundObjectRibbon1ValueEmpty = boundObjectRibbon1Value.isEmpty();
                }
                // An empty ribbon1 sets 0x40000000, which triggers the ribbon2 reread after this
                // block.
                if((dirtyFlags & 0x18042L) != 0) {
                    if(boundObjectRibbon1ValueEmpty) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // Records ribbon1's branch separately for the white bar, whose own mask 0x18040
                // does not include ribbon2.
                if((dirtyFlags & 0x18040L) != 0) {
                    if(boundObjectRibbon1ValueEmpty) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                // Only GONE is ever assigned; otherwise the value keeps its default 0, which is
                // View.VISIBLE. So ribbon1 "" hides the white bar and any other or null value
                // shows it.
                if ((dirtyFlags & 0x18040L) != 0 && boundObjectRibbon1ValueEmpty) {
                    // read boundObject.ribbon1.get().isEmpty() ? View.GONE : View.VISIBLE
                    boundObjectRibbon1ValueEmptyVISIBLEInt0 = android.view.View.GONE;
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                ObservableField<Pair<Float, Float>> boundObjectSubInfoImageViewSize = null;
                if (boundObject != null) {
                    // read boundObject.subInfoImageViewSize
                    boundObjectSubInfoImageViewSize = boundObject.getSubInfoImageViewSize();
                }
                updateRegistration(7, boundObjectSubInfoImageViewSize);

                if (boundObjectSubInfoImageViewSize != null) {
                    // read boundObject.subInfoImageViewSize.get()
                    boundObjectSubInfoImageViewSizeValue = boundObjectSubInfoImageViewSize.get();
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                ObservableField<Integer> boundObjectIsOwnLike = null;
                if (boundObject != null) {
                    // read boundObject.isOwnLike
                    boundObjectIsOwnLike = boundObject.isOwnLike();
                }
                updateRegistration(8, boundObjectIsOwnLike);

                if (boundObjectIsOwnLike != null) {
                    // read boundObject.isOwnLike.get()
                    boundObjectIsOwnLikeValue = boundObjectIsOwnLike.get();
                }
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                ObservableField<Pair<String, String>> boundObjectSubInfo = null;
                if (boundObject != null) {
                    // read boundObject.subInfo
                    boundObjectSubInfo = boundObject.getSubInfo();
                }
                updateRegistration(9, boundObjectSubInfo);

                if (boundObjectSubInfo != null) {
                    // read boundObject.subInfo.get()
                    boundObjectSubInfoValue = boundObjectSubInfo.get();
                }

                // Only the pair's first string is examined here; the second is read later and only
                // when this one is empty (branch bit 0x1000000000).
                String boundObjectSubInfoValueFirst = null;
                if (boundObjectSubInfoValue != null) {
                    // read boundObject.subInfo.get().first
                    boundObjectSubInfoValueFirst = boundObjectSubInfoValue.getFirst();
                }

                if (boundObjectSubInfoValueFirst != null) {
                    // read boundObject.subInfo.get().first.isEmpty()
                    boundObjectSubInfoValueFirstEmpty = boundObjectSubInfoValueFirst.isEmpty();
                }
                if((dirtyFlags & 0x18200L) != 0) {
                    if(boundObjectSubInfoValueFirstEmpty) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
            }
            // The like-button listener is built only for a non-null item; with none, the local
            // stays null and the button's listener is cleared below.
            if ((dirtyFlags & 0x18000L) != 0 && boundObject != null) {
                // read boundObject::onClickGoodButton
                if (mBoundObjectOnClickGoodButtonAndroidViewViewOnClickListener == null) {
                    mBoundObjectOnClickGoodButtonAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the same instance for a non-null item, so the button keeps one
                // listener object across rebinds.
                boundObjectOnClickGoodButtonAndroidViewViewOnClickListener = mBoundObjectOnClickGoodButtonAndroidViewViewOnClickListener.setValue(boundObject);
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                ObservableField<ObservableSections.RecommendTabItem.ContentsImage> boundObjectContentsImage = null;
                if (boundObject != null) {
                    // read boundObject.contentsImage
                    boundObjectContentsImage = boundObject.getContentsImage();
                }
                updateRegistration(10, boundObjectContentsImage);

                if (boundObjectContentsImage != null) {
                    // read boundObject.contentsImage.get()
                    boundObjectContentsImageValue = boundObjectContentsImage.get();
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                ObservableField<String> boundObjectSubTitle = null;
                if (boundObject != null) {
                    // read boundObject.subTitle
                    boundObjectSubTitle = boundObject.getSubTitle();
                }
                updateRegistration(11, boundObjectSubTitle);

                if (boundObjectSubTitle != null) {
                    // read boundObject.subTitle.get()
                    boundObjectSubTitleValue = boundObjectSubTitle.get();
                }

                boolean boundObjectSubTitleValueEmpty = false;
                if (boundObjectSubTitleValue != null) {
                    // read boundObject.subTitle.get().isEmpty()
                    boundObjectSubTitleValueEmpty = boundObjectSubTitleValue.isEmpty();
                }
                // Both empty-branch bits (0x400000, 0x4000000) or both non-empty bits are
                // recorded, one per derived value.
                if((dirtyFlags & 0x18800L) != 0) {
                    if(boundObjectSubTitleValueEmpty) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }

                // read boundObject.subTitle.get().isEmpty() ? View.GONE : View.VISIBLE
                boundObjectSubTitleVisibility = ((boundObjectSubTitleValueEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read boundObject.subTitle.get().isEmpty() ? 2 : 1
                boundObjectTitleLines = ((boundObjectSubTitleValueEmpty) ? (2) : (1));
            }
            // 0x19000 is bit 0x1000 (subInfoImage) plus the bound-object and full-rebind bits.
            if ((dirtyFlags & 0x19000L) != 0) {
                ObservableField<ObservableSections.RecommendTabItem.SubInfoImage> boundObjectSubInfoImage = null;
                if (boundObject != null) {
                    // read boundObject.subInfoImage
                    boundObjectSubInfoImage = boundObject.getSubInfoImage();
                }
                updateRegistration(12, boundObjectSubInfoImage);

                if (boundObjectSubInfoImage != null) {
                    // read boundObject.subInfoImage.get()
                    boundObjectSubInfoImageValue = boundObjectSubInfoImage.get();
                }
            }
            // The mask also holds labelInfo's bit 0x1, so label text is reread whenever the icon
            // info changes, since the black bar visibility needs both.
            if ((dirtyFlags & 0x1a001L) != 0) {
                ObservableField<String> boundObjectLabelString = null;
                if (boundObject != null) {
                    // read boundObject.labelString
                    boundObjectLabelString = boundObject.getLabelString();
                }
                updateRegistration(13, boundObjectLabelString);

                if (boundObjectLabelString != null) {
                    // read boundObject.labelString.get()
                    boundObjectLabelStringValue = boundObjectLabelString.get();
                }

                if (boundObjectLabelStringValue != null) {
                    // read boundObject.labelString.get().isEmpty()
                    boundObjectLabelStringValueEmpty = boundObjectLabelStringValue.isEmpty();
                }
                // Empty label text sets 0x10000000, which unlocks the labelInfo icon-name check
                // below.
                if((dirtyFlags & 0x1a001L) != 0) {
                    if(boundObjectLabelStringValueEmpty) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1c000L) != 0) {
                ObservableField<Integer> boundObjectShowLike = null;
                if (boundObject != null) {
                    // read boundObject.showLike
                    boundObjectShowLike = boundObject.getShowLike();
                }
                updateRegistration(14, boundObjectShowLike);

                // read boundObject.showLike.get() > 0
                boolean boundObjectShowLikeGetInt0 = ViewDataBinding.safeUnbox(boundObjectShowLike != null ? boundObjectShowLike.get() : null) > 0;
                if((dirtyFlags & 0x1c000L) != 0) {
                    if(boundObjectShowLikeGetInt0) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }

                // read boundObject.showLike.get() > 0 ? View.VISIBLE : View.GONE
                boundObjectShowLikeVisibility = ((boundObjectShowLikeGetInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // the label icon only matters when the label text is empty
        boolean boundObjectLabelInfoValueLabelIconNameEmpty = false;
        // labelInfo is read again here because the earlier 0x18001 block does not run when only
        // the label text changed.
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (boundObject != null) {
                // read boundObject.labelInfo
                boundObjectLabelInfo = boundObject.getLabelInfo();
            }
            updateRegistration(0, boundObjectLabelInfo);

            if (boundObjectLabelInfo != null) {
                // read boundObject.labelInfo.get()
                boundObjectLabelInfoValue = boundObjectLabelInfo.get();
            }

            String boundObjectLabelInfoValueLabelIconName = null;
            if (boundObjectLabelInfoValue != null) {
                // read boundObject.labelInfo.get().labelIconName
                boundObjectLabelInfoValueLabelIconName = boundObjectLabelInfoValue.getLabelIconName();
            }

            if (boundObjectLabelInfoValueLabelIconName != null) {
                // read boundObject.labelInfo.get().labelIconName.isEmpty()
                boundObjectLabelInfoValueLabelIconNameEmpty = boundObjectLabelInfoValueLabelIconName.isEmpty();
            }
        }
        // ribbon2 is needed again when ribbon1 is empty
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (boundObject != null) {
                // read boundObject.ribbon2
                boundObjectRibbon2 = boundObject.getRibbon2();
            }
            // Registering again under id 1 keeps ribbon2 observed when it is read only through
            // this path.
            updateRegistration(1, boundObjectRibbon2);

            if (boundObjectRibbon2 != null) {
                // read boundObject.ribbon2.get()
                boundObjectRibbon2Value = boundObjectRibbon2.get();
            }

            if (boundObjectRibbon2Value != null) {
                // read boundObject.ribbon2.get().isEmpty()
                boundObjectRibbon2ValueEmpty = boundObjectRibbon2Value.isEmpty();
            }
            // This records the same branch bits as the ribbon2 block above, for passes where that
            // block did not run.
            if((dirtyFlags & 0x18002L) != 0) {
                if(boundObjectRibbon2ValueEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        boolean boundObjectSubInfoValueSecondEmpty = false;
        // Uses the pair value read in the subInfo block; if that block did not run, the pair is
        // null and the second string counts as non-empty.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            String boundObjectSubInfoValueSecond = null;
            if (boundObjectSubInfoValue != null) {
                // read boundObject.subInfo.get().second
                boundObjectSubInfoValueSecond = boundObjectSubInfoValue.getSecond();
            }

            if (boundObjectSubInfoValueSecond != null) {
                // read boundObject.subInfo.get().second.isEmpty()
                boundObjectSubInfoValueSecondEmpty = boundObjectSubInfoValueSecond.isEmpty();
            }
        }

        int boundObjectBlackBarVisibility = 0;
        // The black bar is hidden only when the label text is empty and the icon name is empty.
        // Example: text "" with icon name "" gives GONE; text "" with a non-empty icon name, or
        // any non-empty text, gives VISIBLE. Null text or a null icon name also counts as
        // non-empty.
        if ((dirtyFlags & 0x1a001L) != 0) {
            // Non-empty label text forces the icon flag false, since the icon name was not read on
            // that branch and must not hide the bar.
            if (!boundObjectLabelStringValueEmpty) {
                boundObjectLabelInfoValueLabelIconNameEmpty = false;
            }
            if((dirtyFlags & 0x1a001L) != 0) {
                if(boundObjectLabelInfoValueLabelIconNameEmpty) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            boundObjectBlackBarVisibility = ((boundObjectLabelInfoValueLabelIconNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        int boundObjectBarsVisibility = 0;
        // The bars container is hidden only when both ribbons are empty. Example: ribbon1 "" and
        // ribbon2 "" give GONE; ribbon1 "" and ribbon2 "x" give VISIBLE.
        if ((dirtyFlags & 0x18042L) != 0) {
            // A non-empty ribbon1 forces the combined flag false, whatever ribbon2 holds.
            if (!boundObjectRibbon1ValueEmpty) {
                boundObjectRibbon2ValueEmpty = false;
            }
            if((dirtyFlags & 0x18042L) != 0) {
                if(boundObjectRibbon2ValueEmpty) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            boundObjectBarsVisibility = ((boundObjectRibbon2ValueEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        int boundObjectSubInfoVisibility = 0;
        // The slot-13 container is hidden only when both subInfo strings are empty; a non-empty
        // first string keeps it VISIBLE whatever the second holds.
        if ((dirtyFlags & 0x18200L) != 0) {
            if (!boundObjectSubInfoValueFirstEmpty) {
                boundObjectSubInfoValueSecondEmpty = false;
            }
            if((dirtyFlags & 0x18200L) != 0) {
                if(boundObjectSubInfoValueSecondEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            boundObjectSubInfoVisibility = ((boundObjectSubInfoValueSecondEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // From here on each view is written only when its mask was hit, so an unchanged field
        // leaves its view untouched.
        if ((dirtyFlags & 0x18042L) != 0) {
            this.customizableHorizontalItemBars.setVisibility(boundObjectBarsVisibility);
        }
        if ((dirtyFlags & 0x1A001L) != 0) {
            this.customizableHorizontalItemBlackBar.setVisibility(boundObjectBlackBarVisibility);
        }
        // The icons are set from labelInfo even while the black bar around them is hidden.
        if ((dirtyFlags & 0x18001L) != 0) {
            RecommendTabSectionItemAdapter.setLabelIcon(this.customizableHorizontalItemBlackBarIcons, boundObjectLabelInfoValue);
        }
        if ((dirtyFlags & 0x1A000L) != 0) {
            TextViewBindingAdapter.setText(this.customizableHorizontalItemBlackBarText, boundObjectLabelStringValue);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            TextViewBindingAdapter.setText(this.customizableHorizontalItemBlueBar, boundObjectRibbon2Value);
            this.customizableHorizontalItemBlueBar.setVisibility(boundObjectRibbon2ValueEmptyVISIBLEInt0);
        }
        // Runs only on full invalidation. It clears the three images before the adapter calls
        // further down set item images in the same pass, and attaches the root click callback
        // once, since mCallback67 never changes.
        if ((dirtyFlags & 0x10000L) != 0) {
            ImageViewBindingAdapter.setImageUri(this.customizableHorizontalItemBottomRightImage, (String) null);
            ImageViewBindingAdapter.setImageUri(this.customizableHorizontalItemImage, (String) null);
            ImageViewBindingAdapter.setImageUri(this.customizableHorizontalItemUserImage, (String) null);
            this.mboundView0.setOnClickListener(mCallback67);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            // The adapter gets the whole SubInfoImage, while visibility comes only from its URL1
            // emptiness.
            RecommendTabSectionItemAdapter.setTextRightImage(this.customizableHorizontalItemBottomRightImage, boundObjectSubInfoImage2Value);
            this.customizableHorizontalItemBottomRightImage.setVisibility(boundObjectSubInfoImage2Visibility);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            // Receives null when there is no bound object, which removes any earlier like-button
            // listener.
            this.customizableHorizontalItemBtnLike.setOnClickListener(boundObjectOnClickGoodButtonAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            // Passes the raw Integer, which may be null, straight to the adapter.
            RecommendTabSectionItemAdapter.setIsThisChecked(this.customizableHorizontalItemBtnLike, boundObjectIsOwnLikeValue);
        }
        if ((dirtyFlags & 0x1C000L) != 0) {
            this.customizableHorizontalItemBtnLike.setVisibility(boundObjectShowLikeVisibility);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            RecommendTabSectionItemAdapter.setImage(this.customizableHorizontalItemImage, boundObjectContentsImageValue);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            TextViewBindingAdapter.setText(this.customizableHorizontalItemSubTitle, boundObjectSubTitleValue);
            this.customizableHorizontalItemSubTitle.setVisibility(boundObjectSubTitleVisibility);
            // Title line count is driven by the subtitle, so it is updated with the subtitle
            // rather than with the title text.
            this.customizableHorizontalItemTitle.setLines(boundObjectTitleLines);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            TextViewBindingAdapter.setText(this.customizableHorizontalItemTitle, boundObjectTitleValue);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            // Passes the item's aspect ratio, possibly null, to the top area's adapter.
            FixedAspectRatioFrameLayout.FixedAspectRatioFrameLayoutAdapter.setImage(this.customizableHorizontalItemTopArea, boundObjectItemViewAspectRatioValue);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            // The user image's size is applied before its image in this pass, since the size block
            // comes first.
            RecommendTabSectionItemAdapter.setSubInfoImageViewSize(this.customizableHorizontalItemUserImage, boundObjectSubInfoImageViewSizeValue);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            RecommendTabSectionItemAdapter.setUserImage(this.customizableHorizontalItemUserImage, boundObjectSubInfoImageValue);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            RecommendTabSectionItemAdapter.setSubInfo(this.customizableHorizontalItemUserName, boundObjectSubInfoValue);
            // The slot-13 container's visibility comes from both subInfo strings, while the text
            // adapter gets the whole pair.
            this.mboundView13.setVisibility(boundObjectSubInfoVisibility);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            TextViewBindingAdapter.setText(this.customizableHorizontalItemWhiteBar, boundObjectRibbon1Value);
            this.customizableHorizontalItemWhiteBar.setVisibility(boundObjectRibbon1ValueEmptyVISIBLEInt0);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            // Example: an itemViewWidth of 320 is handed to the adapter as the root's width; with
            // no observable it gets 0.
            LinearLayoutAdapter.setMyLayoutWidth(this.mboundView0, boundObjectItemViewWidthValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        jp.co.garlalio.minkara.minkarakt.model.ObservableSections.RecommendTabItem boundObject = mBoundObject;
        // mBoundObject is copied to a local above so the null check and the call use the same item
        // even if another thread replaces it.
        boolean boundObjectJavaLangObjectNull = false;



        // sourceId is not consulted because this layout registers only callback id 1; a click with
        // no bound item is ignored.
        boundObjectJavaLangObjectNull = (boundObject) != (null);
        if (boundObjectJavaLangObjectNull) {

            boundObject.onClickItem();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.co.garlalio.minkara.minkarakt.model.ObservableSections.RecommendTabItem value;
        public OnClickListenerImpl setValue(jp.co.garlalio.minkara.minkarakt.model.ObservableSections.RecommendTabItem value) {
            this.value = value;
            // Returning null for a null item lets the caller clear the button's listener instead
            // of attaching one that points at nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only attached after setValue returned this, so value is a non-null item whenever
            // this runs.
            this.value.onClickGoodButton(arg0);
        }
    }
}
