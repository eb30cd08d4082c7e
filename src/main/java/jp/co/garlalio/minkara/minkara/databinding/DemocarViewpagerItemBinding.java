/*
 * Wraps the democar_viewpager_item layout: a LinearLayout root holding two AsyncImageViews with
 * captions, a right-image area and a center margin view. inflate builds the view tree, and bind
 * looks up the six children by id. bind fails with a NullPointerException that names the first
 * absent id, and getRoot returns the root LinearLayout.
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
import jp.co.garlalio.minkara.minkara.widget.AsyncImageView;

public final class DemocarViewpagerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View centerMargin;

  @NonNull
  public final AsyncImageView leftImage;

  @NonNull
  public final TextView leftImageText;

  @NonNull
  public final AsyncImageView rightImage;

  @NonNull
  public final LinearLayout rightImageArea;

  @NonNull
  public final TextView rightImageText;

  /**
   * Private, so instances come only from bind, which has already checked that every child is
   * non-null.
   */
  private DemocarViewpagerItemBinding(@NonNull LinearLayout rootView, @NonNull View centerMargin,
      @NonNull AsyncImageView leftImage, @NonNull TextView leftImageText,
      @NonNull AsyncImageView rightImage, @NonNull LinearLayout rightImageArea,
      @NonNull TextView rightImageText) {
    this.rootView = rootView;
    this.centerMargin = centerMargin;
    this.leftImage = leftImage;
    this.leftImageText = leftImageText;
    this.rightImage = rightImage;
    this.rightImageArea = rightImageArea;
    this.rightImageText = rightImageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemocarViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout_ attributes stay unresolved until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemocarViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that the inflater returns the item root rather than the
    // parent; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.democar_viewpager_item, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemocarViewpagerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup break straight to the error path after it, skipping
    // the constructor. Checks run in field order, so with both left_image and right_image absent
    // the message names left_image.
    missingId: {
      id = R.id.center_margin;
      View centerMargin = ViewBindings.findChildViewById(rootView, id);
      if (centerMargin == null) {
        break missingId;
      }

      id = R.id.left_image;
      AsyncImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.left_image_text;
      TextView leftImageText = ViewBindings.findChildViewById(rootView, id);
      if (leftImageText == null) {
        break missingId;
      }

      id = R.id.right_image;
      AsyncImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.right_image_area;
      LinearLayout rightImageArea = ViewBindings.findChildViewById(rootView, id);
      if (rightImageArea == null) {
        break missingId;
      }

      id = R.id.right_image_text;
      TextView rightImageText = ViewBindings.findChildViewById(rootView, id);
      if (rightImageText == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, otherwise this cast throws ClassCastException.
      return new DemocarViewpagerItemBinding((LinearLayout) rootView, centerMargin, leftImage,
          leftImageText, rightImage, rightImageArea, rightImageText);
    }
    // Resources.getResourceName yields the full package:type/entry name of the id kept from the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
