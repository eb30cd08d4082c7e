/*
 * Wraps top_list_spot_item, exposing its RelativeLayout root plus a LinearLayout, an ImageView and
 * a TextView found beneath it. Callers reach it through inflate, which always finishes in bind, or
 * call bind directly on a view they inflated themselves. bind checks all three children before it
 * builds the object, so every public field is non-null.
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

public final class TopListSpotItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout topSpotListBase;

  @NonNull
  public final ImageView topSpotListBtn;

  @NonNull
  public final TextView topSpotListText;

  private TopListSpotItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout topSpotListBase, @NonNull ImageView topSpotListBtn,
      @NonNull TextView topSpotListText) {
    this.rootView = rootView;
    this.topSpotListBase = topSpotListBase;
    this.topSpotListBtn = topSpotListBtn;
    this.topSpotListText = topSpotListText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopListSpotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopListSpotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, inflate would return parent instead of the new root. Passing false
    // keeps bind working on the layout's own root, while parent still shapes its layout
    // parameters.
    View root = inflater.inflate(R.layout.top_list_spot_item, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent; with a null parent this line throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopListSpotItemBinding bind(@NonNull View rootView) {
    // Each lookup that fails records its ID and jumps to the error below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. If both top_spot_list_base and
      // top_spot_list_text are absent, the exception names only top_spot_list_base.
      LinearLayout topSpotListBase = ViewBindings.findChildViewById(rootView, R.id.top_spot_list_base);
      if (topSpotListBase == null) {
        id = R.id.top_spot_list_base;
        break missingId;
      }
      ImageView topSpotListBtn = ViewBindings.findChildViewById(rootView, R.id.top_spot_list_btn);
      if (topSpotListBtn == null) {
        id = R.id.top_spot_list_btn;
        break missingId;
      }
      TextView topSpotListText = ViewBindings.findChildViewById(rootView, R.id.top_spot_list_text);
      if (topSpotListText == null) {
        id = R.id.top_spot_list_text;
        break missingId;
      }
      // The root must be a RelativeLayout; any other root type fails with a ClassCastException
      // rather than the missing-ID message.
      return new TopListSpotItemBinding((RelativeLayout) rootView, topSpotListBase, topSpotListBtn,
          topSpotListText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
