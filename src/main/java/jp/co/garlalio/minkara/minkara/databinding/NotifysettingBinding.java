/*
 * Holds a view binding for a settings layout whose LinearLayout root contains five required
 * children: a data layout, a reload text, a post button, a push notice checkbox and a menu header
 * frame. inflate creates the layout without attaching, attaches it only on request, and passes the
 * root to bind. bind resolves each child in turn and builds the binding only when all five are
 * found. Nothing here sets state or listeners; callers wire the returned public fields themselves.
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

public final class NotifysettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout notifySettingReceivedDataLayout;

    @NonNull
    public final TextView notifySettingReload;

    @NonNull
    public final Button settingBtnPost;

    @NonNull
    public final CheckedTextView settingCheckedtxtPushNotice;

    @NonNull
    public final FrameLayout settingLayoutMenuHeader;

    private NotifysettingBinding(@NonNull LinearLayout rootView,
                                 @NonNull LinearLayout notifySettingReceivedDataLayout,
                                 @NonNull TextView notifySettingReload, @NonNull Button settingBtnPost,
                                 @NonNull CheckedTextView settingCheckedtxtPushNotice,
                                 @NonNull FrameLayout settingLayoutMenuHeader) {
        this.rootView = rootView;
        this.notifySettingReceivedDataLayout = notifySettingReceivedDataLayout;
        this.notifySettingReload = notifySettingReload;
        this.settingBtnPost = settingBtnPost;
        this.settingCheckedtxtPushNotice = settingCheckedtxtPushNotice;
        this.settingLayoutMenuHeader = settingLayoutMenuHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotifysettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifysettingBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses false so inflate returns the layout root rather than the parent, which keeps the
        // bind call below working on the right view.
        View root = inflater.inflate(R.layout.notifysetting, parent, false);
        if (attachToParent) {
            // The parent must be non-null when attachToParent is true, even though the parameter
            // is marked nullable.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifysettingBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order and stop at the first miss, so the error names only the
        // first missing view, even if several are absent.
        missingId: {
            id = R.id.notify_setting_received_data_layout;
            LinearLayout notifySettingReceivedDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (notifySettingReceivedDataLayout == null) {
                break missingId;
            }

            id = R.id.notify_setting_reload;
            TextView notifySettingReload = ViewBindings.findChildViewById(rootView, id);
            if (notifySettingReload == null) {
                break missingId;
            }

            id = R.id.setting_btn_post;
            Button settingBtnPost = ViewBindings.findChildViewById(rootView, id);
            if (settingBtnPost == null) {
                break missingId;
            }

            id = R.id.setting_checkedtxt_push_notice;
            CheckedTextView settingCheckedtxtPushNotice = ViewBindings.findChildViewById(rootView, id);
            if (settingCheckedtxtPushNotice == null) {
                break missingId;
            }

            // The header frame is required here too. A layout without it fails binding just as one
            // without the checkbox would.
            id = R.id.setting_layout_menu_header;
            FrameLayout settingLayoutMenuHeader = ViewBindings.findChildViewById(rootView, id);
            if (settingLayoutMenuHeader == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new NotifysettingBinding((LinearLayout) rootView,
                    notifySettingReceivedDataLayout, notifySettingReload, settingBtnPost,
                    settingCheckedtxtPushNotice, settingLayoutMenuHeader);
        }
        // Because id was last set to the failing lookup, the message names that view's resource.
        // For example, if the reload text is missing, it names notify_setting_reload.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
