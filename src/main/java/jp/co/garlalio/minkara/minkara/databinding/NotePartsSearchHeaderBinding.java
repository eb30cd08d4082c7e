/*
 * Binds the note_parts_search_header layout, exposing the loading progress bar, the sub-header and
 * title layouts, the two tab buttons and the header layout. inflate builds the layout detached
 * from its parent and hands the root to bind. bind checks four required children by id and reuses
 * the root as mainLayoutHeader instead of looking it up. As a result, that field and getRoot
 * return the same object.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class NotePartsSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RelativeLayout mainLayoutHeader;

  @NonNull
  public final LinearLayout subHeader;

  @NonNull
  public final Button tabNoteSearch;

  @NonNull
  public final Button tabPartsSearch;

  @NonNull
  public final LinearLayout titleHeader;

  private NotePartsSearchHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loadingProgress, @NonNull RelativeLayout mainLayoutHeader,
      @NonNull LinearLayout subHeader, @NonNull Button tabNoteSearch,
      @NonNull Button tabPartsSearch, @NonNull LinearLayout titleHeader) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
    this.mainLayoutHeader = mainLayoutHeader;
    this.subHeader = subHeader;
    this.tabNoteSearch = tabNoteSearch;
    this.tabPartsSearch = tabPartsSearch;
    this.titleHeader = titleHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotePartsSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is not attached to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotePartsSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the inflated root itself, which bind
    // expects.
    View root = inflater.inflate(R.layout.note_parts_search_header, parent, false);
    if (attachToParent) {
      // Attaching is done manually. A null parent with attachToParent true throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotePartsSearchHeaderBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so a break reports the view that was missing.
    int id;
    missingId: {
      // The progress bar is checked first, so a missing one is reported before the root is cast.
      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // The root view itself is the main header layout
      RelativeLayout mainLayoutHeader = (RelativeLayout) rootView;

      // mainLayoutHeader sets no id, so if a later lookup fails, the error still names a child id.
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

      // The root is cast again here, so mainLayoutHeader and rootView end up as the same
      // RelativeLayout instance.
      return new NotePartsSearchHeaderBinding((RelativeLayout) rootView, loadingProgress,
          mainLayoutHeader, subHeader, tabNoteSearch, tabPartsSearch, titleHeader);
    }
    // The thrown message names the first required id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
