/*
 * Binds the top_list_sectionbar layout's three required children, the ImageViews iconNew and
 * sectionIcon and the TextView sectionTitle, to final fields. inflate builds the tree and passes
 * its root to bind, which looks up icon_new, section_icon and section_title in that order. It
 * builds the binding only if all three exist, and otherwise throws with the first missing id's
 * name.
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

public final class TopListSectionbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconNew;

  @NonNull
  public final ImageView sectionIcon;

  @NonNull
  public final TextView sectionTitle;

  private TopListSectionbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconNew,
      @NonNull ImageView sectionIcon, @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.iconNew = iconNew;
    this.sectionIcon = sectionIcon;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopListSectionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopListSectionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so the inflater returns the inflated root,
    // which bind needs; when attachToParent is true the root is added to parent by hand, and a
    // null parent then throws.
    View root = inflater.inflate(R.layout.top_list_sectionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopListSectionbarBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.icon_new;
      ImageView iconNew = ViewBindings.findChildViewById(rootView, id);
      if (iconNew == null) {
        break missingId;
      }

      id = R.id.section_icon;
      ImageView sectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (sectionIcon == null) {
        break missingId;
      }

      // If both section_icon and section_title are missing, id already holds R.id.section_icon
      // when the block exits, so only that name appears in the message.
      id = R.id.section_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all three lookups succeed, so a root of another
      // type fails with a ClassCastException rather than the missing-view message.
      return new TopListSectionbarBinding((LinearLayout) rootView, iconNew, sectionIcon,
          sectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
