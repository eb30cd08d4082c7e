/*
 * Binds ad_view_layout, whose root RelativeLayout is also its one exposed view, so
 * nativeAdViewLayout and getRoot return the same object. inflate delegates to bind, which only
 * null-checks the root and casts it.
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

public final class AdViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout nativeAdViewLayout;

  private AdViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout nativeAdViewLayout) {
    this.rootView = rootView;
    this.nativeAdViewLayout = nativeAdViewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the new root is returned; attachToParent true then adds it to parent,
    // which must be non-null.
    View root = inflater.inflate(R.layout.ad_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdViewLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, the root is the only view that can be missing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root fills the field directly; a root of another type throws ClassCastException.
    RelativeLayout nativeAdViewLayout = (RelativeLayout) rootView;

    return new AdViewLayoutBinding((RelativeLayout) rootView, nativeAdViewLayout);
  }
}
