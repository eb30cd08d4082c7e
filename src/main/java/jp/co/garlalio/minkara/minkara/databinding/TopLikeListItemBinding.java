/*
 * Binds the top_like_list_item layout, holding ten required children: three ImageViews, six
 * TextViews and one NoImageAsyncImageView. Either inflate form builds the tree from
 * R.layout.top_like_list_item and passes its root to bind. bind looks up the ten ids in a fixed
 * order and constructs the binding only when all are present; otherwise it throws with the first
 * missing id's resource name. The root must be a LinearLayout, checked by a cast after the
 * lookups.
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

public final class TopLikeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final TextView rankNumber;

  /**
   * Typed as the app's own NoImageAsyncImageView rather than a plain ImageView, so callers get
   * that class's methods without casting.
   */
  @NonNull
  public final NoImageAsyncImageView thumbnail;

  @NonNull
  public final ImageView topLikeContentsImage;

  @NonNull
  public final ImageView topLikeImage;

  @NonNull
  public final TextView topLikeLikecount;

  @NonNull
  public final TextView topLikeTermlikecount;

  @NonNull
  public final TextView topLikeTitle;

  @NonNull
  public final TextView topLikeUsername;

  @NonNull
  public final TextView topLikeUsernameSan;

  /**
   * Private so that bind, which rejects nulls before calling, is its only caller; the references
   * are stored exactly as given.
   */
  private TopLikeListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView rankIcon,
      @NonNull TextView rankNumber, @NonNull NoImageAsyncImageView thumbnail,
      @NonNull ImageView topLikeContentsImage, @NonNull ImageView topLikeImage,
      @NonNull TextView topLikeLikecount, @NonNull TextView topLikeTermlikecount,
      @NonNull TextView topLikeTitle, @NonNull TextView topLikeUsername,
      @NonNull TextView topLikeUsernameSan) {
    this.rootView = rootView;
    this.rankIcon = rankIcon;
    this.rankNumber = rankNumber;
    this.thumbnail = thumbnail;
    this.topLikeContentsImage = topLikeContentsImage;
    this.topLikeImage = topLikeImage;
    this.topLikeLikecount = topLikeLikecount;
    this.topLikeTermlikecount = topLikeTermlikecount;
    this.topLikeTitle = topLikeTitle;
    this.topLikeUsername = topLikeUsername;
    this.topLikeUsernameSan = topLikeUsernameSan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopLikeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ attributes from the XML are not turned into
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopLikeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent so that bind receives the inflated root, not
    // the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.top_like_list_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopLikeListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rank_icon;
      ImageView rankIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankIcon == null) {
        break missingId;
      }

      id = R.id.rank_number;
      TextView rankNumber = ViewBindings.findChildViewById(rootView, id);
      if (rankNumber == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      // The lookup casts to the declared type, so if the view under id thumbnail is a plain
      // ImageView rather than a NoImageAsyncImageView, this line throws a ClassCastException
      // instead of breaking out as missing.
      NoImageAsyncImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.top_like_contents_image;
      ImageView topLikeContentsImage = ViewBindings.findChildViewById(rootView, id);
      if (topLikeContentsImage == null) {
        break missingId;
      }

      id = R.id.top_like_image;
      ImageView topLikeImage = ViewBindings.findChildViewById(rootView, id);
      if (topLikeImage == null) {
        break missingId;
      }

      id = R.id.top_like_likecount;
      TextView topLikeLikecount = ViewBindings.findChildViewById(rootView, id);
      if (topLikeLikecount == null) {
        break missingId;
      }

      id = R.id.top_like_termlikecount;
      TextView topLikeTermlikecount = ViewBindings.findChildViewById(rootView, id);
      if (topLikeTermlikecount == null) {
        break missingId;
      }

      // Example of the ordering: if top_like_title is absent, the seven lookups before it succeed,
      // this one returns null, id still holds R.id.top_like_title, and the later two are never
      // tried.
      id = R.id.top_like_title;
      TextView topLikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (topLikeTitle == null) {
        break missingId;
      }

      id = R.id.top_like_username;
      TextView topLikeUsername = ViewBindings.findChildViewById(rootView, id);
      if (topLikeUsername == null) {
        break missingId;
      }

      id = R.id.top_like_username_san;
      TextView topLikeUsernameSan = ViewBindings.findChildViewById(rootView, id);
      if (topLikeUsernameSan == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast to LinearLayout comes last, so a
      // wrong root type surfaces as a ClassCastException, not as a missing view.
      return new TopLikeListItemBinding((LinearLayout) rootView, rankIcon, rankNumber, thumbnail,
          topLikeContentsImage, topLikeImage, topLikeLikecount, topLikeTermlikecount,
          topLikeTitle, topLikeUsername, topLikeUsernameSan);
    }
    // getResourceName gives the full package:id/entry name, for instance one ending in
    // id/top_like_title for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
