/*
 * Copies data from a CarEditLastItem onto the car_edit_last_item views: a category string into one
 * TextView and a checked state into the CheckedTextView. Changes arrive either as a new item
 * through setBoundObject or as a change inside one of the item's two observables through
 * onFieldChange. Both paths only set bits in mDirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits under the object lock. It refreshes only the views whose
 * inputs changed, and it re-registers listeners on the current item's observables.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.extension.ExtCheckedTextViewKt;

public class CarEditLastItemBindingImpl extends CarEditLastItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 5 are views found by their ids; slots 0 to 2, the root and the two views that
        // receive bound values, are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.car_edit_category, 3);
        sViewsWithIds.put(R.id.car_edit_category_value, 4);
        sViewsWithIds.put(R.id.car_edit_post, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public CarEditLastItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CarEditLastItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this class listens to, matching the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.CheckedTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.belovedCarInfoPostCheckedTxtAlbumPost.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass sets both views even if no item is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone is enough, because both masks in executeBindings, 0xd and 0xe,
                // include it.
                mDirtyFlags = 0x8L;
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
        // 2 is the id of the boundObject variable
        if (2 == variableId) {
            setBoundObject((jp.co.garlalio.minkara.minkarakt.view.caredit.CarEditLastItem) variable);
        }
        else {
            // Any other id is not a variable of this layout, so false tells the caller it was
            // ignored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.caredit.CarEditLastItem BoundObject) {
        this.mBoundObject = BoundObject;
        synchronized(this) {
            // Bit 2 is in both masks, so a new item refreshes both the category text and the
            // checked state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the observable registered by updateRegistration(0, ...) in
                // executeBindings and field 1 the one registered with index 1; the casts depend on
                // that pairing.
                return onChangeBoundObjectUsercarcategory((androidx.databinding.ObservableField<java.util.List<java.lang.Integer>>) object, fieldId);
            case 1 :
                return onChangeBoundObjectIsCheckedPhotoAlbum((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBoundObjectUsercarcategory(androidx.databinding.ObservableField<java.util.List<java.lang.Integer>> BoundObjectUsercarcategory, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class a rebind is needed; any other field id is
            // ignored.
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectIsCheckedPhotoAlbum(androidx.databinding.ObservableBoolean BoundObjectIsCheckedPhotoAlbum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean boundObjectIsCheckedPhotoAlbumGet = false;
        java.lang.String boundObjectUsercarcategoryMBoundObjectGetUsercarcategoryCategoryToStringUsercarcategoryGet = null;
        jp.co.garlalio.minkara.minkarakt.view.caredit.CarEditLastItem boundObject = mBoundObject;
        androidx.databinding.ObservableField<java.util.List<java.lang.Integer>> boundObjectUsercarcategory = null;
        androidx.databinding.ObservableBoolean boundObjectIsCheckedPhotoAlbum = null;
        java.util.List<java.lang.Integer> boundObjectUsercarcategoryGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers bits 0, 2 and 3. A change to only the checked state gives flags 0x2,
            // and 0x2 & 0xd is 0, so the category text is not recomputed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (boundObject != null) {
                        // read boundObject.usercarcategory
                        boundObjectUsercarcategory = boundObject.getUsercarcategory();
                    }
                    // Called even with null so the listener on an earlier item's observable is
                    // dropped and the current one is watched.
                    updateRegistration(0, boundObjectUsercarcategory);


                    if (boundObjectUsercarcategory != null) {
                        // read boundObject.usercarcategory.get()
                        boundObjectUsercarcategoryGet = boundObjectUsercarcategory.get();
                    }


                    // categoryToString can receive null here, when the item has no observable or
                    // the observable holds no list.
                    if (boundObject != null) {
                        // read boundObject.categoryToString(boundObject.usercarcategory.get())
                        boundObjectUsercarcategoryMBoundObjectGetUsercarcategoryCategoryToStringUsercarcategoryGet = boundObject.categoryToString(boundObjectUsercarcategoryGet);
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (boundObject != null) {
                        // read boundObject.isCheckedPhotoAlbum
                        boundObjectIsCheckedPhotoAlbum = boundObject.isCheckedPhotoAlbum();
                    }
                    updateRegistration(1, boundObjectIsCheckedPhotoAlbum);


                    if (boundObjectIsCheckedPhotoAlbum != null) {
                        // read boundObject.isCheckedPhotoAlbum.get()
                        boundObjectIsCheckedPhotoAlbumGet = boundObjectIsCheckedPhotoAlbum.get();
                    }
            }
        }
        // With no item the flag stays false, so the view is set unchecked.
        if ((dirtyFlags & 0xeL) != 0) {

            ExtCheckedTextViewKt.setMyChecked(this.belovedCarInfoPostCheckedTxtAlbumPost, boundObjectIsCheckedPhotoAlbumGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no item the string stays null, and null is what is passed on as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, boundObjectUsercarcategoryMBoundObjectGetUsercarcategoryCategoryToStringUsercarcategoryGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): boundObject.usercarcategory
        flag 1 (0x2L): boundObject.isCheckedPhotoAlbum
        flag 2 (0x4L): boundObject
        flag 3 (0x8L): null
    flag mapping end*/
}
