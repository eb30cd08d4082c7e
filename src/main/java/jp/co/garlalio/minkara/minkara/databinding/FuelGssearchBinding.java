/*
 * Holds typed references to the root LinearLayout and eight child views of the fuel_gssearch
 * layout. inflate builds the tree from R.layout.fuel_gssearch and passes it to bind, which looks
 * up each child by ID in a fixed order and either returns a fully populated instance or throws.
 * Every field is final and is checked before construction, so a returned binding never holds a
 * null view.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.FocusManagableEditText;

public final class FuelGssearchBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as LinearLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fuelGssearchBtnPost;

  @NonNull
  public final LinearLayout fuelGssearchLayoutCity;

  @NonNull
  public final FrameLayout fuelGssearchLayoutMenuHeader;

  @NonNull
  public final LinearLayout fuelGssearchLayoutRegion;

  @NonNull
  public final LinearLayout fuelGssearchLayoutType;

  /**
   * Typed as the app's FocusManagableEditText, so the layout must declare that class under this ID
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FocusManagableEditText fuelGssearchTxtCity;

  @NonNull
  public final TextView fuelGssearchTxtRegion;

  @NonNull
  public final TextView fuelGssearchTxtType;

  private FuelGssearchBinding(@NonNull LinearLayout rootView, @NonNull Button fuelGssearchBtnPost,
      @NonNull LinearLayout fuelGssearchLayoutCity,
      @NonNull FrameLayout fuelGssearchLayoutMenuHeader,
      @NonNull LinearLayout fuelGssearchLayoutRegion,
      @NonNull LinearLayout fuelGssearchLayoutType,
      @NonNull FocusManagableEditText fuelGssearchTxtCity,
      @NonNull TextView fuelGssearchTxtRegion, @NonNull TextView fuelGssearchTxtType) {
    this.rootView = rootView;
    this.fuelGssearchBtnPost = fuelGssearchBtnPost;
    this.fuelGssearchLayoutCity = fuelGssearchLayoutCity;
    this.fuelGssearchLayoutMenuHeader = fuelGssearchLayoutMenuHeader;
    this.fuelGssearchLayoutRegion = fuelGssearchLayoutRegion;
    this.fuelGssearchLayoutType = fuelGssearchLayoutType;
    this.fuelGssearchTxtCity = fuelGssearchTxtCity;
    this.fuelGssearchTxtRegion = fuelGssearchTxtRegion;
    this.fuelGssearchTxtType = fuelGssearchTxtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuelGssearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the root gets no layout params from a container
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuelGssearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added with
    // addView after inflation, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fuel_gssearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuelGssearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so on the first null result break leaves
    // id naming exactly that view. For example, if fuel_gssearch_txt_city is absent, five lookups
    // succeed, the sixth breaks out, and the two views after it are never searched.
    missingId: {
      id = R.id.fuel_gssearch_btn_post;
      Button fuelGssearchBtnPost = ViewBindings.findChildViewById(rootView, id);
      if (fuelGssearchBtnPost == null) {
        break missingId;
      }

      id = R.id.fuel_gssearch_layout_city;
      LinearLayout fuelGssearchLayoutCity = ViewBindings.findChildViewById(rootView, id);
      if (fuelGssearchLayoutCity == null) {
        break missingId;
      }

      id = R.id.fuel_gssearch_layout_menu_header;
      FrameLayout fuelGssearchLayoutMenuHeader = ViewBindings.findChildViewById(rootView, id);
      if (fuelGssearchLayoutMenuHeader == null) {
        break missingId;
      }

      id = R.id.fuel_gssearch_layout_region;
      LinearLayout fuelGssearchLayoutRegion = ViewBindings.findChildViewById(rootView, id);
      if (fuelGssearchLayoutRegion == null) {
        break missingId;
      }

      id = R.id.fuel_gssearch_layout_type;
      LinearLayout fuelGssearchLayoutType = ViewBindings.findChildViewById(rootView, id);
      if (fuelGssearchLayoutType == null) {
        break missingId;
      }

      id = R.id.fuel_gssearch_txt_city;
      FocusManagableEditText fuelGssearchTxtCity = ViewBindings.findChildViewById(rootView, id);
      if (fuelGssearchTxtCity == null) {
        break missingId;
      }

      id = R.id.fuel_gssearch_txt_region;
      TextView fuelGssearchTxtRegion = ViewBindings.findChildViewById(rootView, id);
      if (fuelGssearchTxtRegion == null) {
        break missingId;
      }

      id = R.id.fuel_gssearch_txt_type;
      TextView fuelGssearchTxtType = ViewBindings.findChildViewById(rootView, id);
      if (fuelGssearchTxtType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a LinearLayout, even
      // when all eight children were found.
      return new FuelGssearchBinding((LinearLayout) rootView, fuelGssearchBtnPost,
          fuelGssearchLayoutCity, fuelGssearchLayoutMenuHeader, fuelGssearchLayoutRegion,
          fuelGssearchLayoutType, fuelGssearchTxtCity, fuelGssearchTxtRegion, fuelGssearchTxtType);
    }
    // getResourceName gives the full package:type/entry name, so the message is the fixed prefix
    // followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
