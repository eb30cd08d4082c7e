/*
 * Gives typed access to the detail_footter3btn layout: a LinearLayout root with center, left and
 * right Buttons. inflate creates the tree and passes it to bind, which resolves the three buttons
 * one after another. bind throws a NullPointerException naming the first absent id.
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

public final class DetailFootter3btnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button detailFootter3btnBtnCenter;

  @NonNull
  public final Button detailFootter3btnBtnLeft;

  @NonNull
  public final Button detailFootter3btnBtnRight;

  /**
   * Arguments follow the field order center, left, right; all three are Buttons, so a misordered
   * call compiles but assigns the wrong view.
   */
  private DetailFootter3btnBinding(@NonNull LinearLayout rootView,
      @NonNull Button detailFootter3btnBtnCenter, @NonNull Button detailFootter3btnBtnLeft,
      @NonNull Button detailFootter3btnBtnRight) {
    this.rootView = rootView;
    this.detailFootter3btnBtnCenter = detailFootter3btnBtnCenter;
    this.detailFootter3btnBtnLeft = detailFootter3btnBtnLeft;
    this.detailFootter3btnBtnRight = detailFootter3btnBtnRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailFootter3btnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailFootter3btnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the item root; the manual addView then
    // attaches it when asked.
    View root = inflater.inflate(R.layout.detail_footter3btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailFootter3btnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order is center, left, right; if left and right are both missing, only left is
      // reported because the first break ends the block.
      id = R.id.detail_footter3btn_btn_center;
      Button detailFootter3btnBtnCenter = ViewBindings.findChildViewById(rootView, id);
      if (detailFootter3btnBtnCenter == null) {
        break missingId;
      }

      id = R.id.detail_footter3btn_btn_left;
      Button detailFootter3btnBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (detailFootter3btnBtnLeft == null) {
        break missingId;
      }

      id = R.id.detail_footter3btn_btn_right;
      Button detailFootter3btnBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (detailFootter3btnBtnRight == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DetailFootter3btnBinding((LinearLayout) rootView, detailFootter3btnBtnCenter,
          detailFootter3btnBtnLeft, detailFootter3btnBtnRight);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
