/*
 * Binds the views of actionbar_layout to typed fields. inflate creates the layout and hands it to
 * bind, which looks up the icon and the title by ID. If either is missing, bind throws a
 * NullPointerException naming the first missing ID. The root must be a LinearLayout, because bind
 * casts it.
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

public final class ActionbarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionbarIcon;

  @NonNull
  public final TextView actionbarTitle;

  private ActionbarLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionbarIcon,
      @NonNull TextView actionbarTitle) {
    this.rootView = rootView;
    this.actionbarIcon = actionbarIcon;
    this.actionbarTitle = actionbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false applies the parent's layout params
    // without adding the view. The view is added below only on request, and parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.actionbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the missing view. For example,
    // if actionbar_icon is absent, the message names that ID and actionbar_title is never looked
    // up.
    missingId: {
      id = R.id.actionbar_icon;
      ImageView actionbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionbarIcon == null) {
        break missingId;
      }

      id = R.id.actionbar_title;
      TextView actionbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionbarTitle == null) {
        break missingId;
      }

      return new ActionbarLayoutBinding((LinearLayout) rootView, actionbarIcon, actionbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
