/*
 * Binds the note_parts_search_body layout, keeping its list frame, the review and cancel buttons,
 * their enclosing layout and the scroll-to-top button. inflate builds the layout and passes its
 * root to bind. bind looks up all five views in order and constructs the binding only when each is
 * found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class NotePartsSearchBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout notePartsSearchListFramelayout;

  @NonNull
  public final Button notePartsSearchReviewBtn;

  @NonNull
  public final Button notePartsSearchReviewCancelBtn;

  @NonNull
  public final LinearLayout notePartsSearchReviewLayout;

  @NonNull
  public final ImageButton notePartsSearchToTopBtn;

  private NotePartsSearchBodyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout notePartsSearchListFramelayout,
      @NonNull Button notePartsSearchReviewBtn, @NonNull Button notePartsSearchReviewCancelBtn,
      @NonNull LinearLayout notePartsSearchReviewLayout,
      @NonNull ImageButton notePartsSearchToTopBtn) {
    this.rootView = rootView;
    this.notePartsSearchListFramelayout = notePartsSearchListFramelayout;
    this.notePartsSearchReviewBtn = notePartsSearchReviewBtn;
    this.notePartsSearchReviewCancelBtn = notePartsSearchReviewCancelBtn;
    this.notePartsSearchReviewLayout = notePartsSearchReviewLayout;
    this.notePartsSearchToTopBtn = notePartsSearchToTopBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotePartsSearchBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotePartsSearchBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the new root rather than the parent. That
    // root is what bind must search.
    View root = inflater.inflate(R.layout.note_parts_search_body, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotePartsSearchBodyBinding bind(@NonNull View rootView) {
    // After a break, id still holds the failed lookup's id, which the error path reports.
    int id;
    // Each null lookup breaks out of this block, skipping the constructor and falling through to
    // the throw.
    missingId: {
      id = R.id.note_parts_search_list_framelayout;
      FrameLayout notePartsSearchListFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (notePartsSearchListFramelayout == null) {
        break missingId;
      }

      id = R.id.note_parts_search_review_btn;
      Button notePartsSearchReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (notePartsSearchReviewBtn == null) {
        break missingId;
      }

      id = R.id.note_parts_search_review_cancel_btn;
      Button notePartsSearchReviewCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (notePartsSearchReviewCancelBtn == null) {
        break missingId;
      }

      id = R.id.note_parts_search_review_layout;
      LinearLayout notePartsSearchReviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (notePartsSearchReviewLayout == null) {
        break missingId;
      }

      id = R.id.note_parts_search_to_top_btn;
      ImageButton notePartsSearchToTopBtn = ViewBindings.findChildViewById(rootView, id);
      if (notePartsSearchToTopBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException.
      return new NotePartsSearchBodyBinding((LinearLayout) rootView, notePartsSearchListFramelayout,
          notePartsSearchReviewBtn, notePartsSearchReviewCancelBtn, notePartsSearchReviewLayout,
          notePartsSearchToTopBtn);
    }
    // The message carries the resource name, for example for note_parts_search_review_btn, making
    // the missing view identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
