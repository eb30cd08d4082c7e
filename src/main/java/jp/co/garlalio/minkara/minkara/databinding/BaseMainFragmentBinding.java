/*
 * Binds the base main fragment layout: a FrameLayout root that contains a FrameLayout with id
 * base_main_layout. inflate builds the tree and delegates to bind, which looks up that single
 * child. baseMainLayoutBase is the root object again, so it and getRoot() return the same view.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

/**
 * A view binding to quickly bind layout to view.
 */
public final class BaseMainFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout baseMainLayout;

  @NonNull
  public final FrameLayout baseMainLayoutBase;

  private BaseMainFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout baseMainLayout, @NonNull FrameLayout baseMainLayoutBase) {
    this.rootView = rootView;
    this.baseMainLayout = baseMainLayout;
    this.baseMainLayoutBase = baseMainLayoutBase;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not the parent, reaches bind. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.base_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseMainFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base_main_layout;
      FrameLayout baseMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseMainLayout == null) {
        break missingId;
      }

      // The root layout itself serves as the base layout.
      FrameLayout baseMainLayoutBase = (FrameLayout) rootView;

      return new BaseMainFragmentBinding((FrameLayout) rootView, baseMainLayout,
          baseMainLayoutBase);
    }
    // Reached only when base_main_layout is not found, since it is the one lookup. id still holds
    // R.id.base_main_layout, which becomes its package:type/entry resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
