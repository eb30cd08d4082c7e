/*
 * View binding for the fragment_beloved_car_list layout: a LinearLayout root with an add-car image
 * button, a header, a list view, a delete-mode button and that button's background layout. inflate
 * builds the layout without attaching, adds it to the parent when attachToParent is true, then
 * calls bind. bind checks the five children in order and stops at the first one missing, throwing
 * with its resource name; only when every view is present is the binding object built.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class FragmentBelovedCarListBinding implements ViewBinding {
  /**
   * Returned by getRoot; the other fields are its descendants, found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton belovedCarListBtnAddCar;

  @NonNull
  public final FrameLayout belovedCarListHeader;

  @NonNull
  public final ListView belovedCarListListview;

  @NonNull
  public final Button deleteModeButton;

  @NonNull
  public final LinearLayout deleteModeButtonBg;

  private FragmentBelovedCarListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton belovedCarListBtnAddCar, @NonNull FrameLayout belovedCarListHeader,
      @NonNull ListView belovedCarListListview, @NonNull Button deleteModeButton,
      @NonNull LinearLayout deleteModeButtonBg) {
    this.rootView = rootView;
    this.belovedCarListBtnAddCar = belovedCarListBtnAddCar;
    this.belovedCarListHeader = belovedCarListHeader;
    this.belovedCarListListview = belovedCarListListview;
    this.deleteModeButton = deleteModeButton;
    this.deleteModeButtonBg = deleteModeButtonBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBelovedCarListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBelovedCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. Attaching is done below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_beloved_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBelovedCarListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A labeled block lets one shared error path serve every lookup: each null check breaks out to
    // it with id naming the view that failed.
    missingId: {
      id = R.id.beloved_car_list_btn_add_car;
      ImageButton belovedCarListBtnAddCar = ViewBindings.findChildViewById(rootView, id);
      if (belovedCarListBtnAddCar == null) {
        break missingId;
      }

      id = R.id.beloved_car_list_header;
      FrameLayout belovedCarListHeader = ViewBindings.findChildViewById(rootView, id);
      if (belovedCarListHeader == null) {
        break missingId;
      }

      id = R.id.beloved_car_list_listview;
      ListView belovedCarListListview = ViewBindings.findChildViewById(rootView, id);
      if (belovedCarListListview == null) {
        break missingId;
      }

      // The delete-mode button and its background are looked up separately; both must be present
      // for bind to succeed.
      id = R.id.delete_mode_button;
      Button deleteModeButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteModeButton == null) {
        break missingId;
      }

      id = R.id.delete_mode_button_bg;
      LinearLayout deleteModeButtonBg = ViewBindings.findChildViewById(rootView, id);
      if (deleteModeButtonBg == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentBelovedCarListBinding((LinearLayout) rootView, belovedCarListBtnAddCar,
          belovedCarListHeader, belovedCarListListview, deleteModeButton, deleteModeButtonBg);
    }
    // Reached only by a break, so id is always the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
