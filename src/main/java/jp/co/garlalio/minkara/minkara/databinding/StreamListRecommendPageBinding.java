/*
 * Binds one page of the recommendation pager. Its root must be a StreamRecommendViewPagerPage
 * holding three included cells, and each cell is bound in turn by
 * StreamListRecommendItemCellBinding.bind. inflate inflates stream_list_recommend_page and passes
 * the root to bind. bind casts the root first, then finds and binds the includes in the order 1,
 * 2, 3.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.StreamRecommendViewPagerPage;

public final class StreamListRecommendPageBinding implements ViewBinding {
  /**
   * This is the same object as streamListRecommendCellRoot; because the root is the custom page
   * class, getRoot returns it with that type.
   */
  @NonNull
  private final StreamRecommendViewPagerPage rootView;

  @NonNull
  public final StreamRecommendViewPagerPage streamListRecommendCellRoot;

  /**
   * This field is a nested binding rather than a view, so callers reach a cell's views as
   * streamListRecommendItemCellInclude1.recommendUserName, and so on.
   */
  @NonNull
  public final StreamListRecommendItemCellBinding streamListRecommendItemCellInclude1;

  @NonNull
  public final StreamListRecommendItemCellBinding streamListRecommendItemCellInclude2;

  @NonNull
  public final StreamListRecommendItemCellBinding streamListRecommendItemCellInclude3;

  private StreamListRecommendPageBinding(@NonNull StreamRecommendViewPagerPage rootView,
      @NonNull StreamRecommendViewPagerPage streamListRecommendCellRoot,
      @NonNull StreamListRecommendItemCellBinding streamListRecommendItemCellInclude1,
      @NonNull StreamListRecommendItemCellBinding streamListRecommendItemCellInclude2,
      @NonNull StreamListRecommendItemCellBinding streamListRecommendItemCellInclude3) {
    this.rootView = rootView;
    this.streamListRecommendCellRoot = streamListRecommendCellRoot;
    this.streamListRecommendItemCellInclude1 = streamListRecommendItemCellInclude1;
    this.streamListRecommendItemCellInclude2 = streamListRecommendItemCellInclude2;
    this.streamListRecommendItemCellInclude3 = streamListRecommendItemCellInclude3;
  }

  @Override
  @NonNull
  public StreamRecommendViewPagerPage getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamListRecommendPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamListRecommendPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stream_list_recommend_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamListRecommendPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root of the wrong class throws
      // ClassCastException even when every child exists.
      StreamRecommendViewPagerPage streamListRecommendCellRoot = (StreamRecommendViewPagerPage) rootView;

      id = R.id.stream_list_recommend_item_cell_include1;
      View streamListRecommendItemCellInclude1 = ViewBindings.findChildViewById(rootView, id);
      if (streamListRecommendItemCellInclude1 == null) {
        break missingId;
      }
      // The included view must be a LinearLayout with all five cell children. If a child inside it
      // is missing, the inner bind throws its own NullPointerException naming the inner id, and
      // the later includes are never looked up.
      StreamListRecommendItemCellBinding binding_streamListRecommendItemCellInclude1 = StreamListRecommendItemCellBinding.bind(streamListRecommendItemCellInclude1);

      id = R.id.stream_list_recommend_item_cell_include2;
      View streamListRecommendItemCellInclude2 = ViewBindings.findChildViewById(rootView, id);
      if (streamListRecommendItemCellInclude2 == null) {
        break missingId;
      }
      StreamListRecommendItemCellBinding binding_streamListRecommendItemCellInclude2 = StreamListRecommendItemCellBinding.bind(streamListRecommendItemCellInclude2);

      id = R.id.stream_list_recommend_item_cell_include3;
      View streamListRecommendItemCellInclude3 = ViewBindings.findChildViewById(rootView, id);
      if (streamListRecommendItemCellInclude3 == null) {
        break missingId;
      }
      StreamListRecommendItemCellBinding binding_streamListRecommendItemCellInclude3 = StreamListRecommendItemCellBinding.bind(streamListRecommendItemCellInclude3);

      // Stores the three nested bindings rather than the raw include views, which stay reachable
      // through each binding's getRoot().
      return new StreamListRecommendPageBinding((StreamRecommendViewPagerPage) rootView,
          streamListRecommendCellRoot, binding_streamListRecommendItemCellInclude1,
          binding_streamListRecommendItemCellInclude2, binding_streamListRecommendItemCellInclude3);
    }
    // Reached only when an include id itself is absent. For example, with include2 missing, id is
    // stream_list_recommend_item_cell_include2 and cell 1 has already been bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
