/*
 * Binds the views of the album_photo_detail_post layout, which consists of a post button, an
 * image, text views for comment, maker and model, and the LinearLayout and FrameLayout sections
 * around them. Callers get an instance from inflate, which inflates and then delegates, or from
 * bind on an existing root. bind resolves the twelve children one by one and gives up on the first
 * absent one, throwing with that view's resource name. A returned binding therefore never has a
 * null field.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class AlbumPhotoDetailPostBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot; it is cast to LinearLayout in bind, so the layout
   * must start with one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required like every other field; a layout variant without this button cannot be bound at all,
   * because bind throws before construction.
   */
  @NonNull
  public final Button albumPhotoDetailPostButtonPost;

  @NonNull
  public final NoImageAsyncImageView albumPhotoDetailPostImage;

  @NonNull
  public final LinearLayout albumPhotoDetailPostLayoutComment;

  @NonNull
  public final LinearLayout albumPhotoDetailPostLayoutDelete;

  @NonNull
  public final LinearLayout albumPhotoDetailPostLayoutImageedit;

  @NonNull
  public final LinearLayout albumPhotoDetailPostLayoutMakerModel;

  @NonNull
  public final TextView albumPhotoDetailPostTxtComment;

  @NonNull
  public final TextView albumPhotoDetailPostTxtMaker;

  @NonNull
  public final TextView albumPhotoDetailPostTxtModel;

  @NonNull
  public final TextView infoText;

  /**
   * Typed as FrameLayout, unlike albumPhotoDetailPostLayoutDelete, which is a LinearLayout, so
   * code that handles both delete sections can rely only on what the two classes share.
   */
  @NonNull
  public final FrameLayout makermodelDelete;

  /**
   * Uses the same resource name as the scrollView1 field in AlbumPhotoDetailPageBinding; R.id
   * values are shared across layouts, so both bindings search for the same ID value in their own
   * view trees.
   */
  @NonNull
  public final ScrollView scrollView1;

  /**
   * Private; bind is the only caller and passes views it has already checked against null.
   */
  private AlbumPhotoDetailPostBinding(@NonNull LinearLayout rootView,
      @NonNull Button albumPhotoDetailPostButtonPost,
      @NonNull NoImageAsyncImageView albumPhotoDetailPostImage,
      @NonNull LinearLayout albumPhotoDetailPostLayoutComment,
      @NonNull LinearLayout albumPhotoDetailPostLayoutDelete,
      @NonNull LinearLayout albumPhotoDetailPostLayoutImageedit,
      @NonNull LinearLayout albumPhotoDetailPostLayoutMakerModel,
      @NonNull TextView albumPhotoDetailPostTxtComment,
      @NonNull TextView albumPhotoDetailPostTxtMaker, @NonNull TextView albumPhotoDetailPostTxtModel,
      @NonNull TextView infoText, @NonNull FrameLayout makermodelDelete,
      @NonNull ScrollView scrollView1) {
    this.rootView = rootView;
    this.albumPhotoDetailPostButtonPost = albumPhotoDetailPostButtonPost;
    this.albumPhotoDetailPostImage = albumPhotoDetailPostImage;
    this.albumPhotoDetailPostLayoutComment = albumPhotoDetailPostLayoutComment;
    this.albumPhotoDetailPostLayoutDelete = albumPhotoDetailPostLayoutDelete;
    this.albumPhotoDetailPostLayoutImageedit = albumPhotoDetailPostLayoutImageedit;
    this.albumPhotoDetailPostLayoutMakerModel = albumPhotoDetailPostLayoutMakerModel;
    this.albumPhotoDetailPostTxtComment = albumPhotoDetailPostTxtComment;
    this.albumPhotoDetailPostTxtMaker = albumPhotoDetailPostTxtMaker;
    this.albumPhotoDetailPostTxtModel = albumPhotoDetailPostTxtModel;
    this.infoText = infoText;
    this.makermodelDelete = makermodelDelete;
    this.scrollView1 = scrollView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumPhotoDetailPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumPhotoDetailPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false for attach yields layout params that fit the parent
    // without adding the view; when attachToParent is true, the addView call below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.album_photo_detail_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumPhotoDetailPostBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it still names the failed view for the
    // error message built after the block.
    missingId: {
      id = R.id.album_photo_detail_post_button_post;
      Button albumPhotoDetailPostButtonPost = ViewBindings.findChildViewById(rootView, id);
      if (albumPhotoDetailPostButtonPost == null) {
        break missingId;
      }

      id = R.id.album_photo_detail_post_image;
      NoImageAsyncImageView albumPhotoDetailPostImage = ViewBindings.findChildViewById(rootView, id);
      if (albumPhotoDetailPostImage == null) {
        break missingId;
      }

      id = R.id.album_photo_detail_post_layout_comment;
      LinearLayout albumPhotoDetailPostLayoutComment = ViewBindings.findChildViewById(rootView, id);
      if (albumPhotoDetailPostLayoutComment == null) {
        break missingId;
      }

      id = R.id.album_photo_detail_post_layout_delete;
      LinearLayout albumPhotoDetailPostLayoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (albumPhotoDetailPostLayoutDelete == null) {
        break missingId;
      }

      id = R.id.album_photo_detail_post_layout_imageedit;
      LinearLayout albumPhotoDetailPostLayoutImageedit = ViewBindings.findChildViewById(rootView, id);
      if (albumPhotoDetailPostLayoutImageedit == null) {
        break missingId;
      }

      id = R.id.album_photo_detail_post_layout_maker_model;
      LinearLayout albumPhotoDetailPostLayoutMakerModel = ViewBindings.findChildViewById(rootView, id);
      if (albumPhotoDetailPostLayoutMakerModel == null) {
        break missingId;
      }

      id = R.id.album_photo_detail_post_txt_comment;
      TextView albumPhotoDetailPostTxtComment = ViewBindings.findChildViewById(rootView, id);
      if (albumPhotoDetailPostTxtComment == null) {
        break missingId;
      }

      id = R.id.album_photo_detail_post_txt_maker;
      TextView albumPhotoDetailPostTxtMaker = ViewBindings.findChildViewById(rootView, id);
      if (albumPhotoDetailPostTxtMaker == null) {
        break missingId;
      }

      id = R.id.album_photo_detail_post_txt_model;
      TextView albumPhotoDetailPostTxtModel = ViewBindings.findChildViewById(rootView, id);
      if (albumPhotoDetailPostTxtModel == null) {
        break missingId;
      }

      // Because lookups follow field order, an absent infoText is reported only when all nine
      // views before it were found.
      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.makermodel_delete;
      FrameLayout makermodelDelete = ViewBindings.findChildViewById(rootView, id);
      if (makermodelDelete == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      return new AlbumPhotoDetailPostBinding((LinearLayout) rootView,
          albumPhotoDetailPostButtonPost, albumPhotoDetailPostImage, albumPhotoDetailPostLayoutComment,
          albumPhotoDetailPostLayoutDelete, albumPhotoDetailPostLayoutImageedit,
          albumPhotoDetailPostLayoutMakerModel, albumPhotoDetailPostTxtComment,
          albumPhotoDetailPostTxtMaker, albumPhotoDetailPostTxtModel, infoText, makermodelDelete,
          scrollView1);
    }
    // Example: if makermodel_delete is missing, id is R.id.makermodel_delete, and the message ends
    // in package:id/makermodel_delete form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
