/*
 * Keeps the views of one vertical list item in step with a VerticalItem and the observable fields
 * of its RecommendTabItem. Setting the bound object, or a change to any registered observable,
 * sets a bit in mDirtyFlags and schedules a rebind. executeBindings then snapshots and clears
 * those bits, reads only the values whose bits are set, derives visibilities and line counts, and
 * writes just the affected views. Bits 0x1 through 0x4000 stand for observable slots 0 to 14,
 * 0x8000 for the bound object and 0x10000 for a full refresh; higher bits are set only inside
 * executeBindings to decide which fallback values to read. Much of the data is written twice, to a
 * named view and to an mboundView counterpart that often uses INVISIBLE where the named view uses
 * VISIBLE.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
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
import jp.co.garlalio.minkara.minkarakt.view.base.ListItemForCustomizableAdapter;
import jp.co.garlalio.minkara.minkarakt.view.common.button.imageButton.goodButton.LikeButtonForCustomizableSection;
import jp.co.garlalio.minkara.minkarakt.view.frameLayout.FixedAspectRatioFrameLayout;
import jp.co.garlalio.minkara.minkarakt.view.frameLayout.LinearLayoutAdapter;

import kotlin.Pair;

/**
 * Implements OnClickListener.Listener so that the generated callback held in mCallback6 can route
 * clicks on the main area back into _internalCallbackOnClick.
 */
public class CustomizableVerticalItemViewBindingImpl extends CustomizableVerticalItemViewBinding implements OnClickListener.Listener {

