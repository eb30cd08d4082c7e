/*
 * Caches the views of one top_blog_list_item row: the title, entry text, user name, like and
 * comment counts, a NoImageAsyncImageView thumbnail and four icon ImageViews (commenticon,
 * likeicon, newicon and plusicon). inflate creates the row and hands its root to bind, which can
 * also be called on a row inflated earlier. bind requires all ten children and returns an
 * immutable holder, or throws with the name of the first id that is missing.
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

public final class TopBlogListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ImageView commenticon;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView likeicon;

  @NonNull
  public final ImageView newicon;

  @NonNull
  public final ImageView plusicon;

  /**
   * Typed as NoImageAsyncImageView, so the view with id thumbnail must be that class or a
   * subclass, or bind fails on the cast.
   */
  @NonNull
  public final NoImageAsyncImageView thumbnail;

  @NonNull
  public final TextView topBlogEntry;

  @NonNull
  public final TextView topBlogTitle;

  @NonNull
  public final TextView topBlogUsername;

  /**
   * Private, so a holder exists only after bind has found all ten children; the constructor just
   * stores them.
   */
  private TopBlogListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView commentCount,
      @NonNull ImageView commenticon, @NonNull TextView likeCount, @NonNull ImageView likeicon,
      @NonNull ImageView newicon, @NonNull ImageView plusicon,
      @NonNull NoImageAsyncImageView thumbnail, @NonNull TextView topBlogEntry,
      @NonNull TextView topBlogTitle, @NonNull TextView topBlogUsername) {
    this.rootView = rootView;
    this.commentCount = commentCount;
    this.commenticon = commenticon;
    this.likeCount = likeCount;
    this.likeicon = likeicon;
    this.newicon = newicon;
    this.plusicon = plusicon;
    this.thumbnail = thumbnail;
    this.topBlogEntry = topBlogEntry;
    this.topBlogTitle = topBlogTitle;
    this.topBlogUsername = topBlogUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBlogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBlogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater, so bind receives the row itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.top_blog_list_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBlogListItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    // The lookups stop at the first missing child; for example, if likeicon is absent, id holds
    // R.id.likeicon and the lookups for newicon and the rest never run.
    missingId: {
      id = R.id.comment_count;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.commenticon;
      ImageView commenticon = ViewBindings.findChildViewById(rootView, id);
      if (commenticon == null) {
        break missingId;
      }

      id = R.id.like_count;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.likeicon;
      ImageView likeicon = ViewBindings.findChildViewById(rootView, id);
      if (likeicon == null) {
        break missingId;
      }

      id = R.id.newicon;
      ImageView newicon = ViewBindings.findChildViewById(rootView, id);
      if (newicon == null) {
        break missingId;
      }

      id = R.id.plusicon;
      ImageView plusicon = ViewBindings.findChildViewById(rootView, id);
      if (plusicon == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      NoImageAsyncImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.top_blog_entry;
      TextView topBlogEntry = ViewBindings.findChildViewById(rootView, id);
      if (topBlogEntry == null) {
        break missingId;
      }

      id = R.id.top_blog_title;
      TextView topBlogTitle = ViewBindings.findChildViewById(rootView, id);
      if (topBlogTitle == null) {
        break missingId;
      }

      id = R.id.top_blog_username;
      TextView topBlogUsername = ViewBindings.findChildViewById(rootView, id);
      if (topBlogUsername == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws if the root is not a
      // LinearLayout.
      return new TopBlogListItemBinding((LinearLayout) rootView, commentCount, commenticon,
          likeCount, likeicon, newicon, plusicon, thumbnail, topBlogEntry, topBlogTitle,
          topBlogUsername);
    }
    // Turns the id that was tried last into its resource name, so the message says which child the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
