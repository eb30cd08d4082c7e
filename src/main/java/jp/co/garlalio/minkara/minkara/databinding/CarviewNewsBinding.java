/*
 * Binds the carview_news layout, whose root is itself a CarViewNewsListView, so bind does no child
 * lookups and only checks for null and casts the root. inflate creates the view and hands it to
 * bind.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.garlalio.minkara.minkara.CarViewNewsListView;
import jp.co.garlalio.minkara.minkara.R;

public final class CarviewNewsBinding implements ViewBinding {
  @NonNull
  private final CarViewNewsListView rootView;

  /**
   * Holds the same object as rootView; bind assigns both from the one cast root.
   */
  @NonNull
  public final CarViewNewsListView newBase;

  private CarviewNewsBinding(@NonNull CarViewNewsListView rootView,
      @NonNull CarViewNewsListView newBase) {
    this.rootView = rootView;
    this.newBase = newBase;
  }

  @Override
  @NonNull
  public CarViewNewsListView getRoot() {
    return rootView;
  }

  @NonNull
  public static CarviewNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarviewNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the CarViewNewsListView itself rather than
    // the parent; adding it to the parent afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.carview_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarviewNewsBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here; nothing else is checked.
    CarViewNewsListView newBase = (CarViewNewsListView) rootView;

    return new CarviewNewsBinding((CarViewNewsListView) rootView, newBase);
  }
}
