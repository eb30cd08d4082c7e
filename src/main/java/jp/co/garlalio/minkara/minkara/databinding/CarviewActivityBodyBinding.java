/*
 * Wraps the carview_activity_body layout, whose LinearLayout root is the only view it holds; no
 * child lookups are done. The inflate overloads hand the inflated root to bind, which checks it
 * for null and casts it.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.garlalio.minkara.minkara.R;

@SuppressWarnings("ALL")
public final class CarviewActivityBodyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only bind calls this, with a root it has already checked for null.
     */
    private CarviewActivityBodyBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CarviewActivityBodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarviewActivityBodyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for LayoutParams only; attaching happens below so that bind gets the
        // inflated root, not the parent.
        View root = inflater.inflate(R.layout.carview_activity_body, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CarviewActivityBodyBinding bind(@NonNull View rootView) {
        // No child lookup runs here that could fail on a null view, so this check makes a null
        // root fail at once instead of producing a binding with a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new CarviewActivityBodyBinding((LinearLayout) rootView);
    }
}
