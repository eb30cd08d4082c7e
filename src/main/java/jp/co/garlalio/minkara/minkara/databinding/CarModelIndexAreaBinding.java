/*
 * Binds the car_model_index_area layout, a LinearLayout root holding one LinearLayout under
 * car_model_index_area_container. The inflate overloads build the tree and pass it to bind. bind
 * looks up that container and either returns a binding or throws a NullPointerException naming the
 * missing id.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class CarModelIndexAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The container child, a separate view from the root; bind fails unless the layout contains it.
   */
  @NonNull
  public final LinearLayout carModelIndexAreaContainer;

  private CarModelIndexAreaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout carModelIndexAreaContainer) {
    this.rootView = rootView;
    this.carModelIndexAreaContainer = carModelIndexAreaContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarModelIndexAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarModelIndexAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is this layout's own root; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.car_model_index_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarModelIndexAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.car_model_index_area_container;
      LinearLayout carModelIndexAreaContainer = ViewBindings.findChildViewById(rootView, id);
      if (carModelIndexAreaContainer == null) {
        break missingId;
      }

      return new CarModelIndexAreaBinding((LinearLayout) rootView, carModelIndexAreaContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
