package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.MarkLikeUser;

/**
 * DataBinding用レイアウト
 * 
 * ItemLikeListのレイアウトファイル
 * 
 */
public abstract class ItemLikeListBinding extends ViewDataBinding {

	// @formatter:off
	@Bindable
    protected MarkLikeUser mBoundObject;

    /**
     * The follow button. It is mapped by id only and is not touched by this binding.
     */
    @NonNull
    public final ImageView btnFollow;
    @NonNull
    public final TextView carName;
    @NonNull
    public final TextView followed;
    /**
     * The included loading header. It is null when the inflated layout has no next_loading view,
     * so callers must check before use.
     */
    @Nullable
    // 対応するビューが無い場合はnull
    public final SwiperefreshHeadLayoutBinding nextLoading;
    /**
     * The root of the row layout.
     */
    @NonNull
    public final FrameLayout recyclerItem;
    /**
     * Mapped by id only. The binding does not load an image into it.
     */
    @NonNull
    public final NoImageAsyncImageView userImageUrl;
    @NonNull
    public final RelativeLayout userLabel;
    @NonNull
    public final TextView userName;
    /**
     * Mapped by id only, left for callers to fill.
     */
    @NonNull
    public final LinearLayout variableArea;

    /**
     * プロテクトコンストラクタ
     * 
     * @param bindingComponent binding component
     * @param root root
     * @param localFieldCount local field count
     * @param btnFollow btnFollow
     * @param carName carName
     * @param followed followed
     * @param nextLoading nextLoading
     * @param recyclerItem recyclerItem
     * @param userImageUrl userImageUrl
     * @param userLabel userLabel
     * @param userName userName
     * @param variableArea variableArea
     */
    protected ItemLikeListBinding(@NonNull final Object bindingComponent, @NonNull final View root, final int localFieldCount, @NonNull final ImageView btnFollow, @NonNull final TextView carName, @NonNull final TextView followed, @Nullable final SwiperefreshHeadLayoutBinding nextLoading, @NonNull final FrameLayout recyclerItem, @NonNull final NoImageAsyncImageView userImageUrl, @NonNull final RelativeLayout userLabel, @NonNull final TextView userName, @NonNull final LinearLayout variableArea) {
        // Only carName and userName get values from the bound object. The other views are exposed
        // for callers to drive.
        super(bindingComponent, root, localFieldCount);
        this.btnFollow = btnFollow;
        this.carName = carName;
        this.followed = followed;
        this.nextLoading = nextLoading;
        this.recyclerItem = recyclerItem;
        this.userImageUrl = userImageUrl;
        this.userLabel = userLabel;
        this.userName = userName;
        this.variableArea = variableArea;
    }



    /**
     * View Modelを取得
     * 
     * @return View Model
     */
    @Nullable
    public MarkLikeUser getBoundObject() {
        // Returns null until setBoundObject is called, and after it is called with null.
        return mBoundObject;
    }
	// @formatter:on

    /**
     * DataBinding用焼き変え
     * 
     * @param inflater
     * @param root
     * @param attachToRoot
     * @return binding view
     */
    @NonNull
    public static ItemLikeListBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup root, final boolean attachToRoot) {
        // Uses the app-wide default component. The three-argument overload is the one to call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBinding用焼き付け
     * 
     * @param inflater
     * @param root
     * @param attachToRoot
     * @param bindingComponent
     * @return binding view
     */
    @NonNull
    @Deprecated
    public static ItemLikeListBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup root, final boolean attachToRoot, @NonNull final Object bindingComponent) {
        // The cast holds only while R.layout.item_like_list produces an ItemLikeListBinding.
        return (ItemLikeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_like_list, root, attachToRoot, bindingComponent);
    }

    /**
     * DataBinding用Inflater
     * 
     * @param inflater
     * @return binding view
     */
    @NonNull
    public static ItemLikeListBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBinding用Inflater
     * 
     * @param inflater
     * @param bindingComponent
     * @return binding view
     */
    @NonNull
    @Deprecated
    public static ItemLikeListBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final Object bindingComponent) {
        // A null root together with attachToRoot false returns a detached view.
        return (ItemLikeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_like_list, null, false, bindingComponent);
    }

    /**
     * DataBinding用Binder
     * 
     * @param view
     * @return binding view
     */
    @NonNull
    public static ItemLikeListBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBinding用Binder
     * 
     * @param view
     * @param bindingComponent
     * @return binding view
     */
    @NonNull
    @Deprecated
    public static ItemLikeListBinding bind(@NonNull final View view, @NonNull final Object bindingComponent) {
        // The view must be the root of an item_like_list layout.
        return (ItemLikeListBinding) bind(bindingComponent, view, R.layout.item_like_list);
    }

    /**
     * View Modelを設定
     * 
     * @param BoundObject 適用したいView Model
     */
    public abstract void setBoundObject(@Nullable MarkLikeUser BoundObject);

}
