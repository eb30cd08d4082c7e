/*
 * Binds the model_parts_list_header layout, a LinearLayout root holding an included view and a
 * no-result text view. bind finds the include by id model_top_model_name_bar_include and wraps it
 * with ModelContentsListHeaderBinding.bind. It then looks up parts_grid_list_view_no_result and
 * builds the instance, and a missing id throws a NullPointerException that names it.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class ModelPartsListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same include id as ModelNoteListHeaderBinding, but here the view is bound with
   * ModelContentsListHeaderBinding, so it must satisfy that binding's own lookups.
   */
  @NonNull
  public final ModelContentsListHeaderBinding modelTopModelNameBarInclude;

  @NonNull
  public final TextView partsGridListViewNoResult;

  private ModelPartsListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ModelContentsListHeaderBinding modelTopModelNameBarInclude,
      @NonNull TextView partsGridListViewNoResult) {
    this.rootView = rootView;
    this.modelTopModelNameBarInclude = modelTopModelNameBarInclude;
    this.partsGridListViewNoResult = partsGridListViewNoResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelPartsListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelPartsListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; any attaching to parent happens afterwards, and only when
    // requested.
    View root = inflater.inflate(R.layout.model_parts_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelPartsListHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.model_top_model_name_bar_include;
      View modelTopModelNameBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (modelTopModelNameBarInclude == null) {
        break missingId;
      }
      // The nested bind runs before the no-result lookup, so an error inside it is raised first
      // even if parts_grid_list_view_no_result is also absent.
      ModelContentsListHeaderBinding binding_modelTopModelNameBarInclude = ModelContentsListHeaderBinding.bind(modelTopModelNameBarInclude);

      id = R.id.parts_grid_list_view_no_result;
      TextView partsGridListViewNoResult = ViewBindings.findChildViewById(rootView, id);
      if (partsGridListViewNoResult == null) {
        break missingId;
      }

      return new ModelPartsListHeaderBinding((LinearLayout) rootView,
          binding_modelTopModelNameBarInclude, partsGridListViewNoResult);
    }
    // Example: with the include found but parts_grid_list_view_no_result absent, the nested
    // binding is built and then discarded as this exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
