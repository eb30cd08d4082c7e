/*
 * View binding for the footprint layout: a FrameLayout root holding a header, a radio group with
 * two radio buttons and a CustomWebview. inflate builds the layout without attaching it, adds it
 * to the parent itself when asked, then hands the root to bind. bind looks up each child by id in
 * a fixed order and either builds the binding or throws, naming the first id it could not find.
 * The views are held in final fields, so lookups happen once per binding.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.common.CustomWebview;

public final class FootprintBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its concrete FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton footstepBtnMenuDestination;

  @NonNull
  public final RadioButton footstepBtnMenuVisitor;

  @NonNull
  public final CustomWebview footstepLayoutWebview;

  @NonNull
  public final RadioGroup footstepRadioBtn;

  @NonNull
  public final LinearLayout header;

  private FootprintBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton footstepBtnMenuDestination,
      @NonNull RadioButton footstepBtnMenuVisitor, @NonNull CustomWebview footstepLayoutWebview,
      @NonNull RadioGroup footstepRadioBtn, @NonNull LinearLayout header) {
    this.rootView = rootView;
    this.footstepBtnMenuDestination = footstepBtnMenuDestination;
    this.footstepBtnMenuVisitor = footstepBtnMenuVisitor;
    this.footstepLayoutWebview = footstepLayoutWebview;
    this.footstepRadioBtn = footstepRadioBtn;
    this.header = header;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootprintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root comes back detached, and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, while the
    // parent still supplies layout parameters. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.footprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootprintBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Any null lookup leaves this block early with id still set. For example, if the visitor
    // button is absent, id holds footstep_btn_menu_visitor and the error names it.
    missingId: {
      id = R.id.footstep_btn_menu_destination;
      RadioButton footstepBtnMenuDestination = ViewBindings.findChildViewById(rootView, id);
      if (footstepBtnMenuDestination == null) {
        break missingId;
      }

      id = R.id.footstep_btn_menu_visitor;
      RadioButton footstepBtnMenuVisitor = ViewBindings.findChildViewById(rootView, id);
      if (footstepBtnMenuVisitor == null) {
        break missingId;
      }

      id = R.id.footstep_layout_webview;
      CustomWebview footstepLayoutWebview = ViewBindings.findChildViewById(rootView, id);
      if (footstepLayoutWebview == null) {
        break missingId;
      }

      id = R.id.footstep_radio_btn;
      RadioGroup footstepRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (footstepRadioBtn == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other type throws ClassCastException.
      return new FootprintBinding((FrameLayout) rootView, footstepBtnMenuDestination,
          footstepBtnMenuVisitor, footstepLayoutWebview, footstepRadioBtn, header);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
