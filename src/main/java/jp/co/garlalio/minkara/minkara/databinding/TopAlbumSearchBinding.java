/*
 * Binds the top_album_search layout, whose root is a RelativeLayout holding a RelativeLayout
 * header, a title TextView and two FrameLayouts. getRoot returns the RelativeLayout root, and bind
 * casts to that type. Both inflate overloads end in bind, which looks up the four children in
 * order and builds the holder only when all four are found. The first missing child is named in a
 * NullPointerException.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class TopAlbumSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id among the root's descendants, so it is a separate view from rootView even though
   * both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout topAlbumLayoutHeader;

  @NonNull
  public final TextView topAlbumListItemTitle;

  @NonNull
  public final FrameLayout topAlbumSearchContainer;

  @NonNull
  public final FrameLayout topAlbumSearchView;

  private TopAlbumSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout topAlbumLayoutHeader, @NonNull TextView topAlbumListItemTitle,
      @NonNull FrameLayout topAlbumSearchContainer, @NonNull FrameLayout topAlbumSearchView) {
    this.rootView = rootView;
    this.topAlbumLayoutHeader = topAlbumLayoutHeader;
    this.topAlbumListItemTitle = topAlbumListItemTitle;
    this.topAlbumSearchContainer = topAlbumSearchContainer;
    this.topAlbumSearchView = topAlbumSearchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopAlbumSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopAlbumSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies the root's XML layout_ attributes through
    // parent's LayoutParams type. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.top_album_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopAlbumSearchBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id, which is reported below.
    int id;
    // The order only matters for the error. For example, with both FrameLayouts missing, id ends
    // as R.id.top_album_search_container, because that lookup breaks out before
    // top_album_search_view is tried.
    missingId: {
      id = R.id.top_album_layout_header;
      RelativeLayout topAlbumLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (topAlbumLayoutHeader == null) {
        break missingId;
      }

      id = R.id.top_album_list_item_title;
      TextView topAlbumListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (topAlbumListItemTitle == null) {
        break missingId;
      }

      id = R.id.top_album_search_container;
      FrameLayout topAlbumSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (topAlbumSearchContainer == null) {
        break missingId;
      }

      id = R.id.top_album_search_view;
      FrameLayout topAlbumSearchView = ViewBindings.findChildViewById(rootView, id);
      if (topAlbumSearchView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; a LinearLayout or other root
      // throws ClassCastException here.
      return new TopAlbumSearchBinding((RelativeLayout) rootView, topAlbumLayoutHeader,
          topAlbumListItemTitle, topAlbumSearchContainer, topAlbumSearchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
