/*
 * Binds activity_car_maker_list into typed fields: a radio group with two buttons, a fragment
 * container, an ExpandableDraggableListLayout, several layout sections, a title and the included
 * post_menu_button_base layout. inflate creates the layout and passes it to bind. bind looks up
 * each view by ID in a fixed order, stops at the first missing one and throws with its resource
 * name. The included layout is wrapped by PostMenuButtonBinding.bind, so its own required children
 * are checked during this bind too.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.ExpandableDraggableListLayout;

public final class ActivityCarMakerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioGroup carCatalogRadioBtn;

  @NonNull
  public final RadioButton carCatalogRadioBtnLeft;

  @NonNull
  public final RadioButton carCatalogRadioBtnRight;

  @NonNull
  public final FrameLayout carMakerListFragmentContainer;

  @NonNull
  public final ExpandableDraggableListLayout clipListBody;

  @NonNull
  public final LinearLayout dacAdArea;

  @NonNull
  public final RelativeLayout frgCarMakerList;

  @NonNull
  public final LinearLayout header;

  /**
   * Holds the nested binding of the included layout rather than a plain View, so that layout's
   * children are reached through it.
   */
  @NonNull
  public final PostMenuButtonBinding postMenuButtonBase;

  @NonNull
  public final TextView title;

  private ActivityCarMakerListBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroup carCatalogRadioBtn, @NonNull RadioButton carCatalogRadioBtnLeft,
      @NonNull RadioButton carCatalogRadioBtnRight,
      @NonNull FrameLayout carMakerListFragmentContainer,
      @NonNull ExpandableDraggableListLayout clipListBody, @NonNull LinearLayout dacAdArea,
      @NonNull RelativeLayout frgCarMakerList, @NonNull LinearLayout header,
      @NonNull PostMenuButtonBinding postMenuButtonBase, @NonNull TextView title) {
    this.rootView = rootView;
    this.carCatalogRadioBtn = carCatalogRadioBtn;
    this.carCatalogRadioBtnLeft = carCatalogRadioBtnLeft;
    this.carCatalogRadioBtnRight = carCatalogRadioBtnRight;
    this.carMakerListFragmentContainer = carMakerListFragmentContainer;
    this.clipListBody = clipListBody;
    this.dacAdArea = dacAdArea;
    this.frgCarMakerList = frgCarMakerList;
    this.header = header;
    this.postMenuButtonBase = postMenuButtonBase;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarMakerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout_ attributes get no parent to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarMakerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_car_maker_list, parent, false);
    // parent is marked nullable but must be non-null whenever attachToParent is true, or addView
    // fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarMakerListBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Lookups run in this order, and the first null breaks out with id still set. For example, a
    // missing dacAdArea leaves id equal to R.id.dacAdArea and skips the remaining checks.
    missingId: {
      id = R.id.car_catalog_radio_btn;
      RadioGroup carCatalogRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (carCatalogRadioBtn == null) {
        break missingId;
      }

      id = R.id.car_catalog_radio_btn_left;
      RadioButton carCatalogRadioBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (carCatalogRadioBtnLeft == null) {
        break missingId;
      }

      id = R.id.car_catalog_radio_btn_right;
      RadioButton carCatalogRadioBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (carCatalogRadioBtnRight == null) {
        break missingId;
      }

      id = R.id.car_maker_list_fragment_container;
      FrameLayout carMakerListFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (carMakerListFragmentContainer == null) {
        break missingId;
      }

      id = R.id.clipListBody;
      // findChildViewById is generic, so the custom ExpandableDraggableListLayout comes back typed
      // without an explicit cast.
      ExpandableDraggableListLayout clipListBody = ViewBindings.findChildViewById(rootView, id);
      if (clipListBody == null) {
        break missingId;
      }

      id = R.id.dacAdArea;
      LinearLayout dacAdArea = ViewBindings.findChildViewById(rootView, id);
      if (dacAdArea == null) {
        break missingId;
      }

      id = R.id.frg_car_maker_list;
      RelativeLayout frgCarMakerList = ViewBindings.findChildViewById(rootView, id);
      if (frgCarMakerList == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.post_menu_button_base;
      View postMenuButtonBase = ViewBindings.findChildViewById(rootView, id);
      if (postMenuButtonBase == null) {
        break missingId;
      }
      // The nested bind runs before title is checked. A missing child of the included layout is
      // therefore reported by that layout's own exception, even if title is also missing.
      PostMenuButtonBinding binding_postMenuButtonBase = PostMenuButtonBinding.bind(postMenuButtonBase);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires the inflated root to be a
      // RelativeLayout.
      return new ActivityCarMakerListBinding((RelativeLayout) rootView, carCatalogRadioBtn,
          carCatalogRadioBtnLeft, carCatalogRadioBtnRight, carMakerListFragmentContainer,
          clipListBody, dacAdArea, frgCarMakerList, header, binding_postMenuButtonBase, title);
    }
    // Reached only through a break, so id always holds a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
