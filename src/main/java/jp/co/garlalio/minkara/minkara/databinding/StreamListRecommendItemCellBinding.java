/*
 * Holds typed references to one recommendation cell from the stream_list_recommend_item_cell
 * layout, whose root must be a LinearLayout. A binding comes either from inflate, which inflates
 * the layout and passes its root to bind, or from bind on an existing view. The page binding uses
 * bind for each included cell. bind looks up five children by id in order and throws a
 * NullPointerException naming the first one missing.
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
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;

public final class StreamListRecommendItemCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout recommendContent;

  @NonNull
  public final TextView recommendModelName;

  /**
   * The layout must put a NoImageAsyncImageView, or a subclass, under recommend_thumbnail, because
   * the typed assignment in bind casts it.
   */
  @NonNull
  public final NoImageAsyncImageView recommendThumbnail;

  @NonNull
  public final RelativeLayout recommendThumbnailFrame;

  @NonNull
  public final TextView recommendUserName;

  /**
   * This is the same object as getRoot(): bind stores the root view here by cast, not by lookup.
   */
  @NonNull
  public final LinearLayout streamListRecommendItemCellRoot;

  private StreamListRecommendItemCellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout recommendContent, @NonNull TextView recommendModelName,
      @NonNull NoImageAsyncImageView recommendThumbnail,
      @NonNull RelativeLayout recommendThumbnailFrame, @NonNull TextView recommendUserName,
      @NonNull LinearLayout streamListRecommendItemCellRoot) {
    this.rootView = rootView;
    this.recommendContent = recommendContent;
    this.recommendModelName = recommendModelName;
    this.recommendThumbnail = recommendThumbnail;
    this.recommendThumbnailFrame = recommendThumbnailFrame;
    this.recommendUserName = recommendUserName;
    this.streamListRecommendItemCellRoot = streamListRecommendItemCellRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamListRecommendItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamListRecommendItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the cell root. A true attachToParent needs a
    // non-null parent and leaves the root attached even if bind throws.
    View root = inflater.inflate(R.layout.stream_list_recommend_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamListRecommendItemCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.recommend_content;
      LinearLayout recommendContent = ViewBindings.findChildViewById(rootView, id);
      if (recommendContent == null) {
        break missingId;
      }

      id = R.id.recommend_model_name;
      TextView recommendModelName = ViewBindings.findChildViewById(rootView, id);
      if (recommendModelName == null) {
        break missingId;
      }

      id = R.id.recommend_thumbnail;
      NoImageAsyncImageView recommendThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (recommendThumbnail == null) {
        break missingId;
      }

      id = R.id.recommend_thumbnail_frame;
      RelativeLayout recommendThumbnailFrame = ViewBindings.findChildViewById(rootView, id);
      if (recommendThumbnailFrame == null) {
        break missingId;
      }

      id = R.id.recommend_user_name;
      TextView recommendUserName = ViewBindings.findChildViewById(rootView, id);
      if (recommendUserName == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so any missing child is reported before a root
      // that is not a LinearLayout throws ClassCastException.
      LinearLayout streamListRecommendItemCellRoot = (LinearLayout) rootView;

      return new StreamListRecommendItemCellBinding((LinearLayout) rootView, recommendContent,
          recommendModelName, recommendThumbnail, recommendThumbnailFrame, recommendUserName,
          streamListRecommendItemCellRoot);
    }
    // id holds the id of the failed lookup; with recommend_model_name missing, the message ends in
    // id/recommend_model_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
