/*
 * Holds typed references to the views of the frg_detail layout, so callers reach them without
 * repeated lookups. inflate builds the view tree from the layout and hands it to bind. bind looks
 * up each required child by id in a fixed order, wraps five included sub-layouts in their own
 * binding classes, and only then calls the private constructor. The fields never change after
 * construction, and getRoot returns the RelativeLayout that every field was found under. If any
 * required view is absent, binding stops with an exception naming that id.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.NestedMaxHeightScrollView;
import jp.co.garlalio.minkara.minkarakt.view.common.CustomWebview;
import jp.co.garlalio.minkara.minkarakt.view.common.button.imageButton.goodButton.DetailClipButton;
import jp.co.garlalio.minkara.minkarakt.view.common.button.imageButton.goodButton.DetailLikeButton;
import jp.co.garlalio.minkara.minkarakt.view.common.framelayout.bottomnavi.BottomNaviView;

public final class FrgDetailBinding implements ViewBinding {
  /**
   * Root that bind searched for all other fields; callers read it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNaviView bottomNavi;

  @NonNull
  public final TextView commentSendBtn;

  @NonNull
  public final View commentTextLayoutBackgroundView;

  @NonNull
  public final NestedMaxHeightScrollView commentTextLayoutView;

  @NonNull
  public final LinearLayout dacAdArea;

  @NonNull
  public final Button detailAddClipDialog;

  @NonNull
  public final DetailClipButton detailBtnClip;

  @NonNull
  public final DetailLikeButton detailBtnLike;

  @NonNull
  public final Button detailBtnMenu;

  @NonNull
  public final Button detailBtnShare;

  @NonNull
  public final TextView detailCantComment;

  @NonNull
  public final EditText detailCommentEditText;

  @NonNull
  public final CoordinatorLayout detailLayoutBody;

  @NonNull
  public final ConstraintLayout detailLayoutFooterFloatButton;

  @NonNull
  public final LinearLayout detailLayoutFootter;

  /**
   * This is a nested binding rather than a raw view, so its button is reached as
   * detailLayoutFootter1btn.detailFootter1btnBtn.
   */
  @NonNull
  public final FrgDetailFootter1btnBinding detailLayoutFootter1btn;

  /**
   * Nested binding for the two-button footer include; its left and right buttons hang off this
   * object.
   */
  @NonNull
  public final FrgDetailFootter2btnBinding detailLayoutFootter2btn;

  /**
   * Nested binding for the four-button footer include, exposing its four ImageButtons.
   */
  @NonNull
  public final FrgDetailFootter4btnBinding detailLayoutFootter4btn;

  @NonNull
  public final FrameLayout detailLayoutHeader;

  /**
   * Nested binding built from the share menu include's root view.
   */
  @NonNull
  public final DetailShareMenuBinding detailLayoutShareMenu;

  @NonNull
  public final CustomWebview detailLayoutWebview;

  @NonNull
  public final ProgressBar detailRotateWheel;

  @NonNull
  public final FrameLayout frgDetailReloadBtn;

  @NonNull
  public final TextView headerTitleText;

  /**
   * Nested binding built from the post menu include's root view.
   */
  @NonNull
  public final PostMenuButtonBinding postMenuButtonBase;

  /**
   * Inside this class only bind calls this constructor, and only after every lookup succeeded, so
   * none of the arguments is null. The arguments follow the field order.
   */
  private FrgDetailBinding(@NonNull RelativeLayout rootView, @NonNull BottomNaviView bottomNavi,
      @NonNull TextView commentSendBtn, @NonNull View commentTextLayoutBackgroundView,
      @NonNull NestedMaxHeightScrollView commentTextLayoutView,
      @NonNull LinearLayout dacAdArea, @NonNull Button detailAddClipDialog,
      @NonNull DetailClipButton detailBtnClip, @NonNull DetailLikeButton detailBtnLike,
      @NonNull Button detailBtnMenu, @NonNull Button detailBtnShare,
      @NonNull TextView detailCantComment, @NonNull EditText detailCommentEditText,
      @NonNull CoordinatorLayout detailLayoutBody,
      @NonNull ConstraintLayout detailLayoutFooterFloatButton,
      @NonNull LinearLayout detailLayoutFootter,
      @NonNull FrgDetailFootter1btnBinding detailLayoutFootter1btn,
      @NonNull FrgDetailFootter2btnBinding detailLayoutFootter2btn,
      @NonNull FrgDetailFootter4btnBinding detailLayoutFootter4btn,
      @NonNull FrameLayout detailLayoutHeader,
      @NonNull DetailShareMenuBinding detailLayoutShareMenu,
      @NonNull CustomWebview detailLayoutWebview, @NonNull ProgressBar detailRotateWheel,
      @NonNull FrameLayout frgDetailReloadBtn, @NonNull TextView headerTitleText,
      @NonNull PostMenuButtonBinding postMenuButtonBase) {
    this.rootView = rootView;
    this.bottomNavi = bottomNavi;
    this.commentSendBtn = commentSendBtn;
    this.commentTextLayoutBackgroundView = commentTextLayoutBackgroundView;
    this.commentTextLayoutView = commentTextLayoutView;
    this.dacAdArea = dacAdArea;
    this.detailAddClipDialog = detailAddClipDialog;
    this.detailBtnClip = detailBtnClip;
    this.detailBtnLike = detailBtnLike;
    this.detailBtnMenu = detailBtnMenu;
    this.detailBtnShare = detailBtnShare;
    this.detailCantComment = detailCantComment;
    this.detailCommentEditText = detailCommentEditText;
    this.detailLayoutBody = detailLayoutBody;
    this.detailLayoutFooterFloatButton = detailLayoutFooterFloatButton;
    this.detailLayoutFootter = detailLayoutFootter;
    this.detailLayoutFootter1btn = detailLayoutFootter1btn;
    this.detailLayoutFootter2btn = detailLayoutFootter2btn;
    this.detailLayoutFootter4btn = detailLayoutFootter4btn;
    this.detailLayoutHeader = detailLayoutHeader;
    this.detailLayoutShareMenu = detailLayoutShareMenu;
    this.detailLayoutWebview = detailLayoutWebview;
    this.detailRotateWheel = detailRotateWheel;
    this.frgDetailReloadBtn = frgDetailReloadBtn;
    this.headerTitleText = headerTitleText;
    this.postMenuButtonBase = postMenuButtonBase;
  }

  /**
   * Returns the RelativeLayout that bind received. The narrower return type spares callers a cast
   * from View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to build params
   * from and the view is left detached. The caller must add it to a hierarchy.
   */
  @NonNull
  public static FrgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attach set to false, so the root's layout params are built
   * from parent. The view is added only when attachToParent is true, and in that case parent must
   * be non-null.
   */
  @NonNull
  public static FrgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that holds every required child, or this method throws. A
   * missing view raises NullPointerException, and a root of the wrong type makes the final cast
   * fail.
   */
  @NonNull
  public static FrgDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id naming the first absent
    // view in check order. For example, if comment_send_btn and headerTitleText are both missing,
    // the message names comment_send_btn, because it is checked first.
    missingId: {
      id = R.id.bottom_navi;
      BottomNaviView bottomNavi = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavi == null) {
        break missingId;
      }

      id = R.id.comment_send_btn;
      TextView commentSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentSendBtn == null) {
        break missingId;
      }

      id = R.id.comment_text_layout_background_view;
      View commentTextLayoutBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (commentTextLayoutBackgroundView == null) {
        break missingId;
      }

      id = R.id.comment_text_layout_view;
      NestedMaxHeightScrollView commentTextLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (commentTextLayoutView == null) {
        break missingId;
      }

      id = R.id.dacAdArea;
      LinearLayout dacAdArea = ViewBindings.findChildViewById(rootView, id);
      if (dacAdArea == null) {
        break missingId;
      }

      id = R.id.detail_add_clip_dialog;
      Button detailAddClipDialog = ViewBindings.findChildViewById(rootView, id);
      if (detailAddClipDialog == null) {
        break missingId;
      }

      id = R.id.detail_btn_clip;
      DetailClipButton detailBtnClip = ViewBindings.findChildViewById(rootView, id);
      if (detailBtnClip == null) {
        break missingId;
      }

      id = R.id.detail_btn_like;
      DetailLikeButton detailBtnLike = ViewBindings.findChildViewById(rootView, id);
      if (detailBtnLike == null) {
        break missingId;
      }

      id = R.id.detail_btn_menu;
      Button detailBtnMenu = ViewBindings.findChildViewById(rootView, id);
      if (detailBtnMenu == null) {
        break missingId;
      }

      id = R.id.detail_btn_share;
      Button detailBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (detailBtnShare == null) {
        break missingId;
      }

      id = R.id.detail_cant_comment;
      TextView detailCantComment = ViewBindings.findChildViewById(rootView, id);
      if (detailCantComment == null) {
        break missingId;
      }

      id = R.id.detail_comment_edit_text;
      EditText detailCommentEditText = ViewBindings.findChildViewById(rootView, id);
      if (detailCommentEditText == null) {
        break missingId;
      }

      id = R.id.detail_layout_body;
      CoordinatorLayout detailLayoutBody = ViewBindings.findChildViewById(rootView, id);
      if (detailLayoutBody == null) {
        break missingId;
      }

      id = R.id.detail_layout_footer_float_button;
      ConstraintLayout detailLayoutFooterFloatButton = ViewBindings.findChildViewById(rootView, id);
      if (detailLayoutFooterFloatButton == null) {
        break missingId;
      }

      id = R.id.detail_layout_footter;
      LinearLayout detailLayoutFootter = ViewBindings.findChildViewById(rootView, id);
      if (detailLayoutFootter == null) {
        break missingId;
      }

      // For an include, the root is found as a plain View.
      id = R.id.detail_layout_footter1btn;
      View detailLayoutFootter1btn = ViewBindings.findChildViewById(rootView, id);
      if (detailLayoutFootter1btn == null) {
        break missingId;
      }
      // The nested bind runs its own checks, so a child missing inside the include throws from
      // there before the remaining ids here are checked.
      FrgDetailFootter1btnBinding binding_detailLayoutFootter1btn = FrgDetailFootter1btnBinding.bind(detailLayoutFootter1btn);

      id = R.id.detail_layout_footter2btn;
      View detailLayoutFootter2btn = ViewBindings.findChildViewById(rootView, id);
      if (detailLayoutFootter2btn == null) {
        break missingId;
      }
      FrgDetailFootter2btnBinding binding_detailLayoutFootter2btn = FrgDetailFootter2btnBinding.bind(detailLayoutFootter2btn);

      id = R.id.detail_layout_footter4btn;
      View detailLayoutFootter4btn = ViewBindings.findChildViewById(rootView, id);
      if (detailLayoutFootter4btn == null) {
        break missingId;
      }
      FrgDetailFootter4btnBinding binding_detailLayoutFootter4btn = FrgDetailFootter4btnBinding.bind(detailLayoutFootter4btn);

      id = R.id.detail_layout_header;
      FrameLayout detailLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (detailLayoutHeader == null) {
        break missingId;
      }

      id = R.id.detail_layout_share_menu;
      View detailLayoutShareMenu = ViewBindings.findChildViewById(rootView, id);
      if (detailLayoutShareMenu == null) {
        break missingId;
      }
      // The share menu include is bound the same way as the footer includes, so its own missing
      // children throw from DetailShareMenuBinding.bind.
      DetailShareMenuBinding binding_detailLayoutShareMenu = DetailShareMenuBinding.bind(detailLayoutShareMenu);

      id = R.id.detail_layout_webview;
      CustomWebview detailLayoutWebview = ViewBindings.findChildViewById(rootView, id);
      if (detailLayoutWebview == null) {
        break missingId;
      }

      id = R.id.detail_rotate_wheel;
      ProgressBar detailRotateWheel = ViewBindings.findChildViewById(rootView, id);
      if (detailRotateWheel == null) {
        break missingId;
      }

      id = R.id.frg_detail_reload_btn;
      FrameLayout frgDetailReloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (frgDetailReloadBtn == null) {
        break missingId;
      }

      id = R.id.headerTitleText;
      TextView headerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleText == null) {
        break missingId;
      }

      id = R.id.post_menu_button_base;
      View postMenuButtonBase = ViewBindings.findChildViewById(rootView, id);
      if (postMenuButtonBase == null) {
        break missingId;
      }
      // This is the last nested bind. Once it returns, every required view and sub-binding exists.
      PostMenuButtonBinding binding_postMenuButtonBase = PostMenuButtonBinding.bind(postMenuButtonBase);

      // Reached only when no lookup broke out of the block.
      return new FrgDetailBinding((RelativeLayout) rootView, bottomNavi, commentSendBtn,
          commentTextLayoutBackgroundView, commentTextLayoutView, dacAdArea, detailAddClipDialog,
          detailBtnClip, detailBtnLike, detailBtnMenu, detailBtnShare, detailCantComment,
          detailCommentEditText, detailLayoutBody, detailLayoutFooterFloatButton,
          detailLayoutFootter, binding_detailLayoutFootter1btn, binding_detailLayoutFootter2btn,
          binding_detailLayoutFootter4btn, detailLayoutHeader, binding_detailLayoutShareMenu,
          detailLayoutWebview, detailRotateWheel, frgDetailReloadBtn, headerTitleText,
          binding_postMenuButtonBase);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so the message names
    // the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
