/*
 * Gives typed access to the detail_footter2btn layout: a LinearLayout root with a left and a right
 * Button. Both inflate overloads end in bind, which resolves the left button and then the right.
 * bind throws a NullPointerException naming the first id it cannot find.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class DetailFootter2btnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button detailFootter2btnBtnLeft;

  @NonNull
  public final Button detailFootter2btnBtnRight;

  /**
   * Both buttons share a type, so the left and right arguments must stay in this order; swapping
   * them compiles but crosses the fields.
   */
  private DetailFootter2btnBinding(@NonNull LinearLayout rootView,
      @NonNull Button detailFootter2btnBtnLeft, @NonNull Button detailFootter2btnBtnRight) {
    this.rootView = rootView;
    this.detailFootter2btnBtnLeft = detailFootter2btnBtnLeft;
    this.detailFootter2btnBtnRight = detailFootter2btnBtnRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailFootter2btnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailFootter2btnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends LayoutParams here; the explicit addView below does the attaching, and
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.detail_footter2btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailFootter2btnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Left is checked before right, so when both are missing the message names
    // detail_footter2btn_btn_left.
    missingId: {
      id = R.id.detail_footter2btn_btn_left;
      Button detailFootter2btnBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (detailFootter2btnBtnLeft == null) {
        break missingId;
      }

      id = R.id.detail_footter2btn_btn_right;
      Button detailFootter2btnBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (detailFootter2btnBtnRight == null) {
        break missingId;
      }

      // The root view must be a LinearLayout for this cast to succeed.
      return new DetailFootter2btnBinding((LinearLayout) rootView, detailFootter2btnBtnLeft,
          detailFootter2btnBtnRight);
    }
    // When control reaches here, id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
