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

/**
 * A view Binding class for res/layout/browsing_history_list_group_item.xml.<br>
 *
 * <p>The binding instance has a {@link #getRoot()} method to get the root view of the
 * corresponding layout resource, which in turn allow you to reference any
 * Views that have IDs.</p>
 */
@SuppressWarnings({"unused"})
public final class BrowsingHistoryListGroupItemBinding implements ViewBinding {
  /**
   * The root view of the browsing_history_list_group_item.xml layout, which in turn might have
   * binding reference to all of its descendant Views that have IDs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button editCategoryButton;

  @NonNull
  public final TextView groupText;

  private BrowsingHistoryListGroupItemBinding(@NonNull LinearLayout rootView,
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
  public static BrowsingHistoryListGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowsingHistoryListGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached ensures bind sees the root LinearLayout and not the parent.
    final View root = inflater.inflate(R.layout.browsing_history_list_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowsingHistoryListGroupItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Two views are required. A missing editCategoryButton is reported even if groupText is
    // missing too, since the lookups stop at the first failure.
    missingId: {
      id = R.id.editCategoryButton;
      // The view under this id must be a Button or a subclass, otherwise the assignment throws a
      // ClassCastException.
      Button editCategoryButton = ViewBindings.findChildViewById(rootView, id);
      if (editCategoryButton == null) {
        break missingId;
      }

      id = R.id.groupText;
      TextView groupText = ViewBindings.findChildViewById(rootView, id);
      if (groupText == null) {
        break missingId;
      }

      return new BrowsingHistoryListGroupItemBinding((LinearLayout) rootView, editCategoryButton,
          groupText);
    }
    // The failed id is reported as its resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
