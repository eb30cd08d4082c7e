/*
 * Binds the activity_parts_review_footer2 layout to a nullable PartsReviewImageListItem kept in
 * mViewModel. Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * bind with that layout resource. The overloads without a component fill in DataBindingUtil's
 * default component. The concrete subclass supplies setViewModel, which is the only writer of the
 * field.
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
import jp.co.garlalio.minkara.minkarakt.view.partsreview.post.PartsReviewImageListItem;

public abstract class ActivityPartsReviewFooter2Binding extends ViewDataBinding {
  /**
   * Stays null until setViewModel stores an item, and getViewModel hands back exactly what was
   * stored.
   */
  @Bindable
  protected PartsReviewImageListItem mViewModel;

  protected ActivityPartsReviewFooter2Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PartsReviewImageListItem viewModel);

  @Nullable
  public PartsReviewImageListItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPartsReviewFooter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the returned binding's root
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartsReviewFooter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPartsReviewFooter2Binding>inflateInternal(inflater, R.layout.activity_parts_review_footer2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartsReviewFooter2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartsReviewFooter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated view gets no parent layout parameters and
    // is attached nowhere.
    return ViewDataBinding.<ActivityPartsReviewFooter2Binding>inflateInternal(inflater, R.layout.activity_parts_review_footer2, null, false, component);
  }

  public static ActivityPartsReviewFooter2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartsReviewFooter2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_parts_review_footer2, since
    // bind looks the binding up by that layout id.
    return (ActivityPartsReviewFooter2Binding)bind(component, view, R.layout.activity_parts_review_footer2);
  }
}
