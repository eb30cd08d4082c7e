/*
 * Wraps the model_aisha_democar_cell layout, a LinearLayout holding a NoImageAsyncImageView and a
 * TextView, in typed fields. inflate builds the layout and hands its root to bind. bind finds the
 * image first and then the text by id, and throws a NullPointerException naming the first one it
 * cannot find.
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
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;

public final class ModelAishaDemocarCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoImageAsyncImageView modelAishaDemocarCellImage;

  @NonNull
  public final TextView modelAishaDemocarCellText;

  private ModelAishaDemocarCellBinding(@NonNull LinearLayout rootView,
      @NonNull NoImageAsyncImageView modelAishaDemocarCellImage,
      @NonNull TextView modelAishaDemocarCellText) {
    this.rootView = rootView;
    this.modelAishaDemocarCellImage = modelAishaDemocarCellImage;
    this.modelAishaDemocarCellText = modelAishaDemocarCellText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelAishaDemocarCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelAishaDemocarCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the cell root. When attaching is requested,
    // parent.addView does it afterwards.
    View root = inflater.inflate(R.layout.model_aisha_democar_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelAishaDemocarCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run image first, then text. If both are absent, only model_aisha_democar_cell_image
    // is reported, because the first break ends the block.
    missingId: {
      id = R.id.model_aisha_democar_cell_image;
      NoImageAsyncImageView modelAishaDemocarCellImage = ViewBindings.findChildViewById(rootView, id);
      if (modelAishaDemocarCellImage == null) {
        break missingId;
      }

      id = R.id.model_aisha_democar_cell_text;
      TextView modelAishaDemocarCellText = ViewBindings.findChildViewById(rootView, id);
      if (modelAishaDemocarCellText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. rootView must be a LinearLayout for this cast.
      return new ModelAishaDemocarCellBinding((LinearLayout) rootView, modelAishaDemocarCellImage,
          modelAishaDemocarCellText);
    }
    // getResourceName returns a package:type/entry string, so a missing text view yields a message
    // ending in id/model_aisha_democar_cell_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
