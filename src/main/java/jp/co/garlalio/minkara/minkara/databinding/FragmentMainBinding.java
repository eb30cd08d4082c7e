/*
 * View-binding holder for the main fragment layout, whose root is a MenuDrawerLayout. inflate
 * builds the view tree and hands it to bind. bind looks up each required child by id in a fixed
 * order and wraps the three included layouts in their own binding classes. It builds the holder
 * only after every lookup succeeds. The first id not found stops the search and is reported by
 * resource name in a NullPointerException, so a layout that drops one of these views fails when it
 * is bound rather than later when the field is used.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.FrgStreamCarListView;
import jp.co.garlalio.minkara.minkara.FrgStreamFollowListView;
import jp.co.garlalio.minkara.minkara.FrgStreamMintomoListView;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.menu.MenuDrawerLayout;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * The same object as drawerLayout, because bind casts the root view itself to fill both; getRoot
   * returns it.
   */
  @NonNull
  private final MenuDrawerLayout rootView;

  @NonNull
  public final MenuDrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout layoutWrapper;

  @NonNull
  public final Button mainBtnCarType;

  @NonNull
  public final ImageButton mainBtnMenu4;

  @NonNull
  public final Button mainBtnMenuCarType;

  @NonNull
  public final Button mainBtnMenuFollow;

  @NonNull
  public final ImageButton mainBtnMenuMainMenu;

  @NonNull
  public final Button mainBtnMenuMintomo;

  @NonNull
  public final ImageView mainBtnMenuPromotion;

  @NonNull
  public final TextView mainBtnNotifyBadge;

  @NonNull
  public final FrameLayout mainFragContainer;

  @NonNull
  public final LinearLayout mainLayoutCarType;

  @NonNull
  public final FrameLayout mainLayoutHeader;

  /**
   * This is the binding of the included main menu layout, not a view; that layout's own views are
   * reached through it.
   */
  @NonNull
  public final MainMenuBinding mainMenuDrawer;

  @NonNull
  public final RelativeLayout mainScrollview;

  @NonNull
  public final LinearLayout mainSubHeader;

  /**
   * Like mainMenuDrawer and postMenuButtonBase, this wraps an include, so code touches the
   * included views through this binding.
   */
  @NonNull
  public final NotLoggedInMyPageBinding notLoggedInMyPageInclude;

  @NonNull
  public final PostMenuButtonBinding postMenuButtonBase;

  @NonNull
  public final Button settingButton;

  /**
   * Custom list views are located by id in the same way as the plain widgets; the lookup casts
   * each one to its app class.
   */
  @NonNull
  public final FrgStreamCarListView streamCarListView;

  @NonNull
  public final FrgStreamFollowListView streamFriendListView;

  @NonNull
  public final FrgStreamMintomoListView streamMintomoListView;

  private FragmentMainBinding(@NonNull MenuDrawerLayout rootView,
      @NonNull MenuDrawerLayout drawerLayout, @NonNull RelativeLayout layoutWrapper,
      @NonNull Button mainBtnCarType, @NonNull ImageButton mainBtnMenu4,
      @NonNull Button mainBtnMenuCarType, @NonNull Button mainBtnMenuFollow,
      @NonNull ImageButton mainBtnMenuMainMenu, @NonNull Button mainBtnMenuMintomo,
      @NonNull ImageView mainBtnMenuPromotion, @NonNull TextView mainBtnNotifyBadge,
      @NonNull FrameLayout mainFragContainer, @NonNull LinearLayout mainLayoutCarType,
      @NonNull FrameLayout mainLayoutHeader, @NonNull MainMenuBinding mainMenuDrawer,
      @NonNull RelativeLayout mainScrollview, @NonNull LinearLayout mainSubHeader,
      @NonNull NotLoggedInMyPageBinding notLoggedInMyPageInclude,
      @NonNull PostMenuButtonBinding postMenuButtonBase, @NonNull Button settingButton,
      @NonNull FrgStreamCarListView streamCarListView,
      @NonNull FrgStreamFollowListView streamFriendListView,
      @NonNull FrgStreamMintomoListView streamMintomoListView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.layoutWrapper = layoutWrapper;
    this.mainBtnCarType = mainBtnCarType;
    this.mainBtnMenu4 = mainBtnMenu4;
    this.mainBtnMenuCarType = mainBtnMenuCarType;
    this.mainBtnMenuFollow = mainBtnMenuFollow;
    this.mainBtnMenuMainMenu = mainBtnMenuMainMenu;
    this.mainBtnMenuMintomo = mainBtnMenuMintomo;
    this.mainBtnMenuPromotion = mainBtnMenuPromotion;
    this.mainBtnNotifyBadge = mainBtnNotifyBadge;
    this.mainFragContainer = mainFragContainer;
    this.mainLayoutCarType = mainLayoutCarType;
    this.mainLayoutHeader = mainLayoutHeader;
    this.mainMenuDrawer = mainMenuDrawer;
    this.mainScrollview = mainScrollview;
    this.mainSubHeader = mainSubHeader;
    this.notLoggedInMyPageInclude = notLoggedInMyPageInclude;
    this.postMenuButtonBase = postMenuButtonBase;
    this.settingButton = settingButton;
    this.streamCarListView = streamCarListView;
    this.streamFriendListView = streamFriendListView;
    this.streamMintomoListView = streamMintomoListView;
  }

  @Override
  @NonNull
  public MenuDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so layout attributes on the root that need a parent's LayoutParams are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always happens unattached, and the view is added afterward. With attachToRoot
    // true, LayoutInflater would return the parent, and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the view passed in is not a MenuDrawerLayout, that is, not this
    // layout's root.
    MenuDrawerLayout drawerLayout = (MenuDrawerLayout) rootView;

    // Holds the id of the latest lookup so the code after the block can name the view that was
    // missing.
    int id;
    // Each break leaves the labeled block with id still set to the failed lookup; reaching the
    // return means every view was found.
    missingId: {
      id = R.id.layout_wrapper;
      // findChildViewById's generic result is cast to the declared type, so a view of the wrong
      // class fails with ClassCastException instead of the missing-id message.
      RelativeLayout layoutWrapper = ViewBindings.findChildViewById(rootView, id);
      if (layoutWrapper == null) {
        break missingId;
      }

      id = R.id.main_btn_car_type;
      Button mainBtnCarType = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnCarType == null) {
        break missingId;
      }

      id = R.id.main_btn_menu_4;
      ImageButton mainBtnMenu4 = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnMenu4 == null) {
        break missingId;
      }

      id = R.id.main_btn_menu_car_type;
      Button mainBtnMenuCarType = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnMenuCarType == null) {
        break missingId;
      }

      id = R.id.main_btn_menu_follow;
      Button mainBtnMenuFollow = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnMenuFollow == null) {
        break missingId;
      }

      id = R.id.main_btn_menu_main_menu;
      ImageButton mainBtnMenuMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnMenuMainMenu == null) {
        break missingId;
      }

      id = R.id.main_btn_menu_mintomo;
      Button mainBtnMenuMintomo = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnMenuMintomo == null) {
        break missingId;
      }

      id = R.id.main_btn_menu_promotion;
      ImageView mainBtnMenuPromotion = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnMenuPromotion == null) {
        break missingId;
      }

      id = R.id.main_btn_notify_badge;
      TextView mainBtnNotifyBadge = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnNotifyBadge == null) {
        break missingId;
      }

      id = R.id.main_frag_container;
      FrameLayout mainFragContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainFragContainer == null) {
        break missingId;
      }

      id = R.id.main_layout_car_type;
      LinearLayout mainLayoutCarType = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutCarType == null) {
        break missingId;
      }

      id = R.id.main_layout_header;
      FrameLayout mainLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutHeader == null) {
        break missingId;
      }

      id = R.id.main_menu_drawer;
      View mainMenuDrawer = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuDrawer == null) {
        break missingId;
      }
      // The include is bound as soon as its root is found, before the later ids in this layout are
      // checked.
      MainMenuBinding binding_mainMenuDrawer = MainMenuBinding.bind(mainMenuDrawer);

      id = R.id.main_scrollview;
      RelativeLayout mainScrollview = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollview == null) {
        break missingId;
      }

      id = R.id.main_sub_header;
      LinearLayout mainSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (mainSubHeader == null) {
        break missingId;
      }

      id = R.id.not_logged_in_my_page_include;
      View notLoggedInMyPageInclude = ViewBindings.findChildViewById(rootView, id);
      if (notLoggedInMyPageInclude == null) {
        break missingId;
      }
      // As with the main menu, the include's root view goes to its own binding class, and that
      // binding becomes the field.
      NotLoggedInMyPageBinding binding_notLoggedInMyPageInclude = NotLoggedInMyPageBinding.bind(notLoggedInMyPageInclude);

      id = R.id.post_menu_button_base;
      View postMenuButtonBase = ViewBindings.findChildViewById(rootView, id);
      if (postMenuButtonBase == null) {
        break missingId;
      }
      // This is the last of the three includes; later lookups are plain views again.
      PostMenuButtonBinding binding_postMenuButtonBase = PostMenuButtonBinding.bind(postMenuButtonBase);

      id = R.id.settingButton;
      Button settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.streamCarListView;
      FrgStreamCarListView streamCarListView = ViewBindings.findChildViewById(rootView, id);
      if (streamCarListView == null) {
        break missingId;
      }

      id = R.id.streamFriendListView;
      FrgStreamFollowListView streamFriendListView = ViewBindings.findChildViewById(rootView, id);
      if (streamFriendListView == null) {
        break missingId;
      }

      id = R.id.streamMintomoListView;
      FrgStreamMintomoListView streamMintomoListView = ViewBindings.findChildViewById(rootView, id);
      if (streamMintomoListView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as drawerLayout, because both are the
      // same MenuDrawerLayout.
      return new FragmentMainBinding((MenuDrawerLayout) rootView, drawerLayout, layoutWrapper,
          mainBtnCarType, mainBtnMenu4, mainBtnMenuCarType, mainBtnMenuFollow, mainBtnMenuMainMenu,
          mainBtnMenuMintomo, mainBtnMenuPromotion, mainBtnNotifyBadge, mainFragContainer,
          mainLayoutCarType, mainLayoutHeader, binding_mainMenuDrawer, mainScrollview,
          mainSubHeader, binding_notLoggedInMyPageInclude, binding_postMenuButtonBase, settingButton,
          streamCarListView, streamFriendListView, streamMintomoListView);
    }
    // getResourceName gives the package:type/entry name of the failed id. For example, if
    // main_btn_car_type is absent, the block exits at its check with id still equal to
    // R.id.main_btn_car_type, and that entry name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view ends here, whichever lookup failed, so the message is the only clue to
    // which id it was.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
