/*
 * Abstract data-binding holder for the new-resister-recommend layout. It exposes fourteen views,
 * several of them plain spacer Views, and one bindable viewModel variable whose setter is left to
 * the concrete subclass. Callers get an instance through the inflate or bind overloads, which pass
 * this layout's id to ViewDataBinding and use the default binding component when none is given.
 * Callers then assign a view model, and the subclass pushes the model's text into
 * newResisterRecommendText.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.viewmodel.NewResisterRecommendViewModel;

public abstract class FragmentNewResisterRecommendBinding extends ViewDataBinding {
  /**
   * Fields typed View give access only to View members; callers must cast to reach anything more
   * specific.
   */
  @NonNull
  public final View newResisterRecommendBackground;

  @NonNull
  public final ImageView newResisterRecommendClose;

  @NonNull
  public final ImageView newResisterRecommendImage;

  @NonNull
  public final View newResisterRecommendImageLeftSpace;

  @NonNull
  public final View newResisterRecommendImageRightSpace;

  @NonNull
  public final View newResisterRecommendImageTopSpace;

  @NonNull
  public final View newResisterRecommendLoginButton;

  @NonNull
  public final View newResisterRecommendLoginButtonBottomSpace;

  @NonNull
  public final TextView newResisterRecommendLoginText;

  @NonNull
  public final ImageView newResisterRecommendStringImage;

  @NonNull
  public final TextView newResisterRecommendText;

  @NonNull
  public final View newResisterRecommendTextBottomSpace;

  @NonNull
  public final View newResisterRecommendTextTopSpace;

  @NonNull
  public final View spaceImageStringImage;

  /**
   * Written only through the subclass's setViewModel; it is null until a model is assigned, and
   * getViewModel then returns null as well.
   */
  @Bindable
  protected NewResisterRecommendViewModel mViewModel;

  protected FragmentNewResisterRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View newResisterRecommendBackground,
      ImageView newResisterRecommendClose, ImageView newResisterRecommendImage,
      View newResisterRecommendImageLeftSpace, View newResisterRecommendImageRightSpace,
      View newResisterRecommendImageTopSpace, View newResisterRecommendLoginButton,
      View newResisterRecommendLoginButtonBottomSpace, TextView newResisterRecommendLoginText,
      ImageView newResisterRecommendStringImage, TextView newResisterRecommendText,
      View newResisterRecommendTextBottomSpace, View newResisterRecommendTextTopSpace,
      View spaceImageStringImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newResisterRecommendBackground = newResisterRecommendBackground;
    this.newResisterRecommendClose = newResisterRecommendClose;
    this.newResisterRecommendImage = newResisterRecommendImage;
    this.newResisterRecommendImageLeftSpace = newResisterRecommendImageLeftSpace;
    this.newResisterRecommendImageRightSpace = newResisterRecommendImageRightSpace;
    this.newResisterRecommendImageTopSpace = newResisterRecommendImageTopSpace;
    this.newResisterRecommendLoginButton = newResisterRecommendLoginButton;
    this.newResisterRecommendLoginButtonBottomSpace = newResisterRecommendLoginButtonBottomSpace;
    this.newResisterRecommendLoginText = newResisterRecommendLoginText;
    this.newResisterRecommendStringImage = newResisterRecommendStringImage;
    this.newResisterRecommendText = newResisterRecommendText;
    this.newResisterRecommendTextBottomSpace = newResisterRecommendTextBottomSpace;
    this.newResisterRecommendTextTopSpace = newResisterRecommendTextTopSpace;
    this.spaceImageStringImage = spaceImageStringImage;
  }

  /**
   * Abstract so the subclass can, besides storing the model, mark its dirty bits and request a
   * rebind.
   */
  public abstract void setViewModel(@Nullable NewResisterRecommendViewModel viewModel);

  @Nullable
  public NewResisterRecommendViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewResisterRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewResisterRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding the library builds; the result comes back typed
    // as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_resister_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewResisterRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewResisterRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root is never attached, so the caller must add it to a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_resister_recommend, null, false, component);
  }

  public static FragmentNewResisterRecommendBinding bind(@NonNull View view) {
    // Uses the default component; the view must already be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewResisterRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view belongs to fragment_new_resister_recommend.
    return (FragmentNewResisterRecommendBinding)bind(component, view, R.layout.fragment_new_resister_recommend);
  }
}
