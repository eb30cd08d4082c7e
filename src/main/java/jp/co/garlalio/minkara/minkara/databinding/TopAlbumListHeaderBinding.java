/*
 * Binds the top_album_list_header layout: a LinearLayout root with one required TextView, exposed
 * as topAlbumListNoResult. inflate builds the tree and delegates to bind, which resolves that
 * single child. bind either returns the holder or throws a NullPointerException carrying the
 * resource name of the missing id.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class TopAlbumListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView topAlbumListNoResult;

  private TopAlbumListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView topAlbumListNoResult) {
    this.rootView = rootView;
    this.topAlbumListNoResult = topAlbumListNoResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopAlbumListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached, and its XML layout_ attributes are not applied as
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopAlbumListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still sizes the root from its XML attributes; attaching is
    // done by the explicit addView. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.top_album_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopAlbumListHeaderBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.top_album_list_no_result;
      TextView topAlbumListNoResult = ViewBindings.findChildViewById(rootView, id);
      if (topAlbumListNoResult == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new TopAlbumListHeaderBinding((LinearLayout) rootView, topAlbumListNoResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
