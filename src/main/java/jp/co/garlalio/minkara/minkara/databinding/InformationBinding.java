/*
 * View binding for the information layout: it holds typed references to the root ConstraintLayout
 * and 25 of its descendants, so callers can use them without their own lookups. The inflate
 * overloads inflate the layout, optionally add it to a parent, and hand the root to bind. bind
 * looks up each required id in turn. It then either builds the instance from all of them or
 * throws, naming the first id it could not find. Every reference is final and set once in the
 * private constructor, so an instance exists only when every view was found.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

@SuppressWarnings("unchecked")
public final class InformationBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to ConstraintLayout, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three border views are held as plain View, so bind accepts any view type under those ids.
   */
  @NonNull
  public final View border1;

  @NonNull
  public final View border2;

  @NonNull
  public final View border3;

  @NonNull
  public final TextView domainText;

  @NonNull
  public final TextView firebaseInstallationId;

  @NonNull
  public final ConstraintLayout gaEventArea;

  /**
   * Typed as SwitchCompat, so the layout must use that widget under this id. The same holds for
   * every typed field, because the assignment in bind casts the view it found to the variable's
   * type.
   */
  @NonNull
  public final SwitchCompat gaEventSwitch;

  @NonNull
  public final TextView gaEventText;

  @NonNull
  public final ConstraintLayout gaScreenArea;

  @NonNull
  public final SwitchCompat gaScreenSwitch;

  @NonNull
  public final TextView gaScreenText;

  @NonNull
  public final ConstraintLayout informationBottomArea;

  @NonNull
  public final ImageView informationBtnLogo;

  @NonNull
  public final TextView informationCopyrightLink;

  @NonNull
  public final TextView informationDeveloperText;

  @NonNull
  public final TextView informationDeveloperText2;

  @NonNull
  public final ScrollView informationScrollView;

  @NonNull
  public final TextView informationText;

  @NonNull
  public final LinearLayout informationTitle;

  @NonNull
  public final TextView informationTxtInquiry;

  @NonNull
  public final TextView informationTxtPolicy;

  @NonNull
  public final TextView informationTxtPrivacyCenter;

  @NonNull
  public final TextView informationTxtPrivacyPolicy;

  @NonNull
  public final TextView informationTxtVersion;

  @NonNull
  public final ImageView splashImage;

  /**
   * Private: instances come only from bind, which passes every argument non-null.
   */
  private InformationBinding(@NonNull ConstraintLayout rootView, @NonNull View border1,
      @NonNull View border2, @NonNull View border3, @NonNull TextView domainText,
      @NonNull TextView firebaseInstallationId, @NonNull ConstraintLayout gaEventArea,
      @NonNull SwitchCompat gaEventSwitch, @NonNull TextView gaEventText,
      @NonNull ConstraintLayout gaScreenArea, @NonNull SwitchCompat gaScreenSwitch,
      @NonNull TextView gaScreenText, @NonNull ConstraintLayout informationBottomArea,
      @NonNull ImageView informationBtnLogo, @NonNull TextView informationCopyrightLink,
      @NonNull TextView informationDeveloperText, @NonNull TextView informationDeveloperText2,
      @NonNull ScrollView informationScrollView, @NonNull TextView informationText,
      @NonNull LinearLayout informationTitle, @NonNull TextView informationTxtInquiry,
      @NonNull TextView informationTxtPolicy, @NonNull TextView informationTxtPrivacyCenter,
      @NonNull TextView informationTxtPrivacyPolicy, @NonNull TextView informationTxtVersion,
      @NonNull ImageView splashImage) {
    this.rootView = rootView;
    this.border1 = border1;
    this.border2 = border2;
    this.border3 = border3;
    this.domainText = domainText;
    this.firebaseInstallationId = firebaseInstallationId;
    this.gaEventArea = gaEventArea;
    this.gaEventSwitch = gaEventSwitch;
    this.gaEventText = gaEventText;
    this.gaScreenArea = gaScreenArea;
    this.gaScreenSwitch = gaScreenSwitch;
    this.gaScreenText = gaScreenText;
    this.informationBottomArea = informationBottomArea;
    this.informationBtnLogo = informationBtnLogo;
    this.informationCopyrightLink = informationCopyrightLink;
    this.informationDeveloperText = informationDeveloperText;
    this.informationDeveloperText2 = informationDeveloperText2;
    this.informationScrollView = informationScrollView;
    this.informationText = informationText;
    this.informationTitle = informationTitle;
    this.informationTxtInquiry = informationTxtInquiry;
    this.informationTxtPolicy = informationTxtPolicy;
    this.informationTxtPrivacyCenter = informationTxtPrivacyCenter;
    this.informationTxtPrivacyPolicy = informationTxtPrivacyPolicy;
    this.informationTxtVersion = informationTxtVersion;
    this.splashImage = splashImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters declared on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards. That way inflate returns the
    // layout's own root rather than the parent, which is what bind needs, while the parent still
    // supplies layout parameters. When attachToParent is true, parent must not be null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InformationBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was missing.
    int id;
    // Labeled block: any missing view breaks out to the throw after it. The return inside runs
    // only when all 25 lookups succeed, and the lookups run in the order of the constructor's
    // parameters.
    missingId: {
      id = R.id.border1;
      // findChildViewById searches rootView's descendants for the id and yields null when none
      // matches.
      View border1 = ViewBindings.findChildViewById(rootView, id);
      if (border1 == null) {
        break missingId;
      }

      id = R.id.border2;
      View border2 = ViewBindings.findChildViewById(rootView, id);
      if (border2 == null) {
        break missingId;
      }

      id = R.id.border3;
      View border3 = ViewBindings.findChildViewById(rootView, id);
      if (border3 == null) {
        break missingId;
      }

      id = R.id.domain_text;
      TextView domainText = ViewBindings.findChildViewById(rootView, id);
      if (domainText == null) {
        break missingId;
      }

      id = R.id.firebase_installation_id;
      TextView firebaseInstallationId = ViewBindings.findChildViewById(rootView, id);
      if (firebaseInstallationId == null) {
        break missingId;
      }

      id = R.id.ga_event_area;
      ConstraintLayout gaEventArea = ViewBindings.findChildViewById(rootView, id);
      if (gaEventArea == null) {
        break missingId;
      }

      id = R.id.ga_event_switch;
      SwitchCompat gaEventSwitch = ViewBindings.findChildViewById(rootView, id);
      if (gaEventSwitch == null) {
        break missingId;
      }

      id = R.id.ga_event_text;
      TextView gaEventText = ViewBindings.findChildViewById(rootView, id);
      if (gaEventText == null) {
        break missingId;
      }

      id = R.id.ga_screen_area;
      ConstraintLayout gaScreenArea = ViewBindings.findChildViewById(rootView, id);
      if (gaScreenArea == null) {
        break missingId;
      }

      id = R.id.ga_screen_switch;
      SwitchCompat gaScreenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (gaScreenSwitch == null) {
        break missingId;
      }

      id = R.id.ga_screen_text;
      TextView gaScreenText = ViewBindings.findChildViewById(rootView, id);
      if (gaScreenText == null) {
        break missingId;
      }

      id = R.id.information_bottom_area;
      ConstraintLayout informationBottomArea = ViewBindings.findChildViewById(rootView, id);
      if (informationBottomArea == null) {
        break missingId;
      }

      id = R.id.information_btn_logo;
      ImageView informationBtnLogo = ViewBindings.findChildViewById(rootView, id);
      if (informationBtnLogo == null) {
        break missingId;
      }

      id = R.id.information_copyright_link;
      TextView informationCopyrightLink = ViewBindings.findChildViewById(rootView, id);
      if (informationCopyrightLink == null) {
        break missingId;
      }

      id = R.id.information_developer_text;
      TextView informationDeveloperText = ViewBindings.findChildViewById(rootView, id);
      if (informationDeveloperText == null) {
        break missingId;
      }

      id = R.id.information_developer_text_2;
      TextView informationDeveloperText2 = ViewBindings.findChildViewById(rootView, id);
      if (informationDeveloperText2 == null) {
        break missingId;
      }

      id = R.id.information_scroll_view;
      ScrollView informationScrollView = ViewBindings.findChildViewById(rootView, id);
      if (informationScrollView == null) {
        break missingId;
      }

      id = R.id.information_text;
      TextView informationText = ViewBindings.findChildViewById(rootView, id);
      if (informationText == null) {
        break missingId;
      }

      id = R.id.information_title;
      LinearLayout informationTitle = ViewBindings.findChildViewById(rootView, id);
      if (informationTitle == null) {
        break missingId;
      }

      id = R.id.information_txt_inquiry;
      TextView informationTxtInquiry = ViewBindings.findChildViewById(rootView, id);
      if (informationTxtInquiry == null) {
        break missingId;
      }

      id = R.id.information_txt_policy;
      TextView informationTxtPolicy = ViewBindings.findChildViewById(rootView, id);
      if (informationTxtPolicy == null) {
        break missingId;
      }

      id = R.id.information_txt_privacy_center;
      TextView informationTxtPrivacyCenter = ViewBindings.findChildViewById(rootView, id);
      if (informationTxtPrivacyCenter == null) {
        break missingId;
      }

      id = R.id.information_txt_privacy_policy;
      TextView informationTxtPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (informationTxtPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.information_txt_version;
      TextView informationTxtVersion = ViewBindings.findChildViewById(rootView, id);
      if (informationTxtVersion == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means no required view was missing.
      id = R.id.splash_image;
      ImageView splashImage = ViewBindings.findChildViewById(rootView, id);
      if (splashImage == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout, matching the rootView field type.
      return new InformationBinding((ConstraintLayout) rootView, border1, border2, border3,
          domainText, firebaseInstallationId, gaEventArea, gaEventSwitch, gaEventText, gaScreenArea,
          gaScreenSwitch, gaScreenText, informationBottomArea, informationBtnLogo,
          informationCopyrightLink, informationDeveloperText, informationDeveloperText2,
          informationScrollView, informationText, informationTitle, informationTxtInquiry,
          informationTxtPolicy, informationTxtPrivacyCenter, informationTxtPrivacyPolicy,
          informationTxtVersion, splashImage);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // id as written in the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
