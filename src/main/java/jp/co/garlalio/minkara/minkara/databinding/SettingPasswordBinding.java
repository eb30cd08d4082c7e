/*
 * Binds the password settings layout to typed fields. inflate creates R.layout.setting_password,
 * adds it to a parent only on request and passes it to bind. bind resolves the nine required child
 * views one by one. It either builds the binding with all of them or throws NullPointerException
 * naming the first id that was not found. The fields are final and set only in the private
 * constructor, so an instance keeps the views it was bound to and never changes.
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

public final class SettingPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView passwordCaution2;

  @NonNull
  public final TextView paswordCaution1;

  @NonNull
  public final Button settingPasswordBtnPost;

  @NonNull
  public final FocusManagableEditText settingPasswordEdittxtClosed;

  @NonNull
  public final FocusManagableEditText settingPasswordEdittxtConfirm;

  @NonNull
  public final FocusManagableEditText settingPasswordEdittxtCurrent;

  @NonNull
  public final FrameLayout settingPasswordLayoutMenuHeader;

  @NonNull
  public final TextView settingPasswordTxtCurrent;

  @NonNull
  public final TextView textView2;

  /**
   * Private, so bind is the only way to obtain an instance, and the null checks there cover every
   * argument.
   */
  private SettingPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView passwordCaution2, @NonNull TextView paswordCaution1,
      @NonNull Button settingPasswordBtnPost,
      @NonNull FocusManagableEditText settingPasswordEdittxtClosed,
      @NonNull FocusManagableEditText settingPasswordEdittxtConfirm,
      @NonNull FocusManagableEditText settingPasswordEdittxtCurrent,
      @NonNull FrameLayout settingPasswordLayoutMenuHeader,
      @NonNull TextView settingPasswordTxtCurrent, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.passwordCaution2 = passwordCaution2;
    this.paswordCaution1 = paswordCaution1;
    this.settingPasswordBtnPost = settingPasswordBtnPost;
    this.settingPasswordEdittxtClosed = settingPasswordEdittxtClosed;
    this.settingPasswordEdittxtConfirm = settingPasswordEdittxtConfirm;
    this.settingPasswordEdittxtCurrent = settingPasswordEdittxtCurrent;
    this.settingPasswordLayoutMenuHeader = settingPasswordLayoutMenuHeader;
    this.settingPasswordTxtCurrent = settingPasswordTxtCurrent;
    this.textView2 = textView2;
  }

  /**
   * The root returned is the same view bind was given, cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that neither uses a parent nor attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, which is
    // the view bind must search. When attachToParent is true, the root is added to parent
    // afterwards.
    View root = inflater.inflate(R.layout.setting_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup jumps past the return with id left at the view that was missing. The block
    // otherwise ends in a return, so nothing else falls through to the code after it.
    missingId: {
      // password_caution2 is checked before pasword_caution1, so if both are absent the error
      // names password_caution2.
      id = R.id.password_caution2;
      TextView passwordCaution2 = ViewBindings.findChildViewById(rootView, id);
      if (passwordCaution2 == null) {
        break missingId;
      }

      id = R.id.pasword_caution1;
      TextView paswordCaution1 = ViewBindings.findChildViewById(rootView, id);
      if (paswordCaution1 == null) {
        break missingId;
      }

      id = R.id.setting_password_btn_post;
      Button settingPasswordBtnPost = ViewBindings.findChildViewById(rootView, id);
      if (settingPasswordBtnPost == null) {
        break missingId;
      }

      id = R.id.setting_password_edittxt_closed;
      FocusManagableEditText settingPasswordEdittxtClosed = ViewBindings.findChildViewById(rootView, id);
      if (settingPasswordEdittxtClosed == null) {
        break missingId;
      }

      id = R.id.setting_password_edittxt_confirm;
      FocusManagableEditText settingPasswordEdittxtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (settingPasswordEdittxtConfirm == null) {
        break missingId;
      }

      id = R.id.setting_password_edittxt_current;
      FocusManagableEditText settingPasswordEdittxtCurrent = ViewBindings.findChildViewById(rootView, id);
      if (settingPasswordEdittxtCurrent == null) {
        break missingId;
      }

      id = R.id.setting_password_layout_menu_header;
      FrameLayout settingPasswordLayoutMenuHeader = ViewBindings.findChildViewById(rootView, id);
      if (settingPasswordLayoutMenuHeader == null) {
        break missingId;
      }

      id = R.id.setting_password_txt_current;
      TextView settingPasswordTxtCurrent = ViewBindings.findChildViewById(rootView, id);
      if (settingPasswordTxtCurrent == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Casting the root assumes a LinearLayout at the top of the layout; another root type fails
      // here with ClassCastException.
      return new SettingPasswordBinding((LinearLayout) rootView, passwordCaution2, paswordCaution1,
          settingPasswordBtnPost, settingPasswordEdittxtClosed, settingPasswordEdittxtConfirm,
          settingPasswordEdittxtCurrent, settingPasswordLayoutMenuHeader,
          settingPasswordTxtCurrent, textView2);
    }
    // Reached only after a break. The id is turned into its resource name so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
