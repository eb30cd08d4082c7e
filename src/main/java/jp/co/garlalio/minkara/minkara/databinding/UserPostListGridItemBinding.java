/*
 * Wraps user_post_list_grid_item, a LinearLayout grid cell exposing two TextViews, a
 * NoImageAsyncImageView and publishScopeIcon, an ImageView. Each inflate overload ends in bind,
 * which can also wrap a cell inflated elsewhere. bind resolves the four children in field order
 * and builds the binding only when all four exist, so no public field is ever null.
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

public final class UserPostListGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonSearchGridBodytype;

  @NonNull
  public final NoImageAsyncImageView commonSearchGridThumbnail;

  @NonNull
  public final TextView commonSearchGridUsername;

  @NonNull
  public final ImageView publishScopeIcon;

  private UserPostListGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonSearchGridBodytype,
      @NonNull NoImageAsyncImageView commonSearchGridThumbnail,
      @NonNull TextView commonSearchGridUsername, @NonNull ImageView publishScopeIcon) {
    this.rootView = rootView;
    this.commonSearchGridBodytype = commonSearchGridBodytype;
    this.commonSearchGridThumbnail = commonSearchGridThumbnail;
    this.commonSearchGridUsername = commonSearchGridUsername;
    this.publishScopeIcon = publishScopeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPostListGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPostListGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the cell root for bind rather than parent;
    // parent only supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.user_post_list_grid_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPostListGridItemBinding bind(@NonNull View rootView) {
    // Each lookup that fails records its ID and jumps to the error below.
    int id;
    missingId: {
      // Order is common_search_grid_bodytype, common_search_grid_thumbnail,
      // common_search_grid_username, publish_scope_icon. If the thumbnail and publish_scope_icon
      // are both absent, the message names only common_search_grid_thumbnail.
      TextView commonSearchGridBodytype = ViewBindings.findChildViewById(rootView,
          R.id.common_search_grid_bodytype);
      if (commonSearchGridBodytype == null) {
        id = R.id.common_search_grid_bodytype;
        break missingId;
      }
      // A view with this ID that is not a NoImageAsyncImageView fails at this assignment with a
      // ClassCastException, not with the missing-ID message.
      NoImageAsyncImageView commonSearchGridThumbnail = ViewBindings.findChildViewById(rootView,
          R.id.common_search_grid_thumbnail);
      if (commonSearchGridThumbnail == null) {
        id = R.id.common_search_grid_thumbnail;
        break missingId;
      }
      TextView commonSearchGridUsername = ViewBindings.findChildViewById(rootView,
          R.id.common_search_grid_username);
      if (commonSearchGridUsername == null) {
        id = R.id.common_search_grid_username;
        break missingId;
      }
      ImageView publishScopeIcon = ViewBindings.findChildViewById(rootView, R.id.publish_scope_icon);
      if (publishScopeIcon == null) {
        id = R.id.publish_scope_icon;
        break missingId;
      }
      // All four children are present at this point; the root must be a LinearLayout for the cast
      // to succeed.
      return new UserPostListGridItemBinding((LinearLayout) rootView, commonSearchGridBodytype,
          commonSearchGridThumbnail, commonSearchGridUsername, publishScopeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
