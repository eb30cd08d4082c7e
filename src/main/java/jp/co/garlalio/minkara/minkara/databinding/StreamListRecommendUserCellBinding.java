/*
 * Binds the stream_list_recommend_user_cell layout: a LinearLayout root with seven required
 * children, namely a plain View, a Button, three TextViews, a NoImageAsyncImageView and a
 * RelativeLayout. inflate builds the view tree and passes it to bind. bind resolves every ID
 * before it constructs anything, so a built binding never holds a null view.
 * StreamListRecommendUserBinding also calls bind directly on views that are already inflated.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;

public final class StreamListRecommendUserCellBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, typed LinearLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomGradation;

  @NonNull
  public final Button recommendFollowBtn;

  @NonNull
  public final TextView recommendModelName;

  @NonNull
  public final TextView recommendRegionName;

  @NonNull
  public final NoImageAsyncImageView recommendThumbnail;

  @NonNull
  public final RelativeLayout recommendThumbnailFrame;

  @NonNull
  public final TextView recommendUserName;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private StreamListRecommendUserCellBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomGradation, @NonNull Button recommendFollowBtn,
      @NonNull TextView recommendModelName, @NonNull TextView recommendRegionName,
      @NonNull NoImageAsyncImageView recommendThumbnail,
      @NonNull RelativeLayout recommendThumbnailFrame, @NonNull TextView recommendUserName) {
    this.rootView = rootView;
    this.bottomGradation = bottomGradation;
    this.recommendFollowBtn = recommendFollowBtn;
    this.recommendModelName = recommendModelName;
    this.recommendRegionName = recommendRegionName;
    this.recommendThumbnail = recommendThumbnail;
    this.recommendThumbnailFrame = recommendThumbnailFrame;
    this.recommendUserName = recommendUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamListRecommendUserCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false and added by hand afterwards; with
   * attachToParent true, a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static StreamListRecommendUserCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stream_list_recommend_user_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamListRecommendUserCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order of the assignments below, and the first null one is the ID named
      // in the exception.
      View bottomGradation = ViewBindings.findChildViewById(rootView, R.id.bottom_gradation);
      if (bottomGradation == null) {
        id = R.id.bottom_gradation;
        break missingId;
      }

      // findChildViewById is generic, so assigning to Button adds a cast: a view of another class
      // under this ID throws ClassCastException instead of returning null.
      Button recommendFollowBtn = ViewBindings.findChildViewById(rootView, R.id.recommend_follow_btn);
      if (recommendFollowBtn == null) {
        id = R.id.recommend_follow_btn;
        break missingId;
      }

      TextView recommendModelName = ViewBindings.findChildViewById(rootView, R.id.recommend_model_name);
      if (recommendModelName == null) {
        id = R.id.recommend_model_name;
        break missingId;
      }

      TextView recommendRegionName = ViewBindings.findChildViewById(rootView, R.id.recommend_region_name);
      if (recommendRegionName == null) {
        id = R.id.recommend_region_name;
        break missingId;
      }

      NoImageAsyncImageView recommendThumbnail = ViewBindings.findChildViewById(rootView, R.id.recommend_thumbnail);
      if (recommendThumbnail == null) {
        id = R.id.recommend_thumbnail;
        break missingId;
      }

      RelativeLayout recommendThumbnailFrame = ViewBindings.findChildViewById(rootView, R.id.recommend_thumbnail_frame);
      if (recommendThumbnailFrame == null) {
        id = R.id.recommend_thumbnail_frame;
        break missingId;
      }

      TextView recommendUserName = ViewBindings.findChildViewById(rootView, R.id.recommend_user_name);
      if (recommendUserName == null) {
        id = R.id.recommend_user_name;
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException for any
      // root that is not a LinearLayout.
      return new StreamListRecommendUserCellBinding((LinearLayout) rootView, bottomGradation,
          recommendFollowBtn, recommendModelName, recommendRegionName, recommendThumbnail,
          recommendThumbnailFrame, recommendUserName);
    }
    // The numeric ID becomes its resource name in package:type/entry form, so the message shows
    // which required view is absent, for example recommend_thumbnail if the first four were found
    // and that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
