/*
 * Wraps the post_menu_button layout, a LinearLayout root holding a single ImageButton, so callers
 * get the button as a typed field. inflate builds the tree and passes it to bind, which throws if
 * the button id is absent.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class PostMenuButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton mainTabPostMenuBtn;

  private PostMenuButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton mainTabPostMenuBtn) {
    this.rootView = rootView;
    this.mainTabPostMenuBtn = mainTabPostMenuBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostMenuButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostMenuButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is created unattached and added by hand when attachToParent is true. parent may
    // therefore be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.post_menu_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostMenuButtonBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // With a single required view, the only way to reach the throw below is a missing
    // main_tab_post_menu_btn.
    missingId: {
      id = R.id.main_tab_post_menu_btn;
      ImageButton mainTabPostMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (mainTabPostMenuBtn == null) {
        break missingId;
      }

      // Because of this root cast, post_menu_button must keep a LinearLayout at its top.
      return new PostMenuButtonBinding((LinearLayout) rootView, mainTabPostMenuBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
