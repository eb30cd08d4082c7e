/*
 * Fills a priced recommendation row from a RecommendItem. The content title goes to category, the
 * first ad image URL to image, and that URL's emptiness decides the flag passed to setViewGone for
 * a second image view. The price, formatted with the default locale's number format, goes to a
 * text view held only in this class. setViewModel sets a dirty bit and requests a rebind, and
 * executeBindings takes the bits under the lock and rewrites the four views together.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.garlalio.minkara.minkarakt.extension.ExtImageView;
import jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout;

public class ItemPartsReviewRecommendYaucBindingImpl extends ItemPartsReviewRecommendYaucBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All bound views are located by binding tag, so no id map is needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemPartsReviewRecommendYaucBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout, two image views and two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPartsReviewRecommendYaucBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because the item is read through plain getters; only category and
        // image are handed to the public superclass fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.category.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // The price view stays private to this class, so callers cannot reach it through the
        // binding's public fields.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside the 0x3 mask, so the first pass writes every view even while
                // the item is null.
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
        // Id 41 is the only variable accepted; any other id returns false.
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
        // A null item is accepted and shows as empty text, an empty image URL and a price of 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because nothing was registered for change callbacks.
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
        boolean ViewModelAdImage1NullIntAdImage1EmptyViewGone = false;
        java.lang.String viewModelAdImage1 = null;
        java.lang.Integer viewModelPrice = null;
        java.lang.String viewModelPriceText = null;
        java.lang.String viewModelContentTitle = null;
        boolean ViewModelAdImage1NullIntAdImage1Empty = false;
        int viewModelPriceSafeUnbox = 0;

        // safeUnbox turns a null price into 0 before formatting, so a missing price shows as a
        // formatted zero instead of throwing. For example, 12345 becomes "12,345" in a locale that
        // groups thousands with commas.
        if ((dirtyFlags & 0x3L) != 0) {




                // Without an item all three values stay null, and the price then unboxes to 0.
                if (viewModel != null) {
                    // read viewModel.getAdImage1()
                    viewModelAdImage1 = viewModel.getAdImage1();
                    // read viewModel.getPrice()
                    viewModelPrice = viewModel.getPrice();
                    // read viewModel.getContentTitle()
                    viewModelContentTitle = viewModel.getContentTitle();
                }


                // read TextUtils.isEmpty(viewModel != null ? viewModel.getAdImage1() : null)
                ViewModelAdImage1NullIntAdImage1Empty = android.text.TextUtils.isEmpty(viewModelAdImage1);
                // read !(TextUtils.isEmpty(viewModel != null ? viewModel.getAdImage1() : null))
                ViewModelAdImage1NullIntAdImage1EmptyViewGone = !(ViewModelAdImage1NullIntAdImage1Empty);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getPrice() : null)
                viewModelPriceSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrice);


                // read java.text.NumberFormat.getNumberInstance().format(price)
                viewModelPriceText = (java.text.NumberFormat.getNumberInstance()).format(viewModelPriceSafeUnbox);
        }
        // The four views share one mask, so any change rewrites all of them with values from the
        // same item.
        if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, viewModelContentTitle);
                ExtImageView.setScaleDownImageUri(this.image, viewModelAdImage1);
                ExtViewLayout.setViewGone(this.mboundView2, ViewModelAdImage1NullIntAdImage1EmptyViewGone);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPriceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
