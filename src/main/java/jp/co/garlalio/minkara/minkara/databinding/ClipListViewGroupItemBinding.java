/*
 * Binds the clip_list_view_group_item layout, a LinearLayout with a group label and an
 * edit-category button, to typed fields. inflate inflates the layout and delegates to bind. bind
 * looks up editCategoryButton and then groupText, and throws a NullPointerException naming the
 * first one absent.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class ClipListViewGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button editCategoryButton;

  @NonNull
  public final TextView groupText;

  private ClipListViewGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button editCategoryButton, @NonNull TextView groupText) {
    this.rootView = rootView;
    this.editCategoryButton = editCategoryButton;
    this.groupText = groupText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClipListViewGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClipListViewGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation means the group row, not parent, is what bind searches; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.clip_list_view_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClipListViewGroupItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.editCategoryButton;
      // Checked before groupText, so a layout missing both reports editCategoryButton.
      Button editCategoryButton = ViewBindings.findChildViewById(rootView, id);
      if (editCategoryButton == null) {
        break missingId;
      }

      id = R.id.groupText;
      TextView groupText = ViewBindings.findChildViewById(rootView, id);
      if (groupText == null) {
        break missingId;
      }

      // Both children were found; a root that is not a LinearLayout still fails at this cast with
      // ClassCastException.
      return new ClipListViewGroupItemBinding((LinearLayout) rootView, editCategoryButton,
          groupText);
    }
    // Uses the id of the failed lookup, such as one ending in id/groupText, to build the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
