/*
 * Binds the views of the beloved_car_search_list_item layout to typed fields, so callers reach
 * them without repeated lookups. Both inflate overloads build the view tree and hand it to bind.
 * bind looks up thirteen child views by id and throws a NullPointerException naming the first id
 * it cannot find. Otherwise it stores the views in a new instance whose root must be a
 * LinearLayout, and none of the fields changes after construction.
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
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;

/**
 * Each public field refers to a view inside the tree returned by getRoot(), found once in bind.
 */
public final class BelovedCarSearchListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commonSearchCountText;

  @NonNull
  public final TextView commonSearchEntrydate;

  @NonNull
  public final TextView commonSearchLikeText;

  @NonNull
  public final TextView commonSearchModelType;

  @NonNull
  public final ImageView commonSearchNoteIcon;

  @NonNull
  public final TextView commonSearchNoteText;

  @NonNull
  public final ImageView commonSearchOwnership;

  @NonNull
  public final ImageView commonSearchPartsIcon;

  @NonNull
  public final TextView commonSearchPartsText;

  @NonNull
  public final NoImageAsyncImageView commonSearchThumbnail;

  @NonNull
  public final TextView commonSearchUsername;

  @NonNull
  public final ImageView newicon;

  @NonNull
  public final ImageView sepalator;

  /**
   * Private so that instances come only from bind, which passes only views it has already checked
   * for null.
   */
  private BelovedCarSearchListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commonSearchCountText, @NonNull TextView commonSearchEntrydate,
      @NonNull TextView commonSearchLikeText, @NonNull TextView commonSearchModelType,
      @NonNull ImageView commonSearchNoteIcon, @NonNull TextView commonSearchNoteText,
      @NonNull ImageView commonSearchOwnership, @NonNull ImageView commonSearchPartsIcon,
      @NonNull TextView commonSearchPartsText, @NonNull NoImageAsyncImageView commonSearchThumbnail,
      @NonNull TextView commonSearchUsername, @NonNull ImageView newicon,
      @NonNull ImageView sepalator) {
    this.rootView = rootView;
    this.commonSearchCountText = commonSearchCountText;
    this.commonSearchEntrydate = commonSearchEntrydate;
    this.commonSearchLikeText = commonSearchLikeText;
    this.commonSearchModelType = commonSearchModelType;
    this.commonSearchNoteIcon = commonSearchNoteIcon;
    this.commonSearchNoteText = commonSearchNoteText;
    this.commonSearchOwnership = commonSearchOwnership;
    this.commonSearchPartsIcon = commonSearchPartsIcon;
    this.commonSearchPartsText = commonSearchPartsText;
    this.commonSearchThumbnail = commonSearchThumbnail;
    this.commonSearchUsername = commonSearchUsername;
    this.newicon = newicon;
    this.sepalator = sepalator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The LinearLayout passed to the constructor, which is the root of the inflated item.
    return rootView;
  }

  @NonNull
  public static BelovedCarSearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the view gets no parent and no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BelovedCarSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout params. When
    // attachToParent is true, the root is then added with addView, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.beloved_car_search_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the freshly inflated tree, so a layout file lacking any required id fails here
    // rather than at a later view access.
    return bind(root);
  }

  /**
   * rootView must itself be a LinearLayout; otherwise the cast in the constructor call throws
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  public static BelovedCarSearchListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing, the error names the first
      // of these ids.
      id = R.id.common_search_count_text;
      LinearLayout commonSearchCountText = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchCountText == null) {
        break missingId;
      }

      id = R.id.common_search_entrydate;
      TextView commonSearchEntrydate = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchEntrydate == null) {
        break missingId;
      }

      id = R.id.common_search_like_text;
      TextView commonSearchLikeText = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchLikeText == null) {
        break missingId;
      }

      id = R.id.common_search_modelType;
      TextView commonSearchModelType = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchModelType == null) {
        break missingId;
      }

      id = R.id.common_search_note_icon;
      ImageView commonSearchNoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchNoteIcon == null) {
        break missingId;
      }

      id = R.id.common_search_note_text;
      TextView commonSearchNoteText = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchNoteText == null) {
        break missingId;
      }

      id = R.id.common_search_ownership;
      ImageView commonSearchOwnership = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchOwnership == null) {
        break missingId;
      }

      id = R.id.common_search_parts_icon;
      ImageView commonSearchPartsIcon = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchPartsIcon == null) {
        break missingId;
      }

      id = R.id.common_search_parts_text;
      TextView commonSearchPartsText = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchPartsText == null) {
        break missingId;
      }

      id = R.id.common_search_thumbnail;
      NoImageAsyncImageView commonSearchThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchThumbnail == null) {
        break missingId;
      }

      id = R.id.common_search_username;
      TextView commonSearchUsername = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchUsername == null) {
        break missingId;
      }

      id = R.id.newicon;
      ImageView newicon = ViewBindings.findChildViewById(rootView, id);
      if (newicon == null) {
        break missingId;
      }

      id = R.id.sepalator;
      ImageView sepalator = ViewBindings.findChildViewById(rootView, id);
      if (sepalator == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new BelovedCarSearchListItemBinding((LinearLayout) rootView, commonSearchCountText,
          commonSearchEntrydate, commonSearchLikeText, commonSearchModelType, commonSearchNoteIcon,
          commonSearchNoteText, commonSearchOwnership, commonSearchPartsIcon, commonSearchPartsText,
          commonSearchThumbnail, commonSearchUsername, newicon, sepalator);
    }
    // getResourceName yields the full package:type/entry name. For example, if only newicon is
    // absent, id holds R.id.newicon at the break and the message ends with id/newicon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
