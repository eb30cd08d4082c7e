/*
 * Gives typed access to the views of the album_photo_detail_page layout, which holds one image
 * view, a map container, several text views and the LinearLayout rows around some of them. Both
 * inflate methods end in bind, which looks up all of the required children in a fixed order and
 * passes them to the private constructor. If any child is absent, bind throws instead of
 * returning, so every field of a returned binding refers to a view found under the given root.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;

public final class AlbumPhotoDetailPageBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is whatever view was handed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * TextView04, TextView06 and TextView08 keep the capitalised resource names as their
   * identifiers, which is why they start with an upper-case letter, unlike the other fields.
   */
  @NonNull
  public final TextView TextView04;

  @NonNull
  public final TextView TextView06;

  @NonNull
  public final TextView TextView08;

  /**
   * Seven text views, from apertureValue through shutterSpeed, each have a LinearLayout field
   * named after them with Layout appended, such as iso and isoLayout; bind requires both members
   * of every such pair.
   */
  @NonNull
  public final TextView apertureValue;

  @NonNull
  public final LinearLayout apertureValueLayout;

  @NonNull
  public final TextView cameraMaker;

  @NonNull
  public final LinearLayout cameraMakerLayout;

  @NonNull
  public final TextView cameraModel;

  @NonNull
  public final LinearLayout cameraModelLayout;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView exifDate;

  @NonNull
  public final LinearLayout exifDateLayout;

  @NonNull
  public final TextView focalLength;

  @NonNull
  public final LinearLayout focalLengthLayout;

  @NonNull
  public final TextView iso;

  @NonNull
  public final LinearLayout isoLayout;

  @NonNull
  public final TextView likeCountText;

  /**
   * Typed only as a FrameLayout container; bind checks that it is present but places no content in
   * it.
   */
  @NonNull
  public final FrameLayout map;

  /**
   * The project's own image widget type; if the layout entry with this ID is of another class, the
   * typed assignment in bind fails with a ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final NoImageAsyncImageView noImageAsyncImageView1;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final TextView shutterSpeed;

  @NonNull
  public final LinearLayout shutterSpeedLayout;

  @NonNull
  public final TextView textView1;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the constructor only stores them.
   */
  private AlbumPhotoDetailPageBinding(@NonNull LinearLayout rootView, @NonNull TextView TextView04,
      @NonNull TextView TextView06, @NonNull TextView TextView08, @NonNull TextView apertureValue,
      @NonNull LinearLayout apertureValueLayout, @NonNull TextView cameraMaker,
      @NonNull LinearLayout cameraMakerLayout, @NonNull TextView cameraModel,
      @NonNull LinearLayout cameraModelLayout, @NonNull LinearLayout commentLayout,
      @NonNull TextView commentText, @NonNull TextView exifDate,
      @NonNull LinearLayout exifDateLayout, @NonNull TextView focalLength,
      @NonNull LinearLayout focalLengthLayout, @NonNull TextView iso,
      @NonNull LinearLayout isoLayout, @NonNull TextView likeCountText, @NonNull FrameLayout map,
      @NonNull NoImageAsyncImageView noImageAsyncImageView1, @NonNull ScrollView scrollView1,
      @NonNull TextView shutterSpeed, @NonNull LinearLayout shutterSpeedLayout,
      @NonNull TextView textView1) {
    this.rootView = rootView;
    this.TextView04 = TextView04;
    this.TextView06 = TextView06;
    this.TextView08 = TextView08;
    this.apertureValue = apertureValue;
    this.apertureValueLayout = apertureValueLayout;
    this.cameraMaker = cameraMaker;
    this.cameraMakerLayout = cameraMakerLayout;
    this.cameraModel = cameraModel;
    this.cameraModelLayout = cameraModelLayout;
    this.commentLayout = commentLayout;
    this.commentText = commentText;
    this.exifDate = exifDate;
    this.exifDateLayout = exifDateLayout;
    this.focalLength = focalLength;
    this.focalLengthLayout = focalLengthLayout;
    this.iso = iso;
    this.isoLayout = isoLayout;
    this.likeCountText = likeCountText;
    this.map = map;
    this.noImageAsyncImageView1 = noImageAsyncImageView1;
    this.scrollView1 = scrollView1;
    this.shutterSpeed = shutterSpeed;
    this.shutterSpeedLayout = shutterSpeedLayout;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the inflated root gets no container layout params and is
   * returned unattached.
   */
  @NonNull
  public static AlbumPhotoDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumPhotoDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching layout params; attaching
    // is done below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.album_photo_detail_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumPhotoDetailPageBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break out of this labelled block leaves id pointing at the
    // view that could not be found, and the code after the block reports it.
    missingId: {
      // Lookups follow field order, which is sorted with upper-case names first, so when several
      // views are missing the error names TextView04 before any later one.
      id = R.id.TextView04;
      TextView TextView04 = ViewBindings.findChildViewById(rootView, id);
      if (TextView04 == null) {
        break missingId;
      }

      id = R.id.TextView06;
      TextView TextView06 = ViewBindings.findChildViewById(rootView, id);
      if (TextView06 == null) {
        break missingId;
      }

      id = R.id.TextView08;
      TextView TextView08 = ViewBindings.findChildViewById(rootView, id);
      if (TextView08 == null) {
        break missingId;
      }

      id = R.id.apertureValue;
      TextView apertureValue = ViewBindings.findChildViewById(rootView, id);
      if (apertureValue == null) {
        break missingId;
      }

      id = R.id.apertureValueLayout;
      LinearLayout apertureValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (apertureValueLayout == null) {
        break missingId;
      }

      id = R.id.cameraMaker;
      TextView cameraMaker = ViewBindings.findChildViewById(rootView, id);
      if (cameraMaker == null) {
        break missingId;
      }

      id = R.id.cameraMakerLayout;
      LinearLayout cameraMakerLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraMakerLayout == null) {
        break missingId;
      }

      id = R.id.cameraModel;
      TextView cameraModel = ViewBindings.findChildViewById(rootView, id);
      if (cameraModel == null) {
        break missingId;
      }

      id = R.id.cameraModelLayout;
      LinearLayout cameraModelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraModelLayout == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.commentText;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.exifDate;
      TextView exifDate = ViewBindings.findChildViewById(rootView, id);
      if (exifDate == null) {
        break missingId;
      }

      id = R.id.exifDateLayout;
      LinearLayout exifDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (exifDateLayout == null) {
        break missingId;
      }

      id = R.id.focalLength;
      TextView focalLength = ViewBindings.findChildViewById(rootView, id);
      if (focalLength == null) {
        break missingId;
      }

      id = R.id.focalLengthLayout;
      LinearLayout focalLengthLayout = ViewBindings.findChildViewById(rootView, id);
      if (focalLengthLayout == null) {
        break missingId;
      }

      id = R.id.iso;
      TextView iso = ViewBindings.findChildViewById(rootView, id);
      if (iso == null) {
        break missingId;
      }

      id = R.id.isoLayout;
      LinearLayout isoLayout = ViewBindings.findChildViewById(rootView, id);
      if (isoLayout == null) {
        break missingId;
      }

      id = R.id.likeCountText;
      TextView likeCountText = ViewBindings.findChildViewById(rootView, id);
      if (likeCountText == null) {
        break missingId;
      }

      // Only presence is tested here, so an empty FrameLayout passes just as a filled one would.
      id = R.id.map;
      FrameLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.noImageAsyncImageView1;
      NoImageAsyncImageView noImageAsyncImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (noImageAsyncImageView1 == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.shutterSpeed;
      TextView shutterSpeed = ViewBindings.findChildViewById(rootView, id);
      if (shutterSpeed == null) {
        break missingId;
      }

      id = R.id.shutterSpeedLayout;
      LinearLayout shutterSpeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (shutterSpeedLayout == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException even when every child was found.
      return new AlbumPhotoDetailPageBinding((LinearLayout) rootView, TextView04, TextView06,
          TextView08, apertureValue, apertureValueLayout, cameraMaker, cameraMakerLayout, cameraModel,
          cameraModelLayout, commentLayout, commentText, exifDate, exifDateLayout, focalLength,
          focalLengthLayout, iso, isoLayout, likeCountText, map, noImageAsyncImageView1, scrollView1,
          shutterSpeed, shutterSpeedLayout, textView1);
    }
    // Example: with scrollView1 missing, id holds R.id.scrollView1, and the message ends with the
    // full resource name in package:id/scrollView1 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
