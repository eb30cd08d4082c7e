/*
 * Gives typed access to the list_item_nomassage layout, which holds one TextView,
 * noContentsMessage, and no bound variables. The inflate methods build the layout and return a
 * binding for it, while the bind methods wrap a view that is already inflated. The concrete
 * subclass finds the TextView and passes it to the constructor here.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;

public abstract class ListItemNomassageBinding extends ViewDataBinding {
  /**
   * The message TextView, set once by the constructor; this binding does not set its text, so
   * callers do.
   */
  @NonNull
  public final TextView noContentsMessage;

  protected ListItemNomassageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noContentsMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored as given; the subclass supplies the view it found in the inflated layout.
    this.noContentsMessage = noContentsMessage;
  }

  @NonNull
  public static ListItemNomassageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNomassageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemNomassageBinding>inflateInternal(inflater, R.layout.list_item_nomassage, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemNomassageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNomassageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<ListItemNomassageBinding>inflateInternal(inflater, R.layout.list_item_nomassage, null, false, component);
  }

  public static ListItemNomassageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemNomassageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from list_item_nomassage, the layout id passed to the
    // lookup.
    return (ListItemNomassageBinding)bind(component, view, R.layout.list_item_nomassage);
  }
}
