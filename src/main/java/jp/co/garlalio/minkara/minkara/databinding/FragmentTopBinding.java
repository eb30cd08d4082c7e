/*
 * Wraps the fragment_top layout, a FrameLayout root with two Buttons and a FrameLayout container.
 * inflate inflates the layout and passes its root to bind, which looks up the three children by id
 * in order and either builds the binding or throws naming the first one absent.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

@SuppressWarnings("unchecked")
public final class FragmentTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button topDummyBtn;

  @NonNull
  public final Button topDummyBtn2;

  @NonNull
  public final FrameLayout topFragContainer;

  private FragmentTopBinding(@NonNull FrameLayout rootView, @NonNull Button topDummyBtn,
      @NonNull Button topDummyBtn2, @NonNull FrameLayout topFragContainer) {
    this.rootView = rootView;
    this.topDummyBtn = topDummyBtn;
    this.topDummyBtn2 = topDummyBtn2;
    this.topFragContainer = topFragContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's top view. A given parent only
    // supplies layout params here and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.top_dummy_btn;
      Button topDummyBtn = ViewBindings.findChildViewById(rootView, id);
      if (topDummyBtn == null) {
        break missingId;
      }

      id = R.id.top_dummy_btn2;
      Button topDummyBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (topDummyBtn2 == null) {
        break missingId;
      }

      id = R.id.top_frag_container;
      FrameLayout topFragContainer = ViewBindings.findChildViewById(rootView, id);
      if (topFragContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so bind expects the layout's own top view, not a
      // container around it.
      return new FragmentTopBinding((FrameLayout) rootView, topDummyBtn, topDummyBtn2,
          topFragContainer);
    }
    // Reached only through a break, with id holding whichever of the three ids was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
