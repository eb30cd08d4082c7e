/*
 * Fills a comment row from ten bound values: user image and name, comment text with its mentioned
 * users, creation time, like count, and four click listeners for profile, like, reply and the
 * three-dots view. Each setter stores its value, ORs its own bit into mDirtyFlags, notifies
 * listeners and requests a rebind. executeBindings snapshots and clears the mask. If any bit was
 * set, it updates every one of its views from the current values, not only the views whose bits
 * changed. Text goes through ExtTextView.setReplyComment unless it is empty, and a date that is
 * present goes through ExtLong.compareToNow.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.text.TextUtils;
import android.widget.TextView;
import java.util.List;
import jp.co.garlalio.minkara.minkarakt.extension.ExtImageView;
import jp.co.garlalio.minkara.minkarakt.extension.ExtLong;
import jp.co.garlalio.minkara.minkarakt.extension.ExtTextView;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.CommentGetResponse;

import jp.co.garlalio.minkara.minkara.BR;
import jp.co.garlalio.minkara.minkara.R;

/**
 * Binds createDate, likeCount, mentionUsers, selectLike, selectReply, selectThreeDots, selectUserProfile, text, userImage, userName onto R.layout.include_comment.
 * Dirty bits: one per variable in declaration order, and 0x400L for a full rebind.
 */
