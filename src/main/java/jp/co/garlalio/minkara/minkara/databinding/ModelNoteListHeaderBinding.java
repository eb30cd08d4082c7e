/*
 * Binds the model_note_list_header layout, a LinearLayout root with a no-result text view and
 * three included bars. bind looks up each child in order and passes each included bar's view to
 * that bar's own bind, so the header exposes nested bindings rather than raw views. The field
 * modelContentsThirdBarInclude1 holds a ModelContentsSecondBarBinding and
 * modelContentsThirdBarInclude2 holds a ModelContentsThirdBarBinding, matching the bind call made
 * for each include id. The first missing id stops the lookup with a NullPointerException naming
 * it.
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

public final class ModelNoteListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gridListViewNoResult;

  /**
   * Because this is bound with ModelContentsSecondBarBinding, the view with id
   * model_contents_third_bar_include_1 must contain all six children that bind requires.
   */
  @NonNull
  public final ModelContentsSecondBarBinding modelContentsThirdBarInclude1;

  /**
   * Gives access to search_btn and serch_condition_label inside the view with id
   * model_contents_third_bar_include_2.
   */
  @NonNull
  public final ModelContentsThirdBarBinding modelContentsThirdBarInclude2;

  @NonNull
  public final ModelTopModelNameBarBinding modelTopModelNameBarInclude;

  private ModelNoteListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gridListViewNoResult,
      @NonNull ModelContentsSecondBarBinding modelContentsThirdBarInclude1,
      @NonNull ModelContentsThirdBarBinding modelContentsThirdBarInclude2,
      @NonNull ModelTopModelNameBarBinding modelTopModelNameBarInclude) {
    this.rootView = rootView;
    this.gridListViewNoResult = gridListViewNoResult;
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
  public static ModelNoteListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelNoteListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters during inflation; attaching is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.model_note_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelNoteListHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.grid_list_view_no_result;
      TextView gridListViewNoResult = ViewBindings.findChildViewById(rootView, id);
      if (gridListViewNoResult == null) {
        break missingId;
      }

      id = R.id.model_contents_third_bar_include_1;
      View modelContentsThirdBarInclude1 = ViewBindings.findChildViewById(rootView, id);
      if (modelContentsThirdBarInclude1 == null) {
        break missingId;
      }
      // The first include is bound before the second is looked up. A bad inner layout therefore
      // throws from ModelContentsSecondBarBinding.bind, naming an inner id such as
      // contents_category_search_grid_btn, before any later header id is checked.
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
      // This is the last lookup, and its nested binding is built before the root is cast for the
      // constructor.
      ModelTopModelNameBarBinding binding_modelTopModelNameBarInclude = ModelTopModelNameBarBinding.bind(modelTopModelNameBarInclude);

      return new ModelNoteListHeaderBinding((LinearLayout) rootView, gridListViewNoResult,
          binding_modelContentsThirdBarInclude1, binding_modelContentsThirdBarInclude2,
          binding_modelTopModelNameBarInclude);
    }
    // Example: if grid_list_view_no_result is found but model_contents_third_bar_include_1 is
    // absent, the message names that include id and no nested bind has run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
