/*
 * Binds activity_car_model_grid into typed fields, including two included layouts exposed as their
 * own bindings: car_model_index_area_include as CarModelIndexAreaBinding and post_menu_button_base
 * as PostMenuButtonBinding. bind checks the five IDs in order and throws with the resource name of
 * the first one not found. Each nested bind checks its own layout's children as soon as that
 * layout's root is found.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.ExpandableDraggableListLayout;

public final class ActivityCarModelGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout carModelGridNavi;

  /**
   * Nested binding for the included index area; its views are reached through this object.
   */
  @NonNull
  public final CarModelIndexAreaBinding carModelIndexAreaInclude;

  @NonNull
  public final ExpandableDraggableListLayout clipListBody;

  @NonNull
  public final PostMenuButtonBinding postMenuButtonBase;

  @NonNull
  public final TextView title;

  private ActivityCarModelGridBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout carModelGridNavi,
      @NonNull CarModelIndexAreaBinding carModelIndexAreaInclude,
      @NonNull ExpandableDraggableListLayout clipListBody,
      @NonNull PostMenuButtonBinding postMenuButtonBase, @NonNull TextView title) {
    this.rootView = rootView;
    this.carModelGridNavi = carModelGridNavi;
    this.carModelIndexAreaInclude = carModelIndexAreaInclude;
    this.clipListBody = clipListBody;
    this.postMenuButtonBase = postMenuButtonBase;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarModelGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarModelGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by inflate, so the binding always wraps the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_car_model_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarModelGridBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // If car_model_grid_navi is found but car_model_index_area_include is not, the break leaves id
    // on the include's ID and nothing after it is looked up.
    missingId: {
      id = R.id.car_model_grid_navi;
      LinearLayout carModelGridNavi = ViewBindings.findChildViewById(rootView, id);
      if (carModelGridNavi == null) {
        break missingId;
      }

      id = R.id.car_model_index_area_include;
      View carModelIndexAreaInclude = ViewBindings.findChildViewById(rootView, id);
      if (carModelIndexAreaInclude == null) {
        break missingId;
      }
      // Binding the include here means a missing view inside it throws from
      // CarModelIndexAreaBinding.bind before clipListBody, post_menu_button_base or title are
      // checked.
      CarModelIndexAreaBinding binding_carModelIndexAreaInclude = CarModelIndexAreaBinding.bind(carModelIndexAreaInclude);

      id = R.id.clipListBody;
      ExpandableDraggableListLayout clipListBody = ViewBindings.findChildViewById(rootView, id);
      if (clipListBody == null) {
        break missingId;
      }

      id = R.id.post_menu_button_base;
      View postMenuButtonBase = ViewBindings.findChildViewById(rootView, id);
      if (postMenuButtonBase == null) {
        break missingId;
      }
      PostMenuButtonBinding binding_postMenuButtonBase = PostMenuButtonBinding.bind(postMenuButtonBase);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top-level element must be of that
      // type.
      return new ActivityCarModelGridBinding((RelativeLayout) rootView, carModelGridNavi,
          binding_carModelIndexAreaInclude, clipListBody, binding_postMenuButtonBase, title);
    }
    // Converts the stored numeric ID to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
