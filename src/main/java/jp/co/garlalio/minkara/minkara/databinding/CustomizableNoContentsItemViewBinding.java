/*
 * Gives typed access to the LinearLayout root of customizable_no_contents_item_view and its single
 * TextView, with no bound data. inflate always inflates the layout detached and adds the root to
 * the parent itself when asked. It then passes the root to bind, which looks up the TextView by id
 * and builds the binding.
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

public final class CustomizableNoContentsItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recommendTabFailureTranslate;

  private CustomizableNoContentsItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recommendTabFailureTranslate) {
    this.rootView = rootView;
    this.recommendTabFailureTranslate = recommendTabFailureTranslate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomizableNoContentsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomizableNoContentsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true, parent must be non-null because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.customizable_no_contents_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomizableNoContentsItemViewBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this labeled block to the error path, while success returns
    // from inside it. The root must be a LinearLayout, or the cast fails.
    missingId: {
      id = R.id.recommend_tab_failure_translate;
      TextView recommendTabFailureTranslate = ViewBindings.findChildViewById(rootView, id);
      if (recommendTabFailureTranslate == null) {
        break missingId;
      }

      return new CustomizableNoContentsItemViewBinding((LinearLayout) rootView,
          recommendTabFailureTranslate);
    }
    // Names the absent view by its resource name in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
