/*
 * Abstract binding for the dialog_full_screen_chack_layout layout that exposes its three id'd
 * views and holds one bindable variable, the check dialog fragment. Callers get an instance from
 * the static inflate or bind methods, which pass through ViewDataBinding to the concrete subclass.
 * The subclass implements setView so that a new fragment is stored in mView and the views are
 * refreshed from it on the next binding pass.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.common.dialog.SmartDialogUtils;
import jp.co.garlalio.minkara.minkarakt.view.common.viewpager.FixedViewPager;
import jp.co.garlalio.minkara.minkarakt.view.common.viewpager.ViewPagerIndicator;

 public abstract class DialogFullScreenChackLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout btnSelectResister;

    @NonNull
    public final ViewPagerIndicator indicator;

    @NonNull
    public final FixedViewPager viewPager;

    /**
     * Read by getView and by the subclass when it refreshes the views; it is assigned only through
     * setView, never directly by callers.
     */
    @Bindable
    protected SmartDialogUtils.FullScreenCheckViewPagerDialog.FullScreenCheckViewPagerDialogFragment mView;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to track for this layout;
     * the concrete subclass passes 1.
     */
    protected DialogFullScreenChackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnSelectResister, ViewPagerIndicator indicator, FixedViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelectResister = btnSelectResister;
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    /**
     * Implementations must store the fragment, mark the binding dirty and request a rebind, or the
     * views keep showing the old fragment's state.
     */
    public abstract void setView(@Nullable SmartDialogUtils.FullScreenCheckViewPagerDialog.FullScreenCheckViewPagerDialogFragment view);

    @Nullable
    public SmartDialogUtils.FullScreenCheckViewPagerDialog.FullScreenCheckViewPagerDialogFragment getView() {
        return mView;
    }

    @NonNull
    public static DialogFullScreenChackLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil, so callers need not supply
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
     * and returns the matching binding.
     */
    @NonNull
    @Deprecated
    public static DialogFullScreenChackLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {        return ViewDataBinding.<DialogFullScreenChackLayoutBinding>inflateInternal(inflater, R.layout.dialog_full_screen_chack_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFullScreenChackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument form with no parent and no attach, so the caller must add the root
     * view to a hierarchy itself.
     */
    @NonNull
    @Deprecated
    public static DialogFullScreenChackLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {        return ViewDataBinding.<DialogFullScreenChackLayoutBinding>inflateInternal(inflater, R.layout.dialog_full_screen_chack_layout, null, false, component);
    }

    @NonNull
    public static DialogFullScreenChackLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFullScreenChackLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_full_screen_chack_layout; a view from
        // another layout yields a different binding type.
        return (DialogFullScreenChackLayoutBinding)bind(component, view, R.layout.dialog_full_screen_chack_layout);
    }
}
