/*
 * Wraps the fragment_spot_search layout: a LinearLayout root with a RelativeLayout header, a
 * FrameLayout body area and a category Button. inflate hands the newly inflated root to bind,
 * which finds the three children by id and throws naming the first one missing. The root also
 * serves as the spotSearchBaseLinearLayout field.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

@SuppressWarnings("unchecked")
public final class FragmentSpotSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final FrameLayout spotBodyArea;

  @NonNull
  public final Button spotCategoryBtn;

  @NonNull
  public final LinearLayout spotSearchBaseLinearLayout;

  private FragmentSpotSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout header, @NonNull FrameLayout spotBodyArea,
      @NonNull Button spotCategoryBtn, @NonNull LinearLayout spotSearchBaseLinearLayout) {
    this.rootView = rootView;
    this.header = header;
    this.spotBodyArea = spotBodyArea;
    this.spotCategoryBtn = spotCategoryBtn;
    this.spotSearchBaseLinearLayout = spotSearchBaseLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the layout's own top view;
    // attaching happens afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_spot_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpotSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.spot_body_area;
      FrameLayout spotBodyArea = ViewBindings.findChildViewById(rootView, id);
      if (spotBodyArea == null) {
        break missingId;
      }

      id = R.id.spot_category_btn;
      Button spotCategoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (spotCategoryBtn == null) {
        break missingId;
      }

      // This field is not looked up but is the root view itself, so it can never be missing and is
      // the same object getRoot returns.
      LinearLayout spotSearchBaseLinearLayout = (LinearLayout) rootView;

      return new FragmentSpotSearchBinding((LinearLayout) rootView, header, spotBodyArea,
          spotCategoryBtn, spotSearchBaseLinearLayout);
    }
    // Reached only through a break; id then holds the first of header, spot_body_area or
    // spot_category_btn that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
