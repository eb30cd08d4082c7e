/*
 * Holds direct references to the views of the clip list layout: the draggable list body, the add,
 * edit and login buttons, two text views, the header, and the not-logged-in panel. inflate
 * inflates without attaching, adds the root to the parent only if asked, and passes the root to
 * bind. bind checks the eight children by id in declaration order. It either returns a fully
 * populated binding or throws a NullPointerException naming the first missing id.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.ExpandableDraggableListLayout;

public final class ActivityClipListBinding implements ViewBinding {
  /**
   * This is kept private and exposed through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableDraggableListLayout clipListBody;

  @NonNull
  public final Button clipListLoginBtn;

  @NonNull
  public final TextView clipListNaviTitle;

  @NonNull
  public final Button detailBtnAdd;

  @NonNull
  public final RelativeLayout detailLayoutHeader;

  @NonNull
  public final Button editClipButton;

  @NonNull
  public final TextView needLoginText;

  @NonNull
  public final RelativeLayout notLoggedInView;

  /**
   * This is private so every instance comes from bind, where each argument has been checked for
   * null.
   */
  private ActivityClipListBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableDraggableListLayout clipListBody, @NonNull Button clipListLoginBtn,
      @NonNull TextView clipListNaviTitle, @NonNull Button detailBtnAdd,
      @NonNull RelativeLayout detailLayoutHeader, @NonNull Button editClipButton,
      @NonNull TextView needLoginText, @NonNull RelativeLayout notLoggedInView) {
    this.rootView = rootView;
    this.clipListBody = clipListBody;
    this.clipListLoginBtn = clipListLoginBtn;
    this.clipListNaviTitle = clipListNaviTitle;
    this.detailBtnAdd = detailBtnAdd;
    this.detailLayoutHeader = detailLayoutHeader;
    this.editClipButton = editClipButton;
    this.needLoginText = needLoginText;
    this.notLoggedInView = notLoggedInView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClipListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root that bind
    // expects. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_clip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClipListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups use ViewBindings.findChildViewById, which searches the root's descendants. The
      // first null ends the block with id naming that view; for example, a missing edit button
      // leaves id equal to R.id.editClipButton.
      id = R.id.clipListBody;
      ExpandableDraggableListLayout clipListBody = ViewBindings.findChildViewById(rootView, id);
      if (clipListBody == null) {
        break missingId;
      }

      id = R.id.clip_list_login_btn;
      Button clipListLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (clipListLoginBtn == null) {
        break missingId;
      }

      id = R.id.clip_list_navi_title;
      TextView clipListNaviTitle = ViewBindings.findChildViewById(rootView, id);
      if (clipListNaviTitle == null) {
        break missingId;
      }

      id = R.id.detail_btn_add;
      Button detailBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (detailBtnAdd == null) {
        break missingId;
      }

      id = R.id.detail_layout_header;
      RelativeLayout detailLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (detailLayoutHeader == null) {
        break missingId;
      }

      id = R.id.editClipButton;
      Button editClipButton = ViewBindings.findChildViewById(rootView, id);
      if (editClipButton == null) {
        break missingId;
      }

      id = R.id.need_login_text;
      TextView needLoginText = ViewBindings.findChildViewById(rootView, id);
      if (needLoginText == null) {
        break missingId;
      }

      id = R.id.not_logged_in_view;
      RelativeLayout notLoggedInView = ViewBindings.findChildViewById(rootView, id);
      if (notLoggedInView == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeeded, and the root must itself be a
      // LinearLayout for the cast.
      return new ActivityClipListBinding((LinearLayout) rootView, clipListBody, clipListLoginBtn,
          clipListNaviTitle, detailBtnAdd, detailLayoutHeader, editClipButton, needLoginText,
          notLoggedInView);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
