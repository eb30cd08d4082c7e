/*
 * Wraps the views of the notify layout in one object whose final fields give typed access to each
 * child. Both inflate overloads lead to bind, which looks up every child id in a fixed order under
 * the root view. It also wraps the included footer view in its own DetailFootter2btnBinding. If
 * any lookup fails, no binding is returned; a NullPointerException naming the first missing id is
 * thrown instead. All fields are set once in the private constructor, so a binding instance is
 * only ever made with every view present.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.common.CustomWebview;

public final class NotifyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout detailLayoutFootter;

  /**
   * Holds a nested binding rather than a view: bind finds the included footer view by id and binds
   * it on its own.
   */
  @NonNull
  public final DetailFootter2btnBinding detailLayoutFootter2btn;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout notifyAppeal;

  @NonNull
  public final TextView notifyAppealBodyText;

  @NonNull
  public final Button notifyAppealButton;

  @NonNull
  public final ImageButton notifyAppealDeleteButton;

  @NonNull
  public final TextView notifyAppealHeaderTitle;

  @NonNull
  public final Button notifyBtnMenuApl;

  @NonNull
  public final Button notifyBtnMenuBlog;

  @NonNull
  public final Button notifyBtnMenuNew;

  @NonNull
  public final FrameLayout notifyHeader;

  @NonNull
  public final CustomWebview notifyLayoutWebview;

  @NonNull
  public final RelativeLayout notifyViewLayout;

  private NotifyBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout detailLayoutFootter,
      @NonNull DetailFootter2btnBinding detailLayoutFootter2btn, @NonNull LinearLayout header,
      @NonNull LinearLayout notifyAppeal, @NonNull TextView notifyAppealBodyText,
      @NonNull Button notifyAppealButton, @NonNull ImageButton notifyAppealDeleteButton,
      @NonNull TextView notifyAppealHeaderTitle, @NonNull Button notifyBtnMenuApl,
      @NonNull Button notifyBtnMenuBlog, @NonNull Button notifyBtnMenuNew,
      @NonNull FrameLayout notifyHeader, @NonNull CustomWebview notifyLayoutWebview,
      @NonNull RelativeLayout notifyViewLayout) {
    this.rootView = rootView;
    this.detailLayoutFootter = detailLayoutFootter;
    this.detailLayoutFootter2btn = detailLayoutFootter2btn;
    this.header = header;
    this.notifyAppeal = notifyAppeal;
    this.notifyAppealBodyText = notifyAppealBodyText;
    this.notifyAppealButton = notifyAppealButton;
    this.notifyAppealDeleteButton = notifyAppealDeleteButton;
    this.notifyAppealHeaderTitle = notifyAppealHeaderTitle;
    this.notifyBtnMenuApl = notifyBtnMenuApl;
    this.notifyBtnMenuBlog = notifyBtnMenuBlog;
    this.notifyBtnMenuNew = notifyBtnMenuNew;
    this.notifyHeader = notifyHeader;
    this.notifyLayoutWebview = notifyLayoutWebview;
    this.notifyViewLayout = notifyViewLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout's own root and
    // bind can run on it. When attachToParent is true, the root is added by hand and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every null check breaks out of this labeled block and falls through to the throw below.
    // Because the checks run in the order written, only the first missing id is reported. For
    // example, if both header and notify_header were absent, the message would name header.
    missingId: {
      id = R.id.detail_layout_footter;
      LinearLayout detailLayoutFootter = ViewBindings.findChildViewById(rootView, id);
      if (detailLayoutFootter == null) {
        break missingId;
      }

      id = R.id.detail_layout_footter2btn;
      View detailLayoutFootter2btn = ViewBindings.findChildViewById(rootView, id);
      if (detailLayoutFootter2btn == null) {
        break missingId;
      }
      // Binding the nested footer here can itself throw if that layout lacks one of its own
      // required views. In that case the failure comes from DetailFootter2btnBinding, before any
      // later id is checked.
      DetailFootter2btnBinding binding_detailLayoutFootter2btn = DetailFootter2btnBinding.bind(detailLayoutFootter2btn);

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.notify_appeal;
      LinearLayout notifyAppeal = ViewBindings.findChildViewById(rootView, id);
      if (notifyAppeal == null) {
        break missingId;
      }

      id = R.id.notify_appeal_body_text;
      TextView notifyAppealBodyText = ViewBindings.findChildViewById(rootView, id);
      if (notifyAppealBodyText == null) {
        break missingId;
      }

      id = R.id.notify_appeal_button;
      Button notifyAppealButton = ViewBindings.findChildViewById(rootView, id);
      if (notifyAppealButton == null) {
        break missingId;
      }

      id = R.id.notify_appeal_delete_button;
      ImageButton notifyAppealDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (notifyAppealDeleteButton == null) {
        break missingId;
      }

      id = R.id.notify_appeal_header_title;
      TextView notifyAppealHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (notifyAppealHeaderTitle == null) {
        break missingId;
      }

      id = R.id.notify_btn_menu_apl;
      Button notifyBtnMenuApl = ViewBindings.findChildViewById(rootView, id);
      if (notifyBtnMenuApl == null) {
        break missingId;
      }

      id = R.id.notify_btn_menu_blog;
      Button notifyBtnMenuBlog = ViewBindings.findChildViewById(rootView, id);
      if (notifyBtnMenuBlog == null) {
        break missingId;
      }

      id = R.id.notify_btn_menu_new;
      Button notifyBtnMenuNew = ViewBindings.findChildViewById(rootView, id);
      if (notifyBtnMenuNew == null) {
        break missingId;
      }

      id = R.id.notify_header;
      FrameLayout notifyHeader = ViewBindings.findChildViewById(rootView, id);
      if (notifyHeader == null) {
        break missingId;
      }

      id = R.id.notify_layout_webview;
      CustomWebview notifyLayoutWebview = ViewBindings.findChildViewById(rootView, id);
      if (notifyLayoutWebview == null) {
        break missingId;
      }

      id = R.id.notify_view_layout;
      RelativeLayout notifyViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifyViewLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout; a different root type would
      // fail here with a ClassCastException.
      return new NotifyBinding((FrameLayout) rootView, detailLayoutFootter,
          binding_detailLayoutFootter2btn, header, notifyAppeal, notifyAppealBodyText,
          notifyAppealButton, notifyAppealDeleteButton, notifyAppealHeaderTitle, notifyBtnMenuApl,
          notifyBtnMenuBlog, notifyBtnMenuNew, notifyHeader, notifyLayoutWebview, notifyViewLayout);
    }
    // Only reached through a break, with id still holding the lookup that returned null.
    // getResourceName turns it into the full resource name, in the form package:id/name, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
