/*
 * Binds one group_list_row layout: a LinearLayout root with a thumbnail ImageView and a group name
 * TextView. inflate creates the view and passes it to bind. bind finds both children by id, in
 * that order, and either builds the binding or throws NullPointerException naming the id of the
 * first one missing.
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

public final class GroupListRowBinding implements ViewBinding {
  /**
   * Returned by getRoot; it comes from casting the view given to bind, so the layout root must be
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView groupListRowImageThumb;

  @NonNull
  public final TextView groupListRowTxtGroupname;

  private GroupListRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView groupListRowImageThumb, @NonNull TextView groupListRowTxtGroupname) {
    this.rootView = rootView;
    this.groupListRowImageThumb = groupListRowImageThumb;
    this.groupListRowTxtGroupname = groupListRowTxtGroupname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller is responsible for placing the row in a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflating against parent, so parent has to be
    // non-null when it is true.
    View root = inflater.inflate(R.layout.group_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupListRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, and break exits with id set to the lookup that failed. Example: if the
    // thumbnail is present but the name view is not, id is group_list_row_txt_groupname when the
    // throw runs.
    missingId: {
      id = R.id.group_list_row_image_thumb;
      ImageView groupListRowImageThumb = ViewBindings.findChildViewById(rootView, id);
      if (groupListRowImageThumb == null) {
        break missingId;
      }

      id = R.id.group_list_row_txt_groupname;
      TextView groupListRowTxtGroupname = ViewBindings.findChildViewById(rootView, id);
      if (groupListRowTxtGroupname == null) {
        break missingId;
      }

      return new GroupListRowBinding((LinearLayout) rootView, groupListRowImageThumb,
          groupListRowTxtGroupname);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
