/*
 * Declares the data binding for the frg_favorite_car layout: direct fields for its RecyclerView
 * and SwipeRefreshLayout, plus a bindable FavoriteCarFragment variable. The class is abstract,
 * because setView has no body here while getView just reads mView back. Every inflate and bind
 * overload ends in a ViewDataBinding call with the frg_favorite_car layout id. These calls use
 * DataBindingUtil's default component unless one is passed in.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.tab.model.FavoriteCarFragment;

public abstract class FrgFavoriteCarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @Bindable
  protected FavoriteCarFragment mView;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed local
   * fields.
   */
  protected FrgFavoriteCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  public abstract void setView(@Nullable FavoriteCarFragment view);

  /**
   * Returns null until a fragment has been assigned to mView.
   */
  @Nullable
  public FavoriteCarFragment getView() {
    return mView;
  }

  @NonNull
  public static FrgFavoriteCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgFavoriteCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates frg_favorite_car through data binding and returns its binding.
    // attachToRoot true adds the view to root.
    return ViewDataBinding.<FrgFavoriteCarBinding>inflateInternal(inflater, R.layout.frg_favorite_car, root, attachToRoot, component);
  }

  @NonNull
  public static FrgFavoriteCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgFavoriteCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, but with no parent and no attaching, so the caller must
    // place the root view.
    return ViewDataBinding.<FrgFavoriteCarBinding>inflateInternal(inflater, R.layout.frg_favorite_car, null, false, component);
  }

  @NonNull
  public static FrgFavoriteCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgFavoriteCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with the layout id so the binding for
    // frg_favorite_car is produced. The cast narrows the general result to this type.
    return (FrgFavoriteCarBinding)bind(component, view, R.layout.frg_favorite_car);
  }
}
