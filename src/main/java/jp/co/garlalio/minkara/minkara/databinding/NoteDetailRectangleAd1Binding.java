/*
 * Base binding for the note_detail_rectangle_ad1 layout, which has no bindable variables and
 * exposes only its root LinearLayout as noteDetailAdRectangleArea. Static factories inflate the
 * layout or wrap an existing view, passing this layout id to ViewDataBinding, which returns the
 * concrete subclass.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;

public abstract class NoteDetailRectangleAd1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout noteDetailAdRectangleArea;

  protected NoteDetailRectangleAd1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout noteDetailAdRectangleArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noteDetailAdRectangleArea = noteDetailAdRectangleArea;
  }

  @NonNull
  public static NoteDetailRectangleAd1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and attachToRoot decides whether the new view is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoteDetailRectangleAd1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoteDetailRectangleAd1Binding>inflateInternal(inflater, R.layout.note_detail_rectangle_ad1, root, attachToRoot, component);
  }

  @NonNull
  public static NoteDetailRectangleAd1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the view is detached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoteDetailRectangleAd1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoteDetailRectangleAd1Binding>inflateInternal(inflater, R.layout.note_detail_rectangle_ad1, null, false, component);
  }

  public static NoteDetailRectangleAd1Binding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoteDetailRectangleAd1Binding bind(@NonNull View view, @Nullable Object component) {
    return (NoteDetailRectangleAd1Binding)bind(component, view, R.layout.note_detail_rectangle_ad1);
  }
}
