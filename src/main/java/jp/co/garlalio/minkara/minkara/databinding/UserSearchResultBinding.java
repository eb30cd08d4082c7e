/*
 * Binds the user_search_result layout, whose root is a FrameLayout, to typed references. After
 * inflate builds the tree, bind looks up three LinearLayouts and an included footer. It hands the
 * footer to DetailFootter2btnBinding.bind, so the holder exposes that footer as a nested binding
 * rather than a raw view. Any missing view, here or inside the footer's own bind, ends binding
 * with a NullPointerException.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class UserSearchResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout detailLayoutFootter;

  /**
   * A binding object, not a view: the footer's children are reached through it, and its getRoot is
   * the view found under detail_layout_footter2btn.
   */
  @NonNull
  public final DetailFootter2btnBinding detailLayoutFootter2btn;

  @NonNull
  public final LinearLayout userSearchResultHeader;

  @NonNull
  public final LinearLayout userSearchResultLayoutWebview;

  private UserSearchResultBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout detailLayoutFootter,
      @NonNull DetailFootter2btnBinding detailLayoutFootter2btn,
      @NonNull LinearLayout userSearchResultHeader,
      @NonNull LinearLayout userSearchResultLayoutWebview) {
    this.rootView = rootView;
    this.detailLayoutFootter = detailLayoutFootter;
    this.detailLayoutFootter2btn = detailLayoutFootter2btn;
    this.userSearchResultHeader = userSearchResultHeader;
    this.userSearchResultLayoutWebview = userSearchResultLayoutWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout's own root; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.user_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSearchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.detail_layout_footter;
      LinearLayout detailLayoutFootter = ViewBindings.findChildViewById(rootView, id);
      if (detailLayoutFootter == null) {
        break missingId;
      }

      id = R.id.detail_layout_footter2btn;
      // Kept as a plain View because it is only the root to hand to the nested binding, whose own
      // bind does the typed lookups.
      View detailLayoutFootter2btn = ViewBindings.findChildViewById(rootView, id);
      if (detailLayoutFootter2btn == null) {
        break missingId;
      }
      // Runs before the header and webview lookups, so if the included layout lacks one of its own
      // views the nested bind throws with that nested ID and the remaining lookups here never run.
      DetailFootter2btnBinding binding_detailLayoutFootter2btn = DetailFootter2btnBinding.bind(detailLayoutFootter2btn);

      id = R.id.user_search_result_header;
      LinearLayout userSearchResultHeader = ViewBindings.findChildViewById(rootView, id);
      if (userSearchResultHeader == null) {
        break missingId;
      }

      id = R.id.user_search_result_layout_webview;
      LinearLayout userSearchResultLayoutWebview = ViewBindings.findChildViewById(rootView, id);
      if (userSearchResultLayoutWebview == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after every lookup and the nested bind succeeded.
      return new UserSearchResultBinding((FrameLayout) rootView, detailLayoutFootter,
          binding_detailLayoutFootter2btn, userSearchResultHeader, userSearchResultLayoutWebview);
    }
    // id holds the last ID tried; a failure inside the nested bind never reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
