/*
 * Binds the common_annotation_message_layout layout, whose LinearLayout root holds one required
 * TextView for the message. inflate creates the views and passes the root to bind, which looks up
 * that single child and throws a NullPointerException naming its id if it is absent.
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

public final class CommonAnnotationMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView annotationMessageMessage;

  private CommonAnnotationMessageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView annotationMessageMessage) {
    this.rootView = rootView;
    this.annotationMessageMessage = annotationMessageMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAnnotationMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAnnotationMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when asked, so the binding's root is always the
    // layout root, never the parent.
    View root = inflater.inflate(R.layout.common_annotation_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAnnotationMessageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A single lookup guards the constructor; if it fails, id still holds
    // annotation_message_message for the error text.
    missingId: {
      id = R.id.annotation_message_message;
      TextView annotationMessageMessage = ViewBindings.findChildViewById(rootView, id);
      if (annotationMessageMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind receives a root that is not a LinearLayout.
      return new CommonAnnotationMessageLayoutBinding((LinearLayout) rootView,
          annotationMessageMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
