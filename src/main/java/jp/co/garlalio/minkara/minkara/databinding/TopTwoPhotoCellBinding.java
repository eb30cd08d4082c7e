/*
 * Wraps top_two_photo_cell, a LinearLayout with a left and a right side that carry matching views.
 * Each side has an entry TextView, an overlay View, a NoImageAsyncImageView thumbnail and a title
 * TextView. Instances come only from bind, reached directly or through either inflate overload.
 * bind checks all eight children in a fixed order before any field is set, so a returned cell
 * always has both sides complete.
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

public final class TopTwoPhotoCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView entryLeft;

  @NonNull
  public final TextView entryRight;

  /**
   * Kept as a plain View, so a view of any class with ID overlay_area_left satisfies bind; the
   * same holds for overlayAreaRight.
   */
  @NonNull
  public final View overlayAreaLeft;

  @NonNull
  public final View overlayAreaRight;

  @NonNull
  public final NoImageAsyncImageView thumbnailLeft;

  @NonNull
  public final NoImageAsyncImageView thumbnailRight;

  @NonNull
  public final TextView titleLeft;

  @NonNull
  public final TextView titleRight;

  private TopTwoPhotoCellBinding(@NonNull LinearLayout rootView, @NonNull TextView entryLeft,
      @NonNull TextView entryRight, @NonNull View overlayAreaLeft, @NonNull View overlayAreaRight,
      @NonNull NoImageAsyncImageView thumbnailLeft, @NonNull NoImageAsyncImageView thumbnailRight,
      @NonNull TextView titleLeft, @NonNull TextView titleRight) {
    this.rootView = rootView;
    this.entryLeft = entryLeft;
    this.entryRight = entryRight;
    this.overlayAreaLeft = overlayAreaLeft;
    this.overlayAreaRight = overlayAreaRight;
    this.thumbnailLeft = thumbnailLeft;
    this.thumbnailRight = thumbnailRight;
    this.titleLeft = titleLeft;
    this.titleRight = titleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopTwoPhotoCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopTwoPhotoCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the cell's own root for bind rather than
    // parent. parent is used only to build the root's layout parameters.
    View root = inflater.inflate(R.layout.top_two_photo_cell, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this line throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopTwoPhotoCellBinding bind(@NonNull View rootView) {
    // Each lookup that fails records its ID and jumps to the error below.
    int id;
    missingId: {
      // Lookups alternate left then right for each kind, in the order entry, overlay, thumbnail,
      // title. If title_left and entry_right are both absent, entry_right is checked first, so the
      // message names entry_right.
      TextView entryLeft = ViewBindings.findChildViewById(rootView, R.id.entry_left);
      if (entryLeft == null) {
        id = R.id.entry_left;
        break missingId;
      }
      TextView entryRight = ViewBindings.findChildViewById(rootView, R.id.entry_right);
      if (entryRight == null) {
        id = R.id.entry_right;
        break missingId;
      }
      View overlayAreaLeft = ViewBindings.findChildViewById(rootView, R.id.overlay_area_left);
      if (overlayAreaLeft == null) {
        id = R.id.overlay_area_left;
        break missingId;
      }
      View overlayAreaRight = ViewBindings.findChildViewById(rootView, R.id.overlay_area_right);
      if (overlayAreaRight == null) {
        id = R.id.overlay_area_right;
        break missingId;
      }
      // A view with this ID that is not a NoImageAsyncImageView fails here with a
      // ClassCastException, not with the missing-ID message; the same applies to thumbnail_right.
      NoImageAsyncImageView thumbnailLeft = ViewBindings.findChildViewById(rootView,
          R.id.thumbnail_left);
      if (thumbnailLeft == null) {
        id = R.id.thumbnail_left;
        break missingId;
      }
      NoImageAsyncImageView thumbnailRight = ViewBindings.findChildViewById(rootView,
          R.id.thumbnail_right);
      if (thumbnailRight == null) {
        id = R.id.thumbnail_right;
        break missingId;
      }
      TextView titleLeft = ViewBindings.findChildViewById(rootView, R.id.title_left);
      if (titleLeft == null) {
        id = R.id.title_left;
        break missingId;
      }
      TextView titleRight = ViewBindings.findChildViewById(rootView, R.id.title_right);
      if (titleRight == null) {
        id = R.id.title_right;
        break missingId;
      }
      // All eight children are present at this point; the root must still be a LinearLayout for
      // the cast to succeed.
      return new TopTwoPhotoCellBinding((LinearLayout) rootView, entryLeft, entryRight,
          overlayAreaLeft, overlayAreaRight, thumbnailLeft, thumbnailRight, titleLeft, titleRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed text followed by the name from getResourceName, in
    // package:type/entry form. For example, a missing right thumbnail gives a name ending in
    // id/thumbnail_right.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
