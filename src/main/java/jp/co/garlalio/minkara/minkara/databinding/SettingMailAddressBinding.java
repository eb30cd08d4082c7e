/*
 * Binds the four required views of the setting_mail_address layout under a LinearLayout root: a
 * button, a FocusManagableEditText, a FrameLayout and a TextView. inflate creates the tree and
 * passes its root to bind. bind checks each id in turn and either builds the instance or throws an
 * exception naming the first id it could not find.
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

public final class SettingMailAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button settingMailaddressBtnPost;

  @NonNull
  public final FocusManagableEditText settingMailaddressEdittxtClosed;

  @NonNull
  public final FrameLayout settingMailaddressLayoutMenuHeader;

  @NonNull
  public final TextView settingMailaddressTxtCurrent;

  /**
   * Private, so every instance comes from bind with all four views non-null. The argument order
   * must match the call in bind.
   */
  private SettingMailAddressBinding(@NonNull LinearLayout rootView,
      @NonNull Button settingMailaddressBtnPost,
      @NonNull FocusManagableEditText settingMailaddressEdittxtClosed,
      @NonNull FrameLayout settingMailaddressLayoutMenuHeader,
      @NonNull TextView settingMailaddressTxtCurrent) {
    this.rootView = rootView;
    this.settingMailaddressBtnPost = settingMailaddressBtnPost;
    this.settingMailaddressEdittxtClosed = settingMailaddressEdittxtClosed;
    this.settingMailaddressLayoutMenuHeader = settingMailaddressLayoutMenuHeader;
    this.settingMailaddressTxtCurrent = settingMailaddressTxtCurrent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingMailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingMailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so the returned root is the new view
    // rather than the parent. addView then attaches it, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.setting_mail_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingMailAddressBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the missing view.
    int id;
    missingId: {
      id = R.id.setting_mailaddress_btn_post;
      Button settingMailaddressBtnPost = ViewBindings.findChildViewById(rootView, id);
      if (settingMailaddressBtnPost == null) {
        break missingId;
      }

      id = R.id.setting_mailaddress_edittxt_closed;
      // The field is typed as FocusManagableEditText, so the layout must use that class for this
      // id. Any other class makes this assignment throw ClassCastException.
      FocusManagableEditText settingMailaddressEdittxtClosed = ViewBindings.findChildViewById(rootView, id);
      if (settingMailaddressEdittxtClosed == null) {
        break missingId;
      }

      id = R.id.setting_mailaddress_layout_menu_header;
      FrameLayout settingMailaddressLayoutMenuHeader = ViewBindings.findChildViewById(rootView, id);
      if (settingMailaddressLayoutMenuHeader == null) {
        break missingId;
      }

      id = R.id.setting_mailaddress_txt_current;
      TextView settingMailaddressTxtCurrent = ViewBindings.findChildViewById(rootView, id);
      if (settingMailaddressTxtCurrent == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. Here rootView must be a LinearLayout, or the
      // cast throws.
      return new SettingMailAddressBinding((LinearLayout) rootView, settingMailaddressBtnPost,
          settingMailaddressEdittxtClosed, settingMailaddressLayoutMenuHeader,
          settingMailaddressTxtCurrent);
    }
    // Converts the int id to its full resource name, so the message names the layout id, for
    // example one ending in id/setting_mailaddress_txt_current.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
