/*
 * Binds the car_model_index_item layout, a LinearLayout root whose only required child is the
 * TextView car_model_index_item_text. bind resolves that child by id and builds the binding, or
 * throws a NullPointerException naming that id. Both inflate overloads go through bind after
 * inflating.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class CarModelIndexItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carModelIndexItemText;

  private CarModelIndexItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView carModelIndexItemText) {
    this.rootView = rootView;
    this.carModelIndexItemText = carModelIndexItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarModelIndexItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarModelIndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the item root; the addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.car_model_index_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarModelIndexItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.car_model_index_item_text;
      TextView carModelIndexItemText = ViewBindings.findChildViewById(rootView, id);
      if (carModelIndexItemText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after the
      // text view was already found.
      return new CarModelIndexItemBinding((LinearLayout) rootView, carModelIndexItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
