/*
 * Wraps the group_member_post layout as typed references to its LinearLayout root and seven
 * descendant views: a Button, a CheckedTextView, an ImageView, a LinearLayout and three TextViews.
 * Both inflate overloads end in bind, and bind can also be called on a view inflated elsewhere.
 * bind looks each child up once, in a fixed order, and throws a NullPointerException naming the
 * first id it cannot find, so every public field is non-null once an instance exists.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class GroupMemberPostBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so the layout's top
   * element must be one, or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExecute;

  @NonNull
  public final CheckedTextView checkedTxtEditable;

  @NonNull
  public final ImageView imageThumb;

  @NonNull
  public final LinearLayout layoutApproval;

  @NonNull
  public final TextView textGroupThisIsWaitingMember;

  @NonNull
  public final TextView txtApproval;

  @NonNull
  public final TextView txtUsername;

  private GroupMemberPostBinding(@NonNull LinearLayout rootView, @NonNull Button btnExecute,
      @NonNull CheckedTextView checkedTxtEditable, @NonNull ImageView imageThumb,
      @NonNull LinearLayout layoutApproval, @NonNull TextView textGroupThisIsWaitingMember,
      @NonNull TextView txtApproval, @NonNull TextView txtUsername) {
    this.rootView = rootView;
    this.btnExecute = btnExecute;
    this.checkedTxtEditable = checkedTxtEditable;
    this.imageThumb = imageThumb;
    this.layoutApproval = layoutApproval;
    this.textGroupThisIsWaitingMember = textGroupThisIsWaitingMember;
    this.txtApproval = txtApproval;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupMemberPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupMemberPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but attachToRoot is false, so it builds layout parameters for
    // that parent without attaching the view. The returned view is the layout's own root, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.group_member_post, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMemberPostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id before searching, so when one returns null and breaks out of this
    // block, id still holds the missing view's id. For example, if btn_execute is found but
    // checkedTxt_editable is not, the later five ids are never searched and the exception names
    // checkedTxt_editable.
    missingId: {
      id = R.id.btn_execute;
      Button btnExecute = ViewBindings.findChildViewById(rootView, id);
      if (btnExecute == null) {
        break missingId;
      }

      id = R.id.checkedTxt_editable;
      CheckedTextView checkedTxtEditable = ViewBindings.findChildViewById(rootView, id);
      if (checkedTxtEditable == null) {
        break missingId;
      }

      id = R.id.image_thumb;
      ImageView imageThumb = ViewBindings.findChildViewById(rootView, id);
      if (imageThumb == null) {
        break missingId;
      }

      id = R.id.layout_approval;
      LinearLayout layoutApproval = ViewBindings.findChildViewById(rootView, id);
      if (layoutApproval == null) {
        break missingId;
      }

      id = R.id.text_group_this_is_waiting_member;
      TextView textGroupThisIsWaitingMember = ViewBindings.findChildViewById(rootView, id);
      if (textGroupThisIsWaitingMember == null) {
        break missingId;
      }

      id = R.id.txt_approval;
      TextView txtApproval = ViewBindings.findChildViewById(rootView, id);
      if (txtApproval == null) {
        break missingId;
      }

      id = R.id.txt_username;
      TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      return new GroupMemberPostBinding((LinearLayout) rootView, btnExecute, checkedTxtEditable,
          imageThumb, layoutApproval, textGroupThisIsWaitingMember, txtApproval, txtUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
