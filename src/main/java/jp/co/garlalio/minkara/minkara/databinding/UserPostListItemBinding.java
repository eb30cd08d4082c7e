/*
 * Binds the user_post_list_item layout to typed view references. inflate builds the tree from the
 * layout and hands its root to bind. bind fetches seven descendant views by ID in a fixed order,
 * stopping at the first that is absent, and builds the immutable holder only when every lookup
 * succeeded. A missing view surfaces as a NullPointerException carrying that view's resource name.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;

public final class UserPostListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final TextView commonSearchModelType;

  /**
   * Declared as the app's own NoImageAsyncImageView, so the view carrying common_search_thumbnail
   * in the layout must be of that class or a subclass.
   */
  @NonNull
  public final NoImageAsyncImageView commonSearchThumbnail;

  @NonNull
  public final TextView commonSearchUsername;

  @NonNull
  public final ImageView publishScopeIcon;

  @NonNull
  public final TextView userPostListBody;

  private UserPostListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentCount, @NonNull ImageView commentIcon,
      @NonNull TextView commonSearchModelType,
      @NonNull NoImageAsyncImageView commonSearchThumbnail,
      @NonNull TextView commonSearchUsername, @NonNull ImageView publishScopeIcon,
      @NonNull TextView userPostListBody) {
    this.rootView = rootView;
    this.commentCount = commentCount;
    this.commentIcon = commentIcon;
    this.commonSearchModelType = commonSearchModelType;
    this.commonSearchThumbnail = commonSearchThumbnail;
    this.commonSearchUsername = commonSearchUsername;
    this.publishScopeIcon = publishScopeIcon;
    this.userPostListBody = userPostListBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPostListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPostListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back for bind, then adds it by
    // hand; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.user_post_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPostListItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the code after the labelled block knows which lookup broke
    // out.
    int id;
    missingId: {
      // The order of these checks decides what is reported: with comment_count and comment_icon
      // both absent, only comment_count appears in the exception.
      id = R.id.comment_count;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.comment_icon;
      ImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.common_search_modelType;
      TextView commonSearchModelType = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchModelType == null) {
        break missingId;
      }

      id = R.id.common_search_thumbnail;
      // The generic lookup result is cast on assignment, so a view with this ID of another class
      // throws ClassCastException here rather than the missing-view NullPointerException.
      NoImageAsyncImageView commonSearchThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchThumbnail == null) {
        break missingId;
      }

      id = R.id.common_search_username;
      TextView commonSearchUsername = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchUsername == null) {
        break missingId;
      }

      id = R.id.publish_scope_icon;
      ImageView publishScopeIcon = ViewBindings.findChildViewById(rootView, id);
      if (publishScopeIcon == null) {
        break missingId;
      }

      id = R.id.user_post_list_body;
      TextView userPostListBody = ViewBindings.findChildViewById(rootView, id);
      if (userPostListBody == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven views were found.
      return new UserPostListItemBinding((LinearLayout) rootView, commentCount, commentIcon,
          commonSearchModelType, commonSearchThumbnail, commonSearchUsername, publishScopeIcon,
          userPostListBody);
    }
    // id is the one whose lookup returned null; getResourceName turns it into the full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
