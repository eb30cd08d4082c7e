/*
 * Holds typed references to the views of the car_maker_list_view_header layout: a LinearLayout
 * root with three area and list pairs (Aisha, History, Relative), each a LinearLayout paired with
 * a HorizontalListView, plus three TextViews. Callers either inflate the layout through one of the
 * inflate overloads or hand an existing view tree to bind, and both paths end in bind. bind
 * resolves every child by id and only then calls the private constructor. A binding therefore
 * exists only after all nine children were found, so its public fields are never null afterwards.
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

import com.meetme.android.horizontallistview.HorizontalListView;

import jp.co.garlalio.minkara.minkara.R;

public final class CarMakerListViewHeaderBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it is the same object passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three area fields and the three list fields form matching pairs named Aisha, History and
   * Relative, and bind resolves each one from its own id.
   */
  @NonNull
  public final LinearLayout carMakerListViewAishaArea;

  @NonNull
  public final HorizontalListView carMakerListViewAishaList;

  @NonNull
  public final LinearLayout carMakerListViewHistoryArea;

  @NonNull
  public final HorizontalListView carMakerListViewHistoryList;

  @NonNull
  public final LinearLayout carMakerListViewRelativeArea;

  @NonNull
  public final HorizontalListView carMakerListViewRelativeList;

  /**
   * groupText, groupText2 and groupText3 are three separate TextViews, each looked up by its own
   * id.
   */
  @NonNull
  public final TextView groupText;

  @NonNull
  public final TextView groupText2;

  @NonNull
  public final TextView groupText3;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private CarMakerListViewHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout carMakerListViewAishaArea,
      @NonNull HorizontalListView carMakerListViewAishaList,
      @NonNull LinearLayout carMakerListViewHistoryArea,
      @NonNull HorizontalListView carMakerListViewHistoryList,
      @NonNull LinearLayout carMakerListViewRelativeArea,
      @NonNull HorizontalListView carMakerListViewRelativeList, @NonNull TextView groupText,
      @NonNull TextView groupText2, @NonNull TextView groupText3) {
    this.rootView = rootView;
    this.carMakerListViewAishaArea = carMakerListViewAishaArea;
    this.carMakerListViewAishaList = carMakerListViewAishaList;
    this.carMakerListViewHistoryArea = carMakerListViewHistoryArea;
    this.carMakerListViewHistoryList = carMakerListViewHistoryList;
    this.carMakerListViewRelativeArea = carMakerListViewRelativeArea;
    this.carMakerListViewRelativeList = carMakerListViewRelativeList;
    this.groupText = groupText;
    this.groupText2 = groupText2;
    this.groupText3 = groupText3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static CarMakerListViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarMakerListViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked to attach. The parent is still
    // passed so the inflater can build layout params for the root. Attaching is done by hand
    // below, so bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.car_maker_list_view_header, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarMakerListViewHeaderBinding bind(@NonNull View rootView) {
    // id always holds the id most recently searched for, so when a lookup fails and the labeled
    // block is left, it names exactly the missing view.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss; if both history views were absent,
      // only car_maker_list_view_history_area would be reported.
      id = R.id.car_maker_list_view_aisha_area;
      LinearLayout carMakerListViewAishaArea = ViewBindings.findChildViewById(rootView, id);
      if (carMakerListViewAishaArea == null) {
        break missingId;
      }

      id = R.id.car_maker_list_view_aisha_list;
      HorizontalListView carMakerListViewAishaList = ViewBindings.findChildViewById(rootView, id);
      if (carMakerListViewAishaList == null) {
        break missingId;
      }

      id = R.id.car_maker_list_view_history_area;
      LinearLayout carMakerListViewHistoryArea = ViewBindings.findChildViewById(rootView, id);
      if (carMakerListViewHistoryArea == null) {
        break missingId;
      }

      id = R.id.car_maker_list_view_history_list;
      HorizontalListView carMakerListViewHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (carMakerListViewHistoryList == null) {
        break missingId;
      }

      id = R.id.car_maker_list_view_relative_area;
      LinearLayout carMakerListViewRelativeArea = ViewBindings.findChildViewById(rootView, id);
      if (carMakerListViewRelativeArea == null) {
        break missingId;
      }

      id = R.id.car_maker_list_view_relative_list;
      HorizontalListView carMakerListViewRelativeList = ViewBindings.findChildViewById(rootView, id);
      if (carMakerListViewRelativeList == null) {
        break missingId;
      }

      id = R.id.groupText;
      TextView groupText = ViewBindings.findChildViewById(rootView, id);
      if (groupText == null) {
        break missingId;
      }

      id = R.id.groupText2;
      TextView groupText2 = ViewBindings.findChildViewById(rootView, id);
      if (groupText2 == null) {
        break missingId;
      }

      id = R.id.groupText3;
      TextView groupText3 = ViewBindings.findChildViewById(rootView, id);
      if (groupText3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, and
      // that happens only after all children were found.
      return new CarMakerListViewHeaderBinding((LinearLayout) rootView, carMakerListViewAishaArea,
          carMakerListViewAishaList, carMakerListViewHistoryArea, carMakerListViewHistoryList,
          carMakerListViewRelativeArea, carMakerListViewRelativeList, groupText, groupText2,
          groupText3);
    }
    // Reached only through break missingId; getResourceName turns the numeric id into its readable
    // resource name, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
