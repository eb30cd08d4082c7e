/*
 * Binds the search-condition item layout to typed fields. inflate builds
 * R.layout.search_condition_item and passes its root to bind, which looks up two TextViews and two
 * LinearLayouts by ID and stores them in final fields. bind also works on a view inflated
 * elsewhere, but the root must be a LinearLayout and all four children must exist; otherwise it
 * throws rather than returning a partial binding.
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
 * 検索条件 ItemViewのViewBinding
 */
public final class SearchConditionItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView searchItemLabel;

    @NonNull
    public final TextView searchItemName;

    @NonNull
    public final LinearLayout searchItemRight;

    @NonNull
    public final LinearLayout serachItemBase;

    /**
     * Private, so instances come only from bind, which has already checked that each view is
     * non-null.
     */
    private SearchConditionItemBinding(@NonNull LinearLayout rootView,
                                       @NonNull TextView searchItemLabel, @NonNull TextView searchItemName,
                                       @NonNull LinearLayout searchItemRight, @NonNull LinearLayout serachItemBase) {
        this.rootView = rootView;
        this.searchItemLabel = searchItemLabel;
        this.searchItemName = searchItemName;
        this.searchItemRight = searchItemRight;
        this.serachItemBase = serachItemBase;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not
     * attached.
     */
    @NonNull
    public static SearchConditionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so the root's layout params can be resolved, with
     * attachment off; attaching is done here by addView instead. A null parent with attachToParent
     * true fails at addView with a NullPointerException.
     */
    @NonNull
    public static SearchConditionItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_condition_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run label, name, right, base. Example: if search_item_name is absent, id still holds
     * R.id.search_item_name at the break, so the message names that view and search_item_right is
     * never looked up.
     */
    @NonNull
    public static SearchConditionItemBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its ID for the error message.
        int id;
        missingId: {
            id = R.id.search_item_label;
            TextView searchItemLabel = ViewBindings.findChildViewById(rootView, id);
            if (searchItemLabel == null) {
                break missingId;
            }

            id = R.id.search_item_name;
            TextView searchItemName = ViewBindings.findChildViewById(rootView, id);
            if (searchItemName == null) {
                break missingId;
            }

            id = R.id.search_item_right;
            LinearLayout searchItemRight = ViewBindings.findChildViewById(rootView, id);
            if (searchItemRight == null) {
                break missingId;
            }

            id = R.id.serach_item_base;
            LinearLayout serachItemBase = ViewBindings.findChildViewById(rootView, id);
            if (serachItemBase == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new SearchConditionItemBinding((LinearLayout) rootView, searchItemLabel,
                    searchItemName, searchItemRight, serachItemBase);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
