/*
 * Gives typed access to every view in the blog_post layout, so callers can reach them without
 * looking up ids again. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each required id under the root in a fixed order and throws on the first one it cannot
 * find, so any instance it returns has every field set. The root is a LinearLayout and is exposed
 * twice, through getRoot and as blogLayoutMain. All fields are final, so inflating the layout
 * again needs a new binding.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.common.linearLayout.AnnotationMessageLayout;

/**
 * Implementing ViewBinding lets code that handles any binding reach the top-level view through
 * getRoot without knowing this class.
 */
public final class BlogPostBinding implements ViewBinding {
  @NonNull
  public final AnnotationMessageLayout annotationMessageArea;

  /**
   * Kept private and exposed only through getRoot, and it holds the same object as blogLayoutMain.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This view is not found by id: bind casts the root view itself to LinearLayout and stores it
   * here.
   */
  @NonNull
  public final LinearLayout blogLayoutMain;

  @NonNull
  public final FrameLayout blogLayoutMenuHeader;

  @NonNull
  public final Button blogPostBtnDate;

  @NonNull
  public final ImageButton blogPostBtnGallery;

  @NonNull
  public final ImageButton blogPostBtnLayoutChange;

  @NonNull
  public final Button blogPostBtnPost;

  @NonNull
  public final ImageButton blogPostBtnSetting;

  @NonNull
  public final ImageView blogPostDeleteImage;

  @NonNull
  public final AppCompatEditText blogPostEditTxtMain;

  @NonNull
  public final AppCompatEditText blogPostEditTxtTitle;

  @NonNull
  public final LinearLayout blogPostLayoutFootterMain;

  @NonNull
  public final LinearLayout blogPostNoTitleImageLayout;

  @NonNull
  public final ScrollView blogPostScrollview;

  @NonNull
  public final ImageView blogPostTitleImage;

  @NonNull
  public final ConstraintLayout blogPostTitleImageLayout;

  @NonNull
  public final TextView editText;

  @NonNull
  public final LinearLayout hashTagList;

  @NonNull
  public final TextView hashTagNotAddText;

  @NonNull
  public final HorizontalScrollView hashTagScrollView;

  @NonNull
  public final RelativeLayout hashTagScrollViewLayout;

  @NonNull
  public final TextView hashTagText;

  @NonNull
  public final ImageView iconArrowRight;

  @NonNull
  public final FrameLayout iconArrowRightLayout;

  @NonNull
  public final RelativeLayout noHashTagViewLayout;

