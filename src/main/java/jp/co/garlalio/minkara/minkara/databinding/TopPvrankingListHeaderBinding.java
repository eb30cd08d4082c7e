/*
 * Wraps top_pvranking_list_header, a LinearLayout root with one TextView child,
 * topPvrankingListNoResult. inflate always passes through bind, which either returns a binding
 * with that child set or throws an exception that names the absent ID.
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

public final class TopPvrankingListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView topPvrankingListNoResult;

  private TopPvrankingListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView topPvrankingListNoResult) {
    this.rootView = rootView;
    this.topPvrankingListNoResult = topPvrankingListNoResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopPvrankingListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopPvrankingListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root for bind; parent only
    // contributes layout parameters.
    View root = inflater.inflate(R.layout.top_pvranking_list_header, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopPvrankingListHeaderBinding bind(@NonNull View rootView) {
    // Each lookup that fails records its ID and jumps to the error below.
    int id;
    missingId: {
      TextView topPvrankingListNoResult = ViewBindings.findChildViewById(rootView,
          R.id.top_pvranking_list_no_result);
      // Only one lookup exists, so the missing-ID exception can only name
      // top_pvranking_list_no_result. Apart from that, the method fails only through the cast
      // below when the root is not a LinearLayout.
      if (topPvrankingListNoResult == null) {
        id = R.id.top_pvranking_list_no_result;
        break missingId;
      }
      return new TopPvrankingListHeaderBinding((LinearLayout) rootView, topPvrankingListNoResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
