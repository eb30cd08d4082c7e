/*
 * Connects the photo-gallery row layout to the superclass's view fields and keeps one dirty flag
 * that says whether a rebind is pending. A static id table guides mapBindings into four slots, and
 * the private constructor turns those slots into fields, tags the root and marks the binding
 * dirty. The flag is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings, each under the instance lock. setVariable passes id 2 to setBoundObject, which
 * just keeps the item.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;

public class PicturePostListPhotoGalleryItemBindingImpl extends PicturePostListPhotoGalleryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.picture_post_list_other_item_photo_gallery_icon, 1);
        sViewsWithIds.put(R.id.picture_post_list_other_item_photo_gallery_text, 2);
        sViewsWithIds.put(R.id.picture_post_list_other_item_photo_gallery_arrow, 3);
    }

    public PicturePostListPhotoGalleryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PicturePostListPhotoGalleryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, cast to ConstraintLayout. The other casts follow the id table
        // rather than the parameter order, so the arrow at slot 3 goes in the second argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.picturePostListOtherItemPhotoGalleryArea.setTag(null);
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

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings hold while writing
     * it.
     */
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
            setBoundObject((jp.co.garlalio.minkara.minkarakt.view.picturepost.PicturePostListPhotoGalleryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.picturepost.PicturePostListPhotoGalleryItem BoundObject) {
        this.mBoundObject = BoundObject;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag without touching any view. Once this runs, hasPendingBindings returns false
     * until invalidateAll sets the flag again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
