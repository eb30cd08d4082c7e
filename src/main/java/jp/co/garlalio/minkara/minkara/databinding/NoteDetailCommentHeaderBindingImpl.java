/*
 * Shows or hides the comment header's parts based on NoteDetailCommentHeaderCellData and forwards
 * taps on the write button to it. setCellData sets dirty bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings takes and clears those bits under the lock, works out two visibilities from
 * canComment and isOther, and applies them when either bit is set. The click listener is attached
 * only on 0x2, and a tap calls onClickComment on whatever cell is stored at that moment.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener;

public class NoteDetailCommentHeaderBindingImpl extends NoteDetailCommentHeaderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts the view with id mint into slot 4 of the five-slot array that mapBindings fills;
        // the constructor reads it from bindings[4].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mint, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ConstraintLayout mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback21;

    /**
     * 5 is the size of the slot array, covering indices 0 to 4.
     */
    public NoteDetailCommentHeaderBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * commentWriteBtn comes from slot 3, mboundView1 (shown for isOther) from slot 1 and
     * mboundView2 (shown when commenting is allowed) from slot 2; invalidateAll at the end
     * schedules the first full bind.
     */
    private NoteDetailCommentHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.commentWriteBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting flags with 0x2, so the first pass runs the value
                // setters and also attaches the listener.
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
        // Uses the same variable id 7 as notifyPropertyChanged in setCellData; any other id
        // changes nothing and returns false.
        if (7 == variableId) {
            setCellData((jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailCommentHeaderCellData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCellData(@Nullable jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailCommentHeaderCellData CellData) {
        // Only bit 0x1 is set, so the existing click listener stays in place; it reads mCellData
        // when tapped.
        this.mCellData = CellData;
        synchronized(this) {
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
            // A setCellData that races with this pass sets new bits after the flags are cleared,
            // so another pass follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailCommentHeaderCellData cellData = mCellData;
        int cellDataCanCommentViewGONE = 0;
        int cellDataIsOtherViewGONE = 0;
        boolean cellDataCanCommentNot = false;
        boolean cellDataIsOther = false;
        boolean cellDataCanComment = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null cell leaves canComment false, which hides mboundView2 and leads into the
                // isOther branch below.
                if (cellData != null) {
                    // read cellData.canComment
                    cellDataCanComment = cellData.getCanComment();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(cellDataCanComment) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read cellData.canComment ? View.VISIBLE : View.GONE
                cellDataCanCommentViewGONE = cellDataCanComment ? View.VISIBLE : View.GONE;
                // read !cellData.canComment
                cellDataCanCommentNot = !cellDataCanComment;
            // Bit 0x80 in the local copy means canComment is false, and only then is isOther read.
            if((dirtyFlags & 0x3L) != 0) {
                if(cellDataCanCommentNot) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // The null check keeps a missing cell from being queried; isOther then stays false.
        if (((dirtyFlags & 0x80L) != 0) && (cellData != null)) {
                // read cellData.isOther
                cellDataIsOther = cellData.isOther();
        }

        // Example: canComment false with isOther true gives mboundView1 VISIBLE and mboundView2
        // GONE. canComment true forces isOther to false, so mboundView1 is GONE and mboundView2
        // VISIBLE. A null cell hides both.
        if ((dirtyFlags & 0x3L) != 0) {
                // the "other" label is shown only when commenting is not possible
                if (!cellDataCanCommentNot) {
                    cellDataIsOther = false;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(cellDataIsOther) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read (!cellData.canComment && cellData.isOther) ? View.VISIBLE : View.GONE
                cellDataIsOtherViewGONE = cellDataIsOther ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(cellDataIsOtherViewGONE);
            this.mboundView2.setVisibility(cellDataCanCommentViewGONE);
        }
        // The listener is attached only on a full invalidate, and the same object serves every
        // later cell.
        if ((dirtyFlags & 0x2L) != 0) {

            this.commentWriteBtn.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cellData
        jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailCommentHeaderCellData cellData = mCellData;
        // cellData != null
        boolean cellDataJavaLangObjectNull = false;



        // A tap with no cell stored is ignored.
        cellDataJavaLangObjectNull = (cellData) != (null);
        if (cellDataJavaLangObjectNull) {




            cellData.onClickComment();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
