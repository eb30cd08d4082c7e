/*
 * Binds the stream_list_recommend_user layout. Its root is a StreamRecommendViewPagerPage that
 * holds two included cells, and each cell gets its own StreamListRecommendUserCellBinding. Both
 * inflate overloads end in bind, which finds the two include IDs under the root and binds each one
 * through the cell binding's bind before it builds this object. If either include is missing, bind
 * throws a NullPointerException that names the ID.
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

public final class StreamListRecommendUserBinding implements ViewBinding {
  @NonNull
  private final StreamRecommendViewPagerPage rootView;

  /**
   * Binding for the first included cell, so its views are reached through this field rather than
   * by searching the root again.
   */
  @NonNull
  public final StreamListRecommendUserCellBinding streamListRecommendItemCellInclude1;

  @NonNull
  public final StreamListRecommendUserCellBinding streamListRecommendItemCellInclude2;

  private StreamListRecommendUserBinding(@NonNull StreamRecommendViewPagerPage rootView,
      @NonNull StreamListRecommendUserCellBinding streamListRecommendItemCellInclude1,
      @NonNull StreamListRecommendUserCellBinding streamListRecommendItemCellInclude2) {
    this.rootView = rootView;
    this.streamListRecommendItemCellInclude1 = streamListRecommendItemCellInclude1;
    this.streamListRecommendItemCellInclude2 = streamListRecommendItemCellInclude2;
  }

  @Override
  @NonNull
  public StreamRecommendViewPagerPage getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamListRecommendUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root by hand when attachToParent is true, so
   * parent must then be non-null or addView throws NullPointerException; a non-null parent with
   * false still supplies layout params during inflation.
   */
  @NonNull
  public static StreamListRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stream_list_recommend_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamListRecommendUserBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup record its ID and jump past the return to the one
    // error path; lookups run in order, so only the first missing ID is reported.
    missingId: {
      View streamListRecommendItemCellInclude1 = ViewBindings.findChildViewById(rootView, R.id.stream_list_recommend_item_cell_include1);
      if (streamListRecommendItemCellInclude1 == null) {
        id = R.id.stream_list_recommend_item_cell_include1;
        break missingId;
      }
      StreamListRecommendUserCellBinding binding_streamListRecommendItemCellInclude1 = StreamListRecommendUserCellBinding.bind(streamListRecommendItemCellInclude1);

      View streamListRecommendItemCellInclude2 = ViewBindings.findChildViewById(rootView, R.id.stream_list_recommend_item_cell_include2);
      if (streamListRecommendItemCellInclude2 == null) {
        id = R.id.stream_list_recommend_item_cell_include2;
        break missingId;
      }
      StreamListRecommendUserCellBinding binding_streamListRecommendItemCellInclude2 = StreamListRecommendUserCellBinding.bind(streamListRecommendItemCellInclude2);

      // The cast throws ClassCastException if the bound view is not a
      // StreamRecommendViewPagerPage.
      return new StreamListRecommendUserBinding((StreamRecommendViewPagerPage) rootView,
          binding_streamListRecommendItemCellInclude1, binding_streamListRecommendItemCellInclude2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
