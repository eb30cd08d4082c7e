/*
 * Wraps the carview_impression layout, whose root is itself a CarviewImpressionListView. The
 * binding exposes that root twice: through getRoot and through the impressionBase field. bind
 * checks the root for null, then casts it, without searching for any child views.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.garlalio.minkara.minkara.CarviewImpressionListView;
import jp.co.garlalio.minkara.minkara.R;

@SuppressWarnings("ALL")
public final class CarviewImpressionBinding implements ViewBinding {
    @NonNull
    private final CarviewImpressionListView rootView;

    /**
     * The same object as rootView. The root view itself carries this id, and child lookups only
     * search below the root, so bind assigns the field from the root rather than looking it up.
     */
    @NonNull
    public final CarviewImpressionListView impressionBase;

    /**
     * Both arguments are the same view when called from bind.
     */
    private CarviewImpressionBinding(@NonNull CarviewImpressionListView rootView,
            @NonNull CarviewImpressionListView impressionBase) {
        this.rootView = rootView;
        this.impressionBase = impressionBase;
    }

    @Override
    @NonNull
    public CarviewImpressionListView getRoot() {
        return rootView;
    }

    @NonNull
    public static CarviewImpressionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarviewImpressionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams only; attachToRoot is false so the list view itself is
        // returned and can be cast in bind.
        View root = inflater.inflate(R.layout.carview_impression, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CarviewImpressionBinding bind(@NonNull View rootView) {
        // With no child lookups in this method, this check is what makes a null root fail
        // immediately rather than producing a binding with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not a CarviewImpressionListView.
        CarviewImpressionListView impressionBase = (CarviewImpressionListView) rootView;

        return new CarviewImpressionBinding((CarviewImpressionListView) rootView, impressionBase);
    }
}
