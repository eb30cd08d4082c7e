/*
 * Binds the frg_detail_footter4btn layout, a LinearLayout holding four ImageButtons, to a typed
 * object. inflate builds the view tree and passes it to bind. bind looks up the buttons in order
 * one through four and calls the private constructor only when all four are found. If any button
 * is missing, binding stops with an exception that names its id. FrgDetailBinding calls bind on
 * this layout's include root and keeps the result as a field.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class FrgDetailFootter4btnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four buttons are ImageButtons, unlike the plain Buttons in the one- and two-button
   * footers.
   */
  @NonNull
  public final ImageButton detailFootter4btnBtn1;

  @NonNull
  public final ImageButton detailFootter4btnBtn2;

  @NonNull
  public final ImageButton detailFootter4btnBtn3;

  @NonNull
  public final ImageButton detailFootter4btnBtn4;

  /**
   * Only bind calls this, after all four lookups return non-null views.
   */
  private FrgDetailFootter4btnBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton detailFootter4btnBtn1, @NonNull ImageButton detailFootter4btnBtn2,
      @NonNull ImageButton detailFootter4btnBtn3, @NonNull ImageButton detailFootter4btnBtn4) {
    this.rootView = rootView;
    this.detailFootter4btnBtn1 = detailFootter4btnBtn1;
    this.detailFootter4btnBtn2 = detailFootter4btnBtn2;
    this.detailFootter4btnBtn3 = detailFootter4btnBtn3;
    this.detailFootter4btnBtn4 = detailFootter4btnBtn4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgDetailFootter4btnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with parent for layout params but not attached by the inflater. It is
   * added here only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FrgDetailFootter4btnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_detail_footter4btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing all four buttons.
   */
  @NonNull
  public static FrgDetailFootter4btnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Buttons are checked in order one through four, so if buttons 2 and 4 are both absent, id
    // still holds detail_footter4btn_btn2 when the block is left.
    missingId: {
      id = R.id.detail_footter4btn_btn1;
      ImageButton detailFootter4btnBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (detailFootter4btnBtn1 == null) {
        break missingId;
      }

      id = R.id.detail_footter4btn_btn2;
      ImageButton detailFootter4btnBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (detailFootter4btnBtn2 == null) {
        break missingId;
      }

      id = R.id.detail_footter4btn_btn3;
      ImageButton detailFootter4btnBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (detailFootter4btnBtn3 == null) {
        break missingId;
      }

      id = R.id.detail_footter4btn_btn4;
      ImageButton detailFootter4btnBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (detailFootter4btnBtn4 == null) {
        break missingId;
      }

      // Reached only after none of the four lookups broke out.
      return new FrgDetailFootter4btnBinding((LinearLayout) rootView, detailFootter4btnBtn1,
          detailFootter4btnBtn2, detailFootter4btnBtn3, detailFootter4btnBtn4);
    }
    // The resource name of the failing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
