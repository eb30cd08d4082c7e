/*
 * Binds the model_review_list layout: a RelativeLayout root with a back-to-top image button, an
 * included post menu view wrapped in PostMenuButtonBinding, and a CarModelReviewListView. bind
 * checks model_review_list_to_top_btn, post_menu_button_base and reviewListView in that order. It
 * throws a NullPointerException naming the first absent id.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.tab.model.CarModelReviewListView;

public final class ModelReviewListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton modelReviewListToTopBtn;

  /**
   * Set from the cast root rather than by id lookup, so it never triggers the missing-id path and
   * is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout modelReviewListview;

  @NonNull
  public final PostMenuButtonBinding postMenuButtonBase;

  @NonNull
  public final CarModelReviewListView reviewListView;

  private ModelReviewListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton modelReviewListToTopBtn,
      @NonNull RelativeLayout modelReviewListview,
      @NonNull PostMenuButtonBinding postMenuButtonBase,
      @NonNull CarModelReviewListView reviewListView) {
    this.rootView = rootView;
    this.modelReviewListToTopBtn = modelReviewListToTopBtn;
    this.modelReviewListview = modelReviewListview;
    this.postMenuButtonBase = postMenuButtonBase;
    this.reviewListView = reviewListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the root is added to parent afterwards only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.model_review_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelReviewListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.model_review_list_to_top_btn;
      ImageButton modelReviewListToTopBtn = ViewBindings.findChildViewById(rootView, id);
      if (modelReviewListToTopBtn == null) {
        break missingId;
      }

      // The root layout itself serves as the review list container.
      RelativeLayout modelReviewListview = (RelativeLayout) rootView;

      // The root cast above already ran, so a root that is not a RelativeLayout throws a
      // ClassCastException even if this id is also missing.
      id = R.id.post_menu_button_base;
      View postMenuButtonBase = ViewBindings.findChildViewById(rootView, id);
      if (postMenuButtonBase == null) {
        break missingId;
      }
      PostMenuButtonBinding binding_postMenuButtonBase = PostMenuButtonBinding.bind(postMenuButtonBase);

      id = R.id.reviewListView;
      // The generic lookup casts to CarModelReviewListView, so a view of another class under this
      // id raises a ClassCastException instead of the missing-id error.
      CarModelReviewListView reviewListView = ViewBindings.findChildViewById(rootView, id);
      if (reviewListView == null) {
        break missingId;
      }

      return new ModelReviewListBinding((RelativeLayout) rootView, modelReviewListToTopBtn,
          modelReviewListview, binding_postMenuButtonBase, reviewListView);
    }
    // Example: if the to-top button and post menu are found but reviewListView is absent, the
    // nested post menu binding is already built and is then discarded as this exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
