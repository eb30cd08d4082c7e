/*
 * Binds the group_member_list layout, a LinearLayout root with a NextLoadingListView for members
 * and a title TextView. inflate produces the view tree and defers to bind. bind looks up the two
 * children by id and returns the binding, or throws NullPointerException with the name of the
 * first id not found.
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
import jp.co.garlalio.minkara.minkara.widget.NextLoadingListView;

public final class GroupMemberListBinding implements ViewBinding {
  /**
   * Comes from casting bind's argument, so bind fails with ClassCastException if the root is not a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NextLoadingListView groupMemberListListview;

  @NonNull
  public final TextView titleText;

  private GroupMemberListBinding(@NonNull LinearLayout rootView,
      @NonNull NextLoadingListView groupMemberListListview, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.groupMemberListListview = groupMemberListListview;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is created without a parent; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false keeps the parent's layout params; the add happens
    // afterwards, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.group_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMemberListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id left at that view's id; the list view is checked
    // before the title.
    missingId: {
      id = R.id.group_member_list_listview;
      NextLoadingListView groupMemberListListview = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberListListview == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new GroupMemberListBinding((LinearLayout) rootView, groupMemberListListview, titleText);
    }
    // The resource name of the missing id makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
