/*
 * Binds the parts_note_save_condition layout, whose root is a ConstraintLayout holding an
 * ImageButton, an ImageView and a TextView. inflate creates the tree and passes it to bind. bind
 * resolves button, icon and text in that order and builds the binding only if all three exist.
 * Otherwise it throws NullPointerException with the first missing ID's name.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class PartsNoteSaveConditionBinding implements ViewBinding {
    /**
     * Unlike the LinearLayout-rooted bindings beside it, this root is cast to ConstraintLayout in
     * bind. A layout with another top element therefore fails with ClassCastException once all
     * three children are found.
     */
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton button;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView text;

    private PartsNoteSaveConditionBinding(ConstraintLayout rootView,
                                          ImageButton button,
                                          ImageView icon,
                                          TextView text) {
        this.rootView = rootView;
        this.button = button;
        this.icon = icon;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PartsNoteSaveConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartsNoteSaveConditionBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToRoot is always false, so bind sees the layout's own root. addView follows only
        // when attachToParent is true and requires a non-null parent.
        View root = inflater.inflate(R.layout.parts_note_save_condition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PartsNoteSaveConditionBinding bind(@NonNull View rootView) {
        // Children are searched inside rootView's children only. id tracks the lookup in progress
        // so a failure can name it.
        int id = R.id.button;
        ImageButton button = ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = R.id.text;
                TextView text = ViewBindings.findChildViewById(rootView, id);
                if (text != null) {
                    // Built only after all three lookups succeed, which is why every field can be
                    // marked NonNull.
                    return new PartsNoteSaveConditionBinding((ConstraintLayout) rootView,
                            button, icon, text);
                }
            }
        }

        // For example, if button is found but icon is not, id equals R.id.icon and the message
        // ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
