/*
 * Abstract data binding for a list row holding a user image, user and owner names, a mutual label
 * and area, follow, delete and approval buttons, and an included loading header. It declares no
 * bindable variables, so its fields serve as direct view handles for callers to fill in. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.recycler_view_item. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;

public abstract class RecyclerViewItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnApproval;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnFollow;

  @NonNull
  public final TextView isMutual;

  @NonNull
  public final LinearLayout mutualArea;

  /**
   * This is a nested binding for the included header, not a view. Although it is annotated
   * NonNull, the subclass passes null when the included root is not found.
   */
  @NonNull
  public final SwiperefreshHeadLayoutBinding nextLoading;

  @NonNull
  public final TextView ownerName;

  /**
   * recyclerItem is the row's root FrameLayout, the same view the binding is built on.
   */
  @NonNull
  public final FrameLayout recyclerItem;

  @NonNull
  public final NoImageAsyncImageView userImageUrl;

  @NonNull
  public final RelativeLayout userLabel;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout variableArea;

  /**
   * _localFieldCount is the number of observables the subclass watches, which is 0 for this row.
   * The other arguments are the views already located by the subclass.
   */
  protected RecyclerViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnApproval, ImageView btnDelete, ImageView btnFollow, TextView isMutual,
      LinearLayout mutualArea, SwiperefreshHeadLayoutBinding nextLoading, TextView ownerName,
      FrameLayout recyclerItem, NoImageAsyncImageView userImageUrl, RelativeLayout userLabel,
      TextView userName, LinearLayout variableArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApproval = btnApproval;
    this.btnDelete = btnDelete;
    this.btnFollow = btnFollow;
    this.isMutual = isMutual;
    this.mutualArea = mutualArea;
    this.nextLoading = nextLoading;
    this.ownerName = ownerName;
    this.recyclerItem = recyclerItem;
    this.userImageUrl = userImageUrl;
    this.userLabel = userLabel;
    this.userName = userName;
    this.variableArea = variableArea;
  }

  @NonNull
  public static RecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the parent supplies layout params and the row is
    // attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Casts the result to this type, which holds because the layout is fixed to
    // recycler_view_item.
    return (RecyclerViewItemBinding)ViewDataBinding.<RecyclerViewItemBinding>inflateInternal(inflater, R.layout.recycler_view_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the row root has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (RecyclerViewItemBinding)ViewDataBinding.<RecyclerViewItemBinding>inflateInternal(inflater, R.layout.recycler_view_item, null, false, bindingComponent);
  }

  @NonNull
  public static RecyclerViewItemBinding bind(@NonNull View view) {
    // The view passed in should be a recycler_view_item root for the cast in the component
    // overload to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerViewItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (RecyclerViewItemBinding)bind(bindingComponent, view, R.layout.recycler_view_item);
  }
}
