/*
 * Binds activity_youtube_auth_setting: a LinearLayout root holding a FrameLayout menu header and a
 * WebView. bind resolves the header first and then the WebView, stopping at the first one missing
 * and throwing with its resource name. A returned instance therefore has both fields set.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class ActivityYoutubeAuthSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout partsReviewPostLayoutMenuHeader;

  @NonNull
  public final WebView youtubeAuthSettingWebview;

  private ActivityYoutubeAuthSettingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout partsReviewPostLayoutMenuHeader,
      @NonNull WebView youtubeAuthSettingWebview) {
    this.rootView = rootView;
    this.partsReviewPostLayoutMenuHeader = partsReviewPostLayoutMenuHeader;
    this.youtubeAuthSettingWebview = youtubeAuthSettingWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubeAuthSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubeAuthSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while the call
    // still returns the inflated LinearLayout.
    View root = inflater.inflate(R.layout.activity_youtube_auth_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubeAuthSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides the error: if both views are absent, only the header's id is reported,
    // because id is updated just before each search.
    missingId: {
      id = R.id.parts_review_post_layout_menu_header;
      FrameLayout partsReviewPostLayoutMenuHeader = ViewBindings.findChildViewById(rootView, id);
      if (partsReviewPostLayoutMenuHeader == null) {
        break missingId;
      }

      id = R.id.youtube_auth_setting_webview;
      WebView youtubeAuthSettingWebview = ViewBindings.findChildViewById(rootView, id);
      if (youtubeAuthSettingWebview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityYoutubeAuthSettingBinding((LinearLayout) rootView,
          partsReviewPostLayoutMenuHeader, youtubeAuthSettingWebview);
    }
    // Converts the failing id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
