/*
 * Binds activity_car_model_list, a FrameLayout root holding a fragment container and a ListView.
 * inflate creates the layout, and bind resolves both children by ID, throwing a
 * NullPointerException with the first missing resource name.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class ActivityCarModelListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout carModelListFragmentContainer;

  @NonNull
  public final ListView carModelListListview;

  private ActivityCarModelListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout carModelListFragmentContainer, @NonNull ListView carModelListListview) {
    this.rootView = rootView;
    this.carModelListFragmentContainer = carModelListFragmentContainer;
    this.carModelListListview = carModelListListview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarModelListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarModelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false resolves the root's layout_ attributes against
    // parent without adding it. addView below attaches only when asked.
    View root = inflater.inflate(R.layout.activity_car_model_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarModelListBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // The container is checked first, so when both views are missing the message names
    // car_model_list_fragment_container.
    missingId: {
      id = R.id.car_model_list_fragment_container;
      FrameLayout carModelListFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (carModelListFragmentContainer == null) {
        break missingId;
      }

      id = R.id.car_model_list_listview;
      ListView carModelListListview = ViewBindings.findChildViewById(rootView, id);
      if (carModelListListview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. Otherwise a ClassCastException is
      // thrown instead of the missing-view error.
      return new ActivityCarModelListBinding((FrameLayout) rootView, carModelListFragmentContainer,
          carModelListListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
