/*
 * Declares typed view references for the survey_satisfaction_page_1_dialog_fragment layout, built
 * on the data-binding library's ViewDataBinding rather than the plain ViewBinding pattern. The
 * references are four face-icon views, four dialog-button views, a base view, a bottom view and
 * five AppCompatTextViews. This class is abstract and stores the views its protected constructor
 * receives. Its static inflate and bind methods pass the layout ID to ViewDataBinding, which
 * produces the concrete instance. The overloads without a component pass DataBindingUtil's default
 * component, and the component-taking overloads are marked deprecated.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;

public abstract class SurveySatisfactionPage1DialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bottomText;

  /**
   * The four iconFace* fields and the four surveySatisfactionDialogButton* fields are plain Views,
   * so type-specific members need a cast.
   */
  @NonNull
  public final View iconFaceExcellent;

  @NonNull
  public final View iconFaceGood;

  @NonNull
  public final View iconFacePoor;

  @NonNull
  public final View iconFaceWorst;

  @NonNull
  public final View page1BaseView;

  @NonNull
  public final AppCompatTextView pageNumber1;

  @NonNull
  public final AppCompatTextView pageNumber2;

  @NonNull
  public final View surveySatisfactionDialogBottom;

  @NonNull
  public final View surveySatisfactionDialogButton1;

  @NonNull
  public final View surveySatisfactionDialogButton2;

  @NonNull
  public final View surveySatisfactionDialogButton3;

  @NonNull
  public final View surveySatisfactionDialogButton4;

  @NonNull
  public final AppCompatTextView titleNumberText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding; the view arguments are
   * stored as given, and nothing here checks them against null.
   */
  protected SurveySatisfactionPage1DialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView bottomText, View iconFaceExcellent,
      View iconFaceGood, View iconFacePoor, View iconFaceWorst, View page1BaseView,
      AppCompatTextView pageNumber1, AppCompatTextView pageNumber2,
      View surveySatisfactionDialogBottom, View surveySatisfactionDialogButton1,
      View surveySatisfactionDialogButton2, View surveySatisfactionDialogButton3,
      View surveySatisfactionDialogButton4, AppCompatTextView titleNumberText,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomText = bottomText;
    this.iconFaceExcellent = iconFaceExcellent;
    this.iconFaceGood = iconFaceGood;
    this.iconFacePoor = iconFacePoor;
    this.iconFaceWorst = iconFaceWorst;
    this.page1BaseView = page1BaseView;
    this.pageNumber1 = pageNumber1;
    this.pageNumber2 = pageNumber2;
    this.surveySatisfactionDialogBottom = surveySatisfactionDialogBottom;
    this.surveySatisfactionDialogButton1 = surveySatisfactionDialogButton1;
    this.surveySatisfactionDialogButton2 = surveySatisfactionDialogButton2;
    this.surveySatisfactionDialogButton3 = surveySatisfactionDialogButton3;
    this.surveySatisfactionDialogButton4 = surveySatisfactionDialogButton4;
    this.titleNumberText = titleNumberText;
    this.titleText = titleText;
  }

  @NonNull
  public static SurveySatisfactionPage1DialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's process-wide default component, which stays null until one is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurveySatisfactionPage1DialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource ID with the given root and attach flag and
    // returns the binding created for it; the explicit type argument casts it to this class.
    return ViewDataBinding.<SurveySatisfactionPage1DialogFragmentBinding>inflateInternal(inflater, R.layout.survey_satisfaction_page_1_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SurveySatisfactionPage1DialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, since the component overload passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurveySatisfactionPage1DialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SurveySatisfactionPage1DialogFragmentBinding>inflateInternal(inflater, R.layout.survey_satisfaction_page_1_dialog_fragment, null, false, component);
  }

  public static SurveySatisfactionPage1DialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurveySatisfactionPage1DialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for an already-inflated view by this layout ID,
    // and the result is cast to this class.
    return (SurveySatisfactionPage1DialogFragmentBinding)bind(component, view, R.layout.survey_satisfaction_page_1_dialog_fragment);
  }
}
