/*
 * Maps a header layout with a LinearLayout root onto typed fields: a button, a nested bar binding,
 * two text views and a progress bar. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up each child by id in a fixed order and builds the object only when every
 * child is found. If a child is missing, bind throws a NullPointerException naming the first
 * missing id in that order, so callers never get a partly filled binding.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class ModelReviewListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button carReviewButton;

  /**
   * Holds the nested binding for the included bar rather than the raw included view, so the bar's
   * own children are reached through this object.
   */
  @NonNull
  public final ModelContentsThirdBarBinding modelContentsThirdBarInclude;

  @NonNull
  public final TextView modelReviewListNoResult;

  @NonNull
  public final ProgressBar modelReviewTotalEvaluetionStar;

  @NonNull
  public final TextView modelTopUserEvaluetion;

  /**
   * Private, so the only way to get an instance is bind, after every child has been found.
   */
  private ModelReviewListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull Button carReviewButton,
      @NonNull ModelContentsThirdBarBinding modelContentsThirdBarInclude,
      @NonNull TextView modelReviewListNoResult, @NonNull ProgressBar modelReviewTotalEvaluetionStar,
      @NonNull TextView modelTopUserEvaluetion) {
    this.rootView = rootView;
    this.carReviewButton = carReviewButton;
    this.modelContentsThirdBarInclude = modelContentsThirdBarInclude;
    this.modelReviewListNoResult = modelReviewListNoResult;
    this.modelReviewTotalEvaluetionStar = modelReviewTotalEvaluetionStar;
    this.modelTopUserEvaluetion = modelTopUserEvaluetion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout parameters from a container.
   */
  @NonNull
  public static ModelReviewListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so it can build layout parameters for the root.
   * Attaching is done separately by addView, so the parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ModelReviewListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_review_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelReviewListHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.car_review_button;
      // findChildViewById searches below the root and returns null when no descendant carries the
      // id.
      Button carReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (carReviewButton == null) {
        break missingId;
      }

      id = R.id.model_contents_third_bar_include;
      View modelContentsThirdBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (modelContentsThirdBarInclude == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found, before the remaining lookups, and only
      // the resulting binding is kept.
      ModelContentsThirdBarBinding binding_modelContentsThirdBarInclude = ModelContentsThirdBarBinding.bind(modelContentsThirdBarInclude);

      id = R.id.model_review_list_no_result;
      TextView modelReviewListNoResult = ViewBindings.findChildViewById(rootView, id);
      if (modelReviewListNoResult == null) {
        break missingId;
      }

      id = R.id.model_review_total_evaluetion_star;
      ProgressBar modelReviewTotalEvaluetionStar = ViewBindings.findChildViewById(rootView, id);
      if (modelReviewTotalEvaluetionStar == null) {
        break missingId;
      }

      id = R.id.model_top_user_evaluetion;
      TextView modelTopUserEvaluetion = ViewBindings.findChildViewById(rootView, id);
      if (modelTopUserEvaluetion == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a root of another type fails
      // here with ClassCastException rather than with a missing-id message.
      return new ModelReviewListHeaderBinding((LinearLayout) rootView, carReviewButton,
          binding_modelContentsThirdBarInclude, modelReviewListNoResult,
          modelReviewTotalEvaluetionStar, modelTopUserEvaluetion);
    }
    // getResourceName turns the numeric id into its full package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
