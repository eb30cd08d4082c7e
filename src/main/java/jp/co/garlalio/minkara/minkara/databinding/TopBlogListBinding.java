/*
 * Wraps the top_blog_list screen layout, whose root is a RelativeLayout. It exposes the header bar
 * and its right button, the search text, the sub header, the ad area, the list container, the
 * back-to-top button and the included post menu. inflate creates the layout and delegates to bind,
 * which resolves each child in order and builds the holder. The post menu is not kept as a raw
 * view: bind passes the view it finds to PostMenuButtonBinding.bind, so callers get that binding
 * through postMenuButtonBase.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class TopBlogListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dacAdArea;

  /**
   * A nested binding built from the view with id post_menu_button_base, rather than the view
   * itself.
   */
  @NonNull
  public final PostMenuButtonBinding postMenuButtonBase;

  @NonNull
  public final ImageButton topBlogHeaderRightBtn;

  @NonNull
  public final RelativeLayout topBlogLayoutHeader;

  @NonNull
  public final ImageButton topBlogListToTopBtn;

  /**
   * Despite its name, this is typed as a FrameLayout container, so the layout must declare a
   * FrameLayout or a subclass for this id.
   */
  @NonNull
  public final FrameLayout topBlogListview;

  @NonNull
  public final TextView topBlogSearchText;

  @NonNull
  public final LinearLayout topBlogSubHeader;

  private TopBlogListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout dacAdArea,
      @NonNull PostMenuButtonBinding postMenuButtonBase,
      @NonNull ImageButton topBlogHeaderRightBtn,
      @NonNull RelativeLayout topBlogLayoutHeader,
      @NonNull ImageButton topBlogListToTopBtn, @NonNull FrameLayout topBlogListview,
      @NonNull TextView topBlogSearchText, @NonNull LinearLayout topBlogSubHeader) {
    this.rootView = rootView;
    this.dacAdArea = dacAdArea;
    this.postMenuButtonBase = postMenuButtonBase;
    this.topBlogHeaderRightBtn = topBlogHeaderRightBtn;
    this.topBlogLayoutHeader = topBlogLayoutHeader;
    this.topBlogListToTopBtn = topBlogListToTopBtn;
    this.topBlogListview = topBlogListview;
    this.topBlogSearchText = topBlogSearchText;
    this.topBlogSubHeader = topBlogSubHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBlogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBlogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the RelativeLayout root; attaching, if
    // requested, is done by hand below.
    View root = inflater.inflate(R.layout.top_blog_list, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBlogListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    // Each child is checked in turn and the first one missing ends the block, with id still naming
    // that child for the message.
    missingId: {
      id = R.id.dacAdArea;
      LinearLayout dacAdArea = ViewBindings.findChildViewById(rootView, id);
      if (dacAdArea == null) {
        break missingId;
      }

      id = R.id.post_menu_button_base;
      // Looked up as a plain View because only the nested binding needs it; the null check comes
      // first so that a missing include is reported under its own id.
      View postMenuButtonBase = ViewBindings.findChildViewById(rootView, id);
      if (postMenuButtonBase == null) {
        break missingId;
      }
      // Runs before the header lookups, so this nested bind happens even if a later view turns out
      // to be missing.
      PostMenuButtonBinding binding_postMenuButtonBase = PostMenuButtonBinding.bind(postMenuButtonBase);

      id = R.id.top_blog_header_right_btn;
      ImageButton topBlogHeaderRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (topBlogHeaderRightBtn == null) {
        break missingId;
      }

      id = R.id.top_blog_layout_header;
      RelativeLayout topBlogLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (topBlogLayoutHeader == null) {
        break missingId;
      }

      id = R.id.top_blog_list_to_top_btn;
      ImageButton topBlogListToTopBtn = ViewBindings.findChildViewById(rootView, id);
      if (topBlogListToTopBtn == null) {
        break missingId;
      }

      id = R.id.top_blog_listview;
      FrameLayout topBlogListview = ViewBindings.findChildViewById(rootView, id);
      if (topBlogListview == null) {
        break missingId;
      }

      id = R.id.top_blog_search_text;
      TextView topBlogSearchText = ViewBindings.findChildViewById(rootView, id);
      if (topBlogSearchText == null) {
        break missingId;
      }

      id = R.id.top_blog_sub_header;
      LinearLayout topBlogSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (topBlogSubHeader == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws a ClassCastException if the root
      // is not a RelativeLayout.
      return new TopBlogListBinding((RelativeLayout) rootView, dacAdArea, binding_postMenuButtonBase,
          topBlogHeaderRightBtn, topBlogLayoutHeader, topBlogListToTopBtn, topBlogListview,
          topBlogSearchText, topBlogSubHeader);
    }
    // Resolves the numeric id of the missing child to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
