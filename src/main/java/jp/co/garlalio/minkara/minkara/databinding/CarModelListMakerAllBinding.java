/*
 * Binds the car_model_list_maker_all layout, a LinearLayout root with a LinearLayout area and a
 * Button. bind finds the area first and the button second, so a layout missing both reports
 * car_maker_list_view_aisha_area. The binding is built only when both exist. The inflate overloads
 * inflate without attaching and then add the root to the parent by hand when asked.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class CarModelListMakerAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same id, car_maker_list_view_aisha_area, as the area in
   * CarMakerListViewHeaderBinding. Each binding searches only under its own root, so the two do
   * not collide.
   */
  @NonNull
  public final LinearLayout carMakerListViewAishaArea;

  @NonNull
  public final Button carModelLisetMakerAllBtn;

  private CarModelListMakerAllBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout carMakerListViewAishaArea, @NonNull Button carModelLisetMakerAllBtn) {
    this.rootView = rootView;
    this.carMakerListViewAishaArea = carMakerListViewAishaArea;
    this.carModelLisetMakerAllBtn = carModelLisetMakerAllBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarModelListMakerAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarModelListMakerAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.car_model_list_maker_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarModelListMakerAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.car_maker_list_view_aisha_area;
      LinearLayout carMakerListViewAishaArea = ViewBindings.findChildViewById(rootView, id);
      if (carMakerListViewAishaArea == null) {
        break missingId;
      }

      // Looked up second, and reached only if the area was found.
      id = R.id.car_model_liset_maker_all_btn;
      Button carModelLisetMakerAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (carModelLisetMakerAllBtn == null) {
        break missingId;
      }

      return new CarModelListMakerAllBinding((LinearLayout) rootView, carMakerListViewAishaArea,
          carModelLisetMakerAllBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
