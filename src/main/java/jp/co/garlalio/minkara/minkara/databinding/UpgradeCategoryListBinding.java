/*
 * Wraps upgrade_category_list, a LinearLayout root with a LinearLayout header and a ListView
 * beneath it. Either inflate overload ends in bind. bind resolves the header first, then the list,
 * and builds the binding only when both are found.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class UpgradeCategoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout upgradeCategoryListHeader;

  @NonNull
  public final ListView upgradeCategoryListListview;

  private UpgradeCategoryListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout upgradeCategoryListHeader, @NonNull ListView upgradeCategoryListListview) {
    this.rootView = rootView;
    this.upgradeCategoryListHeader = upgradeCategoryListHeader;
    this.upgradeCategoryListListview = upgradeCategoryListListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value on the layout's own root, which bind requires;
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.upgrade_category_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeCategoryListBinding bind(@NonNull View rootView) {
    // Each lookup that fails records its ID and jumps to the error below.
    int id;
    missingId: {
      // When neither child is present, the header is checked first, so the exception names
      // upgrade_category_list_header and the ListView lookup never runs.
      LinearLayout upgradeCategoryListHeader = ViewBindings.findChildViewById(rootView,
          R.id.upgrade_category_list_header);
      if (upgradeCategoryListHeader == null) {
        id = R.id.upgrade_category_list_header;
        break missingId;
      }
      // The view with this ID must be a ListView; a view of another class fails at this assignment
      // with a ClassCastException.
      ListView upgradeCategoryListListview = ViewBindings.findChildViewById(rootView,
          R.id.upgrade_category_list_listview);
      if (upgradeCategoryListListview == null) {
        id = R.id.upgrade_category_list_listview;
        break missingId;
      }
      // Both lookups succeeded; the cast requires the layout's root to be a LinearLayout.
      return new UpgradeCategoryListBinding((LinearLayout) rootView, upgradeCategoryListHeader,
          upgradeCategoryListListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
