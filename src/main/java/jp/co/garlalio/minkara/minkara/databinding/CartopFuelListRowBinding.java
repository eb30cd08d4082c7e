/*
 * Wraps one cartop_fuel_list_row layout: a LinearLayout root holding two required TextViews,
 * fuel_key and fuel_type. The inflate overloads create the view and pass it to bind. bind looks up
 * both TextViews in order and either builds the binding or throws NullPointerException naming the
 * missing id.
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

@SuppressWarnings("ALL")
public final class CartopFuelListRowBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts the view to LinearLayout, so any other root type throws
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView fuelKey;

    @NonNull
    public final TextView fuelType;

    /**
     * Only bind calls this, after both lookups have returned non-null.
     */
    private CartopFuelListRowBinding(@NonNull LinearLayout rootView, @NonNull TextView fuelKey,
            @NonNull TextView fuelType) {
        this.rootView = rootView;
        this.fuelKey = fuelKey;
        this.fuelType = fuelType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CartopFuelListRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartopFuelListRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams only; attachToRoot is false so the row view itself is
        // returned for binding.
        View root = inflater.inflate(R.layout.cartop_fuel_list_row, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartopFuelListRowBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A missing view breaks out here, so the return is skipped and id names the failing
        // lookup. Example: if fuel_key is found but fuel_type is not, the message names fuel_type.
        missingId: {
            id = R.id.fuel_key;
            TextView fuelKey = ViewBindings.findChildViewById(rootView, id);
            if (fuelKey == null) {
                break missingId;
            }

            id = R.id.fuel_type;
            TextView fuelType = ViewBindings.findChildViewById(rootView, id);
            if (fuelType == null) {
                break missingId;
            }

            return new CartopFuelListRowBinding((LinearLayout) rootView, fuelKey, fuelType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
