/*
 * Holds typed references to the views of the stream_list_item_lm_thumbnail layout, whose root must
 * be a RelativeLayout. Callers either use inflate, which inflates that layout and passes its root
 * to bind, or call bind on a view they already have. bind looks up each child by resource id in a
 * fixed order. It calls the private constructor only after every lookup has found a view, so a
 * binding it returns has no null field. A missing view ends bind with a NullPointerException
 * naming its id, and a view of the wrong class ends it with a ClassCastException.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;

/**
 * Instances are made only inside bind, and every field is final, so each reference stays fixed to
 * the view found at bind time for the life of the binding.
 */
public final class StreamListItemLmThumbnailBinding implements ViewBinding {
  /**
   * This is the same object as streamListRoot; it is kept private and handed out through getRoot
   * to meet the ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View balloonImage;

  @NonNull
  public final LinearLayout bottomAreaIcon;

  @NonNull
  public final LinearLayout bottomAreaText;

  @NonNull
  public final View bottomShadow;

  @NonNull
  public final View commentBackground;

  @NonNull
  public final TextView commentBody;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final LinearLayout commentIconClick;

  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final View commentSeparator;

  @NonNull
  public final ImageView commentUserImage;

  @NonNull
  public final TextView commentUserName;

  @NonNull
  public final ConstraintLayout contentImageLayout;

  @NonNull
  public final ImageView contentTypeImage;

  @NonNull
  public final TextView contentTypeText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final LinearLayout likeIconClick;

  @NonNull
  public final ImageView publishScopeIcon;

  @NonNull
  public final View rightShadow;

  @NonNull
  public final ImageView sepalator1;

  @NonNull
  public final ImageView sepalator2;

  /**
   * The layout must put a NoImageAsyncImageView, or a subclass, under
   * stream_list_item_content_image, because the typed assignment in bind casts the found view.
   */
  @NonNull
  public final NoImageAsyncImageView streamListItemContentImage;

  /**
   * This field is not found by id: bind stores the root view itself here, so it and getRoot()
   * refer to one object.
   */
  @NonNull
  public final RelativeLayout streamListRoot;

  @NonNull
  public final RelativeLayout streamListTop;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final NoImageAsyncImageView thumbnail;

  @NonNull
  public final TextView timespanText;

  @NonNull
  public final RelativeLayout titleArea;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView userNameText;

  /**
   * The parameter order must match the argument list in bind. Many parameters share a type, so
   * swapping two TextViews would still compile yet wire each field to the other view.
   */
  private StreamListItemLmThumbnailBinding(@NonNull RelativeLayout rootView,
      @NonNull View balloonImage, @NonNull LinearLayout bottomAreaIcon,
      @NonNull LinearLayout bottomAreaText, @NonNull View bottomShadow,
      @NonNull View commentBackground, @NonNull TextView commentBody,
      @NonNull TextView commentCountText, @NonNull ImageView commentIcon,
      @NonNull LinearLayout commentIconClick, @NonNull ConstraintLayout commentLayout,
      @NonNull View commentSeparator, @NonNull ImageView commentUserImage,
      @NonNull TextView commentUserName, @NonNull ConstraintLayout contentImageLayout,
      @NonNull ImageView contentTypeImage, @NonNull TextView contentTypeText,
      @NonNull TextView likeCountText, @NonNull ImageView likeIcon,
      @NonNull LinearLayout likeIconClick, @NonNull ImageView publishScopeIcon,
      @NonNull View rightShadow, @NonNull ImageView sepalator1, @NonNull ImageView sepalator2,
      @NonNull NoImageAsyncImageView streamListItemContentImage, @NonNull RelativeLayout streamListRoot,
      @NonNull RelativeLayout streamListTop, @NonNull TextView summaryText,
      @NonNull NoImageAsyncImageView thumbnail, @NonNull TextView timespanText,
      @NonNull RelativeLayout titleArea, @NonNull TextView titleText,
      @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.balloonImage = balloonImage;
    this.bottomAreaIcon = bottomAreaIcon;
    this.bottomAreaText = bottomAreaText;
    this.bottomShadow = bottomShadow;
    this.commentBackground = commentBackground;
    this.commentBody = commentBody;
    this.commentCountText = commentCountText;
    this.commentIcon = commentIcon;
    this.commentIconClick = commentIconClick;
    this.commentLayout = commentLayout;
    this.commentSeparator = commentSeparator;
    this.commentUserImage = commentUserImage;
    this.commentUserName = commentUserName;
    this.contentImageLayout = contentImageLayout;
    this.contentTypeImage = contentTypeImage;
    this.contentTypeText = contentTypeText;
    this.likeCountText = likeCountText;
    this.likeIcon = likeIcon;
    this.likeIconClick = likeIconClick;
    this.publishScopeIcon = publishScopeIcon;
    this.rightShadow = rightShadow;
    this.sepalator1 = sepalator1;
    this.sepalator2 = sepalator2;
    this.streamListItemContentImage = streamListItemContentImage;
    this.streamListRoot = streamListRoot;
    this.streamListTop = streamListTop;
    this.summaryText = summaryText;
    this.thumbnail = thumbnail;
    this.timespanText = timespanText;
    this.titleArea = titleArea;
    this.titleText = titleText;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamListItemLmThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamListItemLmThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so inflate returns the item root
    // rather than the parent and bind gets the right view. A non-null parent still shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.stream_list_item_lm_thumbnail, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent: with attachToParent true and a null parent, this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after addView, so if it throws, the inflated root stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static StreamListItemLmThumbnailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Setting id before each lookup lets the shared error path report whichever lookup failed.
      // Because the lookups run in this fixed order, if both balloon_image and title_text are
      // missing, only balloon_image is named.
      id = R.id.balloon_image;
      View balloonImage = ViewBindings.findChildViewById(rootView, id);
      if (balloonImage == null) {
        break missingId;
      }

      id = R.id.bottom_area_icon;
      // The generic result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException instead of taking the missing-id path.
      LinearLayout bottomAreaIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomAreaIcon == null) {
        break missingId;
      }

