/*
 * Binds the beloved_car_select_genre_row layout, whose root is itself the only bound view, a
 * CheckedTextView. No child lookup happens, so bind cannot report a missing id. It only rejects a
 * null root with a NullPointerException or a root of the wrong type with a ClassCastException.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.garlalio.minkara.minkara.R;

public final class BelovedCarSelectGenreRowBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private BelovedCarSelectGenreRowBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BelovedCarSelectGenreRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BelovedCarSelectGenreRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.beloved_car_select_genre_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BelovedCarSelectGenreRowBinding bind(@NonNull View rootView) {
    // Explicit run-time check, since the @NonNull annotation does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 and getRoot() are the same object, so any change made through one is seen through the
    // other.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new BelovedCarSelectGenreRowBinding((CheckedTextView) rootView, text1);
  }
}
