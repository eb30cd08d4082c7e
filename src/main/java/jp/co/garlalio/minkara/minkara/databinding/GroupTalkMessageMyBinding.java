/*
 * Holds direct references to the views of the group_talk_message_my layout, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through inflate, which then
 * calls bind on the new root, or passes an already inflated root straight to bind. bind looks up
 * each of the twelve child views by resource id in a fixed order and stops at the first one not
 * found, throwing with that view's resource name. Only when every lookup succeeds does it build
 * the instance, and its fields then stay fixed for its lifetime.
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

public final class GroupTalkMessageMyBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to RelativeLayout, so a root of
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field below is final and is assigned once in the constructor, from the view
   * that bind found with the matching id.
   */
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

  @NonNull
  public final LikeButtonAnimationView groupTalkMessageIconLike;

  @NonNull
  public final AsyncImageView2 groupTalkMessageImage;

  @NonNull
  public final TextView groupTalkMessageLikeCount;

  @NonNull
  public final ImageButton groupTalkMessageRetryBtn;

  @NonNull
  public final ImageButton groupTalkMessageRetryBtnImage;

  @NonNull
  public final View groupTalkRightBlank;

  /**
   * Private so that instances come only from bind, which passes a view for every argument only
   * after each lookup has succeeded.
   */
  private GroupTalkMessageMyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView groupTalkMessageBalloon, @NonNull AutoLinkTextView groupTalkMessageComment,
      @NonNull TextView groupTalkMessageDateText, @NonNull TextView groupTalkMessageDateTextImage,
      @NonNull ImageButton groupTalkMessageDelete, @NonNull ImageButton groupTalkMessageDeleteImage,
      @NonNull LikeButtonAnimationView groupTalkMessageIconLike,
      @NonNull AsyncImageView2 groupTalkMessageImage, @NonNull TextView groupTalkMessageLikeCount,
      @NonNull ImageButton groupTalkMessageRetryBtn, @NonNull ImageButton groupTalkMessageRetryBtnImage,
      @NonNull View groupTalkRightBlank) {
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
    this.groupTalkMessageRetryBtn = groupTalkMessageRetryBtn;
    this.groupTalkMessageRetryBtnImage = groupTalkMessageRetryBtnImage;
    this.groupTalkRightBlank = groupTalkRightBlank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view that bind received, not any parent it was attached to.
    return rootView;
  }

  @NonNull
  public static GroupTalkMessageMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so layout_ attributes on the root are not turned into layout
    // params; use the three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupTalkMessageMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, because with true the inflater returns the
    // parent rather than the layout root, and bind needs the root. The parent is still passed so
    // that the root's layout params are built for that container type.
    View root = inflater.inflate(R.layout.group_talk_message_my, parent, false);
    // Attachment happens by hand after inflation. A true attachToParent needs a non-null parent,
    // since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupTalkMessageMyBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when the block is left early, it still holds the id of
    // the view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block. Reaching the code after the block
    // always means a view was missing, and the return inside the block is the only way out on
    // success.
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

      id = R.id.group_talk_message_retry_btn;
      ImageButton groupTalkMessageRetryBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupTalkMessageRetryBtn == null) {
        break missingId;
      }

      id = R.id.group_talk_message_retry_btn_image;
      ImageButton groupTalkMessageRetryBtnImage = ViewBindings.findChildViewById(rootView, id);
      if (groupTalkMessageRetryBtnImage == null) {
        break missingId;
      }

      id = R.id.group_talk_right_blank;
      View groupTalkRightBlank = ViewBindings.findChildViewById(rootView, id);
      if (groupTalkRightBlank == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views, matching the @NonNull
      // contract of every field.
      return new GroupTalkMessageMyBinding((RelativeLayout) rootView, groupTalkMessageBalloon,
          groupTalkMessageComment, groupTalkMessageDateText, groupTalkMessageDateTextImage,
          groupTalkMessageDelete, groupTalkMessageDeleteImage, groupTalkMessageIconLike,
          groupTalkMessageImage, groupTalkMessageLikeCount, groupTalkMessageRetryBtn,
          groupTalkMessageRetryBtnImage, groupTalkRightBlank);
    }
    // getResourceName turns the numeric id into its readable resource name for the message. For
    // example, a missing comment view is reported by the resource name of
    // R.id.group_talk_message_comment rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
