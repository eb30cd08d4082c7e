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
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.MarkLikeUser;

/**
 * DataBinding用レイアウト
 * 
 * ItemLikeのレイアウトファイル
 * 
 */
public abstract class ItemLikeBinding extends ViewDataBinding {

	// @formatter:off
	@Bindable
    protected MarkLikeUser mViewModel;

    /**
     * The icon view that ItemLikeBindingImpl fills from the user's thumbnail URL.
     */
    @NonNull
    public final ImageView itemLikeUserIcon;

    /**
     * プロテクトコンストラクタ
     * 
     * @param bindingComponent binding component
     * @param root root
     * @param localFieldCount local field count
     * @param itemLikeUserIcon ユーザーアイコン
     */
    protected ItemLikeBinding(@NonNull final Object bindingComponent, @NonNull final View root, final int localFieldCount, @NonNull final ImageView itemLikeUserIcon) {
        // localFieldCount is the number of observable slots the subclass may register.
        // ItemLikeBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.itemLikeUserIcon = itemLikeUserIcon;
    }



    /**
     * View Modelを取得
     * 
     * @return View Model
     */
    @Nullable
    public MarkLikeUser getViewModel() {
        // Returns null until setViewModel is called, and after it is called with null.
        return mViewModel;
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
    public static ItemLikeBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup root, final boolean attachToRoot) {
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
    public static ItemLikeBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup root, final boolean attachToRoot, @NonNull final Object bindingComponent) {
        // The cast holds only while R.layout.item_like produces an ItemLikeBinding.
        return (ItemLikeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_like, root, attachToRoot, bindingComponent);
    }

    /**
     * DataBinding用Inflater
     * 
     * @param inflater
     * @return binding view
     */
    @NonNull
    public static ItemLikeBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container.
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
    public static ItemLikeBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final Object bindingComponent) {
        // A null root together with attachToRoot false returns a detached view.
        return (ItemLikeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_like, null, false, bindingComponent);
    }

    /**
     * DataBinding用Binder
     * 
     * @param view
     * @return binding view
     */
    @NonNull
    public static ItemLikeBinding bind(@NonNull final View view) {
        // The view must be the root of an item_like layout.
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
    public static ItemLikeBinding bind(@NonNull final View view, @NonNull final Object bindingComponent) {
        // The layout id tells the binder which binding class to create for the view.
        return (ItemLikeBinding) bind(bindingComponent, view, R.layout.item_like);
    }

    /**
     * View Modelを設定
     * 
     * @param viewModel 適用したいView Model
     */
    public abstract void setViewModel(@Nullable MarkLikeUser viewModel);

}
