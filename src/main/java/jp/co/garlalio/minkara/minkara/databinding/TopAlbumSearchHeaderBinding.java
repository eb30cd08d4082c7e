/*
 * Keeps direct references to the views of the top_album_search_header layout, so callers can reach
 * the keyword text, the grid and list toggle buttons, the sort radio group and its three buttons,
 * the no-data text, the condition label and the search button without repeated lookups. Either
 * inflate overload creates the layout and passes its root to bind. bind can also be called on its
 * own with a view that was inflated earlier. It resolves every child once and builds an immutable
 * holder. All ten child views are required, and if any one is missing bind throws instead of
 * returning a partly filled holder.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class TopAlbumSearchHeaderBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the root view to LinearLayout, so the
   * layout's root element must be that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton contentsCategorySearchGridBtn;

  @NonNull
  public final TextView contentsCategorySearchKeyword;

  @NonNull
  public final ImageButton contentsCategorySearchListBtn;

  @NonNull
  public final TextView contentsCategorySearchNoData;

  @NonNull
  public final RadioButton contentsCategorySearchSortCenterBtn;

  /**
   * The three sort buttons are stored in their own fields, and bind looks each one up from the
   * root rather than from this group.
   */
  @NonNull
  public final RadioGroup contentsCategorySearchSortGroup;

  @NonNull
  public final RadioButton contentsCategorySearchSortLeftBtn;

  @NonNull
  public final RadioButton contentsCategorySearchSortRightBtn;

  @NonNull
  public final TextView serchConditionLabel;

  @NonNull
  public final Button topAlbumSearchBtn;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores references.
   */
  private TopAlbumSearchHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton contentsCategorySearchGridBtn,
      @NonNull TextView contentsCategorySearchKeyword,
      @NonNull ImageButton contentsCategorySearchListBtn,
      @NonNull TextView contentsCategorySearchNoData,
      @NonNull RadioButton contentsCategorySearchSortCenterBtn,
      @NonNull RadioGroup contentsCategorySearchSortGroup,
      @NonNull RadioButton contentsCategorySearchSortLeftBtn,
      @NonNull RadioButton contentsCategorySearchSortRightBtn,
      @NonNull TextView serchConditionLabel, @NonNull Button topAlbumSearchBtn) {
    this.rootView = rootView;
    this.contentsCategorySearchGridBtn = contentsCategorySearchGridBtn;
    this.contentsCategorySearchKeyword = contentsCategorySearchKeyword;
    this.contentsCategorySearchListBtn = contentsCategorySearchListBtn;
    this.contentsCategorySearchNoData = contentsCategorySearchNoData;
    this.contentsCategorySearchSortCenterBtn = contentsCategorySearchSortCenterBtn;
    this.contentsCategorySearchSortGroup = contentsCategorySearchSortGroup;
    this.contentsCategorySearchSortLeftBtn = contentsCategorySearchSortLeftBtn;
    this.contentsCategorySearchSortRightBtn = contentsCategorySearchSortRightBtn;
    this.serchConditionLabel = serchConditionLabel;
    this.topAlbumSearchBtn = topAlbumSearchBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a detached view; with a null parent the inflater has no container
   * from which to take layout params.
   */
  @NonNull
  public static TopAlbumSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopAlbumSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches afterwards, so bind receives the layout root
    // and not the parent. The parent is still passed so that the root's layout params are taken
    // from it.
    View root = inflater.inflate(R.layout.top_album_search_header, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopAlbumSearchHeaderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    // The lookups run in a fixed order and stop at the first view that is missing. On a break, id
    // still holds the last id tried, which is the one that was not found.
    missingId: {
      id = R.id.contents_category_search_grid_btn;
      // findChildViewById returns the type of the variable it is assigned to, so a view that has
      // this id but a different class fails with a ClassCastException rather than returning null.
      ImageButton contentsCategorySearchGridBtn = ViewBindings.findChildViewById(rootView, id);
      if (contentsCategorySearchGridBtn == null) {
        break missingId;
      }

      id = R.id.contents_category_search_keyword;
      TextView contentsCategorySearchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (contentsCategorySearchKeyword == null) {
        break missingId;
      }

      id = R.id.contents_category_search_list_btn;
      ImageButton contentsCategorySearchListBtn = ViewBindings.findChildViewById(rootView, id);
      if (contentsCategorySearchListBtn == null) {
        break missingId;
      }

      id = R.id.contents_category_search_no_data;
      TextView contentsCategorySearchNoData = ViewBindings.findChildViewById(rootView, id);
      if (contentsCategorySearchNoData == null) {
        break missingId;
      }

      id = R.id.contents_category_search_sort_centerBtn;
      RadioButton contentsCategorySearchSortCenterBtn = ViewBindings.findChildViewById(rootView, id);
      if (contentsCategorySearchSortCenterBtn == null) {
        break missingId;
      }

      id = R.id.contents_category_search_sort_group;
      RadioGroup contentsCategorySearchSortGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentsCategorySearchSortGroup == null) {
        break missingId;
      }

      id = R.id.contents_category_search_sort_leftBtn;
      RadioButton contentsCategorySearchSortLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (contentsCategorySearchSortLeftBtn == null) {
        break missingId;
      }

      id = R.id.contents_category_search_sort_rightBtn;
      RadioButton contentsCategorySearchSortRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (contentsCategorySearchSortRightBtn == null) {
        break missingId;
      }

      id = R.id.serch_condition_label;
      TextView serchConditionLabel = ViewBindings.findChildViewById(rootView, id);
      if (serchConditionLabel == null) {
        break missingId;
      }

      id = R.id.top_album_search_btn;
      Button topAlbumSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (topAlbumSearchBtn == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws a ClassCastException if the
      // root is not a LinearLayout.
      return new TopAlbumSearchHeaderBinding((LinearLayout) rootView,
          contentsCategorySearchGridBtn, contentsCategorySearchKeyword, contentsCategorySearchListBtn,
          contentsCategorySearchNoData, contentsCategorySearchSortCenterBtn,
          contentsCategorySearchSortGroup, contentsCategorySearchSortLeftBtn,
          contentsCategorySearchSortRightBtn, serchConditionLabel, topAlbumSearchBtn);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message; for
    // example, a missing search button is reported by its top_album_search_btn entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a holder with an unset @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
