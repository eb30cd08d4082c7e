/*
 * Holds typed references to the views of the login layout and builds them from a view tree. Both
 * inflate overloads inflate R.layout.login without attaching it, add the root to the parent only
 * on request, then hand it to bind. bind looks up every required child id and fails fast with the
 * name of the first one it cannot find. It calls the private constructor only when all are
 * present, so every public field of a returned instance is non-null.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import jp.co.garlalio.minkara.minkara.widget.FocusManagableEditText;

public final class LoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout base;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RelativeLayout loginBtnLogin;

  @NonNull
  public final TextView loginBtnYahoo;

  @NonNull
  public final CheckBox loginCheckbox;

  @NonNull
  public final LinearLayout loginCheckboxArea;

  @NonNull
  public final FocusManagableEditText loginEditxtId;

  @NonNull
  public final FocusManagableEditText loginEditxtPassword;

  @NonNull
  public final TextView loginTxtForgotIdPassword;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout titleArea;

  private LoginBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout base,
      @NonNull TextView headerText, @NonNull RelativeLayout loginBtnLogin,
      @NonNull TextView loginBtnYahoo, @NonNull CheckBox loginCheckbox,
      @NonNull LinearLayout loginCheckboxArea, @NonNull FocusManagableEditText loginEditxtId,
      @NonNull FocusManagableEditText loginEditxtPassword,
      @NonNull TextView loginTxtForgotIdPassword, @NonNull ImageView logo,
      @NonNull RelativeLayout titleArea) {
    this.rootView = rootView;
    this.base = base;
    this.headerText = headerText;
    this.loginBtnLogin = loginBtnLogin;
    this.loginBtnYahoo = loginBtnYahoo;
    this.loginCheckbox = loginCheckbox;
    this.loginCheckboxArea = loginCheckboxArea;
    this.loginEditxtId = loginEditxtId;
    this.loginEditxtPassword = loginEditxtPassword;
    this.loginTxtForgotIdPassword = loginTxtForgotIdPassword;
    this.logo = logo;
    this.titleArea = titleArea;
  }

  /**
   * Returns the LinearLayout that bind received, which is the layout's outermost view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is always false here so that inflate returns the layout root itself, which is
    // the view bind needs; attaching is done separately with addView.
    View root = inflater.inflate(R.layout.login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that returns null breaks out of this labeled block with id still holding the
    // missing id, so the code after the block runs only on failure.
    missingId: {
      // Lookups run in field order, and when several views are missing the first in this order is
      // reported; for example, with both login_checkbox and logo absent, the message names
      // login_checkbox.
      id = R.id.base;
      FrameLayout base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.login_btn_login;
      RelativeLayout loginBtnLogin = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnLogin == null) {
        break missingId;
      }

      id = R.id.login_btn_yahoo;
      TextView loginBtnYahoo = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnYahoo == null) {
        break missingId;
      }

      id = R.id.login_checkbox;
      CheckBox loginCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (loginCheckbox == null) {
        break missingId;
      }

      id = R.id.login_checkbox_area;
      LinearLayout loginCheckboxArea = ViewBindings.findChildViewById(rootView, id);
      if (loginCheckboxArea == null) {
        break missingId;
      }

      id = R.id.login_editxt_id;
      FocusManagableEditText loginEditxtId = ViewBindings.findChildViewById(rootView, id);
      if (loginEditxtId == null) {
        break missingId;
      }

      id = R.id.login_editxt_password;
      FocusManagableEditText loginEditxtPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginEditxtPassword == null) {
        break missingId;
      }

      id = R.id.login_txt_forgot_id_password;
      TextView loginTxtForgotIdPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginTxtForgotIdPassword == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title_area;
      RelativeLayout titleArea = ViewBindings.findChildViewById(rootView, id);
      if (titleArea == null) {
        break missingId;
      }

      // The root cast assumes the layout's outermost view is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new LoginBinding((LinearLayout) rootView, base, headerText, loginBtnLogin,
          loginBtnYahoo, loginCheckbox, loginCheckboxArea, loginEditxtId, loginEditxtPassword,
          loginTxtForgotIdPassword, logo, titleArea);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
