/*
 * Binds activity_car_modelcode_list into typed fields under a LinearLayout root: a GridView, a
 * FrameLayout header, two TextViews and a LinearLayout area. inflate inflates the layout,
 * optionally adds it to parent and passes it to bind. bind resolves the five IDs in order and
 * returns the binding only when all are found. Otherwise it throws a NullPointerException that
 * names the first missing ID.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class ActivityCarModelcodeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView carModelcodeGridview;

  @NonNull
  public final FrameLayout carModelcodeListLayoutHeader;

  @NonNull
  public final TextView carModelcodeListModelAllBtn;

  @NonNull
  public final TextView carModelcodeListTitle;

  @NonNull
  public final LinearLayout carModelcodeListViewAllbtnArea;

  private ActivityCarModelcodeListBinding(@NonNull LinearLayout rootView,
      @NonNull GridView carModelcodeGridview,
      @NonNull FrameLayout carModelcodeListLayoutHeader,
      @NonNull TextView carModelcodeListModelAllBtn, @NonNull TextView carModelcodeListTitle,
      @NonNull LinearLayout carModelcodeListViewAllbtnArea) {
    this.rootView = rootView;
    this.carModelcodeGridview = carModelcodeGridview;
    this.carModelcodeListLayoutHeader = carModelcodeListLayoutHeader;
    this.carModelcodeListModelAllBtn = carModelcodeListModelAllBtn;
    this.carModelcodeListTitle = carModelcodeListTitle;
    this.carModelcodeListViewAllbtnArea = carModelcodeListViewAllbtnArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarModelcodeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarModelcodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_car_modelcode_list, parent, false);
    // Adding after inflation, rather than through the inflater, keeps root as the inflated view
    // that bind expects. parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarModelcodeListBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // In this labeled block a successful run returns from inside, so the code after the block runs
    // only after a break.
    missingId: {
      id = R.id.car_modelcode_gridview;
      GridView carModelcodeGridview = ViewBindings.findChildViewById(rootView, id);
      if (carModelcodeGridview == null) {
        break missingId;
      }

      id = R.id.car_modelcode_list_layout_header;
      FrameLayout carModelcodeListLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (carModelcodeListLayoutHeader == null) {
        break missingId;
      }

      // For example, if the grid view and the header are found but this TextView is not, the break
      // leaves id at car_modelcode_list_model_all_btn and the title and area are never searched.
      id = R.id.car_modelcode_list_model_all_btn;
      TextView carModelcodeListModelAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (carModelcodeListModelAllBtn == null) {
        break missingId;
      }

      id = R.id.car_modelcode_list_title;
      TextView carModelcodeListTitle = ViewBindings.findChildViewById(rootView, id);
      if (carModelcodeListTitle == null) {
        break missingId;
      }

      id = R.id.car_modelcode_list_view_allbtn_area;
      LinearLayout carModelcodeListViewAllbtnArea = ViewBindings.findChildViewById(rootView, id);
      if (carModelcodeListViewAllbtnArea == null) {
        break missingId;
      }

      // All five lookups succeeded. The root cast requires a LinearLayout top-level element.
      return new ActivityCarModelcodeListBinding((LinearLayout) rootView, carModelcodeGridview,
          carModelcodeListLayoutHeader, carModelcodeListModelAllBtn, carModelcodeListTitle,
          carModelcodeListViewAllbtnArea);
    }
    // Only the first missing view is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
