/*
 * Binds the album_post form layout. Its LinearLayout root contains a ScrollView, a post Button,
 * two CheckedTextViews, an AnnotationMessageLayout, and labelled TextViews with the LinearLayout
 * rows that group them. inflate creates the tree, and bind resolves all twenty-three children in
 * the same order as the fields, stopping at the first that is absent. Only a complete set reaches
 * the private constructor. Callers read the final fields directly, and getRoot returns the
 * LinearLayout root. Ids such as infoText and album_photo_list_header_photocount are app-wide
 * constants shared with other bindings, but every lookup is scoped to this root.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.common.linearLayout.AnnotationMessageLayout;

public final class AlbumPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the capitalised name of its id, R.id.TextView02.
   */
  @NonNull
  public final TextView TextView02;

  @NonNull
  public final FrameLayout albumMakermodelDelete;

  /**
   * Uses the same id constant as the header binding's photocount field. The two never conflict,
   * because each binding searches only its own root.
   */
  @NonNull
  public final TextView albumPhotoListHeaderPhotocount;

  @NonNull
  public final Button albumPostButtonPost;

  @NonNull
  public final TextView albumPostCautionTxt;

  /**
   * A CheckedTextView carries a checked state, but the binding only holds the reference and sets
   * no state.
   */
  @NonNull
  public final CheckedTextView albumPostCheckedTxtExif;

  @NonNull
  public final CheckedTextView albumPostCheckedTxtMap;

  /**
   * Declared as TextView, so only TextView methods are available through this field without a
   * cast; the same holds for the tag and title fields.
   */
  @NonNull
  public final TextView albumPostEditTxtComment;

  @NonNull
  public final TextView albumPostEditTxtTag;

  @NonNull
  public final TextView albumPostEditTxtTitle;

  @NonNull
  public final TextView albumPostLabelModel;

  @NonNull
  public final LinearLayout albumPostLayoutComment;

  @NonNull
  public final LinearLayout albumPostLayoutImage;

  @NonNull
  public final LinearLayout albumPostLayoutMakerModel;

  @NonNull
  public final LinearLayout albumPostLayoutTag;

  @NonNull
  public final LinearLayout albumPostLayoutTitle;

  @NonNull
  public final TextView albumPostTxtImage;

  @NonNull
  public final TextView albumPostTxtMaker;

  @NonNull
  public final TextView albumPostTxtModel;

  @NonNull
  public final TextView albumPostTxtPhotocount;

  /**
   * A custom layout class from the minkarakt view package. Its lookup casts to that class, so the
   * view with this id must be an AnnotationMessageLayout or a subclass.
   */
  @NonNull
  public final AnnotationMessageLayout annotationMessageArea;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ScrollView scrollView1;

  /**
   * Private: instances come only from bind, which has already checked that every argument was
   * found.
   */
  private AlbumPostBinding(@NonNull LinearLayout rootView, @NonNull TextView TextView02,
      @NonNull FrameLayout albumMakermodelDelete,
      @NonNull TextView albumPhotoListHeaderPhotocount, @NonNull Button albumPostButtonPost,
      @NonNull TextView albumPostCautionTxt, @NonNull CheckedTextView albumPostCheckedTxtExif,
      @NonNull CheckedTextView albumPostCheckedTxtMap, @NonNull TextView albumPostEditTxtComment,
      @NonNull TextView albumPostEditTxtTag, @NonNull TextView albumPostEditTxtTitle,
      @NonNull TextView albumPostLabelModel, @NonNull LinearLayout albumPostLayoutComment,
      @NonNull LinearLayout albumPostLayoutImage, @NonNull LinearLayout albumPostLayoutMakerModel,
      @NonNull LinearLayout albumPostLayoutTag, @NonNull LinearLayout albumPostLayoutTitle,
      @NonNull TextView albumPostTxtImage, @NonNull TextView albumPostTxtMaker,
      @NonNull TextView albumPostTxtModel, @NonNull TextView albumPostTxtPhotocount,
      @NonNull AnnotationMessageLayout annotationMessageArea, @NonNull TextView infoText,
      @NonNull ScrollView scrollView1) {
    this.rootView = rootView;
    this.TextView02 = TextView02;
    this.albumMakermodelDelete = albumMakermodelDelete;
    this.albumPhotoListHeaderPhotocount = albumPhotoListHeaderPhotocount;
    this.albumPostButtonPost = albumPostButtonPost;
    this.albumPostCautionTxt = albumPostCautionTxt;
    this.albumPostCheckedTxtExif = albumPostCheckedTxtExif;
    this.albumPostCheckedTxtMap = albumPostCheckedTxtMap;
    this.albumPostEditTxtComment = albumPostEditTxtComment;
    this.albumPostEditTxtTag = albumPostEditTxtTag;
    this.albumPostEditTxtTitle = albumPostEditTxtTitle;
    this.albumPostLabelModel = albumPostLabelModel;
    this.albumPostLayoutComment = albumPostLayoutComment;
    this.albumPostLayoutImage = albumPostLayoutImage;
    this.albumPostLayoutMakerModel = albumPostLayoutMakerModel;
    this.albumPostLayoutTag = albumPostLayoutTag;
    this.albumPostLayoutTitle = albumPostLayoutTitle;
    this.albumPostTxtImage = albumPostTxtImage;
    this.albumPostTxtMaker = albumPostTxtMaker;
    this.albumPostTxtModel = albumPostTxtModel;
    this.albumPostTxtPhotocount = albumPostTxtPhotocount;
    this.annotationMessageArea = annotationMessageArea;
    this.infoText = infoText;
    this.scrollView1 = scrollView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the root's layout params from the
    // resource are not generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so the params fit it, but left detached; attaching happens next, and
    // only when asked.
    View root = inflater.inflate(R.layout.album_post, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the same tree whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static AlbumPostBinding bind(@NonNull View rootView) {
    // id always holds the constant of the lookup now running; after a break it is the first id not
    // found.
    int id;
    // Twenty-three required lookups, and a null at any step breaks out and skips the rest. For
    // example, if TextView02 and album_makermodel_delete resolve but
    // album_photo_list_header_photocount does not, id is left at that constant and the message
    // names it.
    missingId: {
      id = R.id.TextView02;
      // findChildViewById is generic, so each assignment casts the found view to the declared
      // type. A view of another class with this id throws ClassCastException instead of reaching
      // the break.
      TextView TextView02 = ViewBindings.findChildViewById(rootView, id);
      if (TextView02 == null) {
        break missingId;
      }

      id = R.id.album_makermodel_delete;
      FrameLayout albumMakermodelDelete = ViewBindings.findChildViewById(rootView, id);
      if (albumMakermodelDelete == null) {
        break missingId;
      }

      id = R.id.album_photo_list_header_photocount;
      TextView albumPhotoListHeaderPhotocount = ViewBindings.findChildViewById(rootView, id);
      if (albumPhotoListHeaderPhotocount == null) {
        break missingId;
      }

      id = R.id.album_post_button_post;
      Button albumPostButtonPost = ViewBindings.findChildViewById(rootView, id);
      if (albumPostButtonPost == null) {
        break missingId;
      }

      id = R.id.album_post_cautionTxt;
      TextView albumPostCautionTxt = ViewBindings.findChildViewById(rootView, id);
      if (albumPostCautionTxt == null) {
        break missingId;
      }

      id = R.id.album_post_checkedTxt_exif;
      CheckedTextView albumPostCheckedTxtExif = ViewBindings.findChildViewById(rootView, id);
      if (albumPostCheckedTxtExif == null) {
        break missingId;
      }

      id = R.id.album_post_checkedTxt_map;
      CheckedTextView albumPostCheckedTxtMap = ViewBindings.findChildViewById(rootView, id);
      if (albumPostCheckedTxtMap == null) {
        break missingId;
      }

      id = R.id.album_post_edit_txt_comment;
      TextView albumPostEditTxtComment = ViewBindings.findChildViewById(rootView, id);
      if (albumPostEditTxtComment == null) {
        break missingId;
      }

      id = R.id.album_post_edit_txt_tag;
      TextView albumPostEditTxtTag = ViewBindings.findChildViewById(rootView, id);
      if (albumPostEditTxtTag == null) {
        break missingId;
      }

      id = R.id.album_post_edit_txt_title;
      TextView albumPostEditTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (albumPostEditTxtTitle == null) {
        break missingId;
      }

      id = R.id.album_post_label_model;
      TextView albumPostLabelModel = ViewBindings.findChildViewById(rootView, id);
      if (albumPostLabelModel == null) {
        break missingId;
      }

      id = R.id.album_post_layout_comment;
      LinearLayout albumPostLayoutComment = ViewBindings.findChildViewById(rootView, id);
      if (albumPostLayoutComment == null) {
        break missingId;
      }

      id = R.id.album_post_layout_image;
      LinearLayout albumPostLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (albumPostLayoutImage == null) {
        break missingId;
      }

      id = R.id.album_post_layout_maker_model;
      LinearLayout albumPostLayoutMakerModel = ViewBindings.findChildViewById(rootView, id);
      if (albumPostLayoutMakerModel == null) {
        break missingId;
      }

      id = R.id.album_post_layout_tag;
      LinearLayout albumPostLayoutTag = ViewBindings.findChildViewById(rootView, id);
      if (albumPostLayoutTag == null) {
        break missingId;
      }

      id = R.id.album_post_layout_title;
      LinearLayout albumPostLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (albumPostLayoutTitle == null) {
        break missingId;
      }

      id = R.id.album_post_txt_image;
      TextView albumPostTxtImage = ViewBindings.findChildViewById(rootView, id);
      if (albumPostTxtImage == null) {
        break missingId;
      }

      id = R.id.album_post_txt_maker;
      TextView albumPostTxtMaker = ViewBindings.findChildViewById(rootView, id);
      if (albumPostTxtMaker == null) {
        break missingId;
      }

      id = R.id.album_post_txt_model;
      TextView albumPostTxtModel = ViewBindings.findChildViewById(rootView, id);
      if (albumPostTxtModel == null) {
        break missingId;
      }

      id = R.id.album_post_txt_photocount;
      TextView albumPostTxtPhotocount = ViewBindings.findChildViewById(rootView, id);
      if (albumPostTxtPhotocount == null) {
        break missingId;
      }

      // The custom AnnotationMessageLayout is resolved like any stock view; only its declared
      // class differs.
      id = R.id.annotation_message_area;
      AnnotationMessageLayout annotationMessageArea = ViewBindings.findChildViewById(rootView, id);
      if (annotationMessageArea == null) {
        break missingId;
      }

      // infoText is an app-wide id, also bound in the header and grid item bindings; here only
      // this form's copy is found.
      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout at the top of album_post. The argument order mirrors
      // the field and lookup order. Since most arguments are TextViews, swapping two would still
      // compile but would bind the wrong views.
      return new AlbumPostBinding((LinearLayout) rootView, TextView02, albumMakermodelDelete,
          albumPhotoListHeaderPhotocount, albumPostButtonPost, albumPostCautionTxt,
          albumPostCheckedTxtExif, albumPostCheckedTxtMap, albumPostEditTxtComment,
          albumPostEditTxtTag, albumPostEditTxtTitle, albumPostLabelModel, albumPostLayoutComment,
          albumPostLayoutImage, albumPostLayoutMakerModel, albumPostLayoutTag, albumPostLayoutTitle,
          albumPostTxtImage, albumPostTxtMaker, albumPostTxtModel, albumPostTxtPhotocount,
          annotationMessageArea, infoText, scrollView1);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, so a caller that recovers from a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
