/*
 * Gives typed access to a menu item layout: the LinearLayout root plus the topMenuCount and
 * topMenuTitle TextViews and the topMenuIcon ImageView, all found by ID. The inflate overloads
 * pass the unattached root to bind. bind checks the children in a fixed order and throws a
 * NullPointerException naming the first missing ID.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class ModelTopMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout modelTopMenu;

  @NonNull
  public final TextView topMenuCount;

  @NonNull
  public final ImageView topMenuIcon;

  @NonNull
  public final TextView topMenuTitle;

  private ModelTopMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout modelTopMenu, @NonNull TextView topMenuCount,
      @NonNull ImageView topMenuIcon, @NonNull TextView topMenuTitle) {
    this.rootView = rootView;
    this.modelTopMenu = modelTopMenu;
    this.topMenuCount = topMenuCount;
    this.topMenuIcon = topMenuIcon;
    this.topMenuTitle = topMenuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelTopMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelTopMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_top_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelTopMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as modelTopMenu, so it needs no lookup and has no ID check. This
      // cast runs before id is assigned and throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout modelTopMenu = (LinearLayout) rootView;

      // Lookups run in the order count, icon, title. If both the icon and title are missing, only
      // top_menu_icon is reported, because the block exits at the first failure.
      id = R.id.top_menu_count;
      TextView topMenuCount = ViewBindings.findChildViewById(rootView, id);
      if (topMenuCount == null) {
        break missingId;
      }

      id = R.id.top_menu_icon;
      ImageView topMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (topMenuIcon == null) {
        break missingId;
      }

      id = R.id.top_menu_title;
      TextView topMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (topMenuTitle == null) {
        break missingId;
      }

      // The same root view is passed both as rootView and as modelTopMenu, so getRoot() and
      // modelTopMenu refer to one object.
      return new ModelTopMenuItemBinding((LinearLayout) rootView, modelTopMenu, topMenuCount,
          topMenuIcon, topMenuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
