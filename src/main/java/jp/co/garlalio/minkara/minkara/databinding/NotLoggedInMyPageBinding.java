/*
 * Wraps the LinearLayout root of not_logged_in_my_page in a view binding that exposes only that
 * root. Both inflate overloads inflate without attaching and pass the root to bind, which checks
 * it for null and casts it.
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

/**
 * View binding for R.layout.not_logged_in_my_page, the not-logged-in panel that fragment_main includes as not_logged_in_my_page_include.
 */
public final class NotLoggedInMyPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NotLoggedInMyPageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotLoggedInMyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotLoggedInMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so layout params still come from the parent. It then adds
    // the view manually when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.not_logged_in_my_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotLoggedInMyPageBinding bind(@NonNull View rootView) {
    // An explicit check despite @NonNull, so a null passed from Java fails here with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is not a LinearLayout.
    return new NotLoggedInMyPageBinding((LinearLayout) rootView);
  }
}
