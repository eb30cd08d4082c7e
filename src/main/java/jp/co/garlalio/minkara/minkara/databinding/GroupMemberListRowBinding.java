/*
 * Binds one group_member_list_row: a LinearLayout root with an edit Button, a thumbnail ImageView,
 * a member type ImageView and a username TextView. inflate creates the row and passes it to bind,
 * which finds the four children by id in field order. The binding is constructed only if all four
 * are present. If any lookup returns null, bind throws NullPointerException naming that view's
 * resource id, so a layout edit that drops or renames one of these ids fails at bind time.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class GroupMemberListRowBinding implements ViewBinding {
  /**
   * Taken from bind's argument by a cast, so the row layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field here is final and is set only by the constructor.
   */
  @NonNull
  public final Button groupMemberListRowButtonEdit;

  @NonNull
  public final ImageView groupMemberListRowImageThumb;

  /**
   * The thumbnail and this view are both ImageViews and are told apart only by id.
   */
  @NonNull
  public final ImageView groupMemberListRowMemberType;

  @NonNull
  public final TextView groupMemberListRowTxtUsername;

  private GroupMemberListRowBinding(@NonNull LinearLayout rootView,
      @NonNull Button groupMemberListRowButtonEdit,
      @NonNull ImageView groupMemberListRowImageThumb,
      @NonNull ImageView groupMemberListRowMemberType,
      @NonNull TextView groupMemberListRowTxtUsername) {
    this.rootView = rootView;
    this.groupMemberListRowButtonEdit = groupMemberListRowButtonEdit;
    this.groupMemberListRowImageThumb = groupMemberListRowImageThumb;
    this.groupMemberListRowMemberType = groupMemberListRowMemberType;
    this.groupMemberListRowTxtUsername = groupMemberListRowTxtUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupMemberListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row without a parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupMemberListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching is deferred to addView; with attachToParent
    // true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.group_member_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMemberListRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go button, thumbnail, member type, username, and the first null breaks out with id
    // at that view. Example: with the button and thumbnail present but no member type view, the
    // message names group_member_list_row_member_type and the username is never looked up.
    missingId: {
      id = R.id.group_member_list_row_button_edit;
      Button groupMemberListRowButtonEdit = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberListRowButtonEdit == null) {
        break missingId;
      }

      id = R.id.group_member_list_row_image_thumb;
      ImageView groupMemberListRowImageThumb = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberListRowImageThumb == null) {
        break missingId;
      }

      id = R.id.group_member_list_row_member_type;
      ImageView groupMemberListRowMemberType = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberListRowMemberType == null) {
        break missingId;
      }

      id = R.id.group_member_list_row_txt_username;
      TextView groupMemberListRowTxtUsername = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberListRowTxtUsername == null) {
        break missingId;
      }

      return new GroupMemberListRowBinding((LinearLayout) rootView, groupMemberListRowButtonEdit,
          groupMemberListRowImageThumb, groupMemberListRowMemberType,
          groupMemberListRowTxtUsername);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
