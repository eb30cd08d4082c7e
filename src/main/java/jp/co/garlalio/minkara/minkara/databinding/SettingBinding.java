/*
 * Holds typed references to the views of the setting layout and builds them in one pass. Both
 * inflate overloads inflate R.layout.setting, add the result to a parent if asked, then hand the
 * root to bind. bind looks up every required child id in a fixed order. It either passes all found
 * views to the private constructor or throws on the first id it cannot find. The instance only
 * stores references, so callers reach the views through the public final fields and getRoot.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every field is final
 * and is assigned only in the constructor.
 */
public final class SettingBinding implements ViewBinding {
  /**
   * This is the same View that was passed to bind, cast to LinearLayout there. The layout's top
   * element must therefore be a LinearLayout, or bind throws ClassCastException after all lookups
   * have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button profileBtnPost;

  /**
   * CheckedTextView keeps its own checked state. This binding never reads or sets that state, so
   * the code using the binding owns the toggle logic.
   */
  @NonNull
  public final CheckedTextView settingApproval;

  @NonNull
  public final CheckedTextView settingAutoFill;

  @NonNull
  public final Button settingBtnPost;

  @NonNull
  public final CheckedTextView settingCheckedtxtCommentEtc;

  @NonNull
  public final CheckedTextView settingCheckedtxtFootmark;

  @NonNull
  public final CheckedTextView settingCheckedtxtLikeInfo;

  @NonNull
  public final CheckedTextView settingCheckedtxtMsgBox;

  @NonNull
  public final CheckedTextView settingCheckedtxtMsgInfo;

  @NonNull
  public final CheckedTextView settingCheckedtxtTeikibin;

  @NonNull
  public final CheckedTextView settingCheckedtxtTeikibinInfo;

  @NonNull
  public final LinearLayout settingCommentArea;

  @NonNull
  public final TextView settingCommentText;

  @NonNull
  public final FrameLayout settingLayoutMenuHeader;

  @NonNull
  public final TextView settingTxtBlock;

  @NonNull
  public final TextView settingTxtDeleteYahooId;

  @NonNull
  public final TextView settingTxtLogout;

  @NonNull
  public final TextView settingTxtMailaddress;

  @NonNull
  public final TextView settingTxtMute;

  @NonNull
  public final TextView settingTxtPushLink;

  @NonNull
  public final TextView settingTxtWithdrawal;

