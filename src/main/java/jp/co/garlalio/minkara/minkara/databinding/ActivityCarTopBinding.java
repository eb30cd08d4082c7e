/*
 * Holds direct references to the views of the car model top layout: a LinearLayout root containing
 * a header, an async image, a title, a ViewPager and a text view. inflate always inflates without
 * attaching and then adds the root to the parent itself when asked, so bind receives the layout's
 * own root. bind looks up each child by id in a fixed order and either builds the binding or
 * throws on the first one it does not find.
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
import androidx.viewpager.widget.ViewPager;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.AsyncImageView;

public final class ActivityCarTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout carModelListHeader;

  @NonNull
  public final AsyncImageView carModelTopImage;

  @NonNull
  public final TextView carModelTopTitle;

  @NonNull
  public final ViewPager carModelTopViewpager;

  @NonNull
  public final TextView textView1;

  /**
   * This is private so instances come only from bind, which has already checked that every
   * argument was found.
   */
  private ActivityCarTopBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout carModelListHeader, @NonNull AsyncImageView carModelTopImage,
      @NonNull TextView carModelTopTitle, @NonNull ViewPager carModelTopViewpager,
      @NonNull TextView textView1) {
    this.rootView = rootView;
    this.carModelListHeader = carModelListHeader;
    this.carModelTopImage = carModelTopImage;
    this.carModelTopTitle = carModelTopTitle;
    this.carModelTopViewpager = carModelTopViewpager;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the return value the layout's own root, which bind casts to
    // LinearLayout, rather than the parent; the parent's layout params still apply.
    View root = inflater.inflate(R.layout.activity_car_top, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id still holding the missing view's id, so there is a
    // single exception path. For example, if the title is absent, id equals
    // R.id.car_model_top_title when the block is left.
    missingId: {
      id = R.id.car_model_list_header;
      RelativeLayout carModelListHeader = ViewBindings.findChildViewById(rootView, id);
      if (carModelListHeader == null) {
        break missingId;
      }

      id = R.id.car_model_top_image;
      AsyncImageView carModelTopImage = ViewBindings.findChildViewById(rootView, id);
      if (carModelTopImage == null) {
        break missingId;
      }

      id = R.id.car_model_top_title;
      TextView carModelTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (carModelTopTitle == null) {
        break missingId;
      }

      id = R.id.car_model_top_viewpager;
      ViewPager carModelTopViewpager = ViewBindings.findChildViewById(rootView, id);
      if (carModelTopViewpager == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityCarTopBinding((LinearLayout) rootView, carModelListHeader, carModelTopImage,
          carModelTopTitle, carModelTopViewpager, textView1);
    }
    // Turns the numeric id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
