/*
 * Gives typed access to a name bar layout: a LinearLayout root holding the modelIcon ImageView and
 * the modelTitle TextView. Both inflate overloads finish in bind, which resolves the two children
 * by ID. bind either returns the binding or throws a NullPointerException naming the first missing
 * ID.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class ModelTopModelNameBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView modelIcon;

  @NonNull
  public final TextView modelTitle;

  private ModelTopModelNameBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView modelIcon,
      @NonNull TextView modelTitle) {
    this.rootView = rootView;
    this.modelIcon = modelIcon;
    this.modelTitle = modelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelTopModelNameBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelTopModelNameBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes LayoutInflater return the bar's own root, which bind expects;
    // attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.model_top_model_name_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelTopModelNameBarBinding bind(@NonNull View rootView) {
    int id;
    // model_icon is checked before model_title, so a layout lacking both reports model_icon.
    missingId: {
      id = R.id.model_icon;
      ImageView modelIcon = ViewBindings.findChildViewById(rootView, id);
      if (modelIcon == null) {
        break missingId;
      }

      id = R.id.model_title;
      TextView modelTitle = ViewBindings.findChildViewById(rootView, id);
      if (modelTitle == null) {
        break missingId;
      }

      return new ModelTopModelNameBarBinding((LinearLayout) rootView, modelIcon, modelTitle);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
