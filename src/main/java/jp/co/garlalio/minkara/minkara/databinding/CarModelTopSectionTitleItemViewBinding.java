/*
 * Holds typed references to the container, icon and title views of the section title layout,
 * together with the SectionNameItem bound to it. Static factories inflate
 * R.layout.car_model_top_section_title_item_view or attach to an existing view of that layout,
 * casting the result to this type. The overloads without a component use DataBindingUtil's default
 * one and forward to the deprecated overloads. CarModelTopSectionTitleItemViewBindingImpl
 * implements setBoundObject and turns the item into view state.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.carModel.CarModelTopRecyclerViewAdapterItem;

public abstract class CarModelTopSectionTitleItemViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout customizableSectionViewName;

  @NonNull
  public final ImageView sectionIcon;

  @NonNull
  public final AppCompatTextView sectionTitle;

  @Bindable
  protected CarModelTopRecyclerViewAdapterItem.SectionNameItem mBoundObject;

  protected CarModelTopSectionTitleItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout customizableSectionViewName, ImageView sectionIcon,
      AppCompatTextView sectionTitle) {
    // _localFieldCount is the number of observable slots the subclass may register; the subclass
    // passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.customizableSectionViewName = customizableSectionViewName;
    this.sectionIcon = sectionIcon;
    this.sectionTitle = sectionTitle;
  }

  public abstract void setBoundObject(@Nullable CarModelTopRecyclerViewAdapterItem.SectionNameItem boundObject);

  @Nullable
  public CarModelTopRecyclerViewAdapterItem.SectionNameItem getBoundObject() {
    return mBoundObject;
  }

  @NonNull
  public static CarModelTopSectionTitleItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarModelTopSectionTitleItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return ViewDataBinding.<CarModelTopSectionTitleItemViewBinding>inflateInternal(inflater, R.layout.car_model_top_section_title_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static CarModelTopSectionTitleItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarModelTopSectionTitleItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<CarModelTopSectionTitleItemViewBinding>inflateInternal(inflater, R.layout.car_model_top_section_title_item_view, null, false, component);
  }

  public static CarModelTopSectionTitleItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarModelTopSectionTitleItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout on an already inflated view and casts it to this class.
    return (CarModelTopSectionTitleItemViewBinding)bind(component, view, R.layout.car_model_top_section_title_item_view);
  }
}
