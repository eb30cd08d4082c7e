/*
 * Binds the terms layout, whose LinearLayout root holds a single required WebView exposed as
 * termsWebview. The inflate overloads create the tree and pass it to bind. bind looks up the
 * WebView, throws a NullPointerException naming the id if it is absent, and otherwise returns the
 * holder.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class TermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView termsWebview;

  private TermsBinding(@NonNull LinearLayout rootView, @NonNull WebView termsWebview) {
    this.rootView = rootView;
    this.termsWebview = termsWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's LayoutParams from
    // parent, while attaching is left to the explicit addView below. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.terms_webview;
      WebView termsWebview = ViewBindings.findChildViewById(rootView, id);
      if (termsWebview == null) {
        break missingId;
      }

      return new TermsBinding((LinearLayout) rootView, termsWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
