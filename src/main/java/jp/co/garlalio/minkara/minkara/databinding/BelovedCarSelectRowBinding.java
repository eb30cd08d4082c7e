/*
 * Binds the beloved_car_select_row layout: a LinearLayout root with one TextView found by id.
 * inflate builds the tree and calls bind. bind returns a binding whose fields never change, or
 * throws a NullPointerException naming the id when the text view is absent.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class BelovedCarSelectRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The single bound child, non-null whenever a binding exists.
   */
  @NonNull
  public final TextView belovedCarSelectRowTxtName;

  private BelovedCarSelectRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView belovedCarSelectRowTxtName) {
    this.rootView = rootView;
    this.belovedCarSelectRowTxtName = belovedCarSelectRowTxtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BelovedCarSelectRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BelovedCarSelectRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only shapes layout params. attachToParent true then
    // adds the row via addView and requires parent to be non-null.
    View root = inflater.inflate(R.layout.beloved_car_select_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BelovedCarSelectRowBinding bind(@NonNull View rootView) {
    // Leaves the block if the view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.beloved_car_select_row_txt_name;
      TextView belovedCarSelectRowTxtName = ViewBindings.findChildViewById(rootView, id);
      if (belovedCarSelectRowTxtName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even if the text
      // view was found.
      return new BelovedCarSelectRowBinding((LinearLayout) rootView, belovedCarSelectRowTxtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
