/*
 * Inflates activity_survey_tutorial and holds its root RelativeLayout and five TextViews in final
 * fields. Both inflate overloads funnel into bind, which looks up each view by id in a fixed
 * order. bind throws as soon as one view is absent, so a constructed instance never holds a null
 * view. getRoot returns the inflated root for the caller to display.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class ActivitySurveyTutorialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tutorialSurveyAView;

  @NonNull
  public final TextView tutorialSurveyBView;

  @NonNull
  public final TextView tutorialSurveyCView;

  @NonNull
  public final TextView tutorialSurveyDView;

  @NonNull
  public final TextView tutorialSurveyNoneView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivitySurveyTutorialBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tutorialSurveyAView, @NonNull TextView tutorialSurveyBView,
      @NonNull TextView tutorialSurveyCView, @NonNull TextView tutorialSurveyDView,
      @NonNull TextView tutorialSurveyNoneView) {
    this.rootView = rootView;
    this.tutorialSurveyAView = tutorialSurveyAView;
    this.tutorialSurveyBView = tutorialSurveyBView;
    this.tutorialSurveyCView = tutorialSurveyCView;
    this.tutorialSurveyDView = tutorialSurveyDView;
    this.tutorialSurveyNoneView = tutorialSurveyNoneView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given: the parent supplies layout
    // params, but inflate returns the new root instead of the parent. The root is then added by
    // hand, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_survey_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyTutorialBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so after a break id holds the missing view's id. For
    // example, if the b view is absent, id is R.id.tutorial_survey_b_view and the c, d and none
    // lookups never run.
    missingId: {
      id = R.id.tutorial_survey_a_view;
      // findChildViewById searches below rootView and returns null when no descendant has this id.
      TextView tutorialSurveyAView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialSurveyAView == null) {
        break missingId;
      }

      id = R.id.tutorial_survey_b_view;
      TextView tutorialSurveyBView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialSurveyBView == null) {
        break missingId;
      }

      id = R.id.tutorial_survey_c_view;
      TextView tutorialSurveyCView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialSurveyCView == null) {
        break missingId;
      }

      id = R.id.tutorial_survey_d_view;
      TextView tutorialSurveyDView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialSurveyDView == null) {
        break missingId;
      }

      id = R.id.tutorial_survey_none_view;
      TextView tutorialSurveyNoneView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialSurveyNoneView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ActivitySurveyTutorialBinding((RelativeLayout) rootView, tutorialSurveyAView,
          tutorialSurveyBView, tutorialSurveyCView, tutorialSurveyDView, tutorialSurveyNoneView);
    }
    // getResourceName turns the numeric id into its full name, in the package:type/entry form, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
