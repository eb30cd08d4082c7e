/*
 * Binds activity_tab_main, exposing the bottom navigation bar, the content container and the root
 * RelativeLayout. inflate delegates to bind, which finds the two children by id and reuses the
 * root itself as drawerLayout. As a result, drawerLayout and getRoot() return the same object.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import jp.co.garlalio.minkara.minkara.R;

public final class ActivityTabMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AHBottomNavigation bottomNavigation;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout drawerLayout;

  private ActivityTabMainBinding(@NonNull RelativeLayout rootView,
      @NonNull AHBottomNavigation bottomNavigation, @NonNull FrameLayout container,
      @NonNull RelativeLayout drawerLayout) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.container = container;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the return value as the new root; adding it
    // afterward needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tab_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first missing view. If
    // bottom_navigation is missing, container is never searched.
    missingId: {
      id = R.id.bottom_navigation;
      AHBottomNavigation bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // No lookup is needed here: the field is the root itself, cast to RelativeLayout, which
      // throws ClassCastException if the root is another type.
      RelativeLayout drawerLayout = (RelativeLayout) rootView;

      return new ActivityTabMainBinding((RelativeLayout) rootView, bottomNavigation, container,
          drawerLayout);
    }
    // A missing child surfaces as a NullPointerException whose message carries that view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
