/*
 * Gives typed access to the ten child views of the model_aisha_list_header layout under its
 * LinearLayout root, a mix of plain Views, image buttons, a button, labels and layout containers.
 * inflate builds the layout and passes its root to bind. bind checks the ids one by one in
 * alphabetical order and creates the instance only when all ten are present. The first absent id
 * ends the search and is reported in a NullPointerException, and the views after it are not looked
 * up.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class ModelAishaListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so only View methods are available without a cast. The same holds for
   * topShadow.
   */
  @NonNull
  public final View bottomShadow;

  /**
   * The grid and list toggles are separate ImageButton fields. This class only holds them and
   * attaches no listeners or state to either.
   */
  @NonNull
  public final ImageButton contentsCategorySearchGridBtn;

  @NonNull
  public final ImageButton contentsCategorySearchListBtn;

  @NonNull
  public final TextView gridListViewNoResult;

  @NonNull
  public final LinearLayout modelAishaListHeaderDemocarBase;

  @NonNull
  public final RelativeLayout modelAishaListHeaderDemocarGroup;

  @NonNull
  public final LinearLayout modelAishaListHeaderDemocarTitle;

  @NonNull
  public final Button searchBtn;

  /**
   * Both the field and the id keep the spelling serch. bind looks it up as
   * R.id.serch_condition_label, so the layout must use exactly that id.
   */
  @NonNull
  public final TextView serchConditionLabel;

  @NonNull
  public final View topShadow;

  /**
   * Several adjacent parameters share a type: two Views, two ImageButtons, two TextViews and the
   * LinearLayouts. A swapped argument in bind would compile and silently pair a field with the
   * wrong view.
   */
  private ModelAishaListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomShadow, @NonNull ImageButton contentsCategorySearchGridBtn,
      @NonNull ImageButton contentsCategorySearchListBtn, @NonNull TextView gridListViewNoResult,
      @NonNull LinearLayout modelAishaListHeaderDemocarBase,
      @NonNull RelativeLayout modelAishaListHeaderDemocarGroup,
      @NonNull LinearLayout modelAishaListHeaderDemocarTitle, @NonNull Button searchBtn,
      @NonNull TextView serchConditionLabel, @NonNull View topShadow) {
    this.rootView = rootView;
    this.bottomShadow = bottomShadow;
    this.contentsCategorySearchGridBtn = contentsCategorySearchGridBtn;
    this.contentsCategorySearchListBtn = contentsCategorySearchListBtn;
    this.gridListViewNoResult = gridListViewNoResult;
    this.modelAishaListHeaderDemocarBase = modelAishaListHeaderDemocarBase;
    this.modelAishaListHeaderDemocarGroup = modelAishaListHeaderDemocarGroup;
    this.modelAishaListHeaderDemocarTitle = modelAishaListHeaderDemocarTitle;
    this.searchBtn = searchBtn;
    this.serchConditionLabel = serchConditionLabel;
    this.topShadow = topShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelAishaListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelAishaListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root. When attachToParent
    // is set, the root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.model_aisha_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelAishaListHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Ids are checked from bottom_shadow through top_shadow. For example, if only search_btn and
    // top_shadow are absent, the error names search_btn and top_shadow is not looked up.
    missingId: {
      id = R.id.bottom_shadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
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

      id = R.id.grid_list_view_no_result;
      TextView gridListViewNoResult = ViewBindings.findChildViewById(rootView, id);
      if (gridListViewNoResult == null) {
        break missingId;
      }

      id = R.id.model_aisha_list_header_democar_base;
      LinearLayout modelAishaListHeaderDemocarBase = ViewBindings.findChildViewById(rootView, id);
      if (modelAishaListHeaderDemocarBase == null) {
        break missingId;
      }

      id = R.id.model_aisha_list_header_democar_group;
      RelativeLayout modelAishaListHeaderDemocarGroup = ViewBindings.findChildViewById(rootView, id);
      if (modelAishaListHeaderDemocarGroup == null) {
        break missingId;
      }

      id = R.id.model_aisha_list_header_democar_title;
      LinearLayout modelAishaListHeaderDemocarTitle = ViewBindings.findChildViewById(rootView, id);
      if (modelAishaListHeaderDemocarTitle == null) {
        break missingId;
      }

      id = R.id.search_btn;
      Button searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.serch_condition_label;
      TextView serchConditionLabel = ViewBindings.findChildViewById(rootView, id);
      if (serchConditionLabel == null) {
        break missingId;
      }

      id = R.id.top_shadow;
      View topShadow = ViewBindings.findChildViewById(rootView, id);
      if (topShadow == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed. rootView must be a LinearLayout, or the cast
      // throws a ClassCastException.
      return new ModelAishaListHeaderBinding((LinearLayout) rootView, bottomShadow,
          contentsCategorySearchGridBtn, contentsCategorySearchListBtn, gridListViewNoResult,
          modelAishaListHeaderDemocarBase, modelAishaListHeaderDemocarGroup,
          modelAishaListHeaderDemocarTitle, searchBtn, serchConditionLabel, topShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
