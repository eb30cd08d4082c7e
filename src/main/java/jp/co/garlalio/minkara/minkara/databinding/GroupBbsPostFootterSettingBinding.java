/*
 * Binds the group_bbs_post_footter_setting layout, whose root LinearLayout holds one
 * CheckedTextView found by id. Both inflate overloads end in bind. bind throws an exception naming
 * the id when that view is absent, so every instance carries both views non-null.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

/**
 * A view Binding object for <code>group_bbs_post_footter_setting.xml</code> layout file.
 */
public final class GroupBbsPostFootterSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView groupBbsPostCheckedTxtPermission;

  /**
   * The same object as the root, obtained through a cast in bind.
   */
  @NonNull
  public final LinearLayout groupBbsPostLayoutSetting;

  /**
   * Private, so instances come only from bind.
   */
  private GroupBbsPostFootterSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView groupBbsPostCheckedTxtPermission,
      @NonNull LinearLayout groupBbsPostLayoutSetting) {
    this.rootView = rootView;
    this.groupBbsPostCheckedTxtPermission = groupBbsPostCheckedTxtPermission;
    this.groupBbsPostLayoutSetting = groupBbsPostLayoutSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupBbsPostFootterSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupBbsPostFootterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the inflated view, then attaches it by
    // hand when asked to. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.group_bbs_post_footter_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupBbsPostFootterSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // With only one lookup, a break here always means group_bbs_post_checkedTxt_permission was
    // missing.
    missingId: {
      id = R.id.group_bbs_post_checkedTxt_permission;
      CheckedTextView groupBbsPostCheckedTxtPermission = ViewBindings.findChildViewById(rootView, id);
      if (groupBbsPostCheckedTxtPermission == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout groupBbsPostLayoutSetting = (LinearLayout) rootView;

      return new GroupBbsPostFootterSettingBinding((LinearLayout) rootView,
          groupBbsPostCheckedTxtPermission, groupBbsPostLayoutSetting);
    }
    // Builds the message from the readable resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
