/*
 * Binds one grid item of a car search list. The root is the custom BelovedCarGridListItemView, and
 * eighteen child views (ImageViews, TextViews, LinearLayouts, a NoImageAsyncImageView and a plain
 * View) are resolved by id. Both inflate overloads build the item and hand the root to bind. bind
 * looks up the children in alphabetical id order and stores them through the private constructor.
 * The first id that cannot be found ends the lookups and raises a NullPointerException naming it.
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
import jp.co.garlalio.minkara.minkara.tab.model.BelovedCarGridListItemView;
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;

/**
 * A view binding to quickly bind layout to view.
 */
public final class BelovedCarSearchGridItemBinding implements ViewBinding {
  /**
   * Typed as the custom root class, so getRoot hands callers a BelovedCarGridListItemView
   * directly. bind's cast makes that class a requirement for the layout root.
   */
  @NonNull
  private final BelovedCarGridListItemView rootView;

  /**
   * Held as a plain View, so a view of any class with id bottom_shadow satisfies the lookup.
   */
  @NonNull
  public final View bottomShadow;

  @NonNull
  public final LinearLayout commonSearchGridCountText;

  @NonNull
  public final TextView commonSearchGridEditdate;

  @NonNull
  public final TextView commonSearchGridEntrydate;

  @NonNull
  public final ImageView commonSearchGridLikeIcon;

  @NonNull
  public final LinearLayout commonSearchGridLikeIconClickArea;

  @NonNull
  public final TextView commonSearchGridLikeText;

  @NonNull
  public final ImageView commonSearchGridNewicon;

  @NonNull
  public final ImageView commonSearchGridNoteIcon;

  @NonNull
  public final TextView commonSearchGridNoteText;

  @NonNull
  public final ImageView commonSearchGridPartsIcon;

  @NonNull
  public final TextView commonSearchGridPartsText;

  /**
   * Found by id beneath the root, so it is a separate object from the one getRoot returns.
   */
  @NonNull
  public final LinearLayout commonSearchGridRoot;

  /**
   * The only child of a project-specific view class. The layout's view with this id must be a
   * NoImageAsyncImageView or a subclass.
   */
  @NonNull
  public final NoImageAsyncImageView commonSearchGridThumbnail;

  @NonNull
  public final LinearLayout commonSearchGridThumbnailWrap;

  @NonNull
  public final TextView commonSearchGridUsername;

  @NonNull
  public final ImageView rightShadow;

  /**
   * The last view bind looks up, so a layout missing only this id still runs all seventeen earlier
   * lookups before failing.
   */
  @NonNull
  public final ImageView sepalator;

  private BelovedCarSearchGridItemBinding(@NonNull BelovedCarGridListItemView rootView,
      @NonNull View bottomShadow, @NonNull LinearLayout commonSearchGridCountText,
      @NonNull TextView commonSearchGridEditdate, @NonNull TextView commonSearchGridEntrydate,
      @NonNull ImageView commonSearchGridLikeIcon,
      @NonNull LinearLayout commonSearchGridLikeIconClickArea,
      @NonNull TextView commonSearchGridLikeText, @NonNull ImageView commonSearchGridNewicon,
      @NonNull ImageView commonSearchGridNoteIcon, @NonNull TextView commonSearchGridNoteText,
      @NonNull ImageView commonSearchGridPartsIcon, @NonNull TextView commonSearchGridPartsText,
      @NonNull LinearLayout commonSearchGridRoot,
      @NonNull NoImageAsyncImageView commonSearchGridThumbnail,
      @NonNull LinearLayout commonSearchGridThumbnailWrap,
      @NonNull TextView commonSearchGridUsername, @NonNull ImageView rightShadow,
      @NonNull ImageView sepalator) {
    // The constructor only stores the references. bind has already checked that none is null,
    // which the @NonNull markings rely on.
    this.rootView = rootView;
    this.bottomShadow = bottomShadow;
    this.commonSearchGridCountText = commonSearchGridCountText;
    this.commonSearchGridEditdate = commonSearchGridEditdate;
    this.commonSearchGridEntrydate = commonSearchGridEntrydate;
    this.commonSearchGridLikeIcon = commonSearchGridLikeIcon;
    this.commonSearchGridLikeIconClickArea = commonSearchGridLikeIconClickArea;
    this.commonSearchGridLikeText = commonSearchGridLikeText;
    this.commonSearchGridNewicon = commonSearchGridNewicon;
    this.commonSearchGridNoteIcon = commonSearchGridNoteIcon;
    this.commonSearchGridNoteText = commonSearchGridNoteText;
    this.commonSearchGridPartsIcon = commonSearchGridPartsIcon;
    this.commonSearchGridPartsText = commonSearchGridPartsText;
    this.commonSearchGridRoot = commonSearchGridRoot;
    this.commonSearchGridThumbnail = commonSearchGridThumbnail;
    this.commonSearchGridThumbnailWrap = commonSearchGridThumbnailWrap;
    this.commonSearchGridUsername = commonSearchGridUsername;
    this.rightShadow = rightShadow;
    this.sepalator = sepalator;
  }

