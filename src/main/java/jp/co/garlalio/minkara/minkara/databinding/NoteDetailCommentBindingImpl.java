/*
 * Pushes a NoteDetailCommentCellData into one comment row and sends the row's taps back to it.
 * setCellData stores the data, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings later takes and clears those bits under the lock and reads every value
 * from the cell's CommentItem in one pass. It applies text, image, margins and visibility when 0x1
 * or 0x2 is set, but attaches the three click listeners only when 0x2 is set. Taps arrive in
 * _internalCallbackOnClick, which reads mCellData at the moment of the tap.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.content.res.Resources;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener;

import rx.subjects.PublishSubject;

public class NoteDetailCommentBindingImpl extends NoteDetailCommentBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no includes to resolve for this row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Puts the view with id comment_user_area_layout into slot 10 of the array that
        // mapBindings fills; the constructor reads it back from bindings[10].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment_user_area_layout, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2 shows the user image, mboundView3 the user name and mboundView7 the post date,
     * as set in executeBindings.
     */
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView7;
    /**
     * mboundView8 takes the reply tap and is hidden or shown from replyAuth; mboundView9 does the
     * same for delete and deleteAuth.
     */
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback124;
    /**
     * Each listener carries a source id: mCallback122 is 1 (noteDetailTop, user), mCallback123 is
     * 2 (mboundView8, reply) and mCallback124 is 3 (mboundView9, delete). _internalCallbackOnClick
     * dispatches on that id.
     */
    @Nullable
    private final View.OnClickListener mCallback122;
    @Nullable
    private final View.OnClickListener mCallback123;

    /**
     * 11 is the size of the slot array, covering indices 0 to 10 as read in the private
     * constructor.
     */
    public NoteDetailCommentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The order matters. super first stores the five public views. Each remaining view is then
     * cast from its slot and its tag cleared, and the root is tagged with this binding. Finally
     * the listeners are built and invalidateAll schedules the first full bind.
     */
    private NoteDetailCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (jp.co.garlalio.minkara.minkarakt.view.common.textview.AutoLinkTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.commentMenuIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.noteDetailBottom.setTag(null);
        this.noteDetailComment.setTag(null);
        this.noteDetailTop.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new OnClickListener(this, 3);
        mCallback122 = new OnClickListener(this, 1);
        mCallback123 = new OnClickListener(this, 2);
        // Sets bit 0x2, so the first executeBindings both fills the views and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags instead of ORing them. The all-ones starting value becomes 0x2, and
        // because 0x2 lies within the 0x3 mask, every value-dependent setter still runs on the
        // next pass.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, whether from setCellData, invalidateAll or the all-ones
        // starting value.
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
        if (7 == variableId) {
            setCellData((jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailCommentCellData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCellData(@Nullable jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailCommentCellData CellData) {
        // The field is written before the lock is taken, and the rebind reads mCellData again, so
        // the latest value wins when several sets arrive before one pass. Only bit 0x1 is set, so
        // the listeners are not re-attached; they look up mCellData when tapped instead.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults describe an empty row. With a null cellData or a null commentItem every
        // flag stays false, so the margins fall back to the child and non-first dimensions and the
        // menu icon gets GONE. Both negated permissions are then true, and the texts and the image
        // URL are null.
        boolean cellDataDeleteAuthNot = false;
        boolean cellDataReplyAuthNot = false;
        float cellDataFirstOfThreadMarginTop = 0;
        float cellDataParentBottomMarginLeft = 0;
        float cellDataParentTopMarginLeft = 0;
        float cellDataParentCommentMarginLeft = 0;
        int cellDataShowVerticalIconVisibility = 0;
        PublishSubject<Uri> cellDataUrlLinkClickEvent = null;

        jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailCommentCellData cellData = mCellData;
        jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.CommentListItem cellDataCommentItem = null;
        java.lang.String cellDataPostDateItem = null;
        boolean cellDataParentItem = false;
        java.lang.String cellDataUserNameItem = null;
        boolean cellDataShowVerticalIconItem = false;
        java.lang.String cellDataCommentItem1 = null;
        java.lang.String cellDataUserImageUrlItem = null;
        boolean cellDataDeleteAuthItem = false;
        boolean cellDataReplyAuthItem = false;
        boolean cellDataFirstOfThreadItem = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // cellData and its commentItem are each null-checked before any getter, so a cell
                // without a comment item still binds.
                if (cellData != null) {
                    // read cellData.commentItem
                    cellDataCommentItem = cellData.getCommentItem();
                    // read cellData.urlLinkClickEvent
                    cellDataUrlLinkClickEvent = cellData.getUrlLinkClickEvent();
                }


                if (cellDataCommentItem != null) {
                    // read cellData.commentItem.postDate
                    cellDataPostDateItem = cellDataCommentItem.getPostDate();
                    // read cellData.commentItem.parent
                    cellDataParentItem = cellDataCommentItem.isParent();
                    // read cellData.commentItem.userName
                    cellDataUserNameItem = cellDataCommentItem.getUserName();
                    // read cellData.commentItem.showVerticalIcon
                    cellDataShowVerticalIconItem = cellDataCommentItem.getShowVerticalIcon();
                    // read cellData.commentItem.comment
                    cellDataCommentItem1 = cellDataCommentItem.getComment();
                    // read cellData.commentItem.userImageUrl
                    cellDataUserImageUrlItem = cellDataCommentItem.getUserImageUrl();
                    // read cellData.commentItem.deleteAuth
                    cellDataDeleteAuthItem = cellDataCommentItem.getDeleteAuth();
                    // read cellData.commentItem.replyAuth
                    cellDataReplyAuthItem = cellDataCommentItem.getReplyAuth();
                    // read cellData.commentItem.firstOfThread
                    cellDataFirstOfThreadItem = cellDataCommentItem.isFirstOfThread();
                }
            // These bits go only into the local copy and record which side of each condition was
            // taken; the setters below test only 0x3 and 0x2.
            if((dirtyFlags & 0x3L) != 0) {
                if(cellDataParentItem) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(cellDataShowVerticalIconItem) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(cellDataFirstOfThreadItem) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read cellData.commentItem.firstOfThread ? @dimen/detail_comment_first_margin_top : @dimen/detail_comment_margin_top
                cellDataFirstOfThreadMarginTop = mboundView0.getResources().getDimension(cellDataFirstOfThreadItem
                ? R.dimen.detail_comment_first_margin_top
                : R.dimen.detail_comment_margin_top);
                // read !cellData.commentItem.deleteAuth
                cellDataDeleteAuthNot = !cellDataDeleteAuthItem;
                // read !cellData.commentItem.replyAuth
                cellDataReplyAuthNot = !cellDataReplyAuthItem;
                // read cellData.commentItem.parent ? @dimen/detail_comment_parent_left_margin : @dimen/detail_comment_child_left_margin
                Resources noteDetailBottomResources = noteDetailBottom.getResources();
                // Each margin is read in pixels from the target view's own resources. Example: a
                // reply, where parent is false, gets detail_comment_child_left_margin on
                // noteDetailBottom, noteDetailTop and noteDetailComment alike, so the whole row
                // shifts by the same amount.
                cellDataParentBottomMarginLeft = cellDataParentItem
                ? noteDetailBottomResources.getDimension(R.dimen.detail_comment_parent_left_margin)
                : noteDetailBottomResources.getDimension(R.dimen.detail_comment_child_left_margin);
                Resources noteDetailTopResources = noteDetailTop.getResources();
                cellDataParentTopMarginLeft = cellDataParentItem
                ? noteDetailTopResources.getDimension(R.dimen.detail_comment_parent_left_margin)
                : noteDetailTopResources.getDimension(R.dimen.detail_comment_child_left_margin);
                cellDataParentCommentMarginLeft = cellDataParentItem
                ? noteDetailComment.getResources().getDimension(R.dimen.detail_comment_parent_left_margin)
                : noteDetailComment.getResources().getDimension(R.dimen.detail_comment_child_left_margin);
                // read cellData.commentItem.showVerticalIcon ? View.VISIBLE : View.GONE
                cellDataShowVerticalIconVisibility = cellDataShowVerticalIconItem ? View.VISIBLE : View.GONE;
        }
        // Runs whenever the cell was set or a full invalidate ran, so all views in one pass
        // reflect the same cell.
        if ((dirtyFlags & 0x3L) != 0) {

            this.commentMenuIcon.setVisibility(cellDataShowVerticalIconVisibility);
            jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout.setMarginTop(this.mboundView0, cellDataFirstOfThreadMarginTop);
            jp.co.garlalio.minkara.minkarakt.extension.ExtImageView.setUserImageUrl(this.mboundView2, cellDataUserImageUrlItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, cellDataUserNameItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, cellDataPostDateItem);
            // Passes true when the comment grants no reply right; mboundView9 gets the same
            // treatment from deleteAuth.
            jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout.setViewGone(this.mboundView8, cellDataReplyAuthNot);
            jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout.setViewGone(this.mboundView9, cellDataDeleteAuthNot);
            jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout.setMarginLeft(this.noteDetailBottom, cellDataParentBottomMarginLeft);
            jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout.setMarginLeft(this.noteDetailComment, cellDataParentCommentMarginLeft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteDetailComment, cellDataCommentItem1);
            // Hands the cell's PublishSubject<Uri> to the comment text; it is null when cellData
            // is null.
            jp.co.garlalio.minkara.minkarakt.extension.ExtTextView.setMovementMethod(this.noteDetailComment, cellDataUrlLinkClickEvent);
            jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout.setMarginLeft(this.noteDetailTop, cellDataParentTopMarginLeft);
        }
        // Only under bit 0x2. The listeners are fixed objects whose handler reads mCellData at tap
        // time, so a new cell needs no re-attaching.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView8.setOnClickListener(mCallback123);
            this.mboundView9.setOnClickListener(mCallback124);
            this.noteDetailTop.setOnClickListener(mCallback122);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cellData.onClickUser()
        jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailCommentCellData cellData = mCellData;
        // All three locals read mCellData once per tap, so a cell swapped in afterwards does not
        // affect this dispatch.
        boolean cellDataJavaLangObjectNull = false;
        // cellData.onClickDelete()
        jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailCommentCellData cellData1 = mCellData;
        boolean cellData1JavaLangObjectNull = false;
        // cellData.onClickReply()
        jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailCommentCellData cellData2 = mCellData;
        boolean cellData2JavaLangObjectNull = false;



        // sourceId comes from the OnClickListener built in the constructor; an id outside 1 to 3
        // does nothing, and a null cell ignores the tap.
        switch(sourceId) {
            case 1: {
                // cellData
                cellDataJavaLangObjectNull = (cellData) != (null);
                if (cellDataJavaLangObjectNull) {



                    cellData.onClickUser();
                }
                break;
            }
            case 3: {
                // cellData1
                cellData1JavaLangObjectNull = (cellData1) != (null);
                if (cellData1JavaLangObjectNull) {



                    cellData1.onClickDelete();
                }
                break;
            }
            case 2: {
                // cellData2
                cellData2JavaLangObjectNull = (cellData2) != (null);
                if (cellData2JavaLangObjectNull) {



                    cellData2.onClickReply();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
