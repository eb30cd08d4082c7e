/*
 * Binds the views of the publish_scope_customized_list layout into one object whose public fields
 * reach its back button, not-found panel, list view and title text. A caller gets an instance from
 * inflate, which builds the layout and then calls bind, or from bind alone on a view tree built
 * elsewhere. bind looks up each required id in turn and throws on the first one the tree lacks, so
 * a returned binding always holds all four views and no field is ever null.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.NextLoadingListView;

public final class PublishScopeCustomizedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton headerBtnBack;

  @NonNull
  public final LinearLayout notFound;

  @NonNull
  public final NextLoadingListView scopeCustomizedListListview;

  @NonNull
  public final TextView titleText;

  private PublishScopeCustomizedListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton headerBtnBack, @NonNull LinearLayout notFound,
      @NonNull NextLoadingListView scopeCustomizedListListview, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.headerBtnBack = headerBtnBack;
    this.notFound = notFound;
    this.scopeCustomizedListListview = scopeCustomizedListListview;
    this.titleText = titleText;
  }

  /**
   * Returns the layout's top LinearLayout, the view a caller shows or adds to a container; the
   * bound fields all lie beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishScopeCustomizedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater with attach false, so the root's layout params come from the
   * parent without the view being added. The root is added afterwards only when attachToParent is
   * true, and that case needs a non-null parent.
   */
  @NonNull
  public static PublishScopeCustomizedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.publish_scope_customized_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishScopeCustomizedListBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    missingId: {
      id = R.id.header_btn_back;
      ImageButton headerBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBtnBack == null) {
        break missingId;
      }

      id = R.id.not_found;
      LinearLayout notFound = ViewBindings.findChildViewById(rootView, id);
      if (notFound == null) {
        break missingId;
      }

      id = R.id.scope_customized_list_listview;
      NextLoadingListView scopeCustomizedListListview = ViewBindings.findChildViewById(rootView, id);
      if (scopeCustomizedListListview == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all four lookups have passed.
      return new PublishScopeCustomizedListBinding((LinearLayout) rootView, headerBtnBack,
          notFound, scopeCustomizedListListview, titleText);
    }
    // Reached only by a break, so id names the failed lookup; if not_found and title_text were
    // both absent, the message names not_found because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
