/*
 * Binds the common_search_list_item layout, a list row whose root is a GridListSwitchListItemView
 * holding a thumbnail, title, body, date, like and clip counts, a step count with its icon, a
 * bottom area and two image views. inflate produces the views, adds them to a parent only on
 * request, and always delegates to bind. bind searches eleven children in a fixed order, returns a
 * holder whose fields are all non-null, and throws a NullPointerException naming the first id it
 * cannot find. getRoot returns the row with its own class, so callers can use that class's methods
 * without casting.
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

public final class CommonSearchListItemBinding implements ViewBinding {
  /**
   * Typed as GridListSwitchListItemView; bind casts the given view, so binding a root of any other
   * class throws ClassCastException.
   */
  @NonNull
  private final GridListSwitchListItemView rootView;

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

  /**
   * Kept under its layout id name; bind requires it just like every other child.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView3;

  /**
   * Private, so each instance comes from bind with all eleven children already found.
   */
  private CommonSearchListItemBinding(@NonNull GridListSwitchListItemView rootView,
      @NonNull TextView commonSearchBody, @NonNull LinearLayout commonSearchBottomArea,
      @NonNull TextView commonSearchClipcount, @NonNull TextView commonSearchDate,
      @NonNull TextView commonSearchLikecount, @NonNull ImageView commonSearchStepCountIcon,
      @NonNull TextView commonSearchStepCountText,
      @NonNull NoImageAsyncImageView commonSearchThumbnail, @NonNull TextView commonSearchTitle,
      @NonNull ImageView imageView1, @NonNull ImageView imageView3) {
    this.rootView = rootView;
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

  @Override
  @NonNull
  public GridListSwitchListItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is returned detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the root is added to parent afterwards only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.common_search_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSearchListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // The search stops at the first failure: a root lacking both imageView1 and imageView3 is
    // reported as missing imageView1 only, and with eleven lookups the reported id is always the
    // earliest absent one in this order.
    missingId: {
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
      // Resolved as a NoImageAsyncImageView; a view of another class under this id throws
      // ClassCastException on assignment.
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

      // Reached only when all eleven lookups succeeded, so every constructor argument is non-null.
      return new CommonSearchListItemBinding((GridListSwitchListItemView) rootView,
          commonSearchBody, commonSearchBottomArea, commonSearchClipcount, commonSearchDate,
          commonSearchLikecount, commonSearchStepCountIcon, commonSearchStepCountText,
          commonSearchThumbnail, commonSearchTitle, imageView1, imageView3);
    }
    // Reached only through a break; the resource name makes the message identify the view instead
    // of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
