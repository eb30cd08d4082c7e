/*
 * Wraps the root LinearLayout of the fuel_gs_list_row layout together with its single TextView, so
 * callers get typed references instead of looking views up by ID. Instances come only from
 * inflate, which creates the views and hands them to bind, or from bind called on a view tree that
 * already exists.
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

public final class FuelGsListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fuelGsListRowTxt;

  private FuelGsListRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fuelGsListRowTxt) {
    this.rootView = rootView;
    this.fuelGsListRowTxt = fuelGsListRowTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuelGsListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuelGsListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; attaching
    // happens on the next lines, and passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fuel_gs_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuelGsListRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fuel_gs_list_row_txt;
      TextView fuelGsListRowTxt = ViewBindings.findChildViewById(rootView, id);
      // On a missing text view, id is left holding its ID so the code after the block can name it
      // in the exception.
      if (fuelGsListRowTxt == null) {
        break missingId;
      }

      return new FuelGsListRowBinding((LinearLayout) rootView, fuelGsListRowTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
