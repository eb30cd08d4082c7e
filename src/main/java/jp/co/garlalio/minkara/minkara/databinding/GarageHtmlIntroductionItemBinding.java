/*
 * Declares the binding type for the HTML introduction layout. It holds the layout's single WebView
 * and the two bindable variables, and offers static factories that inflate or bind the layout
 * resource. Subclasses supply the setters, while the getters return the stored fields.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageHtmlIntroductionItem;

public abstract class GarageHtmlIntroductionItemBinding extends ViewDataBinding {
  @NonNull
  public final WebView garageHtmlIntroductionItemWebView;

  @Bindable
  protected GarageHtmlIntroductionItem mBoundObject;

  @Bindable
  protected ObservableBoolean mIsMyGarage;

  /**
   * The WebView comes from the view array the subclass gathered; _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  protected GarageHtmlIntroductionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView garageHtmlIntroductionItemWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.garageHtmlIntroductionItemWebView = garageHtmlIntroductionItemWebView;
  }

  public abstract void setBoundObject(@Nullable GarageHtmlIntroductionItem boundObject);

  @Nullable
  public ObservableBoolean getIsMyGarage() {
    return mIsMyGarage;
  }

  public abstract void setIsMyGarage(@Nullable ObservableBoolean isMyGarage);

  @Nullable
  public GarageHtmlIntroductionItem getBoundObject() {
    return mBoundObject;
  }

  /**
   * Shorthand that passes the default binding component from DataBindingUtil.
   */
  @NonNull
  public static GarageHtmlIntroductionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout resource through the base class, which builds the matching binding for the
   * inflated view; root and attachToRoot keep their usual LayoutInflater meaning.
   */
  @NonNull
  @Deprecated
  public static GarageHtmlIntroductionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GarageHtmlIntroductionItemBinding>inflateInternal(inflater, R.layout.garage_html_introduction_item, root, attachToRoot, component);
  }

  @NonNull
  public static GarageHtmlIntroductionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and false, so the inflated view is not attached to anything.
   */
  @NonNull
  @Deprecated
  public static GarageHtmlIntroductionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GarageHtmlIntroductionItemBinding>inflateInternal(inflater, R.layout.garage_html_introduction_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static GarageHtmlIntroductionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarageHtmlIntroductionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the result is cast to this type.
    return (GarageHtmlIntroductionItemBinding)bind(component, view, R.layout.garage_html_introduction_item);
  }
}
