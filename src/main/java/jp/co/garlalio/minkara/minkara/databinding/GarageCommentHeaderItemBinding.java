/*
 * Exposes the commentWriteBtn and mint views of the garage_comment_header_item layout along with
 * the GarageCommentHeaderItem that drives it, and gives the inflate and bind entry points for that
 * layout. Each overload resolves through ViewDataBinding with R.layout.garage_comment_header_item.
 * The forms that take a component are deprecated; the others pass DataBindingUtil's default
 * component. The item is written through setBoundObject, implemented in
 * GarageCommentHeaderItemBindingImpl, and read back with getBoundObject.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageCommentHeaderItem;

public abstract class GarageCommentHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout commentWriteBtn;

  @NonNull
  public final ImageView mint;

  /**
   * Null until setBoundObject runs. While it is null, GarageCommentHeaderItemBindingImpl treats
   * every flag as false and sets all three message views to GONE.
   */
  @Bindable
  protected GarageCommentHeaderItem mBoundObject;

  /**
   * The subclass locates both views by id and passes them in. Only these two are public; the
   * data-bound views stay private to the subclass.
   */
  protected GarageCommentHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout commentWriteBtn, ImageView mint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentWriteBtn = commentWriteBtn;
    this.mint = mint;
  }

  public abstract void setBoundObject(@Nullable GarageCommentHeaderItem boundObject);

  @Nullable
  public GarageCommentHeaderItem getBoundObject() {
    return mBoundObject;
  }

  @NonNull
  public static GarageCommentHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GarageCommentHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GarageCommentHeaderItemBinding>inflateInternal(inflater, R.layout.garage_comment_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static GarageCommentHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GarageCommentHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GarageCommentHeaderItemBinding>inflateInternal(inflater, R.layout.garage_comment_header_item, null, false, component);
  }

  public static GarageCommentHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarageCommentHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of garage_comment_header_item.
    return (GarageCommentHeaderItemBinding)bind(component, view, R.layout.garage_comment_header_item);
  }
}
