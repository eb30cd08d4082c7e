/*
 * Holds typed references to the four image views of the ranking list item layout, together with
 * the RankingItem bound to it. Static factories either inflate
 * R.layout.car_model_top_ranking_list_item_view or attach to a view already inflated from it, and
 * each casts the result to this type. The non-deprecated overloads fill in DataBindingUtil's
 * default component and delegate to the deprecated ones, which take the component explicitly. A
 * subclass supplies setBoundObject, while getBoundObject just reads mBoundObject.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;
import jp.co.garlalio.minkara.minkarakt.view.carModel.CarModelTopRecyclerViewAdapterItem;

public abstract class CarModelTopRankingListItemViewBinding extends ViewDataBinding {
  @NonNull
  public final NoImageAsyncImageView firstThumbnailImage;

  @NonNull
  public final ImageView rankingRankIconImage;

  @NonNull
  public final ImageView rankingStatusIconImage;

  @NonNull
  public final NoImageAsyncImageView secondThumbnailImage;

  @Bindable
  protected CarModelTopRecyclerViewAdapterItem.RankingItem mBoundObject;

  protected CarModelTopRankingListItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoImageAsyncImageView firstThumbnailImage,
      ImageView rankingRankIconImage, ImageView rankingStatusIconImage,
      NoImageAsyncImageView secondThumbnailImage) {
    // _localFieldCount tells the base binding how many observable fields the subclass may register
    // listeners on.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstThumbnailImage = firstThumbnailImage;
    this.rankingRankIconImage = rankingRankIconImage;
    this.rankingStatusIconImage = rankingStatusIconImage;
    this.secondThumbnailImage = secondThumbnailImage;
  }

  public abstract void setBoundObject(@Nullable CarModelTopRecyclerViewAdapterItem.RankingItem boundObject);

  @Nullable
  public CarModelTopRecyclerViewAdapterItem.RankingItem getBoundObject() {
    return mBoundObject;
  }

  @NonNull
  public static CarModelTopRankingListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component on DataBindingUtil may be null, in which case no custom component is
    // used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarModelTopRankingListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, and a null root gives none.
    return ViewDataBinding.<CarModelTopRankingListItemViewBinding>inflateInternal(inflater, R.layout.car_model_top_ranking_list_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static CarModelTopRankingListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarModelTopRankingListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is inflated unattached and without parent layout
    // parameters.
    return ViewDataBinding.<CarModelTopRankingListItemViewBinding>inflateInternal(inflater, R.layout.car_model_top_ranking_list_item_view, null, false, component);
  }

  public static CarModelTopRankingListItemViewBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarModelTopRankingListItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind looks up the binding for this layout id on the given view, and its result
    // is cast to this class.
    return (CarModelTopRankingListItemViewBinding)bind(component, view, R.layout.car_model_top_ranking_list_item_view);
  }
}
