/*
 * Wraps the carmodel_ranking_list layout, whose root is a RelativeLayout, and exposes its eight
 * required child views as final fields. These include a CarModelPvRankingListView and a nested
 * PostMenuButtonBinding. Both inflate overloads end in bind, which looks the views up in a fixed
 * order. bind returns a fully populated binding or throws NullPointerException naming the first id
 * that was not found. Instances can only be created through inflate or bind, because the
 * constructor is private.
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
import jp.co.garlalio.minkara.minkara.tab.model.CarModelPvRankingListView;

@SuppressWarnings("ALL")
public final class CarmodelRankingListBinding implements ViewBinding {
    /**
     * Root returned by getRoot. bind casts the supplied view to RelativeLayout, so a root of
     * another type fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout MaintenanceArea;

    @NonNull
    public final LinearLayout RankingDataNotFound;

    @NonNull
    public final FrameLayout carrankingListview;

    @NonNull
    public final TextView meintenanceText;

    /**
     * Nested binding over the included post_menu_button_base view, so its inner views are reached
     * through that binding.
     */
    @NonNull
    public final PostMenuButtonBinding postMenuButtonBase;

    /**
     * Typed directly as CarModelPvRankingListView: findChildViewById is generic, so the assignment
     * casts the found view, and a view of another class under this id throws ClassCastException.
     */
    @NonNull
    public final CarModelPvRankingListView pvRankingListView;

    @NonNull
    public final TextView rankingDataNotFoundText;

    @NonNull
    public final ImageButton topBlogListToTopBtn;

    /**
     * Called only from bind after all eight lookups succeed, so no argument is null.
     */
    private CarmodelRankingListBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout MaintenanceArea, @NonNull LinearLayout RankingDataNotFound,
            @NonNull FrameLayout carrankingListview, @NonNull TextView meintenanceText,
            @NonNull PostMenuButtonBinding postMenuButtonBase,
            @NonNull CarModelPvRankingListView pvRankingListView,
            @NonNull TextView rankingDataNotFoundText, @NonNull ImageButton topBlogListToTopBtn) {
        this.rootView = rootView;
        this.MaintenanceArea = MaintenanceArea;
        this.RankingDataNotFound = RankingDataNotFound;
        this.carrankingListview = carrankingListview;
        this.meintenanceText = meintenanceText;
        this.postMenuButtonBase = postMenuButtonBase;
        this.pvRankingListView = pvRankingListView;
        this.rankingDataNotFoundText = rankingDataNotFoundText;
        this.topBlogListToTopBtn = topBlogListToTopBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CarmodelRankingListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the root without container
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarmodelRankingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for LayoutParams. attachToRoot is false so the inflated root
        // itself comes back and can be handed to bind.
        View root = inflater.inflate(R.layout.carmodel_ranking_list, parent, false);
        // With attachToParent true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CarmodelRankingListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each null result breaks out of this labelled block, bypassing the return and landing on
        // the throw with id set to the failing lookup.
        missingId: {
            id = R.id.MaintenanceArea;
            LinearLayout MaintenanceArea = ViewBindings.findChildViewById(rootView, id);
            if (MaintenanceArea == null) {
                break missingId;
            }

            id = R.id.RankingDataNotFound;
            LinearLayout RankingDataNotFound = ViewBindings.findChildViewById(rootView, id);
            if (RankingDataNotFound == null) {
                break missingId;
            }

            id = R.id.carranking_listview;
            FrameLayout carrankingListview = ViewBindings.findChildViewById(rootView, id);
            if (carrankingListview == null) {
                break missingId;
            }

            id = R.id.meintenance_text;
            TextView meintenanceText = ViewBindings.findChildViewById(rootView, id);
            if (meintenanceText == null) {
                break missingId;
            }

            // Fetched as a plain View because it is the root of an included layout, then wrapped
            // by PostMenuButtonBinding.bind.
            id = R.id.post_menu_button_base;
            View postMenuButtonBase = ViewBindings.findChildViewById(rootView, id);
            if (postMenuButtonBase == null) {
                break missingId;
            }
            PostMenuButtonBinding binding_postMenuButtonBase = PostMenuButtonBinding.bind(postMenuButtonBase);

            id = R.id.pvRankingListView;
            CarModelPvRankingListView pvRankingListView = ViewBindings.findChildViewById(rootView, id);
            if (pvRankingListView == null) {
                break missingId;
            }

            id = R.id.rankingDataNotFound_text;
            TextView rankingDataNotFoundText = ViewBindings.findChildViewById(rootView, id);
            if (rankingDataNotFoundText == null) {
                break missingId;
            }

            id = R.id.top_blog_list_to_top_btn;
            ImageButton topBlogListToTopBtn = ViewBindings.findChildViewById(rootView, id);
            if (topBlogListToTopBtn == null) {
                break missingId;
            }

            // Only reached when every lookup returned a view; the root is cast to RelativeLayout
            // here.
            return new CarmodelRankingListBinding((RelativeLayout) rootView, MaintenanceArea,
                    RankingDataNotFound, carrankingListview, meintenanceText,
                    binding_postMenuButtonBase, pvRankingListView, rankingDataNotFoundText,
                    topBlogListToTopBtn);
        }
        // Example: if meintenance_text is missing, id holds R.id.meintenance_text and the
        // exception message ends with package:id/meintenance_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
