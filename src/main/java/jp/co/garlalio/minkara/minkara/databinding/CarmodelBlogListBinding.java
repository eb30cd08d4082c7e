/*
 * Wraps the carmodel_blog_list layout in one object that holds its nine required child views as
 * final fields, with a RelativeLayout as the root. Both inflate overloads end in bind, so every
 * way of building the object runs the same lookups. bind either returns a binding with every field
 * set or throws NullPointerException naming the first id it could not find. The
 * post_menu_button_base child is held as its own PostMenuButtonBinding rather than as a plain
 * View. The constructor is private, so instances come only from inflate or bind.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

@SuppressWarnings("ALL")
public final class CarmodelBlogListBinding implements ViewBinding {
    /**
     * Root view returned by getRoot. bind casts the supplied view to RelativeLayout, so passing a
     * view of any other type throws ClassCastException before any field is set.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout carmodelBlogLayoutHeader;

    @NonNull
    public final Button carmodelBlogSearchBtn;

    @NonNull
    public final LinearLayout carmodelBlogSubHeader;

    @NonNull
    public final LinearLayout dacAdArea;

    /**
     * Nested binding for the included post_menu_button_base view, built in bind so callers reach
     * that included layout's views through this object instead of a bare View.
     */
    @NonNull
    public final PostMenuButtonBinding postMenuButtonBase;

    @NonNull
    public final TextView serchConditionLabel;

    @NonNull
    public final ImageButton topBlogHeaderRightBtn;

    @NonNull
    public final ImageButton topBlogListToTopBtn;

    @NonNull
    public final FrameLayout topBlogListview;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
     * null.
     */
    private CarmodelBlogListBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout carmodelBlogLayoutHeader,
            @NonNull Button carmodelBlogSearchBtn, @NonNull LinearLayout carmodelBlogSubHeader,
            @NonNull LinearLayout dacAdArea, @NonNull PostMenuButtonBinding postMenuButtonBase,
            @NonNull TextView serchConditionLabel, @NonNull ImageButton topBlogHeaderRightBtn,
            @NonNull ImageButton topBlogListToTopBtn, @NonNull FrameLayout topBlogListview) {
        this.rootView = rootView;
        this.carmodelBlogLayoutHeader = carmodelBlogLayoutHeader;
        this.carmodelBlogSearchBtn = carmodelBlogSearchBtn;
        this.carmodelBlogSubHeader = carmodelBlogSubHeader;
        this.dacAdArea = dacAdArea;
        this.postMenuButtonBase = postMenuButtonBase;
        this.serchConditionLabel = serchConditionLabel;
        this.topBlogHeaderRightBtn = topBlogHeaderRightBtn;
        this.topBlogListToTopBtn = topBlogListToTopBtn;
        this.topBlogListview = topBlogListview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root gets no LayoutParams from a container and is not attached;
     * the caller places it.
     */
    @NonNull
    public static CarmodelBlogListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarmodelBlogListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build LayoutParams from the root's layout_
        // attributes. attachToRoot stays false so the inflated root, not the parent, is what bind
        // receives.
        View root = inflater.inflate(R.layout.carmodel_blog_list, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CarmodelBlogListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this labelled block, skipping the return. Control then
        // falls to the error path with id still holding the id that was not found.
        missingId: {
            id = R.id.carmodel_blog_layout_header;
            RelativeLayout carmodelBlogLayoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (carmodelBlogLayoutHeader == null) {
                break missingId;
            }

            id = R.id.carmodel_blog_search_btn;
            Button carmodelBlogSearchBtn = ViewBindings.findChildViewById(rootView, id);
            if (carmodelBlogSearchBtn == null) {
                break missingId;
            }

            id = R.id.carmodel_blog_sub_header;
            LinearLayout carmodelBlogSubHeader = ViewBindings.findChildViewById(rootView, id);
            if (carmodelBlogSubHeader == null) {
                break missingId;
            }

            id = R.id.dacAdArea;
            LinearLayout dacAdArea = ViewBindings.findChildViewById(rootView, id);
            if (dacAdArea == null) {
                break missingId;
            }

            // Looked up as a plain View because it is the root of an included layout; the next
            // statement wraps it in PostMenuButtonBinding.
            id = R.id.post_menu_button_base;
            View postMenuButtonBase = ViewBindings.findChildViewById(rootView, id);
            if (postMenuButtonBase == null) {
                break missingId;
            }
            PostMenuButtonBinding binding_postMenuButtonBase = PostMenuButtonBinding.bind(postMenuButtonBase);

            id = R.id.serch_condition_label;
            TextView serchConditionLabel = ViewBindings.findChildViewById(rootView, id);
            if (serchConditionLabel == null) {
                break missingId;
            }

            id = R.id.top_blog_header_right_btn;
            ImageButton topBlogHeaderRightBtn = ViewBindings.findChildViewById(rootView, id);
            if (topBlogHeaderRightBtn == null) {
                break missingId;
            }

            id = R.id.top_blog_list_to_top_btn;
            ImageButton topBlogListToTopBtn = ViewBindings.findChildViewById(rootView, id);
            if (topBlogListToTopBtn == null) {
                break missingId;
            }

            id = R.id.top_blog_listview;
            FrameLayout topBlogListview = ViewBindings.findChildViewById(rootView, id);
            if (topBlogListview == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned non-null, so the binding never holds a
            // missing view.
            return new CarmodelBlogListBinding((RelativeLayout) rootView, carmodelBlogLayoutHeader,
                    carmodelBlogSearchBtn, carmodelBlogSubHeader, dacAdArea,
                    binding_postMenuButtonBase, serchConditionLabel, topBlogHeaderRightBtn,
                    topBlogListToTopBtn, topBlogListview);
        }
        // Example: if top_blog_listview is absent, id still holds R.id.top_blog_listview, and the
        // message ends with a resource name of the form package:id/top_blog_listview.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
