/*
 * Holds the image and text views of car_maker_list_view_group_item, created either by inflating
 * the layout or by binding an existing root. bind checks both children and throws with the missing
 * view's resource name instead of returning a holder with null fields.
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

public final class CarMakerListViewGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView groupImage;

  @NonNull
  public final TextView groupText;

  private CarMakerListViewGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView groupImage, @NonNull TextView groupText) {
    this.rootView = rootView;
    this.groupImage = groupImage;
    this.groupText = groupText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarMakerListViewGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarMakerListViewGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is added to it afterwards when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.car_maker_list_view_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarMakerListViewGroupItemBinding bind(@NonNull View rootView) {
    int id;
    // groupImage is checked first, then groupText. id keeps the last id tried, so the exception
    // names the first view not found, and a non-LinearLayout root fails at the cast.
    missingId: {
      id = R.id.groupImage;
      ImageView groupImage = ViewBindings.findChildViewById(rootView, id);
      if (groupImage == null) {
        break missingId;
      }

      id = R.id.groupText;
      TextView groupText = ViewBindings.findChildViewById(rootView, id);
      if (groupText == null) {
        break missingId;
      }

      return new CarMakerListViewGroupItemBinding((LinearLayout) rootView, groupImage, groupText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
