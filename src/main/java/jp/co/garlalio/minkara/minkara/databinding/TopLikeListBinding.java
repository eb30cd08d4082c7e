/*
 * Wraps the views of the top_like_list layout so callers reach them through typed, non-null fields
 * instead of repeated lookups. The inflate overloads build the view tree from
 * R.layout.top_like_list and hand its root to bind. bind looks up each of the thirty-three
 * required children by id and stops at the first one that is absent. Only when all are found does
 * it call the private constructor, so a binding exists only with every field filled, and each
 * field keeps pointing at the same view for the life of the binding. getRoot gives back the
 * RelativeLayout that the lookups searched.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class TopLikeListBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. bind casts the incoming root to RelativeLayout only
   * after every child lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The next twenty-seven fields form nine groups of three with the same shape: a LinearLayout, an
   * ImageView and a TextView sharing one suffix, from All through Usercar. They are declared in
   * the same order that bind looks them up.
   */
  @NonNull
  public final LinearLayout contentsButtonAll;

  @NonNull
  public final ImageView contentsButtonAllImage;

  @NonNull
  public final TextView contentsButtonAllText;

  @NonNull
  public final LinearLayout contentsButtonBlog;

  @NonNull
  public final ImageView contentsButtonBlogImage;

  @NonNull
  public final TextView contentsButtonBlogText;

  @NonNull
  public final LinearLayout contentsButtonLaptime;

  @NonNull
  public final ImageView contentsButtonLaptimeImage;

  @NonNull
  public final TextView contentsButtonLaptimeText;

  @NonNull
  public final LinearLayout contentsButtonNani;

  @NonNull
  public final ImageView contentsButtonNaniImage;

  @NonNull
  public final TextView contentsButtonNaniText;

  @NonNull
  public final LinearLayout contentsButtonNote;

  @NonNull
  public final ImageView contentsButtonNoteImage;

  @NonNull
  public final TextView contentsButtonNoteText;

  @NonNull
  public final LinearLayout contentsButtonParts;

  @NonNull
  public final ImageView contentsButtonPartsImage;

  @NonNull
  public final TextView contentsButtonPartsText;

  @NonNull
  public final LinearLayout contentsButtonPhoto;

  @NonNull
  public final ImageView contentsButtonPhotoImage;

  @NonNull
  public final TextView contentsButtonPhotoText;

  @NonNull
  public final LinearLayout contentsButtonReview;

  @NonNull
  public final ImageView contentsButtonReviewImage;

  @NonNull
  public final TextView contentsButtonReviewText;

  @NonNull
  public final LinearLayout contentsButtonUsercar;

  @NonNull
  public final ImageView contentsButtonUsercarImage;

  @NonNull
  public final TextView contentsButtonUsercarText;

  /**
   * The remaining six fields are single views with no shared pattern. Like the groups above, each
   * is required, and bind fails if it is missing.
   */
  @NonNull
  public final LinearLayout dacAdArea;

  @NonNull
  public final HorizontalScrollView horizontalScrollView1;

  @NonNull
  public final FrameLayout topLikeLayoutHeader;

  @NonNull
  public final ImageButton topLikeListToTopBtn;

  @NonNull
  public final FrameLayout topLikeListview;

  @NonNull
  public final LinearLayout topLikeSubHeader;

  private TopLikeListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentsButtonAll, @NonNull ImageView contentsButtonAllImage,
      @NonNull TextView contentsButtonAllText, @NonNull LinearLayout contentsButtonBlog,
      @NonNull ImageView contentsButtonBlogImage, @NonNull TextView contentsButtonBlogText,
      @NonNull LinearLayout contentsButtonLaptime, @NonNull ImageView contentsButtonLaptimeImage,
      @NonNull TextView contentsButtonLaptimeText, @NonNull LinearLayout contentsButtonNani,
      @NonNull ImageView contentsButtonNaniImage, @NonNull TextView contentsButtonNaniText,
      @NonNull LinearLayout contentsButtonNote, @NonNull ImageView contentsButtonNoteImage,
      @NonNull TextView contentsButtonNoteText, @NonNull LinearLayout contentsButtonParts,
      @NonNull ImageView contentsButtonPartsImage, @NonNull TextView contentsButtonPartsText,
      @NonNull LinearLayout contentsButtonPhoto, @NonNull ImageView contentsButtonPhotoImage,
      @NonNull TextView contentsButtonPhotoText, @NonNull LinearLayout contentsButtonReview,
      @NonNull ImageView contentsButtonReviewImage, @NonNull TextView contentsButtonReviewText,
      @NonNull LinearLayout contentsButtonUsercar, @NonNull ImageView contentsButtonUsercarImage,
      @NonNull TextView contentsButtonUsercarText, @NonNull LinearLayout dacAdArea,
      @NonNull HorizontalScrollView horizontalScrollView1,
      @NonNull FrameLayout topLikeLayoutHeader, @NonNull ImageButton topLikeListToTopBtn,
      @NonNull FrameLayout topLikeListview, @NonNull LinearLayout topLikeSubHeader) {
    this.rootView = rootView;
    this.contentsButtonAll = contentsButtonAll;
    this.contentsButtonAllImage = contentsButtonAllImage;
    this.contentsButtonAllText = contentsButtonAllText;
    this.contentsButtonBlog = contentsButtonBlog;
    this.contentsButtonBlogImage = contentsButtonBlogImage;
    this.contentsButtonBlogText = contentsButtonBlogText;
    this.contentsButtonLaptime = contentsButtonLaptime;
    this.contentsButtonLaptimeImage = contentsButtonLaptimeImage;
    this.contentsButtonLaptimeText = contentsButtonLaptimeText;
    this.contentsButtonNani = contentsButtonNani;
    this.contentsButtonNaniImage = contentsButtonNaniImage;
    this.contentsButtonNaniText = contentsButtonNaniText;
    this.contentsButtonNote = contentsButtonNote;
    this.contentsButtonNoteImage = contentsButtonNoteImage;
    this.contentsButtonNoteText = contentsButtonNoteText;
    this.contentsButtonParts = contentsButtonParts;
    this.contentsButtonPartsImage = contentsButtonPartsImage;
    this.contentsButtonPartsText = contentsButtonPartsText;
    this.contentsButtonPhoto = contentsButtonPhoto;
    this.contentsButtonPhotoImage = contentsButtonPhotoImage;
    this.contentsButtonPhotoText = contentsButtonPhotoText;
    this.contentsButtonReview = contentsButtonReview;
    this.contentsButtonReviewImage = contentsButtonReviewImage;
    this.contentsButtonReviewText = contentsButtonReviewText;
    this.contentsButtonUsercar = contentsButtonUsercar;
    this.contentsButtonUsercarImage = contentsButtonUsercarImage;
    this.contentsButtonUsercarText = contentsButtonUsercarText;
    this.dacAdArea = dacAdArea;
    this.horizontalScrollView1 = horizontalScrollView1;
    this.topLikeLayoutHeader = topLikeLayoutHeader;
    this.topLikeListToTopBtn = topLikeListToTopBtn;
    this.topLikeListview = topLikeListview;
    this.topLikeSubHeader = topLikeSubHeader;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root view's layout_ attributes from the
   * XML are not turned into layout parameters. Use the three-argument form when the eventual
   * parent is known.
   */
  @NonNull
  public static TopLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater build the right kind of layout parameters for the root
   * even when attachToParent is false. Calling with attachToParent true and a null parent fails
   * with a NullPointerException at addView.
   */
  @NonNull
  public static TopLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here whatever attachToParent says. With true, the inflater would return the
    // parent rather than the inflated root, and bind must receive the root both to find its
    // children and to cast it to RelativeLayout. Attaching is done by hand on the next lines
    // instead.
    View root = inflater.inflate(R.layout.top_like_list, parent, false);
    if (attachToParent) {
      // The root is added as the parent's last child, only after inflation has finished.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate, as long as it holds every required id and
   * its root is a RelativeLayout. Each lookup writes its id into id before searching, so when a
   * lookup comes back null the labeled break leaves the block with the failing id still in that
   * variable, and the code after the block reports it.
   */
  @NonNull
  public static TopLikeListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in a fixed order, contentsButton_all first and top_like_sub_header last, and
    // only the first absent id is reported. For example, if both contentsButton_blog_image and
    // dacAdArea are missing, the message names contentsButton_blog_image, and the second gap shows
    // only after the first is fixed.
    missingId: {
      id = R.id.contentsButton_all;
      // The result type is inferred from the local variable. A view that exists under this id but
      // has another type therefore fails here with a ClassCastException rather than being reported
      // as missing.
      LinearLayout contentsButtonAll = ViewBindings.findChildViewById(rootView, id);
      if (contentsButtonAll == null) {
        break missingId;
      }

      // Each group's image and text views are checked right after its LinearLayout, and this
      // pattern repeats for all nine groups down to contentsButton_usercar_text.
      id = R.id.contentsButton_all_image;
      ImageView contentsButtonAllImage = ViewBindings.findChildViewById(rootView, id);
      if (contentsButtonAllImage == null) {
        break missingId;
      }

      id = R.id.contentsButton_all_text;
      TextView contentsButtonAllText = ViewBindings.findChildViewById(rootView, id);
      if (contentsButtonAllText == null) {
        break missingId;
      }

      id = R.id.contentsButton_blog;
      LinearLayout contentsButtonBlog = ViewBindings.findChildViewById(rootView, id);
      if (contentsButtonBlog == null) {
        break missingId;
      }

      id = R.id.contentsButton_blog_image;
      ImageView contentsButtonBlogImage = ViewBindings.findChildViewById(rootView, id);
      if (contentsButtonBlogImage == null) {
        break missingId;
      }

      id = R.id.contentsButton_blog_text;
      TextView contentsButtonBlogText = ViewBindings.findChildViewById(rootView, id);
      if (contentsButtonBlogText == null) {
        break missingId;
      }

      id = R.id.contentsButton_laptime;
      LinearLayout contentsButtonLaptime = ViewBindings.findChildViewById(rootView, id);
      if (contentsButtonLaptime == null) {
        break missingId;
      }

      id = R.id.contentsButton_laptime_image;
      ImageView contentsButtonLaptimeImage = ViewBindings.findChildViewById(rootView, id);
      if (contentsButtonLaptimeImage == null) {
        break missingId;
      }

      id = R.id.contentsButton_laptime_text;
      TextView contentsButtonLaptimeText = ViewBindings.findChildViewById(rootView, id);
      if (contentsButtonLaptimeText == null) {
        break missingId;
      }

      id = R.id.contentsButton_nani;
      LinearLayout contentsButtonNani = ViewBindings.findChildViewById(rootView, id);
      if (contentsButtonNani == null) {
        break missingId;
      }

      id = R.id.contentsButton_nani_image;
      ImageView contentsButtonNaniImage = ViewBindings.findChildViewById(rootView, id);
      if (contentsButtonNaniImage == null) {
        break missingId;
      }

      id = R.id.contentsButton_nani_text;
      TextView contentsButtonNaniText = ViewBindings.findChildViewById(rootView, id);
      if (contentsButtonNaniText == null) {
        break missingId;
      }

      id = R.id.contentsButton_note;
      LinearLayout contentsButtonNote = ViewBindings.findChildViewById(rootView, id);
      if (contentsButtonNote == null) {
        break missingId;
      }

      id = R.id.contentsButton_note_image;
      ImageView contentsButtonNoteImage = ViewBindings.findChildViewById(rootView, id);
      if (contentsButtonNoteImage == null) {
        break missingId;
      }

      id = R.id.contentsButton_note_text;
      TextView contentsButtonNoteText = ViewBindings.findChildViewById(rootView, id);
      if (contentsButtonNoteText == null) {
        break missingId;
      }

      id = R.id.contentsButton_parts;
      LinearLayout contentsButtonParts = ViewBindings.findChildViewById(rootView, id);
      if (contentsButtonParts == null) {
        break missingId;
      }

      id = R.id.contentsButton_parts_image;
      ImageView contentsButtonPartsImage = ViewBindings.findChildViewById(rootView, id);
      if (contentsButtonPartsImage == null) {
        break missingId;
      }

      id = R.id.contentsButton_parts_text;
      TextView contentsButtonPartsText = ViewBindings.findChildViewById(rootView, id);
      if (contentsButtonPartsText == null) {
        break missingId;
      }

      id = R.id.contentsButton_photo;
      LinearLayout contentsButtonPhoto = ViewBindings.findChildViewById(rootView, id);
      if (contentsButtonPhoto == null) {
        break missingId;
      }

      id = R.id.contentsButton_photo_image;
      ImageView contentsButtonPhotoImage = ViewBindings.findChildViewById(rootView, id);
      if (contentsButtonPhotoImage == null) {
        break missingId;
      }

      id = R.id.contentsButton_photo_text;
      TextView contentsButtonPhotoText = ViewBindings.findChildViewById(rootView, id);
      if (contentsButtonPhotoText == null) {
        break missingId;
      }

      id = R.id.contentsButton_review;
      LinearLayout contentsButtonReview = ViewBindings.findChildViewById(rootView, id);
      if (contentsButtonReview == null) {
        break missingId;
      }

      id = R.id.contentsButton_review_image;
      ImageView contentsButtonReviewImage = ViewBindings.findChildViewById(rootView, id);
      if (contentsButtonReviewImage == null) {
        break missingId;
      }

      id = R.id.contentsButton_review_text;
      TextView contentsButtonReviewText = ViewBindings.findChildViewById(rootView, id);
      if (contentsButtonReviewText == null) {
        break missingId;
      }

      id = R.id.contentsButton_usercar;
      LinearLayout contentsButtonUsercar = ViewBindings.findChildViewById(rootView, id);
      if (contentsButtonUsercar == null) {
        break missingId;
      }

      id = R.id.contentsButton_usercar_image;
      ImageView contentsButtonUsercarImage = ViewBindings.findChildViewById(rootView, id);
      if (contentsButtonUsercarImage == null) {
        break missingId;
      }

      id = R.id.contentsButton_usercar_text;
      TextView contentsButtonUsercarText = ViewBindings.findChildViewById(rootView, id);
      if (contentsButtonUsercarText == null) {
        break missingId;
      }

      // From here the six single views are looked up, still in the order their fields are
      // declared.
      id = R.id.dacAdArea;
      LinearLayout dacAdArea = ViewBindings.findChildViewById(rootView, id);
      if (dacAdArea == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView1;
      HorizontalScrollView horizontalScrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView1 == null) {
        break missingId;
      }

      id = R.id.top_like_layout_header;
      FrameLayout topLikeLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (topLikeLayoutHeader == null) {
        break missingId;
      }

      id = R.id.top_like_list_to_top_btn;
      ImageButton topLikeListToTopBtn = ViewBindings.findChildViewById(rootView, id);
      if (topLikeListToTopBtn == null) {
        break missingId;
      }

      id = R.id.top_like_listview;
      FrameLayout topLikeListview = ViewBindings.findChildViewById(rootView, id);
      if (topLikeListview == null) {
        break missingId;
      }

      id = R.id.top_like_sub_header;
      LinearLayout topLikeSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (topLikeSubHeader == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups returned non-null. The cast to RelativeLayout
      // runs last, so a root of another type passes every lookup and then fails with a
      // ClassCastException instead of the missing-view message.
      return new TopLikeListBinding((RelativeLayout) rootView, contentsButtonAll,
          contentsButtonAllImage, contentsButtonAllText, contentsButtonBlog, contentsButtonBlogImage,
          contentsButtonBlogText, contentsButtonLaptime, contentsButtonLaptimeImage,
          contentsButtonLaptimeText, contentsButtonNani, contentsButtonNaniImage,
          contentsButtonNaniText, contentsButtonNote, contentsButtonNoteImage, contentsButtonNoteText,
          contentsButtonParts, contentsButtonPartsImage, contentsButtonPartsText,
          contentsButtonPhoto, contentsButtonPhotoImage, contentsButtonPhotoText,
          contentsButtonReview, contentsButtonReviewImage, contentsButtonReviewText,
          contentsButtonUsercar, contentsButtonUsercarImage, contentsButtonUsercarText,
          dacAdArea, horizontalScrollView1, topLikeLayoutHeader, topLikeListToTopBtn, topLikeListview,
          topLikeSubHeader);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry. A missing
    // contentsButton_blog_image, for instance, yields the message prefix followed by a name ending
    // in id/contentsButton_blog_image.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries nothing but this message to identify the view, so callers can only
    // tell which id was missing by reading the text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
