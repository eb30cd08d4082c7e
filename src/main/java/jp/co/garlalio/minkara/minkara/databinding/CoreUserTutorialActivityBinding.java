/*
 * Binds a layout whose root is a LinearLayout and whose only required child is a TextView; inflate
 * delegates to bind, which returns the binding or throws NullPointerException with the missing
 * view's resource name.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class CoreUserTutorialActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so any view under this id that extends TextView satisfies the cast in
   * bind.
   */
  @NonNull
  public final TextView lightUserTutorialButton;

  private CoreUserTutorialActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lightUserTutorialButton) {
    this.rootView = rootView;
    this.lightUserTutorialButton = lightUserTutorialButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreUserTutorialActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUserTutorialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params for that parent while
    // keeping the returned view the layout root itself.
    View root = inflater.inflate(R.layout.core_user_tutorial_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreUserTutorialActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.light_user_tutorial_button;
      TextView lightUserTutorialButton = ViewBindings.findChildViewById(rootView, id);
      if (lightUserTutorialButton == null) {
        break missingId;
      }

      // With a single lookup, the id reported on failure is always light_user_tutorial_button.
      return new CoreUserTutorialActivityBinding((LinearLayout) rootView, lightUserTutorialButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
