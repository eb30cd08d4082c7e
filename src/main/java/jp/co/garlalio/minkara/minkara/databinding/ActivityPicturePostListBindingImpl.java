/*
 * Fills the views of ActivityPicturePostListBinding from an inflated root and keeps two of them in
 * step with state. The constructor maps the view tree into a 13-slot array, passes the slots to
 * the base class, then calls invalidateAll. setViewModel and invalidateAll record pending work as
 * bits in mDirtyFlags under synchronized(this) and call requestRebind. executeBindings later
 * snapshots and clears those bits and writes only what they select: the view model's photo URI
 * into the preview image, and the fixed text "140" into the count view.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;

public class ActivityPicturePostListBindingImpl extends ActivityPicturePostListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 3 to 12. Slots 0 to 2 (the root, the preview image and the
     * count text) are not listed here; they are the three views whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.picture_post_list_app_bar, 3);
        sViewsWithIds.put(R.id.picture_post_list_title, 4);
        sViewsWithIds.put(R.id.picture_post_post_button, 5);
        sViewsWithIds.put(R.id.picture_post_list_background, 6);
        sViewsWithIds.put(R.id.picture_post_list_what_doing_area, 7);
        sViewsWithIds.put(R.id.picture_post_list_what_doing_text, 8);
        sViewsWithIds.put(R.id.picture_post_list_what_doing_separator, 9);
        sViewsWithIds.put(R.id.picture_post_list_other_item_title, 10);
        sViewsWithIds.put(R.id.picture_post_list_other_item_list, 11);
        sViewsWithIds.put(R.id.picture_post_list_grayed_out_view, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPicturePostListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, one slot for each index from 0 to 12 that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPicturePostListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags of the three views not listed in sViewsWithIds; setRootTag then records
        // this binding on root so that a later bind on the same root can find it.
        this.mboundView0.setTag(null);
        this.picturePostListPreview.setTag(null);
        this.picturePostListWhatDoingCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value. 0x2 falls inside
                // the 0x3 mask as well, so the next executeBindings writes both the image and the
                // count text.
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
        // 41 is the same id this class passes to notifyPropertyChanged; any other id leaves state
        // unchanged and returns false.
        if (41 == variableId) {
            setViewModel((jp.co.garlalio.minkara.minkarakt.viewmodel.picturepost.PicturePostListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.co.garlalio.minkara.minkarakt.viewmodel.picturepost.PicturePostListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1 before requesting a rebind, so the next executeBindings reads photoUri
            // again. A null view model is accepted and leads to a null URI being passed to the
            // preview.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so a field change never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so a setter called while bindings run sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.garlalio.minkara.minkarakt.viewmodel.picturepost.PicturePostListViewModel viewModel = mViewModel;
        android.net.Uri viewModelPhotoUri = null;

        // Example: after setViewModel alone the flags are 0x1, so the image is updated and the
        // count block below is skipped; after invalidateAll they are 0x2 and both blocks run.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.photoUri
                    viewModelPhotoUri = viewModel.getPhotoUri();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.picturePostListPreview, viewModelPhotoUri);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.picturePostListWhatDoingCount, java.lang.Integer.toString(140));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null flag
    flag mapping end*/
}
