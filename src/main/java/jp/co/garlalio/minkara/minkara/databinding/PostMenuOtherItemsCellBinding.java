/*
 * Gives typed access to a post_menu_other_items_cell row: its image, its text label and the
 * FrameLayout post_menu_other_items_new_label. inflate creates the row from
 * R.layout.post_menu_other_items_cell and passes the root to bind. bind checks the three ids in
 * order and builds the binding only when every one resolves. The binding holds these views and the
 * root and keeps no other state.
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

public final class PostMenuOtherItemsCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView postMenuOtherItemsImage;

  @NonNull
  public final TextView postMenuOtherItemsLabel;

  @NonNull
  public final FrameLayout postMenuOtherItemsNewLabel;

  private PostMenuOtherItemsCellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView postMenuOtherItemsImage, @NonNull TextView postMenuOtherItemsLabel,
      @NonNull FrameLayout postMenuOtherItemsNewLabel) {
    this.rootView = rootView;
    this.postMenuOtherItemsImage = postMenuOtherItemsImage;
    this.postMenuOtherItemsLabel = postMenuOtherItemsLabel;
    this.postMenuOtherItemsNewLabel = postMenuOtherItemsNewLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostMenuOtherItemsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostMenuOtherItemsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still provides layout params even though the view is not attached here. If
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.post_menu_other_items_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostMenuOtherItemsCellBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // id is updated before each lookup, so after a break it names the missing view. For example,
    // it holds post_menu_other_items_label when the image is found but the label is not.
    missingId: {
      id = R.id.post_menu_other_items_image;
      ImageView postMenuOtherItemsImage = ViewBindings.findChildViewById(rootView, id);
      if (postMenuOtherItemsImage == null) {
        break missingId;
      }

      id = R.id.post_menu_other_items_label;
      TextView postMenuOtherItemsLabel = ViewBindings.findChildViewById(rootView, id);
      if (postMenuOtherItemsLabel == null) {
        break missingId;
      }

      id = R.id.post_menu_other_items_new_label;
      FrameLayout postMenuOtherItemsNewLabel = ViewBindings.findChildViewById(rootView, id);
      if (postMenuOtherItemsNewLabel == null) {
        break missingId;
      }

      // All three locals are non-null here. The cast throws ClassCastException if the cell's root
      // is not a LinearLayout.
      return new PostMenuOtherItemsCellBinding((LinearLayout) rootView, postMenuOtherItemsImage,
          postMenuOtherItemsLabel, postMenuOtherItemsNewLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
