/*
 * Declares typed references to the views of the activity_picture_post_list layout: twelve final
 * view fields plus a bindable PicturePostListViewModel slot. Instances come from the static
 * inflate and bind factories, which hand R.layout.activity_picture_post_list to the
 * ViewDataBinding base class. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. A concrete
 * subclass supplies the views to the protected constructor and implements setViewModel, so the
 * view model has to be set through that subclass for the layout to refresh.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.viewmodel.picturepost.PicturePostListViewModel;

public abstract class ActivityPicturePostListBinding extends ViewDataBinding {
  @NonNull
  public final View picturePostListAppBar;

  @NonNull
  public final View picturePostListBackground;

  @NonNull
  public final View picturePostListGrayedOutView;

  @NonNull
  public final RecyclerView picturePostListOtherItemList;

  @NonNull
  public final TextView picturePostListOtherItemTitle;

  @NonNull
  public final ImageView picturePostListPreview;

  @NonNull
  public final TextView picturePostListTitle;

  @NonNull
  public final View picturePostListWhatDoingArea;

  @NonNull
  public final TextView picturePostListWhatDoingCount;

  @NonNull
  public final View picturePostListWhatDoingSeparator;

  @NonNull
  public final EditText picturePostListWhatDoingText;

  @NonNull
  public final Button picturePostPostButton;

  /**
   * Current view model, null until setViewModel runs. getViewModel only reads it, while the shown
   * subclass setter stores it and also marks it dirty, so assigning the field directly would not
   * refresh the views.
   */
  @Bindable
  protected PicturePostListViewModel mViewModel;

  /**
   * The subclass passes views it has already mapped from the inflated root. _localFieldCount is
   * the number of observable fields the base class tracks, and the shown subclass passes 0.
   */
  protected ActivityPicturePostListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View picturePostListAppBar, View picturePostListBackground, View picturePostListGrayedOutView,
      RecyclerView picturePostListOtherItemList, TextView picturePostListOtherItemTitle,
      ImageView picturePostListPreview, TextView picturePostListTitle, View picturePostListWhatDoingArea,
      TextView picturePostListWhatDoingCount, View picturePostListWhatDoingSeparator,
      EditText picturePostListWhatDoingText, Button picturePostPostButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picturePostListAppBar = picturePostListAppBar;
    this.picturePostListBackground = picturePostListBackground;
    this.picturePostListGrayedOutView = picturePostListGrayedOutView;
    this.picturePostListOtherItemList = picturePostListOtherItemList;
    this.picturePostListOtherItemTitle = picturePostListOtherItemTitle;
    this.picturePostListPreview = picturePostListPreview;
    this.picturePostListTitle = picturePostListTitle;
    this.picturePostListWhatDoingArea = picturePostListWhatDoingArea;
    this.picturePostListWhatDoingCount = picturePostListWhatDoingCount;
    this.picturePostListWhatDoingSeparator = picturePostListWhatDoingSeparator;
    this.picturePostListWhatDoingText = picturePostListWhatDoingText;
    this.picturePostPostButton = picturePostPostButton;
  }

  public abstract void setViewModel(@Nullable PicturePostListViewModel viewModel);

  @Nullable
  public PicturePostListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPicturePostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPicturePostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, as with
    // LayoutInflater.inflate, and the returned binding still refers to the layout's own views.
    return ViewDataBinding.<ActivityPicturePostListBinding>inflateInternal(inflater, R.layout.activity_picture_post_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPicturePostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPicturePostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached and the caller must add
    // the binding's root view to a container itself.
    return ViewDataBinding.<ActivityPicturePostListBinding>inflateInternal(inflater, R.layout.activity_picture_post_list, null, false, component);
  }

  public static ActivityPicturePostListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPicturePostListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout; the cast relies on the base lookup
    // returning a binding for R.layout.activity_picture_post_list.
    return (ActivityPicturePostListBinding)bind(component, view, R.layout.activity_picture_post_list);
  }
}
