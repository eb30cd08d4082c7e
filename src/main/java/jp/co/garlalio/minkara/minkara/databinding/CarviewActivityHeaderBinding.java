/*
 * Wraps the carview_activity_header layout, whose root is a RelativeLayout. It holds seven
 * required child views: a radio group with two radio tabs, a progress bar, two FrameLayouts and a
 * search ImageButton. Both inflate overloads end in bind. bind looks each view up inside this root
 * and returns the binding, or throws NullPointerException naming the first id it failed to find.
 * Because lookups are scoped to this root, ids such as loading_progress and main_layout_header
 * that other layouts also use resolve to this layout's views.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

@SuppressWarnings("ALL")
public final class CarviewActivityHeaderBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts the supplied view to RelativeLayout, so another root
     * type throws ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RadioGroup carviewRadioBtn;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final FrameLayout mainLayoutHeader;

    @NonNull
    public final ImageButton searchButton;

    /**
     * Looked up on its own even though it is likely inside carview_radio_btn: the search covers
     * all descendants of the root, so nested views are found directly.
     */
    @NonNull
    public final RadioButton tabImpression;

    @NonNull
    public final RadioButton tabNews;

    @NonNull
    public final FrameLayout titleHeader;

    /**
     * Called only from bind once all seven views have been found, so every field is non-null.
     */
    private CarviewActivityHeaderBinding(@NonNull RelativeLayout rootView,
            @NonNull RadioGroup carviewRadioBtn, @NonNull ProgressBar loadingProgress,
            @NonNull FrameLayout mainLayoutHeader, @NonNull ImageButton searchButton,
            @NonNull RadioButton tabImpression, @NonNull RadioButton tabNews,
            @NonNull FrameLayout titleHeader) {
        this.rootView = rootView;
        this.carviewRadioBtn = carviewRadioBtn;
        this.loadingProgress = loadingProgress;
        this.mainLayoutHeader = mainLayoutHeader;
        this.searchButton = searchButton;
        this.tabImpression = tabImpression;
        this.tabNews = tabNews;
        this.titleHeader = titleHeader;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CarviewActivityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the root carries no container
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarviewActivityHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build LayoutParams for the root. attachToRoot is
        // false so the returned view is the header root itself.
        View root = inflater.inflate(R.layout.carview_activity_header, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it unguarded.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CarviewActivityHeaderBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Breaking out of this labelled block on a null lookup skips the return, so only a
        // complete set of views reaches the constructor.
        missingId: {
            id = R.id.carview_radio_btn;
            RadioGroup carviewRadioBtn = ViewBindings.findChildViewById(rootView, id);
            if (carviewRadioBtn == null) {
                break missingId;
            }

            id = R.id.loading_progress;
            ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingId;
            }

            id = R.id.main_layout_header;
            FrameLayout mainLayoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (mainLayoutHeader == null) {
                break missingId;
            }

            id = R.id.search_button;
            ImageButton searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            id = R.id.tab_impression;
            RadioButton tabImpression = ViewBindings.findChildViewById(rootView, id);
            if (tabImpression == null) {
                break missingId;
            }

            id = R.id.tab_news;
            RadioButton tabNews = ViewBindings.findChildViewById(rootView, id);
            if (tabNews == null) {
                break missingId;
            }

            id = R.id.title_header;
            FrameLayout titleHeader = ViewBindings.findChildViewById(rootView, id);
            if (titleHeader == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; the root is cast to RelativeLayout
            // here.
            return new CarviewActivityHeaderBinding((RelativeLayout) rootView, carviewRadioBtn,
                    loadingProgress, mainLayoutHeader, searchButton, tabImpression, tabNews,
                    titleHeader);
        }
        // Example: if tab_news is missing, id still holds R.id.tab_news, so the message ends with
        // package:id/tab_news and tab_impression, found earlier, is not blamed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
