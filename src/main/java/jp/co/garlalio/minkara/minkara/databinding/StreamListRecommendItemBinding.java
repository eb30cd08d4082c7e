/*
 * Holds typed references to the views of the stream_list_recommend_item layout, whose root must be
 * a LinearLayout holding a StreamRecommendViewPager. inflate builds that layout and passes its
 * root to bind. bind finds each child by id in a fixed order and throws a NullPointerException
 * naming the first missing id, so a binding it returns has no null field.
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
import jp.co.garlalio.minkara.minkara.StreamRecommendViewPager;

public final class StreamListRecommendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout recommendFrame;

  @NonNull
  public final TextView recommendTypeText;

  @NonNull
  public final LinearLayout streamListRecommendMore;

  @NonNull
  public final LinearLayout streamListRecommendRoot;

  /**
   * This view is found by id like the others, so the layout must hold a StreamRecommendViewPager
   * or a subclass under stream_recommend_viewpager, or bind fails with ClassCastException.
   */
  @NonNull
  public final StreamRecommendViewPager streamRecommendViewpager;

  private StreamListRecommendItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout recommendFrame, @NonNull TextView recommendTypeText,
      @NonNull LinearLayout streamListRecommendMore, @NonNull LinearLayout streamListRecommendRoot,
      @NonNull StreamRecommendViewPager streamRecommendViewpager) {
    this.rootView = rootView;
    this.recommendFrame = recommendFrame;
    this.recommendTypeText = recommendTypeText;
    this.streamListRecommendMore = streamListRecommendMore;
    this.streamListRecommendRoot = streamListRecommendRoot;
    this.streamRecommendViewpager = streamRecommendViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamListRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamListRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the item root, not the parent, reaches bind. A true
    // attachToParent needs a non-null parent, and the root stays attached if bind then throws.
    View root = inflater.inflate(R.layout.stream_list_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamListRecommendItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.recommend_frame;
      LinearLayout recommendFrame = ViewBindings.findChildViewById(rootView, id);
      if (recommendFrame == null) {
        break missingId;
      }

      id = R.id.recommend_type_text;
      TextView recommendTypeText = ViewBindings.findChildViewById(rootView, id);
      if (recommendTypeText == null) {
        break missingId;
      }

      id = R.id.stream_list_recommend_more;
      LinearLayout streamListRecommendMore = ViewBindings.findChildViewById(rootView, id);
      if (streamListRecommendMore == null) {
        break missingId;
      }

      // The root is taken by cast rather than by id, and this step sits between lookups. A missing
      // recommend_frame, recommend_type_text or stream_list_recommend_more is reported before a
      // root that is not a LinearLayout raises ClassCastException. A missing
      // stream_recommend_viewpager is reported only once that cast has succeeded.
      LinearLayout streamListRecommendRoot = (LinearLayout) rootView;

      id = R.id.stream_recommend_viewpager;
      StreamRecommendViewPager streamRecommendViewpager = ViewBindings.findChildViewById(rootView, id);
      if (streamRecommendViewpager == null) {
        break missingId;
      }

      return new StreamListRecommendItemBinding((LinearLayout) rootView, recommendFrame,
          recommendTypeText, streamListRecommendMore, streamListRecommendRoot,
          streamRecommendViewpager);
    }
    // id is the last one assigned, which is the one whose lookup failed; for example, it is
    // stream_recommend_viewpager when only the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
