/*
 * Wraps one inflated parts_note_search_header layout and keeps typed, non-null references to
 * twenty of its child views plus its ConstraintLayout root. Callers either inflate the layout
 * through one of the two inflate methods or pass an already-inflated view to bind. Both paths end
 * in bind, which looks up every child ID in a fixed order and only then calls the private
 * constructor. An instance therefore exists only when all twenty views were found, so callers can
 * use each field without a null check.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.FocusManagableEditText;

public final class PartsNoteSearchHeaderBinding implements ViewBinding {
  /**
   * Root view of the inflated layout, kept private and exposed only through getRoot, whose return
   * type is narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomMargin;

  @NonNull
  public final Button carAddArea;

  @NonNull
  public final ImageButton carAddButton;

  @NonNull
  public final ConstraintLayout carModelAllDeleteButton;

  @NonNull
  public final ImageButton carModelAllDeleteButtonTapArea;

  @NonNull
  public final TextView carModelAllDeleteButtonTextArea;

  @NonNull
  public final LinearLayout carModelList;

  @NonNull
  public final Button categoryAddArea;

  @NonNull
  public final ImageButton categoryAddButton;

  @NonNull
  public final ImageButton categoryDeleteButton;

  @NonNull
  public final ImageButton contentsCategorySearchGridBtn;

  @NonNull
  public final ImageButton contentsCategorySearchListBtn;

  @NonNull
  public final TextView contentsCategorySearchNoData;

  @NonNull
  public final ImageButton keywordDeleteButton;

  @NonNull
  public final FocusManagableEditText keywordSearch;

  @NonNull
  public final Button saveCondition;

  @NonNull
  public final Button saveConditionAndSearchHistory;

  @NonNull
  public final HorizontalScrollView scrollCarAddArea;

  @NonNull
  public final ConstraintLayout searchCondition;

  @NonNull
  public final Button sortButton;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument; the constructor only stores references and does no checking of its own.
   */
  private PartsNoteSearchHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomMargin, @NonNull Button carAddArea, @NonNull ImageButton carAddButton,
      @NonNull ConstraintLayout carModelAllDeleteButton,
      @NonNull ImageButton carModelAllDeleteButtonTapArea,
      @NonNull TextView carModelAllDeleteButtonTextArea, @NonNull LinearLayout carModelList,
      @NonNull Button categoryAddArea, @NonNull ImageButton categoryAddButton,
      @NonNull ImageButton categoryDeleteButton,
      @NonNull ImageButton contentsCategorySearchGridBtn,
      @NonNull ImageButton contentsCategorySearchListBtn,
      @NonNull TextView contentsCategorySearchNoData, @NonNull ImageButton keywordDeleteButton,
      @NonNull FocusManagableEditText keywordSearch, @NonNull Button saveCondition,
      @NonNull Button saveConditionAndSearchHistory,
      @NonNull HorizontalScrollView scrollCarAddArea,
      @NonNull ConstraintLayout searchCondition, @NonNull Button sortButton) {
    this.rootView = rootView;
    this.bottomMargin = bottomMargin;
    this.carAddArea = carAddArea;
    this.carAddButton = carAddButton;
    this.carModelAllDeleteButton = carModelAllDeleteButton;
    this.carModelAllDeleteButtonTapArea = carModelAllDeleteButtonTapArea;
    this.carModelAllDeleteButtonTextArea = carModelAllDeleteButtonTextArea;
    this.carModelList = carModelList;
    this.categoryAddArea = categoryAddArea;
    this.categoryAddButton = categoryAddButton;
    this.categoryDeleteButton = categoryDeleteButton;
    this.contentsCategorySearchGridBtn = contentsCategorySearchGridBtn;
    this.contentsCategorySearchListBtn = contentsCategorySearchListBtn;
    this.contentsCategorySearchNoData = contentsCategorySearchNoData;
    this.keywordDeleteButton = keywordDeleteButton;
    this.keywordSearch = keywordSearch;
    this.saveCondition = saveCondition;
    this.saveConditionAndSearchHistory = saveConditionAndSearchHistory;
    this.scrollCarAddArea = scrollCarAddArea;
    this.searchCondition = searchCondition;
    this.sortButton = sortButton;
  }

  /**
   * Returns the same view that was passed to bind; the covariant return type lets callers use
   * ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root neither gets layout parameters from a container nor is
   * attached anywhere; the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static PartsNoteSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because parent.addView is called
   * on it.
   */
  @NonNull
  public static PartsNoteSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to LayoutInflater is always false, so the call returns the inflated
    // root rather than the parent; parent is still passed so the root's layout parameters are
    // built for that container.
    View root = inflater.inflate(R.layout.parts_note_search_header, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root as the view handed to bind while giving the
      // same hierarchy as letting the inflater attach it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy holds the expected IDs, including one inflated some other
   * way, but the root must itself be a ConstraintLayout or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static PartsNoteSearchHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // id is set before each lookup so that, after a break, it still names the view that was not
    // found. For example, if bottom_margin is found but car_add_area is not, the block is left
    // with id equal to R.id.car_add_area, and the lookups from car_add_button through sort_button
    // never run.
    missingId: {
      id = R.id.bottom_margin;
      // findChildViewById searches beneath rootView's children, not rootView itself, and returns
      // null when nothing matches; the generic result is cast to the variable's declared type, so
      // a view of another class under this ID throws ClassCastException here instead of breaking
      // out.
      View bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.car_add_area;
      Button carAddArea = ViewBindings.findChildViewById(rootView, id);
      if (carAddArea == null) {
        break missingId;
      }

      id = R.id.car_add_button;
      ImageButton carAddButton = ViewBindings.findChildViewById(rootView, id);
      if (carAddButton == null) {
        break missingId;
      }

      id = R.id.car_model_all_delete_button;
      ConstraintLayout carModelAllDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (carModelAllDeleteButton == null) {
        break missingId;
      }

      id = R.id.car_model_all_delete_button_tap_area;
      ImageButton carModelAllDeleteButtonTapArea = ViewBindings.findChildViewById(rootView, id);
      if (carModelAllDeleteButtonTapArea == null) {
        break missingId;
      }

      id = R.id.car_model_all_delete_button_text_area;
      TextView carModelAllDeleteButtonTextArea = ViewBindings.findChildViewById(rootView, id);
      if (carModelAllDeleteButtonTextArea == null) {
        break missingId;
      }

      id = R.id.car_model_list;
      LinearLayout carModelList = ViewBindings.findChildViewById(rootView, id);
      if (carModelList == null) {
        break missingId;
      }

      id = R.id.category_add_area;
      Button categoryAddArea = ViewBindings.findChildViewById(rootView, id);
      if (categoryAddArea == null) {
        break missingId;
      }

      id = R.id.category_add_button;
      ImageButton categoryAddButton = ViewBindings.findChildViewById(rootView, id);
      if (categoryAddButton == null) {
        break missingId;
      }

      id = R.id.category_delete_button;
      ImageButton categoryDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (categoryDeleteButton == null) {
        break missingId;
      }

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

      id = R.id.contents_category_search_no_data;
      TextView contentsCategorySearchNoData = ViewBindings.findChildViewById(rootView, id);
      if (contentsCategorySearchNoData == null) {
        break missingId;
      }

      id = R.id.keyword_delete_button;
      ImageButton keywordDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (keywordDeleteButton == null) {
        break missingId;
      }

      id = R.id.keyword_search;
      FocusManagableEditText keywordSearch = ViewBindings.findChildViewById(rootView, id);
      if (keywordSearch == null) {
        break missingId;
      }

      id = R.id.save_condition;
      Button saveCondition = ViewBindings.findChildViewById(rootView, id);
      if (saveCondition == null) {
        break missingId;
      }

      id = R.id.save_condition_and_search_history;
      Button saveConditionAndSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (saveConditionAndSearchHistory == null) {
        break missingId;
      }

      id = R.id.scroll_car_add_area;
      HorizontalScrollView scrollCarAddArea = ViewBindings.findChildViewById(rootView, id);
      if (scrollCarAddArea == null) {
        break missingId;
      }

      id = R.id.search_condition;
      ConstraintLayout searchCondition = ViewBindings.findChildViewById(rootView, id);
      if (searchCondition == null) {
        break missingId;
      }

      id = R.id.sort_button;
      Button sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null, which is what lets every field be
      // declared NonNull.
      return new PartsNoteSearchHeaderBinding((ConstraintLayout) rootView, bottomMargin,
          carAddArea, carAddButton, carModelAllDeleteButton, carModelAllDeleteButtonTapArea,
          carModelAllDeleteButtonTextArea, carModelList, categoryAddArea, categoryAddButton,
          categoryDeleteButton, contentsCategorySearchGridBtn, contentsCategorySearchListBtn,
          contentsCategorySearchNoData, keywordDeleteButton, keywordSearch, saveCondition,
          saveConditionAndSearchHistory, scrollCarAddArea, searchCondition, sortButton);
    }
    // Runs only after a break. The label and this local can both be named missingId because Java
    // keeps labels and variables in separate namespaces. getResourceName turns the numeric ID into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, makes a layout that lacks a required view fail at
    // binding time instead of later at the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
