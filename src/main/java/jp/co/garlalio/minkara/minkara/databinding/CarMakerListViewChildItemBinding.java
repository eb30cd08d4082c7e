/*
 * Looks up the three child views of car_maker_list_view_child_item and exposes them as final
 * fields of a holder whose root is a LinearLayout. inflate builds the layout and hands its root to
 * bind. bind fails fast, naming the first missing view, rather than returning a partly filled
 * holder.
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
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;

public final class CarMakerListViewChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listSortButton;

  @NonNull
  public final NoImageAsyncImageView thumbnailImage;

  @NonNull
  public final TextView titleText;

  private CarMakerListViewChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listSortButton, @NonNull NoImageAsyncImageView thumbnailImage,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.listSortButton = listSortButton;
    this.thumbnailImage = thumbnailImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarMakerListViewChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarMakerListViewChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params and bind receives
    // the item's own root. Attaching is done separately, and passing attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.car_maker_list_view_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarMakerListViewChildItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break the message names the view that
    // failed. For example, if listSortButton and thumbnailImage are found but titleText is not,
    // the message reports titleText.
    missingId: {
      id = R.id.listSortButton;
      LinearLayout listSortButton = ViewBindings.findChildViewById(rootView, id);
      if (listSortButton == null) {
        break missingId;
      }

      id = R.id.thumbnailImage;
      NoImageAsyncImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout. Any other root type throws
      // ClassCastException.
      return new CarMakerListViewChildItemBinding((LinearLayout) rootView, listSortButton,
          thumbnailImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
