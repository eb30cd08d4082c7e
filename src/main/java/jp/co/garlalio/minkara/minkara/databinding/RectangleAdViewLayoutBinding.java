/*
 * View binding for a layout whose root is itself the rectangle ad container. Both rootView and
 * rectangleAdViewLayout refer to the same RelativeLayout, which getRoot returns. inflate never
 * attaches during inflation: it adds the view to the parent afterwards if asked to, then wraps it
 * with bind.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.garlalio.minkara.minkara.R;

public final class RectangleAdViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rectangleAdViewLayout;

  private RectangleAdViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rectangleAdViewLayout) {
    this.rootView = rootView;
    this.rectangleAdViewLayout = rectangleAdViewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RectangleAdViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RectangleAdViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null, or addView below throws.
    View root = inflater.inflate(R.layout.rectangle_ad_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RectangleAdViewLayoutBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime, so null is rejected explicitly with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the ad container itself, so a view that is not a RelativeLayout fails here with
    // ClassCastException.
    RelativeLayout rectangleAdViewLayout = (RelativeLayout) rootView;

    return new RectangleAdViewLayoutBinding((RelativeLayout) rootView, rectangleAdViewLayout);
  }
}
