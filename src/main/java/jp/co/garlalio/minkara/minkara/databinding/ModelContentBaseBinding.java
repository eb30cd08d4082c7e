/*
 * Holds typed references to the eight child views of the model_content_base layout, whose root is
 * a RelativeLayout: header pieces, an ad area, two containers and an upper menu. inflate builds
 * the layout and passes its root to bind. bind looks each id up in sequence and throws a
 * NullPointerException naming the first one not found. Construction happens only after every
 * lookup succeeds, so no field of an instance is null.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class ModelContentBaseBinding implements ViewBinding {
  /**
   * Here the root is a RelativeLayout, unlike the LinearLayout roots of the list and header
   * bindings, so getRoot returns RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dacAdArea;

  @NonNull
  public final LinearLayout modelContentHeader;

  @NonNull
  public final ImageButton modelContentHeaderCarSelectionBtn;

  @NonNull
  public final ImageButton modelContentHeaderRightBtn;

  @NonNull
  public final TextView modelContentHeaderTitle;

  /**
   * The fragment and menu containers are exposed as LinearLayout. This binding puts nothing in
   * them, so whatever fills them does so through these references.
   */
  @NonNull
  public final LinearLayout modelTopFragmentContainer;

  @NonNull
  public final LinearLayout modelTopMenuContainer;

  @NonNull
  public final LinearLayout upperMenu;

  /**
   * Consecutive parameters share the LinearLayout or ImageButton type. Only the argument order in
   * bind keeps each field paired with the right view.
   */
  private ModelContentBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dacAdArea, @NonNull LinearLayout modelContentHeader,
      @NonNull ImageButton modelContentHeaderCarSelectionBtn,
      @NonNull ImageButton modelContentHeaderRightBtn, @NonNull TextView modelContentHeaderTitle,
      @NonNull LinearLayout modelTopFragmentContainer, @NonNull LinearLayout modelTopMenuContainer,
      @NonNull LinearLayout upperMenu) {
    this.rootView = rootView;
    this.dacAdArea = dacAdArea;
    this.modelContentHeader = modelContentHeader;
    this.modelContentHeaderCarSelectionBtn = modelContentHeaderCarSelectionBtn;
    this.modelContentHeaderRightBtn = modelContentHeaderRightBtn;
    this.modelContentHeaderTitle = modelContentHeaderTitle;
    this.modelTopFragmentContainer = modelTopFragmentContainer;
    this.modelTopMenuContainer = modelTopMenuContainer;
    this.upperMenu = upperMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelContentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelContentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the RelativeLayout root itself. Attaching, if
    // requested, is done by addView before binding.
    View root = inflater.inflate(R.layout.model_content_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelContentBaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The lookup starts at dacAdArea and ends at upper_menu. For example, a layout lacking both
    // model_content_header_title and upper_menu reports only model_content_header_title.
    missingId: {
      id = R.id.dacAdArea;
      LinearLayout dacAdArea = ViewBindings.findChildViewById(rootView, id);
      if (dacAdArea == null) {
        break missingId;
      }

      id = R.id.model_content_header;
      LinearLayout modelContentHeader = ViewBindings.findChildViewById(rootView, id);
      if (modelContentHeader == null) {
        break missingId;
      }

      id = R.id.model_content_header_car_selection_btn;
      ImageButton modelContentHeaderCarSelectionBtn = ViewBindings.findChildViewById(rootView, id);
      if (modelContentHeaderCarSelectionBtn == null) {
        break missingId;
      }

      id = R.id.model_content_header_right_btn;
      ImageButton modelContentHeaderRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (modelContentHeaderRightBtn == null) {
        break missingId;
      }

      id = R.id.model_content_header_title;
      TextView modelContentHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (modelContentHeaderTitle == null) {
        break missingId;
      }

      id = R.id.model_top_fragment_container;
      LinearLayout modelTopFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (modelTopFragmentContainer == null) {
        break missingId;
      }

      id = R.id.model_top_menu_container;
      LinearLayout modelTopMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (modelTopMenuContainer == null) {
        break missingId;
      }

      id = R.id.upper_menu;
      LinearLayout upperMenu = ViewBindings.findChildViewById(rootView, id);
      if (upperMenu == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout. A layout with another root type fails here with a
      // ClassCastException after all eight lookups have succeeded.
      return new ModelContentBaseBinding((RelativeLayout) rootView, dacAdArea, modelContentHeader,
          modelContentHeaderCarSelectionBtn, modelContentHeaderRightBtn, modelContentHeaderTitle,
          modelTopFragmentContainer, modelTopMenuContainer, upperMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
