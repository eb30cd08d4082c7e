/*
 * Binds the car_maker_list_view_header_item_history layout, which has the same text and thumbnail
 * children as the plain header item plus a second TextView under text_modelcode. Both inflate
 * overloads end in bind, which finds the three children in order. The binding is built only when
 * all three are present. A missing child causes a NullPointerException whose message carries the
 * resource name of the first id not found.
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
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;

public final class CarMakerListViewHeaderItemHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  /**
   * Resolved from R.id.text_modelcode, the one child this layout has beyond the text and thumbnail
   * it shares with CarMakerListViewHeaderItemBinding.
   */
  @NonNull
  public final TextView textModelcode;

  @NonNull
  public final NoImageAsyncImageView thumbnail;

  private CarMakerListViewHeaderItemHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView text, @NonNull TextView textModelcode,
      @NonNull NoImageAsyncImageView thumbnail) {
    this.rootView = rootView;
    this.text = text;
    this.textModelcode = textModelcode;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarMakerListViewHeaderItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarMakerListViewHeaderItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root that bind
    // expects, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.car_maker_list_view_header_item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarMakerListViewHeaderItemHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_modelcode;
      TextView textModelcode = ViewBindings.findChildViewById(rootView, id);
      if (textModelcode == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      NoImageAsyncImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed, so a wrong root
      // type surfaces as ClassCastException rather than as the missing-view error.
      return new CarMakerListViewHeaderItemHistoryBinding((LinearLayout) rootView, text,
          textModelcode, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
