/*
 * Holds a view binding for a list item layout whose root is a RelativeLayout containing one
 * checked text view. Both inflate overloads inflate without attaching, optionally attach the
 * result, and then hand the root to bind. bind looks up the child by id and throws with the
 * resource name if it is missing.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class NotifySettingItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckedTextView settingCheckedTextViewItem;

    private NotifySettingItemBinding(@NonNull RelativeLayout rootView,
                                     @NonNull CheckedTextView settingCheckedTextViewItem) {
        this.rootView = rootView;
        this.settingCheckedTextViewItem = settingCheckedTextViewItem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotifySettingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifySettingItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the returned view is the item root, not the parent;
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.notify_setting_item, parent, false);
        if (attachToParent) {
            // The parent must be non-null when attachToParent is true, otherwise this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifySettingItemBinding bind(@NonNull View rootView) {
        int id;
        // A lookup miss breaks out of this labeled block with id still holding the id that failed;
        // the code after the block turns that id into an error.
        missingId: {
            id = R.id.setting_checked_text_view_item;
            CheckedTextView settingCheckedTextViewItem = ViewBindings.findChildViewById(rootView, id);
            if (settingCheckedTextViewItem == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; any other root type throws
            // ClassCastException.
            return new NotifySettingItemBinding((RelativeLayout) rootView,
                    settingCheckedTextViewItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
