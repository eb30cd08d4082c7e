/*
 * Declares the abstract data binding for qr_scan_activity, exposing the cameraPreview
 * RelativeLayout and a bindable QrScanViewModel field that the subclass fills through
 * setViewModel. Each inflate and bind overload hands the qr_scan_activity layout ID to
 * ViewDataBinding's inflateInternal or bind, which build the concrete binding for that layout. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.viewmodel.qr.qrscan.QrScanViewModel;

public abstract class QrScanActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cameraPreview;

  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  protected QrScanViewModel mViewModel;

  /**
   * _localFieldCount sizes the set of observable fields the concrete binding can track.
   */
  protected QrScanActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cameraPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPreview = cameraPreview;
  }

  /**
   * Implementations must store the model here and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable QrScanViewModel viewModel);

  @Nullable
  public QrScanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static QrScanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated layout to root only when attachToRoot is true; root may be null
    // otherwise.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrScanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QrScanActivityBinding>inflateInternal(inflater, R.layout.qr_scan_activity, root, attachToRoot, component);
  }

  @NonNull
  public static QrScanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrScanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QrScanActivityBinding>inflateInternal(inflater, R.layout.qr_scan_activity, null, false, component);
  }

  public static QrScanActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrScanActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from qr_scan_activity, since the layout ID
    // decides which binding class is built.
    return (QrScanActivityBinding)bind(component, view, R.layout.qr_scan_activity);
  }
}