  private BlogPostBinding(@NonNull LinearLayout rootView,
      @NonNull AnnotationMessageLayout annotationMessageArea,
      @NonNull LinearLayout blogLayoutMain, @NonNull FrameLayout blogLayoutMenuHeader,
      @NonNull Button blogPostBtnDate, @NonNull ImageButton blogPostBtnGallery,
      @NonNull ImageButton blogPostBtnLayoutChange, @NonNull Button blogPostBtnPost,
      @NonNull ImageButton blogPostBtnSetting, @NonNull ImageView blogPostDeleteImage,
      @NonNull AppCompatEditText blogPostEditTxtMain,
      @NonNull AppCompatEditText blogPostEditTxtTitle,
      @NonNull LinearLayout blogPostLayoutFootterMain,
      @NonNull LinearLayout blogPostNoTitleImageLayout, @NonNull ScrollView blogPostScrollview,
      @NonNull ImageView blogPostTitleImage,
      @NonNull ConstraintLayout blogPostTitleImageLayout, @NonNull TextView editText,
      @NonNull LinearLayout hashTagList, @NonNull TextView hashTagNotAddText,
      @NonNull HorizontalScrollView hashTagScrollView,
      @NonNull RelativeLayout hashTagScrollViewLayout, @NonNull TextView hashTagText,
      @NonNull ImageView iconArrowRight, @NonNull FrameLayout iconArrowRightLayout,
      @NonNull RelativeLayout noHashTagViewLayout) {
    // Receives the same object that is passed as blogLayoutMain.
    this.rootView = rootView;
    this.annotationMessageArea = annotationMessageArea;
    this.blogLayoutMain = blogLayoutMain;
    this.blogLayoutMenuHeader = blogLayoutMenuHeader;
    this.blogPostBtnDate = blogPostBtnDate;
    this.blogPostBtnGallery = blogPostBtnGallery;
    this.blogPostBtnLayoutChange = blogPostBtnLayoutChange;
    this.blogPostBtnPost = blogPostBtnPost;
    this.blogPostBtnSetting = blogPostBtnSetting;
    this.blogPostDeleteImage = blogPostDeleteImage;
    this.blogPostEditTxtMain = blogPostEditTxtMain;
    this.blogPostEditTxtTitle = blogPostEditTxtTitle;
    this.blogPostLayoutFootterMain = blogPostLayoutFootterMain;
    this.blogPostNoTitleImageLayout = blogPostNoTitleImageLayout;
    this.blogPostScrollview = blogPostScrollview;
    this.blogPostTitleImage = blogPostTitleImage;
    this.blogPostTitleImageLayout = blogPostTitleImageLayout;
    this.editText = editText;
    this.hashTagList = hashTagList;
    this.hashTagNotAddText = hashTagNotAddText;
    this.hashTagScrollView = hashTagScrollView;
    this.hashTagScrollViewLayout = hashTagScrollViewLayout;
    this.hashTagText = hashTagText;
    this.iconArrowRight = iconArrowRight;
    this.iconArrowRightLayout = iconArrowRightLayout;
    this.noHashTagViewLayout = noHashTagViewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The caller must attach this view to a container or window when the binding was inflated
    // without attaching.
    return rootView;
  }

