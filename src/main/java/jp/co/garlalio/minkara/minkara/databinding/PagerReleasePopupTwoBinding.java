/*
 * Binds the pager_release_popup_two layout, which needs the same two IDs, message and title, under
 * a LinearLayout root as the three-page popup. inflate produces the tree and delegates to bind.
 * bind resolves both views in order and builds the binding through the private constructor. A
 * missing view stops binding with a NullPointerException that names it.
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

/**
 * pager_release_popup_two.xml用のViewBinding
 */
public final class PagerReleasePopupTwoBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView title;

    private PagerReleasePopupTwoBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
                                        @NonNull TextView title) {
        this.rootView = rootView;
        this.message = message;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PagerReleasePopupTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PagerReleasePopupTwoBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, which leaves the root unattached when bind runs. Only
        // then is it added to parent, and only when attachToParent is true; parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.pager_release_popup_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagerReleasePopupTwoBinding bind(@NonNull View rootView) {
        // Because R IDs are shared across layouts, message and title are the same ints used by the
        // three-page popup binding. Each lookup still runs only inside this rootView.
        int id = R.id.message;
        TextView message = ViewBindings.findChildViewById(rootView, id);
        if (message != null) {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                return new PagerReleasePopupTwoBinding((LinearLayout) rootView, message, title);
            }
        }
        // The exception names whichever ID id was last set to, which is message if the first
        // lookup failed and title otherwise.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
