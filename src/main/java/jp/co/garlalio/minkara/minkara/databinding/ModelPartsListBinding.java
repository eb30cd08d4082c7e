/*
 * Binds the model_parts_list layout: a RelativeLayout root with a PartsGridListSwitchView, an
 * image button and an included post menu view wrapped in its own PostMenuButtonBinding. Its lookup
 * order and error path match ModelNoteListBinding and differ only in the list view type and the
 * layout inflated. The ids listView, model_parts_search_to_top_btn and post_menu_button_base must
 * therefore all exist in model_parts_list.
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
import jp.co.garlalio.minkara.minkara.tab.model.PartsGridListSwitchView;

public final class ModelPartsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PartsGridListSwitchView listView;

  @NonNull
  public final ImageButton modelPartsSearchToTopBtn;

  @NonNull
  public final PostMenuButtonBinding postMenuButtonBase;

  private ModelPartsListBinding(@NonNull RelativeLayout rootView,
      @NonNull PartsGridListSwitchView listView, @NonNull ImageButton modelPartsSearchToTopBtn,
      @NonNull PostMenuButtonBinding postMenuButtonBase) {
    this.rootView = rootView;
    this.listView = listView;
    this.modelPartsSearchToTopBtn = modelPartsSearchToTopBtn;
    this.postMenuButtonBase = postMenuButtonBase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelPartsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelPartsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached to parent only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.model_parts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelPartsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The generic lookup casts to PartsGridListSwitchView, so a view of another class under this
      // id raises a ClassCastException rather than the missing-id error.
      id = R.id.listView;
      PartsGridListSwitchView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.model_parts_search_to_top_btn;
      ImageButton modelPartsSearchToTopBtn = ViewBindings.findChildViewById(rootView, id);
      if (modelPartsSearchToTopBtn == null) {
        break missingId;
      }

      id = R.id.post_menu_button_base;
      View postMenuButtonBase = ViewBindings.findChildViewById(rootView, id);
      if (postMenuButtonBase == null) {
        break missingId;
      }
      // The nested binding is built only from a view already found; exceptions from it propagate
      // without reaching the missingId block.
      PostMenuButtonBinding binding_postMenuButtonBase = PostMenuButtonBinding.bind(postMenuButtonBase);

      return new ModelPartsListBinding((RelativeLayout) rootView, listView,
          modelPartsSearchToTopBtn, binding_postMenuButtonBase);
    }
    // Example: if listView is absent, id still holds R.id.listView here and neither the button nor
    // the post menu is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
