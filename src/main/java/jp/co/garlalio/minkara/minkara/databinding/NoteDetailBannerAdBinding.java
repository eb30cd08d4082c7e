/*
 * Declares the abstract binding for note_detail_banner_ad. It exposes a single LinearLayout,
 * noteDetailAdArea, and has no bindable variables. The subclass finds that view and hands it to
 * the constructor. The static factories inflate or bind R.layout.note_detail_banner_ad, with the
 * non-deprecated overloads supplying DataBindingUtil's default component.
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
 * Base binding for R.layout.note_detail_banner_ad.
 */
public abstract class NoteDetailBannerAdBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and stays the same view for the life of the binding.
   */
  @NonNull
  public final android.widget.LinearLayout noteDetailAdArea;

  protected NoteDetailBannerAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout noteDetailAdArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noteDetailAdArea = noteDetailAdArea;
  }

  @NonNull
  public static NoteDetailBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoteDetailBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoteDetailBannerAdBinding>inflateInternal(inflater, R.layout.note_detail_banner_ad, root, attachToRoot, component);
  }

  @NonNull
  public static NoteDetailBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoteDetailBannerAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment; the caller places the returned root.
    return ViewDataBinding.<NoteDetailBannerAdBinding>inflateInternal(inflater, R.layout.note_detail_banner_ad, null, false, component);
  }

  public static NoteDetailBannerAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoteDetailBannerAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which concrete binding to build; the cast narrows its
    // result.
    return (NoteDetailBannerAdBinding)bind(component, view, R.layout.note_detail_banner_ad);
  }
}
