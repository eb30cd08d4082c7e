/*
 * Fills a recommendation row from a GetRecommendJsonResponse.RecommendItem. The content title goes
 * to the category text and the ad image to the image view. A placeholder image shows only when
 * there is no ad image, and the price is formatted as a grouped number. The item has no
 * observables, so no slot is registered; setViewModel marks bit 0x1 and requests a rebind.
 * executeBindings then applies all four values from whatever item is current.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;
import jp.co.garlalio.minkara.minkarakt.extension.ExtImageView;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetRecommendJsonResponse;

import jp.co.garlalio.minkara.minkara.BR;
import jp.co.garlalio.minkara.minkara.R;

/**
 * Binds viewModel onto R.layout.item_parts_review_recommend_yshop.
 * Dirty bits: one per variable in declaration order, and 0x2L for a full rebind.
 */
public class ItemPartsReviewRecommendYshopBindingImpl extends ItemPartsReviewRecommendYshopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.category, 3);
        sViewsWithIds.put(R.id.image, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;


    public ItemPartsReviewRecommendYshopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 5 entries: slots 0 to 2 hold the root and the two views updated
        // here, slots 3 and 4 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPartsReviewRecommendYshopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved, so no field change can ever mark this binding dirty.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[2];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, one above the variable bit 0x1.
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
        if (BR.viewModel == variableId) {
            setViewModel((GetRecommendJsonResponse.RecommendItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GetRecommendJsonResponse.RecommendItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new item; the row is redrawn when executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so every field change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GetRecommendJsonResponse.RecommendItem viewModel = mViewModel;
        // Repeated requests before one pass collapse into a single update.
        if (dirtyFlags == 0) {
            return;
        }
        // A null item sends null to the title, to the image loader and to the placeholder check.
        String adImage1 = viewModel != null ? viewModel.getAdImage1() : null;
        Integer price = viewModel != null ? viewModel.getPrice() : null;
        this.category.setText(viewModel != null ? viewModel.getContentTitle() : null);
        ExtImageView.setScaleDownImageUri(this.image, adImage1);
        // The placeholder shows only while there is no product image.
        this.mboundView2.setVisibility(TextUtils.isEmpty(adImage1) ? View.VISIBLE : View.GONE);
        // safeUnbox turns a null price into 0, so a missing price shows 0; NumberFormat follows
        // the default locale, so 1980 reads 1,980 where thousands are grouped with commas.
        this.mboundView4.setText(java.text.NumberFormat.getNumberInstance().format(androidx.databinding.ViewDataBinding.safeUnbox(price)));
    }
    /**
     * Every bit is set at first, so the row is pending until its first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