  /**
   * Returns the covariant custom type rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public BelovedCarGridListItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static BelovedCarSearchGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the item's root layout_* attributes yield no layout params, and
    // the item stays unattached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BelovedCarSearchGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the item root rather than the parent, and
    // bind must receive that root. Attaching is done below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.beloved_car_search_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BelovedCarSearchGridItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a null result breaks out with id naming the
    // missing view, and every view searched earlier was found. For example, if the first twelve
    // lookups succeed but common_search_grid_root is absent, id equals
    // R.id.common_search_grid_root at the break, and the later five views are never searched.
    missingId: {
      id = R.id.bottom_shadow;
      // findChildViewById is generic and the assignment casts its result. If an id exists on a
      // view of an incompatible class, this and each later lookup fail with ClassCastException,
      // not the missing-view error.
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.common_search_grid_count_text;
      LinearLayout commonSearchGridCountText = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchGridCountText == null) {
        break missingId;
      }

      id = R.id.common_search_grid_editdate;
      TextView commonSearchGridEditdate = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchGridEditdate == null) {
        break missingId;
      }

      id = R.id.common_search_grid_entrydate;
      TextView commonSearchGridEntrydate = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchGridEntrydate == null) {
        break missingId;
      }

      id = R.id.common_search_grid_like_icon;
      ImageView commonSearchGridLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchGridLikeIcon == null) {
        break missingId;
      }

      id = R.id.common_search_grid_like_icon_click_area;
      LinearLayout commonSearchGridLikeIconClickArea = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchGridLikeIconClickArea == null) {
        break missingId;
      }

      id = R.id.common_search_grid_like_text;
      TextView commonSearchGridLikeText = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchGridLikeText == null) {
        break missingId;
      }

      id = R.id.common_search_grid_newicon;
      ImageView commonSearchGridNewicon = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchGridNewicon == null) {
        break missingId;
      }

      id = R.id.common_search_grid_note_icon;
      ImageView commonSearchGridNoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchGridNoteIcon == null) {
        break missingId;
      }

      id = R.id.common_search_grid_note_text;
      TextView commonSearchGridNoteText = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchGridNoteText == null) {
        break missingId;
      }

      id = R.id.common_search_grid_parts_icon;
      ImageView commonSearchGridPartsIcon = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchGridPartsIcon == null) {
        break missingId;
      }

      id = R.id.common_search_grid_parts_text;
      TextView commonSearchGridPartsText = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchGridPartsText == null) {
        break missingId;
      }

      id = R.id.common_search_grid_root;
      LinearLayout commonSearchGridRoot = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchGridRoot == null) {
        break missingId;
      }

      id = R.id.common_search_grid_thumbnail;
      NoImageAsyncImageView commonSearchGridThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchGridThumbnail == null) {
        break missingId;
      }

      id = R.id.common_search_grid_thumbnail_wrap;
      LinearLayout commonSearchGridThumbnailWrap = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchGridThumbnailWrap == null) {
        break missingId;
      }

      id = R.id.common_search_grid_username;
      TextView commonSearchGridUsername = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchGridUsername == null) {
        break missingId;
      }

      id = R.id.right_shadow;
      ImageView rightShadow = ViewBindings.findChildViewById(rootView, id);
      if (rightShadow == null) {
        break missingId;
      }

      id = R.id.sepalator;
      ImageView sepalator = ViewBindings.findChildViewById(rootView, id);
      if (sepalator == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a
      // BelovedCarGridListItemView. The eighteen views are passed in the same order as the fields.
      return new BelovedCarSearchGridItemBinding((BelovedCarGridListItemView) rootView, bottomShadow,
          commonSearchGridCountText, commonSearchGridEditdate, commonSearchGridEntrydate,
          commonSearchGridLikeIcon, commonSearchGridLikeIconClickArea, commonSearchGridLikeText,
          commonSearchGridNewicon, commonSearchGridNoteIcon, commonSearchGridNoteText,
          commonSearchGridPartsIcon, commonSearchGridPartsText, commonSearchGridRoot,
          commonSearchGridThumbnail, commonSearchGridThumbnailWrap, commonSearchGridUsername,
          rightShadow, sepalator);
    }
    // Reached only by a break. getResourceName turns the failing id into its package:type/entry
    // name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
