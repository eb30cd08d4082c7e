/*
 * Gives typed access to a section footer layout whose root is a LinearLayout holding a
 * RelativeLayout area and a TextView. Both inflate overloads inflate the layout and hand its root
 * to bind. bind looks up each child by resource ID and builds the binding only when both are
 * found. Otherwise it throws a NullPointerException that names the first ID it could not find.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class ModelTopListSectionfooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout sectionFooterArea;

  @NonNull
  public final TextView sectionFooterText;

  private ModelTopListSectionfooterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout sectionFooterArea, @NonNull TextView sectionFooterText) {
    this.rootView = rootView;
    this.sectionFooterArea = sectionFooterArea;
    this.sectionFooterText = sectionFooterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelTopListSectionfooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelTopListSectionfooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the inflated layout itself rather than the
    // parent, so bind gets the footer root. The parent only supplies layout params, and attaching
    // is done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.model_top_list_sectionfooter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelTopListSectionfooterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID that was missing, so
    // the code after the block can name that ID in the exception.
    missingId: {
      id = R.id.section_footer_area;
      RelativeLayout sectionFooterArea = ViewBindings.findChildViewById(rootView, id);
      if (sectionFooterArea == null) {
        break missingId;
      }

      id = R.id.section_footer_text;
      TextView sectionFooterText = ViewBindings.findChildViewById(rootView, id);
      if (sectionFooterText == null) {
        break missingId;
      }

      return new ModelTopListSectionfooterBinding((LinearLayout) rootView, sectionFooterArea,
          sectionFooterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
