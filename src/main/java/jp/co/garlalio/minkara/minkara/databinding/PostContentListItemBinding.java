/*
 * Holds typed references to the seven views of the post_content_list_item layout: the title, the
 * post date, the comment count with its frame and icon, a publish-scope icon and a delete-mode
 * icon. inflate creates the item tree from R.layout.post_content_list_item and passes it to bind.
 * bind resolves each id in turn and either returns a complete binding or throws, naming the first
 * view it could not find. The fields are final and set once, so a binding stays tied to the one
 * view tree it was built from.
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

public final class PostContentListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commentCountFrame;

  @NonNull
  public final TextView commentCountTextView;

  @NonNull
  public final ImageView commentIconmageView;

  @NonNull
  public final ImageView deleteModeIcon;

  @NonNull
  public final TextView postDateTextView;

  @NonNull
  public final ImageView publishScopeIcon;

  @NonNull
  public final TextView titleTextView;

  private PostContentListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commentCountFrame, @NonNull TextView commentCountTextView,
      @NonNull ImageView commentIconmageView, @NonNull ImageView deleteModeIcon,
      @NonNull TextView postDateTextView, @NonNull ImageView publishScopeIcon,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.commentCountFrame = commentCountFrame;
    this.commentCountTextView = commentCountTextView;
    this.commentIconmageView = commentIconmageView;
    this.deleteModeIcon = deleteModeIcon;
    this.postDateTextView = postDateTextView;
    this.publishScopeIcon = publishScopeIcon;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostContentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostContentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated unattached. When attachToParent is true, the root is added to parent
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.post_content_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostContentListItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // Breaking out of this labeled block is the only way past the final return, so code placed
    // after the block runs only on a failed lookup.
    missingId: {
      id = R.id.commentCountFrame;
      LinearLayout commentCountFrame = ViewBindings.findChildViewById(rootView, id);
      if (commentCountFrame == null) {
        break missingId;
      }

      id = R.id.commentCountTextView;
      TextView commentCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTextView == null) {
        break missingId;
      }

      id = R.id.commentIconmageView;
      ImageView commentIconmageView = ViewBindings.findChildViewById(rootView, id);
      if (commentIconmageView == null) {
        break missingId;
      }

      id = R.id.delete_mode_icon;
      ImageView deleteModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteModeIcon == null) {
        break missingId;
      }

      id = R.id.postDateTextView;
      TextView postDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (postDateTextView == null) {
        break missingId;
      }

      id = R.id.publish_scope_icon;
      ImageView publishScopeIcon = ViewBindings.findChildViewById(rootView, id);
      if (publishScopeIcon == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Every local is non-null at this point. The root must also be a LinearLayout, or the cast
      // throws ClassCastException.
      return new PostContentListItemBinding((LinearLayout) rootView, commentCountFrame,
          commentCountTextView, commentIconmageView, deleteModeIcon, postDateTextView,
          publishScopeIcon, titleTextView);
    }
    // getResourceName converts the stored id to its full name for the message. id still holds the
    // lookup that failed, for example R.id.titleTextView when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
