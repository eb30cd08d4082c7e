/*
 * Binds the user_post_list_header layout to typed view references. The inflate overloads build the
 * view tree and pass its root to bind. bind looks up six descendant views by resource ID in a
 * fixed order and, only when all six are found, wraps them with the root in an immutable holder.
 * The first lookup that finds nothing ends the search with a NullPointerException naming that ID,
 * so a layout missing one of these views fails at bind time instead of at first use.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class UserPostListHeaderBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the given view to LinearLayout, so a
   * root of any other class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton contentsCategorySearchGridBtn;

  @NonNull
  public final ImageButton contentsCategorySearchListBtn;

  @NonNull
  public final Button contentsCategorySearchSearchBtn;

  @NonNull
  public final TextView gridListViewNoResult;

  @NonNull
  public final LinearLayout searchConditionArea;

  @NonNull
  public final TextView serchConditionLabel;

  private UserPostListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton contentsCategorySearchGridBtn,
      @NonNull ImageButton contentsCategorySearchListBtn,
      @NonNull Button contentsCategorySearchSearchBtn, @NonNull TextView gridListViewNoResult,
      @NonNull LinearLayout searchConditionArea, @NonNull TextView serchConditionLabel) {
    this.rootView = rootView;
    this.contentsCategorySearchGridBtn = contentsCategorySearchGridBtn;
    this.contentsCategorySearchListBtn = contentsCategorySearchListBtn;
    this.contentsCategorySearchSearchBtn = contentsCategorySearchSearchBtn;
    this.gridListViewNoResult = gridListViewNoResult;
    this.searchConditionArea = searchConditionArea;
    this.serchConditionLabel = serchConditionLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPostListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so root layout attributes in the XML have no parent to be
    // resolved against and the returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPostListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater returns the layout's own root
    // (with params built from parent) rather than parent, and bind needs that root; addView then
    // attaches it, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_post_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPostListHeaderBinding bind(@NonNull View rootView) {
    // Set before each lookup and left unchanged by a failed one, so after a break it still holds
    // the exact ID that returned null.
    int id;
    missingId: {
      // Lookups run in field order and the first null stops the block: if both grid and list
      // buttons were missing, only contents_category_search_grid_btn would be reported.
      id = R.id.contents_category_search_grid_btn;
      ImageButton contentsCategorySearchGridBtn = ViewBindings.findChildViewById(rootView, id);
      if (contentsCategorySearchGridBtn == null) {
        break missingId;
      }

      id = R.id.contents_category_search_list_btn;
      ImageButton contentsCategorySearchListBtn = ViewBindings.findChildViewById(rootView, id);
      if (contentsCategorySearchListBtn == null) {
        break missingId;
      }

      id = R.id.contents_category_search_search_btn;
      Button contentsCategorySearchSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (contentsCategorySearchSearchBtn == null) {
        break missingId;
      }

      id = R.id.grid_list_view_no_result;
      TextView gridListViewNoResult = ViewBindings.findChildViewById(rootView, id);
      if (gridListViewNoResult == null) {
        break missingId;
      }

      id = R.id.search_condition_area;
      LinearLayout searchConditionArea = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionArea == null) {
        break missingId;
      }

      id = R.id.serch_condition_label;
      TextView serchConditionLabel = ViewBindings.findChildViewById(rootView, id);
      if (serchConditionLabel == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views.
      return new UserPostListHeaderBinding((LinearLayout) rootView, contentsCategorySearchGridBtn,
          contentsCategorySearchListBtn, contentsCategorySearchSearchBtn, gridListViewNoResult,
          searchConditionArea, serchConditionLabel);
    }
    // For example, if grid_list_view_no_result is absent, id still equals
    // R.id.grid_list_view_no_result here and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
