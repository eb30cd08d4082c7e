/*
 * Wraps the post_content_list view tree and holds its list view, the delete-mode button and its
 * LinearLayout background, the header title and the loading progress bar. inflate builds the tree
 * from R.layout.post_content_list and hands its root to bind. bind finds the five views in a fixed
 * order and constructs the binding only when all of them are present. Callers reach the root
 * LinearLayout through getRoot.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.NextLoadingListView;

public final class PostContentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NextLoadingListView belovedCarListListview;

  @NonNull
  public final Button deleteModeButton;

  @NonNull
  public final LinearLayout deleteModeButtonBg;

  @NonNull
  public final TextView headerTitleText;

  @NonNull
  public final ProgressBar loadingProgress;

  private PostContentListBinding(@NonNull LinearLayout rootView,
      @NonNull NextLoadingListView belovedCarListListview, @NonNull Button deleteModeButton,
      @NonNull LinearLayout deleteModeButtonBg, @NonNull TextView headerTitleText,
      @NonNull ProgressBar loadingProgress) {
    this.rootView = rootView;
    this.belovedCarListListview = belovedCarListListview;
    this.deleteModeButton = deleteModeButton;
    this.deleteModeButtonBg = deleteModeButtonBg;
    this.headerTitleText = headerTitleText;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards gives the same tree as attaching during
    // inflation. However, parent must be non-null whenever attachToParent is true, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.post_content_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostContentListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // Lookups run in the order listed, and the first missing view stops the search. For example,
    // if the list view is present but both the button and its background are absent, the error
    // names delete_mode_button, not delete_mode_button_bg.
    missingId: {
      id = R.id.beloved_car_list_listview;
      NextLoadingListView belovedCarListListview = ViewBindings.findChildViewById(rootView, id);
      if (belovedCarListListview == null) {
        break missingId;
      }

      id = R.id.delete_mode_button;
      Button deleteModeButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteModeButton == null) {
        break missingId;
      }

      id = R.id.delete_mode_button_bg;
      LinearLayout deleteModeButtonBg = ViewBindings.findChildViewById(rootView, id);
      if (deleteModeButtonBg == null) {
        break missingId;
      }

      id = R.id.headerTitleText;
      TextView headerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleText == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a LinearLayout. Any other root type
      // throws ClassCastException even when all five children were found.
      return new PostContentListBinding((LinearLayout) rootView, belovedCarListListview,
          deleteModeButton, deleteModeButtonBg, headerTitleText, loadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
