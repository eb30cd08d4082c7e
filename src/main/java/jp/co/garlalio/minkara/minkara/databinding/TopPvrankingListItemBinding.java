/*
 * Wraps top_pvranking_list_item, a LinearLayout row exposing an ImageView, a NoImageAsyncImageView
 * from the app's widget package and three TextViews. Whether built through inflate or by calling
 * bind on an existing row, an instance only comes from bind. bind resolves all five children
 * before calling the private constructor, so none of the fields is ever null.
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
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;

public final class TopPvrankingListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView newicon;

  /**
   * Typed as the app's own NoImageAsyncImageView, so the view with ID thumbnail must be of that
   * class. Otherwise bind fails at the assignment with a ClassCastException.
   */
  @NonNull
  public final NoImageAsyncImageView thumbnail;

  @NonNull
  public final TextView topPvrankingEntry;

  @NonNull
  public final TextView topPvrankingTitle;

  @NonNull
  public final TextView topPvrankingUsername;

  private TopPvrankingListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView newicon,
      @NonNull NoImageAsyncImageView thumbnail, @NonNull TextView topPvrankingEntry,
      @NonNull TextView topPvrankingTitle, @NonNull TextView topPvrankingUsername) {
    this.rootView = rootView;
    this.newicon = newicon;
    this.thumbnail = thumbnail;
    this.topPvrankingEntry = topPvrankingEntry;
    this.topPvrankingTitle = topPvrankingTitle;
    this.topPvrankingUsername = topPvrankingUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopPvrankingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopPvrankingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate would return parent if attachToRoot were true, so false is passed to keep bind on
    // the row itself. parent still supplies the row's layout parameters.
    View root = inflater.inflate(R.layout.top_pvranking_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopPvrankingListItemBinding bind(@NonNull View rootView) {
    // Each lookup that fails records its ID and jumps to the error below.
    int id;
    missingId: {
      // Lookups run in the order newicon, thumbnail, top_pvranking_entry, top_pvranking_title,
      // top_pvranking_username, and the first null ends the block. With both thumbnail and
      // top_pvranking_username absent, the message names only thumbnail.
      ImageView newicon = ViewBindings.findChildViewById(rootView, R.id.newicon);
      if (newicon == null) {
        id = R.id.newicon;
        break missingId;
      }
      NoImageAsyncImageView thumbnail = ViewBindings.findChildViewById(rootView, R.id.thumbnail);
      if (thumbnail == null) {
        id = R.id.thumbnail;
        break missingId;
      }
      TextView topPvrankingEntry = ViewBindings.findChildViewById(rootView, R.id.top_pvranking_entry);
      if (topPvrankingEntry == null) {
        id = R.id.top_pvranking_entry;
        break missingId;
      }
      TextView topPvrankingTitle = ViewBindings.findChildViewById(rootView, R.id.top_pvranking_title);
      if (topPvrankingTitle == null) {
        id = R.id.top_pvranking_title;
        break missingId;
      }
      TextView topPvrankingUsername = ViewBindings.findChildViewById(rootView,
          R.id.top_pvranking_username);
      if (topPvrankingUsername == null) {
        id = R.id.top_pvranking_username;
        break missingId;
      }
      // Reached only after all five lookups return non-null. The cast throws a ClassCastException
      // if the row's root is not a LinearLayout.
      return new TopPvrankingListItemBinding((LinearLayout) rootView, newicon, thumbnail,
          topPvrankingEntry, topPvrankingTitle, topPvrankingUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
