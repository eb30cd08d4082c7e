/*
 * Wraps the views of the profile_edit layout so callers can reach each one through a typed field
 * instead of repeated ID lookups. A binding is built only through bind, which both inflate
 * overloads call after inflating R.layout.profile_edit. bind looks up every required child ID
 * under the given root, in a fixed order, and stops at the first one that is absent by throwing a
 * NullPointerException that names it. When all lookups succeed, the private constructor stores the
 * root and every child in final fields. The binding then stays tied to that one view tree for as
 * long as it is held.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.ScrollObservableScrollView;
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;

/**
 * Instances come only from the static bind and inflate methods, because the constructor is
 * private. Every reference is final, so inflating the layout again needs a new binding; an old
 * binding keeps pointing at the old tree. The class holds no state beyond these view references
 * and has no listeners or lifecycle of its own.
 */
public final class ProfileEditBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to LinearLayout there. Unlike the child fields it is
   * private and reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button profileEditBtnPost;

  /**
   * A CheckedTextView keeps a checked state apart from its text. The binding only exposes the view
   * and does not read or set that state.
   */
  @NonNull
  public final CheckedTextView profileEditCheckedtxtDisplayRegion;

  /**
   * The three RelativeLayout fields are exposed as containers only; which children they hold is
   * decided by the layout XML, not by this class.
   */
  @NonNull
  public final RelativeLayout profileEditIcon;

  @NonNull
  public final RelativeLayout profileEditIconArea;

  @NonNull
  public final RelativeLayout profileEditIconNoticeBalloon;

  /**
   * Most profile items come as a LinearLayout and TextView pair with matching name stems, such as
   * Affiliation here and profileEditTxtAffiliation further down, each with a further pair whose
   * name ends in Open.
   */
  @NonNull
  public final LinearLayout profileEditLayoutAffiliation;

  @NonNull
  public final LinearLayout profileEditLayoutAffiliationOpen;

  @NonNull
  public final LinearLayout profileEditLayoutBirthCity;

  @NonNull
  public final LinearLayout profileEditLayoutBirthCityOpen;

  @NonNull
  public final LinearLayout profileEditLayoutBirthPrefectures;

  @NonNull
  public final LinearLayout profileEditLayoutBloodType;

  @NonNull
  public final LinearLayout profileEditLayoutBloodTypeOpen;

  @NonNull
  public final LinearLayout profileEditLayoutCurrentCity;

  @NonNull
  public final LinearLayout profileEditLayoutCurrentCityOpen;

  @NonNull
  public final LinearLayout profileEditLayoutCurrentPrefectures;

  @NonNull
  public final LinearLayout profileEditLayoutHobby;

  @NonNull
  public final LinearLayout profileEditLayoutMarriage;

  @NonNull
  public final LinearLayout profileEditLayoutMarriageOpen;

  /**
   * Typed as FrameLayout, so any click or content set on the header is set on this container.
   */
  @NonNull
  public final FrameLayout profileEditLayoutMenuHeader;

  /**
   * Has an Open pair, but no profileEditLayoutMonthDay field exists; the plain year and month-day
   * text is held by the single profileEditTxtYearMonthDay field.
   */
  @NonNull
  public final LinearLayout profileEditLayoutMonthDayOpen;

  @NonNull
  public final LinearLayout profileEditLayoutOccupation;

  @NonNull
  public final LinearLayout profileEditLayoutOccupationOpen;

  @NonNull
  public final LinearLayout profileEditLayoutSex;

  @NonNull
  public final LinearLayout profileEditLayoutSexOpen;

  @NonNull
  public final LinearLayout profileEditLayoutYear;

  @NonNull
  public final LinearLayout profileEditLayoutYearOpen;

  /**
   * Declared as a FrameLayout rather than a Button, so any click handling for this control goes on
   * the container view.
   */
  @NonNull
  public final FrameLayout profileEditNoticeBtn;

  /**
   * An app-defined view type. The view found under R.id.profile_edit_scroll must be this class or
   * a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ScrollObservableScrollView profileEditScroll;

  /**
   * Also an app-defined type; the same rule on the found view's class applies as for the scroll
   * view above.
   */
  @NonNull
  public final NoImageAsyncImageView profileEditThumbnail;

  @NonNull
  public final ImageView profileEditTriangle;

  /**
   * The TextView fields mirror the LinearLayout fields by name stem, plus several texts that have
   * no matching layout field.
   */
  @NonNull
  public final TextView profileEditTxtAffiliation;

  @NonNull
  public final TextView profileEditTxtAffiliationOpen;

  @NonNull
  public final TextView profileEditTxtBirthCity;

  @NonNull
  public final TextView profileEditTxtBirthCityOpen;

  @NonNull
  public final TextView profileEditTxtBirthPrefectures;

  @NonNull
  public final TextView profileEditTxtBloodType;

  @NonNull
  public final TextView profileEditTxtBloodTypeOpen;

  @NonNull
  public final TextView profileEditTxtCurrentCity;

  @NonNull
  public final TextView profileEditTxtCurrentCityOpen;

  @NonNull
  public final TextView profileEditTxtCurrentPrefectures;

  /**
   * One of the texts with no LinearLayout counterpart among the fields; the others are
   * SelfIntroduction, SelfNickname and YearMonthDay.
   */
  @NonNull
  public final TextView profileEditTxtFavorite;

  @NonNull
  public final TextView profileEditTxtHobby;

  @NonNull
  public final TextView profileEditTxtMarriage;

  @NonNull
  public final TextView profileEditTxtMarriageOpen;

  @NonNull
  public final TextView profileEditTxtMonthDayOpen;

  @NonNull
  public final TextView profileEditTxtOccupation;

  @NonNull
  public final TextView profileEditTxtOccupationOpen;

  @NonNull
  public final TextView profileEditTxtSelfIntroduction;

  @NonNull
  public final TextView profileEditTxtSelfNickname;

  @NonNull
  public final TextView profileEditTxtSex;

  @NonNull
  public final TextView profileEditTxtSexOpen;

  /**
   * A single text for the whole date, while the Open side is split into profileEditTxtYearOpen and
   * profileEditTxtMonthDayOpen.
   */
  @NonNull
  public final TextView profileEditTxtYearMonthDay;

  @NonNull
  public final TextView profileEditTxtYearOpen;

  /**
   * Private and called only from bind, after every lookup has returned non-null. Many parameters
   * share a type, so the order here must match the call in bind exactly. Swapping two LinearLayout
   * arguments would still compile but would store the wrong views in those fields.
   */
  private ProfileEditBinding(@NonNull LinearLayout rootView, @NonNull Button profileEditBtnPost,
      @NonNull CheckedTextView profileEditCheckedtxtDisplayRegion,
      @NonNull RelativeLayout profileEditIcon, @NonNull RelativeLayout profileEditIconArea,
      @NonNull RelativeLayout profileEditIconNoticeBalloon,
      @NonNull LinearLayout profileEditLayoutAffiliation,
      @NonNull LinearLayout profileEditLayoutAffiliationOpen,
      @NonNull LinearLayout profileEditLayoutBirthCity,
      @NonNull LinearLayout profileEditLayoutBirthCityOpen,
      @NonNull LinearLayout profileEditLayoutBirthPrefectures,
      @NonNull LinearLayout profileEditLayoutBloodType,
      @NonNull LinearLayout profileEditLayoutBloodTypeOpen,
      @NonNull LinearLayout profileEditLayoutCurrentCity,
      @NonNull LinearLayout profileEditLayoutCurrentCityOpen,
      @NonNull LinearLayout profileEditLayoutCurrentPrefectures,
      @NonNull LinearLayout profileEditLayoutHobby, @NonNull LinearLayout profileEditLayoutMarriage,
      @NonNull LinearLayout profileEditLayoutMarriageOpen,
      @NonNull FrameLayout profileEditLayoutMenuHeader,
      @NonNull LinearLayout profileEditLayoutMonthDayOpen,
      @NonNull LinearLayout profileEditLayoutOccupation,
      @NonNull LinearLayout profileEditLayoutOccupationOpen,
      @NonNull LinearLayout profileEditLayoutSex, @NonNull LinearLayout profileEditLayoutSexOpen,
      @NonNull LinearLayout profileEditLayoutYear, @NonNull LinearLayout profileEditLayoutYearOpen,
      @NonNull FrameLayout profileEditNoticeBtn,
      @NonNull ScrollObservableScrollView profileEditScroll,
      @NonNull NoImageAsyncImageView profileEditThumbnail, @NonNull ImageView profileEditTriangle,
      @NonNull TextView profileEditTxtAffiliation,
      @NonNull TextView profileEditTxtAffiliationOpen,
      @NonNull TextView profileEditTxtBirthCity, @NonNull TextView profileEditTxtBirthCityOpen,
      @NonNull TextView profileEditTxtBirthPrefectures,
      @NonNull TextView profileEditTxtBloodType, @NonNull TextView profileEditTxtBloodTypeOpen,
      @NonNull TextView profileEditTxtCurrentCity,
      @NonNull TextView profileEditTxtCurrentCityOpen,
      @NonNull TextView profileEditTxtCurrentPrefectures,
      @NonNull TextView profileEditTxtFavorite, @NonNull TextView profileEditTxtHobby,
      @NonNull TextView profileEditTxtMarriage, @NonNull TextView profileEditTxtMarriageOpen,
      @NonNull TextView profileEditTxtMonthDayOpen,
      @NonNull TextView profileEditTxtOccupation,
      @NonNull TextView profileEditTxtOccupationOpen,
      @NonNull TextView profileEditTxtSelfIntroduction,
      @NonNull TextView profileEditTxtSelfNickname, @NonNull TextView profileEditTxtSex,
      @NonNull TextView profileEditTxtSexOpen, @NonNull TextView profileEditTxtYearMonthDay,
      @NonNull TextView profileEditTxtYearOpen) {
    // Plain stores with no checks. The non-null guarantee comes from bind, not from this
    // constructor.
    this.rootView = rootView;
    this.profileEditBtnPost = profileEditBtnPost;
    this.profileEditCheckedtxtDisplayRegion = profileEditCheckedtxtDisplayRegion;
    this.profileEditIcon = profileEditIcon;
    this.profileEditIconArea = profileEditIconArea;
    this.profileEditIconNoticeBalloon = profileEditIconNoticeBalloon;
    this.profileEditLayoutAffiliation = profileEditLayoutAffiliation;
    this.profileEditLayoutAffiliationOpen = profileEditLayoutAffiliationOpen;
    this.profileEditLayoutBirthCity = profileEditLayoutBirthCity;
    this.profileEditLayoutBirthCityOpen = profileEditLayoutBirthCityOpen;
    this.profileEditLayoutBirthPrefectures = profileEditLayoutBirthPrefectures;
    this.profileEditLayoutBloodType = profileEditLayoutBloodType;
    this.profileEditLayoutBloodTypeOpen = profileEditLayoutBloodTypeOpen;
    this.profileEditLayoutCurrentCity = profileEditLayoutCurrentCity;
    this.profileEditLayoutCurrentCityOpen = profileEditLayoutCurrentCityOpen;
    this.profileEditLayoutCurrentPrefectures = profileEditLayoutCurrentPrefectures;
    this.profileEditLayoutHobby = profileEditLayoutHobby;
    this.profileEditLayoutMarriage = profileEditLayoutMarriage;
    this.profileEditLayoutMarriageOpen = profileEditLayoutMarriageOpen;
    this.profileEditLayoutMenuHeader = profileEditLayoutMenuHeader;
    this.profileEditLayoutMonthDayOpen = profileEditLayoutMonthDayOpen;
    this.profileEditLayoutOccupation = profileEditLayoutOccupation;
    this.profileEditLayoutOccupationOpen = profileEditLayoutOccupationOpen;
    this.profileEditLayoutSex = profileEditLayoutSex;
    this.profileEditLayoutSexOpen = profileEditLayoutSexOpen;
    this.profileEditLayoutYear = profileEditLayoutYear;
    this.profileEditLayoutYearOpen = profileEditLayoutYearOpen;
    this.profileEditNoticeBtn = profileEditNoticeBtn;
    this.profileEditScroll = profileEditScroll;
    this.profileEditThumbnail = profileEditThumbnail;
    this.profileEditTriangle = profileEditTriangle;
    this.profileEditTxtAffiliation = profileEditTxtAffiliation;
    this.profileEditTxtAffiliationOpen = profileEditTxtAffiliationOpen;
    this.profileEditTxtBirthCity = profileEditTxtBirthCity;
    this.profileEditTxtBirthCityOpen = profileEditTxtBirthCityOpen;
    this.profileEditTxtBirthPrefectures = profileEditTxtBirthPrefectures;
    this.profileEditTxtBloodType = profileEditTxtBloodType;
    this.profileEditTxtBloodTypeOpen = profileEditTxtBloodTypeOpen;
    this.profileEditTxtCurrentCity = profileEditTxtCurrentCity;
    this.profileEditTxtCurrentCityOpen = profileEditTxtCurrentCityOpen;
    this.profileEditTxtCurrentPrefectures = profileEditTxtCurrentPrefectures;
    this.profileEditTxtFavorite = profileEditTxtFavorite;
    this.profileEditTxtHobby = profileEditTxtHobby;
    this.profileEditTxtMarriage = profileEditTxtMarriage;
    this.profileEditTxtMarriageOpen = profileEditTxtMarriageOpen;
    this.profileEditTxtMonthDayOpen = profileEditTxtMonthDayOpen;
    this.profileEditTxtOccupation = profileEditTxtOccupation;
    this.profileEditTxtOccupationOpen = profileEditTxtOccupationOpen;
    this.profileEditTxtSelfIntroduction = profileEditTxtSelfIntroduction;
    this.profileEditTxtSelfNickname = profileEditTxtSelfNickname;
    this.profileEditTxtSex = profileEditTxtSex;
    this.profileEditTxtSexOpen = profileEditTxtSexOpen;
    this.profileEditTxtYearMonthDay = profileEditTxtYearMonthDay;
    this.profileEditTxtYearOpen = profileEditTxtYearOpen;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower LinearLayout return type, so callers can use
   * the root as a LinearLayout without a cast. This is the view to hand to whatever hosts the
   * layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attach. The layout params of the XML root are then not
   * resolved against any parent, and the returned root is not attached to anything.
   */
  @NonNull
  public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. The returned binding's root
   * is always the inflated LinearLayout itself, never the parent.
   */
  @NonNull
  public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when parent is given. The parent is used only to build
    // layout params for the root, and inflate returns the inflated root rather than the parent,
    // which bind needs as its argument.
    View root = inflater.inflate(R.layout.profile_edit, parent, false);
    // When attachToParent is true, parent is dereferenced here, so that combination requires a
    // non-null parent. The view is appended as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view that is the root of a profile_edit layout, whether it came from inflate or
   * from elsewhere. The root must be a LinearLayout, and each ID below must resolve to a view of
   * the declared type.
   */
  @NonNull
  public static ProfileEditBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing ends the lookup
    // and its ID is reported in the exception below.
    int id;
    // Labeled block used as a forward jump. Each break leaves the block with id still holding the
    // ID that failed. The success path returns from inside the block, so the code after it runs
    // only when a lookup has failed.
    missingId: {
      // Each step sets id before the lookup so the message after the block names the exact view
      // that failed. Example: if profile_edit_icon is absent, the first two lookups succeed, id
      // becomes R.id.profile_edit_icon, the third returns null, and the message names that ID.
      id = R.id.profile_edit_btn_post;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view with this ID but an incompatible class fails with a ClassCastException
      // here rather than by returning null.
      Button profileEditBtnPost = ViewBindings.findChildViewById(rootView, id);
      if (profileEditBtnPost == null) {
        break missingId;
      }

      id = R.id.profile_edit_checkedtxt_display_region;
      CheckedTextView profileEditCheckedtxtDisplayRegion = ViewBindings.findChildViewById(rootView, id);
      if (profileEditCheckedtxtDisplayRegion == null) {
        break missingId;
      }

      id = R.id.profile_edit_icon;
      RelativeLayout profileEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileEditIcon == null) {
        break missingId;
      }

      id = R.id.profile_edit_icon_area;
      RelativeLayout profileEditIconArea = ViewBindings.findChildViewById(rootView, id);
      if (profileEditIconArea == null) {
        break missingId;
      }

      id = R.id.profile_edit_icon_notice_balloon;
      RelativeLayout profileEditIconNoticeBalloon = ViewBindings.findChildViewById(rootView, id);
      if (profileEditIconNoticeBalloon == null) {
        break missingId;
      }

      // The lookups follow the same order as the fields and constructor parameters. A layout
      // missing several of these IDs reports only the first one in this order; later ones are not
      // checked.
      id = R.id.profile_edit_layout_affiliation;
      LinearLayout profileEditLayoutAffiliation = ViewBindings.findChildViewById(rootView, id);
      if (profileEditLayoutAffiliation == null) {
        break missingId;
      }

      id = R.id.profile_edit_layout_affiliation_open;
      LinearLayout profileEditLayoutAffiliationOpen = ViewBindings.findChildViewById(rootView, id);
      if (profileEditLayoutAffiliationOpen == null) {
        break missingId;
      }

      id = R.id.profile_edit_layout_birth_city;
      LinearLayout profileEditLayoutBirthCity = ViewBindings.findChildViewById(rootView, id);
      if (profileEditLayoutBirthCity == null) {
        break missingId;
      }

      id = R.id.profile_edit_layout_birth_city_open;
      LinearLayout profileEditLayoutBirthCityOpen = ViewBindings.findChildViewById(rootView, id);
      if (profileEditLayoutBirthCityOpen == null) {
        break missingId;
      }

      id = R.id.profile_edit_layout_birth_prefectures;
      LinearLayout profileEditLayoutBirthPrefectures = ViewBindings.findChildViewById(rootView, id);
      if (profileEditLayoutBirthPrefectures == null) {
        break missingId;
      }

      id = R.id.profile_edit_layout_blood_type;
      LinearLayout profileEditLayoutBloodType = ViewBindings.findChildViewById(rootView, id);
      if (profileEditLayoutBloodType == null) {
        break missingId;
      }

      id = R.id.profile_edit_layout_blood_type_open;
      LinearLayout profileEditLayoutBloodTypeOpen = ViewBindings.findChildViewById(rootView, id);
      if (profileEditLayoutBloodTypeOpen == null) {
        break missingId;
      }

      id = R.id.profile_edit_layout_current_city;
      LinearLayout profileEditLayoutCurrentCity = ViewBindings.findChildViewById(rootView, id);
      if (profileEditLayoutCurrentCity == null) {
        break missingId;
      }

      id = R.id.profile_edit_layout_current_city_open;
      LinearLayout profileEditLayoutCurrentCityOpen = ViewBindings.findChildViewById(rootView, id);
      if (profileEditLayoutCurrentCityOpen == null) {
        break missingId;
      }

      id = R.id.profile_edit_layout_current_prefectures;
      LinearLayout profileEditLayoutCurrentPrefectures = ViewBindings.findChildViewById(rootView, id);
      if (profileEditLayoutCurrentPrefectures == null) {
        break missingId;
      }

      id = R.id.profile_edit_layout_hobby;
      LinearLayout profileEditLayoutHobby = ViewBindings.findChildViewById(rootView, id);
      if (profileEditLayoutHobby == null) {
        break missingId;
      }

      id = R.id.profile_edit_layout_marriage;
      LinearLayout profileEditLayoutMarriage = ViewBindings.findChildViewById(rootView, id);
      if (profileEditLayoutMarriage == null) {
        break missingId;
      }

      id = R.id.profile_edit_layout_marriage_open;
      LinearLayout profileEditLayoutMarriageOpen = ViewBindings.findChildViewById(rootView, id);
      if (profileEditLayoutMarriageOpen == null) {
        break missingId;
      }

      // Each lookup is independent, so the order does not change which views are found, only which
      // missing ID is reported first.
      id = R.id.profile_edit_layout_menu_header;
      FrameLayout profileEditLayoutMenuHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileEditLayoutMenuHeader == null) {
        break missingId;
      }

      id = R.id.profile_edit_layout_month_day_open;
      LinearLayout profileEditLayoutMonthDayOpen = ViewBindings.findChildViewById(rootView, id);
      if (profileEditLayoutMonthDayOpen == null) {
        break missingId;
      }

      id = R.id.profile_edit_layout_occupation;
      LinearLayout profileEditLayoutOccupation = ViewBindings.findChildViewById(rootView, id);
      if (profileEditLayoutOccupation == null) {
        break missingId;
      }

      id = R.id.profile_edit_layout_occupation_open;
      LinearLayout profileEditLayoutOccupationOpen = ViewBindings.findChildViewById(rootView, id);
      if (profileEditLayoutOccupationOpen == null) {
        break missingId;
      }

      id = R.id.profile_edit_layout_sex;
      LinearLayout profileEditLayoutSex = ViewBindings.findChildViewById(rootView, id);
      if (profileEditLayoutSex == null) {
        break missingId;
      }

      id = R.id.profile_edit_layout_sex_open;
      LinearLayout profileEditLayoutSexOpen = ViewBindings.findChildViewById(rootView, id);
      if (profileEditLayoutSexOpen == null) {
        break missingId;
      }

      id = R.id.profile_edit_layout_year;
      LinearLayout profileEditLayoutYear = ViewBindings.findChildViewById(rootView, id);
      if (profileEditLayoutYear == null) {
        break missingId;
      }

      id = R.id.profile_edit_layout_year_open;
      LinearLayout profileEditLayoutYearOpen = ViewBindings.findChildViewById(rootView, id);
      if (profileEditLayoutYearOpen == null) {
        break missingId;
      }

      id = R.id.profile_edit_notice_btn;
      FrameLayout profileEditNoticeBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileEditNoticeBtn == null) {
        break missingId;
      }

      // The found view must be a ScrollObservableScrollView or a subclass; a plain ScrollView
      // under this ID would fail the cast at assignment instead of reaching the null check.
      id = R.id.profile_edit_scroll;
      ScrollObservableScrollView profileEditScroll = ViewBindings.findChildViewById(rootView, id);
      if (profileEditScroll == null) {
        break missingId;
      }

      // Same cast rule for the app-defined image type. A plain ImageView under this ID would fail
      // at assignment.
      id = R.id.profile_edit_thumbnail;
      NoImageAsyncImageView profileEditThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (profileEditThumbnail == null) {
        break missingId;
      }

      id = R.id.profile_edit_triangle;
      ImageView profileEditTriangle = ViewBindings.findChildViewById(rootView, id);
      if (profileEditTriangle == null) {
        break missingId;
      }

      // From here the TextView lookups run. CheckedTextView and Button are both TextView
      // subclasses, but each ID is expected to resolve to the type declared on its own line.
      id = R.id.profile_edit_txt_affiliation;
      TextView profileEditTxtAffiliation = ViewBindings.findChildViewById(rootView, id);
      if (profileEditTxtAffiliation == null) {
        break missingId;
      }

      id = R.id.profile_edit_txt_affiliation_open;
      TextView profileEditTxtAffiliationOpen = ViewBindings.findChildViewById(rootView, id);
      if (profileEditTxtAffiliationOpen == null) {
        break missingId;
      }

      id = R.id.profile_edit_txt_birth_city;
      TextView profileEditTxtBirthCity = ViewBindings.findChildViewById(rootView, id);
      if (profileEditTxtBirthCity == null) {
        break missingId;
      }

      id = R.id.profile_edit_txt_birth_city_open;
      TextView profileEditTxtBirthCityOpen = ViewBindings.findChildViewById(rootView, id);
      if (profileEditTxtBirthCityOpen == null) {
        break missingId;
      }

      id = R.id.profile_edit_txt_birth_prefectures;
      TextView profileEditTxtBirthPrefectures = ViewBindings.findChildViewById(rootView, id);
      if (profileEditTxtBirthPrefectures == null) {
        break missingId;
      }

      id = R.id.profile_edit_txt_blood_type;
      TextView profileEditTxtBloodType = ViewBindings.findChildViewById(rootView, id);
      if (profileEditTxtBloodType == null) {
        break missingId;
      }

      id = R.id.profile_edit_txt_blood_type_open;
      TextView profileEditTxtBloodTypeOpen = ViewBindings.findChildViewById(rootView, id);
      if (profileEditTxtBloodTypeOpen == null) {
        break missingId;
      }

      id = R.id.profile_edit_txt_current_city;
      TextView profileEditTxtCurrentCity = ViewBindings.findChildViewById(rootView, id);
      if (profileEditTxtCurrentCity == null) {
        break missingId;
      }

      id = R.id.profile_edit_txt_current_city_open;
      TextView profileEditTxtCurrentCityOpen = ViewBindings.findChildViewById(rootView, id);
      if (profileEditTxtCurrentCityOpen == null) {
        break missingId;
      }

      id = R.id.profile_edit_txt_current_prefectures;
      TextView profileEditTxtCurrentPrefectures = ViewBindings.findChildViewById(rootView, id);
      if (profileEditTxtCurrentPrefectures == null) {
        break missingId;
      }

      // A TextView with no paired LinearLayout lookup, so removing its container from the XML
      // would not affect bind as long as this ID remains.
      id = R.id.profile_edit_txt_favorite;
      TextView profileEditTxtFavorite = ViewBindings.findChildViewById(rootView, id);
      if (profileEditTxtFavorite == null) {
        break missingId;
      }

      id = R.id.profile_edit_txt_hobby;
      TextView profileEditTxtHobby = ViewBindings.findChildViewById(rootView, id);
      if (profileEditTxtHobby == null) {
        break missingId;
      }

      id = R.id.profile_edit_txt_marriage;
      TextView profileEditTxtMarriage = ViewBindings.findChildViewById(rootView, id);
      if (profileEditTxtMarriage == null) {
        break missingId;
      }

      id = R.id.profile_edit_txt_marriage_open;
      TextView profileEditTxtMarriageOpen = ViewBindings.findChildViewById(rootView, id);
      if (profileEditTxtMarriageOpen == null) {
        break missingId;
      }

      id = R.id.profile_edit_txt_month_day_open;
      TextView profileEditTxtMonthDayOpen = ViewBindings.findChildViewById(rootView, id);
      if (profileEditTxtMonthDayOpen == null) {
        break missingId;
      }

      id = R.id.profile_edit_txt_occupation;
      TextView profileEditTxtOccupation = ViewBindings.findChildViewById(rootView, id);
      if (profileEditTxtOccupation == null) {
        break missingId;
      }

      id = R.id.profile_edit_txt_occupation_open;
      TextView profileEditTxtOccupationOpen = ViewBindings.findChildViewById(rootView, id);
      if (profileEditTxtOccupationOpen == null) {
        break missingId;
      }

      id = R.id.profile_edit_txt_self_introduction;
      TextView profileEditTxtSelfIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (profileEditTxtSelfIntroduction == null) {
        break missingId;
      }

      id = R.id.profile_edit_txt_self_nickname;
      TextView profileEditTxtSelfNickname = ViewBindings.findChildViewById(rootView, id);
      if (profileEditTxtSelfNickname == null) {
        break missingId;
      }

      id = R.id.profile_edit_txt_sex;
      TextView profileEditTxtSex = ViewBindings.findChildViewById(rootView, id);
      if (profileEditTxtSex == null) {
        break missingId;
      }

      id = R.id.profile_edit_txt_sex_open;
      TextView profileEditTxtSexOpen = ViewBindings.findChildViewById(rootView, id);
      if (profileEditTxtSexOpen == null) {
        break missingId;
      }

      // The single combined date text. The split Open texts are looked up separately, at
      // profile_edit_txt_month_day_open above and profile_edit_txt_year_open next.
      id = R.id.profile_edit_txt_year_month_day;
      TextView profileEditTxtYearMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (profileEditTxtYearMonthDay == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every required ID was present with a
      // compatible type.
      id = R.id.profile_edit_txt_year_open;
      TextView profileEditTxtYearOpen = ViewBindings.findChildViewById(rootView, id);
      if (profileEditTxtYearOpen == null) {
        break missingId;
      }

      // The cast of rootView happens only after all lookups succeed. A root that is not a
      // LinearLayout but has every child therefore fails here with a ClassCastException, not with
      // the missing-view exception.
      return new ProfileEditBinding((LinearLayout) rootView, profileEditBtnPost,
          profileEditCheckedtxtDisplayRegion, profileEditIcon, profileEditIconArea,
          profileEditIconNoticeBalloon, profileEditLayoutAffiliation,
          profileEditLayoutAffiliationOpen, profileEditLayoutBirthCity,
          profileEditLayoutBirthCityOpen, profileEditLayoutBirthPrefectures,
          profileEditLayoutBloodType, profileEditLayoutBloodTypeOpen, profileEditLayoutCurrentCity,
          profileEditLayoutCurrentCityOpen, profileEditLayoutCurrentPrefectures,
          profileEditLayoutHobby, profileEditLayoutMarriage, profileEditLayoutMarriageOpen,
          profileEditLayoutMenuHeader, profileEditLayoutMonthDayOpen, profileEditLayoutOccupation,
          profileEditLayoutOccupationOpen, profileEditLayoutSex, profileEditLayoutSexOpen,
          profileEditLayoutYear, profileEditLayoutYearOpen, profileEditNoticeBtn,
          profileEditScroll, profileEditThumbnail, profileEditTriangle, profileEditTxtAffiliation,
          profileEditTxtAffiliationOpen, profileEditTxtBirthCity, profileEditTxtBirthCityOpen,
          profileEditTxtBirthPrefectures, profileEditTxtBloodType, profileEditTxtBloodTypeOpen,
          profileEditTxtCurrentCity, profileEditTxtCurrentCityOpen, profileEditTxtCurrentPrefectures,
          profileEditTxtFavorite, profileEditTxtHobby, profileEditTxtMarriage,
          profileEditTxtMarriageOpen, profileEditTxtMonthDayOpen, profileEditTxtOccupation,
          profileEditTxtOccupationOpen, profileEditTxtSelfIntroduction, profileEditTxtSelfNickname,
          profileEditTxtSex, profileEditTxtSexOpen, profileEditTxtYearMonthDay,
          profileEditTxtYearOpen);
    }
    // Reached only through a break. getResourceName turns the int ID into its full name of the
    // form package:id/entry, so the message reads like "Missing required view with ID:
    // <package>:id/profile_edit_icon" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to handle it. A layout whose XML lacks a
    // required ID fails as soon as it is bound, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
