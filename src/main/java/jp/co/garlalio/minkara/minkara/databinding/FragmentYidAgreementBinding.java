/*
 * Exposes the views of a second agreement layout as final fields, keeps that layout's view model
 * slot, and offers static inflate and bind entry points. All inflate overloads end in
 * ViewDataBinding.inflateInternal, and all bind overloads end in ViewDataBinding.bind, both with
 * R.layout.fragment_yid_agreement. The result is cast to this abstract type because the library
 * supplies the concrete subclass. Unlike the plain View fields, body is typed as
 * BottomDetectScrollView, so code using it can reach that class's own API without casting.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.scrollView.BottomDetectScrollView;
import jp.co.garlalio.minkara.minkarakt.viewmodel.YIdAgreementViewModel;

/**
 * Callers see only fields and accessors. How a new view model is stored, and whether that
 * refreshes views, is decided by the subclass through the abstract setViewModel.
 */
public abstract class FragmentYidAgreementBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once, in the constructor, from views a subclass has resolved
   * by id. Each field's declared type is the type the constructor receives, so no cast is needed
   * at use sites.
   */
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final AppCompatImageView arrow1;

  @NonNull
  public final AppCompatImageView arrow2;

  @NonNull
  public final AppCompatImageView arrow3;

  /**
   * The scroll container is held as BottomDetectScrollView rather than a generic ScrollView, so
   * its specific behaviour is reachable through this field.
   */
  @NonNull
  public final BottomDetectScrollView body;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView helpTitle;

  @NonNull
  public final ConstraintLayout logo;

  @NonNull
  public final ImageView logoMinkara;

  @NonNull
  public final ImageView logoYahoo;

  @NonNull
  public final TextView notice;

  @NonNull
  public final TextView oldPrivacyPolicyText;

  @NonNull
  public final TextView oldPrivacyPolicyTitle;

  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final TextView privacyPolicyTitle;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final Space space4;

  @NonNull
  public final Space space5;

  @NonNull
  public final Space space6;

  @NonNull
  public final TextView textBody;

  @NonNull
  public final TextView title;

  @NonNull
  public final View yidAgreeButton;

  @NonNull
  public final ConstraintLayout yidAgreeButtonArea;

  @NonNull
  public final TextView yidAgreeButtonText1;

  @NonNull
  public final TextView yidAgreeButtonText2;

  @NonNull
  public final TextView yidDenyText;

  @Bindable
  protected YIdAgreementViewModel mViewModel;

  /**
   * Receives 28 views in a fixed order and stores each in the field of the same name. Several
   * parameters share a type, such as the six Space and the many TextView arguments. A subclass
   * that passes them in the wrong order would compile but wire the wrong views, for example space2
   * into space1.
   */
  protected FragmentYidAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, AppCompatImageView arrow1, AppCompatImageView arrow2,
      AppCompatImageView arrow3, BottomDetectScrollView body, TextView helpText, TextView helpTitle,
      ConstraintLayout logo, ImageView logoMinkara, ImageView logoYahoo, TextView notice,
      TextView oldPrivacyPolicyText, TextView oldPrivacyPolicyTitle, TextView privacyPolicyText,
      TextView privacyPolicyTitle, Space space1, Space space2, Space space3, Space space4,
      Space space5, Space space6, TextView textBody, TextView title, View yidAgreeButton,
      ConstraintLayout yidAgreeButtonArea, TextView yidAgreeButtonText1,
      TextView yidAgreeButtonText2, TextView yidDenyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.body = body;
    this.helpText = helpText;
    this.helpTitle = helpTitle;
    this.logo = logo;
    this.logoMinkara = logoMinkara;
    this.logoYahoo = logoYahoo;
    this.notice = notice;
    this.oldPrivacyPolicyText = oldPrivacyPolicyText;
    this.oldPrivacyPolicyTitle = oldPrivacyPolicyTitle;
    this.privacyPolicyText = privacyPolicyText;
    this.privacyPolicyTitle = privacyPolicyTitle;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.space4 = space4;
    this.space5 = space5;
    this.space6 = space6;
    this.textBody = textBody;
    this.title = title;
    this.yidAgreeButton = yidAgreeButton;
    this.yidAgreeButtonArea = yidAgreeButtonArea;
    this.yidAgreeButtonText1 = yidAgreeButtonText1;
    this.yidAgreeButtonText2 = yidAgreeButtonText2;
    this.yidDenyText = yidDenyText;
  }

  /**
   * Left abstract so the concrete binding decides what setting a view model does.
   */
  public abstract void setViewModel(@Nullable YIdAgreementViewModel viewModel);

  /**
   * Returns the last stored view model, or null if none has been set.
   */
  @Nullable
  public YIdAgreementViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Form suited to a fragment's onCreateView. It forwards root and attachToRoot and supplies the
   * default binding component.
   */
  @NonNull
  public static FragmentYidAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared end point for inflation with a parent. inflateInternal inflates this layout and binds
   * it. When attachToRoot is false, root only provides layout parameters and the returned root is
   * not added to it.
   */
  @NonNull
  @Deprecated
  public static FragmentYidAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYidAgreementBinding>inflateInternal(inflater, R.layout.fragment_yid_agreement, root, attachToRoot, component);
  }

  /**
   * For inflation without a parent. It forwards with the default component and ends in a null root
   * and attachToRoot false.
   */
  @NonNull
  public static FragmentYidAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing null as the root means the top view gets no layout parameters from a parent at
   * inflation time.
   */
  @NonNull
  @Deprecated
  public static FragmentYidAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentYidAgreementBinding>inflateInternal(inflater, R.layout.fragment_yid_agreement, null, false, component);
  }

  /**
   * Attaches a binding to a view tree of this layout that is already inflated, using the default
   * component.
   */
  public static FragmentYidAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind returns a general binding for the view and layout id. The cast narrows it
   * to this class.
   */
  @Deprecated
  public static FragmentYidAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentYidAgreementBinding)bind(component, view, R.layout.fragment_yid_agreement);
  }
}
