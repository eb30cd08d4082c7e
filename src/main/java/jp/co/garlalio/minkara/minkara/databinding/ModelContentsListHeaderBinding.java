/*
 * Combines three separately bound sub-bars of the model_contents_list_header layout under one
 * LinearLayout root. bind finds each sub-bar's root view by id and passes it at once to that
 * sub-bar's own bind, storing the resulting bindings rather than the views. A missing id throws a
 * NullPointerException naming it. Sub-bars are bound in order, so the first two may already be
 * bound when the third turns out to be missing.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class ModelContentsListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id model_contents_third_bar_include_1 is bound as a
   * ModelContentsSecondBarBinding, and include_2 as a ModelContentsThirdBarBinding. The declared
   * type decides which sub-bar fields are available, not the name.
   */
  @NonNull
  public final ModelContentsSecondBarBinding modelContentsThirdBarInclude1;

  @NonNull
  public final ModelContentsThirdBarBinding modelContentsThirdBarInclude2;

  @NonNull
  public final ModelTopModelNameBarBinding modelTopModelNameBarInclude;

  private ModelContentsListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ModelContentsSecondBarBinding modelContentsThirdBarInclude1,
      @NonNull ModelContentsThirdBarBinding modelContentsThirdBarInclude2,
      @NonNull ModelTopModelNameBarBinding modelTopModelNameBarInclude) {
    this.rootView = rootView;
    this.modelContentsThirdBarInclude1 = modelContentsThirdBarInclude1;
    this.modelContentsThirdBarInclude2 = modelContentsThirdBarInclude2;
    this.modelTopModelNameBarInclude = modelTopModelNameBarInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelContentsListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelContentsListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns this layout's own root. The parent is used only for layout params and,
    // when attachToParent is set, for the addView below.
    View root = inflater.inflate(R.layout.model_contents_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelContentsListHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.model_contents_third_bar_include_1;
      View modelContentsThirdBarInclude1 = ViewBindings.findChildViewById(rootView, id);
      if (modelContentsThirdBarInclude1 == null) {
        break missingId;
      }
      // Each nested bind runs as soon as its view is found, so a failure inside it propagates
      // before the later ids are checked.
      ModelContentsSecondBarBinding binding_modelContentsThirdBarInclude1 = ModelContentsSecondBarBinding.bind(modelContentsThirdBarInclude1);

      id = R.id.model_contents_third_bar_include_2;
      View modelContentsThirdBarInclude2 = ViewBindings.findChildViewById(rootView, id);
      if (modelContentsThirdBarInclude2 == null) {
        break missingId;
      }
      ModelContentsThirdBarBinding binding_modelContentsThirdBarInclude2 = ModelContentsThirdBarBinding.bind(modelContentsThirdBarInclude2);

      id = R.id.model_top_model_name_bar_include;
      View modelTopModelNameBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (modelTopModelNameBarInclude == null) {
        break missingId;
      }
      ModelTopModelNameBarBinding binding_modelTopModelNameBarInclude = ModelTopModelNameBarBinding.bind(modelTopModelNameBarInclude);

      // Receives the three nested bindings, not their views. rootView must be a LinearLayout for
      // the cast.
      return new ModelContentsListHeaderBinding((LinearLayout) rootView,
          binding_modelContentsThirdBarInclude1, binding_modelContentsThirdBarInclude2,
          binding_modelTopModelNameBarInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
