/*
 * Binds the clip_list_view_child_item layout, one row with a content-type icon, a delete
 * ImageButton, comment and title labels, a LinearLayout with id listSortButton, and a
 * NoImageAsyncImageView thumbnail. Rows are made with inflate, or an existing row view is rebound
 * with bind, which looks up the six children in order and throws for the first one missing. Four
 * of its ids are camelCase and two are snake_case; the field names follow both, so each lookup
 * depends on the id being spelled exactly as written here.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;

public final class ClipListViewChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clipListContentTypeIcon;

  /**
   * An ImageButton, not a Button; a view of a different class at this id makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final ImageButton clipListRowBtnDelete;

  @NonNull
  public final TextView commentText;

  /**
   * Typed as a LinearLayout despite its id, so bind's lookup expects a container, not a Button.
   */
  @NonNull
  public final LinearLayout listSortButton;

  /**
   * Typed as the app's NoImageAsyncImageView subclass, and the lookup in bind returns that type.
   */
  @NonNull
  public final NoImageAsyncImageView thumbnailImage;

  @NonNull
  public final TextView titleText;

  private ClipListViewChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clipListContentTypeIcon, @NonNull ImageButton clipListRowBtnDelete,
      @NonNull TextView commentText, @NonNull LinearLayout listSortButton,
      @NonNull NoImageAsyncImageView thumbnailImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.clipListContentTypeIcon = clipListContentTypeIcon;
    this.clipListRowBtnDelete = clipListRowBtnDelete;
    this.commentText = commentText;
    this.listSortButton = listSortButton;
    this.thumbnailImage = thumbnailImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClipListViewChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClipListViewChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated with parent for layout params but not attached, so the row itself
    // reaches bind; attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.clip_list_view_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClipListViewChildItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Looked up first; if this icon and the delete button are both absent, the message names
      // clip_list_content_type_icon.
      id = R.id.clip_list_content_type_icon;
      ImageView clipListContentTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (clipListContentTypeIcon == null) {
        break missingId;
      }

      id = R.id.clip_list_row_btn_delete;
      ImageButton clipListRowBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (clipListRowBtnDelete == null) {
        break missingId;
      }

      id = R.id.commentText;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.listSortButton;
      LinearLayout listSortButton = ViewBindings.findChildViewById(rootView, id);
      if (listSortButton == null) {
        break missingId;
      }

      id = R.id.thumbnailImage;
      NoImageAsyncImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All six children are present here; the root must also be a LinearLayout or this cast
      // throws ClassCastException.
      return new ClipListViewChildItemBinding((LinearLayout) rootView, clipListContentTypeIcon,
          clipListRowBtnDelete, commentText, listSortButton, thumbnailImage, titleText);
    }
    // The failed id is converted to its package:id/entry name so the message identifies the
    // missing view by name rather than number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
