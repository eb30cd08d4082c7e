/*
 * Holds typed references to the child views of the main_menu layout, so callers can reach them
 * without doing ID lookups themselves. Callers enter through inflate or bind. inflate builds the
 * layout from R.layout.main_menu, optionally adds it to a parent, and passes the new root to bind.
 * bind looks up each required child by ID in a fixed order, wraps the three included sub-layouts
 * in their own binding classes, and only then calls the private constructor. If any child is
 * absent, nothing is built: bind throws a NullPointerException naming the first missing ID.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

/**
 * Every reference is final and is set once, when bind succeeds. A binding therefore describes
 * exactly the view tree it was bound to. Re-inflating gives a new binding; the old one is not
 * updated.
 */
public final class MainMenuBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to LinearLayout, so
   * the layout's root element must be a LinearLayout, or bind ends with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each LinearLayout field is filled by a lookup whose result is cast to LinearLayout. If the
   * layout gives one of these IDs a different view type, bind throws ClassCastException instead of
   * the missing-view error.
   */
  @NonNull
  public final LinearLayout homeMenuAboutApp;

  @NonNull
  public final LinearLayout homeMenuAlbumList;

  @NonNull
  public final LinearLayout homeMenuBugReport;

  @NonNull
  public final LinearLayout homeMenuCarview;

  @NonNull
  public final LinearLayout homeMenuCircuit;

  @NonNull
  public final LinearLayout homeMenuGroupSearch;

  @NonNull
  public final LinearLayout homeMenuLikeList;

  @NonNull
  public final LinearLayout homeMenuMuteList;

  @NonNull
  public final LinearLayout homeMenuNewBlog;

  @NonNull
  public final LinearLayout homeMenuSpotSearch;

  /**
   * The field type must match the view class used in the layout, because bind casts the lookup
   * result to ImageView before the null check.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final LinearLayout mainMenuFollowRequest;

  @NonNull
  public final LinearLayout mainMenuLayoutClip;

  @NonNull
  public final LinearLayout mainMenuLayoutCommentManagement;

  @NonNull
  public final LinearLayout mainMenuLayoutDraft;

  @NonNull
  public final LinearLayout mainMenuLayoutFootmark;

  @NonNull
  public final LinearLayout mainMenuLayoutGroupBbs;

  @NonNull
  public final LinearLayout mainMenuLayoutLike;

  @NonNull
  public final LinearLayout mainMenuLayoutMessage;

  @NonNull
  public final LinearLayout mainMenuLayoutMyPostList;

  @NonNull
  public final LinearLayout mainMenuLayoutPost;

  @NonNull
  public final LinearLayout mainMenuLayoutPvreport;

  @NonNull
  public final LinearLayout mainMenuLayoutQrCode;

  @NonNull
  public final LinearLayout mainMenuLayoutSetting;

  /**
   * Declared as plain View, so bind does no cast here and accepts any view class that carries this
   * ID.
   */
  @NonNull
  public final View mainMenuLayoutSkeleton;

  @NonNull
  public final LinearLayout mainMenuManageEntry;

  /**
   * Not a view but a nested binding. bind finds the included view by ID and hands it to
   * MainMenuMiniGarageLoginBinding.bind, so the nested binding's children are resolved while this
   * binding is being built.
   */
  @NonNull
  public final MainMenuMiniGarageLoginBinding mainMenuMiniGarageLogin;

  /**
   * Built the same way as mainMenuMiniGarageLogin, from the view found under
   * main_menu_mini_garage_no_car.
   */
  @NonNull
  public final MainMenuMiniGarageNoCarBinding mainMenuMiniGarageNoCar;

  /**
   * Built the same way as mainMenuMiniGarageLogin, from the view found under
   * main_menu_mini_garage_not_login.
   */
  @NonNull
  public final MainMenuMiniGarageNotLoginBinding mainMenuMiniGarageNotLogin;

  @NonNull
  public final LinearLayout menuBrowsingHistory;

  /**
   * Typed as FrameLayout, so the matching lookup in bind casts to FrameLayout. The other badge
   * fields follow the same rule.
   */
  @NonNull
  public final FrameLayout menuLayoutCommentBadge;

  @NonNull
  public final TextView menuLayoutCommunicationCategory;

  @NonNull
  public final FrameLayout menuLayoutDraftBadge;

  @NonNull
  public final FrameLayout menuLayoutFollowRequestBadge;

  @NonNull
  public final TextView menuLayoutHitouchDriveText;

  @NonNull
  public final FrameLayout menuLayoutMessageBadge;

  @NonNull
  public final TextView menuLayoutMyPageMenu;

  @NonNull
  public final LinearLayout menuLayoutStartHitouchDrive;

  /**
   * The count fields are plain TextViews. bind only checks that they exist and have the right
   * type; it sets no text.
   */
  @NonNull
  public final TextView menuTxtCommentCnt;

  @NonNull
  public final TextView menuTxtDraftCnt;

  @NonNull
  public final TextView menuTxtFollowRequestCnt;

  @NonNull
  public final TextView menuTxtMessageCnt;

  @NonNull
  public final TextView muteText;

  @NonNull
  public final TextView settingCategory;

  /**
   * Only bind calls this constructor, and it passes only lookups that were checked against null.
   * Many parameters share the type LinearLayout or TextView, so the argument order in bind's call
   * must match this list exactly. If two same-typed arguments were swapped, the code would still
   * compile but the fields would point at the wrong views.
   */
  private MainMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout homeMenuAboutApp,
      @NonNull LinearLayout homeMenuAlbumList, @NonNull LinearLayout homeMenuBugReport,
      @NonNull LinearLayout homeMenuCarview, @NonNull LinearLayout homeMenuCircuit,
      @NonNull LinearLayout homeMenuGroupSearch, @NonNull LinearLayout homeMenuLikeList,
      @NonNull LinearLayout homeMenuMuteList, @NonNull LinearLayout homeMenuNewBlog,
      @NonNull LinearLayout homeMenuSpotSearch, @NonNull ImageView imageView1,
      @NonNull TextView infoText, @NonNull LinearLayout mainMenuFollowRequest,
      @NonNull LinearLayout mainMenuLayoutClip, @NonNull LinearLayout mainMenuLayoutCommentManagement,
      @NonNull LinearLayout mainMenuLayoutDraft, @NonNull LinearLayout mainMenuLayoutFootmark,
      @NonNull LinearLayout mainMenuLayoutGroupBbs, @NonNull LinearLayout mainMenuLayoutLike,
      @NonNull LinearLayout mainMenuLayoutMessage, @NonNull LinearLayout mainMenuLayoutMyPostList,
      @NonNull LinearLayout mainMenuLayoutPost, @NonNull LinearLayout mainMenuLayoutPvreport,
      @NonNull LinearLayout mainMenuLayoutQrCode, @NonNull LinearLayout mainMenuLayoutSetting,
      @NonNull View mainMenuLayoutSkeleton, @NonNull LinearLayout mainMenuManageEntry,
      @NonNull MainMenuMiniGarageLoginBinding mainMenuMiniGarageLogin,
      @NonNull MainMenuMiniGarageNoCarBinding mainMenuMiniGarageNoCar,
      @NonNull MainMenuMiniGarageNotLoginBinding mainMenuMiniGarageNotLogin,
      @NonNull LinearLayout menuBrowsingHistory, @NonNull FrameLayout menuLayoutCommentBadge,
      @NonNull TextView menuLayoutCommunicationCategory, @NonNull FrameLayout menuLayoutDraftBadge,
      @NonNull FrameLayout menuLayoutFollowRequestBadge, @NonNull TextView menuLayoutHitouchDriveText,
      @NonNull FrameLayout menuLayoutMessageBadge, @NonNull TextView menuLayoutMyPageMenu,
      @NonNull LinearLayout menuLayoutStartHitouchDrive, @NonNull TextView menuTxtCommentCnt,
      @NonNull TextView menuTxtDraftCnt, @NonNull TextView menuTxtFollowRequestCnt,
      @NonNull TextView menuTxtMessageCnt, @NonNull TextView muteText,
      @NonNull TextView settingCategory) {
    // This is the same object that was passed to bind, cast to LinearLayout, and getRoot returns
    // it.
    this.rootView = rootView;
    this.homeMenuAboutApp = homeMenuAboutApp;
    this.homeMenuAlbumList = homeMenuAlbumList;
    this.homeMenuBugReport = homeMenuBugReport;
    this.homeMenuCarview = homeMenuCarview;
    this.homeMenuCircuit = homeMenuCircuit;
    this.homeMenuGroupSearch = homeMenuGroupSearch;
    this.homeMenuLikeList = homeMenuLikeList;
    this.homeMenuMuteList = homeMenuMuteList;
    this.homeMenuNewBlog = homeMenuNewBlog;
    this.homeMenuSpotSearch = homeMenuSpotSearch;
    this.imageView1 = imageView1;
    this.infoText = infoText;
    this.mainMenuFollowRequest = mainMenuFollowRequest;
    this.mainMenuLayoutClip = mainMenuLayoutClip;
    this.mainMenuLayoutCommentManagement = mainMenuLayoutCommentManagement;
    this.mainMenuLayoutDraft = mainMenuLayoutDraft;
    this.mainMenuLayoutFootmark = mainMenuLayoutFootmark;
    this.mainMenuLayoutGroupBbs = mainMenuLayoutGroupBbs;
    this.mainMenuLayoutLike = mainMenuLayoutLike;
    this.mainMenuLayoutMessage = mainMenuLayoutMessage;
    this.mainMenuLayoutMyPostList = mainMenuLayoutMyPostList;
    this.mainMenuLayoutPost = mainMenuLayoutPost;
    this.mainMenuLayoutPvreport = mainMenuLayoutPvreport;
    this.mainMenuLayoutQrCode = mainMenuLayoutQrCode;
    this.mainMenuLayoutSetting = mainMenuLayoutSetting;
    this.mainMenuLayoutSkeleton = mainMenuLayoutSkeleton;
    this.mainMenuManageEntry = mainMenuManageEntry;
    this.mainMenuMiniGarageLogin = mainMenuMiniGarageLogin;
    this.mainMenuMiniGarageNoCar = mainMenuMiniGarageNoCar;
    this.mainMenuMiniGarageNotLogin = mainMenuMiniGarageNotLogin;
    this.menuBrowsingHistory = menuBrowsingHistory;
    this.menuLayoutCommentBadge = menuLayoutCommentBadge;
    this.menuLayoutCommunicationCategory = menuLayoutCommunicationCategory;
    this.menuLayoutDraftBadge = menuLayoutDraftBadge;
    this.menuLayoutFollowRequestBadge = menuLayoutFollowRequestBadge;
    this.menuLayoutHitouchDriveText = menuLayoutHitouchDriveText;
    this.menuLayoutMessageBadge = menuLayoutMessageBadge;
    this.menuLayoutMyPageMenu = menuLayoutMyPageMenu;
    this.menuLayoutStartHitouchDrive = menuLayoutStartHitouchDrive;
    this.menuTxtCommentCnt = menuTxtCommentCnt;
    this.menuTxtDraftCnt = menuTxtDraftCnt;
    this.menuTxtFollowRequestCnt = menuTxtFollowRequestCnt;
    this.menuTxtMessageCnt = menuTxtMessageCnt;
    this.muteText = muteText;
    this.settingCategory = settingCategory;
  }

  /**
   * Returns the layout root itself, not the parent it may have been added to. For a binding made
   * by inflate, this is the freshly inflated view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and leaves the root unattached, so the caller must add getRoot() to a container
   * itself. With a null parent, LayoutInflater also ignores the layout parameters declared on the
   * root element.
   */
  @NonNull
  public static MainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is then called
   * directly. A null parent with attachToParent false is allowed and behaves like the one-argument
   * overload.
   */
  @NonNull
  public static MainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. With false, inflate returns the
    // layout root rather than the parent, and bind needs that root to cast it to LinearLayout. A
    // non-null parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.main_menu, parent, false);
    // Attaching by hand after inflation gives the same visual result as letting the inflater
    // attach. The difference is that root keeps pointing at the layout's own root view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes the exception reach the caller of inflate. By then, if
    // attachToParent was true, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Succeeds only if every looked-up ID is found under rootView with the expected class. The views
   * are only read; bind does not change them. The same rootView can be bound again and yields a
   * new binding holding the same view objects.
   */
  @NonNull
  public static MainMenuBinding bind(@NonNull View rootView) {
    // Any required child that is missing leaves the block with its ID in "id".
    int id;
    // For example, suppose home_menu_about_app is found but home_menu_album_list is absent. The
    // second lookup returns null and the break jumps past the return with id holding
    // R.id.home_menu_album_list. The code after the block then reports that name.
    missingId: {
      // Lookups run in a fixed order and the block stops at the first null. If several children
      // are missing, only the earliest one in this sequence is reported.
      id = R.id.home_menu_about_app;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself. The
      // cast runs before the null check, but casting null succeeds, so a missing view still
      // reaches the break.
      LinearLayout homeMenuAboutApp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeMenuAboutApp == null) {
        break missingId;
      }

      id = R.id.home_menu_album_list;
      LinearLayout homeMenuAlbumList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeMenuAlbumList == null) {
        break missingId;
      }

      id = R.id.home_menu_bug_report;
      LinearLayout homeMenuBugReport = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeMenuBugReport == null) {
        break missingId;
      }

      id = R.id.home_menu_carview;
      LinearLayout homeMenuCarview = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeMenuCarview == null) {
        break missingId;
      }

      id = R.id.home_menu_circuit;
      LinearLayout homeMenuCircuit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeMenuCircuit == null) {
        break missingId;
      }

      id = R.id.home_menu_group_search;
      LinearLayout homeMenuGroupSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeMenuGroupSearch == null) {
        break missingId;
      }

      id = R.id.home_menu_like_list;
      LinearLayout homeMenuLikeList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeMenuLikeList == null) {
        break missingId;
      }

      id = R.id.home_menu_mute_list;
      LinearLayout homeMenuMuteList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeMenuMuteList == null) {
        break missingId;
      }

      id = R.id.home_menu_new_blog;
      LinearLayout homeMenuNewBlog = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeMenuNewBlog == null) {
        break missingId;
      }

      id = R.id.home_menu_spot_search;
      LinearLayout homeMenuSpotSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeMenuSpotSearch == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // Each lookup has the same shape: set id, find, cast, test for null. id must be assigned
      // before the find, or a failure would report the previous ID.
      id = R.id.main_menu_follow_request;
      LinearLayout mainMenuFollowRequest = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainMenuFollowRequest == null) {
        break missingId;
      }

      id = R.id.main_menu_layout_clip;
      LinearLayout mainMenuLayoutClip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainMenuLayoutClip == null) {
        break missingId;
      }

      id = R.id.main_menu_layout_comment_management;
      LinearLayout mainMenuLayoutCommentManagement = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainMenuLayoutCommentManagement == null) {
        break missingId;
      }

      id = R.id.main_menu_layout_draft;
      LinearLayout mainMenuLayoutDraft = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainMenuLayoutDraft == null) {
        break missingId;
      }

      id = R.id.main_menu_layout_footmark;
      LinearLayout mainMenuLayoutFootmark = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainMenuLayoutFootmark == null) {
        break missingId;
      }

      id = R.id.main_menu_layout_group_bbs;
      LinearLayout mainMenuLayoutGroupBbs = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainMenuLayoutGroupBbs == null) {
        break missingId;
      }

      id = R.id.main_menu_layout_like;
      LinearLayout mainMenuLayoutLike = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainMenuLayoutLike == null) {
        break missingId;
      }

      id = R.id.main_menu_layout_message;
      LinearLayout mainMenuLayoutMessage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainMenuLayoutMessage == null) {
        break missingId;
      }

      id = R.id.main_menu_layout_my_post_list;
      LinearLayout mainMenuLayoutMyPostList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainMenuLayoutMyPostList == null) {
        break missingId;
      }

      id = R.id.main_menu_layout_post;
      LinearLayout mainMenuLayoutPost = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainMenuLayoutPost == null) {
        break missingId;
      }

      id = R.id.main_menu_layout_pvreport;
      LinearLayout mainMenuLayoutPvreport = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainMenuLayoutPvreport == null) {
        break missingId;
      }

      id = R.id.main_menu_layout_qr_code;
      LinearLayout mainMenuLayoutQrCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainMenuLayoutQrCode == null) {
        break missingId;
      }

      id = R.id.main_menu_layout_setting;
      LinearLayout mainMenuLayoutSetting = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainMenuLayoutSetting == null) {
        break missingId;
      }

      // This lookup has no cast, matching the field's plain View type.
      id = R.id.main_menu_layout_skeleton;
      View mainMenuLayoutSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuLayoutSkeleton == null) {
        break missingId;
      }

      id = R.id.main_menu_manage_entry;
      LinearLayout mainMenuManageEntry = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainMenuManageEntry == null) {
        break missingId;
      }

      // The included view is stored in a local View first because it is not kept itself. Only the
      // binding built from it is stored.
      id = R.id.main_menu_mini_garage_login;
      View miniGarageLoginView = ViewBindings.findChildViewById(rootView, id);
      if (miniGarageLoginView == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never gets null. An exception thrown
      // inside the nested bind leaves this method directly, not through the missingId path.
      MainMenuMiniGarageLoginBinding mainMenuMiniGarageLogin = MainMenuMiniGarageLoginBinding.bind(miniGarageLoginView);

      id = R.id.main_menu_mini_garage_no_car;
      View miniGarageNoCarView = ViewBindings.findChildViewById(rootView, id);
      if (miniGarageNoCarView == null) {
        break missingId;
      }
      // The nested binding is built right after its own lookup. A failure here stops the remaining
      // lookups below.
      MainMenuMiniGarageNoCarBinding mainMenuMiniGarageNoCar = MainMenuMiniGarageNoCarBinding.bind(miniGarageNoCarView);

      id = R.id.main_menu_mini_garage_not_login;
      View miniGarageNotLoginView = ViewBindings.findChildViewById(rootView, id);
      if (miniGarageNotLoginView == null) {
        break missingId;
      }
      MainMenuMiniGarageNotLoginBinding mainMenuMiniGarageNotLogin = MainMenuMiniGarageNotLoginBinding.bind(miniGarageNotLoginView);

      // After the three nested bindings, the lookups go back to single views, using the same
      // pattern as above.
      id = R.id.menu_browsing_history;
      LinearLayout menuBrowsingHistory = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuBrowsingHistory == null) {
        break missingId;
      }

      // Cast to FrameLayout to match the field type. A view of another class with this ID fails
      // the cast before the null test.
      id = R.id.menu_layout_comment_badge;
      FrameLayout menuLayoutCommentBadge = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuLayoutCommentBadge == null) {
        break missingId;
      }

      id = R.id.menu_layout_communication_category;
      TextView menuLayoutCommunicationCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menuLayoutCommunicationCategory == null) {
        break missingId;
      }

      id = R.id.menu_layout_draft_badge;
      FrameLayout menuLayoutDraftBadge = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuLayoutDraftBadge == null) {
        break missingId;
      }

      id = R.id.menu_layout_follow_request_badge;
      FrameLayout menuLayoutFollowRequestBadge = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuLayoutFollowRequestBadge == null) {
        break missingId;
      }

      // Read with a TextView cast. Only its presence and class are checked here.
      id = R.id.menu_layout_hitouch_drive_text;
      TextView menuLayoutHitouchDriveText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menuLayoutHitouchDriveText == null) {
        break missingId;
      }

      id = R.id.menu_layout_message_badge;
      FrameLayout menuLayoutMessageBadge = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuLayoutMessageBadge == null) {
        break missingId;
      }

      id = R.id.menu_layout_my_page_menu;
      TextView menuLayoutMyPageMenu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menuLayoutMyPageMenu == null) {
        break missingId;
      }

      id = R.id.menu_layout_start_hitouch_drive;
      LinearLayout menuLayoutStartHitouchDrive = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuLayoutStartHitouchDrive == null) {
        break missingId;
      }

      // The four count TextViews are required like every other child. A layout without one makes
      // the whole binding fail.
      id = R.id.menu_txt_comment_cnt;
      TextView menuTxtCommentCnt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menuTxtCommentCnt == null) {
        break missingId;
      }

      id = R.id.menu_txt_draft_cnt;
      TextView menuTxtDraftCnt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menuTxtDraftCnt == null) {
        break missingId;
      }

      id = R.id.menu_txt_follow_request_cnt;
      TextView menuTxtFollowRequestCnt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menuTxtFollowRequestCnt == null) {
        break missingId;
      }

      id = R.id.menu_txt_message_cnt;
      TextView menuTxtMessageCnt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menuTxtMessageCnt == null) {
        break missingId;
      }

      id = R.id.mute_text;
      TextView muteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (muteText == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the next statement means every required child was found.
      id = R.id.setting_category;
      TextView settingCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingCategory == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only here, after all child lookups. A root of
      // another class passes every lookup and then fails with ClassCastException, not the
      // missing-view message.
      return new MainMenuBinding((LinearLayout) rootView, homeMenuAboutApp, homeMenuAlbumList,
          homeMenuBugReport, homeMenuCarview, homeMenuCircuit, homeMenuGroupSearch, homeMenuLikeList,
          homeMenuMuteList, homeMenuNewBlog, homeMenuSpotSearch, imageView1, infoText,
          mainMenuFollowRequest, mainMenuLayoutClip, mainMenuLayoutCommentManagement,
          mainMenuLayoutDraft, mainMenuLayoutFootmark, mainMenuLayoutGroupBbs, mainMenuLayoutLike,
          mainMenuLayoutMessage, mainMenuLayoutMyPostList, mainMenuLayoutPost, mainMenuLayoutPvreport,
          mainMenuLayoutQrCode, mainMenuLayoutSetting, mainMenuLayoutSkeleton, mainMenuManageEntry,
          mainMenuMiniGarageLogin, mainMenuMiniGarageNoCar, mainMenuMiniGarageNotLogin,
          menuBrowsingHistory, menuLayoutCommentBadge, menuLayoutCommunicationCategory,
          menuLayoutDraftBadge, menuLayoutFollowRequestBadge, menuLayoutHitouchDriveText,
          menuLayoutMessageBadge, menuLayoutMyPageMenu, menuLayoutStartHitouchDrive,
          menuTxtCommentCnt, menuTxtDraftCnt, menuTxtFollowRequestCnt, menuTxtMessageCnt, muteText,
          settingCategory);
    }
    // Reached only through a break, with id holding the failing ID. getResourceName turns it into
    // the "package:type/entry" form, so the message shows, for example, ":id/home_menu_album_list"
    // after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here, and the missing ID appears only in its message text.
    // Callers that handle incomplete layouts must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
