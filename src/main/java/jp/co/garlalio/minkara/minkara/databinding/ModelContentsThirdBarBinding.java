/*
 * Binds the model_contents_third_bar layout, a LinearLayout root holding a search button and a
 * text label named serchConditionLabel. inflate creates the layout and hands its root to bind.
 * bind finds both children by id, search_btn first, and throws a NullPointerException naming the
 * first id that is absent.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class ModelContentsThirdBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final TextView serchConditionLabel;

  private ModelContentsThirdBarBinding(@NonNull LinearLayout rootView, @NonNull Button searchBtn,
      @NonNull TextView serchConditionLabel) {
    this.rootView = rootView;
    this.searchBtn = searchBtn;
    this.serchConditionLabel = serchConditionLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelContentsThirdBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only for layout parameters. When attachToParent is true the root is
   * added to parent here, so parent must then be non-null.
   */
  @NonNull
  public static ModelContentsThirdBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_contents_third_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelContentsThirdBarBinding bind(@NonNull View rootView) {
    // Checked in the order search_btn, then serch_condition_label. If both are absent only
    // search_btn is reported, because the lookup stops at the first miss.
    int id;
    missingId: {
      id = R.id.search_btn;
      Button searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.serch_condition_label;
      TextView serchConditionLabel = ViewBindings.findChildViewById(rootView, id);
      if (serchConditionLabel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found; a root of another
      // type throws a ClassCastException here.
      return new ModelContentsThirdBarBinding((LinearLayout) rootView, searchBtn,
          serchConditionLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
