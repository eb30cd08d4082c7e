/*
 * Looks up the views of the join_group_dialog layout once and holds them as final fields: a
 * confirmation TextView, a RadioGroup and three RadioButtons. The inflate methods build the layout
 * and pass its root to bind. bind checks each required id in turn and throws on the first one it
 * cannot find, rather than returning a partly filled object. getRoot returns the RelativeLayout
 * that bind cast the root view to.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class JoinGroupDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmMessage;

  @NonNull
  public final RadioGroup radioBtn;

  @NonNull
  public final RadioButton radioBtnCenter;

  @NonNull
  public final RadioButton radioBtnLeft;

  @NonNull
  public final RadioButton radioBtnRight;

  private JoinGroupDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView confirmMessage,
      @NonNull RadioGroup radioBtn, @NonNull RadioButton radioBtnCenter,
      @NonNull RadioButton radioBtnLeft, @NonNull RadioButton radioBtnRight) {
    this.rootView = rootView;
    this.confirmMessage = confirmMessage;
    this.radioBtn = radioBtn;
    this.radioBtnCenter = radioBtnCenter;
    this.radioBtnLeft = radioBtnLeft;
    this.radioBtnRight = radioBtnRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinGroupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the view by hand keeps the inflated root as the
    // value passed to bind; inflating with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.join_group_dialog, parent, false);
    if (attachToParent) {
      // A parent must be given whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinGroupDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that was not found.
    missingId: {
      id = R.id.confirm_message;
      TextView confirmMessage = ViewBindings.findChildViewById(rootView, id);
      if (confirmMessage == null) {
        break missingId;
      }

      id = R.id.radio_btn;
      RadioGroup radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      id = R.id.radio_btn_center;
      RadioButton radioBtnCenter = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnCenter == null) {
        break missingId;
      }

      id = R.id.radio_btn_left;
      RadioButton radioBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnLeft == null) {
        break missingId;
      }

      id = R.id.radio_btn_right;
      RadioButton radioBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnRight == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast requires the root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new JoinGroupDialogBinding((RelativeLayout) rootView, confirmMessage, radioBtn,
          radioBtnCenter, radioBtnLeft, radioBtnRight);
    }
    // Turns the numeric id into its resource name, so the message names the missing view rather
    // than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
