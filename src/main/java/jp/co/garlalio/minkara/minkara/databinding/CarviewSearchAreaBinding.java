/*
 * Binds the carview_search_area layout, a LinearLayout whose root also serves as
 * mainLayoutCarType, and finds its single looked-up child, the genre select button. inflate
 * produces the root and passes it to bind, which either returns a binding or throws naming
 * genre_select_button.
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

public final class CarviewSearchAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button genreSelectButton;

  /**
   * Same object as the root returned by getRoot; bind casts rootView once for each of the two.
   */
  @NonNull
  public final LinearLayout mainLayoutCarType;

  private CarviewSearchAreaBinding(@NonNull LinearLayout rootView,
      @NonNull Button genreSelectButton, @NonNull LinearLayout mainLayoutCarType) {
    this.rootView = rootView;
    this.genreSelectButton = genreSelectButton;
    this.mainLayoutCarType = mainLayoutCarType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarviewSearchAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarviewSearchAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the layout's root, which bind
    // casts to LinearLayout. Any later addView needs a non-null parent.
    View root = inflater.inflate(R.layout.carview_search_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarviewSearchAreaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.genre_select_button;
      // This is the only lookup, so genre_select_button is the only id the exception below can
      // name.
      Button genreSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (genreSelectButton == null) {
        break missingId;
      }

      // No lookup is done because the root itself is this view; a root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-id error.
      LinearLayout mainLayoutCarType = (LinearLayout) rootView;

      return new CarviewSearchAreaBinding((LinearLayout) rootView, genreSelectButton,
          mainLayoutCarType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
