/*
 * Holds the root LinearLayout of light_user_tutorial_activity and the single TextView inside it.
 * The inflate methods build the layout and pass its root to bind, which finds that TextView or
 * throws naming the missing id.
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

public final class LightUserTutorialActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lightUserTutorialButton;

  private LightUserTutorialActivityBinding(@NonNull LinearLayout rootView,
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
  public static LightUserTutorialActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller adds getRoot() to a container itself, or sets it as the content
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightUserTutorialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the inflated root as the value given to bind; when
    // attachToParent is true the view is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.light_user_tutorial_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightUserTutorialActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labeled block jumps to the error path with id still set if the view is not found.
      id = R.id.light_user_tutorial_button;
      TextView lightUserTutorialButton = ViewBindings.findChildViewById(rootView, id);
      if (lightUserTutorialButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, and throws ClassCastException if
      // it is not.
      return new LightUserTutorialActivityBinding((LinearLayout) rootView, lightUserTutorialButton);
    }
    // The resource name makes the message name the missing view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
