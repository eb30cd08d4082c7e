/*
 * Exposes the views of the activity_parts_detail layout as typed final fields, together with two
 * bindable variables: a PartsDetailViewModel and the PartsDetailActivity that hosts it. An
 * instance comes from the static inflate methods, which build the hierarchy from
 * R.layout.activity_parts_detail, or from bind, which wraps a hierarchy that already exists. Both
 * paths go through ViewDataBinding helpers, and because this class is abstract the object they
 * return is a concrete subclass. The constructor stores every view it is handed, so each field
 * points at the same view for the life of the binding. The subclass supplies the setters, while
 * the getters read the protected fields they share with it.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.common.framelayout.bottomnavi.BottomNaviView;
import jp.co.garlalio.minkara.minkarakt.view.common.viewgroup.flow.FlowLayout;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.PartsDetailActivity;
import jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.detail.PartsDetailViewModel;

public abstract class ActivityPartsDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView additionalImageView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BottomNaviView bottomNavi;

  @NonNull
  public final ImageView btnFollow;

  @NonNull
  public final FrameLayout clipCount;

  @NonNull
  public final TextView commentClose;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final RecyclerView commentListView;

  @NonNull
  public final RelativeLayout commentOpen;

  @NonNull
  public final TextView commentOpenText;

  @NonNull
  public final FrameLayout commentOtherBtn;

  @NonNull
  public final LinearLayout commentWriteBtn;

  /**
   * The two included sub-layouts are held as their own binding objects rather than as plain views,
   * so views inside them are reached through these objects and not through fields of this class.
   */
  @NonNull
  public final FrgDetailFootter4btnBinding detailLayoutFootter4btn;

  @NonNull
  public final DetailShareMenuBinding detailLayoutShareMenu;

  @NonNull
  public final FloatingActionButton likeBtn1;

  @NonNull
  public final ConstraintLayout likeCount;

  @NonNull
  public final FrameLayout likeCountPrev;

  @NonNull
  public final TextView likeCountTextView;

  @NonNull
  public final RecyclerView likeList;

  @NonNull
  public final ImageView likeListOther;

  @NonNull
  public final LinearLayout likeListView;

  @NonNull
  public final FrameLayout likeView;

  @NonNull
  public final LinearLayout mainTextLayout;

  @NonNull
  public final ImageView mint;

  @NonNull
  public final LinearLayout nextBtn;

  @NonNull
  public final FloatingActionButton partsDetailClipBtn;

  @NonNull
  public final LinearLayout partsDetailClipBtnArea;

  @NonNull
  public final TextView partsDetailClipCountPoptip;

  @NonNull
  public final CoordinatorLayout partsDetailCoordinatorLayout;

  @NonNull
  public final ImageView partsDetailPlusLogo;

  @NonNull
  public final NestedScrollView partsDetailScrollView;

  @NonNull
  public final TextView partsDetailUserName;

  @NonNull
  public final FrameLayout partsDetailView;

  @NonNull
  public final ImageButton partsDetailWriterDetailFollowButton;

  @NonNull
  public final ImageView partsDetailWriterDetailPlusIcon;

  @NonNull
  public final TextView partsDetailWriterDetailTitle;

  @NonNull
  public final ImageView partsDetailWriterDetailUserIcon;

  @NonNull
  public final TextView partsDetailWriterDetailUserName;

  /**
   * Three separate ad views, one per placement, so each placement can be configured or shown on
   * its own without touching the others.
   */
  @NonNull
  public final AdManagerAdView partsPublisherAdViewEndOfMainText;

  @NonNull
  public final AdManagerAdView partsPublisherAdViewOnBottom;

  @NonNull
  public final AdManagerAdView partsPublisherAdViewOnComment;

  @NonNull
  public final LinearLayout prevBtn;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final RecyclerView relationPartsView;

  @NonNull
  public final FlowLayout tagView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final FrameLayout topView;

  @NonNull
  public final ProgressBar wheelImage;

  @Bindable
  protected PartsDetailViewModel mViewModel;

  @Bindable
  protected PartsDetailActivity mView;

  /**
   * Receives every view already resolved from the inflated hierarchy, in the same order as the
   * fields, and takes a nested binding object for each included sub-layout.
   */
  protected ActivityPartsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView additionalImageView, AppBarLayout appBar, BottomNaviView bottomNavi,
      ImageView btnFollow, FrameLayout clipCount, TextView commentClose, LinearLayout commentLayout,
      RecyclerView commentListView, RelativeLayout commentOpen, TextView commentOpenText,
      FrameLayout commentOtherBtn, LinearLayout commentWriteBtn,
      FrgDetailFootter4btnBinding detailLayoutFootter4btn,
      DetailShareMenuBinding detailLayoutShareMenu, FloatingActionButton likeBtn1,
      ConstraintLayout likeCount, FrameLayout likeCountPrev, TextView likeCountTextView,
      RecyclerView likeList, ImageView likeListOther, LinearLayout likeListView,
      FrameLayout likeView, LinearLayout mainTextLayout, ImageView mint, LinearLayout nextBtn,
      FloatingActionButton partsDetailClipBtn, LinearLayout partsDetailClipBtnArea,
      TextView partsDetailClipCountPoptip, CoordinatorLayout partsDetailCoordinatorLayout,
      ImageView partsDetailPlusLogo, NestedScrollView partsDetailScrollView,
      TextView partsDetailUserName, FrameLayout partsDetailView,
      ImageButton partsDetailWriterDetailFollowButton, ImageView partsDetailWriterDetailPlusIcon,
      TextView partsDetailWriterDetailTitle, ImageView partsDetailWriterDetailUserIcon,
      TextView partsDetailWriterDetailUserName, AdManagerAdView partsPublisherAdViewEndOfMainText,
      AdManagerAdView partsPublisherAdViewOnBottom, AdManagerAdView partsPublisherAdViewOnComment,
      LinearLayout prevBtn, RecyclerView recommendList, RecyclerView relationPartsView,
      FlowLayout tagView, Toolbar toolbar, TextView toolbarTitle, FrameLayout topView,
      ProgressBar wheelImage) {
    // Java requires this call first; it passes ViewDataBinding the binding component, the root
    // view, and how many observable local fields it must track. Every final field below must then
    // be assigned exactly once before the constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalImageView = additionalImageView;
    this.appBar = appBar;
    this.bottomNavi = bottomNavi;
    this.btnFollow = btnFollow;
    this.clipCount = clipCount;
    this.commentClose = commentClose;
    this.commentLayout = commentLayout;
    this.commentListView = commentListView;
    this.commentOpen = commentOpen;
    this.commentOpenText = commentOpenText;
    this.commentOtherBtn = commentOtherBtn;
    this.commentWriteBtn = commentWriteBtn;
    this.detailLayoutFootter4btn = detailLayoutFootter4btn;
    this.detailLayoutShareMenu = detailLayoutShareMenu;
    this.likeBtn1 = likeBtn1;
    this.likeCount = likeCount;
    this.likeCountPrev = likeCountPrev;
    this.likeCountTextView = likeCountTextView;
    this.likeList = likeList;
    this.likeListOther = likeListOther;
    this.likeListView = likeListView;
    this.likeView = likeView;
    this.mainTextLayout = mainTextLayout;
    this.mint = mint;
    this.nextBtn = nextBtn;
    this.partsDetailClipBtn = partsDetailClipBtn;
    this.partsDetailClipBtnArea = partsDetailClipBtnArea;
    this.partsDetailClipCountPoptip = partsDetailClipCountPoptip;
    this.partsDetailCoordinatorLayout = partsDetailCoordinatorLayout;
    this.partsDetailPlusLogo = partsDetailPlusLogo;
    this.partsDetailScrollView = partsDetailScrollView;
    this.partsDetailUserName = partsDetailUserName;
    this.partsDetailView = partsDetailView;
    this.partsDetailWriterDetailFollowButton = partsDetailWriterDetailFollowButton;
    this.partsDetailWriterDetailPlusIcon = partsDetailWriterDetailPlusIcon;
    this.partsDetailWriterDetailTitle = partsDetailWriterDetailTitle;
    this.partsDetailWriterDetailUserIcon = partsDetailWriterDetailUserIcon;
    this.partsDetailWriterDetailUserName = partsDetailWriterDetailUserName;
    this.partsPublisherAdViewEndOfMainText = partsPublisherAdViewEndOfMainText;
    this.partsPublisherAdViewOnBottom = partsPublisherAdViewOnBottom;
    this.partsPublisherAdViewOnComment = partsPublisherAdViewOnComment;
    this.prevBtn = prevBtn;
    this.recommendList = recommendList;
    this.relationPartsView = relationPartsView;
    this.tagView = tagView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.topView = topView;
    this.wheelImage = wheelImage;
  }

  /**
   * Left abstract so the subclass decides how the model is stored and when bound expressions are
   * re-evaluated; null is accepted, as the annotation allows, to clear the binding.
   */
  public abstract void setViewModel(@Nullable PartsDetailViewModel viewModel);

  @Nullable
  public PartsDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable PartsDetailActivity view);

  @Nullable
  public PartsDetailActivity getView() {
    return mView;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's app-wide default component,
   * which is null unless DataBindingUtil.setDefaultComponent was called earlier.
   */
  @NonNull
  public static ActivityPartsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and the caller must add binding.getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because it lets callers pass a binding component per call instead of using the
    // default. The layout id is fixed here, so this method always builds activity_parts_detail.
    return ViewDataBinding.<ActivityPartsDetailBinding>inflateInternal(inflater, R.layout.activity_parts_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent, so the layout's root has no parent to resolve its layout
    // parameters against until it is attached somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, matching the parent-less overload above.
    return ViewDataBinding.<ActivityPartsDetailBinding>inflateInternal(inflater, R.layout.activity_parts_detail, null, false, component);
  }

  @NonNull
  public static ActivityPartsDetailBinding bind(@NonNull View view) {
    // Wraps a view hierarchy that was already inflated, for example one set by the activity,
    // instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is tied to this class's layout id, and its result is cast to this type,
    // so the view passed in must come from activity_parts_detail.
    return (ActivityPartsDetailBinding)bind(component, view, R.layout.activity_parts_detail);
  }
}
