/*
 * Binds the model_car_list layout, whose root is a FrameLayout, to a BelovedCarGridListSwitchView,
 * an ImageButton and a nested PostMenuButtonBinding. bind looks up the three child views by id.
 * The view found for post_menu_button_base goes straight to PostMenuButtonBinding.bind, so callers
 * reach its contents through a second binding object. A missing id raises a NullPointerException
 * naming it.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.tab.model.BelovedCarGridListSwitchView;

public final class ModelCarListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BelovedCarGridListSwitchView listView;

  @NonNull
  public final ImageButton modelPartsSearchToTopBtn;

  /**
   * Holds the binding built from the view with id post_menu_button_base, not that view itself.
   */
  @NonNull
  public final PostMenuButtonBinding postMenuButtonBase;

  private ModelCarListBinding(@NonNull FrameLayout rootView,
      @NonNull BelovedCarGridListSwitchView listView,
      @NonNull ImageButton modelPartsSearchToTopBtn,
      @NonNull PostMenuButtonBinding postMenuButtonBase) {
    this.rootView = rootView;
    this.listView = listView;
    this.modelPartsSearchToTopBtn = modelPartsSearchToTopBtn;
    this.postMenuButtonBase = postMenuButtonBase;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the FrameLayout root. The optional addView attaches
    // it afterwards.
    View root = inflater.inflate(R.layout.model_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelCarListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.listView;
      BelovedCarGridListSwitchView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.model_parts_search_to_top_btn;
      ImageButton modelPartsSearchToTopBtn = ViewBindings.findChildViewById(rootView, id);
      if (modelPartsSearchToTopBtn == null) {
        break missingId;
      }

      id = R.id.post_menu_button_base;
      // Found as a plain View because it is handed to PostMenuButtonBinding.bind instead of being
      // stored directly.
      View postMenuButtonBase = ViewBindings.findChildViewById(rootView, id);
      if (postMenuButtonBase == null) {
        break missingId;
      }
      // The nested bind runs before construction. Anything it throws propagates out of this method
      // rather than producing the missing-id message below.
      PostMenuButtonBinding binding_postMenuButtonBase = PostMenuButtonBinding.bind(postMenuButtonBase);

      return new ModelCarListBinding((FrameLayout) rootView, listView, modelPartsSearchToTopBtn,
          binding_postMenuButtonBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
