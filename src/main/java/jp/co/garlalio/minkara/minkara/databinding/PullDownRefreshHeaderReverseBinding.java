/*
 * Wraps an inflated pull_down_refresh_header_reverse layout in an object that holds typed
 * references to its root LinearLayout and six child views. Callers either use an inflate overload,
 * which always ends in bind, or pass an already inflated view straight to bind. bind looks up each
 * required child by ID in a fixed order and builds the binding only when all six are found. The
 * first missing child stops the search, and its resource name is reported in a
 * NullPointerException.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class PullDownRefreshHeaderReverseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notSerachView;

  @NonNull
  public final LinearLayout pullDownRefreshFrame;

  @NonNull
  public final LinearLayout pullDownRefreshHeaderInner;

  @NonNull
  public final ImageView refreshArrow;

  @NonNull
  public final ProgressBar refreshProgress;

  @NonNull
  public final TextView refreshText;

  /**
   * Private, so an instance can only come from bind, after every child view has been found.
   */
  private PullDownRefreshHeaderReverseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notSerachView, @NonNull LinearLayout pullDownRefreshFrame,
      @NonNull LinearLayout pullDownRefreshHeaderInner, @NonNull ImageView refreshArrow,
      @NonNull ProgressBar refreshProgress, @NonNull TextView refreshText) {
    this.rootView = rootView;
    this.notSerachView = notSerachView;
    this.pullDownRefreshFrame = pullDownRefreshFrame;
    this.pullDownRefreshHeaderInner = pullDownRefreshHeaderInner;
    this.refreshArrow = refreshArrow;
    this.refreshProgress = refreshProgress;
    this.refreshText = refreshText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullDownRefreshHeaderReverseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullDownRefreshHeaderReverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params, and the view is added
    // below only when asked. attachToParent true needs a non-null parent, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.pull_down_refresh_header_reverse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullDownRefreshHeaderReverseBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path; reaching the
    // return inside means all six children were found.
    missingId: {
      id = R.id.not_serach_view;
      TextView notSerachView = ViewBindings.findChildViewById(rootView, id);
      if (notSerachView == null) {
        break missingId;
      }

      id = R.id.pull_down_refresh_frame;
      LinearLayout pullDownRefreshFrame = ViewBindings.findChildViewById(rootView, id);
      if (pullDownRefreshFrame == null) {
        break missingId;
      }

      id = R.id.pull_down_refresh_header_inner;
      LinearLayout pullDownRefreshHeaderInner = ViewBindings.findChildViewById(rootView, id);
      if (pullDownRefreshHeaderInner == null) {
        break missingId;
      }

      id = R.id.refresh_arrow;
      ImageView refreshArrow = ViewBindings.findChildViewById(rootView, id);
      if (refreshArrow == null) {
        break missingId;
      }

      id = R.id.refresh_progress;
      ProgressBar refreshProgress = ViewBindings.findChildViewById(rootView, id);
      if (refreshProgress == null) {
        break missingId;
      }

      id = R.id.refresh_text;
      TextView refreshText = ViewBindings.findChildViewById(rootView, id);
      if (refreshText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new PullDownRefreshHeaderReverseBinding((LinearLayout) rootView, notSerachView,
          pullDownRefreshFrame, pullDownRefreshHeaderInner, refreshArrow, refreshProgress,
          refreshText);
    }
    // Turns the failing ID into its full resource name. For example, if refresh_text is absent, id
    // still holds R.id.refresh_text, and the message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
