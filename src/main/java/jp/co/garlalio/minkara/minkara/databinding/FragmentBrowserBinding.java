/*
 * View binding for the fragment_browser layout: a LinearLayout root with a header, a
 * CustomWebview, a progress bar and two buttons, one for the browser and one for reload. inflate
 * builds the layout unattached, optionally adds it to the parent, and then calls bind. bind
 * resolves all five children by id in a fixed order; the first one missing ends the lookup with an
 * exception that names its resource. A successful bind returns a binding whose fields hold every
 * view, so callers never repeat the lookups.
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

public final class FragmentBrowserBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomWebview browserLayoutWebview;

  @NonNull
  public final Button detailBtnBrowser;

  @NonNull
  public final Button detailBtnReload;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final FrameLayout mainLayoutHeader;

  private FragmentBrowserBinding(@NonNull LinearLayout rootView,
      @NonNull CustomWebview browserLayoutWebview, @NonNull Button detailBtnBrowser,
      @NonNull Button detailBtnReload, @NonNull ProgressBar loadingProgress,
      @NonNull FrameLayout mainLayoutHeader) {
    this.rootView = rootView;
    this.browserLayoutWebview = browserLayoutWebview;
    this.detailBtnBrowser = detailBtnBrowser;
    this.detailBtnReload = detailBtnReload;
    this.loadingProgress = loadingProgress;
    this.mainLayoutHeader = mainLayoutHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The lookups run in this order, so if both the reload button and the progress bar are
    // missing, the error names detail_btn_reload.
    missingId: {
      id = R.id.browser_layout_webview;
      CustomWebview browserLayoutWebview = ViewBindings.findChildViewById(rootView, id);
      if (browserLayoutWebview == null) {
        break missingId;
      }

      id = R.id.detail_btn_browser;
      Button detailBtnBrowser = ViewBindings.findChildViewById(rootView, id);
      if (detailBtnBrowser == null) {
        break missingId;
      }

      id = R.id.detail_btn_reload;
      Button detailBtnReload = ViewBindings.findChildViewById(rootView, id);
      if (detailBtnReload == null) {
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

      // A root that is not a LinearLayout throws ClassCastException.
      return new FragmentBrowserBinding((LinearLayout) rootView, browserLayoutWebview,
          detailBtnBrowser, detailBtnReload, loadingProgress, mainLayoutHeader);
    }
    // Only reachable through a break, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
