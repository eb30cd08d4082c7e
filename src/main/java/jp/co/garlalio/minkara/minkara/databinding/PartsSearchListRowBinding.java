/*
 * Binds the parts_search_list_row layout, rooted at a LinearLayout, to four child views: three
 * TextViews and an AsyncImageView. inflate creates the view and delegates to bind, which finds
 * each child by ID and throws a NullPointerException naming the first ID it cannot find. A
 * returned binding therefore always holds all four.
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
import jp.co.garlalio.minkara.minkara.widget.AsyncImageView;

public final class PartsSearchListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView makerText;

  @NonNull
  public final AsyncImageView partsImage;

  @NonNull
  public final TextView partsNameText;

  private PartsSearchListRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryText, @NonNull TextView makerText,
      @NonNull AsyncImageView partsImage, @NonNull TextView partsNameText) {
    this.rootView = rootView;
    this.categoryText = categoryText;
    this.makerText = makerText;
    this.partsImage = partsImage;
    this.partsNameText = partsNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartsSearchListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartsSearchListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed to false so that root is the inflated row itself; a true
    // attachToParent then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.parts_search_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartsSearchListRowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // The order of lookups decides which ID is reported when several are missing: with both
    // makerText and partsNameText absent, only makerText is named.
    missingId: {
      id = R.id.categoryText;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.makerText;
      TextView makerText = ViewBindings.findChildViewById(rootView, id);
      if (makerText == null) {
        break missingId;
      }

      id = R.id.partsImage;
      AsyncImageView partsImage = ViewBindings.findChildViewById(rootView, id);
      if (partsImage == null) {
        break missingId;
      }

      id = R.id.partsNameText;
      TextView partsNameText = ViewBindings.findChildViewById(rootView, id);
      if (partsNameText == null) {
        break missingId;
      }

      // The cast needs the row's root to be a LinearLayout; otherwise a ClassCastException follows
      // even though every child was found.
      return new PartsSearchListRowBinding((LinearLayout) rootView, categoryText, makerText,
          partsImage, partsNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
