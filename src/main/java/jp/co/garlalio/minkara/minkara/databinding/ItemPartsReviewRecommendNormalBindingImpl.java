/*
 * Fills a recommended-content row from a RecommendItem. The content title goes to category, the
 * body to title, and the user name with the suffix さん to userName. The thumbnail URL both loads
 * into image and decides the flag passed to ExtViewLayout.setViewGone for a second image view. No
 * observable fields are watched, so only setViewModel or invalidateAll refresh the row; each sets
 * a dirty bit and requests a rebind, and executeBindings takes the bits and rewrites all five
 * views at once.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.garlalio.minkara.minkarakt.extension.ExtImageView;
import jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout;

public class ItemPartsReviewRecommendNormalBindingImpl extends ItemPartsReviewRecommendNormalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every bound view is located by binding tag, so no id map is needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemPartsReviewRecommendNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root layout, two image views and three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPartsReviewRecommendNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since RecommendItem is read through plain getters and nothing is
        // registered for change callbacks.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.category.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is inside the 0x3 mask checked by executeBindings, so the first
                // pass writes every view even while the item is still null.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 41 is the only variable this layout accepts; any other id returns false.
        if (41 == variableId) {
            setViewModel((jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetRecommendJsonResponse.RecommendItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetRecommendJsonResponse.RecommendItem ViewModel) {
        // A null item is accepted; executeBindings then writes null text for the content title and
        // body, and treats the thumbnail as empty.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the bindable view model changed before the views
        // are redrawn.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable slot was ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared under the lock, so a setViewModel during binding leaves bit 0x1
            // set for the next pass.
            mDirtyFlags = 0;
        }
        jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetRecommendJsonResponse.RecommendItem viewModel = mViewModel;
        boolean ViewModelNullIntContentThumbnailImageUrlEmptyViewGone = false;
        java.lang.String viewModelNullStringContentThumbnailImageUrl = null;
        java.lang.String viewModelNullStringContentTitle = null;
        java.lang.String viewModelNullStringUserNameCommon = null;
        java.lang.String viewModelBody = null;
        boolean ViewModelNullIntContentThumbnailImageUrlEmpty = false;
        java.lang.String viewModelNullStringUserNameCommonCommonSan = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every getter result stays null, and TextUtils.isEmpty below
                // then reports the thumbnail as empty.
                if (viewModel != null) {
                    // read viewModel.getContentTitle()
                    viewModelNullStringContentTitle = viewModel.getContentTitle();
                    // read viewModel.getUserName()
                    viewModelNullStringUserNameCommon = viewModel.getUserName();
                    // read viewModel.getContentThumbnailImageUrl()
                    viewModelNullStringContentThumbnailImageUrl = viewModel.getContentThumbnailImageUrl();
                    // read viewModel.getBody()
                    viewModelBody = viewModel.getBody();
                }


                // read (viewModel.getUserName()) + ("さん")
                viewModelNullStringUserNameCommonCommonSan = (viewModelNullStringUserNameCommon) + ("さん");


                // read TextUtils.isEmpty(viewModel != null ? viewModel.getContentThumbnailImageUrl() : null)
                ViewModelNullIntContentThumbnailImageUrlEmpty = android.text.TextUtils.isEmpty(viewModelNullStringContentThumbnailImageUrl);
                // read !(TextUtils.isEmpty(viewModel != null ? viewModel.getContentThumbnailImageUrl() : null))
                ViewModelNullIntContentThumbnailImageUrlEmptyViewGone = !(ViewModelNullIntContentThumbnailImageUrlEmpty);
        }
        // All five views share one mask, so any change rewrites them all. For example, an item
        // with an empty thumbnail URL hands the empty string to the image loader and passes false
        // to setViewGone.
        if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, viewModelNullStringContentTitle);
                ExtImageView.setScaleDownImageUri(this.image, viewModelNullStringContentThumbnailImageUrl);
                ExtViewLayout.setViewGone(this.mboundView2, ViewModelNullIntContentThumbnailImageUrlEmptyViewGone);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelBody);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelNullStringUserNameCommonCommonSan);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
