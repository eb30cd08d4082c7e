/*
 * Gives typed access to the detail_footter1btn layout, a LinearLayout root with one Button.
 * inflate creates the tree and hands it to bind. bind looks the button up by id and throws a
 * NullPointerException naming that id when the button is absent.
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

public final class DetailFootter1btnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button detailFootter1btnBtn;

  private DetailFootter1btnBinding(@NonNull LinearLayout rootView,
      @NonNull Button detailFootter1btnBtn) {
    this.rootView = rootView;
    this.detailFootter1btnBtn = detailFootter1btnBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailFootter1btnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailFootter1btnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand keeps the inflated root, not the
    // parent, as the view passed to bind.
    View root = inflater.inflate(R.layout.detail_footter1btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailFootter1btnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // There is only one lookup, so any failure here names detail_footter1btn_btn.
    missingId: {
      id = R.id.detail_footter1btn_btn;
      Button detailFootter1btnBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailFootter1btnBtn == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new DetailFootter1btnBinding((LinearLayout) rootView, detailFootter1btnBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
