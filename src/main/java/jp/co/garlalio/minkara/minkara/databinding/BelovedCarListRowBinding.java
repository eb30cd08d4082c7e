/*
 * Binds one car list row: a ConstraintLayout root holding a thumbnail ImageView and TextViews for
 * own date, maker, model and ownership. inflate creates the row and passes its root to bind. bind
 * resolves the five children in that order and returns a binding holding them, or throws for the
 * first one missing. BelovedCarListRowForMypostBinding uses the same five ids plus one more
 * ImageView.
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
public final class BelovedCarListRowBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed ConstraintLayout because bind casts the layout root to
   * that class.
   */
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

  private BelovedCarListRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView belovedCarListRowImageThumb, @NonNull TextView belovedCarListRowOwnDate,
      @NonNull TextView belovedCarListRowTxtCarMaker, @NonNull TextView belovedCarListRowTxtCarModel,
      @NonNull TextView belovedCarListRowTxtCarOwnership) {
    this.rootView = rootView;
    this.belovedCarListRowImageThumb = belovedCarListRowImageThumb;
    this.belovedCarListRowOwnDate = belovedCarListRowOwnDate;
    this.belovedCarListRowTxtCarMaker = belovedCarListRowTxtCarMaker;
    this.belovedCarListRowTxtCarModel = belovedCarListRowTxtCarModel;
    this.belovedCarListRowTxtCarOwnership = belovedCarListRowTxtCarOwnership;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BelovedCarListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not turned into layout params and
    // the row is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BelovedCarListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflater returns the row root for bind. The manual addView
    // then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.beloved_car_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BelovedCarListRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, with id left at that view. For
    // example, if the thumbnail and own date resolve but the maker text does not, id is
    // R.id.beloved_car_list_row_txt_car_maker when the block exits.
    missingId: {
      id = R.id.beloved_car_list_row_image_thumb;
      // The generic lookup casts on assignment, so a non-ImageView carrying this id throws
      // ClassCastException instead of the missing-view error.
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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new BelovedCarListRowBinding((ConstraintLayout) rootView,
          belovedCarListRowImageThumb, belovedCarListRowOwnDate, belovedCarListRowTxtCarMaker,
          belovedCarListRowTxtCarModel, belovedCarListRowTxtCarOwnership);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
