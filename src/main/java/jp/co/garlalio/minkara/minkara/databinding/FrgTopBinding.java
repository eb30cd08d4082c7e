/*
 * Declares the binding for the top layout. It exposes as final fields the app bar, the
 * MenuDrawerLayout root, the edit-tab button, the header, the tab bar, two menu images and the
 * ViewPager, plus the bindings of two included layouts. A TopFragment can be stored as the
 * bindable view variable. Every static inflate and bind overload resolves to frg_top, passing the
 * default binding component when none is given.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.tab.TopFragment;
import jp.co.garlalio.minkara.minkarakt.view.menu.MenuDrawerLayout;

public abstract class FrgTopBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final MenuDrawerLayout drawerLayout;
    @NonNull
    public final Button editTab;
    @NonNull
    public final FrameLayout header;
    /**
     * Nullable because the concrete subclass builds this only when the included main_menu_drawer
     * view was found.
     */
    @Nullable
    public final MainMenuBinding mainMenuDrawer;
    /**
     * The same rule applies to the included post-menu button layout.
     */
    @Nullable
    public final PostMenuButtonBinding postMenuButtonBase;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ImageButton topBtnMenu;
    @NonNull
    public final ImageView topBtnMenuPromotion;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected TopFragment mView;

    /**
     * Each field is assigned once here and never changes; the parameter order must match the
     * subclass's super call.
     */
    protected FrgTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , MenuDrawerLayout drawerLayout
        , Button editTab
        , FrameLayout header
        , MainMenuBinding mainMenuDrawer
        , PostMenuButtonBinding postMenuButtonBase
        , TabLayout tabLayout
        , ImageButton topBtnMenu
        , ImageView topBtnMenuPromotion
        , ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.drawerLayout = drawerLayout;
        this.editTab = editTab;
        this.header = header;
        this.mainMenuDrawer = mainMenuDrawer;
        this.postMenuButtonBase = postMenuButtonBase;
        this.tabLayout = tabLayout;
        this.topBtnMenu = topBtnMenu;
        this.topBtnMenuPromotion = topBtnMenuPromotion;
        this.viewPager = viewPager;
    }
    /**
     * getView returns whatever was last stored, which is null until setView runs.
     */
    public abstract void setView(@Nullable TopFragment view);
    @Nullable
    public TopFragment getView() {
        return mView;
    }

    @NonNull
    public static FrgTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component; the four-argument overload does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FrgTopBinding>inflateInternal(inflater, R.layout.frg_top, root, attachToRoot, component);
    }
    @NonNull
    public static FrgTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the result is attached to nothing.
        return ViewDataBinding.<FrgTopBinding>inflateInternal(inflater, R.layout.frg_top, null, false, component);
    }
    public static FrgTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrgTopBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from frg_top.
        return (FrgTopBinding)bind(component, view, R.layout.frg_top);
    }
}
