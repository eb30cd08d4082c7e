/*
 * Declares the typed view fields and the view-model slot for the select-car tutorial screen, and
 * leaves setViewModel and the rebinding logic to a concrete subclass. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.select_car_tutorial_activity. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The subclass hands already-located views to the
 * constructor. getViewModel returns whatever setViewModel last stored, and null before the first
 * call.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.viewmodel.SelectCarTutorialViewModel;

public abstract class SelectCarTutorialActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView favoriteCarNoSelectMsg;

  @NonNull
  public final RelativeLayout favoriteCarSelect;

  @NonNull
  public final TextView favoriteCarSelectMaker;

  @NonNull
  public final TextView favoriteCarSelectModel;

  @NonNull
  public final ImageView favoriteCarSelectReSelect;

  @NonNull
  public final TextView hint;

  @NonNull
  public final RecyclerView popularCarList;

  @NonNull
  public final TextView selectCarTutorialStartNext;

  @Bindable
  protected SelectCarTutorialViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already found in the layout and are only stored here.
   */
  protected SelectCarTutorialActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView favoriteCarNoSelectMsg, RelativeLayout favoriteCarSelect,
      TextView favoriteCarSelectMaker, TextView favoriteCarSelectModel,
      ImageView favoriteCarSelectReSelect, TextView hint, RecyclerView popularCarList,
      TextView selectCarTutorialStartNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteCarNoSelectMsg = favoriteCarNoSelectMsg;
    this.favoriteCarSelect = favoriteCarSelect;
    this.favoriteCarSelectMaker = favoriteCarSelectMaker;
    this.favoriteCarSelectModel = favoriteCarSelectModel;
    this.favoriteCarSelectReSelect = favoriteCarSelectReSelect;
    this.hint = hint;
    this.popularCarList = popularCarList;
    this.selectCarTutorialStartNext = selectCarTutorialStartNext;
  }

  public abstract void setViewModel(@Nullable SelectCarTutorialViewModel viewModel);

  @Nullable
  public SelectCarTutorialViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot is passed into inflateInternal, so unlike the plain view bindings in this
   * package, no addView is done here.
   */
  @NonNull
  public static SelectCarTutorialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectCarTutorialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectCarTutorialActivityBinding>inflateInternal(inflater, R.layout.select_car_tutorial_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SelectCarTutorialActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached: the root is null and attachToRoot is false.
   */
  @NonNull
  @Deprecated
  public static SelectCarTutorialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectCarTutorialActivityBinding>inflateInternal(inflater, R.layout.select_car_tutorial_activity, null, false, component);
  }

  @NonNull
  public static SelectCarTutorialActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this screen's layout ID to the base bind and casts the result to this type.
   */
  @NonNull
  @Deprecated
  public static SelectCarTutorialActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SelectCarTutorialActivityBinding)bind(component, view, R.layout.select_car_tutorial_activity);
  }
}
