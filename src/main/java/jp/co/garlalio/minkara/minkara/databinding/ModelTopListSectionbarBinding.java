/*
 * Maps a section bar layout with a RelativeLayout root onto four typed children: a LinearLayout
 * title area, a border view, an icon and a title text view. inflate creates the layout and passes
 * the root to bind. bind looks up the children in declaration order and builds the binding only
 * when all four are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class ModelTopListSectionbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout; the view under this id must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout modelTopListSectionbarTitleArea;

  /**
   * Plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View modelTopSectionbarBorder;

  @NonNull
  public final ImageView sectionIcon;

  @NonNull
  public final TextView sectionTitle;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private ModelTopListSectionbarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout modelTopListSectionbarTitleArea,
      @NonNull View modelTopSectionbarBorder, @NonNull ImageView sectionIcon,
      @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.modelTopListSectionbarTitleArea = modelTopListSectionbarTitleArea;
    this.modelTopSectionbarBorder = modelTopSectionbarBorder;
    this.sectionIcon = sectionIcon;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelTopListSectionbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelTopListSectionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters. Attaching is a separate
    // addView, so the parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.model_top_list_sectionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelTopListSectionbarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before searching, so after a break it still holds the id that was not
    // found.
    missingId: {
      id = R.id.model_top_list_sectionbar_title_area;
      LinearLayout modelTopListSectionbarTitleArea = ViewBindings.findChildViewById(rootView, id);
      if (modelTopListSectionbarTitleArea == null) {
        break missingId;
      }

      id = R.id.model_top_sectionbar_border;
      View modelTopSectionbarBorder = ViewBindings.findChildViewById(rootView, id);
      if (modelTopSectionbarBorder == null) {
        break missingId;
      }

      id = R.id.section_icon;
      ImageView sectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (sectionIcon == null) {
        break missingId;
      }

      id = R.id.section_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root comes after all four lookups, so a missing child is
      // reported before any mismatch in the root's type.
      return new ModelTopListSectionbarBinding((RelativeLayout) rootView,
          modelTopListSectionbarTitleArea, modelTopSectionbarBorder, sectionIcon, sectionTitle);
    }
    // For example, if section_icon and section_title are both missing, section_icon is checked
    // first and is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
