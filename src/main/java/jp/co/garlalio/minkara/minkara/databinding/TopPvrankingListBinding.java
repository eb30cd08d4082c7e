/*
 * Binds the top_pvranking_list layout: a RelativeLayout root holding a header, a sub-header,
 * search text, a list container, two image buttons, dacAdArea and an included post-menu block.
 * inflate always routes through bind, and bind resolves each child by ID in a fixed order, failing
 * on the first absent one. The post-menu block is not exposed as a raw view. It is wrapped in its
 * own PostMenuButtonBinding, so this binding exists only when that inner bind also succeeds.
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

public final class TopPvrankingListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dacAdArea;

  /**
   * Holds the nested binding, not a view; the view it wraps is the one with ID
   * post_menu_button_base.
   */
  @NonNull
  public final PostMenuButtonBinding postMenuButtonBase;

  @NonNull
  public final ImageButton topPvrankingHeaderRightBtn;

  @NonNull
  public final RelativeLayout topPvrankingLayoutHeader;

  @NonNull
  public final ImageButton topPvrankingListToTopBtn;

  /**
   * Typed as FrameLayout, so the view with ID top_pvranking_listview must be one, or bind fails at
   * the assignment with a ClassCastException.
   */
  @NonNull
  public final FrameLayout topPvrankingListview;

  @NonNull
  public final TextView topPvrankingSearchText;

  @NonNull
  public final LinearLayout topPvrankingSubHeader;

  private TopPvrankingListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dacAdArea, @NonNull PostMenuButtonBinding postMenuButtonBase,
      @NonNull ImageButton topPvrankingHeaderRightBtn,
      @NonNull RelativeLayout topPvrankingLayoutHeader,
      @NonNull ImageButton topPvrankingListToTopBtn, @NonNull FrameLayout topPvrankingListview,
      @NonNull TextView topPvrankingSearchText, @NonNull LinearLayout topPvrankingSubHeader) {
    this.rootView = rootView;
    this.dacAdArea = dacAdArea;
    this.postMenuButtonBase = postMenuButtonBase;
    this.topPvrankingHeaderRightBtn = topPvrankingHeaderRightBtn;
    this.topPvrankingLayoutHeader = topPvrankingLayoutHeader;
    this.topPvrankingListToTopBtn = topPvrankingListToTopBtn;
    this.topPvrankingListview = topPvrankingListview;
    this.topPvrankingSearchText = topPvrankingSearchText;
    this.topPvrankingSubHeader = topPvrankingSubHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopPvrankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopPvrankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root; with true, inflate would
    // return parent. parent is still used for the root's layout parameters.
    View root = inflater.inflate(R.layout.top_pvranking_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopPvrankingListBinding bind(@NonNull View rootView) {
    // Each lookup that fails records its ID and jumps to the error below.
    int id;
    missingId: {
      LinearLayout dacAdArea = ViewBindings.findChildViewById(rootView, R.id.dacAdArea);
      if (dacAdArea == null) {
        id = R.id.dacAdArea;
        break missingId;
      }
      // Fetched as a plain View because only its presence is checked here; typed access to its
      // children comes from the nested binding built next.
      View postMenuButtonBase = ViewBindings.findChildViewById(rootView, R.id.post_menu_button_base);
      if (postMenuButtonBase == null) {
        id = R.id.post_menu_button_base;
        break missingId;
      }
      // This nested bind runs before the six remaining lookups. Any exception it raises propagates
      // from this line, even when a later ID in this layout is also absent.
      PostMenuButtonBinding binding_postMenuButtonBase = PostMenuButtonBinding.bind(postMenuButtonBase);
      ImageButton topPvrankingHeaderRightBtn = ViewBindings.findChildViewById(rootView,
          R.id.top_pvranking_header_right_btn);
      if (topPvrankingHeaderRightBtn == null) {
        id = R.id.top_pvranking_header_right_btn;
        break missingId;
      }
      RelativeLayout topPvrankingLayoutHeader = ViewBindings.findChildViewById(rootView,
          R.id.top_pvranking_layout_header);
      if (topPvrankingLayoutHeader == null) {
        id = R.id.top_pvranking_layout_header;
        break missingId;
      }
      ImageButton topPvrankingListToTopBtn = ViewBindings.findChildViewById(rootView,
          R.id.top_pvranking_list_to_top_btn);
      if (topPvrankingListToTopBtn == null) {
        id = R.id.top_pvranking_list_to_top_btn;
        break missingId;
      }
      FrameLayout topPvrankingListview = ViewBindings.findChildViewById(rootView,
          R.id.top_pvranking_listview);
      if (topPvrankingListview == null) {
        id = R.id.top_pvranking_listview;
        break missingId;
      }
      TextView topPvrankingSearchText = ViewBindings.findChildViewById(rootView,
          R.id.top_pvranking_search_text);
      if (topPvrankingSearchText == null) {
        id = R.id.top_pvranking_search_text;
        break missingId;
      }
      LinearLayout topPvrankingSubHeader = ViewBindings.findChildViewById(rootView,
          R.id.top_pvranking_sub_header);
      if (topPvrankingSubHeader == null) {
        id = R.id.top_pvranking_sub_header;
        break missingId;
      }
      // All seven lookups and the nested bind have succeeded by this point. The cast assumes the
      // root is a RelativeLayout.
      return new TopPvrankingListBinding((RelativeLayout) rootView, dacAdArea,
          binding_postMenuButtonBase, topPvrankingHeaderRightBtn, topPvrankingLayoutHeader,
          topPvrankingListToTopBtn, topPvrankingListview, topPvrankingSearchText,
          topPvrankingSubHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if dacAdArea is absent, id holds R.id.dacAdArea. The message is the fixed text
    // followed by that resource's full name in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
