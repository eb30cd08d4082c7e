/*
 * Keeps a direct reference to each view with an ID in the stream_list_item layout, with a
 * RelativeLayout at its root. inflate builds that layout from its resource, optionally attaches it
 * to a parent, and passes the root to bind; bind may also be called on its own for a view tree
 * that already exists. bind looks up every required child by ID, one after another, and builds the
 * binding only when each one is found, so the public fields are never null. When a lookup fails,
 * no binding is built and a NullPointerException names the first missing ID in lookup order. The
 * root view is reachable both through getRoot and through the streamListRoot field.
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
import jp.co.garlalio.minkara.minkara.widget.ScaledAsyncImageView;

/**
 * getRoot here is narrowed to return RelativeLayout, the concrete type of this layout's top view.
 */
public final class StreamListItemBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the given view to RelativeLayout, so passing a root of any
   * other type ends in ClassCastException before any binding is made.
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

  /**
   * Typed as ConstraintLayout, so the element with ID comment_layout must be that class or a
   * subclass; otherwise the implicit cast on assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final View commentSeparator;

  @NonNull
  public final ImageView commentUserImage;

  @NonNull
  public final TextView commentUserName;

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
   * Typed as ScaledAsyncImageView; the element with this ID must have that type, or bind throws
   * ClassCastException when assigning the lookup result.
   */
  @NonNull
  public final ScaledAsyncImageView streamListItemContentImage;

  /**
   * Taken from the root itself rather than looked up by ID, so it is the same object as rootView
   * and as the value of getRoot.
   */
  @NonNull
  public final RelativeLayout streamListRoot;

  @NonNull
  public final RelativeLayout streamListTop;

  @NonNull
  public final TextView summaryText;

  /**
   * Typed as NoImageAsyncImageView, so the element with ID thumbnail must have that type or bind
   * fails with ClassCastException.
   */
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

  @NonNull
  public final View whiteBackground;

  private StreamListItemBinding(@NonNull RelativeLayout rootView, @NonNull View balloonImage,
      @NonNull LinearLayout bottomAreaIcon, @NonNull LinearLayout bottomAreaText,
      @NonNull View bottomShadow, @NonNull View commentBackground, @NonNull TextView commentBody,
      @NonNull TextView commentCountText, @NonNull ImageView commentIcon,
      @NonNull LinearLayout commentIconClick, @NonNull ConstraintLayout commentLayout,
      @NonNull View commentSeparator, @NonNull ImageView commentUserImage,
      @NonNull TextView commentUserName, @NonNull ImageView contentTypeImage,
      @NonNull TextView contentTypeText, @NonNull TextView likeCountText,
      @NonNull ImageView likeIcon, @NonNull LinearLayout likeIconClick,
      @NonNull ImageView publishScopeIcon, @NonNull View rightShadow,
      @NonNull ImageView sepalator1, @NonNull ImageView sepalator2,
      @NonNull ScaledAsyncImageView streamListItemContentImage,
      @NonNull RelativeLayout streamListRoot, @NonNull RelativeLayout streamListTop,
      @NonNull TextView summaryText, @NonNull NoImageAsyncImageView thumbnail,
      @NonNull TextView timespanText, @NonNull RelativeLayout titleArea,
      @NonNull TextView titleText, @NonNull TextView userNameText, @NonNull View whiteBackground) {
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
    this.whiteBackground = whiteBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Gives back the stored root, the same object passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static StreamListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived LayoutParams and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root while a non-null parent still supplies
    // LayoutParams; attaching is then done by addView only when asked, and asking with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.stream_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so the views found are the same whether or not
    // the root now has a parent.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry every required ID, not only on views made by
   * inflate.
   */
  @NonNull
  public static StreamListItemBinding bind(@NonNull View rootView) {
    // Updated to each ID right before its lookup; after a failed lookup it still holds the ID that
    // failed, and the code after the block uses it for the message.
    int id;
    // Any failed check breaks out of this labeled block past the return and reaches the throw;
    // only a run in which every lookup succeeds returns a binding.
    missingId: {
      id = R.id.balloon_image;
      // Searches the descendants of rootView; with several IDs missing, the message names
      // whichever is checked first, e.g. balloon_image before white_background.
      View balloonImage = ViewBindings.findChildViewById(rootView, id);
      if (balloonImage == null) {
        break missingId;
      }

      id = R.id.bottom_area_icon;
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
      // The lookup result is cast to ConstraintLayout on assignment, so a wrong element type under
      // comment_layout fails here with ClassCastException rather than with the missing-ID message.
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
      ScaledAsyncImageView streamListItemContentImage = ViewBindings.findChildViewById(rootView, id);
      if (streamListItemContentImage == null) {
        break missingId;
      }

      // Reuses the root by cast instead of by ID lookup, so no null check follows; a root that is
      // not a RelativeLayout throws ClassCastException here.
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

      id = R.id.white_background;
      View whiteBackground = ViewBindings.findChildViewById(rootView, id);
      if (whiteBackground == null) {
        break missingId;
      }

      // The first argument and streamListRoot are the same object, both cast from rootView, so
      // getRoot and streamListRoot return the same view.
      return new StreamListItemBinding((RelativeLayout) rootView, balloonImage, bottomAreaIcon,
          bottomAreaText, bottomShadow, commentBackground, commentBody, commentCountText,
          commentIcon, commentIconClick, commentLayout, commentSeparator, commentUserImage,
          commentUserName, contentTypeImage, contentTypeText, likeCountText, likeIcon,
          likeIconClick, publishScopeIcon, rightShadow, sepalator1, sepalator2,
          streamListItemContentImage, streamListRoot, streamListTop, summaryText, thumbnail,
          timespanText, titleArea, titleText, userNameText, whiteBackground);
    }
    // Converts the failing numeric ID into its full resource name, so the message is readable
    // instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this exception rather than as a binding with null fields; e.g. if
    // summary_text is the first one absent, the message is the fixed prefix followed by a name
    // ending in id/summary_text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
