/*
 * Binds the pager_release_popup_three layout to typed fields. inflate creates the tree and calls
 * bind, which requires a message TextView and a title TextView somewhere under a LinearLayout
 * root. Lookups run message first, then title. The first ID that is missing raises
 * NullPointerException carrying its resource name, and no binding object is created.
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
 * pager_release_popup_three.xml用のViewBinding
 */
public final class PagerReleasePopupThreeBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView title;

    private PagerReleasePopupThreeBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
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
    public static PagerReleasePopupThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PagerReleasePopupThreeBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached so that bind works on the layout's own root,
        // and it is added to parent only on request. A null parent with attachToParent true fails
        // at addView.
        View root = inflater.inflate(R.layout.pager_release_popup_three, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagerReleasePopupThreeBinding bind(@NonNull View rootView) {
        // findChildViewById searches only the children of rootView, so the root itself never
        // matches, and a root that is not a ViewGroup makes this first lookup fail.
        int id = R.id.message;
        TextView message = ViewBindings.findChildViewById(rootView, id);
        if (message != null) {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                return new PagerReleasePopupThreeBinding((LinearLayout) rootView, message, title);
            }
        }
        // id still holds the lookup that failed, message or title, so the exception names that
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
