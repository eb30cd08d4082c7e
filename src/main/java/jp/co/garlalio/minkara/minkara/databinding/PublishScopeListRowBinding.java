/*
 * Gives typed access to one publish_scope_list_row: a thumbnail image, the plusicon image and the
 * user-name text. inflate creates the row view and delegates to bind. bind finds the three views
 * by id in the order thumbnail, plusicon, user name, and builds the object only when all three are
 * present; otherwise it throws naming the first missing id.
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

public final class PublishScopeListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView publishScopeListRowImageThumb;

  @NonNull
  public final ImageView publishScopeListRowPlusicon;

  @NonNull
  public final TextView publishScopeListRowTxtUsername;

  private PublishScopeListRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView publishScopeListRowImageThumb,
      @NonNull ImageView publishScopeListRowPlusicon,
      @NonNull TextView publishScopeListRowTxtUsername) {
    this.rootView = rootView;
    this.publishScopeListRowImageThumb = publishScopeListRowImageThumb;
    this.publishScopeListRowPlusicon = publishScopeListRowPlusicon;
    this.publishScopeListRowTxtUsername = publishScopeListRowTxtUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Short form with no parent and no attaching; to be shown, the result's root has to be added to
   * a container by the caller.
   */
  @NonNull
  public static PublishScopeListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishScopeListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.publish_scope_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishScopeListRowBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // The labeled block sends every failed lookup to the same error path with break, while only
    // the path where all views are found reaches the return.
    missingId: {
      id = R.id.publish_scope_list_row_image_thumb;
      // findChildViewById searches below rootView, and its generic result is cast to ImageView on
      // assignment. A view of another class under this id therefore throws ClassCastException
      // instead of the missing-view error.
      ImageView publishScopeListRowImageThumb = ViewBindings.findChildViewById(rootView, id);
      if (publishScopeListRowImageThumb == null) {
        break missingId;
      }

      id = R.id.publish_scope_list_row_plusicon;
      ImageView publishScopeListRowPlusicon = ViewBindings.findChildViewById(rootView, id);
      if (publishScopeListRowPlusicon == null) {
        break missingId;
      }

      id = R.id.publish_scope_list_row_txt_username;
      TextView publishScopeListRowTxtUsername = ViewBindings.findChildViewById(rootView, id);
      if (publishScopeListRowTxtUsername == null) {
        break missingId;
      }

      return new PublishScopeListRowBinding((LinearLayout) rootView,
          publishScopeListRowImageThumb, publishScopeListRowPlusicon,
          publishScopeListRowTxtUsername);
    }
    // Only the first missing id is reported; a layout lacking several views fails again on the
    // next missing id each time one is added.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
