package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.OgTagListItem;

/**
 * DataBinding用レイアウト
 * 
 * ItemOgTextのレイアウトファイル
 * 
 */
public abstract class ItemOgTextBinding extends ViewDataBinding {

	// @formatter:off
	@Bindable
    protected OgTagListItem mViewModel;


    /**
     * プロテクトコンストラクタ
     * 
     * @param bindingComponent binding component
     * @param root root
     * @param localFieldCount local field count
     */
    protected ItemOgTextBinding(@NonNull final Object bindingComponent, @NonNull final View root, final int localFieldCount) {
        // No views are exposed and only the bound item is kept. Any observable slots depend on the
        // subclass.
        super(bindingComponent, root, localFieldCount);
    }



    /**
     * View Modelを取得
     * 
     * @return View Model
     */
    @Nullable
    public OgTagListItem getViewModel() {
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
    public static ItemOgTextBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup root, final boolean attachToRoot) {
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
    public static ItemOgTextBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup root, final boolean attachToRoot, @NonNull final Object bindingComponent) {
        // The cast holds only while R.layout.item_og_text produces an ItemOgTextBinding.
        return (ItemOgTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_og_text, root, attachToRoot, bindingComponent);
    }

    /**
     * DataBinding用Inflater
     * 
     * @param inflater
     * @return binding view
     */
    @NonNull
    public static ItemOgTextBinding inflate(@NonNull final LayoutInflater inflater) {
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
    public static ItemOgTextBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final Object bindingComponent) {
        // A null root together with attachToRoot false returns a detached view.
        return (ItemOgTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_og_text, null, false, bindingComponent);
    }

    /**
     * DataBinding用Binder
     * 
     * @param view
     * @return binding view
     */
    @NonNull
    public static ItemOgTextBinding bind(@NonNull final View view) {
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
    public static ItemOgTextBinding bind(@NonNull final View view, @NonNull final Object bindingComponent) {
        // The view must be the root of an item_og_text layout.
        return (ItemOgTextBinding) bind(bindingComponent, view, R.layout.item_og_text);
    }

    /**
     * View Modelを設定
     * 
     * @param ViewModel 適用したいView Model
     */
    public abstract void setViewModel(@Nullable OgTagListItem ViewModel);

}
