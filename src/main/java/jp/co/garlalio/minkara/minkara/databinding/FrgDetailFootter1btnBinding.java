/*
 * Binds the frg_detail_footter1btn layout, a LinearLayout root with one required Button, to a
 * typed object. inflate builds the tree and passes it to bind, which finds the button by id and
 * throws if it is absent. FrgDetailBinding also calls bind on the root of this layout's include
 * inside the detail screen.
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

public final class FrgDetailFootter1btnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button detailFootter1btnBtn;

  private FrgDetailFootter1btnBinding(@NonNull LinearLayout rootView,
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
  public static FrgDetailFootter1btnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only for layout params and attaches the view itself when asked. attachToParent
   * true requires a non-null parent.
   */
  @NonNull
  public static FrgDetailFootter1btnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_detail_footter1btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast at construction fails.
   */
  @NonNull
  public static FrgDetailFootter1btnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.detail_footter1btn_btn;
      Button detailFootter1btnBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailFootter1btnBtn == null) {
        break missingId;
      }

      return new FrgDetailFootter1btnBinding((LinearLayout) rootView, detailFootter1btnBtn);
    }
    // Only one id is checked, so a missing view always reports detail_footter1btn_btn here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
