/*
 * Binds the fuel_post layout: a LinearLayout root holding 27 required child views, among them a
 * ScrollView, a FrameLayout, an AnnotationMessageLayout, a button, several FocusManagableEditText
 * inputs, TextViews and the LinearLayouts that group them. Either inflate creates the tree from
 * R.layout.fuel_post and forwards it to bind, or callers pass an existing tree to bind directly.
 * bind resolves the children one at a time in a fixed order and builds the binding only when all
 * of them are present. Code holding a FuelPostBinding can therefore use every public field without
 * null checks.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.FocusManagableEditText;
import jp.co.garlalio.minkara.minkarakt.view.common.linearLayout.AnnotationMessageLayout;

public final class FuelPostBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind supplies it by casting the view it was given
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from a separate widget package; bind accepts only a view of this class, or a subclass,
   * under annotation_message_area.
   */
  @NonNull
  public final AnnotationMessageLayout annotationMessageArea;

  /**
   * Its resource ID is R.id.footerButtonLinear, written in camelCase, unlike the snake_case IDs of
   * the other views.
   */
  @NonNull
  public final LinearLayout footerButtonLinear;

  @NonNull
  public final Button fuelPostBtnPost;

  /**
   * The four FocusManagableEditText fields for amount, mileage, odo and price must each be that
   * widget class in the layout, or assigning the lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final FocusManagableEditText fuelPostEditTxtAmount;

  @NonNull
  public final FocusManagableEditText fuelPostEditTxtMileage;

  @NonNull
  public final FocusManagableEditText fuelPostEditTxtOdo;

  @NonNull
  public final FocusManagableEditText fuelPostEditTxtPrice;

  @NonNull
  public final LinearLayout fuelPostLayoutAmount;

  @NonNull
  public final LinearLayout fuelPostLayoutComment;

  @NonNull
  public final LinearLayout fuelPostLayoutFueldate;

  @NonNull
  public final LinearLayout fuelPostLayoutFueltype;

  @NonNull
  public final LinearLayout fuelPostLayoutGssearch;

  @NonNull
  public final LinearLayout fuelPostLayoutHistorygs;

  /**
   * Found by ID like every other view, so where it sits in the hierarchy does not affect whether
   * or in what order bind finds it.
   */
  @NonNull
  public final ScrollView fuelPostLayoutMain;

  @NonNull
  public final FrameLayout fuelPostLayoutMenuHeader;

  @NonNull
  public final LinearLayout fuelPostLayoutMileage;

  @NonNull
  public final LinearLayout fuelPostLayoutOdo;

  @NonNull
  public final LinearLayout fuelPostLayoutPrice;

  @NonNull
  public final LinearLayout fuelPostLayoutTitle;

  @NonNull
  public final TextView fuelPostTxtAmount;

  @NonNull
  public final TextView fuelPostTxtComment;

  @NonNull
  public final TextView fuelPostTxtFueldate;

  @NonNull
  public final TextView fuelPostTxtFueltype;

  @NonNull
  public final TextView fuelPostTxtGssearch;

  @NonNull
  public final TextView fuelPostTxtHistorygs;

  @NonNull
  public final TextView fuelPostTxtLastodo;

  /**
   * Named like the TextView fields but typed as FocusManagableEditText; it is the last view bind
   * looks up.
   */
  @NonNull
  public final FocusManagableEditText fuelPostTxtTitle;

  /**
   * Takes the root plus 27 views in the same order bind passes them. Many parameters share a type,
   * so two swapped arguments would still compile but bind the wrong views.
   */
  private FuelPostBinding(@NonNull LinearLayout rootView,
      @NonNull AnnotationMessageLayout annotationMessageArea,
      @NonNull LinearLayout footerButtonLinear, @NonNull Button fuelPostBtnPost,
      @NonNull FocusManagableEditText fuelPostEditTxtAmount,
      @NonNull FocusManagableEditText fuelPostEditTxtMileage,
      @NonNull FocusManagableEditText fuelPostEditTxtOdo,
      @NonNull FocusManagableEditText fuelPostEditTxtPrice,
      @NonNull LinearLayout fuelPostLayoutAmount, @NonNull LinearLayout fuelPostLayoutComment,
      @NonNull LinearLayout fuelPostLayoutFueldate, @NonNull LinearLayout fuelPostLayoutFueltype,
      @NonNull LinearLayout fuelPostLayoutGssearch, @NonNull LinearLayout fuelPostLayoutHistorygs,
      @NonNull ScrollView fuelPostLayoutMain,
      @NonNull FrameLayout fuelPostLayoutMenuHeader, @NonNull LinearLayout fuelPostLayoutMileage,
      @NonNull LinearLayout fuelPostLayoutOdo, @NonNull LinearLayout fuelPostLayoutPrice,
      @NonNull LinearLayout fuelPostLayoutTitle, @NonNull TextView fuelPostTxtAmount,
      @NonNull TextView fuelPostTxtComment, @NonNull TextView fuelPostTxtFueldate,
      @NonNull TextView fuelPostTxtFueltype, @NonNull TextView fuelPostTxtGssearch,
      @NonNull TextView fuelPostTxtHistorygs, @NonNull TextView fuelPostTxtLastodo,
      @NonNull FocusManagableEditText fuelPostTxtTitle) {
    this.rootView = rootView;
    this.annotationMessageArea = annotationMessageArea;
    this.footerButtonLinear = footerButtonLinear;
    this.fuelPostBtnPost = fuelPostBtnPost;
    this.fuelPostEditTxtAmount = fuelPostEditTxtAmount;
    this.fuelPostEditTxtMileage = fuelPostEditTxtMileage;
    this.fuelPostEditTxtOdo = fuelPostEditTxtOdo;
    this.fuelPostEditTxtPrice = fuelPostEditTxtPrice;
    this.fuelPostLayoutAmount = fuelPostLayoutAmount;
    this.fuelPostLayoutComment = fuelPostLayoutComment;
    this.fuelPostLayoutFueldate = fuelPostLayoutFueldate;
    this.fuelPostLayoutFueltype = fuelPostLayoutFueltype;
    this.fuelPostLayoutGssearch = fuelPostLayoutGssearch;
    this.fuelPostLayoutHistorygs = fuelPostLayoutHistorygs;
    this.fuelPostLayoutMain = fuelPostLayoutMain;
    this.fuelPostLayoutMenuHeader = fuelPostLayoutMenuHeader;
    this.fuelPostLayoutMileage = fuelPostLayoutMileage;
    this.fuelPostLayoutOdo = fuelPostLayoutOdo;
    this.fuelPostLayoutPrice = fuelPostLayoutPrice;
    this.fuelPostLayoutTitle = fuelPostLayoutTitle;
    this.fuelPostTxtAmount = fuelPostTxtAmount;
    this.fuelPostTxtComment = fuelPostTxtComment;
    this.fuelPostTxtFueldate = fuelPostTxtFueldate;
    this.fuelPostTxtFueltype = fuelPostTxtFueltype;
    this.fuelPostTxtGssearch = fuelPostTxtGssearch;
    this.fuelPostTxtHistorygs = fuelPostTxtHistorygs;
    this.fuelPostTxtLastodo = fuelPostTxtLastodo;
    this.fuelPostTxtTitle = fuelPostTxtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast, the top of the bound tree that callers place
    // on screen.
    return rootView;
  }

  @NonNull
  public static FuelPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuelPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below; attachToParent true with
    // a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.fuel_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuelPostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress, so break leaves it on the first view not
    // found. The order follows the field names alphabetically, not the layout's structure. For
    // example, if only fuel_post_txt_lastodo is absent, 25 lookups succeed, the 26th breaks,
    // fuel_post_txt_title is never searched, and the message names fuel_post_txt_lastodo.
    missingId: {
      id = R.id.annotation_message_area;
      // The search is confined to rootView's tree, so a view with this ID elsewhere in the window
      // does not satisfy it.
      AnnotationMessageLayout annotationMessageArea = ViewBindings.findChildViewById(rootView, id);
      if (annotationMessageArea == null) {
        break missingId;
      }

      id = R.id.footerButtonLinear;
      LinearLayout footerButtonLinear = ViewBindings.findChildViewById(rootView, id);
      if (footerButtonLinear == null) {
        break missingId;
      }

      id = R.id.fuel_post_btn_post;
      Button fuelPostBtnPost = ViewBindings.findChildViewById(rootView, id);
      if (fuelPostBtnPost == null) {
        break missingId;
      }

      id = R.id.fuel_post_edit_txt_amount;
      FocusManagableEditText fuelPostEditTxtAmount = ViewBindings.findChildViewById(rootView, id);
      if (fuelPostEditTxtAmount == null) {
        break missingId;
      }

      id = R.id.fuel_post_edit_txt_mileage;
      FocusManagableEditText fuelPostEditTxtMileage = ViewBindings.findChildViewById(rootView, id);
      if (fuelPostEditTxtMileage == null) {
        break missingId;
      }

      id = R.id.fuel_post_edit_txt_odo;
      FocusManagableEditText fuelPostEditTxtOdo = ViewBindings.findChildViewById(rootView, id);
      if (fuelPostEditTxtOdo == null) {
        break missingId;
      }

      id = R.id.fuel_post_edit_txt_price;
      FocusManagableEditText fuelPostEditTxtPrice = ViewBindings.findChildViewById(rootView, id);
      if (fuelPostEditTxtPrice == null) {
        break missingId;
      }

      id = R.id.fuel_post_layout_amount;
      LinearLayout fuelPostLayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (fuelPostLayoutAmount == null) {
        break missingId;
      }

      id = R.id.fuel_post_layout_comment;
      LinearLayout fuelPostLayoutComment = ViewBindings.findChildViewById(rootView, id);
      if (fuelPostLayoutComment == null) {
        break missingId;
      }

      id = R.id.fuel_post_layout_fueldate;
      LinearLayout fuelPostLayoutFueldate = ViewBindings.findChildViewById(rootView, id);
      if (fuelPostLayoutFueldate == null) {
        break missingId;
      }

      id = R.id.fuel_post_layout_fueltype;
      LinearLayout fuelPostLayoutFueltype = ViewBindings.findChildViewById(rootView, id);
      if (fuelPostLayoutFueltype == null) {
        break missingId;
      }

      id = R.id.fuel_post_layout_gssearch;
      LinearLayout fuelPostLayoutGssearch = ViewBindings.findChildViewById(rootView, id);
      if (fuelPostLayoutGssearch == null) {
        break missingId;
      }

      id = R.id.fuel_post_layout_historygs;
      LinearLayout fuelPostLayoutHistorygs = ViewBindings.findChildViewById(rootView, id);
      if (fuelPostLayoutHistorygs == null) {
        break missingId;
      }

      // A null here stops bind even though the earlier LinearLayout groups were already found;
      // none of them are kept.
      id = R.id.fuel_post_layout_main;
      ScrollView fuelPostLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (fuelPostLayoutMain == null) {
        break missingId;
      }

      id = R.id.fuel_post_layout_menu_header;
      FrameLayout fuelPostLayoutMenuHeader = ViewBindings.findChildViewById(rootView, id);
      if (fuelPostLayoutMenuHeader == null) {
        break missingId;
      }

      id = R.id.fuel_post_layout_mileage;
      LinearLayout fuelPostLayoutMileage = ViewBindings.findChildViewById(rootView, id);
      if (fuelPostLayoutMileage == null) {
        break missingId;
      }

      id = R.id.fuel_post_layout_odo;
      LinearLayout fuelPostLayoutOdo = ViewBindings.findChildViewById(rootView, id);
      if (fuelPostLayoutOdo == null) {
        break missingId;
      }

      id = R.id.fuel_post_layout_price;
      LinearLayout fuelPostLayoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (fuelPostLayoutPrice == null) {
        break missingId;
      }

      id = R.id.fuel_post_layout_title;
      LinearLayout fuelPostLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (fuelPostLayoutTitle == null) {
        break missingId;
      }

      id = R.id.fuel_post_txt_amount;
      TextView fuelPostTxtAmount = ViewBindings.findChildViewById(rootView, id);
      if (fuelPostTxtAmount == null) {
        break missingId;
      }

      id = R.id.fuel_post_txt_comment;
      TextView fuelPostTxtComment = ViewBindings.findChildViewById(rootView, id);
      if (fuelPostTxtComment == null) {
        break missingId;
      }

      id = R.id.fuel_post_txt_fueldate;
      TextView fuelPostTxtFueldate = ViewBindings.findChildViewById(rootView, id);
      if (fuelPostTxtFueldate == null) {
        break missingId;
      }

      id = R.id.fuel_post_txt_fueltype;
      TextView fuelPostTxtFueltype = ViewBindings.findChildViewById(rootView, id);
      if (fuelPostTxtFueltype == null) {
        break missingId;
      }

      id = R.id.fuel_post_txt_gssearch;
      TextView fuelPostTxtGssearch = ViewBindings.findChildViewById(rootView, id);
      if (fuelPostTxtGssearch == null) {
        break missingId;
      }

      id = R.id.fuel_post_txt_historygs;
      TextView fuelPostTxtHistorygs = ViewBindings.findChildViewById(rootView, id);
      if (fuelPostTxtHistorygs == null) {
        break missingId;
      }

      id = R.id.fuel_post_txt_lastodo;
      TextView fuelPostTxtLastodo = ViewBindings.findChildViewById(rootView, id);
      if (fuelPostTxtLastodo == null) {
        break missingId;
      }

      id = R.id.fuel_post_txt_title;
      // Last lookup; once it succeeds, every one of the 27 views is non-null and construction can
      // proceed.
      FocusManagableEditText fuelPostTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (fuelPostTxtTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The cast throws
      // ClassCastException if the view given to bind is not a LinearLayout, even after all lookups
      // succeeded.
      return new FuelPostBinding((LinearLayout) rootView, annotationMessageArea, footerButtonLinear,
          fuelPostBtnPost, fuelPostEditTxtAmount, fuelPostEditTxtMileage, fuelPostEditTxtOdo,
          fuelPostEditTxtPrice, fuelPostLayoutAmount, fuelPostLayoutComment, fuelPostLayoutFueldate,
          fuelPostLayoutFueltype, fuelPostLayoutGssearch, fuelPostLayoutHistorygs,
          fuelPostLayoutMain, fuelPostLayoutMenuHeader, fuelPostLayoutMileage, fuelPostLayoutOdo,
          fuelPostLayoutPrice, fuelPostLayoutTitle, fuelPostTxtAmount, fuelPostTxtComment,
          fuelPostTxtFueldate, fuelPostTxtFueltype, fuelPostTxtGssearch, fuelPostTxtHistorygs,
          fuelPostTxtLastodo, fuelPostTxtTitle);
    }
    // Reached only through break, so id names the first missing view. getResourceName turns it
    // into package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
