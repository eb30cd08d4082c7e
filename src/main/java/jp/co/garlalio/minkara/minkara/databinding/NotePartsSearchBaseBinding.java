/*
 * Holds direct references to the views of the note_parts_search_base layout. These are a header
 * with two tab buttons and a progress bar, a body with a list frame and review buttons, a layout
 * named dacAdArea, and a nested PostMenuButtonBinding. inflate builds the layout and hands its
 * root to bind. bind looks up each required view by id in a fixed order and constructs the binding
 * only when all of them are found. If any lookup returns null, bind throws a NullPointerException
 * naming that id; otherwise callers read the public final fields.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class NotePartsSearchBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dacAdArea;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RelativeLayout mainLayoutHeader;

  @NonNull
  public final LinearLayout notePartsSearchBody;

  @NonNull
  public final FrameLayout notePartsSearchContainer;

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

  /**
   * This is the binding of an included layout, built by PostMenuButtonBinding.bind, rather than a
   * plain view.
   */
  @NonNull
  public final PostMenuButtonBinding postMenuButtonBase;

  @NonNull
  public final LinearLayout subHeader;

  @NonNull
  public final Button tabNoteSearch;

  @NonNull
  public final Button tabPartsSearch;

  @NonNull
  public final LinearLayout titleHeader;

  private NotePartsSearchBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dacAdArea, @NonNull ProgressBar loadingProgress,
      @NonNull RelativeLayout mainLayoutHeader, @NonNull LinearLayout notePartsSearchBody,
      @NonNull FrameLayout notePartsSearchContainer,
      @NonNull FrameLayout notePartsSearchListFramelayout,
      @NonNull Button notePartsSearchReviewBtn, @NonNull Button notePartsSearchReviewCancelBtn,
      @NonNull LinearLayout notePartsSearchReviewLayout,
      @NonNull ImageButton notePartsSearchToTopBtn, @NonNull PostMenuButtonBinding postMenuButtonBase,
      @NonNull LinearLayout subHeader, @NonNull Button tabNoteSearch,
      @NonNull Button tabPartsSearch, @NonNull LinearLayout titleHeader) {
    this.rootView = rootView;
    this.dacAdArea = dacAdArea;
    this.loadingProgress = loadingProgress;
    this.mainLayoutHeader = mainLayoutHeader;
    this.notePartsSearchBody = notePartsSearchBody;
    this.notePartsSearchContainer = notePartsSearchContainer;
    this.notePartsSearchListFramelayout = notePartsSearchListFramelayout;
    this.notePartsSearchReviewBtn = notePartsSearchReviewBtn;
    this.notePartsSearchReviewCancelBtn = notePartsSearchReviewCancelBtn;
    this.notePartsSearchReviewLayout = notePartsSearchReviewLayout;
    this.notePartsSearchToTopBtn = notePartsSearchToTopBtn;
    this.postMenuButtonBase = postMenuButtonBase;
    this.subHeader = subHeader;
    this.tabNoteSearch = tabNoteSearch;
    this.tabPartsSearch = tabPartsSearch;
    this.titleHeader = titleHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind received, cast to RelativeLayout when the binding was constructed.
    return rootView;
  }

  @NonNull
  public static NotePartsSearchBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout without a parent, so the caller must add the returned root to a view group
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotePartsSearchBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, because LayoutInflater would otherwise return the
    // parent instead of the new root and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.note_parts_search_base, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. Passing attachToParent true with a null parent
      // throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotePartsSearchBaseBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Any break skips the constructor and falls through to the error path after the block.
    // Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.dacAdArea;
      // findChildViewById searches below rootView rather than matching rootView itself.
      LinearLayout dacAdArea = ViewBindings.findChildViewById(rootView, id);
      if (dacAdArea == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.main_layout_header;
      RelativeLayout mainLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutHeader == null) {
        break missingId;
      }

      id = R.id.note_parts_search_body;
      LinearLayout notePartsSearchBody = ViewBindings.findChildViewById(rootView, id);
      if (notePartsSearchBody == null) {
        break missingId;
      }

      id = R.id.note_parts_search_container;
      FrameLayout notePartsSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (notePartsSearchContainer == null) {
        break missingId;
      }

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

      id = R.id.post_menu_button_base;
      // The include's root is fetched as a plain View and checked for null before its own binding
      // is built from it.
      View postMenuButtonBase = ViewBindings.findChildViewById(rootView, id);
      if (postMenuButtonBase == null) {
        break missingId;
      }
      // An exception thrown inside PostMenuButtonBinding.bind propagates from here, before
      // sub_header is looked up.
      PostMenuButtonBinding binding_postMenuButtonBase = PostMenuButtonBinding.bind(postMenuButtonBase);

      id = R.id.sub_header;
      LinearLayout subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.tab_note_search;
      Button tabNoteSearch = ViewBindings.findChildViewById(rootView, id);
      if (tabNoteSearch == null) {
        break missingId;
      }

      id = R.id.tab_parts_search;
      Button tabPartsSearch = ViewBindings.findChildViewById(rootView, id);
      if (tabPartsSearch == null) {
        break missingId;
      }

      id = R.id.title_header;
      LinearLayout titleHeader = ViewBindings.findChildViewById(rootView, id);
      if (titleHeader == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new NotePartsSearchBaseBinding((RelativeLayout) rootView, dacAdArea, loadingProgress,
          mainLayoutHeader, notePartsSearchBody, notePartsSearchContainer,
          notePartsSearchListFramelayout, notePartsSearchReviewBtn, notePartsSearchReviewCancelBtn,
          notePartsSearchReviewLayout, notePartsSearchToTopBtn, binding_postMenuButtonBase,
          subHeader, tabNoteSearch, tabPartsSearch, titleHeader);
    }
    // getResourceName gives the fully qualified name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
