/*
 * Binds a CommentReplyListItem to a reply row made of two marker views, a frame and an included
 * comment layout whose own binding receives the item's text, author, image, date, mentions and
 * like count. Exactly one of the two marker views gets true passed to setViewGone, depending on
 * whether the item has a parent id. Four click listeners, created once, are handed to the included
 * binding and dispatched back by id in _internalCallbackOnClick. Bit 0x1 means a new view model
 * and 0x2 a full invalidation; the included binding is invalidated, queried and executed together
 * with this one.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemReviewReplyBindingImpl extends ItemReviewReplyBinding implements jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 is the view count; view 3 hosts the include_comment layout, whose binding is stored at
        // bindings[4].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(3, 
            new String[] {"include_comment"},
            new int[] {4},
            new int[] {jp.co.garlalio.minkara.minkara.R.layout.include_comment});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    /**
     * Although declared nullable, invalidateAll, hasPendingBindings and executeBindings call it
     * without a check, so the include must be present in the layout.
     */
    @Nullable
    private final jp.co.garlalio.minkara.minkara.databinding.IncludeCommentBinding mboundView31;
    // listeners
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Callback ids map as mCallback9 to 1, mCallback10 to 2, mCallback11 to 3 and mCallback12 to
     * 4, matching the switch in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback9;

    public ItemReviewReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemReviewReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: item properties are read as plain values, so only setViewModel or
        // invalidation triggers a refresh.
        super(bindingComponent, root, 0
            );
        // All bits are set here, then replaced with 0x2 by invalidateAll at the end of the
        // constructor.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (jp.co.garlalio.minkara.minkara.databinding.IncludeCommentBinding) bindings[4];
        // Registering the include as contained makes this binding its parent, so its rebind
        // requests are routed through this binding.
        setContainedBinding(this.mboundView31);
        setRootTag(root);
        // listeners
        mCallback12 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 4);
        mCallback10 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 2);
        mCallback11 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 3);
        mCallback9 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone selects both branches of executeBindings, since 0x2 & 0x3 and 0x2
                // & 0x2 are both non-zero.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so its own views refresh on the next pass.
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the include counts as pending for the whole row.
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            setViewModel((jp.co.garlalio.minkara.minkarakt.view.partsreview.commentlist.CommentReplyListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.co.garlalio.minkara.minkarakt.view.partsreview.commentlist.CommentReplyListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 refreshes the data branch but leaves the click listeners, which read
            // mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots registered there is nothing to react to.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes with the same lifecycle owner.
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.garlalio.minkara.minkarakt.view.partsreview.commentlist.CommentReplyListItem viewModel = mViewModel;
        java.lang.String viewModelUserName = null;
        boolean viewModelParentIdJavaLangObjectNull3 = false;
        boolean viewVisibleViewModelParentIdJavaLangObjectNull = false;
        java.lang.String stringValueOfViewModelLikeCount = null;
        java.lang.String viewModelUserImage = null;
        java.lang.Long viewModelCreateDate = null;
        java.lang.String viewModelText = null;
        java.lang.Long viewModelParentId = null;
        boolean viewModelParentIdJavaLangObjectNull2 = false;
        java.util.List<jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.CommentGetResponse.Comments.MentionUsers> viewModelMentionUsers = null;
        boolean viewModelParentIdJavaLangObjectNull = false;
        java.lang.Integer viewModelLikeCount = null;

        // 0x3 covers both bits, so every getter is reread after a view model change or an
        // invalidation; with a null view model all values stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                    // read viewModel.parentId
                    viewModelParentId = viewModel.getParentId();
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                    // read viewModel.mentionUsers
                    viewModelMentionUsers = viewModel.getMentionUsers();
                    // read viewModel.likeCount
                    viewModelLikeCount = viewModel.getLikeCount();
                    // read viewModel.createDate
                    viewModelCreateDate = viewModel.getCreateDate();
                    // read viewModel.userImage
                    viewModelUserImage = viewModel.getUserImage();
                }


                // read viewModel.parentId == null
                viewModelParentIdJavaLangObjectNull3 = (viewModelParentId) == (null);
                // read viewModel.parentId != null
                viewModelParentIdJavaLangObjectNull2 = (viewModelParentId) != (null);


                // The two flags are complements; e.g. parentId 42 gives false for mboundView1 and
                // true for mboundView2, and a null parentId gives the reverse.
                viewVisibleViewModelParentIdJavaLangObjectNull = (viewModelParentIdJavaLangObjectNull3) ? (true) : (false);


                viewModelParentIdJavaLangObjectNull = (viewModelParentIdJavaLangObjectNull2) ? (true) : (false);


                // String.valueOf on the Integer yields "12" for 12, and the text "null" when the
                // count or the view model is null.
                stringValueOfViewModelLikeCount = String.valueOf(viewModelLikeCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout.setViewGone(this.mboundView1, viewVisibleViewModelParentIdJavaLangObjectNull);
            jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout.setViewGone(this.mboundView2, viewModelParentIdJavaLangObjectNull);
            this.mboundView31.setCreateDate(viewModelCreateDate);
            this.mboundView31.setLikeCount(stringValueOfViewModelLikeCount);
            this.mboundView31.setMentionUsers(viewModelMentionUsers);
            this.mboundView31.setText(viewModelText);
            this.mboundView31.setUserImage(viewModelUserImage);
            this.mboundView31.setUserName(viewModelUserName);
        }
        // Listeners go to the include only on invalidation, since they are fixed objects that look
        // up mViewModel when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView31.setSelectLike(mCallback9);
            this.mboundView31.setSelectReply(mCallback10);
            this.mboundView31.setSelectUserProfile(mCallback11);
            this.mboundView31.setSelectThreeDots(mCallback12);
        }
        // Runs the include's pending bindings now, so the values set above reach its views in the
        // same pass.
        executeBindingsOn(mboundView31);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        jp.co.garlalio.minkara.minkarakt.view.partsreview.commentlist.CommentReplyListItem viewModel = mViewModel;



        // Each id calls one handler on the view model read at click time; when it is null the
        // click is ignored.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectLike();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectReply();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectUserProfile();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectThreeDots();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
