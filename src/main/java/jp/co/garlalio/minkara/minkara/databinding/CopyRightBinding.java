/*
 * Binds a layout whose root is a LinearLayout and exposes two required children, a LinearLayout
 * and a WebView, through final fields. Both inflate overloads funnel into bind, which looks the
 * views up in order and throws NullPointerException naming the first id it cannot find.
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

public final class CopyRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout belovedCarSelectGenreHeader;

  @NonNull
  public final WebView copyRightWebview;

  private CopyRightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout belovedCarSelectGenreHeader, @NonNull WebView copyRightWebview) {
    this.rootView = rootView;
    this.belovedCarSelectGenreHeader = belovedCarSelectGenreHeader;
    this.copyRightWebview = copyRightWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CopyRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CopyRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root, then attaches by hand; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.copy_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CopyRightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The header is looked up first, so when both views are missing the error names this id.
      id = R.id.beloved_car_select_genre_header;
      LinearLayout belovedCarSelectGenreHeader = ViewBindings.findChildViewById(rootView, id);
      if (belovedCarSelectGenreHeader == null) {
        break missingId;
      }

      id = R.id.copy_right_webview;
      WebView copyRightWebview = ViewBindings.findChildViewById(rootView, id);
      if (copyRightWebview == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new CopyRightBinding((LinearLayout) rootView, belovedCarSelectGenreHeader,
          copyRightWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
