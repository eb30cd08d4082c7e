/*
 * Binds the parts-review row layout to the superclass's view fields and keeps one dirty flag
 * recording whether a rebind is pending. The id table drives mapBindings into a four-slot array,
 * which the private constructor casts into the fields before tagging the root and invalidating.
 * invalidateAll sets the flag and requests a rebind, and executeBindings clears it without
 * updating any view. setVariable and setBoundObject only route and store the review item.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;

public class PicturePostListPartsReviewItemBindingImpl extends PicturePostListPartsReviewItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so sIncludes stays null and only the id table guides
        // mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.picture_post_list_other_item_parts_review_icon, 1);
        sViewsWithIds.put(R.id.picture_post_list_other_item_parts_review_text, 2);
        sViewsWithIds.put(R.id.picture_post_list_other_item_parts_review_arrow, 3);
    }

    public PicturePostListPartsReviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PicturePostListPartsReviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.picturePostListOtherItemPartsReviewArea.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A non-zero flag makes hasPendingBindings return true until executeBindings resets it to 0.
     * The constructor calls this method, so the field's all-ones initial value never survives
     * construction.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 2 is the binding variable id of boundObject
        if (2 == variableId) {
            setBoundObject((jp.co.garlalio.minkara.minkarakt.view.picturepost.PicturePostListPartsReviewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.picturepost.PicturePostListPartsReviewItem BoundObject) {
        this.mBoundObject = BoundObject;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observables are registered, so this always reports
        // that nothing changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
