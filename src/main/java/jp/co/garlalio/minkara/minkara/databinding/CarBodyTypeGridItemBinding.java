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

/**
 * A view Binding class for res/layout/car_body_type_grid_item.xml.<br>
 *
 * <p>The binding instance has a {@link #getRoot()} method to get the root view of the
 * corresponding layout resource, which in turn allow you to reference any
 * Views that have IDs.</p>
 */
@SuppressWarnings({"unused"})
public final class CarBodyTypeGridItemBinding implements ViewBinding {
  /**
   * The root view of the car_body_type_grid_item.xml layout, which in turn might have binding
   * reference to all of its descendant Views that have IDs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carBodyTypeItemCount;

  @NonNull
  public final ImageView carBodyTypeItemImage;

  @NonNull
  public final TextView carBodyTypeItemName;

  private CarBodyTypeGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView carBodyTypeItemCount, @NonNull ImageView carBodyTypeItemImage,
      @NonNull TextView carBodyTypeItemName) {
    this.rootView = rootView;
    this.carBodyTypeItemCount = carBodyTypeItemCount;
    this.carBodyTypeItemImage = carBodyTypeItemImage;
    this.carBodyTypeItemName = carBodyTypeItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarBodyTypeGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarBodyTypeGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached ensures bind sees the root LinearLayout and not the parent.
    final View root = inflater.inflate(R.layout.car_body_type_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarBodyTypeGridItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Three views are required and checked in this order. The first absent one ends the block and
    // is named in the exception below.
    missingId: {
      id = R.id.car_body_type_item_count;
      TextView carBodyTypeItemCount = ViewBindings.findChildViewById(rootView, id);
      if (carBodyTypeItemCount == null) {
        break missingId;
      }

      id = R.id.car_body_type_item_image;
      // The view under this id must be an ImageView or a subclass. Any other type throws a
      // ClassCastException instead of being reported as missing.
      ImageView carBodyTypeItemImage = ViewBindings.findChildViewById(rootView, id);
      if (carBodyTypeItemImage == null) {
        break missingId;
      }

      id = R.id.car_body_type_item_name;
      TextView carBodyTypeItemName = ViewBindings.findChildViewById(rootView, id);
      if (carBodyTypeItemName == null) {
        break missingId;
      }

      // Count and name are both TextViews. Keep their order in step with the constructor, because
      // a swap would compile and bind them the wrong way round.
      return new CarBodyTypeGridItemBinding((LinearLayout) rootView, carBodyTypeItemCount,
          carBodyTypeItemImage, carBodyTypeItemName);
    }
    // Only reached after a failed lookup. id then holds that lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