public class IncludeCommentBindingImpl extends IncludeCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the reply view has an id entry, in slot 8. Slot 0 is the root, and the seven other
        // bound views fill slots 1 to 7 without needing an id entry.
        sViewsWithIds.put(R.id.reply, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView commentUserImage;
    @NonNull
    private final android.widget.TextView commentUserName;
    @NonNull
    private final android.widget.TextView commentText;
    @NonNull
    private final android.widget.TextView commentCreateDate;
    @NonNull
    private final android.widget.ImageView commentLikeButton;
    @NonNull
    private final android.widget.TextView commentLikeCount;
    @NonNull
    private final android.widget.ImageView commentThreeDots;


    public IncludeCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, seven bound views and the reply view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IncludeCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the reply view is handed to the base class; it becomes the reply field used later
        // when its click listener is set.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            );
        // Each bound view's tag is cleared right after it is read into its field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.commentUserImage = (android.widget.ImageView) bindings[1];
        this.commentUserImage.setTag(null);
        this.commentUserName = (android.widget.TextView) bindings[2];
        this.commentUserName.setTag(null);
        this.commentText = (android.widget.TextView) bindings[3];
        this.commentText.setTag(null);
        this.commentCreateDate = (android.widget.TextView) bindings[4];
        this.commentCreateDate.setTag(null);
        this.commentLikeButton = (android.widget.ImageView) bindings[5];
        this.commentLikeButton.setTag(null);
        this.commentLikeCount = (android.widget.TextView) bindings[6];
        this.commentLikeCount.setTag(null);
        this.commentThreeDots = (android.widget.ImageView) bindings[7];
        this.commentThreeDots.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400L is the bit just past the ten variable bits, which run from 0x1L to
                // 0x200L.
                mDirtyFlags = 0x400L;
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
        // Each known id is dispatched to its typed setter. An unknown id leaves variableSet false.
        if (BR.createDate == variableId) {
            setCreateDate((Long) variable);
        }
        else if (BR.likeCount == variableId) {
            setLikeCount((String) variable);
        }
        else if (BR.mentionUsers == variableId) {
            // The list cast is unchecked: the element type is not verified here, so a list of the
            // wrong type fails only when its items are read.
            setMentionUsers((List<CommentGetResponse.Comments.MentionUsers>) variable);
        }
        else if (BR.selectLike == variableId) {
            setSelectLike((View.OnClickListener) variable);
        }
        else if (BR.selectReply == variableId) {
            setSelectReply((View.OnClickListener) variable);
        }
        else if (BR.selectThreeDots == variableId) {
            setSelectThreeDots((View.OnClickListener) variable);
        }
        else if (BR.selectUserProfile == variableId) {
            setSelectUserProfile((View.OnClickListener) variable);
        }
        else if (BR.text == variableId) {
            setText((String) variable);
        }
        else if (BR.userImage == variableId) {
            setUserImage((String) variable);
        }
        else if (BR.userName == variableId) {
            setUserName((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCreateDate(@Nullable Long CreateDate) {
        this.mCreateDate = CreateDate;
        synchronized(this) {
            // Bits follow declaration order: createDate 0x1L, likeCount 0x2L, mentionUsers 0x4L,
            // and so on up to userName 0x200L. For example, setting text and then userName before
            // a pass leaves 0x80L | 0x200L = 0x280L.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.createDate);
        super.requestRebind();
    }

    @Override
    public void setLikeCount(@Nullable String LikeCount) {
        this.mLikeCount = LikeCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.likeCount);
        super.requestRebind();
    }

    @Override
    public void setMentionUsers(@Nullable List<CommentGetResponse.Comments.MentionUsers> MentionUsers) {
        this.mMentionUsers = MentionUsers;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mentionUsers);
        super.requestRebind();
    }

    @Override
    public void setSelectLike(@Nullable View.OnClickListener SelectLike) {
        this.mSelectLike = SelectLike;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.selectLike);
        super.requestRebind();
    }

    @Override
    public void setSelectReply(@Nullable View.OnClickListener SelectReply) {
        this.mSelectReply = SelectReply;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.selectReply);
        super.requestRebind();
    }

    @Override
    public void setSelectThreeDots(@Nullable View.OnClickListener SelectThreeDots) {
        this.mSelectThreeDots = SelectThreeDots;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.selectThreeDots);
        super.requestRebind();
    }

    @Override
    public void setSelectUserProfile(@Nullable View.OnClickListener SelectUserProfile) {
        this.mSelectUserProfile = SelectUserProfile;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.selectUserProfile);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public void setUserImage(@Nullable String UserImage) {
        this.mUserImage = UserImage;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.userImage);
        super.requestRebind();
    }

    @Override
    public void setUserName(@Nullable String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.userName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask together lets setters called during this pass schedule
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Long createDate = mCreateDate;
        String likeCount = mLikeCount;
        List<CommentGetResponse.Comments.MentionUsers> mentionUsers = mMentionUsers;
        View.OnClickListener selectLike = mSelectLike;
        View.OnClickListener selectReply = mSelectReply;
        View.OnClickListener selectThreeDots = mSelectThreeDots;
        View.OnClickListener selectUserProfile = mSelectUserProfile;
        String text = mText;
        String userImage = mUserImage;
        String userName = mUserName;
        // A zero mask means nothing changed since the last pass, so all views are left as they
        // are. The ten values were already read above, but they are not used in this case.
        if (dirtyFlags == 0) {
            return;
        }
        // ExtImageView.setUserImageUrl receives the view and the URL string, and is responsible
        // for loading the image into it.
        ExtImageView.setUserImageUrl(this.commentUserImage, userImage);
        // The image and the name share selectUserProfile, so tapping either one runs the same
        // listener.
        this.commentUserImage.setOnClickListener(selectUserProfile);
        this.commentUserName.setText(userName);
        this.commentUserName.setOnClickListener(selectUserProfile);
        // TextUtils.isEmpty is true for both null and "", so those values are set directly and the
        // mention helper is skipped.
        if (TextUtils.isEmpty(text)) {
            this.commentText.setText(text);
        } else {
            // Mentions written as @userId are shown as @userName.
            ExtTextView.setReplyComment(this.commentText, text, mentionUsers);
        }
        // A null date clears the date text instead of calling compareToNow, so the helper never
        // receives a missing timestamp.
        if (createDate != null) {
            ExtLong.compareToNow(this.commentCreateDate, createDate);
        } else {
            this.commentCreateDate.setText(null);
        }
        // The like button and the like count share selectLike, so tapping either one has the same
        // effect.
        this.commentLikeButton.setOnClickListener(selectLike);
        this.commentLikeCount.setText(likeCount);
        this.commentLikeCount.setOnClickListener(selectLike);
        // reply is the field held by the base class, set from slot 8 of the bindings array.
        this.reply.setOnClickListener(selectReply);
        this.commentThreeDots.setOnClickListener(selectThreeDots);
    }
    /**
     * The all-ones start is replaced with 0x400L by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
