/*
 * Declares the abstract binding for the item_post_or_clip layout. It holds one nullable
 * PostOrClipListItem view model and offers static factories that either inflate the layout or
 * attach to an existing view. Each factory without a component argument fills in DataBindingUtil's
 * default component and forwards to the deprecated overload, which passes
 * R.layout.item_post_or_clip to the library. The concrete subclass supplies setViewModel.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;

/**
 * Base binding for R.layout.item_post_or_clip.
 */
public abstract class ItemPostOrClipBinding extends ViewDataBinding {
  @Bindable
  protected jp.co.garlalio.minkara.minkarakt.view.relatedarticles.PostOrClipListItem mViewModel;

  protected ItemPostOrClipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable jp.co.garlalio.minkara.minkarakt.view.relatedarticles.PostOrClipListItem viewModel);

  @Nullable
  public jp.co.garlalio.minkara.minkarakt.view.relatedarticles.PostOrClipListItem getViewModel() {
    // Returns null until a view model is set, or after null has been set.
    return mViewModel;
  }

  @NonNull
  public static ItemPostOrClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostOrClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostOrClipBinding>inflateInternal(inflater, R.layout.item_post_or_clip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostOrClipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostOrClipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root is detached and the caller
    // must add it to a parent itself.
    return ViewDataBinding.<ItemPostOrClipBinding>inflateInternal(inflater, R.layout.item_post_or_clip, null, false, component);
  }

  public static ItemPostOrClipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostOrClipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the matching concrete binding; the cast narrows its
    // general result to this type.
    return (ItemPostOrClipBinding)bind(component, view, R.layout.item_post_or_clip);
  }
}
