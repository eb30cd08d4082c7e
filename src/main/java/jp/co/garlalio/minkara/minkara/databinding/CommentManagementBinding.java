/*
 * Holds typed references to the views of the comment_management layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through an inflate method or
 * passes an already inflated root to bind. Both paths end in bind, which finds every required
 * child by id and builds the immutable holder, or throws if any child is absent. The footer with
 * two buttons is bound as its own nested DetailFootter2btnBinding, so its children are reached
 * through that object rather than directly.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.common.CustomWebview;

public final class CommentManagementBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot; bind casts the given view
   * to FrameLayout, so a root of any other class throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton commentManagementBtnMenuReceived;

  @NonNull
  public final RadioButton commentManagementBtnMenuSent;

  @NonNull
  public final CustomWebview commentManagementLayoutWebview;

  @NonNull
  public final RadioGroup commentManagementRadioBtn;

  @NonNull
  public final LinearLayout detailLayoutFootter;

  /**
   * Wraps the included footer instead of exposing it as a plain view; that binding's own bind runs
   * on the found child, so any failure inside it surfaces before header is looked up.
   */
  @NonNull
  public final DetailFootter2btnBinding detailLayoutFootter2btn;

  @NonNull
  public final LinearLayout header;

  /**
   * Private, so instances come only from bind, which calls it only after every argument was found
   * non-null.
   */
  private CommentManagementBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton commentManagementBtnMenuReceived,
      @NonNull RadioButton commentManagementBtnMenuSent,
      @NonNull CustomWebview commentManagementLayoutWebview,
      @NonNull RadioGroup commentManagementRadioBtn, @NonNull LinearLayout detailLayoutFootter,
      @NonNull DetailFootter2btnBinding detailLayoutFootter2btn, @NonNull LinearLayout header) {
    this.rootView = rootView;
    this.commentManagementBtnMenuReceived = commentManagementBtnMenuReceived;
    this.commentManagementBtnMenuSent = commentManagementBtnMenuSent;
    this.commentManagementLayoutWebview = commentManagementLayoutWebview;
    this.commentManagementRadioBtn = commentManagementRadioBtn;
    this.detailLayoutFootter = detailLayoutFootter;
    this.detailLayoutFootter2btn = detailLayoutFootter2btn;
    this.header = header;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned view is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view by hand afterwards, so the returned root is the
    // layout's own root and not the parent; passing the parent still lets the inflater build
    // layout params from it.
    View root = inflater.inflate(R.layout.comment_management, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentManagementBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding that view's id and skips
    // the constructor, so reaching the return means all seven lookups succeeded.
    missingId: {
      id = R.id.comment_management_btn_menu_received;
      RadioButton commentManagementBtnMenuReceived = ViewBindings.findChildViewById(rootView, id);
      if (commentManagementBtnMenuReceived == null) {
        break missingId;
      }

      id = R.id.comment_management_btn_menu_sent;
      RadioButton commentManagementBtnMenuSent = ViewBindings.findChildViewById(rootView, id);
      if (commentManagementBtnMenuSent == null) {
        break missingId;
      }

      id = R.id.comment_management_layout_webview;
      CustomWebview commentManagementLayoutWebview = ViewBindings.findChildViewById(rootView, id);
      if (commentManagementLayoutWebview == null) {
        break missingId;
      }

      id = R.id.comment_management_radio_btn;
      RadioGroup commentManagementRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentManagementRadioBtn == null) {
        break missingId;
      }

      id = R.id.detail_layout_footter;
      LinearLayout detailLayoutFootter = ViewBindings.findChildViewById(rootView, id);
      if (detailLayoutFootter == null) {
        break missingId;
      }

      id = R.id.detail_layout_footter2btn;
      // Looked up as a plain View because it is the root of the nested footer layout, which is
      // then handed to that layout's own bind.
      View viewdetail_layout_footter2btn = ViewBindings.findChildViewById(rootView, id);
      if (viewdetail_layout_footter2btn == null) {
        break missingId;
      }
      DetailFootter2btnBinding detailLayoutFootter2btn = DetailFootter2btnBinding
          .bind(viewdetail_layout_footter2btn);

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new CommentManagementBinding((FrameLayout) rootView, commentManagementBtnMenuReceived,
          commentManagementBtnMenuSent, commentManagementLayoutWebview, commentManagementRadioBtn,
          detailLayoutFootter, detailLayoutFootter2btn, header);
    }
    // Reached only through a break; turns the numeric id of the first missing view into its
    // resource name, so the message names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
