/*
 * Wraps the top_hitouch_area layout, whose only required child is the top_information text view.
 * inflate creates the view tree and calls bind. bind throws a NullPointerException naming
 * top_information if that view is absent, and otherwise casts the root to LinearLayout and keeps
 * both views.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class TopHitouchAreaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView topInformation;

    private TopHitouchAreaBinding(@NonNull LinearLayout rootView,
            @NonNull TextView topInformation) {
        this.rootView = rootView;
        this.topInformation = topInformation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopHitouchAreaBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a root that is not attached to any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopHitouchAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflated root, not the parent, is what bind
        // receives. addView attaches it only on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.top_hitouch_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopHitouchAreaBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.top_information;
            TextView topInformation = ViewBindings.findChildViewById(rootView, id);
            if (topInformation == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new TopHitouchAreaBinding((LinearLayout) rootView, topInformation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
