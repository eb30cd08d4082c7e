/*
 * Binds the car_model_grid_item layout, a ConstraintLayout whose children form two mirrored
 * halves, left and right, plus one space view. Each half has the same nine views: base
 * FrameLayout, gradient, image, image text, maker/model name, no-photo image, post count text,
 * count icon and count layout. inflate creates the tree and hands it to bind. bind resolves the
 * nineteen children by id in a fixed order, all left views before any right view, and only then
 * builds the binding. The root is exposed twice, through getRoot and as carModelGridItemRoot.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class CarModelGridItemBinding implements ViewBinding {
  /**
   * Same object as carModelGridItemRoot; both are set from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not searched for in bind. It is the root view itself, cast to ConstraintLayout, so it can
   * never be the view reported as missing.
   */
  @NonNull
  public final ConstraintLayout carModelGridItemRoot;

  /**
   * Typed only as View, so callers get no subclass methods without a cast; the same holds for the
   * post-count icon and layout fields of both halves.
   */
  @NonNull
  public final View carModelGridItemSpace;

  /**
   * Start of the left-half views. Each has a right-half twin of the same type below, and bind
   * resolves all left views before any right one.
   */
  @NonNull
  public final FrameLayout leftBaseImage;

  @NonNull
  public final ImageView leftBaseImageGradient;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final TextView leftImageText;

  @NonNull
  public final TextView leftMakerModelName;

  @NonNull
  public final ImageView leftNoPhotoImage;

  @NonNull
  public final TextView leftPostCount;

  @NonNull
  public final View leftPostCountIcon;

  @NonNull
  public final View leftPostCountLayout;

  /**
   * Start of the right-half views, which mirror the left ones field for field and type for type.
   */
  @NonNull
  public final FrameLayout rightBaseImage;

  @NonNull
  public final ImageView rightBaseImageGradient;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView rightImageText;

  @NonNull
  public final TextView rightMakerModelName;

  @NonNull
  public final ImageView rightNoPhotoImage;

  @NonNull
  public final TextView rightPostCount;

  @NonNull
  public final View rightPostCountIcon;

  @NonNull
  public final View rightPostCountLayout;

  /**
   * Private; only bind calls it, after all nineteen lookups returned non-null views.
   */
  private CarModelGridItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout carModelGridItemRoot, @NonNull View carModelGridItemSpace,
      @NonNull FrameLayout leftBaseImage, @NonNull ImageView leftBaseImageGradient,
      @NonNull ImageView leftImage, @NonNull TextView leftImageText,
      @NonNull TextView leftMakerModelName, @NonNull ImageView leftNoPhotoImage,
      @NonNull TextView leftPostCount, @NonNull View leftPostCountIcon,
      @NonNull View leftPostCountLayout, @NonNull FrameLayout rightBaseImage,
      @NonNull ImageView rightBaseImageGradient, @NonNull ImageView rightImage,
      @NonNull TextView rightImageText, @NonNull TextView rightMakerModelName,
      @NonNull ImageView rightNoPhotoImage, @NonNull TextView rightPostCount,
      @NonNull View rightPostCountIcon, @NonNull View rightPostCountLayout) {
    this.rootView = rootView;
    this.carModelGridItemRoot = carModelGridItemRoot;
    this.carModelGridItemSpace = carModelGridItemSpace;
    this.leftBaseImage = leftBaseImage;
    this.leftBaseImageGradient = leftBaseImageGradient;
    this.leftImage = leftImage;
    this.leftImageText = leftImageText;
    this.leftMakerModelName = leftMakerModelName;
    this.leftNoPhotoImage = leftNoPhotoImage;
    this.leftPostCount = leftPostCount;
    this.leftPostCountIcon = leftPostCountIcon;
    this.leftPostCountLayout = leftPostCountLayout;
    this.rightBaseImage = rightBaseImage;
    this.rightBaseImageGradient = rightBaseImageGradient;
    this.rightImage = rightImage;
    this.rightImageText = rightImageText;
    this.rightMakerModelName = rightMakerModelName;
    this.rightNoPhotoImage = rightNoPhotoImage;
    this.rightPostCount = rightPostCount;
    this.rightPostCountIcon = rightPostCountIcon;
    this.rightPostCountLayout = rightPostCountLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarModelGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarModelGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the ConstraintLayout root, not the parent. The
    // addView below attaches it when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.car_model_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarModelGridItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child exists.
      ConstraintLayout carModelGridItemRoot = (ConstraintLayout) rootView;

      // From here on, id tracks each lookup; the first null breaks out of the block with id still
      // naming that view.
      id = R.id.car_model_grid_item_space;
      View carModelGridItemSpace = ViewBindings.findChildViewById(rootView, id);
      if (carModelGridItemSpace == null) {
        break missingId;
      }

      id = R.id.left_base_image;
      FrameLayout leftBaseImage = ViewBindings.findChildViewById(rootView, id);
      if (leftBaseImage == null) {
        break missingId;
      }

      id = R.id.left_base_image_gradient;
      ImageView leftBaseImageGradient = ViewBindings.findChildViewById(rootView, id);
      if (leftBaseImageGradient == null) {
        break missingId;
      }

      id = R.id.left_image;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.left_image_text;
      TextView leftImageText = ViewBindings.findChildViewById(rootView, id);
      if (leftImageText == null) {
        break missingId;
      }

      id = R.id.left_maker_model_name;
      TextView leftMakerModelName = ViewBindings.findChildViewById(rootView, id);
      if (leftMakerModelName == null) {
        break missingId;
      }

      id = R.id.left_no_photo_image;
      ImageView leftNoPhotoImage = ViewBindings.findChildViewById(rootView, id);
      if (leftNoPhotoImage == null) {
        break missingId;
      }

      id = R.id.left_post_count;
      TextView leftPostCount = ViewBindings.findChildViewById(rootView, id);
      if (leftPostCount == null) {
        break missingId;
      }

      id = R.id.left_post_count_icon;
      View leftPostCountIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftPostCountIcon == null) {
        break missingId;
      }

      id = R.id.left_post_count_layout;
      View leftPostCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftPostCountLayout == null) {
        break missingId;
      }

      // Right-half lookups begin only after all nine left views were found. With a layout missing
      // both left_image and right_image, the error reports left_image.
      id = R.id.right_base_image;
      FrameLayout rightBaseImage = ViewBindings.findChildViewById(rootView, id);
      if (rightBaseImage == null) {
        break missingId;
      }

      id = R.id.right_base_image_gradient;
      ImageView rightBaseImageGradient = ViewBindings.findChildViewById(rootView, id);
      if (rightBaseImageGradient == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.right_image_text;
      TextView rightImageText = ViewBindings.findChildViewById(rootView, id);
      if (rightImageText == null) {
        break missingId;
      }

      id = R.id.right_maker_model_name;
      TextView rightMakerModelName = ViewBindings.findChildViewById(rootView, id);
      if (rightMakerModelName == null) {
        break missingId;
      }

      id = R.id.right_no_photo_image;
      ImageView rightNoPhotoImage = ViewBindings.findChildViewById(rootView, id);
      if (rightNoPhotoImage == null) {
        break missingId;
      }

      id = R.id.right_post_count;
      TextView rightPostCount = ViewBindings.findChildViewById(rootView, id);
      if (rightPostCount == null) {
        break missingId;
      }

      id = R.id.right_post_count_icon;
      View rightPostCountIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightPostCountIcon == null) {
        break missingId;
      }

      id = R.id.right_post_count_layout;
      View rightPostCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightPostCountLayout == null) {
        break missingId;
      }

      // The first two arguments are the same view passed to bind, so getRoot() and
      // carModelGridItemRoot return one and the same ConstraintLayout.
      return new CarModelGridItemBinding((ConstraintLayout) rootView, carModelGridItemRoot,
          carModelGridItemSpace, leftBaseImage, leftBaseImageGradient, leftImage, leftImageText,
          leftMakerModelName, leftNoPhotoImage, leftPostCount, leftPostCountIcon, leftPostCountLayout,
          rightBaseImage, rightBaseImageGradient, rightImage, rightImageText, rightMakerModelName,
          rightNoPhotoImage, rightPostCount, rightPostCountIcon, rightPostCountLayout);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
