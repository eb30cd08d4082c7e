/*
 * Abstract data-binding holder for the image detail layout, whose only exposed view is a
 * PhotoView. Each inflate and bind overload hands the layout id to ViewDataBinding's internal
 * inflation or binding. When no component is passed, DataBindingUtil's default component is used.
 * Callers receive the concrete subclass that maps the views, typed as this class.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import jp.co.garlalio.minkara.minkara.R;

public abstract class FragmentImageDetailBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView imageDetail;

  protected FragmentImageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView imageDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDetail = imageDetail;
  }

  @NonNull
  public static FragmentImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one; the deprecated overload
    // below does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_image_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the inflated root is never attached here, and no parent
    // layout params are applied to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_image_detail, null, false, component);
  }

  public static FragmentImageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_image_detail, so that the library builds
    // this binding type for it.
    return (FragmentImageDetailBinding)bind(component, view, R.layout.fragment_image_detail);
  }
}
