/*
 * Binds one autocomplete list row: a LinearLayout root holding four TextViews. inflate creates the
 * row and hands its root to bind. bind resolves the text views by id in the order category, maker,
 * makeronly, parts and stores them through the private constructor. The first id not found stops
 * the lookups and raises a NullPointerException carrying that id's resource name.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

/**
 * A view binding to quickly bind layout to view.
 */
public final class AutocompleteListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView autocompleteCategoryTxt;

  @NonNull
  public final TextView autocompleteMakerTxt;

  @NonNull
  public final TextView autocompleteMakeronlyTxt;

  @NonNull
  public final TextView autocompletePartsTxt;

  private AutocompleteListRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView autocompleteCategoryTxt, @NonNull TextView autocompleteMakerTxt,
      @NonNull TextView autocompleteMakeronlyTxt, @NonNull TextView autocompletePartsTxt) {
    this.rootView = rootView;
    this.autocompleteCategoryTxt = autocompleteCategoryTxt;
    this.autocompleteMakerTxt = autocompleteMakerTxt;
    this.autocompleteMakeronlyTxt = autocompleteMakeronlyTxt;
    this.autocompletePartsTxt = autocompletePartsTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutocompleteListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's root layout_* attributes produce no layout params, and the row is
    // left unattached for the caller to add to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutocompleteListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below because inflating with attach set would return the parent,
    // not the row root that bind expects. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.autocomplete_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutocompleteListRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.autocomplete_category_txt;
      // findChildViewById is generic, so the assignment casts its result. A view with this id that
      // is not a TextView throws ClassCastException rather than taking the missing-view path.
      TextView autocompleteCategoryTxt = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteCategoryTxt == null) {
        break missingId;
      }

      id = R.id.autocomplete_maker_txt;
      TextView autocompleteMakerTxt = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteMakerTxt == null) {
        break missingId;
      }

      id = R.id.autocomplete_makeronly_txt;
      TextView autocompleteMakeronlyTxt = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteMakeronlyTxt == null) {
        break missingId;
      }

      id = R.id.autocomplete_parts_txt;
      TextView autocompletePartsTxt = ViewBindings.findChildViewById(rootView, id);
      if (autocompletePartsTxt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and the four views go to the
      // constructor in field order.
      return new AutocompleteListRowBinding((LinearLayout) rootView, autocompleteCategoryTxt,
          autocompleteMakerTxt, autocompleteMakeronlyTxt, autocompletePartsTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. id then names the first row text view that was absent, shown
    // in its package:type/entry resource name form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
