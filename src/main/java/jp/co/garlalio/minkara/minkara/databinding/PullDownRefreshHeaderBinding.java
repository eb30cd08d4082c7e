/*
 * Binds the pull_down_refresh_header layout, exposing a not_serach_view text, two nested
 * LinearLayouts, an arrow image, a progress bar and a refresh text. inflate builds the tree and
 * hands it to bind. bind looks up the six ids in order and either returns a binding with all six
 * set or throws a NullPointerException naming the first one absent. The fields are final, so the
 * binding always points at the views found at bind time.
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

public final class PullDownRefreshHeaderBinding implements ViewBinding {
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

  private PullDownRefreshHeaderBinding(@NonNull LinearLayout rootView,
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
  public static PullDownRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullDownRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps root the layout's own top view, which bind needs because it casts that
    // view to LinearLayout.
    View root = inflater.inflate(R.layout.pull_down_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullDownRefreshHeaderBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // The lookups search beneath the root, so an id set only on the root view itself would not
    // satisfy them.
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
      // The result is cast to ProgressBar on assignment; a view of another class under
      // refresh_progress throws ClassCastException rather than the missing-view error.
      ProgressBar refreshProgress = ViewBindings.findChildViewById(rootView, id);
      if (refreshProgress == null) {
        break missingId;
      }

      id = R.id.refresh_text;
      TextView refreshText = ViewBindings.findChildViewById(rootView, id);
      if (refreshText == null) {
        break missingId;
      }

      // Built only after all six lookups returned non-null, so every public field of the returned
      // binding is non-null.
      return new PullDownRefreshHeaderBinding((LinearLayout) rootView, notSerachView,
          pullDownRefreshFrame, pullDownRefreshHeaderInner, refreshArrow, refreshProgress,
          refreshText);
    }
    // Example: when refresh_arrow is absent, the lookups for refresh_progress and refresh_text
    // never run, and the message names refresh_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
