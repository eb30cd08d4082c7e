/*
 * Binds the comment layout, holding its bindable values as protected fields: the author's name and
 * image, the comment text, the creation time, the like count, the mentioned users, and four click
 * listeners. The only view exposed as a field is reply. The setters are abstract for a concrete
 * subclass, and the getters return the stored fields. The static inflate and bind methods ask
 * ViewDataBinding to build or wrap a view from R.layout.include_comment.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.CommentGetResponse;

public abstract class IncludeCommentBinding extends ViewDataBinding {
  /**
   * This is a boxed Long, so the creation time can be absent (null), unlike a primitive field.
   */
  @Bindable
  protected Long mCreateDate;

  /**
   * reply is the only view the caller can reach directly; it is assigned once in the constructor.
   */
  @NonNull
  public final TextView reply;

  /**
   * The like count is held as a String, not a number, so the caller formats it before setting it.
   */
  @Bindable
  protected String mLikeCount;

  /**
   * Entries are CommentGetResponse.Comments.MentionUsers from the comment response entity; the
   * list is stored by reference and may be null.
   */
  @Bindable
  protected List<CommentGetResponse.Comments.MentionUsers> mMentionUsers;

  /**
   * The four listeners are stored as given. A null listener is allowed by the setter signature.
   */
  @Bindable
  protected View.OnClickListener mSelectLike;

  @Bindable
  protected View.OnClickListener mSelectReply;

  @Bindable
  protected View.OnClickListener mSelectThreeDots;

  @Bindable
  protected View.OnClickListener mSelectUserProfile;

  @Bindable
  protected String mText;

  @Bindable
  protected String mUserImage;

  @Bindable
  protected String mUserName;

  /**
   * The subclass passes the reply view it maps out of the layout; the other bound views are not
   * exposed by this type.
   */
  protected IncludeCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView reply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reply = reply;
  }

  public abstract void setCreateDate(@Nullable Long createDate);

  public abstract void setLikeCount(@Nullable String likeCount);

  public abstract void setMentionUsers(@Nullable List<CommentGetResponse.Comments.MentionUsers> mentionUsers);

  public abstract void setSelectLike(@Nullable View.OnClickListener selectLike);

  public abstract void setSelectReply(@Nullable View.OnClickListener selectReply);

  public abstract void setSelectThreeDots(@Nullable View.OnClickListener selectThreeDots);

  public abstract void setSelectUserProfile(@Nullable View.OnClickListener selectUserProfile);

  public abstract void setText(@Nullable String text);

  public abstract void setUserImage(@Nullable String userImage);

  public abstract void setUserName(@Nullable String userName);

  /**
   * Each getter returns its field as it stands, null until the matching setter runs.
   */
  @Nullable
  public String getUserImage() {
    return mUserImage;
  }

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  @Nullable
  public String getLikeCount() {
    return mLikeCount;
  }

  @Nullable
  public String getText() {
    return mText;
  }

  @Nullable
  public Long getCreateDate() {
    return mCreateDate;
  }

  @Nullable
  public View.OnClickListener getSelectLike() {
    return mSelectLike;
  }

  @Nullable
  public View.OnClickListener getSelectReply() {
    return mSelectReply;
  }

  @Nullable
  public View.OnClickListener getSelectThreeDots() {
    return mSelectThreeDots;
  }

  @Nullable
  public View.OnClickListener getSelectUserProfile() {
    return mSelectUserProfile;
  }

  @Nullable
  public List<CommentGetResponse.Comments.MentionUsers> getMentionUsers() {
    return mMentionUsers;
  }

  /**
   * The overloads without a component forward DataBindingUtil.getDefaultComponent(), so all of
   * them inflate include_comment through inflateInternal.
   */
  @NonNull
  public static IncludeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<IncludeCommentBinding>inflateInternal(inflater, R.layout.include_comment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IncludeCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This form passes no parent and attachToRoot false, so the caller must attach the returned root
   * itself.
   */
  @NonNull
  @Deprecated
  public static IncludeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<IncludeCommentBinding>inflateInternal(inflater, R.layout.include_comment, null, false, bindingComponent);
  }

  /**
   * This wraps an existing view, which must come from include_comment, because the two-argument
   * form casts the result to this type.
   */
  public static IncludeCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (IncludeCommentBinding)bind(bindingComponent, view, R.layout.include_comment);
  }
}
