/*
 * Binds a layout whose root LinearLayout is also its only exposed view. bind checks the root for
 * null and casts it, so both fields refer to the same object. No child lookups are made, so the
 * only failures are a null root or a root that is not a LinearLayout.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.garlalio.minkara.minkara.R;

public final class ModelTopListBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, since bind casts the root for both.
   */
  @NonNull
  public final LinearLayout modelTopListBase;

  private ModelTopListBaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout modelTopListBase) {
    this.rootView = rootView;
    this.modelTopListBase = modelTopListBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelTopListBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelTopListBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters. When attachToParent is true, the root is added
    // afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.model_top_list_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelTopListBaseBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the one case reported by name; a
    // non-LinearLayout root throws ClassCastException on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout modelTopListBase = (LinearLayout)rootView;
    return new ModelTopListBaseBinding((LinearLayout) rootView, modelTopListBase);
  }
}
