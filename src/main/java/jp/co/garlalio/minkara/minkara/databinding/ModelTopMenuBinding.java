/*
 * Gives typed access to a menu layout whose LinearLayout root contains one LinearLayout container.
 * The inflate overloads end in bind, which finds the container by ID and returns the binding. If
 * that child is absent, bind throws a NullPointerException naming the ID.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class ModelTopMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout modelTopMenuContainer;

  private ModelTopMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout modelTopMenuContainer) {
    this.rootView = rootView;
    this.modelTopMenuContainer = modelTopMenuContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelTopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelTopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which bind needs. The parent, when
    // given, only shapes layout params, and attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.model_top_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelTopMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.model_top_menu_container;
      LinearLayout modelTopMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (modelTopMenuContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-ID error.
      return new ModelTopMenuBinding((LinearLayout) rootView, modelTopMenuContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
