/*
 * Wraps the photo_view layout, whose binding exposes only its LinearLayout root and no child
 * views. inflate builds the tree, optionally attaches it, and passes it to bind, which checks for
 * null and casts the root.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.garlalio.minkara.minkara.R;

/**
 * A view Binding object for the layout/photo_view layout XML file.
 */
@SuppressWarnings("unused")
public final class PhotoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PhotoViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoViewBinding bind(@NonNull View rootView) {
    // bind does no child lookups, so this null check is its only validation. A null view ends in a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the root is not a LinearLayout.
    return new PhotoViewBinding((LinearLayout) rootView);
  }
}
