/*
 * Binds the what_doing_post_footter_map layout to typed references. bind finds a CheckedTextView
 * and a LinearLayout under the root by ID, while one field is simply the root itself. inflate
 * builds the tree and passes the root to bind, and a missing child ends binding with a
 * NullPointerException naming it.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class WhatDoingPostFootterMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView whatDoingPostCheckedtxtSetPoint;

  /**
   * Refers to the same object as getRoot; bind assigns it from the root rather than looking it up.
   */
  @NonNull
  public final LinearLayout whatDoingPostLayoutMap;

  @NonNull
  public final LinearLayout whatDoingPostMapBase;

  private WhatDoingPostFootterMapBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView whatDoingPostCheckedtxtSetPoint,
      @NonNull LinearLayout whatDoingPostLayoutMap, @NonNull LinearLayout whatDoingPostMapBase) {
    this.rootView = rootView;
    this.whatDoingPostCheckedtxtSetPoint = whatDoingPostCheckedtxtSetPoint;
    this.whatDoingPostLayoutMap = whatDoingPostLayoutMap;
    this.whatDoingPostMapBase = whatDoingPostMapBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatDoingPostFootterMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatDoingPostFootterMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root reaches bind; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.what_doing_post_footter_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatDoingPostFootterMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.what_doing_post_checkedtxt_set_point;
      // First of only two lookups, so the exception can name either this ID or
      // what_doing_post_map_base and no other.
      CheckedTextView whatDoingPostCheckedtxtSetPoint = ViewBindings.findChildViewById(rootView, id);
      if (whatDoingPostCheckedtxtSetPoint == null) {
        break missingId;
      }

      // Bound to the root view with no lookup, so id still holds the checked-text ID; a root of
      // another class fails here with ClassCastException.
      LinearLayout whatDoingPostLayoutMap = (LinearLayout) rootView;

      id = R.id.what_doing_post_map_base;
      LinearLayout whatDoingPostMapBase = ViewBindings.findChildViewById(rootView, id);
      if (whatDoingPostMapBase == null) {
        break missingId;
      }

      // Reached only when both lookups found their views.
      return new WhatDoingPostFootterMapBinding((LinearLayout) rootView,
          whatDoingPostCheckedtxtSetPoint, whatDoingPostLayoutMap, whatDoingPostMapBase);
    }
    // id is whichever of the two looked-up IDs returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
