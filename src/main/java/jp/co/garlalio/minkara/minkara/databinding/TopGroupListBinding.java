/*
 * Holds typed references to the views of the top_group_list layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind resolves each required child by id, wraps the included post-menu view in its own
 * PostMenuButtonBinding, and builds the instance through the private constructor. A missing child
 * ends in a NullPointerException that names the id. The root must be a RelativeLayout because bind
 * casts it, and the final fields keep an instance tied to one inflated tree.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class TopGroupListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout dacAdArea;

    @NonNull
    public final ImageButton headerRightBtn;

    @NonNull
    public final RelativeLayout layoutHeader;

    @NonNull
    public final ImageButton listToTopBtn;

    @NonNull
    public final FrameLayout listview;

    /**
     * This field is a nested binding rather than a View: bind hands the included layout's root to
     * PostMenuButtonBinding.bind, so its children are reached through this object.
     */
    @NonNull
    public final PostMenuButtonBinding postMenuButtonBase;

    @NonNull
    public final TextView searchText;

    @NonNull
    public final LinearLayout subHeader;

    private TopGroupListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout dacAdArea,
            @NonNull ImageButton headerRightBtn, @NonNull RelativeLayout layoutHeader,
            @NonNull ImageButton listToTopBtn, @NonNull FrameLayout listview,
            @NonNull PostMenuButtonBinding postMenuButtonBase, @NonNull TextView searchText,
            @NonNull LinearLayout subHeader) {
        this.rootView = rootView;
        this.dacAdArea = dacAdArea;
        this.headerRightBtn = headerRightBtn;
        this.layoutHeader = layoutHeader;
        this.listToTopBtn = listToTopBtn;
        this.listview = listview;
        this.postMenuButtonBase = postMenuButtonBase;
        this.searchText = searchText;
        this.subHeader = subHeader;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopGroupListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopGroupListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.top_group_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopGroupListBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the id that
        // failed. For example, if header_right_btn is absent, id equals R.id.header_right_btn when
        // control reaches the error path.
        missingId: {
            id = R.id.dacAdArea;
            LinearLayout dacAdArea = ViewBindings.findChildViewById(rootView, id);
            if (dacAdArea == null) {
                break missingId;
            }

            id = R.id.header_right_btn;
            ImageButton headerRightBtn = ViewBindings.findChildViewById(rootView, id);
            if (headerRightBtn == null) {
                break missingId;
            }

            id = R.id.layout_header;
            RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }

            id = R.id.list_to_top_btn;
            ImageButton listToTopBtn = ViewBindings.findChildViewById(rootView, id);
            if (listToTopBtn == null) {
                break missingId;
            }

            id = R.id.listview;
            FrameLayout listview = ViewBindings.findChildViewById(rootView, id);
            if (listview == null) {
                break missingId;
            }

            id = R.id.post_menu_button_base;
            View postMenuButtonBase = ViewBindings.findChildViewById(rootView, id);
            if (postMenuButtonBase == null) {
                break missingId;
            }
            // Only the included layout's root is looked up here; resolving its inner views is left
            // to PostMenuButtonBinding.bind.
            PostMenuButtonBinding binding_postMenuButtonBase = PostMenuButtonBinding.bind(postMenuButtonBase);

            id = R.id.search_text;
            TextView searchText = ViewBindings.findChildViewById(rootView, id);
            if (searchText == null) {
                break missingId;
            }

            id = R.id.sub_header;
            LinearLayout subHeader = ViewBindings.findChildViewById(rootView, id);
            if (subHeader == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed. The cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new TopGroupListBinding((RelativeLayout) rootView, dacAdArea, headerRightBtn,
                    layoutHeader, listToTopBtn, listview, binding_postMenuButtonBase, searchText,
                    subHeader);
        }
        // Runs only after a break, turning the failing id into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
