/*
 * Binds the carview_list_item layout, a LinearLayout row, to typed fields for its date, genre and
 * title labels, a new-item icon and an AsyncImageView thumbnail. inflate creates the row and feeds
 * its root to bind, and bind can also be called on an existing row view from the same layout.
 * Lookups run in the order date, genre, icon, thumbnail, title, and the first one that finds
 * nothing ends the search with a NullPointerException naming that id.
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
import jp.co.garlalio.minkara.minkara.widget.AsyncImageView;

public final class CarviewListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView genreText;

  @NonNull
  public final ImageView newIcon;

  /**
   * Typed as the app's AsyncImageView; if the view found at R.id.thumbnail is of another class,
   * the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AsyncImageView thumbnail;

  @NonNull
  public final TextView titleText;

  private CarviewListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dateText,
      @NonNull TextView genreText, @NonNull ImageView newIcon, @NonNull AsyncImageView thumbnail,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.genreText = genreText;
    this.newIcon = newIcon;
    this.thumbnail = thumbnail;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarviewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the row itself, which
    // bind needs. Attaching, when asked, happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.carview_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarviewListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.genre_text;
      TextView genreText = ViewBindings.findChildViewById(rootView, id);
      if (genreText == null) {
        break missingId;
      }

      id = R.id.new_icon;
      ImageView newIcon = ViewBindings.findChildViewById(rootView, id);
      if (newIcon == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      AsyncImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so every value passed here is non-null.
      return new CarviewListItemBinding((LinearLayout) rootView, dateText, genreText, newIcon,
          thumbnail, titleText);
    }
    // Turns the numeric id into a readable name of the form package:id/entry, such as one ending
    // in id/new_icon when only the icon is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
