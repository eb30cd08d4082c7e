/*
 * Binds a NoteDetailCommentMoreCellData to a comment-more row. It shows the cell data's
 * commentNotExist text in one TextView, passes the negated showNoCommentLabel flag to setViewGone
 * for that same view, and sends clicks on commentOpen back to the cell data. setCellData stores
 * the value, marks it dirty and requests a rebind. executeBindings later takes and clears the
 * dirty bits under the instance lock and updates only what those bits cover.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.garlalio.minkara.minkara.R;

public class NoteDetailCommentMoreBindingImpl extends NoteDetailCommentMoreBinding implements jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that carry no binding expressions are found by id into slots 3 to 6. Slots 0 to 2
        // are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.comment_other_btn, 3);
        sViewsWithIds.put(R.id.comment_open_text, 4);
        sViewsWithIds.put(R.id.wheel_image, 5);
        sViewsWithIds.put(R.id.comment_close, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bit 0x1 marks new cell data and bit 0x2 marks a full invalidation. The initial -1 sets every
     * bit until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;

    public NoteDetailCommentMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into a 7-slot array, indices 0 to 6, which the
        // private constructor casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NoteDetailCommentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.ProgressBar) bindings[5]
        );
        this.commentOpen.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass, so the click listener is attached even if setCellData
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns the value rather than OR-ing it, but 0x2 alone still passes the 0x3
            // checks in executeBindings. As a result text, visibility and the listener are all
            // rebound.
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
        // 7 is the only variable id accepted. Any other id changes nothing and returns false.
        if (7 == variableId) {
            setCellData((jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailCommentMoreCellData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCellData(@Nullable jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailCommentMoreCellData CellData) {
        this.mCellData = CellData;
        synchronized(this) {
            // Only the data bit is set, so the resulting pass refreshes text and visibility but
            // does not reattach the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A setCellData arriving
            // mid-pass therefore sets fresh bits and requests another rebind instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cellDataCommentNotExist = null;
        boolean cellDataShowNoCommentLabelBoolean = false;
        jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailCommentMoreCellData cellData = mCellData;
        boolean cellDataShowNoCommentLabelBooleanNot = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null cell data the text stays null and the flag stays false, so the value
                // handed to setViewGone is true.
                if (cellData != null) {
                    // read cellData.commentNotExist
                    cellDataCommentNotExist = cellData.getCommentNotExist();
                    // read cellData.showNoCommentLabel
                    cellDataShowNoCommentLabelBoolean = cellData.getShowNoCommentLabel();
                }


                // read !cellData.showNoCommentLabel
                cellDataShowNoCommentLabelBooleanNot = !cellDataShowNoCommentLabelBoolean;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.commentOpen.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cellDataCommentNotExist);
            jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout.setViewGone(this.mboundView1, cellDataShowNoCommentLabelBooleanNot);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cellData != null
        boolean cellDataJavaLangObjectNull = false;
        // cellData
        jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailCommentMoreCellData cellData = mCellData;



        cellDataJavaLangObjectNull = (cellData) != (null);
        if (cellDataJavaLangObjectNull) {



            // The field is read once into a local, so the null check and this call use the same
            // reference even if mCellData is replaced in between.
            cellData.onClidkCommentMore();
        }
    }
}
