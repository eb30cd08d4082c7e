/*
 * Holds direct references to the photo_preview layout: two buttons and one image under a
 * LinearLayout root. inflate builds the tree from R.layout.photo_preview, attaches it only when
 * asked, and passes the root to bind. bind finds the cancel button, the OK button and the image in
 * that order, and it throws on the first one that is missing.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

/**
 * A view Binding object for the layout/photo_preview layout XML file.
 */
@SuppressWarnings("unused")
public final class PhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button photoPreviewBtnCancel;

  @NonNull
  public final Button photoPreviewBtnOk;

  @NonNull
  public final ImageView photoPreviewImage;

  /**
   * The constructor is private, so it is reached only from bind once all three views are non-null.
   */
  private PhotoPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull Button photoPreviewBtnCancel, @NonNull Button photoPreviewBtnOk,
      @NonNull ImageView photoPreviewImage) {
    this.rootView = rootView;
    this.photoPreviewBtnCancel = photoPreviewBtnCancel;
    this.photoPreviewBtnOk = photoPreviewBtnOk;
    this.photoPreviewImage = photoPreviewImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root. When attachToParent is true,
    // the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups run in order. A null result breaks out with id still holding the failed id, so
    // the later lookups are skipped.
    missingId: {
      id = R.id.photo_preview_btn_cancel;
      Button photoPreviewBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (photoPreviewBtnCancel == null) {
        break missingId;
      }

      id = R.id.photo_preview_btn_ok;
      Button photoPreviewBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (photoPreviewBtnOk == null) {
        break missingId;
      }

      id = R.id.photo_preview_image;
      ImageView photoPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (photoPreviewImage == null) {
        break missingId;
      }

      return new PhotoPreviewBinding((LinearLayout) rootView, photoPreviewBtnCancel,
          photoPreviewBtnOk, photoPreviewImage);
    }
    // Names the missing view in the exception. For example, if photo_preview_btn_ok is absent, the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
