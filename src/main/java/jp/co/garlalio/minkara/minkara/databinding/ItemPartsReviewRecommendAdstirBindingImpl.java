/*
 * Binds an ad recommendation row. The AdRecommendItem's observable title, description and image
 * URL fill two text views and an image, and a second image view is passed to
 * ExtViewLayout.setViewGone with a flag saying whether that URL is non-empty. Setters and
 * observable-field callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock and rewrites only the views whose bits
 * are set. Reading each ObservableField also registers it in a local slot, so a later change comes
 * back through onFieldChange and sets the matching bit.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.extension.ExtImageView;
import jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.AdRecommendItem;

public class ItemPartsReviewRecommendAdstirBindingImpl extends ItemPartsReviewRecommendAdstirBinding {

    /**
     * No included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 5 of the six-element bindings array is found by its view id rather than by a
        // binding tag, which is why its tag is not cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recommend_adstir_pr, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemPartsReviewRecommendAdstirBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a six-element array indexed by binding slot; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPartsReviewRecommendAdstirBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves one observable slot each for the title, description and image URL
        // registered in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to locate the tagged views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.recommendAdstirDescription.setTag(null);
        this.recommendAdstirImage.setTag(null);
        this.recommendAdstirTitle.setTag(null);
        setRootTag(root);
        // Schedules a first pass that writes every view even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 5 (0x20) is inside every mask executeBindings
                // tests, so this one bit makes every branch run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial all-ones value, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller knows this binding has no such variable; a value
        // of the wrong type for a known id throws ClassCastException at the cast.
        if (1 == variableId) {
            setAdRecommendItem((AdRecommendItem) variable);
        }
        else if (41 == variableId) {
            setViewModel((jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetRecommendJsonResponse.RecommendItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdRecommendItem(@Nullable AdRecommendItem AdRecommendItem) {
        this.mAdRecommendItem = AdRecommendItem;
        synchronized(this) {
            // Flag 3 (0x8) is in all three field masks, so a new item re-reads and re-registers
            // the title, description and image URL.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetRecommendJsonResponse.RecommendItem ViewModel) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one passed to updateRegistration in executeBindings; slots
        // outside 0 to 2 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAdRecommendItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAdRecommendItemDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAdRecommendItemImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdRecommendItemTitle(androidx.databinding.ObservableField<java.lang.String> AdRecommendItemTitle, int fieldId) {
        // Only field id 0 marks the title dirty (0x1); any other id returns false and leaves the
        // flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdRecommendItemDescription(androidx.databinding.ObservableField<java.lang.String> AdRecommendItemDescription, int fieldId) {
        // Same rule as for the title, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdRecommendItemImageUrl(androidx.databinding.ObservableField<java.lang.String> AdRecommendItemImageUrl, int fieldId) {
        // Same rule, setting bit 0x4, which also re-evaluates the visibility flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter running during binding sets
            // its bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> adRecommendItemTitle = null;
        java.lang.String adRecommendItemTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> adRecommendItemDescription = null;
        java.lang.String adRecommendItemDescriptionGet = null;
        jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.AdRecommendItem adRecommendItem = mAdRecommendItem;
        androidx.databinding.ObservableField<java.lang.String> adRecommendItemImageUrl = null;
        java.lang.String adRecommendItemImageUrlGet = null;
        boolean adRecommendItemImageUrlGetIsEmptyViewGone = false;
        boolean adRecommendItemImageUrlGetIsEmpty = false;

        // 0x2f covers every flag but the view model bit 0x10, so a pass triggered only by that bit
        // reads nothing.
        if ((dirtyFlags & 0x2fL) != 0) {
                // 0x29 = 0x20 | 0x8 | 0x1: a full invalidate, a new item, or a title change. With
                // a null item the title stays null, and updateRegistration with null drops the old
                // slot-0 listener.
                if ((dirtyFlags & 0x29L) != 0) {
                        // read adRecommendItem != null ? adRecommendItem.title : null
                    adRecommendItemTitle = ((adRecommendItem) != (null)) ? (adRecommendItem.getTitle()) : (null);
                    updateRegistration(0, adRecommendItemTitle);
                    if (adRecommendItemTitle != null) {
                        adRecommendItemTitleGet = adRecommendItemTitle.get();
                    }
                }
                // 0x2a = 0x20 | 0x8 | 0x2, the description bit with the same invalidate and
                // new-item bits.
                if ((dirtyFlags & 0x2aL) != 0) {
                        // read adRecommendItem != null ? adRecommendItem.description : null
                    adRecommendItemDescription = ((adRecommendItem) != (null)) ? (adRecommendItem.getDescription()) : (null);
                    updateRegistration(1, adRecommendItemDescription);
                    if (adRecommendItemDescription != null) {
                        adRecommendItemDescriptionGet = adRecommendItemDescription.get();
                    }
                }
                // 0x2c = 0x20 | 0x8 | 0x4; a null item, a null field or an empty string all count
                // as empty, so the flag computed here is true only for a non-empty URL.
                if ((dirtyFlags & 0x2cL) != 0) {
                        // read adRecommendItem != null ? adRecommendItem.imageUrl : null
                    adRecommendItemImageUrl = ((adRecommendItem) != (null)) ? (adRecommendItem.getImageUrl()) : (null);
                    updateRegistration(2, adRecommendItemImageUrl);
                    if (adRecommendItemImageUrl != null) {
                        adRecommendItemImageUrlGet = adRecommendItemImageUrl.get();
                    }


                    // read TextUtils.isEmpty(adRecommendItem.getImageUrl().get())
                    adRecommendItemImageUrlGetIsEmpty = android.text.TextUtils.isEmpty(adRecommendItemImageUrlGet);
                    // read !(TextUtils.isEmpty(adRecommendItem.getImageUrl().get()))
                    adRecommendItemImageUrlGetIsEmptyViewGone = !(adRecommendItemImageUrlGetIsEmpty);
                }
        }
        // The visibility flag and the image load share one mask, so both always come from the same
        // URL value.
        if ((dirtyFlags & 0x2cL) != 0) {

                ExtViewLayout.setViewGone(this.mboundView2, adRecommendItemImageUrlGetIsEmptyViewGone);

                ExtImageView.setScaleDownImageUri(this.recommendAdstirImage, adRecommendItemImageUrlGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recommendAdstirDescription, adRecommendItemDescriptionGet);
        }
        // Text views whose bits are clear keep their previous text; for example a description-only
        // change (0x2) skips this branch.
        if ((dirtyFlags & 0x29L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recommendAdstirTitle, adRecommendItemTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adRecommendItem.title
        flag 1 (0x2L): adRecommendItem.description
        flag 2 (0x4L): adRecommendItem.imageUrl
        flag 3 (0x8L): adRecommendItem
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
