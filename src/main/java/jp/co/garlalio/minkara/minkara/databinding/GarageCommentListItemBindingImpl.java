/*
 * Binds one comment-list row to a GarageCommentListItem: the item's open flag decides whether
 * commentOtherBtn shows, its loading flag decides whether wheelImage shows, and its
 * showNoCommentLabel and commentNotExist values drive the commentNotExist text view. Each change
 * sets one bit in mDirtyFlags. setBoundObject sets 0x4, the observed open and loading booleans set
 * 0x1 and 0x2 through onFieldChange, and invalidateAll sets 0x8. After requestRebind,
 * executeBindings takes and clears those bits under the instance lock and refreshes only the views
 * whose mask overlaps them.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;

public class GarageCommentListItemBindingImpl extends GarageCommentListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.garage_comment_item_comment_list, 4);
        sViewsWithIds.put(R.id.comment_open, 5);
        sViewsWithIds.put(R.id.comment_open_text, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GarageCommentListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, indices 0 to 6, covering the root and the six views
        // handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GarageCommentListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 is the open flag and slot 1 the loading
        // flag, both registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            );
        // Tags are cleared on the root and on each view that executeBindings writes to, once
        // mapBindings has located them, before the root tag is set.
        this.commentNotExist.setTag(null);
        this.commentOtherBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wheelImage.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR: 0x8 alone falls inside all three masks that
        // executeBindings checks (0xd, 0xc and 0xe), so any bits pending before are already
        // covered.
        synchronized(this) {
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
        // Only variable id 2 is accepted, and a null value for it still reaches setBoundObject.
        // Any other id returns false, and a wrong type for id 2 throws ClassCastException at the
        // cast.
        if (2 == variableId) {
            setBoundObject((jp.co.garlalio.minkara.minkarakt.view.garage.GarageCommentListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.garage.GarageCommentListItem BoundObject) {
        this.mBoundObject = BoundObject;
        synchronized(this) {
            // 0x4 falls within all three masks, so replacing the item refreshes every bound view
            // and re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that bindable id 2 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for open and 1 for loading.
        // Returning true signals that a rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBoundObjectOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBoundObjectLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBoundObjectOpen(androidx.databinding.ObservableBoolean BoundObjectOpen, int fieldId) {
        // Only fieldId 0, the whole-value change of the ObservableBoolean, marks the row dirty;
        // other ids return false and cause no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBoundObjectLoading(androidx.databinding.ObservableBoolean BoundObjectLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a change that lands during the
        // pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean boundObjectShowNoCommentLabel = null;
        int boundObjectOpenViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean boundObjectOpen = null;
        boolean boundObjectOpenGet = false;
        java.lang.String boundObjectCommentNotExist = null;
        jp.co.garlalio.minkara.minkarakt.view.garage.GarageCommentListItem boundObject = mBoundObject;
        int boundObjectLoadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean boundObjectLoading = null;
        boolean boundObjectLoadingGet = false;
        boolean boundObjectShowNoCommentLabelViewGoneBooleanFalse = false;

        // 0xf is the union of the four input bits, and the nested checks pick each group. If only
        // open changed, dirtyFlags is 0x1: 0x1 & 0xd is nonzero, so commentOtherBtn is updated,
        // while 0x1 & 0xc and 0x1 & 0xe are zero, so the label and wheel image keep their values.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {
                        if (boundObject != null) {
                            // read boundObject.open
                            boundObjectOpen = boundObject.isOpen();
                        }
                        // Ties slot 0 to whichever open observable the current item returns, so
                        // later toggles of it come back through onFieldChange with localFieldId 0.
                        updateRegistration(0, boundObjectOpen);


                        // A null item or null observable leaves boundObjectOpenGet false, so
                        // commentOtherBtn ends up VISIBLE.
                        if (boundObjectOpen != null) {
                            //  read boundObject.open.get()
                            boundObjectOpenGet = boundObjectOpen.get();
                        }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(boundObjectOpenGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                        // read !boundObject.open.get() ? View.VISIBLE : View.GONE
                        boundObjectOpenViewVISIBLEViewGONE = ((boundObjectOpenGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0xcL) != 0) {


                        if (boundObject != null) {
                            // read boundObject.showNoCommentLabel
                            boundObjectShowNoCommentLabel = boundObject.getShowNoCommentLabel();
                            // read boundObject.commentNotExist
                            boundObjectCommentNotExist = boundObject.getCommentNotExist();

                        }
                        // read ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(boundObject.showNoCommentLabel))
                        boundObjectShowNoCommentLabelViewGoneBooleanFalse = ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(boundObjectShowNoCommentLabel));
                }
                if ((dirtyFlags & 0xeL) != 0) {


                        if (boundObject != null) {
                            // read boundObject.loading
                            boundObjectLoading = boundObject.isLoading();
                        }
                        // Ties slot 1 to the current loading observable, matching case 1 in
                        // onFieldChange.
                        updateRegistration(1, boundObjectLoading);


                        // A null item or null observable leaves boundObjectLoadingGet false, so
                        // wheelImage is set to GONE.
                        if (boundObjectLoading != null) {
                            //  read boundObject.loading.get()
                            boundObjectLoadingGet = boundObjectLoading.get();
                        }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(boundObjectLoadingGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                        // read boundObject.loading.get() ? View.VISIBLE : View.GONE
                        boundObjectLoadingViewVISIBLEViewGONE = ((boundObjectLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // View writes come after all reads, and each is guarded by the same mask as its read, so a
        // view is only touched when one of its inputs is dirty.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentNotExist, boundObjectCommentNotExist);
            jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout.setViewGone(this.commentNotExist, boundObjectShowNoCommentLabelViewGoneBooleanFalse);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.commentOtherBtn.setVisibility(boundObjectOpenViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.wheelImage.setVisibility(boundObjectLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
