/*
 * Gives typed access to the views of the loading_scroll_view_item layout: a LinearLayout root, an
 * inner LinearLayout, a ProgressBar and a TextView. The inflate overloads inflate the layout,
 * optionally add it to a parent, and pass the root to bind. bind looks up each required child by
 * id and either builds the binding through the private constructor or throws a
 * NullPointerException naming the first id it could not find.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class LoadingScrollViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final LinearLayout loadingScrollViewInner;

  public final ProgressBar mainImageProgress;

  public final TextView mainTxtUpdate;

  private LoadingScrollViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadingScrollViewInner, @NonNull ProgressBar mainImageProgress,
      @NonNull TextView mainTxtUpdate) {
    this.rootView = rootView;
    this.loadingScrollViewInner = loadingScrollViewInner;
    this.mainImageProgress = mainImageProgress;
    this.mainTxtUpdate = mainTxtUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingScrollViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the layout's root are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingScrollViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root, which bind
    // needs, rather than the parent; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.loading_scroll_view_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingScrollViewItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the view that was missing; full success returns from inside the block.
    missingId: {
      id = R.id.loading_scroll_view_inner;
      LinearLayout loadingScrollViewInner = ViewBindings.findChildViewById(rootView, R.id.loading_scroll_view_inner);
      if (loadingScrollViewInner == null) {
        break missingId;
      }

      id = R.id.main_image_progress;
      ProgressBar mainImageProgress = ViewBindings.findChildViewById(rootView, R.id.main_image_progress);
      if (mainImageProgress == null) {
        break missingId;
      }

      id = R.id.main_txt_update;
      TextView mainTxtUpdate = ViewBindings.findChildViewById(rootView, R.id.main_txt_update);
      if (mainTxtUpdate == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new LoadingScrollViewItemBinding((LinearLayout) rootView, loadingScrollViewInner,
          mainImageProgress, mainTxtUpdate);
    }
    // Turns the numeric id into its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
