/*
 * Wraps one row of the publish_scope_customized_list_row layout, giving typed access to its
 * entry-date and title text views. inflate builds a new row and passes it to bind, while bind by
 * itself wraps a row view that already exists. Either way, the private constructor runs only after
 * both lookups have found their view.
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

public final class PublishScopeCustomizedListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView publishScopeCustomizedListRowEntryDate;

  @NonNull
  public final TextView publishScopeCustomizedListRowTitle;

  /**
   * Private, so that instances come only from bind, which has checked each argument against null
   * first.
   */
  private PublishScopeCustomizedListRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView publishScopeCustomizedListRowEntryDate,
      @NonNull TextView publishScopeCustomizedListRowTitle) {
    this.rootView = rootView;
    this.publishScopeCustomizedListRowEntryDate = publishScopeCustomizedListRowEntryDate;
    this.publishScopeCustomizedListRowTitle = publishScopeCustomizedListRowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater builds no layout params for the row's root from its XML
   * attributes, so they are set only when the row is later added to a container.
   */
  @NonNull
  public static PublishScopeCustomizedListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishScopeCustomizedListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.publish_scope_customized_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishScopeCustomizedListRowBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    missingId: {
      // The date view is checked first, so when both views are missing the error names the
      // entry_date id.
      id = R.id.publish_scope_customized_list_row_entry_date;
      TextView publishScopeCustomizedListRowEntryDate = ViewBindings.findChildViewById(rootView, id);
      if (publishScopeCustomizedListRowEntryDate == null) {
        break missingId;
      }

      id = R.id.publish_scope_customized_list_row_title;
      TextView publishScopeCustomizedListRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (publishScopeCustomizedListRowTitle == null) {
        break missingId;
      }

      return new PublishScopeCustomizedListRowBinding((LinearLayout) rootView,
          publishScopeCustomizedListRowEntryDate, publishScopeCustomizedListRowTitle);
    }
    // getResourceName turns the int id into a package:type/name string, so the message shows the
    // id's name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
