/*
 * Binds the what_doing layout to typed references for its scroll area, annotation area, camera,
 * map and post buttons, character count, text field and header and footer containers. inflate
 * builds the tree and passes the root to bind. bind looks up eight descendant views by ID in a
 * fixed order and takes one more field from the root view itself. It constructs the holder only
 * when every lookup succeeds. The first missing view ends binding with a NullPointerException
 * naming its ID, and a root that is not a LinearLayout fails with a ClassCastException.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.FocusManagableEditText;
import jp.co.garlalio.minkara.minkarakt.view.common.linearLayout.AnnotationMessageLayout;

public final class WhatDoingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's AnnotationMessageLayout, so the view with this ID must be of that class for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final AnnotationMessageLayout annotationMessageArea;

  @NonNull
  public final ScrollView blogPostScrollview;

  /**
   * Refers to the same object that getRoot returns, not to a separate child.
   */
  @NonNull
  public final LinearLayout whatDoingLayoutMain;

  @NonNull
  public final ImageButton whatDoingPostBtnCamera;

  @NonNull
  public final ImageButton whatDoingPostBtnMap;

  @NonNull
  public final Button whatDoingPostBtnPost;

  @NonNull
  public final TextView whatDoingPostCharCnt;

  /**
   * Typed as the app's FocusManagableEditText, so the layout must use that class for this ID.
   */
  @NonNull
  public final FocusManagableEditText whatDoingPostEditText;

  @NonNull
  public final LinearLayout whatDoingPostLayoutFootterMain;

  @NonNull
  public final FrameLayout whatDoingPostLayoutMenuHeader;

  private WhatDoingBinding(@NonNull LinearLayout rootView,
      @NonNull AnnotationMessageLayout annotationMessageArea,
      @NonNull ScrollView blogPostScrollview, @NonNull LinearLayout whatDoingLayoutMain,
      @NonNull ImageButton whatDoingPostBtnCamera, @NonNull ImageButton whatDoingPostBtnMap,
      @NonNull Button whatDoingPostBtnPost, @NonNull TextView whatDoingPostCharCnt,
      @NonNull FocusManagableEditText whatDoingPostEditText,
      @NonNull LinearLayout whatDoingPostLayoutFootterMain,
      @NonNull FrameLayout whatDoingPostLayoutMenuHeader) {
    this.rootView = rootView;
    this.annotationMessageArea = annotationMessageArea;
    this.blogPostScrollview = blogPostScrollview;
    this.whatDoingLayoutMain = whatDoingLayoutMain;
    this.whatDoingPostBtnCamera = whatDoingPostBtnCamera;
    this.whatDoingPostBtnMap = whatDoingPostBtnMap;
    this.whatDoingPostBtnPost = whatDoingPostBtnPost;
    this.whatDoingPostCharCnt = whatDoingPostCharCnt;
    this.whatDoingPostEditText = whatDoingPostEditText;
    this.whatDoingPostLayoutFootterMain = whatDoingPostLayoutFootterMain;
    this.whatDoingPostLayoutMenuHeader = whatDoingPostLayoutMenuHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatDoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatDoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout's own root, which bind requires;
    // addView then attaches it when asked, needing a non-null parent.
    View root = inflater.inflate(R.layout.what_doing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatDoingBinding bind(@NonNull View rootView) {
    // Updated before each lookup only; a null result breaks out with id still naming the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.annotation_message_area;
      // The generic lookup is cast on assignment, so a view with this ID of a different class
      // throws ClassCastException instead of being reported as missing.
      AnnotationMessageLayout annotationMessageArea = ViewBindings.findChildViewById(rootView, id);
      if (annotationMessageArea == null) {
        break missingId;
      }

      id = R.id.blog_post_scrollview;
      ScrollView blogPostScrollview = ViewBindings.findChildViewById(rootView, id);
      if (blogPostScrollview == null) {
        break missingId;
      }

      // Not looked up: this field is bound to the root view itself, so id keeps its previous value
      // and this field can never be the one named in the exception; a root of another class fails
      // at this cast.
      LinearLayout whatDoingLayoutMain = (LinearLayout) rootView;

      // Lookups continue in field order; with both camera and map buttons absent, only
      // what_doing_post_btn_camera is reported.
      id = R.id.what_doing_post_btn_camera;
      ImageButton whatDoingPostBtnCamera = ViewBindings.findChildViewById(rootView, id);
      if (whatDoingPostBtnCamera == null) {
        break missingId;
      }

      id = R.id.what_doing_post_btn_map;
      ImageButton whatDoingPostBtnMap = ViewBindings.findChildViewById(rootView, id);
      if (whatDoingPostBtnMap == null) {
        break missingId;
      }

      id = R.id.what_doing_post_btn_post;
      Button whatDoingPostBtnPost = ViewBindings.findChildViewById(rootView, id);
      if (whatDoingPostBtnPost == null) {
        break missingId;
      }

      id = R.id.what_doing_post_char_cnt;
      TextView whatDoingPostCharCnt = ViewBindings.findChildViewById(rootView, id);
      if (whatDoingPostCharCnt == null) {
        break missingId;
      }

      id = R.id.what_doing_post_edit_text;
      // As with the annotation area, a view here that is not a FocusManagableEditText throws
      // ClassCastException on assignment.
      FocusManagableEditText whatDoingPostEditText = ViewBindings.findChildViewById(rootView, id);
      if (whatDoingPostEditText == null) {
        break missingId;
      }

      id = R.id.what_doing_post_layout_footter_main;
      LinearLayout whatDoingPostLayoutFootterMain = ViewBindings.findChildViewById(rootView, id);
      if (whatDoingPostLayoutFootterMain == null) {
        break missingId;
      }

      id = R.id.what_doing_post_layout_menu_header;
      FrameLayout whatDoingPostLayoutMenuHeader = ViewBindings.findChildViewById(rootView, id);
      if (whatDoingPostLayoutMenuHeader == null) {
        break missingId;
      }

      // The first argument and whatDoingLayoutMain are the same object, so both getRoot and the
      // field reach the root.
      return new WhatDoingBinding((LinearLayout) rootView, annotationMessageArea,
          blogPostScrollview, whatDoingLayoutMain, whatDoingPostBtnCamera, whatDoingPostBtnMap,
          whatDoingPostBtnPost, whatDoingPostCharCnt, whatDoingPostEditText,
          whatDoingPostLayoutFootterMain, whatDoingPostLayoutMenuHeader);
    }
    // Reached only through a break; id is the ID whose lookup returned null and becomes part of
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