  @NonNull
  public static BlogPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root layout parameters are not resolved against any
    // container. The returned root is detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so it returns the layout's own root rather than the
    // parent. A non-null parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.blog_post, parent, false);
    // If attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException. The root is appended after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required view is missing, the exception is thrown while the
    // root is already attached to parent.
    return bind(root);
  }

  /**
   * Also accepts any view already inflated from this layout. rootView must be a LinearLayout,
   * because it is cast for both the root field and blogLayoutMain.
   */
  @NonNull
  public static BlogPostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before the lookup. That assignment is what lets the throw after
      // the block report the lookup that failed.
      id = R.id.annotation_message_area;
      // findChildViewById searches the views under rootView and returns its result as the declared
      // type. If the id exists but belongs to a different view class, the assignment's cast throws
      // a ClassCastException instead of the missing-view exception.
      AnnotationMessageLayout annotationMessageArea = ViewBindings.findChildViewById(rootView, id);
      if (annotationMessageArea == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException. That happens only
      // after the annotation area has been found.
      LinearLayout blogLayoutMain = (LinearLayout) rootView;

      // Example: if both the date button and edit_text are absent, the break after the date-button
      // lookup leaves with id still set to blog_post_btn_date. The later lookups never run, so
      // only that id is reported.
      id = R.id.blog_layout_menu_header;
      FrameLayout blogLayoutMenuHeader = ViewBindings.findChildViewById(rootView, id);
      if (blogLayoutMenuHeader == null) {
        break missingId;
      }

      id = R.id.blog_post_btn_date;
      Button blogPostBtnDate = ViewBindings.findChildViewById(rootView, id);
      if (blogPostBtnDate == null) {
        break missingId;
      }

      id = R.id.blog_post_btn_gallery;
      ImageButton blogPostBtnGallery = ViewBindings.findChildViewById(rootView, id);
      if (blogPostBtnGallery == null) {
        break missingId;
      }

      id = R.id.blog_post_btn_layout_change;
      ImageButton blogPostBtnLayoutChange = ViewBindings.findChildViewById(rootView, id);
      if (blogPostBtnLayoutChange == null) {
        break missingId;
      }

      id = R.id.blog_post_btn_post;
      Button blogPostBtnPost = ViewBindings.findChildViewById(rootView, id);
      if (blogPostBtnPost == null) {
        break missingId;
      }

      id = R.id.blog_post_btn_setting;
      ImageButton blogPostBtnSetting = ViewBindings.findChildViewById(rootView, id);
      if (blogPostBtnSetting == null) {
        break missingId;
      }

      id = R.id.blog_post_delete_image;
      ImageView blogPostDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (blogPostDeleteImage == null) {
        break missingId;
      }

      id = R.id.blog_post_edit_txt_main;
      AppCompatEditText blogPostEditTxtMain = ViewBindings.findChildViewById(rootView, id);
      if (blogPostEditTxtMain == null) {
        break missingId;
      }

      id = R.id.blog_post_edit_txt_title;
      AppCompatEditText blogPostEditTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (blogPostEditTxtTitle == null) {
        break missingId;
      }

      id = R.id.blog_post_layout_footter_main;
      LinearLayout blogPostLayoutFootterMain = ViewBindings.findChildViewById(rootView, id);
      if (blogPostLayoutFootterMain == null) {
        break missingId;
      }

      id = R.id.blog_post_no_title_image_layout;
      LinearLayout blogPostNoTitleImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (blogPostNoTitleImageLayout == null) {
        break missingId;
      }

      id = R.id.blog_post_scrollview;
      ScrollView blogPostScrollview = ViewBindings.findChildViewById(rootView, id);
      if (blogPostScrollview == null) {
        break missingId;
      }

      id = R.id.blog_post_title_image;
      ImageView blogPostTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (blogPostTitleImage == null) {
        break missingId;
      }

      id = R.id.blog_post_title_image_layout;
      ConstraintLayout blogPostTitleImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (blogPostTitleImageLayout == null) {
        break missingId;
      }

      id = R.id.edit_text;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.hash_tag_list;
      LinearLayout hashTagList = ViewBindings.findChildViewById(rootView, id);
      if (hashTagList == null) {
        break missingId;
      }

      id = R.id.hash_tag_not_add_text;
      TextView hashTagNotAddText = ViewBindings.findChildViewById(rootView, id);
      if (hashTagNotAddText == null) {
        break missingId;
      }

      id = R.id.hash_tag_scroll_view;
      HorizontalScrollView hashTagScrollView = ViewBindings.findChildViewById(rootView, id);
      if (hashTagScrollView == null) {
        break missingId;
      }

      id = R.id.hash_tag_scroll_view_layout;
      RelativeLayout hashTagScrollViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (hashTagScrollViewLayout == null) {
        break missingId;
      }

      id = R.id.hash_tag_text;
      TextView hashTagText = ViewBindings.findChildViewById(rootView, id);
      if (hashTagText == null) {
        break missingId;
      }

      id = R.id.icon_arrow_right;
      ImageView iconArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowRight == null) {
        break missingId;
      }

      id = R.id.icon_arrow_right_layout;
      FrameLayout iconArrowRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowRightLayout == null) {
        break missingId;
      }

      id = R.id.no_hash_tag_view_layout;
      RelativeLayout noHashTagViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (noHashTagViewLayout == null) {
        break missingId;
      }

      // Every local is non-null here. rootView is cast again for the root field, giving the same
      // object as blogLayoutMain.
      return new BlogPostBinding((LinearLayout) rootView, annotationMessageArea, blogLayoutMain,
          blogLayoutMenuHeader, blogPostBtnDate, blogPostBtnGallery, blogPostBtnLayoutChange,
          blogPostBtnPost, blogPostBtnSetting, blogPostDeleteImage, blogPostEditTxtMain,
          blogPostEditTxtTitle, blogPostLayoutFootterMain, blogPostNoTitleImageLayout,
          blogPostScrollview, blogPostTitleImage, blogPostTitleImageLayout, editText, hashTagList,
          hashTagNotAddText, hashTagScrollView, hashTagScrollViewLayout, hashTagText, iconArrowRight,
          iconArrowRightLayout, noHashTagViewLayout);
    }
    // Reached only through a break, with id holding the failing lookup. getResourceName turns the
    // int into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
