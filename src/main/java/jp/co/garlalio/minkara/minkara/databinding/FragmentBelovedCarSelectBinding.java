/*
 * View binding for the fragment_beloved_car_select layout: a LinearLayout root holding a list view
 * and a header title text. inflate builds the layout, attaches it to the parent when asked, and
 * calls bind. bind finds both children by id and throws, naming the first missing one, if either
 * is absent.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class FragmentBelovedCarSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView belovedCarSelectListview;

  @NonNull
  public final TextView headerTitleText;

  private FragmentBelovedCarSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ListView belovedCarSelectListview, @NonNull TextView headerTitleText) {
    this.rootView = rootView;
    this.belovedCarSelectListview = belovedCarSelectListview;
    this.headerTitleText = headerTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBelovedCarSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBelovedCarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_beloved_car_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBelovedCarSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // If the list view is missing, the block exits with id set to beloved_car_select_listview, and
    // the title is never looked up.
    missingId: {
      id = R.id.beloved_car_select_listview;
      ListView belovedCarSelectListview = ViewBindings.findChildViewById(rootView, id);
      if (belovedCarSelectListview == null) {
        break missingId;
      }

      id = R.id.header_title_text;
      TextView headerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new FragmentBelovedCarSelectBinding((LinearLayout) rootView, belovedCarSelectListview,
          headerTitleText);
    }
    // The id left by the failed lookup becomes a readable resource name in the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
