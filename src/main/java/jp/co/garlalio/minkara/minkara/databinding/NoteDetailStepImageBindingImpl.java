/*
 * Binds one step-image cell of a note detail to three views: a RelativeLayout root, an image view
 * and a label TextView. setCellData stores the cell data, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then takes and clears the bits under the lock, reads the step number,
 * image URL and label, and applies top padding, image and text. Bit 0x2, which invalidateAll sets
 * from the constructor, also installs the click listener. A tap on the image reaches
 * _internalCallbackOnClick, which calls onClickImage on whatever cell data is current.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.extension.ExtImageView;

/**
 * Implementing the listener interface lets the click callback created with id 1 call back into
 * _internalCallbackOnClick on this binding.
 */
public class NoteDetailStepImageBindingImpl extends NoteDetailStepImageBinding implements jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no include tags and no views looked up only by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final jp.co.garlalio.minkara.minkarakt.view.common.imageView.DynamicHeightImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback111;

    public NoteDetailStepImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array; the private constructor reads index 0 as the root,
        // 1 as the image view and 2 as the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NoteDetailStepImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (jp.co.garlalio.minkara.minkarakt.view.common.imageView.DynamicHeightImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback111 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 1);
        // Field initializers ran before this body, so this replaces the all-ones start value with
        // 0x2, and the first pass both fills the views and sets the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a pending 0x1 is dropped because 0x2 alone passes every
                // test in executeBindings.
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
        // 7: cellData
        if (7 == variableId) {
            setCellData((jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailStepImageCellData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCellData(@Nullable jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailStepImageCellData CellData) {
        // Only the dirty bit is guarded by the lock; executeBindings reads mCellData after taking
        // its snapshot, so a value set here is bound by that pass or the next.
        this.mCellData = CellData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (count 0 in the constructor), so no field change asks for
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a change arriving during binding sets a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cellDataStepLabel = null;
        jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailStepImageCellData cellData = mCellData;
        boolean cellDataStepNum1 = false;
        int cellDataStepNum = 0;
        java.lang.String cellDataImageUrl = null;
        float padding = 0f;

        if ((dirtyFlags & 0x3L) != 0) {



                if (cellData != null) {
                    // read cellData.stepNum
                    cellDataStepNum = cellData.getStepNum();
                    // read cellData.imageUrl
                    cellDataImageUrl = cellData.getImageUrl();
                    // read cellData.stepLabel
                    cellDataStepLabel = cellData.getStepLabel();
                }


                // read cellData.stepNum == 1
                cellDataStepNum1 = (cellDataStepNum) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                // Only step 1 gets the first-step top padding; stepNum 2, or 0 when cellData is
                // null, takes note_detail_step_image_padding_top.
                if(cellDataStepNum1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read cellData.stepNum == (1) ? @dimen/note_detail_step_image_padding_top_first : @dimen/note_detail_step_image_padding_top
                padding = cellDataStepNum1 ? mboundView0.getResources().getDimension(R.dimen.note_detail_step_image_padding_top_first) : mboundView0.getResources().getDimension(R.dimen.note_detail_step_image_padding_top);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setPaddingTop(this.mboundView0, padding);
            ExtImageView.setImageUrlOrGone(this.mboundView1, cellDataImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cellDataStepLabel);
        }
        // The click listener does not depend on cell data, so it is attached only on a full
        // invalidation, not after each setCellData.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback111);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cellData
        jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailStepImageCellData cellData = mCellData;
        // cellData != null
        boolean cellDataJavaLangObjectNull = false;



        cellDataJavaLangObjectNull = (cellData) != (null);
        // sourceId is not checked since this binding has one click source; with no cell data a tap
        // does nothing.
        if (cellDataJavaLangObjectNull) {


            cellData.onClickImage();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cellData
        flag 1 (0x2L): null
        flag 2 (0x4L): cellData.stepNum == (1) ? @dimen/note_detail_step_image_padding_top_first : @dimen/note_detail_step_image_padding_top
        flag 3 (0x8L): cellData.stepNum == (1) ? @dimen/note_detail_step_image_padding_top_first : @dimen/note_detail_step_image_padding_top
    flag mapping end*/
}
