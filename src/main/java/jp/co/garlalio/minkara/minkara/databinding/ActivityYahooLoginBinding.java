/*
 * Binds activity_yahoo_login, whose root is itself a WebView, so the single public field and
 * getRoot refer to the same view. bind does no child lookup; it only checks the root for null and
 * casts it.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.garlalio.minkara.minkara.R;

public final class ActivityYahooLoginBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView yahooLoginWebview;

  private ActivityYahooLoginBinding(@NonNull WebView rootView,
      @NonNull WebView yahooLoginWebview) {
    this.rootView = rootView;
    this.yahooLoginWebview = yahooLoginWebview;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYahooLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYahooLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the WebView itself is returned; it is added to parent only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_yahoo_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYahooLoginBinding bind(@NonNull View rootView) {
    // With no children to find, a null root is the only missing case this method reports.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a WebView.
    WebView yahooLoginWebview = (WebView) rootView;

    return new ActivityYahooLoginBinding((WebView) rootView, yahooLoginWebview);
  }
}
