/*
 * Gives typed access to the views of the common_comment layout: a header with its title, a
 * scrollable text area, an editable comment field and a post button. Callers inflate it through
 * either inflate method or bind an existing root. All routes end in bind, which resolves the six
 * children in a fixed order and stops at the first one it cannot find. Because bind builds the
 * holder only after every lookup succeeds, its fields can be used without null checks.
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
import jp.co.garlalio.minkara.minkara.widget.FocusManagableEditText;

public final class CommonCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FocusManagableEditText commonComentEdittext;

  @NonNull
  public final Button commonCommentBtnPost;

  @NonNull
  public final FrameLayout commonCommentLayoutHeader;

  @NonNull
  public final TextView headerTitleText;

  @NonNull
  public final ScrollView replyCommentScrollView;

  @NonNull
  public final TextView replyCommentTextView;

  /**
   * Private; bind is the only place that builds instances, and only after checking every argument.
   */
  private CommonCommentBinding(@NonNull LinearLayout rootView,
      @NonNull FocusManagableEditText commonComentEdittext,
      @NonNull Button commonCommentBtnPost, @NonNull FrameLayout commonCommentLayoutHeader,
      @NonNull TextView headerTitleText, @NonNull ScrollView replyCommentScrollView,
      @NonNull TextView replyCommentTextView) {
    this.rootView = rootView;
    this.commonComentEdittext = commonComentEdittext;
    this.commonCommentBtnPost = commonCommentBtnPost;
    this.commonCommentLayoutHeader = commonCommentLayoutHeader;
    this.headerTitleText = headerTitleText;
    this.replyCommentScrollView = replyCommentScrollView;
    this.replyCommentTextView = replyCommentTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.common_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCommentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // The order of checks fixes which id is reported when several views are missing: with both the
    // post button and the header absent, the break happens at common_comment_btn_post, so only
    // that name appears in the message.
    missingId: {
      id = R.id.common_coment_edittext;
      // Lookup is by id only, so the view found must really be a FocusManagableEditText, or the
      // assignment throws ClassCastException.
      FocusManagableEditText commonComentEdittext = ViewBindings.findChildViewById(rootView, id);
      if (commonComentEdittext == null) {
        break missingId;
      }

      id = R.id.common_comment_btn_post;
      Button commonCommentBtnPost = ViewBindings.findChildViewById(rootView, id);
      if (commonCommentBtnPost == null) {
        break missingId;
      }

      id = R.id.common_comment_layout_header;
      FrameLayout commonCommentLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (commonCommentLayoutHeader == null) {
        break missingId;
      }

      id = R.id.headerTitleText;
      // As with every lookup here, a view of another class under this id fails on assignment
      // rather than being reported as missing.
      TextView headerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleText == null) {
        break missingId;
      }

      id = R.id.replyCommentScrollView;
      ScrollView replyCommentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (replyCommentScrollView == null) {
        break missingId;
      }

      id = R.id.replyCommentTextView;
      TextView replyCommentTextView = ViewBindings.findChildViewById(rootView, id);
      if (replyCommentTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new CommonCommentBinding((LinearLayout) rootView, commonComentEdittext,
          commonCommentBtnPost, commonCommentLayoutHeader, headerTitleText, replyCommentScrollView,
          replyCommentTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
