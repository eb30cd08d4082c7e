/*
 * Gives typed access to a list row made of a LinearLayout root, a TextView and a thumbnail
 * ImageView from the thumbnail_and_text_list_item layout. Both inflate overloads end in bind. bind
 * finds textView first and thumbnailImageView second, and only then constructs the holder. A
 * missing view at either lookup ends in a NullPointerException naming that id.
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

public final class ThumbnailAndTextListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView thumbnailImageView;

  private ThumbnailAndTextListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView, @NonNull ImageView thumbnailImageView) {
    this.rootView = rootView;
    this.textView = textView;
    this.thumbnailImageView = thumbnailImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbnailAndTextListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThumbnailAndTextListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies the root's layout_width and layout_height
    // through parent's LayoutParams type. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.thumbnail_and_text_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThumbnailAndTextListItemBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when textView was found. If both views are missing, the exception therefore
      // names textView, never thumbnailImageView.
      id = R.id.thumbnailImageView;
      ImageView thumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; bind on any other root view throws
      // ClassCastException.
      return new ThumbnailAndTextListItemBinding((LinearLayout) rootView, textView,
          thumbnailImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