    /**
     * Null here means the layout has no included binding layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that are looked up by id rather than by binding tag to their slot in
     * the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with this id goes to slot 25, the last of the 26 slots mapBindings fills, and
        // the constructor hands bindings[25] to the base class.
        sViewsWithIds.put(R.id.customizable_vertical_item_main_sub, 25);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final FixedAspectRatioFrameLayout mboundView16;
    @NonNull
    private final ImageView mboundView17;
    @NonNull
    private final AppCompatTextView mboundView18;
    @NonNull
    private final AppCompatTextView mboundView19;
    @NonNull
    private final AppCompatTextView mboundView20;
    @NonNull
    private final ImageView mboundView21;
    @NonNull
    private final AppCompatTextView mboundView22;
    /**
     * Only the visibility of this like button is set, following likeVisibility like
     * customizableVerticalItemBtnLike; it gets no click listener and no checked state from this
     * binding.
     */
    @NonNull
    private final LikeButtonForCustomizableSection mboundView23;
    /**
     * Its visibility follows boundObject.showBorder, which is read directly and not observed.
     */
    @NonNull
    private final ImageView mboundView24;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback6;
    /**
     * Listener for the like button, created on first need in executeBindings and then re-pointed
     * at the current item with setValue instead of being rebuilt on each pass.
     */
    private OnClickListenerImpl mBoundObjectItemOnClickGoodButtonAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root's view tree and fills a 26-slot array from the binding tags and
     * sViewsWithIds; the private constructor then picks the views out by slot.
     */
    public CustomizableVerticalItemViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private CustomizableVerticalItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 is the number of observable slots, matching the local field ids 0 to 14 used by
        // updateRegistration and onFieldChange; each cast must match the view type at its slot or
        // construction throws ClassCastException.
        super(bindingComponent, root, 15
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[12]
            , (LikeButtonForCustomizableSection) bindings[15]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[25]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (FixedAspectRatioFrameLayout) bindings[2]
            , (ImageView) bindings[13]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[5]
            );
        // Each bound view's tag is reset to null once the view has been mapped, so the tags used
        // to locate views are not left on them.
        this.customizableVerticalItemBars.setTag(null);
        this.customizableVerticalItemBlackBar.setTag(null);
        this.customizableVerticalItemBlackBarIcons.setTag(null);
        this.customizableVerticalItemBlackBarText.setTag(null);
        this.customizableVerticalItemBlueBar.setTag(null);
        this.customizableVerticalItemBody.setTag(null);
        this.customizableVerticalItemBtnLike.setTag(null);
        this.customizableVerticalItemImage.setTag(null);
        this.customizableVerticalItemMain.setTag(null);
        this.customizableVerticalItemSubTitle.setTag(null);
        this.customizableVerticalItemTitle.setTag(null);
        this.customizableVerticalItemTopArea.setTag(null);
        this.customizableVerticalItemUserImage.setTag(null);
        this.customizableVerticalItemUserName.setTag(null);
        this.customizableVerticalItemWhiteBar.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (FixedAspectRatioFrameLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (AppCompatTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (AppCompatTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (AppCompatTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (LikeButtonForCustomizableSection) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (ImageView) bindings[24];
        this.mboundView24.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        // Instance initializers ran right after super(...), so the all-ones start value of
        // mDirtyFlags is replaced here by the single full-refresh bit; the first executeBindings
        // therefore sees 0x10000, which every block mask contains.
        invalidateAll();
    }

    /**
     * Sets only bit 0x10000 and clears the second flag word; every mask tested in executeBindings,
     * from 0x1ffff down to per-field masks such as 0x18001, contains that bit, so one bit forces
     * every value to be re-read and every view written.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
                mDirtyFlags_1 = 0L;
        }
        // Called after leaving the synchronized block; it schedules executeBindings rather than
        // running it here.
        requestRebind();
    }

    /**
     * True while either flag word is non-zero; executeBindings clears both, so this turns false
     * after a rebind and true again after any setter call or observable change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is accepted; any other id returns false so the caller learns the layout
     * has no such variable, and the cast is unchecked, so an object of another type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the boundObject variable
        if (2 == variableId) {
            setBoundObject((ListItemForCustomizableAdapter.VerticalItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The object is stored before the flag is set; bit 0x8000 is part of every per-field mask, so
     * a new bound object makes executeBindings re-read every observable of its item and move each
     * slot's registration to the new fields.
     */
    @Override
    public void setBoundObject(@Nullable ListItemForCustomizableAdapter.VerticalItem BoundObject) {
        this.mBoundObject = BoundObject;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Tells property listeners on this binding that variable 2 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when a registered observable notifies; localFieldId is the slot that
     * updateRegistration used, and the cast in each case matches the type registered for that
     * slot. Returning true, which happens only when a dirty bit was set, is what leads to a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBoundObjectItemSubTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeBoundObjectItemRibbon2((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeBoundObjectItemSubInfoImage((ObservableField<ObservableSections.RecommendTabItem.SubInfoImage>) object, fieldId);
            case 3 :
                return onChangeBoundObjectItemShowLike((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeBoundObjectItemItemViewAspectRatio((ObservableField<Float>) object, fieldId);
            case 5 :
                return onChangeBoundObjectItemLabelInfo((ObservableField<ObservableSections.RecommendTabItem.IconsInfo>) object, fieldId);
            case 6 :
                return onChangeBoundObjectItemBody((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeBoundObjectItemContentsImage((ObservableField<ObservableSections.RecommendTabItem.ContentsImage>) object, fieldId);
            case 8 :
                return onChangeBoundObjectItemSubInfoImageViewSize((ObservableField<Pair<Float, Float>>) object, fieldId);
            case 9 :
                return onChangeBoundObjectItemLabelString((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeBoundObjectItemSubInfo((ObservableField<Pair<String, String>>) object, fieldId);
            case 11 :
                return onChangeBoundObjectItemRibbon1((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeBoundObjectItemIsOwnLike((ObservableField<Integer>) object, fieldId);
            case 13 :
                return onChangeBoundObjectItemTitle((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeBoundObjectItemItemViewWidth((ObservableInt) object, fieldId);
        }
        // Unknown slots report no change, so no rebind follows.
        return false;
    }
    /**
     * Every handler below has this shape: fieldId 0 is the id ObservableField and ObservableInt
     * send when their value is set, and only then is the slot's bit set, here 0x1 for slot 0; any
     * other property id is ignored and returns false.
     */
    private boolean onChangeBoundObjectItemSubTitle(ObservableField<String> BoundObjectItemSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectItemRibbon2(ObservableField<String> BoundObjectItemRibbon2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectItemSubInfoImage(ObservableField<ObservableSections.RecommendTabItem.SubInfoImage> BoundObjectItemSubInfoImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which feeds likeVisibility and so both like buttons.
     */
    private boolean onChangeBoundObjectItemShowLike(ObservableField<Integer> BoundObjectItemShowLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectItemItemViewAspectRatio(ObservableField<Float> BoundObjectItemItemViewAspectRatio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectItemLabelInfo(ObservableField<ObservableSections.RecommendTabItem.IconsInfo> BoundObjectItemLabelInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectItemBody(ObservableField<String> BoundObjectItemBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectItemContentsImage(ObservableField<ObservableSections.RecommendTabItem.ContentsImage> BoundObjectItemContentsImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectItemSubInfoImageViewSize(ObservableField<Pair<Float, Float>> BoundObjectItemSubInfoImageViewSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectItemLabelString(ObservableField<String> BoundObjectItemLabelString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectItemSubInfo(ObservableField<Pair<String, String>> BoundObjectItemSubInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectItemRibbon1(ObservableField<String> BoundObjectItemRibbon1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000, which only drives the checked state of customizableVerticalItemBtnLike
     * through mask 0x19000.
     */
    private boolean onChangeBoundObjectItemIsOwnLike(ObservableField<Integer> BoundObjectItemIsOwnLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectItemTitle(ObservableField<String> BoundObjectItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets 0x4000, the highest field bit; 0x8000 and 0x10000 above it belong to the bound
     * object and the full refresh.
     */
    private boolean onChangeBoundObjectItemItemViewWidth(ObservableInt BoundObjectItemItemViewWidth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * All values are read into locals and derived in a first phase, then written to views in a
     * second phase, with each write guarded by the same mask that decided whether its value was
     * computed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change arriving while views are
        // written sets a fresh bit and causes another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // field names
        ListItemForCustomizableAdapter.VerticalItem boundObject = mBoundObject;
        // Locals start at null, false or 0; with a null boundObject or item every getter is
        // skipped and every empty check stays false, so text views stay VISIBLE while the like
        // buttons and border, which need a positive or true value, go GONE.
        ObservableSections.RecommendTabItem boundObjectItem = null;
        ObservableField<String> boundObjectItemSubTitle = null;
        String boundObjectItemSubTitleGet = null;
        boolean subTitleEmpty = false;
        int subTitleVisibility = 0;
        int subTitleSubVisibility = 0;
        ObservableField<String> boundObjectItemRibbon2 = null;
        String boundObjectItemRibbon2Get = null;
        boolean ribbon2Empty = false;
        int blueBarVisibility = 0;
        ObservableSections.RecommendTabItem.SubInfoImage boundObjectItemSubInfoImageGet = null;
        boolean subInfoImageURL1Empty = false;
        int likeVisibility = 0;
        Float boundObjectItemItemViewAspectRatioGet = null;
        ObservableField<ObservableSections.RecommendTabItem.IconsInfo> boundObjectItemLabelInfo = null;
        ObservableSections.RecommendTabItem.IconsInfo boundObjectItemLabelInfoGet = null;
        String boundObjectItemBodyGet = null;
        int bodyVisibility = 0;
        ObservableSections.RecommendTabItem.ContentsImage boundObjectItemContentsImageGet = null;
        boolean contentImageURLEmpty = false;
        Pair<Float, Float> boundObjectItemSubInfoImageViewSizeGet = null;
        String boundObjectItemLabelStringGet = null;
        boolean labelStringEmpty = false;
        Pair<String, String> boundObjectItemSubInfoGet = null;
        boolean subInfoFirstEmpty = false;
        String boundObjectItemRibbon1Get = null;
        boolean ribbon1Empty = false;
        int whiteBarVisibility = 0;
        Integer boundObjectItemIsOwnLikeGet = null;
        String boundObjectItemTitleGet = null;
        int titleVisibility = 0;
        int titleSubVisibility = 0;
        OnClickListenerImpl boundObjectItemOnClickGoodButtonAndroidViewViewOnClickListener = null;
        int boundObjectItemItemViewWidthGet = 0;
        int borderVisibility = 0;

        // 0x1ffff is the union of the 17 input bits: 15 slots, the bound object and the full
        // refresh. Derived bits above it are never set before this point, so this block runs
        // whenever any input changed.
        if ((dirtyFlags & 0x1ffffL) != 0) {

                // The item is read once and shared by every block below; no listener is registered
                // for it here, so only setBoundObject or invalidateAll makes this binding pick up
                // a different item.
                if (boundObject != null) {
                    // read boundObject.item
                    boundObjectItem = boundObject.getItem();
                }

                // 0x18001 is the subtitle bit 0x1 plus the bound object and full refresh bits;
                // each block below uses its slot bit or'd with 0x18000 the same way. Example: a
                // subtitle change alone sets 0x1, so this block runs while the body block
                // (0x18040) is skipped.
                if ((dirtyFlags & 0x18001L) != 0) {

                        if (boundObjectItem != null) {
                            // read boundObject.item.subTitle
                            boundObjectItemSubTitle = boundObjectItem.getSubTitle();
                        }
                        // Re-registering on each pass keeps slot 0 pointed at the current subTitle
                        // field; a null field detaches the slot so a field from an earlier item no
                        // longer triggers rebinds.
                        updateRegistration(0, boundObjectItemSubTitle);
                    if (boundObjectItemSubTitle != null) {
                        // read boundObject.item.subTitle.get()
                        boundObjectItemSubTitleGet = boundObjectItemSubTitle.get();
                    }
                    // A null string leaves subTitleEmpty false, so a null subtitle is treated as
                    // non-empty and its views stay shown.
                    if (boundObjectItemSubTitleGet != null) {
                        subTitleEmpty = boundObjectItemSubTitleGet.isEmpty();
                    }
                    // Bits set in this way only record which branch was taken; they exist in the
                    // local copy, are discarded with it, and some of them are tested further down
                    // to decide whether a fallback value must be read.
                    if((dirtyFlags & 0x18001L) != 0) {
                        if(subTitleEmpty) {
                                dirtyFlags |= 0x100000000L;
                                dirtyFlags |= 0x1000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                                dirtyFlags |= 0x800000000000L;
                        }
                    }

                        // The named subtitle view uses GONE or VISIBLE, while mboundView18 uses
                        // GONE or INVISIBLE, so when the subtitle has text it keeps its space
                        // there without being shown.
                        subTitleVisibility = ((subTitleEmpty) ? (View.GONE) : (View.VISIBLE));
                        subTitleSubVisibility = ((subTitleEmpty) ? (View.GONE) : (View.INVISIBLE));
                }
                if ((dirtyFlags & 0x18002L) != 0) {

                        if (boundObjectItem != null) {
                            // read boundObject.item.ribbon2
                            boundObjectItemRibbon2 = boundObjectItem.getRibbon2();
                        }
                        updateRegistration(1, boundObjectItemRibbon2);
                    if (boundObjectItemRibbon2 != null) {
                        // read boundObject.item.ribbon2.get()
                        boundObjectItemRibbon2Get = boundObjectItemRibbon2.get();
                    }
                    if (boundObjectItemRibbon2Get != null) {
                        ribbon2Empty = boundObjectItemRibbon2Get.isEmpty();
                    }
                    if((dirtyFlags & 0x18002L) != 0) {
                        if(ribbon2Empty) {
                                dirtyFlags |= 0x10000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000000L;
                        }
                    }

                        // ribbon2 alone decides the blue bar; the bars container that holds it is
                        // decided later together with ribbon1.
                        blueBarVisibility = ((ribbon2Empty) ? (View.GONE) : (View.VISIBLE));
                }
                if ((dirtyFlags & 0x18004L) != 0) {
                        ObservableField<ObservableSections.RecommendTabItem.SubInfoImage> boundObjectItemSubInfoImage = null;
                        String boundObjectItemSubInfoImageSubInfoImageURL1 = null;

                        if (boundObjectItem != null) {
                            // read boundObject.item.subInfoImage
                            boundObjectItemSubInfoImage = boundObjectItem.getSubInfoImage();
                        }
                        updateRegistration(2, boundObjectItemSubInfoImage);

                        if (boundObjectItemSubInfoImage != null) {
                            // read boundObject.item.subInfoImage.get()
                            boundObjectItemSubInfoImageGet = boundObjectItemSubInfoImage.get();
                        }

                        if (boundObjectItemSubInfoImageGet != null) {
                            // read boundObject.item.subInfoImage.get().subInfoImageURL1
                            boundObjectItemSubInfoImageSubInfoImageURL1 = boundObjectItemSubInfoImageGet.getSubInfoImageURL1();
                        }
                    // As with the other strings, a null URL counts as non-empty, so the no-photo
                    // URL is never consulted for it.
                    if (boundObjectItemSubInfoImageSubInfoImageURL1 != null) {
                        subInfoImageURL1Empty = boundObjectItemSubInfoImageSubInfoImageURL1.isEmpty();
                    }
                    if((dirtyFlags & 0x18004L) != 0) {
                        if(subInfoImageURL1Empty) {
                                dirtyFlags |= 0x100000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x18008L) != 0) {
                        ObservableField<Integer> boundObjectItemShowLike = null;

                        if (boundObjectItem != null) {
                            // read boundObject.item.showLike
                            boundObjectItemShowLike = boundObjectItem.getShowLike();
                        }
                        updateRegistration(3, boundObjectItemShowLike);

                        // read safeUnbox(boundObject.item.showLike.get()) > 0
                        boolean showLikePositive = ViewDataBinding.safeUnbox(boundObjectItemShowLike != null ? boundObjectItemShowLike.get() : null) > 0;
                    if((dirtyFlags & 0x18008L) != 0) {
                        if(showLikePositive) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }

                        likeVisibility = ((showLikePositive) ? (View.VISIBLE) : (View.GONE));
                }
                // The aspect ratio is passed on as a possibly null Float and is not checked here.
                if ((dirtyFlags & 0x18010L) != 0) {
                        ObservableField<Float> boundObjectItemItemViewAspectRatio = null;

                        if (boundObjectItem != null) {
                            // read boundObject.item.itemViewAspectRatio
                            boundObjectItemItemViewAspectRatio = boundObjectItem.getItemViewAspectRatio();
                        }
                        updateRegistration(4, boundObjectItemItemViewAspectRatio);
                    if (boundObjectItemItemViewAspectRatio != null) {
                        // read boundObject.item.itemViewAspectRatio.get()
                        boundObjectItemItemViewAspectRatioGet = boundObjectItemItemViewAspectRatio.get();
                    }
                }
                if ((dirtyFlags & 0x18020L) != 0) {

                        if (boundObjectItem != null) {
                            // read boundObject.item.labelInfo
                            boundObjectItemLabelInfo = boundObjectItem.getLabelInfo();
                        }
                        updateRegistration(5, boundObjectItemLabelInfo);
                    if (boundObjectItemLabelInfo != null) {
                        // read boundObject.item.labelInfo.get()
                        boundObjectItemLabelInfoGet = boundObjectItemLabelInfo.get();
                    }
                }
                if ((dirtyFlags & 0x18040L) != 0) {
                        ObservableField<String> boundObjectItemBody = null;
                        boolean bodyEmpty = false;

                        if (boundObjectItem != null) {
                            // read boundObject.item.body
                            boundObjectItemBody = boundObjectItem.getBody();
                        }
                        updateRegistration(6, boundObjectItemBody);
                    if (boundObjectItemBody != null) {
                        // read boundObject.item.body.get()
                        boundObjectItemBodyGet = boundObjectItemBody.get();
                    }
                    if (boundObjectItemBodyGet != null) {
                        bodyEmpty = boundObjectItemBodyGet.isEmpty();
                    }
                    if((dirtyFlags & 0x18040L) != 0) {
                        if(bodyEmpty) {
                                dirtyFlags |= 0x40000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000L;
                        }
                    }

                        bodyVisibility = ((bodyEmpty) ? (View.GONE) : (View.VISIBLE));
                }
                // The mask also holds the subtitle bit 0x1, so a subtitle change re-reads the
                // contents image too, because titleMaxLines depends on both.
                if ((dirtyFlags & 0x18081L) != 0) {
                        ObservableField<ObservableSections.RecommendTabItem.ContentsImage> boundObjectItemContentsImage = null;
                        String boundObjectItemContentsImageContentImageURL = null;

                        if (boundObjectItem != null) {
                            // read boundObject.item.contentsImage
                            boundObjectItemContentsImage = boundObjectItem.getContentsImage();
                        }
                        updateRegistration(7, boundObjectItemContentsImage);
                        if (boundObjectItemContentsImage != null) {
                            // read boundObject.item.contentsImage.get()
                            boundObjectItemContentsImageGet = boundObjectItemContentsImage.get();
                        }
                    if (boundObjectItemContentsImageGet != null) {
                        // read boundObject.item.contentsImage.get().contentImageURL
                        boundObjectItemContentsImageContentImageURL = boundObjectItemContentsImageGet.getContentImageURL();
                    }
                    if (boundObjectItemContentsImageContentImageURL != null) {
                        contentImageURLEmpty = boundObjectItemContentsImageContentImageURL.isEmpty();
                    }
                    if((dirtyFlags & 0x18081L) != 0) {
                        if(contentImageURLEmpty) {
                                dirtyFlags |= 0x400000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x18100L) != 0) {
                        ObservableField<Pair<Float, Float>> boundObjectItemSubInfoImageViewSize = null;

                        if (boundObjectItem != null) {
                            // read boundObject.item.subInfoImageViewSize
                            boundObjectItemSubInfoImageViewSize = boundObjectItem.getSubInfoImageViewSize();
                        }
                        updateRegistration(8, boundObjectItemSubInfoImageViewSize);
                    if (boundObjectItemSubInfoImageViewSize != null) {
                        // read boundObject.item.subInfoImageViewSize.get()
                        boundObjectItemSubInfoImageViewSizeGet = boundObjectItemSubInfoImageViewSize.get();
                    }
                }
                // 0x18220 joins labelInfo (0x20) and labelString (0x200) because the black bar's
                // visibility depends on both, while the label text itself is written only under
                // 0x18200.
                if ((dirtyFlags & 0x18220L) != 0) {
                        ObservableField<String> boundObjectItemLabelString = null;

                        if (boundObjectItem != null) {
                            // read boundObject.item.labelString
                            boundObjectItemLabelString = boundObjectItem.getLabelString();
                        }
                        updateRegistration(9, boundObjectItemLabelString);
                    if (boundObjectItemLabelString != null) {
                        // read boundObject.item.labelString.get()
                        boundObjectItemLabelStringGet = boundObjectItemLabelString.get();
                    }
                    if (boundObjectItemLabelStringGet != null) {
                        labelStringEmpty = boundObjectItemLabelStringGet.isEmpty();
                    }
                    if((dirtyFlags & 0x18220L) != 0) {
                        if(labelStringEmpty) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x18400L) != 0) {
                        ObservableField<Pair<String, String>> boundObjectItemSubInfo = null;
                        String boundObjectItemSubInfoGetFirst = null;

                        if (boundObjectItem != null) {
                            // read boundObject.item.subInfo
                            boundObjectItemSubInfo = boundObjectItem.getSubInfo();
                        }
                        updateRegistration(10, boundObjectItemSubInfo);
                    if (boundObjectItemSubInfo != null) {
                        // read boundObject.item.subInfo.get()
                        boundObjectItemSubInfoGet = boundObjectItemSubInfo.get();
                    }
                    // Only the first string of the pair is checked here; the second is read later
                    // and only if the first was empty.
                    if (boundObjectItemSubInfoGet != null) {
                        // read boundObject.item.subInfo.get().getFirst()
                        boundObjectItemSubInfoGetFirst = boundObjectItemSubInfoGet.getFirst();
                    }
                    if (boundObjectItemSubInfoGetFirst != null) {
                        subInfoFirstEmpty = boundObjectItemSubInfoGetFirst.isEmpty();
                    }
                    if((dirtyFlags & 0x18400L) != 0) {
                        if(subInfoFirstEmpty) {
                                dirtyFlags |= 0x4000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000000L;
                        }
                    }
                }
                // 0x18802 includes ribbon2's bit 0x2 because the bars container needs ribbon1's
                // emptiness whenever ribbon2 changes; the white bar itself uses the narrower
                // 0x18800.
                if ((dirtyFlags & 0x18802L) != 0) {
                        ObservableField<String> boundObjectItemRibbon1 = null;

                        if (boundObjectItem != null) {
                            // read boundObject.item.ribbon1
                            boundObjectItemRibbon1 = boundObjectItem.getRibbon1();
                        }
                        updateRegistration(11, boundObjectItemRibbon1);
                    if (boundObjectItemRibbon1 != null) {
                        // read boundObject.item.ribbon1.get()
                        boundObjectItemRibbon1Get = boundObjectItemRibbon1.get();
                    }
                    if (boundObjectItemRibbon1Get != null) {
                        ribbon1Empty = boundObjectItemRibbon1Get.isEmpty();
                    }
                    // Two sets of branch bits are kept: the 0x18800 pair belongs to the white bar,
                    // and the 0x18802 pair belongs to the bars container, where 0x4000000000000000
                    // causes ribbon2 to be fetched further down.
                    if((dirtyFlags & 0x18800L) != 0) {
                        if(ribbon1Empty) {
                                dirtyFlags |= 0x400000000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000000L;
                        }
                    }
                    if((dirtyFlags & 0x18802L) != 0) {
                        if(ribbon1Empty) {
                                dirtyFlags |= 0x4000000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000000000L;
                        }
                    }

                        // When this block ran only because ribbon2 changed (bit 0x2), the extra
                        // 0x18800 test yields VISIBLE, but the white bar is not written in that
                        // case since its update is guarded by 0x18800.
                        whiteBarVisibility = (((dirtyFlags & 0x18800L) != 0 && ribbon1Empty) ? (View.GONE) : (View.VISIBLE));
                }
                if ((dirtyFlags & 0x19000L) != 0) {
                        ObservableField<Integer> boundObjectItemIsOwnLike = null;

                        if (boundObjectItem != null) {
                            // read boundObject.item.isOwnLike
                            boundObjectItemIsOwnLike = boundObjectItem.isOwnLike();
                        }
                        updateRegistration(12, boundObjectItemIsOwnLike);
                    if (boundObjectItemIsOwnLike != null) {
                        // read boundObject.item.isOwnLike.get()
                        boundObjectItemIsOwnLikeGet = boundObjectItemIsOwnLike.get();
                    }
                }
                // 0x1a000 is the title bit 0x2000 plus the bound object and full refresh bits.
                if ((dirtyFlags & 0x1a000L) != 0) {
                        ObservableField<String> boundObjectItemTitle = null;
                        boolean titleEmpty = false;

                        if (boundObjectItem != null) {
                            // read boundObject.item.title
                            boundObjectItemTitle = boundObjectItem.getTitle();
                        }
                        updateRegistration(13, boundObjectItemTitle);
                    if (boundObjectItemTitle != null) {
                        // read boundObject.item.title.get()
                        boundObjectItemTitleGet = boundObjectItemTitle.get();
                    }
                    if (boundObjectItemTitleGet != null) {
                        titleEmpty = boundObjectItemTitleGet.isEmpty();
                    }
                    if((dirtyFlags & 0x1a000L) != 0) {
                        if(titleEmpty) {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x200000L;
                        }
                    }

                        titleVisibility = ((titleEmpty) ? (View.GONE) : (View.VISIBLE));
                        titleSubVisibility = ((titleEmpty) ? (View.GONE) : (View.INVISIBLE));
                }
                // The like-button listener depends only on which item is bound, so it is refreshed
                // on 0x18000 alone; with a null item the local stays null and the button's
                // listener is cleared.
                if ((dirtyFlags & 0x18000L) != 0) {

                        if (boundObjectItem != null) {
                            // read boundObject.item::onClickGoodButton
                            boundObjectItemOnClickGoodButtonAndroidViewViewOnClickListener = (((mBoundObjectItemOnClickGoodButtonAndroidViewViewOnClickListener == null) ? (mBoundObjectItemOnClickGoodButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBoundObjectItemOnClickGoodButtonAndroidViewViewOnClickListener).setValue(boundObjectItem));
                        }
                }
                // 0x1c000 adds the itemViewWidth bit 0x4000 to the bound object and full refresh
                // bits.
                if ((dirtyFlags & 0x1c000L) != 0) {
                        ObservableInt boundObjectItemItemViewWidth = null;

                        if (boundObjectItem != null) {
                            // read boundObject.item.itemViewWidth
                            boundObjectItemItemViewWidth = boundObjectItem.getItemViewWidth();
                        }
                        updateRegistration(14, boundObjectItemItemViewWidth);
                    if (boundObjectItemItemViewWidth != null) {
                        // read boundObject.item.itemViewWidth.get()
                        boundObjectItemItemViewWidthGet = boundObjectItemItemViewWidth.get();
                    }
                }
                // showBorder is read straight from boundObject and no listener watches it, so a
                // change takes effect only after setBoundObject or invalidateAll.
                if ((dirtyFlags & 0x18000L) != 0) {
                        boolean boundObjectShowBorder = false;

                        if (boundObject != null) {
                            // read boundObject.showBorder
                            boundObjectShowBorder = boundObject.isShowBorder();
                        }
                    if((dirtyFlags & 0x18000L) != 0) {
                        if(boundObjectShowBorder) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }

                        // read boundObject.showBorder ? View.VISIBLE : View.GONE
                        borderVisibility = ((boundObjectShowBorder) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // ribbon2 is re-read when ribbon1 is empty
        if ((dirtyFlags & 0x4000000000000000L) != 0) {

                    // read boundObject.item.ribbon2
                    boundObjectItemRibbon2 = ((boundObjectItem != null) ? (boundObjectItem.getRibbon2()) : (boundObjectItemRibbon2));
                // When ribbon2 changed together with ribbon1 it was already read in its own block;
                // this read yields the same field and keeps slot 1 registered to it, and a null
                // item keeps the earlier value.
                updateRegistration(1, boundObjectItemRibbon2);
                if (boundObjectItemRibbon2 != null) {
                    // read boundObject.item.ribbon2.get()
                    boundObjectItemRibbon2Get = boundObjectItemRibbon2.get();
                }
                if (boundObjectItemRibbon2Get != null) {
                    ribbon2Empty = boundObjectItemRibbon2Get.isEmpty();
                }
            if((dirtyFlags & 0x18002L) != 0) {
                if(ribbon2Empty) {
                        dirtyFlags |= 0x10000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000000L;
                }
            }
        }
        boolean subInfoSecondEmpty = false;
        // 0x4000000000000L is set only when the first string of subInfo was empty, so the second
        // string is read only then; otherwise subInfoSecondEmpty stays false.
        if ((dirtyFlags & 0x4000000000000L) != 0) {
                String boundObjectItemSubInfoGetSecond = null;

                if (boundObjectItemSubInfoGet != null) {
                    // read boundObject.item.subInfo.get().getSecond()
                    boundObjectItemSubInfoGetSecond = boundObjectItemSubInfoGet.getSecond();
                }
                if (boundObjectItemSubInfoGetSecond != null) {
                    subInfoSecondEmpty = boundObjectItemSubInfoGetSecond.isEmpty();
                }
        }
        boolean subInfoNoPhotoImageURL1Empty = false;
        // 0x100000000000L marks an empty subInfoImageURL1; only then is the no-photo URL
        // consulted.
        if ((dirtyFlags & 0x100000000000L) != 0) {
                String boundObjectItemSubInfoImageSubInfoNoPhotoImageURL1 = null;

                if (boundObjectItemSubInfoImageGet != null) {
                    // read boundObject.item.subInfoImage.get().subInfoNoPhotoImageURL1
                    boundObjectItemSubInfoImageSubInfoNoPhotoImageURL1 = boundObjectItemSubInfoImageGet.getSubInfoNoPhotoImageURL1();
                }
                if (boundObjectItemSubInfoImageSubInfoNoPhotoImageURL1 != null) {
                    subInfoNoPhotoImageURL1Empty = boundObjectItemSubInfoImageSubInfoNoPhotoImageURL1.isEmpty();
                }
        }
        boolean labelIconNameEmpty = false;
        // 0x100000L marks an empty label string; labelInfo is fetched again here because its own
        // block (0x18020) does not run when only the label string changed.
        if ((dirtyFlags & 0x100000L) != 0) {
                String boundObjectItemLabelInfoLabelIconName = null;

                    // read boundObject.item.labelInfo
                    boundObjectItemLabelInfo = ((boundObjectItem != null) ? (boundObjectItem.getLabelInfo()) : (boundObjectItemLabelInfo));
                updateRegistration(5, boundObjectItemLabelInfo);
                if (boundObjectItemLabelInfo != null) {
                    // read boundObject.item.labelInfo.get()
                    boundObjectItemLabelInfoGet = boundObjectItemLabelInfo.get();
                }
                if (boundObjectItemLabelInfoGet != null) {
                    // read boundObject.item.labelInfo.get().labelIconName
                    boundObjectItemLabelInfoLabelIconName = boundObjectItemLabelInfoGet.getLabelIconName();
                }
                if (boundObjectItemLabelInfoLabelIconName != null) {
                    labelIconNameEmpty = boundObjectItemLabelInfoLabelIconName.isEmpty();
                }
        }
        boolean contentNoPhotoImageURLEmpty = false;
        // 0x400000000000000L marks an empty content image URL; only then is the no-photo URL read.
        if ((dirtyFlags & 0x400000000000000L) != 0) {
                String boundObjectItemContentsImageContentNoPhotoImageURL = null;

                if (boundObjectItemContentsImageGet != null) {
                    // read boundObject.item.contentsImage.get().contentNoPhotoImageURL
                    boundObjectItemContentsImageContentNoPhotoImageURL = boundObjectItemContentsImageGet.getContentNoPhotoImageURL();
                }
                if (boundObjectItemContentsImageContentNoPhotoImageURL != null) {
                    contentNoPhotoImageURLEmpty = boundObjectItemContentsImageContentNoPhotoImageURL.isEmpty();
                }
        }
        // black bar is hidden only when both the label text and the label icon are empty
        int blackBarVisibility = 0;
        // Example: label string "" with icon name "" gives GONE; label string "" with icon name
        // "x" gives VISIBLE; label string "A" forces labelIconNameEmpty to false and gives VISIBLE
        // whatever the icon.
        if ((dirtyFlags & 0x18220L) != 0) {
            if (!labelStringEmpty) {
                labelIconNameEmpty = false;
            }
            if((dirtyFlags & 0x18220L) != 0) {
                if(labelIconNameEmpty) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            blackBarVisibility = ((labelIconNameEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        int userImageVisibility = 0;
        int userImageSubVisibility = 0;
        // Example: URL1 "" and no-photo URL1 "" hide both user image views; URL1 "" and no-photo
        // URL1 "p" give VISIBLE on the named view and INVISIBLE on mboundView21; a non-empty or
        // null URL1 gives the same pair without reading the no-photo URL.
        if ((dirtyFlags & 0x18004L) != 0) {
            if (!subInfoImageURL1Empty) {
                subInfoNoPhotoImageURL1Empty = false;
            }
            if((dirtyFlags & 0x18004L) != 0) {
                if(subInfoNoPhotoImageURL1Empty) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x8000000000000000L;
                }
            }
            userImageVisibility = ((subInfoNoPhotoImageURL1Empty) ? (View.GONE) : (View.VISIBLE));
            userImageSubVisibility = ((subInfoNoPhotoImageURL1Empty) ? (View.GONE) : (View.INVISIBLE));
        }
        int userNameVisibility = 0;
        int userNameSubVisibility = 0;
        // Example: first "" and second "" hide both name views; first "" and second "b" show them;
        // a non-empty first string forces subInfoSecondEmpty to false, so the second string does
        // not matter.
        if ((dirtyFlags & 0x18400L) != 0) {
            if (!subInfoFirstEmpty) {
                subInfoSecondEmpty = false;
            }
            if((dirtyFlags & 0x18400L) != 0) {
                if(subInfoSecondEmpty) {
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x100000000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x80000000000000L;
                }
            }
            userNameVisibility = ((subInfoSecondEmpty) ? (View.GONE) : (View.VISIBLE));
            userNameSubVisibility = ((subInfoSecondEmpty) ? (View.GONE) : (View.INVISIBLE));
        }
        int textMinLines = 0;
        int topAreaVisibility = 0;
        // contentNoPhotoImageURLEmpty ends up true only when both content URLs are empty.
        if ((dirtyFlags & 0x18081L) != 0) {
            if (!contentImageURLEmpty) {
                contentNoPhotoImageURLEmpty = false;
            }
            if((dirtyFlags & 0x18081L) != 0) {
                if(contentNoPhotoImageURLEmpty) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            if((dirtyFlags & 0x18080L) != 0) {
                if(contentNoPhotoImageURLEmpty) {
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x1000000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x800000000000000L;
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                textMinLines = ((contentNoPhotoImageURLEmpty) ? (1) : (2));
                topAreaVisibility = ((contentNoPhotoImageURLEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }
        else {
            contentNoPhotoImageURLEmpty = false;
        }
        // bars are hidden only when both ribbons are empty
        int barsVisibility = 0;
        // Example: ribbon1 "New" and ribbon2 "" force ribbon2Empty to false and show the bars;
        // both "" hide them.
        if ((dirtyFlags & 0x18802L) != 0) {
            if (!ribbon1Empty) {
                ribbon2Empty = false;
            }
            if((dirtyFlags & 0x18802L) != 0) {
                if(ribbon2Empty) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            barsVisibility = ((ribbon2Empty) ? (View.GONE) : (View.VISIBLE));
        }
        // without any content image the title gets one line when a subtitle is shown, two otherwise
        int titleMaxLinesWithoutImage = 0;
        // 0x1000000000L is set only when both content URLs were empty; the subtitle is fetched
        // again because its block (0x18001) does not run when only the contents image changed.
        if ((dirtyFlags & 0x1000000000L) != 0) {

                    // read boundObject.item.subTitle
                    boundObjectItemSubTitle = ((boundObjectItem != null) ? (boundObjectItem.getSubTitle()) : (boundObjectItemSubTitle));
                updateRegistration(0, boundObjectItemSubTitle);
                if (boundObjectItemSubTitle != null) {
                    // read boundObject.item.subTitle.get()
                    boundObjectItemSubTitleGet = boundObjectItemSubTitle.get();
                }
                if (boundObjectItemSubTitleGet != null) {
                    subTitleEmpty = boundObjectItemSubTitleGet.isEmpty();
                }
            if((dirtyFlags & 0x18001L) != 0) {
                if(subTitleEmpty) {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x800000000000L;
                }
            }
            boolean subTitleNotEmpty = !subTitleEmpty;
            if((dirtyFlags & 0x1000000000L) != 0) {
                if(subTitleNotEmpty) {
                        dirtyFlags |= 0x40000000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000000L;
                }
            }
            // Null or non-empty subtitle text gives 1, empty text gives 2.
            titleMaxLinesWithoutImage = ((subTitleNotEmpty) ? (1) : (2));
        }
        // Holding the 0x18081 test in a local lets the same condition guard both computing and
        // applying maxLines. Example: no content image and subtitle "abc" give 1; any content
        // image gives 2 regardless of the subtitle.
        long titleMaxLinesFlags = dirtyFlags & 0x18081L;
        int titleMaxLines = 0;
        if (titleMaxLinesFlags != 0) {
            titleMaxLines = ((contentNoPhotoImageURLEmpty) ? (titleMaxLinesWithoutImage) : (2));
        }
        // batch finished
        if ((dirtyFlags & 0x18802L) != 0) {
            // Each write below is guarded by the mask that computed its value, so a view is
            // touched only when one of its inputs changed or a full refresh ran.
            this.customizableVerticalItemBars.setVisibility(barsVisibility);
        }
        if ((dirtyFlags & 0x18220L) != 0) {
            this.customizableVerticalItemBlackBar.setVisibility(blackBarVisibility);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            // setLabelIcon receives the whole IconsInfo object, which may be null.
            RecommendTabSectionItemAdapter.setLabelIcon(this.customizableVerticalItemBlackBarIcons, boundObjectItemLabelInfoGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            TextViewBindingAdapter.setText(this.customizableVerticalItemBlackBarText, boundObjectItemLabelStringGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            TextViewBindingAdapter.setText(this.customizableVerticalItemBlueBar, boundObjectItemRibbon2Get);
            this.customizableVerticalItemBlueBar.setVisibility(blueBarVisibility);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            this.customizableVerticalItemBody.setMinLines(textMinLines);
            // setImage receives the whole ContentsImage object, which may be null; the title, the
            // body and their mboundView counterparts share textMinLines.
            RecommendTabSectionItemAdapter.setImage(this.customizableVerticalItemImage, boundObjectItemContentsImageGet);
            this.customizableVerticalItemTitle.setMinLines(textMinLines);
            this.customizableVerticalItemTopArea.setVisibility(topAreaVisibility);
            this.mboundView16.setVisibility(topAreaVisibility);
            this.mboundView19.setMinLines(textMinLines);
            this.mboundView20.setMinLines(textMinLines);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            TextViewBindingAdapter.setText(this.customizableVerticalItemBody, boundObjectItemBodyGet);
            this.customizableVerticalItemBody.setVisibility(bodyVisibility);
            // The body text and visibility go to both body views.
            TextViewBindingAdapter.setText(this.mboundView20, boundObjectItemBodyGet);
            this.mboundView20.setVisibility(bodyVisibility);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            // With a null item the listener is null, so the like button's click listener is
            // removed.
            this.customizableVerticalItemBtnLike.setOnClickListener(boundObjectItemOnClickGoodButtonAndroidViewViewOnClickListener);
            this.mboundView24.setVisibility(borderVisibility);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            // The checked state is passed as a possibly null Integer.
            RecommendTabSectionItemAdapter.setIsThisChecked(this.customizableVerticalItemBtnLike, boundObjectItemIsOwnLikeGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            this.customizableVerticalItemBtnLike.setVisibility(likeVisibility);
            this.mboundView23.setVisibility(likeVisibility);
        }
        // Runs only on a full refresh, including the one from the constructor: the main area's
        // click listener is attached once because mCallback6 reads the bound object at click time,
        // and each listed image view receives a null URI string through ImageViewBindingAdapter.
        if ((dirtyFlags & 0x10000L) != 0) {
            ImageViewBindingAdapter.setImageUri(this.customizableVerticalItemImage, (String) null);
            this.customizableVerticalItemMain.setOnClickListener(mCallback6);
            ImageViewBindingAdapter.setImageUri(this.customizableVerticalItemUserImage, (String) null);
            ImageViewBindingAdapter.setImageUri(this.mboundView17, (String) null);
            ImageViewBindingAdapter.setImageUri(this.mboundView21, (String) null);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            TextViewBindingAdapter.setText(this.customizableVerticalItemSubTitle, boundObjectItemSubTitleGet);
            this.customizableVerticalItemSubTitle.setVisibility(subTitleVisibility);
            // Only the visibility of mboundView18 is set; it gets no text from this binding.
            this.mboundView18.setVisibility(subTitleSubVisibility);
        }
        if (titleMaxLinesFlags != 0) {
            // Both title views share the same maximum line count.
            this.customizableVerticalItemTitle.setMaxLines(titleMaxLines);
            this.mboundView19.setMaxLines(titleMaxLines);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            TextViewBindingAdapter.setText(this.customizableVerticalItemTitle, boundObjectItemTitleGet);
            this.customizableVerticalItemTitle.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.mboundView19, boundObjectItemTitleGet);
            // mboundView19 gets the same text but INVISIBLE instead of VISIBLE when the title is
            // non-empty.
            this.mboundView19.setVisibility(titleSubVisibility);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            // The item width is passed as a plain int, 0 when the item or its width field is null.
            LinearLayoutAdapter.setMyLayoutWidth(this.customizableVerticalItemTopArea, boundObjectItemItemViewWidthGet);
            LinearLayoutAdapter.setMyLayoutWidth(this.mboundView16, boundObjectItemItemViewWidthGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            // Both frames receive the same possibly null aspect ratio.
            FixedAspectRatioFrameLayout.FixedAspectRatioFrameLayoutAdapter.setImage(this.customizableVerticalItemTopArea, boundObjectItemItemViewAspectRatioGet);
            FixedAspectRatioFrameLayout.FixedAspectRatioFrameLayoutAdapter.setImage(this.mboundView16, boundObjectItemItemViewAspectRatioGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            // The size pair goes to both user image views and may be null.
            RecommendTabSectionItemAdapter.setSubInfoImageViewSize(this.customizableVerticalItemUserImage, boundObjectItemSubInfoImageViewSizeGet);
            RecommendTabSectionItemAdapter.setSubInfoImageViewSize(this.mboundView21, boundObjectItemSubInfoImageViewSizeGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            // setUserImage receives the whole SubInfoImage object, even when the views are about
            // to be hidden.
            RecommendTabSectionItemAdapter.setUserImage(this.customizableVerticalItemUserImage, boundObjectItemSubInfoImageGet);
            this.customizableVerticalItemUserImage.setVisibility(userImageVisibility);
            RecommendTabSectionItemAdapter.setUserImage(this.mboundView21, boundObjectItemSubInfoImageGet);
            this.mboundView21.setVisibility(userImageSubVisibility);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            // The whole pair goes to setSubInfo, which may be null.
            RecommendTabSectionItemAdapter.setSubInfo(this.customizableVerticalItemUserName, boundObjectItemSubInfoGet);
            this.customizableVerticalItemUserName.setVisibility(userNameVisibility);
            RecommendTabSectionItemAdapter.setSubInfo(this.mboundView22, boundObjectItemSubInfoGet);
            this.mboundView22.setVisibility(userNameSubVisibility);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            // The white bar's text and visibility come from ribbon1 alone; ribbon2 affects only
            // the blue bar and the bars container.
            TextViewBindingAdapter.setText(this.customizableVerticalItemWhiteBar, boundObjectItemRibbon1Get);
            this.customizableVerticalItemWhiteBar.setVisibility(whiteBarVisibility);
        }
    }

    /**
     * Reached from mCallback6 with source id 1; it ignores the id and clicked view, reads
     * mBoundObject at click time, and calls onClickItem only if both the bound object and its item
     * are non-null, so a click before binding does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean boundObjectNotNull = false;
        boolean boundObjectItemNotNull = false;
        ListItemForCustomizableAdapter.VerticalItem boundObject = mBoundObject;
        ObservableSections.RecommendTabItem boundObjectItem = null;

        boundObjectNotNull = boundObject != null;
        if (boundObjectNotNull) {

            boundObjectItem = boundObject.getItem();
            boundObjectItemNotNull = boundObjectItem != null;
            if (boundObjectItemNotNull) {

                boundObjectItem.onClickItem();
            }
        }
    }

    /**
     * setValue returns null for a null item so executeBindings sets no listener rather than one
     * with nothing to forward to; onClick passes the clicked view to the item's onClickGoodButton.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ObservableSections.RecommendTabItem value;
        public OnClickListenerImpl setValue(ObservableSections.RecommendTabItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickGoodButton(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
