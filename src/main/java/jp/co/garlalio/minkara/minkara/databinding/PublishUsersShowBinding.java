/*
 * Binds the publish_users_show layout into typed fields for its header frame, list view, back
 * image and title text. inflate creates the views and calls bind. bind looks up the four ids in a
 * fixed order, builds the binding only when every one is found, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.NextLoadingListView;

public final class PublishUsersShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout friendListHeader;

  @NonNull
  public final NextLoadingListView friendListListview;

  /**
   * Here the back view is an ImageView, not an ImageButton; since ImageButton extends ImageView,
   * the layout may declare either class under header_btn_back.
   */
  @NonNull
  public final ImageView headerBtnBack;

  @NonNull
  public final TextView titleText;

  private PublishUsersShowBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout friendListHeader, @NonNull NextLoadingListView friendListListview,
      @NonNull ImageView headerBtnBack, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.friendListHeader = friendListHeader;
    this.friendListListview = friendListListview;
    this.headerBtnBack = headerBtnBack;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishUsersShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false and a parent given, the view gets layout params from the parent but
   * stays detached until the caller adds it.
   */
  @NonNull
  public static PublishUsersShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.publish_users_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishUsersShowBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    missingId: {
      id = R.id.friend_list_header;
      FrameLayout friendListHeader = ViewBindings.findChildViewById(rootView, id);
      if (friendListHeader == null) {
        break missingId;
      }

      id = R.id.friend_list_listview;
      NextLoadingListView friendListListview = ViewBindings.findChildViewById(rootView, id);
      if (friendListListview == null) {
        break missingId;
      }

      // The result is assigned to an ImageView, so the cast succeeds for any ImageView subclass
      // and fails with ClassCastException for other view classes.
      id = R.id.header_btn_back;
      ImageView headerBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBtnBack == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new PublishUsersShowBinding((LinearLayout) rootView, friendListHeader,
          friendListListview, headerBtnBack, titleText);
    }
    // For instance, a layout with every view except title_text reaches this line with id equal to
    // R.id.title_text, and the message shows that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
