/*
 * Declares the abstract data binding for qr_code_activity: six view fields plus a bindable
 * QrCodeViewModel field that the subclass fills through setViewModel. Every inflate and bind
 * overload routes to ViewDataBinding's inflateInternal or bind with the qr_code_activity layout
 * ID, which build the concrete binding for that layout. The overloads without a component pass
 * DataBindingUtil's default component. Callers hold the result by this abstract type and give it a
 * view model afterwards.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.viewmodel.qr.qrcode.QrCodeViewModel;

public abstract class QrCodeActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView lovedCarImage;

  @NonNull
  public final ImageView myQrCameraIcon;

  @NonNull
  public final RelativeLayout myQrCodeActivityLayout;

  @NonNull
  public final ImageView myQrCodeAndIcon;

  @NonNull
  public final ImageView myQrDownloadIcon;

  @NonNull
  public final ImageView qrBackground;

  /**
   * Holds the model last passed to setViewModel; it is null until one is set, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected QrCodeViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the binding can track; the
   * subclass passes 6.
   */
  protected QrCodeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView lovedCarImage, ImageView myQrCameraIcon, RelativeLayout myQrCodeActivityLayout,
      ImageView myQrCodeAndIcon, ImageView myQrDownloadIcon, ImageView qrBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lovedCarImage = lovedCarImage;
    this.myQrCameraIcon = myQrCameraIcon;
    this.myQrCodeActivityLayout = myQrCodeActivityLayout;
    this.myQrCodeAndIcon = myQrCodeAndIcon;
    this.myQrDownloadIcon = myQrDownloadIcon;
    this.qrBackground = qrBackground;
  }

  /**
   * Abstract so that the implementation can also mark the binding dirty and schedule a rebind when
   * the model changes.
   */
  public abstract void setViewModel(@Nullable QrCodeViewModel viewModel);

  @Nullable
  public QrCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static QrCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true; root may be null when it is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QrCodeActivityBinding>inflateInternal(inflater, R.layout.qr_code_activity, root, attachToRoot, component);
  }

  @NonNull
  public static QrCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QrCodeActivityBinding>inflateInternal(inflater, R.layout.qr_code_activity, null, false, component);
  }

  public static QrCodeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrCodeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from qr_code_activity, because the layout ID picks
    // the binding class.
    return (QrCodeActivityBinding)bind(component, view, R.layout.qr_code_activity);
  }
}
