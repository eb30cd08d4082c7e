/*
 * Binds the publish_users_confirm layout, exposing its header frame, list view, back image button,
 * confirm button and title text as typed fields. inflate creates the view tree, optionally adds it
 * to a parent, and then calls bind. bind looks up five ids in a fixed order and returns a binding
 * only if all are found; otherwise it throws a NullPointerException naming the first absent id.
 * Instances hold only view references and do not change after construction.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.NextLoadingListView;

public final class PublishUsersConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout friendListHeader;

  @NonNull
  public final NextLoadingListView friendListListview;

  @NonNull
  public final ImageButton headerBtnBack;

  @NonNull
  public final Button headerBtnConfirm;

  @NonNull
  public final TextView titleText;

  private PublishUsersConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout friendListHeader, @NonNull NextLoadingListView friendListListview,
      @NonNull ImageButton headerBtnBack, @NonNull Button headerBtnConfirm,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.friendListHeader = friendListHeader;
    this.friendListListview = friendListListview;
    this.headerBtnBack = headerBtnBack;
    this.headerBtnConfirm = headerBtnConfirm;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishUsersConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishUsersConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false here keeps the returned view the layout's own root, so bind searches it instead
    // of the parent; the parent is used only for layout params until addView below.
    View root = inflater.inflate(R.layout.publish_users_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishUsersConfirmBinding bind(@NonNull View rootView) {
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

      // headerBtnBack is an ImageButton in this layout, and findChildViewById's result is cast to
      // that type, so a back view of another class throws ClassCastException here.
      id = R.id.header_btn_back;
      ImageButton headerBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBtnBack == null) {
        break missingId;
      }

      id = R.id.header_btn_confirm;
      Button headerBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (headerBtnConfirm == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new PublishUsersConfirmBinding((LinearLayout) rootView, friendListHeader,
          friendListListview, headerBtnBack, headerBtnConfirm, titleText);
    }
    // Reached with id set to the lookup that failed, for example header_btn_confirm when every
    // earlier view exists but the confirm button does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
