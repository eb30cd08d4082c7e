/*
 * Holds the fuel_gs_list layout's root LinearLayout, its header LinearLayout and its ListView,
 * each looked up once by id. inflate builds the tree from fuel_gs_list and hands it to bind. bind
 * throws a NullPointerException naming the first view it cannot find.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class FuelGsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fuelGsListHeader;

  @NonNull
  public final ListView fuelGsListListview;

  private FuelGsListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fuelGsListHeader, @NonNull ListView fuelGsListListview) {
    this.rootView = rootView;
    this.fuelGsListHeader = fuelGsListHeader;
    this.fuelGsListListview = fuelGsListListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuelGsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuelGsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached. When attachToParent is true, the root is added to
    // parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fuel_gs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuelGsListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break, id names the view that was not
    // found.
    missingId: {
      id = R.id.fuel_gs_list_header;
      LinearLayout fuelGsListHeader = ViewBindings.findChildViewById(rootView, id);
      if (fuelGsListHeader == null) {
        break missingId;
      }

      id = R.id.fuel_gs_list_listview;
      ListView fuelGsListListview = ViewBindings.findChildViewById(rootView, id);
      if (fuelGsListListview == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout.
      return new FuelGsListBinding((LinearLayout) rootView, fuelGsListHeader, fuelGsListListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the ListView is missing, the message ends with the resource name of
    // fuel_gs_list_listview.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
