/*
 * Holds references to the no-result text, the sort RadioGroup and its three radio buttons from the
 * top_group_list_header layout. inflate builds the view tree and calls bind. bind resolves the
 * five children by id in a fixed order, stops at the first absent one and throws a
 * NullPointerException naming it. bind casts the root to LinearLayout, so it accepts only views
 * whose root has that type.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class TopGroupListHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView listNoResult;

    @NonNull
    public final RadioButton sortCenterBtn;

    @NonNull
    public final RadioGroup sortGroup;

    @NonNull
    public final RadioButton sortLeftBtn;

    @NonNull
    public final RadioButton sortRightBtn;

    private TopGroupListHeaderBinding(@NonNull LinearLayout rootView,
                                      @NonNull TextView listNoResult, @NonNull RadioButton sortCenterBtn,
                                      @NonNull RadioGroup sortGroup, @NonNull RadioButton sortLeftBtn,
                                      @NonNull RadioButton sortRightBtn) {
        this.rootView = rootView;
        this.listNoResult = listNoResult;
        this.sortCenterBtn = sortCenterBtn;
        this.sortGroup = sortGroup;
        this.sortLeftBtn = sortLeftBtn;
        this.sortRightBtn = sortRightBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopGroupListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the returned root is not yet in any hierarchy; the
        // caller adds getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopGroupListHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attaching is done by addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.top_group_list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopGroupListHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow a fixed order, so the error names the first missing view. If both
        // sort_group and sort_leftBtn were absent, the message names sort_group because it is
        // checked first.
        missingId: {
            id = R.id.list_no_result;
            TextView listNoResult = ViewBindings.findChildViewById(rootView, id);
            if (listNoResult == null) {
                break missingId;
            }

            id = R.id.sort_centerBtn;
            RadioButton sortCenterBtn = ViewBindings.findChildViewById(rootView, id);
            if (sortCenterBtn == null) {
                break missingId;
            }

            id = R.id.sort_group;
            RadioGroup sortGroup = ViewBindings.findChildViewById(rootView, id);
            if (sortGroup == null) {
                break missingId;
            }

            id = R.id.sort_leftBtn;
            RadioButton sortLeftBtn = ViewBindings.findChildViewById(rootView, id);
            if (sortLeftBtn == null) {
                break missingId;
            }

            id = R.id.sort_rightBtn;
            RadioButton sortRightBtn = ViewBindings.findChildViewById(rootView, id);
            if (sortRightBtn == null) {
                break missingId;
            }

            // Reached only when all five views were found; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new TopGroupListHeaderBinding((LinearLayout) rootView, listNoResult,
                    sortCenterBtn, sortGroup, sortLeftBtn, sortRightBtn);
        }
        // id holds the id whose lookup broke out of the block, and its resource name becomes the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
