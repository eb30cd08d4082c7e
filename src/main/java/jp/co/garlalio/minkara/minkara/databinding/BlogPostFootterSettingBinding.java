/*
 * Gives typed access to the views of the settings footer layout: a button, a CheckedTextView,
 * layout rows and their text labels. Both inflate overloads inflate
 * R.layout.blog_post_footter_setting and pass the root to bind. bind looks up each id under the
 * root in declaration order and throws a NullPointerException naming the first id it cannot find.
 * The root LinearLayout is stored both as the private root and as blogPostLayoutSetting, so the
 * two always refer to the same view.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class BlogPostFootterSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button blogPostBtnTrackbackDelete;

  /**
   * Typed as CheckedTextView, so callers can read and change its checked state directly through
   * this field.
   */
  @NonNull
  public final CheckedTextView blogPostCheckedTxtWhatDoing;

  @NonNull
  public final LinearLayout blogPostLayoutCategory;

  @NonNull
  public final LinearLayout blogPostLayoutPublishScope;

  /**
   * Not found by id: bind assigns the root view here, so this is the view getRoot returns.
   */
  @NonNull
  public final LinearLayout blogPostLayoutSetting;

  @NonNull
  public final LinearLayout blogPostLayoutTrackback;

  @NonNull
  public final TextView blogPostTxtCategory;

  @NonNull
  public final TextView blogPostTxtPublishScope;

  @NonNull
  public final TextView blogPostTxtTrackbackTo;

  /**
   * Only bind calls this constructor, after every lookup has succeeded. Arguments are positional,
   * and the four LinearLayouts and three TextViews sit in runs of the same type, so a swap within
   * a run would compile but would wire the wrong views.
   */
  private BlogPostFootterSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button blogPostBtnTrackbackDelete,
      @NonNull CheckedTextView blogPostCheckedTxtWhatDoing,
      @NonNull LinearLayout blogPostLayoutCategory,
      @NonNull LinearLayout blogPostLayoutPublishScope, @NonNull LinearLayout blogPostLayoutSetting,
      @NonNull LinearLayout blogPostLayoutTrackback, @NonNull TextView blogPostTxtCategory,
      @NonNull TextView blogPostTxtPublishScope, @NonNull TextView blogPostTxtTrackbackTo) {
    this.rootView = rootView;
    this.blogPostBtnTrackbackDelete = blogPostBtnTrackbackDelete;
    this.blogPostCheckedTxtWhatDoing = blogPostCheckedTxtWhatDoing;
    this.blogPostLayoutCategory = blogPostLayoutCategory;
    this.blogPostLayoutPublishScope = blogPostLayoutPublishScope;
    this.blogPostLayoutSetting = blogPostLayoutSetting;
    this.blogPostLayoutTrackback = blogPostLayoutTrackback;
    this.blogPostTxtCategory = blogPostTxtCategory;
    this.blogPostTxtPublishScope = blogPostTxtPublishScope;
    this.blogPostTxtTrackbackTo = blogPostTxtTrackbackTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogPostFootterSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogPostFootterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the footer root itself rather than the parent. A non-null
    // parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.blog_post_footter_setting, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogPostFootterSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.blog_post_btn_trackback_delete;
      Button blogPostBtnTrackbackDelete = ViewBindings.findChildViewById(rootView, id);
      if (blogPostBtnTrackbackDelete == null) {
        break missingId;
      }

      // Each lookup writes id first. If this check breaks, the message names
      // blog_post_checkedTxt_what_doing even when later views are also missing.
      id = R.id.blog_post_checkedTxt_what_doing;
      CheckedTextView blogPostCheckedTxtWhatDoing = ViewBindings.findChildViewById(rootView, id);
      if (blogPostCheckedTxtWhatDoing == null) {
        break missingId;
      }

      id = R.id.blog_post_layout_category;
      LinearLayout blogPostLayoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (blogPostLayoutCategory == null) {
        break missingId;
      }

      id = R.id.blog_post_layout_publish_scope;
      LinearLayout blogPostLayoutPublishScope = ViewBindings.findChildViewById(rootView, id);
      if (blogPostLayoutPublishScope == null) {
        break missingId;
      }

      // Cast without a lookup. A root that is not a LinearLayout throws a ClassCastException here,
      // after the first four lookups have succeeded.
      LinearLayout blogPostLayoutSetting = (LinearLayout) rootView;

      id = R.id.blog_post_layout_trackback;
      LinearLayout blogPostLayoutTrackback = ViewBindings.findChildViewById(rootView, id);
      if (blogPostLayoutTrackback == null) {
        break missingId;
      }

      id = R.id.blog_post_txt_category;
      TextView blogPostTxtCategory = ViewBindings.findChildViewById(rootView, id);
      if (blogPostTxtCategory == null) {
        break missingId;
      }

      id = R.id.blog_post_txt_publish_scope;
      TextView blogPostTxtPublishScope = ViewBindings.findChildViewById(rootView, id);
      if (blogPostTxtPublishScope == null) {
        break missingId;
      }

      id = R.id.blog_post_txt_trackback_to;
      TextView blogPostTxtTrackbackTo = ViewBindings.findChildViewById(rootView, id);
      if (blogPostTxtTrackbackTo == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so it and blogPostLayoutSetting hold one
      // object.
      return new BlogPostFootterSettingBinding((LinearLayout) rootView, blogPostBtnTrackbackDelete,
          blogPostCheckedTxtWhatDoing, blogPostLayoutCategory, blogPostLayoutPublishScope,
          blogPostLayoutSetting, blogPostLayoutTrackback, blogPostTxtCategory,
          blogPostTxtPublishScope, blogPostTxtTrackbackTo);
    }
    // Reached only by a break, never after the return. getResourceName converts the stored int id
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
