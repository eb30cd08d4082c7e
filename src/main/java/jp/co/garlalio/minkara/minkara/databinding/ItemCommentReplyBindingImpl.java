/*
 * Binds one reply row of item_comment_reply to a CommentReplyListItem and forwards most values to
 * the included include_comment binding held in mboundView41. The item's text, user, date, like
 * count and mention users, along with its parentId, refresh when the item is replaced or
 * everything is invalidated; parentId toggles mboundView1 and mboundView2. The item's selected
 * ObservableBoolean is observed in slot 0 and switches the FrameLayout background between two
 * colors. invalidateAll, hasPendingBindings and setLifecycleOwner also reach the included binding,
 * and executeBindings ends by running that binding's pass.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCommentReplyBindingImpl extends ItemCommentReplyBinding implements jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Uses five binding slots. Slot 3, the FrameLayout, contains an include_comment layout
        // whose binding goes into slot 4.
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
    /**
     * Binding of the included include_comment layout; it receives every displayed value and all
     * four click listeners.
     */
    @Nullable
    private final jp.co.garlalio.minkara.minkara.databinding.IncludeCommentBinding mboundView41;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    // click callbacks
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCommentReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects five slots, 0 to 4, and slot 4 holds the included binding rather than a view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCommentReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means slot 0, which observes the item's selected flag.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView41 = (jp.co.garlalio.minkara.minkara.databinding.IncludeCommentBinding) bindings[4];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView41);
        setRootTag(root);
        // listeners
        mCallback2 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 2);
        // Source ids are 1 for like, 2 for reply, 3 for the three-dots menu and 4 for the user
        // profile. Here each id matches the digit in the field name.
        mCallback3 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 3);
        mCallback4 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 4);
        mCallback1 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 so the first pass binds all values and hands the listeners to the included
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings: 0x1 means selected changed, 0x2 means the view model was replaced
                // and 0x4 means a full rebind; 0x4 alone passes every mask in executeBindings. The
                // included binding is invalidated too, so its views are redrawn as well.
                mDirtyFlags = 0x4L;
        }
        mboundView41.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work also counts, because this binding runs that
        // binding's pass.
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 41 is handled; any other id returns false.
        if (41 == variableId) {
            setViewModel((jp.co.garlalio.minkara.minkarakt.view.partsreview.commentlist.CommentReplyListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.co.garlalio.minkara.minkarakt.view.partsreview.commentlist.CommentReplyListItem ViewModel) {
        // A null item is accepted. The next pass then binds null values, and because no selected
        // flag can be read, the background uses the none color.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner, so both bindings share one owner.
        mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the ObservableBoolean returned by viewModel.getSelected().
                return onChangeViewModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
        // fieldId 0 sets 0x1 and returns true so a rebind is scheduled; any other fieldId is
        // ignored.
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
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change during this pass triggers another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.CommentGetResponse.Comments.MentionUsers> viewModelMentionUsers = null;
        java.lang.String viewModelLikeCount = null;
        java.lang.String viewModelText = null;
        jp.co.garlalio.minkara.minkarakt.view.partsreview.commentlist.CommentReplyListItem viewModel = mViewModel;
        java.lang.Long viewModelCreateDate = null;
        java.lang.Integer getValueViewModelLikeCount = null;
        boolean viewModelParentIdJavaLangObjectNull = false;
        java.lang.Long viewModelParentId = null;
        java.lang.String viewModelUserImage = null;
        boolean getValueViewModelSelected = false;
        java.lang.String viewModelUserName = null;
        int viewModelSelectedViewModelSelected1 = 0;
        androidx.databinding.ObservableBoolean viewModelSelected = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The item's fields are read only for 0x2 or 0x4. A selection-only change (0x1) skips
            // straight to the background update.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mentionUsers
                    viewModelMentionUsers = viewModel.getMentionUsers();
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                    // read viewModel.createDate
                    viewModelCreateDate = viewModel.getCreateDate();
                    // read viewModel.likeCount
                    getValueViewModelLikeCount = viewModel.getLikeCount();
                    // read viewModel.parentId
                    viewModelParentId = viewModel.getParentId();
                    // read viewModel.userImage
                    viewModelUserImage = viewModel.getUserImage();
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }


                // read viewModel.parentId == null
                viewModelParentIdJavaLangObjectNull = (viewModelParentId) == (null);
                // read "" + viewModel.likeCount
                viewModelLikeCount = ("" + (getValueViewModelLikeCount));
            }

                // selected is read for any dirty bit, so slot 0 always follows the current item's
                // ObservableBoolean.
                if(viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.getSelected();
                }
                // Points slot 0 at this ObservableBoolean and stops observing the previous one;
                // with null, nothing is observed.
                updateRegistration(0, viewModelSelected);


                // Without an ObservableBoolean, the row is treated as not selected.
                if(viewModelSelected != null) {
                    // read viewModel.selected.get()
                    getValueViewModelSelected = viewModelSelected.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(getValueViewModelSelected) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read viewModel.selected.get() ? @color/group_comment_bg : @color/none
                viewModelSelectedViewModelSelected1 = getColorFromResource(mboundView3, ((getValueViewModelSelected) ? (jp.co.garlalio.minkara.minkara.R.color.group_comment_bg) : (jp.co.garlalio.minkara.minkara.R.color.none)));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are handed over only on a full rebind. They look up mViewModel when
            // clicked, so a new item does not need them set again.
            this.mboundView41.setSelectLike(mCallback1);
            this.mboundView41.setSelectReply(mCallback2);
            this.mboundView41.setSelectThreeDots(mCallback3);
            this.mboundView41.setSelectUserProfile(mCallback4);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null parentId hides mboundView1 and shows mboundView2; a non-null parentId such as
            // 7 does the reverse.
            jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout.setViewGone(this.mboundView1, viewModelParentIdJavaLangObjectNull);
            jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout.setViewGone(this.mboundView2, !viewModelParentIdJavaLangObjectNull);
            this.mboundView41.setCreateDate(viewModelCreateDate);
            // likeCount was built by string concatenation, so 12 becomes "12" and a null count
            // becomes "null".
            this.mboundView41.setLikeCount(viewModelLikeCount);
            this.mboundView41.setMentionUsers(viewModelMentionUsers);
            this.mboundView41.setText(viewModelText);
            this.mboundView41.setUserImage(viewModelUserImage);
            this.mboundView41.setUserName(viewModelUserName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When selected is true, the background uses color group_comment_bg; otherwise it uses
            // color none. The color is resolved against mboundView3 and wrapped in a drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelSelectedViewModelSelected1));
        }
        // Runs the included binding's pass last, so the values and listeners set above reach its
        // views in this same pass.
        executeBindingsOn(mboundView41);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no item set, a tap does nothing. Ids map to 1 selectLike, 2 selectReply, 3
        // selectThreeDots and 4 selectUserProfile, matching the setters used on the included
        // binding.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                jp.co.garlalio.minkara.minkarakt.view.partsreview.commentlist.CommentReplyListItem viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectReply();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                jp.co.garlalio.minkara.minkarakt.view.partsreview.commentlist.CommentReplyListItem viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectThreeDots();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                jp.co.garlalio.minkara.minkarakt.view.partsreview.commentlist.CommentReplyListItem viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectUserProfile();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                jp.co.garlalio.minkara.minkarakt.view.partsreview.commentlist.CommentReplyListItem viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectLike();
                }
                break;
            }
        }
    }

}
