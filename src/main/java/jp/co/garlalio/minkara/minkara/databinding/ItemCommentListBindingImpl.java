/*
 * Binds one comment row of R.layout.item_comment_list to a CommentListItem. It passes the user
 * image URL, name, post date and comment text to their views, shows or hides the menu icon and the
 * reply and delete areas, and hands the replies list to a nested RecyclerView. setViewModel,
 * invalidateAll and changes inside the observed replies list each set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and refreshes only the views
 * tied to them. Four click listeners route taps through _internalCallbackOnClick by source id to
 * the item's onClickUser, onClickMenu, onClickReply and onClickDelete.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.garlalio.minkara.minkara.R;

public class ItemCommentListBindingImpl extends ItemCommentListBinding implements jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped by resource id to a slot:
        // comment_user_area_layout to 11 and item_comment_bottom to 12. This lets mapBindings fill
        // those slots too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.comment_user_area_layout, 11);
        sViewsWithIds.put(R.id.item_comment_bottom, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the replies list through PartsDetailLayout.setCommentListItem in executeBindings.
     */
    @Nullable
    private final androidx.recyclerview.widget.RecyclerView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // click callbacks
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCommentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects thirteen slots, 0 to 12, from the inflated tree; the private constructor below
        // takes each view out of that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemCommentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means one observable slot, index 0, which executeBindings uses
        // for the replies list. The five views passed here become fields held by
        // ItemCommentListBinding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (jp.co.garlalio.minkara.minkarakt.view.common.textview.AutoLinkTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the tag that mapBindings used to locate each bound view.
        this.commentMenuIcon.setTag(null);
        this.itemCommentBody.setTag(null);
        this.itemCommentTop.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // listeners
        mCallback5 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 3);
        // Each listener carries the source id that _internalCallbackOnClick switches on:
        // mCallback3 uses 1, mCallback4 uses 2, mCallback5 uses 3 and mCallback6 uses 4. The digit
        // in the field name does not match the id.
        mCallback3 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 1);
        mCallback6 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 4);
        mCallback4 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value with 0x4 alone, so the first executeBindings binds
        // everything, including the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings in mDirtyFlags: 0x1 means the replies list changed, 0x2 means the
                // view model was replaced and 0x4 means a full rebind. Assigning instead of OR-ing
                // is enough because 0x4 alone passes every mask tested in executeBindings (0x7,
                // 0x6 and 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the only variable id this layout accepts; any other id returns false, so the
        // caller can tell the value was not applied.
        if (41 == variableId) {
            setViewModel((jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.CommentListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.CommentListItem ViewModel) {
        // A null item is accepted. On the next pass every text becomes null, the menu icon becomes
        // GONE, the reply and delete areas are hidden and the RecyclerView receives null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding see the new view model; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the replies list that executeBindings registers with updateRegistration(0,
        // ...); no other slot exists.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReplies((androidx.databinding.ObservableList<jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.CommentListItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReplies(androidx.databinding.ObservableList<jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.CommentListItem> ViewModelReplies, int fieldId) {
        // Only a change reported with fieldId 0 sets bit 0x1 and returns true, which asks for a
        // rebind; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPostDate = null;
        java.lang.String viewModelUserImageUrl = null;
        java.lang.String viewModelUserName = null;
        jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.CommentListItem viewModel = mViewModel;
        androidx.databinding.ObservableList<jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.CommentListItem> viewModelReplies2 = null;
        boolean viewModelDeleteAuth = false;
        boolean viewModelReplyAuth = false;
        boolean viewModelRepliesIsEmpty = false;
        boolean viewModelShowVerticalIcon = false;
        java.lang.String viewModelComment = null;
        rx.subjects.PublishSubject<android.net.Uri> viewModelUrlLinkClickEvent = null;
        int viewModelShowVerticalIconViewVisibleViewGone = 0;

        // With a null view model, every local keeps its default of null, false or 0, and those
        // defaults are what get bound.
        if ((dirtyFlags & 0x7L) != 0) {


            // The item's own fields are read only for 0x2 or 0x4. For example, flags of exactly
            // 0x1 skip this block, leaving text, image, icon and auth views untouched, and refresh
            // only the replies list and its container.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.postDate
                    viewModelPostDate = viewModel.getPostDate();
                    // read viewModel.userImageUrl
                    viewModelUserImageUrl = viewModel.getUserImageUrl();
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                    // read viewModel.comment
                    viewModelComment = viewModel.getComment();
                    // read viewModel.replyAuth
                    viewModelReplyAuth = viewModel.getReplyAuth();
                    // read viewModel.deleteAuth
                    viewModelDeleteAuth = viewModel.getDeleteAuth();
                    // read viewModel.urlLinkClickEvent
                    viewModelUrlLinkClickEvent = viewModel.getUrlLinkClickEvent();
                    // read viewModel.showVerticalIcon
                    viewModelShowVerticalIcon = viewModel.getShowVerticalIcon();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelShowVerticalIcon) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read viewModel.showVerticalIcon ? View.VISIBLE : View.GONE
                viewModelShowVerticalIconViewVisibleViewGone = ((viewModelShowVerticalIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // The replies list is read for any dirty bit, because slot 0 must follow whichever
                // list the current item holds.
                if(viewModel != null) {
                    // read viewModel.replies
                    viewModelReplies2 = viewModel.getReplies();
                }
                // Moves the observation in slot 0 to this list and drops the previous one; with
                // null, nothing is observed.
                updateRegistration(0, viewModelReplies2);


                // A null list leaves viewModelRepliesIsEmpty false, so mboundView9 is not hidden
                // when no list exists.
                if(viewModelReplies2 != null) {
                    // read viewModel.replies.empty
                    viewModelRepliesIsEmpty = viewModelReplies2.isEmpty();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // showVerticalIcon true gives VISIBLE; false, or a null item, gives GONE.
            this.commentMenuIcon.setVisibility(viewModelShowVerticalIconViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCommentBody, viewModelComment);
            // Passes the item's urlLinkClickEvent subject, or null when there is no item, to
            // ExtTextView.setMovementMethod for the comment body.
            jp.co.garlalio.minkara.minkarakt.extension.ExtTextView.setMovementMethod(this.itemCommentBody, viewModelUrlLinkClickEvent);
            jp.co.garlalio.minkara.minkarakt.extension.ExtImageView.setUserImageUrl(this.mboundView2, viewModelUserImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPostDate);
            // setViewGone receives the negated flags: replyAuth false hides mboundView7 and
            // deleteAuth false hides mboundView8. These two views are also the reply and delete
            // click targets.
            jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout.setViewGone(this.mboundView7, !viewModelReplyAuth);
            jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout.setViewGone(this.mboundView8, !viewModelDeleteAuth);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any bit, so both a new item and a change inside the current list push the
            // list to the RecyclerView again.
            jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.PartsDetailLayout.setCommentListItem(this.mboundView10, viewModelReplies2);
            jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout.setViewGone(this.mboundView9, viewModelRepliesIsEmpty);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a full rebind, which the constructor triggers. They
            // read mViewModel at click time, so replacing the item needs no reattachment.
            this.commentMenuIcon.setOnClickListener(mCallback4);
            this.itemCommentTop.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback5);
            this.mboundView8.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no item set, a tap does nothing. Source ids match the views wired in
        // executeBindings: 1 is itemCommentTop (onClickUser), 2 is commentMenuIcon (onClickMenu),
        // 3 is mboundView7 (onClickReply) and 4 is mboundView8 (onClickDelete).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.CommentListItem viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickUser();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.CommentListItem viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickReply();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.CommentListItem viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickDelete();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.CommentListItem viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickMenu();
                }
                break;
            }
        }
    }

}
