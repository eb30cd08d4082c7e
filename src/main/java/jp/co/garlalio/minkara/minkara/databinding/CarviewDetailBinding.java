/*
 * Wraps the carview_detail layout, whose root is a LinearLayout. It holds four required child
 * views: a CustomWebview, a progress bar, a header FrameLayout and a post Button. The inflate
 * overloads produce the view and pass it to bind. bind finds each child in order and either builds
 * the binding or throws NullPointerException naming the first missing id.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.common.CustomWebview;

@SuppressWarnings("ALL")
public final class CarviewDetailBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts the supplied view to LinearLayout, so a different root
     * type throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as CustomWebview, so the generic findChildViewById result is cast on assignment, and a
     * view of another class under detail_webView throws ClassCastException.
     */
    @NonNull
    public final CustomWebview detailWebView;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final FrameLayout mainLayoutHeader;

    @NonNull
    public final Button nanishiteruPostBtn;

    /**
     * Only bind calls this, after all four lookups return non-null.
     */
    private CarviewDetailBinding(@NonNull LinearLayout rootView,
            @NonNull CustomWebview detailWebView, @NonNull ProgressBar loadingProgress,
            @NonNull FrameLayout mainLayoutHeader, @NonNull Button nanishiteruPostBtn) {
        this.rootView = rootView;
        this.detailWebView = detailWebView;
        this.loadingProgress = loadingProgress;
        this.mainLayoutHeader = mainLayoutHeader;
        this.nanishiteruPostBtn = nanishiteruPostBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CarviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarviewDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides LayoutParams; attachToRoot is false so bind receives the detail
        // root rather than the parent.
        View root = inflater.inflate(R.layout.carview_detail, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CarviewDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A null lookup breaks out of this block, skipping the return and reaching the throw with
        // id set to that view's id.
        missingId: {
            id = R.id.detail_webView;
            CustomWebview detailWebView = ViewBindings.findChildViewById(rootView, id);
            if (detailWebView == null) {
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

            id = R.id.nanishiteru_post_btn;
            Button nanishiteruPostBtn = ViewBindings.findChildViewById(rootView, id);
            if (nanishiteruPostBtn == null) {
                break missingId;
            }

            return new CarviewDetailBinding((LinearLayout) rootView, detailWebView, loadingProgress,
                    mainLayoutHeader, nanishiteruPostBtn);
        }
        // Example: if nanishiteru_post_btn is absent, the message ends with
        // package:id/nanishiteru_post_btn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
