/*
 * Binds the Twitter login layout, whose root view is itself the WebView, so no child lookup is
 * needed and bind only casts the root.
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

public final class TwitterLoginBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView twitterLoginWebview;

  private TwitterLoginBinding(@NonNull WebView rootView, @NonNull WebView twitterLoginWebview) {
    this.rootView = rootView;
    this.twitterLoginWebview = twitterLoginWebview;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwitterLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwitterLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that its WebView root is what bind receives.
    View root = inflater.inflate(R.layout.twitter_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwitterLoginBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly and passed as both rootView and twitterLoginWebview, so both
    // fields refer to the same WebView. A root of another type throws ClassCastException.
    WebView twitterLoginWebview = (WebView) rootView;

    return new TwitterLoginBinding((WebView) rootView, twitterLoginWebview);
  }
}
