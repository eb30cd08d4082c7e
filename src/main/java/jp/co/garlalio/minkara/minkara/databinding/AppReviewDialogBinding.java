/*
 * Binds the app review dialog layout to typed references: its RelativeLayout root and three
 * Buttons. Both inflate overloads build the view tree and pass its root to bind. bind looks up the
 * buttons by id in a fixed order and returns a binding built through the private constructor, or
 * throws naming the first id it could not find.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class AppReviewDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button appReviewBtnNexttime;

  @NonNull
  public final Button appReviewBtnNg;

  @NonNull
  public final Button appReviewBtnOk;

  private AppReviewDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button appReviewBtnNexttime, @NonNull Button appReviewBtnNg,
      @NonNull Button appReviewBtnOk) {
    this.rootView = rootView;
    this.appReviewBtnNexttime = appReviewBtnNexttime;
    this.appReviewBtnNg = appReviewBtnNg;
    this.appReviewBtnOk = appReviewBtnOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppReviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent, and bind needs the root. A given parent still supplies layout params, and attaching
    // is done by hand below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.app_review_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppReviewDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id at the view that was not found.
    // For example, if nexttime is found but ng is absent, the error names R.id.app_review_btn_ng.
    missingId: {
      id = R.id.app_review_btn_nexttime;
      Button appReviewBtnNexttime = ViewBindings.findChildViewById(rootView, id);
      if (appReviewBtnNexttime == null) {
        break missingId;
      }

      id = R.id.app_review_btn_ng;
      Button appReviewBtnNg = ViewBindings.findChildViewById(rootView, id);
      if (appReviewBtnNg == null) {
        break missingId;
      }

      id = R.id.app_review_btn_ok;
      Button appReviewBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (appReviewBtnOk == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is a RelativeLayout; any other root class throws
      // ClassCastException rather than reaching the missing-view error.
      return new AppReviewDialogBinding((RelativeLayout) rootView, appReviewBtnNexttime,
          appReviewBtnNg, appReviewBtnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
