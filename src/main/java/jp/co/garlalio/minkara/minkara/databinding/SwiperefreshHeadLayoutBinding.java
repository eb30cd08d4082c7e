/*
 * Wraps an inflated swipe-refresh header layout, holding only its root LinearLayout and returning
 * it from getRoot. Both inflate overloads end in bind, which performs the null check and the cast.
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
 * View binding for R.layout.swiperefresh_head_layout, the loading header that list rows include (next_loading); nothing reads its children through the binding.
 */
public final class SwiperefreshHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SwiperefreshHeadLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwiperefreshHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwiperefreshHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout's own root rather than parent; the
    // attachment happens by hand below, and root is what gets bound.
    View root = inflater.inflate(R.layout.swiperefresh_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwiperefreshHeadLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a LinearLayout fails here with ClassCastException.
    return new SwiperefreshHeadLayoutBinding((LinearLayout) rootView);
  }
}
