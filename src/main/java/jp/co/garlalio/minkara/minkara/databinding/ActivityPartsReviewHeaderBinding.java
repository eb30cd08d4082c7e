/*
 * Binds activity_parts_review_header to three views (mainImageView, partsCategoryImage and
 * ratingBar) and to a nullable PostPartsReviewFragment kept in mView. The view references are
 * final and are set once by the constructor from arguments the subclass passes in. The subclass
 * also implements setView. Each inflate and bind factory resolves to
 * ViewDataBinding.inflateInternal or bind with the header layout, substituting DataBindingUtil's
 * default component when none is given.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.post.PostPartsReviewFragment;

public abstract class ActivityPartsReviewHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mainImageView;

  @NonNull
  public final ImageView partsCategoryImage;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  /**
   * Null until setView stores a fragment; getView returns it unchanged.
   */
  @Bindable
  protected PostPartsReviewFragment mView;

  protected ActivityPartsReviewHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mainImageView, ImageView partsCategoryImage,
      AppCompatRatingBar ratingBar) {
    // The superclass records the root and local field count first; after that the three view
    // fields cannot be reassigned for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainImageView = mainImageView;
    this.partsCategoryImage = partsCategoryImage;
    this.ratingBar = ratingBar;
  }

  public abstract void setView(@Nullable PostPartsReviewFragment view);

  /**
   * Returns the bound fragment, not a View; the inflated root is reached through ViewDataBinding's
   * getRoot instead.
   */
  @Nullable
  public PostPartsReviewFragment getView() {
    return mView;
  }

  @NonNull
  public static ActivityPartsReviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartsReviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the header view is not
    // added to it.
    return ViewDataBinding.<ActivityPartsReviewHeaderBinding>inflateInternal(inflater, R.layout.activity_parts_review_header, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartsReviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartsReviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the header view detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityPartsReviewHeaderBinding>inflateInternal(inflater, R.layout.activity_parts_review_header, null, false, component);
  }

  public static ActivityPartsReviewHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartsReviewHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view coming from activity_parts_review_header, because bind resolves
    // the binding by that layout id.
    return (ActivityPartsReviewHeaderBinding)bind(component, view, R.layout.activity_parts_review_header);
  }
}
