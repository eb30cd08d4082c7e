/*
 * Declares the binding type for the parts review pager image layout, which has no variables.
 * Static inflate and bind methods create it or attach it to a view already inflated from the
 * layout. Overloads without a component pass DataBindingUtil's default one to their deprecated
 * twins. Those twins call ViewDataBinding with this layout's resource id.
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

import jp.co.garlalio.minkara.minkara.R;

/**
 * Base binding for R.layout.item_parts_review_view_pager_image.
 */
public abstract class ItemPartsReviewViewPagerImageBinding extends ViewDataBinding {
  /**
   * The subclass passes how many observable slots it needs.
   */
  protected ItemPartsReviewViewPagerImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot decides whether the inflated root is added to root or only borrows its layout
   * parameters.
   */
  @NonNull
  public static ItemPartsReviewViewPagerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartsReviewViewPagerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPartsReviewViewPagerImageBinding>inflateInternal(inflater, R.layout.item_parts_review_view_pager_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartsReviewViewPagerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent; the caller places the root view.
   */
  @NonNull
  @Deprecated
  public static ItemPartsReviewViewPagerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPartsReviewViewPagerImageBinding>inflateInternal(inflater, R.layout.item_parts_review_view_pager_image, null, false, component);
  }

  public static ItemPartsReviewViewPagerImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding found for view belongs to this layout.
   */
  @Deprecated
  public static ItemPartsReviewViewPagerImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPartsReviewViewPagerImageBinding)bind(component, view, R.layout.item_parts_review_view_pager_image);
  }
}
