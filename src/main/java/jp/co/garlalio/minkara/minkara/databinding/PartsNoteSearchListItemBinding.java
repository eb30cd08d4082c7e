/*
 * Binds the parts_note_search_list_item layout, whose root is a GridListSwitchListItemView, to
 * twelve typed child references. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to the parent, and then call bind. bind looks up each ID in a fixed order and
 * either builds the instance from all twelve views or throws, naming the first one missing. Every
 * field is final, so the references never change after construction.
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
import jp.co.garlalio.minkara.minkara.tab.model.GridListSwitchListItemView;
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;

public final class PartsNoteSearchListItemBinding implements ViewBinding {
  /**
   * Typed as GridListSwitchListItemView so that getRoot hands back that class without a cast.
   */
  @NonNull
  private final GridListSwitchListItemView rootView;

  @NonNull
  public final TextView carModelName;

  @NonNull
  public final TextView commonSearchBody;

  @NonNull
  public final LinearLayout commonSearchBottomArea;

  @NonNull
  public final TextView commonSearchClipcount;

  @NonNull
  public final TextView commonSearchDate;

  @NonNull
  public final TextView commonSearchLikecount;

  @NonNull
  public final ImageView commonSearchStepCountIcon;

  @NonNull
  public final TextView commonSearchStepCountText;

  @NonNull
  public final NoImageAsyncImageView commonSearchThumbnail;

  @NonNull
  public final TextView commonSearchTitle;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView3;

  private PartsNoteSearchListItemBinding(@NonNull GridListSwitchListItemView rootView,
      @NonNull TextView carModelName, @NonNull TextView commonSearchBody,
      @NonNull LinearLayout commonSearchBottomArea, @NonNull TextView commonSearchClipcount,
      @NonNull TextView commonSearchDate, @NonNull TextView commonSearchLikecount,
      @NonNull ImageView commonSearchStepCountIcon, @NonNull TextView commonSearchStepCountText,
      @NonNull NoImageAsyncImageView commonSearchThumbnail, @NonNull TextView commonSearchTitle,
      @NonNull ImageView imageView1, @NonNull ImageView imageView3) {
    this.rootView = rootView;
    this.carModelName = carModelName;
    this.commonSearchBody = commonSearchBody;
    this.commonSearchBottomArea = commonSearchBottomArea;
    this.commonSearchClipcount = commonSearchClipcount;
    this.commonSearchDate = commonSearchDate;
    this.commonSearchLikecount = commonSearchLikecount;
    this.commonSearchStepCountIcon = commonSearchStepCountIcon;
    this.commonSearchStepCountText = commonSearchStepCountText;
    this.commonSearchThumbnail = commonSearchThumbnail;
    this.commonSearchTitle = commonSearchTitle;
    this.imageView1 = imageView1;
    this.imageView3 = imageView3;
  }

  /**
   * Returns the root passed to bind, already cast to GridListSwitchListItemView.
   */
  @Override
  @NonNull
  public GridListSwitchListItemView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters are not resolved against a container; use the
   * three-argument form when the view is going into a known ViewGroup.
   */
  @NonNull
  public static PartsNoteSearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartsNoteSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout parameters suit it; the attach flag stays false
    // so that root is the inflated item itself.
    View root = inflater.inflate(R.layout.parts_note_search_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the GridListSwitchListItemView root; a view of another class can pass every
   * lookup yet still fail the final cast with ClassCastException.
   */
  @NonNull
  public static PartsNoteSearchListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // If the first ten views are found but imageView1 is not, id equals R.id.imageView1 at the
    // break, the imageView3 lookup is skipped, and the exception names imageView1.
    missingId: {
      id = R.id.car_model_name;
      TextView carModelName = ViewBindings.findChildViewById(rootView, id);
      if (carModelName == null) {
        break missingId;
      }

      id = R.id.common_search_body;
      TextView commonSearchBody = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchBody == null) {
        break missingId;
      }

      id = R.id.common_search_bottom_area;
      LinearLayout commonSearchBottomArea = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchBottomArea == null) {
        break missingId;
      }

      id = R.id.common_search_clipcount;
      TextView commonSearchClipcount = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchClipcount == null) {
        break missingId;
      }

      id = R.id.common_search_date;
      TextView commonSearchDate = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchDate == null) {
        break missingId;
      }

      id = R.id.common_search_likecount;
      TextView commonSearchLikecount = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchLikecount == null) {
        break missingId;
      }

      id = R.id.common_search_step_count_icon;
      ImageView commonSearchStepCountIcon = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchStepCountIcon == null) {
        break missingId;
      }

      id = R.id.common_search_step_count_text;
      TextView commonSearchStepCountText = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchStepCountText == null) {
        break missingId;
      }

      id = R.id.common_search_thumbnail;
      // The variable's type drives the cast of the generic result, so a view of another class
      // under this ID fails here with ClassCastException rather than reaching the missing-view
      // path.
      NoImageAsyncImageView commonSearchThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchThumbnail == null) {
        break missingId;
      }

      id = R.id.common_search_title;
      TextView commonSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchTitle == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed.
      return new PartsNoteSearchListItemBinding((GridListSwitchListItemView) rootView, carModelName,
          commonSearchBody, commonSearchBottomArea, commonSearchClipcount, commonSearchDate,
          commonSearchLikecount, commonSearchStepCountIcon, commonSearchStepCountText,
          commonSearchThumbnail, commonSearchTitle, imageView1, imageView3);
    }
    // getResourceName converts the ID left by the failed lookup into a readable resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
