/*
 * Binds a NoteDetailLikeUsersAreaCellData to the like-users area. It sets the like count text,
 * passes two flags derived from likeCount to setViewGone, and sends clicks on the count text and
 * on likeListOther to the cell data. setCellData sets the data bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the bits under the lock before touching any view. Both
 * click listeners feed one dispatcher, which tells them apart by source id.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.garlalio.minkara.minkara.R;

public class NoteDetailLikeUsersAreaBindingImpl extends NoteDetailLikeUsersAreaBinding implements jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // like_list_view and like_list have no binding expressions, so they are found by id into
        // slots 4 and 5. Slots 0 to 3 are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.like_list_view, 4);
        sViewsWithIds.put(R.id.like_list, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;

    /**
     * Bit 0x1 marks new cell data. Bit 0x2 marks a full invalidation, which also reattaches both
     * listeners.
     */
    private long mDirtyFlags = -1;

    public NoteDetailLikeUsersAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array, indices 0 to 5, that the private constructor casts
        // into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NoteDetailLikeUsersAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[0]
        );
        this.likeListOther.setTag(null);
        this.likeView.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 2);
        mCallback99 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns 0x2 without the data bit, but the 0x3 checks in executeBindings still
            // match, so everything is rebound.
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
        // 7 is the only variable id accepted. Any other id leaves the state unchanged and returns
        // false.
        if (7 == variableId) {
            setCellData((jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailLikeUsersAreaCellData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCellData(@Nullable jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailLikeUsersAreaCellData CellData) {
        this.mCellData = CellData;
        synchronized(this) {
            // Only the data bit is set here, so the following pass updates text and visibility but
            // leaves the listeners as they are.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under one lock means a concurrent setCellData sets
            // new bits and requests another rebind instead of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String cellDataLikeCountText = null;
        int cellDataLikeCount = 0;
        boolean cellDataMaxLikeItemSizeBooleanTrue = false;
        int cellDataMaxLikeItemSize = 0;
        jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailLikeUsersAreaCellData cellData = mCellData;
        boolean cellDataLikeCountEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // When cellData is null, all three values keep their defaults of 0, 0 and null.
                if (cellData != null) {
                    // read cellData.maxLikeItemSize
                    cellDataMaxLikeItemSize = cellData.getMaxLikeItemSize();
                    // read cellData.likeCountText
                    cellDataLikeCountText = cellData.getLikeCountText();
                    // read cellData.likeCount
                    cellDataLikeCount = cellData.getLikeCount();
                }


                // read cellData.maxLikeItemSize >= cellData.likeCount
                cellDataMaxLikeItemSizeBooleanTrue = (cellDataMaxLikeItemSize) >= (cellDataLikeCount);
                // read (cellData.likeCount <= 0)
                cellDataLikeCountEmpty = (cellDataLikeCount) <= (0);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners are attached only on a full invalidation, because they do not depend on
            // the cell data.
            this.likeListOther.setOnClickListener(mCallback100);
            this.mboundView2.setOnClickListener(mCallback99);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: with maxLikeItemSize 5 and likeCount 3 the first flag is true, and with
            // likeCount 8 it is false. With null cell data both values are 0, so both flags are
            // true.
            jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout.setViewGone(this.likeListOther, cellDataMaxLikeItemSizeBooleanTrue);
            jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout.setViewGone(this.mboundView1, cellDataLikeCountEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cellDataLikeCountText);
        }
    }

    /**
     * Cases 2 and 1 both call onClickLikeMore, so the 'other' image and the count text lead to the
     * same action. An unmatched source id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 2: {
                // cellData != null
                boolean cellDataJavaLangObjectNull = false;
                // cellData
                jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailLikeUsersAreaCellData cellData = mCellData;



                cellDataJavaLangObjectNull = (cellData) != (null);
                if (cellDataJavaLangObjectNull) {



                    // The local copy keeps the null check and the call on one reference even if
                    // mCellData is replaced between them.
                    cellData.onClickLikeMore();
                }
                break;
            }
            case 1: {
                // cellData != null
                boolean cellDataJavaLangObjectNull = false;
                // cellData
                jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailLikeUsersAreaCellData cellData = mCellData;



                cellDataJavaLangObjectNull = (cellData) != (null);
                if (cellDataJavaLangObjectNull) {



                    cellData.onClickLikeMore();
                }
                break;
            }
        }
    }
}
