/*
 * Binds the stream_nanishiteru_post layout: a LinearLayout root with eight required children,
 * namely a FrameLayout, an ImageView, two plain Views, a TextView, two LinearLayouts and a
 * NoImageAsyncImageView. Either inflate overload builds the tree and hands it to bind. bind looks
 * up each ID in turn and constructs the binding only after all eight are found. The first missing
 * ID ends the call with a NullPointerException, so callers never receive a partly filled binding.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;

public final class StreamNanishiteruPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final ImageView iconPencile;

  /**
   * Typed as plain View, so only View members are available without a cast; the same holds for
   * topShadow.
   */
  @NonNull
  public final View leftShadow;

  @NonNull
  public final TextView nanishiteruHintText;

  @NonNull
  public final LinearLayout nanishiteruPostArea;

  @NonNull
  public final LinearLayout nanishiteruPostAreaBorder;

  @NonNull
  public final NoImageAsyncImageView thumbnail;

  @NonNull
  public final View topShadow;

  /**
   * Arguments are positional and their order must match the call in bind, since several share a
   * type and a swap would still compile.
   */
  private StreamNanishiteruPostBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout1, @NonNull ImageView iconPencile,
      @NonNull View leftShadow, @NonNull TextView nanishiteruHintText,
      @NonNull LinearLayout nanishiteruPostArea,
      @NonNull LinearLayout nanishiteruPostAreaBorder,
      @NonNull NoImageAsyncImageView thumbnail, @NonNull View topShadow) {
    this.rootView = rootView;
    this.frameLayout1 = frameLayout1;
    this.iconPencile = iconPencile;
    this.leftShadow = leftShadow;
    this.nanishiteruHintText = nanishiteruHintText;
    this.nanishiteruPostArea = nanishiteruPostArea;
    this.nanishiteruPostAreaBorder = nanishiteruPostAreaBorder;
    this.thumbnail = thumbnail;
    this.topShadow = topShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamNanishiteruPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches by hand when asked, so attachToParent true needs a non-null
   * parent or addView throws NullPointerException.
   */
  @NonNull
  public static StreamNanishiteruPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stream_nanishiteru_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamNanishiteruPostBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its ID and breaks out to the shared error path below; id is
    // assigned on every break, so it is always set when that path runs.
    missingId: {
      FrameLayout frameLayout1 = ViewBindings.findChildViewById(rootView, R.id.frameLayout1);
      if (frameLayout1 == null) {
        id = R.id.frameLayout1;
        break missingId;
      }

      // The generic lookup casts to ImageView here, so a different view class under icon_pencile
      // throws ClassCastException, not the missing-view error.
      ImageView iconPencile = ViewBindings.findChildViewById(rootView, R.id.icon_pencile);
      if (iconPencile == null) {
        id = R.id.icon_pencile;
        break missingId;
      }

      View leftShadow = ViewBindings.findChildViewById(rootView, R.id.left_shadow);
      if (leftShadow == null) {
        id = R.id.left_shadow;
        break missingId;
      }

      TextView nanishiteruHintText = ViewBindings.findChildViewById(rootView, R.id.nanishiteru_hint_text);
      if (nanishiteruHintText == null) {
        id = R.id.nanishiteru_hint_text;
        break missingId;
      }

      // nanishiteru_post_area and nanishiteru_post_area_border are separate IDs, both required to
      // be LinearLayouts under the root.
      LinearLayout nanishiteruPostArea = ViewBindings.findChildViewById(rootView, R.id.nanishiteru_post_area);
      if (nanishiteruPostArea == null) {
        id = R.id.nanishiteru_post_area;
        break missingId;
      }

      LinearLayout nanishiteruPostAreaBorder = ViewBindings.findChildViewById(rootView, R.id.nanishiteru_post_area_border);
      if (nanishiteruPostAreaBorder == null) {
        id = R.id.nanishiteru_post_area_border;
        break missingId;
      }

      NoImageAsyncImageView thumbnail = ViewBindings.findChildViewById(rootView, R.id.thumbnail);
      if (thumbnail == null) {
        id = R.id.thumbnail;
        break missingId;
      }

      View topShadow = ViewBindings.findChildViewById(rootView, R.id.top_shadow);
      if (topShadow == null) {
        id = R.id.top_shadow;
        break missingId;
      }

      // Reached only when all eight views were found; casting the root to LinearLayout fails with
      // ClassCastException for any other root class.
      return new StreamNanishiteruPostBinding((LinearLayout) rootView, frameLayout1, iconPencile,
          leftShadow, nanishiteruHintText, nanishiteruPostArea, nanishiteruPostAreaBorder, thumbnail,
          topShadow);
    }
    // The resource name of the first missing ID goes into the message, e.g. left_shadow if
    // frameLayout1 and icon_pencile were found but left_shadow was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
