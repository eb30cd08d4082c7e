/*
 * Holds the top_blog_list_header layout, a LinearLayout whose only required child is the no-result
 * text. inflate creates the layout and passes the root to bind, which looks up that one child and
 * returns the holder, or throws naming the child's id when it is missing.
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

public final class TopBlogListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView topBlogListNoResult;

  private TopBlogListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView topBlogListNoResult) {
    this.rootView = rootView;
    this.topBlogListNoResult = topBlogListNoResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBlogListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBlogListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.top_blog_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBlogListHeaderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.top_blog_list_no_result;
      TextView topBlogListNoResult = ViewBindings.findChildViewById(rootView, id);
      if (topBlogListNoResult == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayout.
      return new TopBlogListHeaderBinding((LinearLayout) rootView, topBlogListNoResult);
    }
    // id can only be top_blog_list_no_result here, since that is the one child this block checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
