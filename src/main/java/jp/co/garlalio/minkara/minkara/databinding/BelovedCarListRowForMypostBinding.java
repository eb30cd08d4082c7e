/*
 * Binds a car list row layout, beloved_car_list_row_for_mypost: a ConstraintLayout root with a
 * thumbnail ImageView, four TextViews and an ImageView with id mypost_car_list_row_btn_delete. It
 * shares its first five ids and field names with BelovedCarListRowBinding but inflates its own
 * layout. inflate produces the row and passes the root to bind. bind resolves all six views in
 * order and throws at the first one not found.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

/**
 * A view binding to quickly bind layout to view.
 */
public final class BelovedCarListRowForMypostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView belovedCarListRowImageThumb;

  @NonNull
  public final TextView belovedCarListRowOwnDate;

  @NonNull
  public final TextView belovedCarListRowTxtCarMaker;

  @NonNull
  public final TextView belovedCarListRowTxtCarModel;

  @NonNull
  public final TextView belovedCarListRowTxtCarOwnership;

  /**
   * Declared as an ImageView, so the layout's view with this id must be an ImageView or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView mypostCarListRowBtnDelete;

  private BelovedCarListRowForMypostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView belovedCarListRowImageThumb, @NonNull TextView belovedCarListRowOwnDate,
      @NonNull TextView belovedCarListRowTxtCarMaker, @NonNull TextView belovedCarListRowTxtCarModel,
      @NonNull TextView belovedCarListRowTxtCarOwnership,
      @NonNull ImageView mypostCarListRowBtnDelete) {
    this.rootView = rootView;
    this.belovedCarListRowImageThumb = belovedCarListRowImageThumb;
    this.belovedCarListRowOwnDate = belovedCarListRowOwnDate;
    this.belovedCarListRowTxtCarMaker = belovedCarListRowTxtCarMaker;
    this.belovedCarListRowTxtCarModel = belovedCarListRowTxtCarModel;
    this.belovedCarListRowTxtCarOwnership = belovedCarListRowTxtCarOwnership;
    this.mypostCarListRowBtnDelete = mypostCarListRowBtnDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BelovedCarListRowForMypostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the row unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BelovedCarListRowForMypostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that the returned view is the row root bind expects, not the parent.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.beloved_car_list_row_for_mypost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BelovedCarListRowForMypostBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here with id set to the view just searched. For example, if all five
    // shared views exist but the delete ImageView is absent, the error names
    // mypost_car_list_row_btn_delete.
    missingId: {
      id = R.id.beloved_car_list_row_image_thumb;
      // The assignment casts the generic lookup result, so a view of an incompatible class with
      // this id fails with ClassCastException, not the missing-view error.
      ImageView belovedCarListRowImageThumb = ViewBindings.findChildViewById(rootView, id);
      if (belovedCarListRowImageThumb == null) {
        break missingId;
      }

      id = R.id.beloved_car_list_row_own_date;
      TextView belovedCarListRowOwnDate = ViewBindings.findChildViewById(rootView, id);
      if (belovedCarListRowOwnDate == null) {
        break missingId;
      }

      id = R.id.beloved_car_list_row_txt_car_maker;
      TextView belovedCarListRowTxtCarMaker = ViewBindings.findChildViewById(rootView, id);
      if (belovedCarListRowTxtCarMaker == null) {
        break missingId;
      }

      id = R.id.beloved_car_list_row_txt_car_model;
      TextView belovedCarListRowTxtCarModel = ViewBindings.findChildViewById(rootView, id);
      if (belovedCarListRowTxtCarModel == null) {
        break missingId;
      }

      id = R.id.beloved_car_list_row_txt_car_ownership;
      TextView belovedCarListRowTxtCarOwnership = ViewBindings.findChildViewById(rootView, id);
      if (belovedCarListRowTxtCarOwnership == null) {
        break missingId;
      }

      id = R.id.mypost_car_list_row_btn_delete;
      ImageView mypostCarListRowBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (mypostCarListRowBtnDelete == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and the six found views go to the constructor
      // in field order.
      return new BelovedCarListRowForMypostBinding((ConstraintLayout) rootView,
          belovedCarListRowImageThumb, belovedCarListRowOwnDate, belovedCarListRowTxtCarMaker,
          belovedCarListRowTxtCarModel, belovedCarListRowTxtCarOwnership, mypostCarListRowBtnDelete);
    }
    // getResourceName gives the package:type/entry form of the failing id, which is appended to
    // the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
