/*
 * Looks up the six views of the last_note_post_item layout once and holds them as final fields:
 * two ImageViews, three TextViews and one plain View. The inflate methods build the layout and
 * pass its root to bind. bind checks the ids in a fixed order and throws on the first one that is
 * missing, so a returned binding always has every field set. getRoot returns the ConstraintLayout
 * that bind cast the root view to.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class LastNotePostItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as a plain View, so only View methods such as setOnClickListener are available on it
   * without a cast.
   */
  @NonNull
  public final View lastNotePostItemButton;

  @NonNull
  public final ImageView lastNotePostItemImage;

  @NonNull
  public final TextView lastNotePostItemMain;

  @NonNull
  public final TextView lastNotePostItemSub;

  @NonNull
  public final TextView postButtonText;

  private LastNotePostItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull View lastNotePostItemButton, @NonNull ImageView lastNotePostItemImage,
      @NonNull TextView lastNotePostItemMain, @NonNull TextView lastNotePostItemSub,
      @NonNull TextView postButtonText) {
    this.rootView = rootView;
    this.icon = icon;
    this.lastNotePostItemButton = lastNotePostItemButton;
    this.lastNotePostItemImage = lastNotePostItemImage;
    this.lastNotePostItemMain = lastNotePostItemMain;
    this.lastNotePostItemSub = lastNotePostItemSub;
    this.postButtonText = postButtonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastNotePostItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastNotePostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the view by hand keeps the inflated root as the
    // value passed to bind; inflating with attach set to true would return the parent.
    View root = inflater.inflate(R.layout.last_note_post_item, parent, false);
    if (attachToParent) {
      // A parent must be given whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastNotePostItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that was not found,
    // and the error path reports that id.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.last_note_post_item_button;
      // The lookup asks only for a View, so any view type in the layout satisfies it.
      View lastNotePostItemButton = ViewBindings.findChildViewById(rootView, id);
      if (lastNotePostItemButton == null) {
        break missingId;
      }

      id = R.id.last_note_post_item_image;
      ImageView lastNotePostItemImage = ViewBindings.findChildViewById(rootView, id);
      if (lastNotePostItemImage == null) {
        break missingId;
      }

      id = R.id.last_note_post_item_main;
      TextView lastNotePostItemMain = ViewBindings.findChildViewById(rootView, id);
      if (lastNotePostItemMain == null) {
        break missingId;
      }

      id = R.id.last_note_post_item_sub;
      TextView lastNotePostItemSub = ViewBindings.findChildViewById(rootView, id);
      if (lastNotePostItemSub == null) {
        break missingId;
      }

      id = R.id.post_button_text;
      TextView postButtonText = ViewBindings.findChildViewById(rootView, id);
      if (postButtonText == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new LastNotePostItemBinding((ConstraintLayout) rootView, icon, lastNotePostItemButton,
          lastNotePostItemImage, lastNotePostItemMain, lastNotePostItemSub, postButtonText);
    }
    // Turns the numeric id into its resource name, so the message names the view that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
