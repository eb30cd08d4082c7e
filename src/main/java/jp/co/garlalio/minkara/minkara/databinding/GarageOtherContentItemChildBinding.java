/*
 * Declares the five typed view fields and the single bindable item for the child card layout, plus
 * static factories that inflate that layout or bind an existing view. The implementing class fills
 * the view fields through the constructor and supplies setBoundObject. getBoundObject returns
 * whatever was last stored, which may be null.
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

public abstract class GarageOtherContentItemChildBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observed slots the implementing binding needs. The views are
   * stored as given and never reassigned.
   */
  protected GarageOtherContentItemChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView GarageOtherContentBackground
, android.widget.ImageView GarageOtherContentBlackImage
, android.widget.ImageView GarageOtherContentImage
, android.widget.TextView GarageOtherContentLabel
, android.widget.TextView GarageOtherContentText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.garageOtherContentBackground = GarageOtherContentBackground;
    this.garageOtherContentBlackImage = GarageOtherContentBlackImage;
    this.garageOtherContentImage = GarageOtherContentImage;
    this.garageOtherContentLabel = GarageOtherContentLabel;
    this.garageOtherContentText = GarageOtherContentText;
  }


  @Bindable
  protected jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GarageResponse.OtherContentInfoItemsItems mBoundObject;
  public abstract void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GarageResponse.OtherContentInfoItemsItems BoundObject);

  @Nullable
  public jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GarageResponse.OtherContentInfoItemsItems getBoundObject() {
    return mBoundObject;
  }
  public final android.widget.ImageView garageOtherContentBackground;
  public final android.widget.ImageView garageOtherContentBlackImage;
  public final android.widget.ImageView garageOtherContentImage;
  public final android.widget.TextView garageOtherContentLabel;
  public final android.widget.TextView garageOtherContentText;
  /**
   * Uses the process-wide default binding component from DataBindingUtil.
   */
  @NonNull
  public static GarageOtherContentItemChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The cast holds because inflateInternal is given this child layout's id and returns the binding
   * for that layout.
   */
  @NonNull
  @Deprecated
  public static GarageOtherContentItemChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (GarageOtherContentItemChildBinding)ViewDataBinding.inflateInternal(inflater, jp.co.garlalio.minkara.minkara.R.layout.garage_other_content_item_child, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static GarageOtherContentItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent, so the view is not attached and gets no layout params from a parent.
   */
  @NonNull
  @Deprecated
  public static GarageOtherContentItemChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (GarageOtherContentItemChildBinding)ViewDataBinding.inflateInternal(inflater, jp.co.garlalio.minkara.minkara.R.layout.garage_other_content_item_child, null, false, bindingComponent);
  }
  /**
   * Binds a view that was already inflated from this layout. A view from any other layout makes
   * the cast fail.
   */
  @NonNull
  public static GarageOtherContentItemChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static GarageOtherContentItemChildBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (GarageOtherContentItemChildBinding)bind(bindingComponent, view, jp.co.garlalio.minkara.minkara.R.layout.garage_other_content_item_child);
  }
}
