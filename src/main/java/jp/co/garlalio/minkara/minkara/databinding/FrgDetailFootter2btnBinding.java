/*
 * Binds the frg_detail_footter2btn layout, a LinearLayout holding a left and a right Button, to a
 * typed object. inflate builds the tree and hands it to bind. bind checks the left button and then
 * the right one, and constructs the binding only when both exist. FrgDetailBinding reuses bind for
 * the include of this layout in the detail screen.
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

public final class FrgDetailFootter2btnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button detailFootter2btnBtnLeft;

  @NonNull
  public final Button detailFootter2btnBtnRight;

  private FrgDetailFootter2btnBinding(@NonNull LinearLayout rootView,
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
  public static FrgDetailFootter2btnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets matching layout params, then adds it to parent only
   * when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FrgDetailFootter2btnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_detail_footter2btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast at construction fails.
   */
  @NonNull
  public static FrgDetailFootter2btnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The left button is checked before the right one, so if both are missing the message names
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

      return new FrgDetailFootter2btnBinding((LinearLayout) rootView, detailFootter2btnBtnLeft,
          detailFootter2btnBtnRight);
    }
    // Converts the id still held in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
