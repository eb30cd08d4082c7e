/*
 * Binds one row of the list-selection layout. inflate builds R.layout.select_list_row and bind
 * looks up its main label, sub label and to_next TextViews. SelectListActivityBinding also calls
 * bind on a row included in its own layout, so the same checks apply there. bind needs a
 * LinearLayout root and all three children, or it throws.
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
 * 一覧選択Itemのviewbinding
 */
public final class SelectListRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView selectListRowLabelMain;

    @NonNull
    public final TextView selectListRowLabelSub;

    @NonNull
    public final TextView toNext;

    /**
     * Private, so instances come only from bind, after all three TextViews were found.
     */
    private SelectListRowBinding(@NonNull LinearLayout rootView, @NonNull TextView selectListRowLabelMain,
                                 @NonNull TextView selectListRowLabelSub, @NonNull TextView toNext) {
        this.rootView = rootView;
        this.selectListRowLabelMain = selectListRowLabelMain;
        this.selectListRowLabelSub = selectListRowLabelSub;
        this.toNext = toNext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectListRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only by the inflater with attachment off; attaching is done by addView,
     * which needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static SelectListRowBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.select_list_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run main label, sub label, to_next. Example: if only to_next is missing, the first
     * two lookups succeed and the message names to_next.
     */
    @NonNull
    public static SelectListRowBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its ID for the error message.
        int id;
        missingId: {
            id = R.id.select_list_row_label_main;
            TextView selectListRowLabelMain = ViewBindings.findChildViewById(rootView, id);
            if (selectListRowLabelMain == null) {
                break missingId;
            }

            id = R.id.select_list_row_label_sub;
            TextView selectListRowLabelSub = ViewBindings.findChildViewById(rootView, id);
            if (selectListRowLabelSub == null) {
                break missingId;
            }

            id = R.id.to_next;
            TextView toNext = ViewBindings.findChildViewById(rootView, id);
            if (toNext == null) {
                break missingId;
            }

            // The cast requires the row's root to be a LinearLayout, or it throws
            // ClassCastException.
            return new SelectListRowBinding((LinearLayout) rootView, selectListRowLabelMain,
                    selectListRowLabelSub, toNext);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
