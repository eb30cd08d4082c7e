/*
 * Binds the top_like_list_header layout, whose only required child is the TextView
 * topLikeListNoResult. inflate builds the tree and hands its root to bind, which looks the view up
 * by id and either builds the binding or throws naming the missing id; the root must be a
 * LinearLayout.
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

public final class TopLikeListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView topLikeListNoResult;

  private TopLikeListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView topLikeListNoResult) {
    this.rootView = rootView;
    this.topLikeListNoResult = topLikeListNoResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopLikeListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopLikeListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent so the inflater returns the inflated root
    // rather than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.top_like_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopLikeListHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.top_like_list_no_result;
      TextView topLikeListNoResult = ViewBindings.findChildViewById(rootView, id);
      if (topLikeListNoResult == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds, so a root that is not a LinearLayout fails
      // with a ClassCastException rather than the missing-view message.
      return new TopLikeListHeaderBinding((LinearLayout) rootView, topLikeListNoResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
