/*
 * Declares the binding type for the introduction item layout. It holds five of the layout's views,
 * an open arrow, an open text, a tap area, a selectable text value and the garageIntroductionRoot
 * ConstraintLayout, together with the bound item and isMyGarage variables. Static inflate and bind
 * methods create a binding from the layout resource, and a subclass implements the setters.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.SelectableTextView;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageIntroductionItem;

public abstract class GarageIntroductionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView garageCarIntroductionItemOpenArrow;

  @NonNull
  public final TextView garageCarIntroductionItemOpenText;

  /**
   * Typed as a plain View, so any view type placed at this spot in the layout fits the field.
   */
  @NonNull
  public final View garageCarIntroductionItemTapArea;

  @NonNull
  public final SelectableTextView garageCarIntroductionItemValue;

  @NonNull
  public final ConstraintLayout garageIntroductionRoot;

  /**
   * Stored by the subclass setters; the getters return the last stored value, or null before any
   * set.
   */
  @Bindable
  protected GarageIntroductionItem mBoundObject;

  @Bindable
  protected ObservableBoolean mIsMyGarage;

  /**
   * The view parameters must arrive in the same order the subclass takes them from its view array.
   * Swapping two views of the same type would still compile but would bind the wrong view to the
   * field.
   */
  protected GarageIntroductionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView garageCarIntroductionItemOpenArrow,
      TextView garageCarIntroductionItemOpenText, View garageCarIntroductionItemTapArea,
      SelectableTextView garageCarIntroductionItemValue,
      ConstraintLayout garageIntroductionRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.garageCarIntroductionItemOpenArrow = garageCarIntroductionItemOpenArrow;
    this.garageCarIntroductionItemOpenText = garageCarIntroductionItemOpenText;
    this.garageCarIntroductionItemTapArea = garageCarIntroductionItemTapArea;
    this.garageCarIntroductionItemValue = garageCarIntroductionItemValue;
    this.garageIntroductionRoot = garageIntroductionRoot;
  }

  public abstract void setBoundObject(@Nullable GarageIntroductionItem boundObject);

  @Nullable
  public ObservableBoolean getIsMyGarage() {
    return mIsMyGarage;
  }

  public abstract void setIsMyGarage(@Nullable ObservableBoolean isMyGarage);

  @Nullable
  public GarageIntroductionItem getBoundObject() {
    return mBoundObject;
  }

  /**
   * Shorthand that passes the default binding component from DataBindingUtil.
   */
  @NonNull
  public static GarageIntroductionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout resource through the base class, which creates the matching binding for
   * the new view tree; root and attachToRoot behave as in LayoutInflater.
   */
  @NonNull
  @Deprecated
  public static GarageIntroductionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GarageIntroductionItemBinding>inflateInternal(inflater, R.layout.garage_introduction_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, using the default component.
   */
  @NonNull
  public static GarageIntroductionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, so the inflated view is not attached to any parent.
   */
  @NonNull
  @Deprecated
  public static GarageIntroductionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GarageIntroductionItemBinding>inflateInternal(inflater, R.layout.garage_introduction_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static GarageIntroductionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarageIntroductionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the result is cast to this type.
    return (GarageIntroductionItemBinding)bind(component, view, R.layout.garage_introduction_item);
  }
}