      id = R.id.bottom_area_text;
      LinearLayout bottomAreaText = ViewBindings.findChildViewById(rootView, id);
      if (bottomAreaText == null) {
        break missingId;
      }

      id = R.id.bottom_shadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.comment_background;
      View commentBackground = ViewBindings.findChildViewById(rootView, id);
      if (commentBackground == null) {
        break missingId;
      }

      id = R.id.comment_body;
      TextView commentBody = ViewBindings.findChildViewById(rootView, id);
      if (commentBody == null) {
        break missingId;
      }

      id = R.id.comment_count_text;
      TextView commentCountText = ViewBindings.findChildViewById(rootView, id);
      if (commentCountText == null) {
        break missingId;
      }

      id = R.id.comment_icon;
      ImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.comment_icon_click;
      LinearLayout commentIconClick = ViewBindings.findChildViewById(rootView, id);
      if (commentIconClick == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      ConstraintLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.comment_separator;
      View commentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (commentSeparator == null) {
        break missingId;
      }

      id = R.id.comment_user_image;
      ImageView commentUserImage = ViewBindings.findChildViewById(rootView, id);
      if (commentUserImage == null) {
        break missingId;
      }

      id = R.id.comment_user_name;
      TextView commentUserName = ViewBindings.findChildViewById(rootView, id);
      if (commentUserName == null) {
        break missingId;
      }

      id = R.id.content_image_layout;
      ConstraintLayout contentImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentImageLayout == null) {
        break missingId;
      }

      id = R.id.contentTypeImage;
      ImageView contentTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (contentTypeImage == null) {
        break missingId;
      }

      id = R.id.content_type_text;
      TextView contentTypeText = ViewBindings.findChildViewById(rootView, id);
      if (contentTypeText == null) {
        break missingId;
      }

      id = R.id.like_count_text;
      TextView likeCountText = ViewBindings.findChildViewById(rootView, id);
      if (likeCountText == null) {
        break missingId;
      }

      id = R.id.like_icon;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.like_icon_click;
      LinearLayout likeIconClick = ViewBindings.findChildViewById(rootView, id);
      if (likeIconClick == null) {
        break missingId;
      }

      id = R.id.publish_scope_icon;
      ImageView publishScopeIcon = ViewBindings.findChildViewById(rootView, id);
      if (publishScopeIcon == null) {
        break missingId;
      }

      id = R.id.right_shadow;
      View rightShadow = ViewBindings.findChildViewById(rootView, id);
      if (rightShadow == null) {
        break missingId;
      }

      id = R.id.sepalator1;
      ImageView sepalator1 = ViewBindings.findChildViewById(rootView, id);
      if (sepalator1 == null) {
        break missingId;
      }

      id = R.id.sepalator2;
      ImageView sepalator2 = ViewBindings.findChildViewById(rootView, id);
      if (sepalator2 == null) {
        break missingId;
      }

      id = R.id.stream_list_item_content_image;
      NoImageAsyncImageView streamListItemContentImage = ViewBindings.findChildViewById(rootView, id);
      if (streamListItemContentImage == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, so id is not updated. If rootView is not a
      // RelativeLayout this throws ClassCastException, but only after all the lookups above have
      // succeeded, so a missing earlier view is reported first.
      RelativeLayout streamListRoot = (RelativeLayout) rootView;

      id = R.id.stream_list_top;
      RelativeLayout streamListTop = ViewBindings.findChildViewById(rootView, id);
      if (streamListTop == null) {
        break missingId;
      }

      id = R.id.summary_text;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      NoImageAsyncImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.timespan_text;
      TextView timespanText = ViewBindings.findChildViewById(rootView, id);
      if (timespanText == null) {
        break missingId;
      }

      id = R.id.title_area;
      RelativeLayout titleArea = ViewBindings.findChildViewById(rootView, id);
      if (titleArea == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.user_name_text;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // This cast repeats the one above and cannot fail once that one succeeded. The arguments
      // follow the constructor's parameter order exactly.
      return new StreamListItemLmThumbnailBinding((RelativeLayout) rootView, balloonImage,
          bottomAreaIcon, bottomAreaText, bottomShadow, commentBackground, commentBody,
          commentCountText, commentIcon, commentIconClick, commentLayout, commentSeparator,
          commentUserImage, commentUserName, contentImageLayout, contentTypeImage, contentTypeText,
          likeCountText, likeIcon, likeIconClick, publishScopeIcon, rightShadow, sepalator1,
          sepalator2, streamListItemContentImage, streamListRoot, streamListTop, summaryText,
          thumbnail, timespanText, titleArea, titleText, userNameText);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the
    // package:type/entry form. For example, a missing user_name_text yields a name ending in
    // id/user_name_text.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus that name. The exception leaves bind, and also any
    // inflate call that reached it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
