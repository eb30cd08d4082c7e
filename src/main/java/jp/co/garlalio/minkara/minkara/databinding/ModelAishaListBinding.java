/*
 * Binds the model_aisha_list layout, whose LinearLayout root must contain a FrameLayout with id
 * model_top_aisha_list_base. inflate builds the view tree and passes it to bind. bind returns the
 * binding, or throws a NullPointerException naming that id when the view is absent.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class ModelAishaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view this binding exposes. Any other views in the layout are reached through
   * getRoot.
   */
  @NonNull
  public final FrameLayout modelTopAishaListBase;

  private ModelAishaListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout modelTopAishaListBase) {
    this.rootView = rootView;
    this.modelTopAishaListBase = modelTopAishaListBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelAishaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelAishaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_aisha_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelAishaListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // With a single lookup, any break here means model_top_aisha_list_base was not found.
    missingId: {
      id = R.id.model_top_aisha_list_base;
      FrameLayout modelTopAishaListBase = ViewBindings.findChildViewById(rootView, id);
      if (modelTopAishaListBase == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws a ClassCastException.
      return new ModelAishaListBinding((LinearLayout) rootView, modelTopAishaListBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
