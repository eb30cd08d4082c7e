/*
 * Binds the parts_note_car_model layout, exposing a close ImageButton and a text TextView under a
 * LinearLayout root. inflate builds the view tree and calls bind. bind finds close, then text, and
 * hands both to the private constructor. If either is absent, bind throws NullPointerException
 * carrying the missing ID's resource name.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

/**
 * Instances exist only through bind, directly or via one of the two inflate methods.
 */
public final class PartsNoteCarModelBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton close;

    @NonNull
    public final TextView text;

    private PartsNoteCarModelBinding(LinearLayout rootView, ImageButton close, TextView text) {
        this.rootView = rootView;
        this.close = close;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PartsNoteCarModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartsNoteCarModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout param creation, and the root is attached afterwards when
        // attachToParent is true. A null parent in that case fails at addView.
        View root = inflater.inflate(R.layout.parts_note_car_model, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PartsNoteCarModelBinding bind(@NonNull View rootView) {
        // close is searched first, so if both views are missing the error names close.
        int id = R.id.close;
        ImageButton close = ViewBindings.findChildViewById(rootView, id);
        if (close != null) {
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text != null) {
                return new PartsNoteCarModelBinding((LinearLayout) rootView, close, text);
            }
        }

        // id holds close or text, whichever lookup came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
