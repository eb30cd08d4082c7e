/*
 * Holds typed references to the views of the model_contents_second_bar layout. That layout has a
 * LinearLayout root with two image buttons and a radio group holding three radio buttons. The
 * inflate methods create the layout and pass its root to bind. bind looks up each required child
 * id in a fixed order and builds the instance only when all six are found. The first absent child
 * ends the lookup and raises a NullPointerException naming that resource, and every field is set
 * once in the private constructor.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class ModelContentsSecondBarBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the given view to LinearLayout
   * only after all children are found, so a root of another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton contentsCategorySearchGridBtn;

  @NonNull
  public final ImageButton contentsCategorySearchListBtn;

  @NonNull
  public final RadioButton contentsCategorySearchSortCenterBtn;

  /**
   * Parent of the three sort radio buttons. bind looks up the group and each button by its own id,
   * so all four ids must exist in the layout.
   */
  @NonNull
  public final RadioGroup contentsCategorySearchSortGroup;

  @NonNull
  public final RadioButton contentsCategorySearchSortLeftBtn;

  @NonNull
  public final RadioButton contentsCategorySearchSortRightBtn;

  private ModelContentsSecondBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton contentsCategorySearchGridBtn,
      @NonNull ImageButton contentsCategorySearchListBtn,
      @NonNull RadioButton contentsCategorySearchSortCenterBtn,
      @NonNull RadioGroup contentsCategorySearchSortGroup,
      @NonNull RadioButton contentsCategorySearchSortLeftBtn,
      @NonNull RadioButton contentsCategorySearchSortRightBtn) {
    this.rootView = rootView;
    this.contentsCategorySearchGridBtn = contentsCategorySearchGridBtn;
    this.contentsCategorySearchListBtn = contentsCategorySearchListBtn;
    this.contentsCategorySearchSortCenterBtn = contentsCategorySearchSortCenterBtn;
    this.contentsCategorySearchSortGroup = contentsCategorySearchSortGroup;
    this.contentsCategorySearchSortLeftBtn = contentsCategorySearchSortLeftBtn;
    this.contentsCategorySearchSortRightBtn = contentsCategorySearchSortRightBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelContentsSecondBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater gives the root no layout parameters from a container; the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so parent only supplies layout parameters, then adds the root
   * itself when attachToParent is true. In that case parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ModelContentsSecondBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_contents_second_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelContentsSecondBarBinding bind(@NonNull View rootView) {
    // Always holds the id currently being looked up, so after a break it names the child that was
    // absent.
    int id;
    // Each failed lookup jumps out of this labelled block to the error path below; reaching the
    // return means all six children were found.
    missingId: {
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

      // The root is cast only here, after every lookup has succeeded.
      return new ModelContentsSecondBarBinding((LinearLayout) rootView,
          contentsCategorySearchGridBtn, contentsCategorySearchListBtn,
          contentsCategorySearchSortCenterBtn, contentsCategorySearchSortGroup,
          contentsCategorySearchSortLeftBtn, contentsCategorySearchSortRightBtn);
    }
    // Example: if the grid button is found but contents_category_search_list_btn is absent, id
    // holds the list id here and the message names its full resource name. The ids after it are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
