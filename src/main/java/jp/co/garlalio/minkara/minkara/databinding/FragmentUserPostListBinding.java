/*
 * Wraps the fragment_user_post_list layout, a LinearLayout root with an ImageButton, a FrameLayout
 * header, a LinearLayout list base and a title TextView. inflate produces the root, and bind
 * resolves the four children by id in a fixed order. If all are found they become public non-null
 * fields; otherwise bind throws with the name of the first missing id.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

@SuppressWarnings("unchecked")
public final class FragmentUserPostListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton userPostListBtnAddCar;

  @NonNull
  public final FrameLayout userPostListHeader;

  @NonNull
  public final LinearLayout userPostListListviewBase;

  @NonNull
  public final TextView userPostListTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentUserPostListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton userPostListBtnAddCar, @NonNull FrameLayout userPostListHeader,
      @NonNull LinearLayout userPostListListviewBase, @NonNull TextView userPostListTitle) {
    this.rootView = rootView;
    this.userPostListBtnAddCar = userPostListBtnAddCar;
    this.userPostListHeader = userPostListHeader;
    this.userPostListListviewBase = userPostListListviewBase;
    this.userPostListTitle = userPostListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, root is the layout's own top view; attaching to parent is done by
    // hand right after, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_user_post_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserPostListBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id set to the failed lookup, so one throw covers all four
    // views. If only user_post_list_title were absent, the first three lookups pass and the fourth
    // breaks with that id.
    missingId: {
      id = R.id.user_post_list_btn_add_car;
      ImageButton userPostListBtnAddCar = ViewBindings.findChildViewById(rootView, id);
      if (userPostListBtnAddCar == null) {
        break missingId;
      }

      id = R.id.user_post_list_header;
      FrameLayout userPostListHeader = ViewBindings.findChildViewById(rootView, id);
      if (userPostListHeader == null) {
        break missingId;
      }

      id = R.id.user_post_list_listview_base;
      LinearLayout userPostListListviewBase = ViewBindings.findChildViewById(rootView, id);
      if (userPostListListviewBase == null) {
        break missingId;
      }

      id = R.id.user_post_list_title;
      TextView userPostListTitle = ViewBindings.findChildViewById(rootView, id);
      if (userPostListTitle == null) {
        break missingId;
      }

      return new FragmentUserPostListBinding((LinearLayout) rootView, userPostListBtnAddCar,
          userPostListHeader, userPostListListviewBase, userPostListTitle);
    }
    // getResourceName converts the int id into its resource name so the message shows which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
