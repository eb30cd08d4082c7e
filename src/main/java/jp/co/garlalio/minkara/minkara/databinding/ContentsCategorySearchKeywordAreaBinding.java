/*
 * Binds one inflated layout whose root is a LinearLayout and hands out typed references to its
 * fourteen required child views: four Buttons, five ImageButtons, three RadioButtons, one TextView
 * and one FocusManagableEditText. Both inflate overloads end in bind, which is the only place an
 * instance is built. bind looks each view up once, in a fixed order, and either returns a complete
 * object or throws on the first id it cannot find. The fields are final, so the references stay
 * fixed for the object's life, and callers read them directly after attaching getRoot.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.FocusManagableEditText;

public final class ContentsCategorySearchKeywordAreaBinding implements ViewBinding {
  /**
   * Root view of the layout; kept private and exposed only through getRoot, whose return type is
   * narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every view field is final and never null once the object exists, because bind refuses to build
   * an instance when any id is absent.
   */
  @NonNull
  public final Button contentsCategorySearchCarSelectBtn;

  @NonNull
  public final ImageButton contentsCategorySearchCarSelectResetBtn;

  @NonNull
  public final Button contentsCategorySearchCategorySelectBtn;

  @NonNull
  public final ImageButton contentsCategorySearchCategorySelectResetBtn;

  @NonNull
  public final ImageButton contentsCategorySearchGridBtn;

  /**
   * FocusManagableEditText is the project's own widget; the assignment in bind casts the found
   * view to it, so the layout must use that class under this id.
   */
  @NonNull
  public final FocusManagableEditText contentsCategorySearchKeyword;

  @NonNull
  public final ImageButton contentsCategorySearchKeywordResetBtn;

  @NonNull
  public final ImageButton contentsCategorySearchListBtn;

  @NonNull
  public final TextView contentsCategorySearchNoData;

  @NonNull
  public final Button contentsCategorySearchSearchBtn;

  /**
   * The three sort radio buttons are found one by one; this class does not group them, so any rule
   * about which one is checked is left to the layout or the caller.
   */
  @NonNull
  public final RadioButton contentsCategorySearchSortCenterBtn;

  @NonNull
  public final RadioButton contentsCategorySearchSortLeftBtn;

  @NonNull
  public final RadioButton contentsCategorySearchSortRightBtn;

  /**
   * This id lacks the contents_category_search prefix the others share, but bind still requires it
   * like every other view.
   */
  @NonNull
  public final Button keywordSearchEnterButton;

  /**
   * Private so that instances come only from bind, after all fourteen views have been found; the
   * arguments are stored as given.
   */
  private ContentsCategorySearchKeywordAreaBinding(@NonNull LinearLayout rootView,
      @NonNull Button contentsCategorySearchCarSelectBtn,
      @NonNull ImageButton contentsCategorySearchCarSelectResetBtn,
      @NonNull Button contentsCategorySearchCategorySelectBtn,
      @NonNull ImageButton contentsCategorySearchCategorySelectResetBtn,
      @NonNull ImageButton contentsCategorySearchGridBtn,
      @NonNull FocusManagableEditText contentsCategorySearchKeyword,
      @NonNull ImageButton contentsCategorySearchKeywordResetBtn,
      @NonNull ImageButton contentsCategorySearchListBtn,
      @NonNull TextView contentsCategorySearchNoData,
      @NonNull Button contentsCategorySearchSearchBtn,
      @NonNull RadioButton contentsCategorySearchSortCenterBtn,
      @NonNull RadioButton contentsCategorySearchSortLeftBtn,
      @NonNull RadioButton contentsCategorySearchSortRightBtn,
      @NonNull Button keywordSearchEnterButton) {
    this.rootView = rootView;
    this.contentsCategorySearchCarSelectBtn = contentsCategorySearchCarSelectBtn;
    this.contentsCategorySearchCarSelectResetBtn = contentsCategorySearchCarSelectResetBtn;
    this.contentsCategorySearchCategorySelectBtn = contentsCategorySearchCategorySelectBtn;
    this.contentsCategorySearchCategorySelectResetBtn = contentsCategorySearchCategorySelectResetBtn;
    this.contentsCategorySearchGridBtn = contentsCategorySearchGridBtn;
    this.contentsCategorySearchKeyword = contentsCategorySearchKeyword;
    this.contentsCategorySearchKeywordResetBtn = contentsCategorySearchKeywordResetBtn;
    this.contentsCategorySearchListBtn = contentsCategorySearchListBtn;
    this.contentsCategorySearchNoData = contentsCategorySearchNoData;
    this.contentsCategorySearchSearchBtn = contentsCategorySearchSearchBtn;
    this.contentsCategorySearchSortCenterBtn = contentsCategorySearchSortCenterBtn;
    this.contentsCategorySearchSortLeftBtn = contentsCategorySearchSortLeftBtn;
    this.contentsCategorySearchSortRightBtn = contentsCategorySearchSortRightBtn;
    this.keywordSearchEnterButton = keywordSearchEnterButton;
  }

  /**
   * Returns the same LinearLayout that bind cast and stored; callers add this view to their
   * hierarchy or set it as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ContentsCategorySearchKeywordAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentsCategorySearchKeywordAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root rather than the parent, which is what bind needs; passing the parent still builds the
    // root's layout params for it.
    View root = inflater.inflate(R.layout.contents_category_search_keyword_area, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attachment, so a missing view throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ContentsCategorySearchKeywordAreaBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up so that, after a break, the error message names
    // exactly the id that failed.
    int id;
    // Labeled block used as a single exit for failures: each absent view breaks out to the throw
    // below, and success returns from inside the block.
    missingId: {
      id = R.id.contents_category_search_car_select_btn;
      // findChildViewById searches the descendants of rootView; null means no view with this id,
      // and a view of another type fails the cast to Button.
      Button contentsCategorySearchCarSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (contentsCategorySearchCarSelectBtn == null) {
        break missingId;
      }

      id = R.id.contents_category_search_car_select_reset_btn;
      ImageButton contentsCategorySearchCarSelectResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (contentsCategorySearchCarSelectResetBtn == null) {
        break missingId;
      }

      id = R.id.contents_category_search_category_select_btn;
      Button contentsCategorySearchCategorySelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (contentsCategorySearchCategorySelectBtn == null) {
        break missingId;
      }

      id = R.id.contents_category_search_category_select_reset_btn;
      ImageButton contentsCategorySearchCategorySelectResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (contentsCategorySearchCategorySelectResetBtn == null) {
        break missingId;
      }

      id = R.id.contents_category_search_grid_btn;
      ImageButton contentsCategorySearchGridBtn = ViewBindings.findChildViewById(rootView, id);
      if (contentsCategorySearchGridBtn == null) {
        break missingId;
      }

      id = R.id.contents_category_search_keyword;
      FocusManagableEditText contentsCategorySearchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (contentsCategorySearchKeyword == null) {
        break missingId;
      }

      id = R.id.contents_category_search_keyword_reset_btn;
      ImageButton contentsCategorySearchKeywordResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (contentsCategorySearchKeywordResetBtn == null) {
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

      id = R.id.contents_category_search_search_btn;
      Button contentsCategorySearchSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (contentsCategorySearchSearchBtn == null) {
        break missingId;
      }

      // The sort ids mix snake case with centerBtn, leftBtn and rightBtn; they must match the
      // layout's ids exactly.
      id = R.id.contents_category_search_sort_centerBtn;
      RadioButton contentsCategorySearchSortCenterBtn = ViewBindings.findChildViewById(rootView, id);
      if (contentsCategorySearchSortCenterBtn == null) {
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

      id = R.id.keyword_search_enter_button;
      Button keywordSearchEnterButton = ViewBindings.findChildViewById(rootView, id);
      if (keywordSearchEnterButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException even when every child is present.
      return new ContentsCategorySearchKeywordAreaBinding((LinearLayout) rootView,
          contentsCategorySearchCarSelectBtn, contentsCategorySearchCarSelectResetBtn,
          contentsCategorySearchCategorySelectBtn, contentsCategorySearchCategorySelectResetBtn,
          contentsCategorySearchGridBtn, contentsCategorySearchKeyword,
          contentsCategorySearchKeywordResetBtn, contentsCategorySearchListBtn,
          contentsCategorySearchNoData, contentsCategorySearchSearchBtn,
          contentsCategorySearchSortCenterBtn, contentsCategorySearchSortLeftBtn,
          contentsCategorySearchSortRightBtn, keywordSearchEnterButton);
    }
    // Reached only through a break; turns the numeric id into its resource name, in the form
    // package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as an unchecked NullPointerException, so callers of inflate and bind
    // need not declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
