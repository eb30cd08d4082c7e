/*
 * Wraps the group_talk_message layout as typed references to its RelativeLayout root and twelve
 * descendant views, including two AsyncImageView2 instances, a LikeButtonAnimationView and an
 * AutoLinkTextView. Either inflate overload inflates the layout and passes its root to bind, which
 * can also take a view inflated elsewhere. bind looks up each id once, in declaration order, and
 * throws a NullPointerException naming the first one it cannot find. An instance therefore exists
 * only with every field set.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.AsyncImageView2;
import jp.co.garlalio.minkara.minkarakt.view.common.button.imageButton.goodButton.LikeButtonAnimationView;
import jp.co.garlalio.minkara.minkarakt.view.common.textview.AutoLinkTextView;

public final class GroupTalkMessageBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so the layout's top element must be one; otherwise
   * bind throws ClassCastException before the constructor runs.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView groupTalkMessageBalloon;

  @NonNull
  public final AutoLinkTextView groupTalkMessageComment;

  @NonNull
  public final TextView groupTalkMessageDateText;

  @NonNull
  public final TextView groupTalkMessageDateTextImage;

  @NonNull
  public final ImageButton groupTalkMessageDelete;

  @NonNull
  public final ImageButton groupTalkMessageDeleteImage;

  /**
   * Declared with the app's LikeButtonAnimationView type. If the layout put another class under
   * group_talk_message_icon_like, the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final LikeButtonAnimationView groupTalkMessageIconLike;

  @NonNull
  public final AsyncImageView2 groupTalkMessageImage;

  @NonNull
  public final TextView groupTalkMessageLikeCount;

  @NonNull
  public final AsyncImageView2 groupTalkMessageUserimage;

  @NonNull
  public final TextView groupTalkMessageUsername;

  /**
   * Plain View, so any element type under group_talk_right_blank satisfies the lookup, and only
   * the View API is reachable without a cast.
   */
  @NonNull
  public final View groupTalkRightBlank;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned non-null.
   * The constructor stores the references without checking them.
   */
  private GroupTalkMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView groupTalkMessageBalloon,
      @NonNull AutoLinkTextView groupTalkMessageComment, @NonNull TextView groupTalkMessageDateText,
      @NonNull TextView groupTalkMessageDateTextImage,
      @NonNull ImageButton groupTalkMessageDelete,
      @NonNull ImageButton groupTalkMessageDeleteImage,
      @NonNull LikeButtonAnimationView groupTalkMessageIconLike,
      @NonNull AsyncImageView2 groupTalkMessageImage, @NonNull TextView groupTalkMessageLikeCount,
      @NonNull AsyncImageView2 groupTalkMessageUserimage,
      @NonNull TextView groupTalkMessageUsername, @NonNull View groupTalkRightBlank) {
    this.rootView = rootView;
    this.groupTalkMessageBalloon = groupTalkMessageBalloon;
    this.groupTalkMessageComment = groupTalkMessageComment;
    this.groupTalkMessageDateText = groupTalkMessageDateText;
    this.groupTalkMessageDateTextImage = groupTalkMessageDateTextImage;
    this.groupTalkMessageDelete = groupTalkMessageDelete;
    this.groupTalkMessageDeleteImage = groupTalkMessageDeleteImage;
    this.groupTalkMessageIconLike = groupTalkMessageIconLike;
    this.groupTalkMessageImage = groupTalkMessageImage;
    this.groupTalkMessageLikeCount = groupTalkMessageLikeCount;
    this.groupTalkMessageUserimage = groupTalkMessageUserimage;
    this.groupTalkMessageUsername = groupTalkMessageUsername;
    this.groupTalkRightBlank = groupTalkRightBlank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupTalkMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given container-specific layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupTalkMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater with attachToRoot false, so layout parameters suit that
    // parent while the returned view stays the layout's own root. bind needs that root, not the
    // parent.
    View root = inflater.inflate(R.layout.group_talk_message, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupTalkMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a null result that breaks out of this block
    // leaves id naming the missing view. For example, if the first six are found but
    // group_talk_message_icon_like is missing, the last five lookups are skipped and that id is
    // reported.
    missingId: {
      id = R.id.group_talk_message_balloon;
      ImageView groupTalkMessageBalloon = ViewBindings.findChildViewById(rootView, id);
      if (groupTalkMessageBalloon == null) {
        break missingId;
      }

      id = R.id.group_talk_message_comment;
      AutoLinkTextView groupTalkMessageComment = ViewBindings.findChildViewById(rootView, id);
      if (groupTalkMessageComment == null) {
        break missingId;
      }

      id = R.id.group_talk_message_date_text;
      TextView groupTalkMessageDateText = ViewBindings.findChildViewById(rootView, id);
      if (groupTalkMessageDateText == null) {
        break missingId;
      }

      id = R.id.group_talk_message_date_text_image;
      TextView groupTalkMessageDateTextImage = ViewBindings.findChildViewById(rootView, id);
      if (groupTalkMessageDateTextImage == null) {
        break missingId;
      }

      id = R.id.group_talk_message_delete;
      ImageButton groupTalkMessageDelete = ViewBindings.findChildViewById(rootView, id);
      if (groupTalkMessageDelete == null) {
        break missingId;
      }

      id = R.id.group_talk_message_delete_image;
      ImageButton groupTalkMessageDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (groupTalkMessageDeleteImage == null) {
        break missingId;
      }

      id = R.id.group_talk_message_icon_like;
      LikeButtonAnimationView groupTalkMessageIconLike = ViewBindings.findChildViewById(rootView, id);
      if (groupTalkMessageIconLike == null) {
        break missingId;
      }

      id = R.id.group_talk_message_image;
      AsyncImageView2 groupTalkMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (groupTalkMessageImage == null) {
        break missingId;
      }

      id = R.id.group_talk_message_like_count;
      TextView groupTalkMessageLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (groupTalkMessageLikeCount == null) {
        break missingId;
      }

      id = R.id.group_talk_message_userimage;
      AsyncImageView2 groupTalkMessageUserimage = ViewBindings.findChildViewById(rootView, id);
      if (groupTalkMessageUserimage == null) {
        break missingId;
      }

      id = R.id.group_talk_message_username;
      TextView groupTalkMessageUsername = ViewBindings.findChildViewById(rootView, id);
      if (groupTalkMessageUsername == null) {
        break missingId;
      }

      id = R.id.group_talk_right_blank;
      View groupTalkRightBlank = ViewBindings.findChildViewById(rootView, id);
      if (groupTalkRightBlank == null) {
        break missingId;
      }

      // Runs only after all twelve lookups have succeeded. The two AsyncImageView2 and the two
      // ImageButton arguments share a type, so this order must match the constructor's parameters,
      // or views would be bound to the wrong fields without a compile error.
      return new GroupTalkMessageBinding((RelativeLayout) rootView, groupTalkMessageBalloon,
          groupTalkMessageComment, groupTalkMessageDateText, groupTalkMessageDateTextImage,
          groupTalkMessageDelete, groupTalkMessageDeleteImage, groupTalkMessageIconLike,
          groupTalkMessageImage, groupTalkMessageLikeCount, groupTalkMessageUserimage,
          groupTalkMessageUsername, groupTalkRightBlank);
    }
    // getResourceName turns the id left by the failed lookup into its package:type/entry name,
    // which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
