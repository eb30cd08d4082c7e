/*
 * Binds the list-selection screen layout. inflate builds R.layout.select_list_activity and passes
 * its root to bind. bind finds the ListView, the title TextView and an included row, and wraps the
 * row in its own SelectListRowBinding. The root must be a LinearLayout and every view, including
 * the row's own children, must be present, or bind throws.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

/**
 * 一覧選択のViewBinding
 */
public final class SelectListActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView selectList;

    /**
     * Binding of the included select_list_row_all view, giving typed access to that row's three
     * TextViews.
     */
    @NonNull
    public final SelectListRowBinding selectListRowAll;

    @NonNull
    public final TextView selectlistTitletext;

    private SelectListActivityBinding(@NonNull LinearLayout rootView, @NonNull ListView selectList,
                                      @NonNull SelectListRowBinding selectListRowAll,
                                      @NonNull TextView selectlistTitletext) {
        this.rootView = rootView;
        this.selectList = selectList;
        this.selectListRowAll = selectListRowAll;
        this.selectlistTitletext = selectlistTitletext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachment off, then adds the root to the parent here. parent must be non-null
     * when attachToParent is true.
     */
    @NonNull
    public static SelectListActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.select_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectListActivityBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its ID for the error message.
        int id;
        missingId: {
            id = R.id.select_list;
            ListView selectList = ViewBindings.findChildViewById(rootView, id);
            if (selectList == null) {
                break missingId;
            }

            id = R.id.select_list_row_all;
            View selectListRowAll = ViewBindings.findChildViewById(rootView, id);
            if (selectListRowAll == null) {
                break missingId;
            }
            // Binding the row at this point means a missing child inside the row throws from
            // SelectListRowBinding.bind with that child's ID, before selectlist_titletext is
            // checked.
            SelectListRowBinding binding_selectListRowAll = SelectListRowBinding.bind(selectListRowAll);

            id = R.id.selectlist_titletext;
            TextView selectlistTitletext = ViewBindings.findChildViewById(rootView, id);
            if (selectlistTitletext == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout, or it throws
            // ClassCastException.
            return new SelectListActivityBinding((LinearLayout) rootView, selectList,
                    binding_selectListRowAll, selectlistTitletext);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
