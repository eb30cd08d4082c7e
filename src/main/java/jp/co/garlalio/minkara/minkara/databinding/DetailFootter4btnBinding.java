/*
 * Gives typed access to the detail_footter4btn layout: a LinearLayout root with four ImageButtons
 * numbered 1 to 4. The inflate overloads inflate the layout and pass the root to bind. bind checks
 * the four ids in numeric order and throws a NullPointerException naming the first one that is
 * absent, so only a full set produces an instance.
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

public final class DetailFootter4btnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four ImageButton fields are public and final, so callers set listeners or images on them
   * directly but cannot replace them.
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
   * All four parameters are ImageButtons, so their numeric order here is the only thing tying each
   * field to its id.
   */
  private DetailFootter4btnBinding(@NonNull LinearLayout rootView,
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
  public static DetailFootter4btnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailFootter4btnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, which keeps the root as the item view and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.detail_footter4btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailFootter4btnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Checks run from btn1 through btn4. With btn2 and btn4 absent, the break after btn2 ends
      // the block and the message names detail_footter4btn_btn2.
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

      // Requires the root to be a LinearLayout, otherwise this throws ClassCastException.
      return new DetailFootter4btnBinding((LinearLayout) rootView, detailFootter4btnBtn1,
          detailFootter4btnBtn2, detailFootter4btnBtn3, detailFootter4btnBtn4);
    }
    // Reached only through a break, so id holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