  /**
   * Private, so bind is the only way to build an instance, and every field has passed its null
   * check. The argument order must match the call in bind: many parameters share a type, so a swap
   * would still compile and wire the wrong view.
   */
  private SettingBinding(@NonNull LinearLayout rootView, @NonNull Button profileBtnPost,
      @NonNull CheckedTextView settingApproval, @NonNull CheckedTextView settingAutoFill,
      @NonNull Button settingBtnPost, @NonNull CheckedTextView settingCheckedtxtCommentEtc,
      @NonNull CheckedTextView settingCheckedtxtFootmark,
      @NonNull CheckedTextView settingCheckedtxtLikeInfo,
      @NonNull CheckedTextView settingCheckedtxtMsgBox,
      @NonNull CheckedTextView settingCheckedtxtMsgInfo,
      @NonNull CheckedTextView settingCheckedtxtTeikibin,
      @NonNull CheckedTextView settingCheckedtxtTeikibinInfo,
      @NonNull LinearLayout settingCommentArea, @NonNull TextView settingCommentText,
      @NonNull FrameLayout settingLayoutMenuHeader, @NonNull TextView settingTxtBlock,
      @NonNull TextView settingTxtDeleteYahooId, @NonNull TextView settingTxtLogout,
      @NonNull TextView settingTxtMailaddress, @NonNull TextView settingTxtMute,
      @NonNull TextView settingTxtPushLink, @NonNull TextView settingTxtWithdrawal) {
    this.rootView = rootView;
    this.profileBtnPost = profileBtnPost;
    this.settingApproval = settingApproval;
    this.settingAutoFill = settingAutoFill;
    this.settingBtnPost = settingBtnPost;
    this.settingCheckedtxtCommentEtc = settingCheckedtxtCommentEtc;
    this.settingCheckedtxtFootmark = settingCheckedtxtFootmark;
    this.settingCheckedtxtLikeInfo = settingCheckedtxtLikeInfo;
    this.settingCheckedtxtMsgBox = settingCheckedtxtMsgBox;
    this.settingCheckedtxtMsgInfo = settingCheckedtxtMsgInfo;
    this.settingCheckedtxtTeikibin = settingCheckedtxtTeikibin;
    this.settingCheckedtxtTeikibinInfo = settingCheckedtxtTeikibinInfo;
    this.settingCommentArea = settingCommentArea;
    this.settingCommentText = settingCommentText;
    this.settingLayoutMenuHeader = settingLayoutMenuHeader;
    this.settingTxtBlock = settingTxtBlock;
    this.settingTxtDeleteYahooId = settingTxtDeleteYahooId;
    this.settingTxtLogout = settingTxtLogout;
    this.settingTxtMailaddress = settingTxtMailaddress;
    this.settingTxtMute = settingTxtMute;
    this.settingTxtPushLink = settingTxtPushLink;
    this.settingTxtWithdrawal = settingTxtWithdrawal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_* attributes have no parent to resolve against and
   * the view is not attached anywhere.
   */
  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true,
    // LayoutInflater would return the parent instead of the new view, and bind needs the new view
    // as its root. Attaching is therefore done separately by addView, while parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by id with ViewBindings.findChildViewById, in
   * declaration order. It stops at the first lookup that returns null.
   */
  @NonNull
  public static SettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and updated before each lookup, so after a break it still
    // holds the id that was not found.
    int id;
    // Each break missingId leaves this block and skips the return, landing on the error path
    // below. The block ends in a return, so the code after it runs only after a break.
    missingId: {
      id = R.id.profile_btn_post;
      // The lookup is generic, so a view with the right id but the wrong class throws
      // ClassCastException at this assignment instead of taking the null path.
      Button profileBtnPost = ViewBindings.findChildViewById(rootView, id);
      if (profileBtnPost == null) {
        break missingId;
      }

      id = R.id.setting_approval;
      CheckedTextView settingApproval = ViewBindings.findChildViewById(rootView, id);
      if (settingApproval == null) {
        break missingId;
      }

      id = R.id.setting_auto_fill;
      CheckedTextView settingAutoFill = ViewBindings.findChildViewById(rootView, id);
      if (settingAutoFill == null) {
        break missingId;
      }

      id = R.id.setting_btn_post;
      Button settingBtnPost = ViewBindings.findChildViewById(rootView, id);
      if (settingBtnPost == null) {
        break missingId;
      }

      id = R.id.setting_checkedtxt_comment_etc;
      CheckedTextView settingCheckedtxtCommentEtc = ViewBindings.findChildViewById(rootView, id);
      if (settingCheckedtxtCommentEtc == null) {
        break missingId;
      }

      id = R.id.setting_checkedtxt_footmark;
      CheckedTextView settingCheckedtxtFootmark = ViewBindings.findChildViewById(rootView, id);
      if (settingCheckedtxtFootmark == null) {
        break missingId;
      }

      id = R.id.setting_checkedtxt_like_info;
      CheckedTextView settingCheckedtxtLikeInfo = ViewBindings.findChildViewById(rootView, id);
      if (settingCheckedtxtLikeInfo == null) {
        break missingId;
      }

      id = R.id.setting_checkedtxt_msg_box;
      CheckedTextView settingCheckedtxtMsgBox = ViewBindings.findChildViewById(rootView, id);
      if (settingCheckedtxtMsgBox == null) {
        break missingId;
      }

      id = R.id.setting_checkedtxt_msg_info;
      CheckedTextView settingCheckedtxtMsgInfo = ViewBindings.findChildViewById(rootView, id);
      if (settingCheckedtxtMsgInfo == null) {
        break missingId;
      }

      id = R.id.setting_checkedtxt_teikibin;
      CheckedTextView settingCheckedtxtTeikibin = ViewBindings.findChildViewById(rootView, id);
      if (settingCheckedtxtTeikibin == null) {
        break missingId;
      }

      id = R.id.setting_checkedtxt_teikibin_info;
      CheckedTextView settingCheckedtxtTeikibinInfo = ViewBindings.findChildViewById(rootView, id);
      if (settingCheckedtxtTeikibinInfo == null) {
        break missingId;
      }

      id = R.id.setting_comment_area;
      LinearLayout settingCommentArea = ViewBindings.findChildViewById(rootView, id);
      if (settingCommentArea == null) {
        break missingId;
      }

      id = R.id.setting_comment_text;
      TextView settingCommentText = ViewBindings.findChildViewById(rootView, id);
      if (settingCommentText == null) {
        break missingId;
      }

      id = R.id.setting_layout_menu_header;
      FrameLayout settingLayoutMenuHeader = ViewBindings.findChildViewById(rootView, id);
      if (settingLayoutMenuHeader == null) {
        break missingId;
      }

      id = R.id.setting_txt_block;
      TextView settingTxtBlock = ViewBindings.findChildViewById(rootView, id);
      if (settingTxtBlock == null) {
        break missingId;
      }

      id = R.id.setting_txt_delete_yahoo_id;
      TextView settingTxtDeleteYahooId = ViewBindings.findChildViewById(rootView, id);
      if (settingTxtDeleteYahooId == null) {
        break missingId;
      }

      id = R.id.setting_txt_logout;
      TextView settingTxtLogout = ViewBindings.findChildViewById(rootView, id);
      if (settingTxtLogout == null) {
        break missingId;
      }

      id = R.id.setting_txt_mailaddress;
      TextView settingTxtMailaddress = ViewBindings.findChildViewById(rootView, id);
      if (settingTxtMailaddress == null) {
        break missingId;
      }

      id = R.id.setting_txt_mute;
      TextView settingTxtMute = ViewBindings.findChildViewById(rootView, id);
      if (settingTxtMute == null) {
        break missingId;
      }

      id = R.id.setting_txt_push_link;
      TextView settingTxtPushLink = ViewBindings.findChildViewById(rootView, id);
      if (settingTxtPushLink == null) {
        break missingId;
      }

      id = R.id.setting_txt_withdrawal;
      TextView settingTxtWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (settingTxtWithdrawal == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned a view. The cast of rootView to LinearLayout is
      // first checked here.
      return new SettingBinding((LinearLayout) rootView, profileBtnPost, settingApproval,
          settingAutoFill, settingBtnPost, settingCheckedtxtCommentEtc, settingCheckedtxtFootmark,
          settingCheckedtxtLikeInfo, settingCheckedtxtMsgBox, settingCheckedtxtMsgInfo,
          settingCheckedtxtTeikibin, settingCheckedtxtTeikibinInfo, settingCommentArea,
          settingCommentText, settingLayoutMenuHeader, settingTxtBlock, settingTxtDeleteYahooId,
          settingTxtLogout, settingTxtMailaddress, settingTxtMute, settingTxtPushLink,
          settingTxtWithdrawal);
    }
    // getResourceName turns the int id into its full resource name. For example, a missing
    // setting_txt_mute gives a message ending in a name of the form package:id/setting_txt_mute,
    // which is easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore surfaces as this exception when bind or inflate is called, not as a
    // null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
