/*
 * Holds typed references to the views of the message_send layout, whose root is a LinearLayout, so
 * callers reach the header frame, the title and body edit fields, the post button and the
 * recipient label without their own lookups. Either inflate method builds the layout and passes
 * its root to bind. bind looks up each child by id in a fixed order and creates the instance
 * through the private constructor. If any of the five views is absent, bind throws a
 * NullPointerException naming the first missing id, so a caller gets a fully populated binding or
 * none at all.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.FocusManagableEditText;

public final class MessageSendBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout commentLayoutHeader;

  @NonNull
  public final FocusManagableEditText messageSendBodyEdittext;

  @NonNull
  public final Button messageSendBtnPost;

  @NonNull
  public final FocusManagableEditText messageSendTitleEdittext;

  @NonNull
  public final TextView messageTxtToUser;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private MessageSendBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout commentLayoutHeader,
      @NonNull FocusManagableEditText messageSendBodyEdittext,
      @NonNull Button messageSendBtnPost, @NonNull FocusManagableEditText messageSendTitleEdittext,
      @NonNull TextView messageTxtToUser) {
    this.rootView = rootView;
    this.commentLayoutHeader = commentLayoutHeader;
    this.messageSendBodyEdittext = messageSendBodyEdittext;
    this.messageSendBtnPost = messageSendBtnPost;
    this.messageSendTitleEdittext = messageSendTitleEdittext;
    this.messageTxtToUser = messageTxtToUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout params from the XML are not applied and the
   * view stays detached.
   */
  @NonNull
  public static MessageSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent. The parent still supplies layout params, and addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.message_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageSendBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each step stores its id before the lookup, so a break leaves id on the view that was not
    // found. For example, if only the post button is absent, id holds message_send_btn_post and
    // the message ends with a name of the form package:id/message_send_btn_post.
    missingId: {
      id = R.id.comment_layout_header;
      FrameLayout commentLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (commentLayoutHeader == null) {
        break missingId;
      }

      id = R.id.message_send_body_edittext;
      FocusManagableEditText messageSendBodyEdittext = ViewBindings.findChildViewById(rootView, id);
      if (messageSendBodyEdittext == null) {
        break missingId;
      }

      id = R.id.message_send_btn_post;
      Button messageSendBtnPost = ViewBindings.findChildViewById(rootView, id);
      if (messageSendBtnPost == null) {
        break missingId;
      }

      id = R.id.message_send_title_edittext;
      FocusManagableEditText messageSendTitleEdittext = ViewBindings.findChildViewById(rootView, id);
      if (messageSendTitleEdittext == null) {
        break missingId;
      }

      id = R.id.message_txt_to_user;
      TextView messageTxtToUser = ViewBindings.findChildViewById(rootView, id);
      if (messageTxtToUser == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Another root type fails here with
      // a ClassCastException, not with the missing-view message.
      return new MessageSendBinding((LinearLayout) rootView, commentLayoutHeader,
          messageSendBodyEdittext, messageSendBtnPost, messageSendTitleEdittext, messageTxtToUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
