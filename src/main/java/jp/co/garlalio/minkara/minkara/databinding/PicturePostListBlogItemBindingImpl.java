/*
 * Connects the blog-item row layout to the superclass's view fields and tracks, in one dirty-flag
 * field, whether a rebind is pending. The static id table and mapBindings fill a four-slot array,
 * and the private constructor casts that array into the fields, tags the root and calls
 * invalidateAll. invalidateAll, hasPendingBindings and executeBindings set, read and clear that
 * flag under the instance lock. setVariable hands variable id 2 to setBoundObject.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;

public class PicturePostListBlogItemBindingImpl extends PicturePostListBlogItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is taken by the root area, so the named children get slots 1 to 3. The
        // constructor reads the same slots: for example, the arrow id is put at 3 and bindings[3]
        // becomes the arrow ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.picture_post_list_other_item_blog_icon, 1);
        sViewsWithIds.put(R.id.picture_post_list_other_item_blog_text, 2);
        sViewsWithIds.put(R.id.picture_post_list_other_item_blog_arrow, 3);
    }

    public PicturePostListBlogItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PicturePostListBlogItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.picturePostListOtherItemBlogArea.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
        // Returns true only for id 2. Any other id leaves mBoundObject alone and returns false,
        // and a non-null value of another type fails the cast with ClassCastException.
        boolean variableSet = true;
        // 2 is the binding variable id of boundObject
        if (2 == variableId) {
            setBoundObject((jp.co.garlalio.minkara.minkarakt.view.picturepost.PicturePostListBlogItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.picturepost.PicturePostListBlogItem BoundObject) {
        this.mBoundObject = BoundObject;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
