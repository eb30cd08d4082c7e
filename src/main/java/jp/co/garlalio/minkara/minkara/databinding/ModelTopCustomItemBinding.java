/*
 * Maps a two-column grid row layout with a LinearLayout root onto typed fields. Each column has a
 * RelativeLayout cell, a NoImageAsyncImageView thumbnail, a title text view and a body text view,
 * and the row has one shared border view. inflate creates the layout and passes the root to bind.
 * bind finds all nine children by id in declaration order, which interleaves left and right. It
 * throws a NullPointerException naming the first id it could not find, so no row is bound with
 * only one column present.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;

public final class ModelTopCustomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bodyLeft;

  @NonNull
  public final TextView bodyRight;

  /**
   * Plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View border;

  /**
   * The left and right cells are separate fields, each holding its own thumbnail, title and body
   * within the row.
   */
  @NonNull
  public final RelativeLayout customGridItemLeft;

  @NonNull
  public final RelativeLayout customGridItemRight;

  /**
   * Both thumbnails must be NoImageAsyncImageView or a subclass; a view of another class throws
   * ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final NoImageAsyncImageView thumbnailLeft;

  @NonNull
  public final NoImageAsyncImageView thumbnailRight;

  @NonNull
  public final TextView titleLeft;

  @NonNull
  public final TextView titleRight;

  /**
   * Private; bind calls it only after all nine lookups return non-null views.
   */
  private ModelTopCustomItemBinding(@NonNull LinearLayout rootView, @NonNull TextView bodyLeft,
      @NonNull TextView bodyRight, @NonNull View border,
      @NonNull RelativeLayout customGridItemLeft,
      @NonNull RelativeLayout customGridItemRight,
      @NonNull NoImageAsyncImageView thumbnailLeft,
      @NonNull NoImageAsyncImageView thumbnailRight, @NonNull TextView titleLeft,
      @NonNull TextView titleRight) {
    this.rootView = rootView;
    this.bodyLeft = bodyLeft;
    this.bodyRight = bodyRight;
    this.border = border;
    this.customGridItemLeft = customGridItemLeft;
    this.customGridItemRight = customGridItemRight;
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
  public static ModelTopCustomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelTopCustomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout parameters only. Attaching is a separate
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.model_top_custom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelTopCustomItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id always holds the id of the current lookup, so after a break it identifies the missing
    // view.
    missingId: {
      id = R.id.body_left;
      TextView bodyLeft = ViewBindings.findChildViewById(rootView, id);
      if (bodyLeft == null) {
        break missingId;
      }

      id = R.id.body_right;
      TextView bodyRight = ViewBindings.findChildViewById(rootView, id);
      if (bodyRight == null) {
        break missingId;
      }

      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      // This id and the next are looked up the same way as the others; only the resource name
      // differs in style.
      id = R.id.customGridItemLeft;
      RelativeLayout customGridItemLeft = ViewBindings.findChildViewById(rootView, id);
      if (customGridItemLeft == null) {
        break missingId;
      }

      id = R.id.customGridItemRight;
      RelativeLayout customGridItemRight = ViewBindings.findChildViewById(rootView, id);
      if (customGridItemRight == null) {
        break missingId;
      }

      id = R.id.thumbnail_left;
      NoImageAsyncImageView thumbnailLeft = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailLeft == null) {
        break missingId;
      }

      id = R.id.thumbnail_right;
      NoImageAsyncImageView thumbnailRight = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailRight == null) {
        break missingId;
      }

      id = R.id.title_left;
      TextView titleLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleLeft == null) {
        break missingId;
      }

      id = R.id.title_right;
      TextView titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a wrong root type
      // shows up as ClassCastException rather than a missing-id error.
      return new ModelTopCustomItemBinding((LinearLayout) rootView, bodyLeft, bodyRight, border,
          customGridItemLeft, customGridItemRight, thumbnailLeft, thumbnailRight, titleLeft,
          titleRight);
    }
    // For example, if title_left and title_right are both absent, title_left is checked first and
    // is the only id named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
