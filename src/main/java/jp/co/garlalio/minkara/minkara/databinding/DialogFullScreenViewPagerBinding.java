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
import jp.co.garlalio.minkara.minkarakt.view.common.dialog.SmartDialogUtils;
import jp.co.garlalio.minkara.minkarakt.view.common.viewpager.FixedViewPager;
import jp.co.garlalio.minkara.minkarakt.view.common.viewpager.ViewPagerIndicator;

 /**
  * Base for the dialog_full_screen_view_pager binding. It exposes the pager and its indicator, and
  * the concrete subclass supplies setView.
  */
 public abstract class DialogFullScreenViewPagerBinding extends ViewDataBinding {

 @NonNull
 public final ViewPagerIndicator indicator;

 @NonNull
 public final FixedViewPager viewPager;

 /**
  * The fragment that receives clicks. It is null until setView is called, and while it is null,
  * clicks do nothing.
  */
 @Bindable
 protected SmartDialogUtils.FullScreenViewPagerDialog.FullScreenViewPagerDialogFragment mView;
 /**
  * The pager and indicator arrive already found by id; the subclass looks them up and passes them
  * in.
  */
 protected DialogFullScreenViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPagerIndicator indicator, FixedViewPager viewPager) {
  super(_bindingComponent, _root, _localFieldCount);        this.indicator = indicator;
        this.viewPager = viewPager;
 }

 /**
  * Implementations store the value in mView and request a rebind; getView only returns that field.
  */
 public abstract void setView(@Nullable SmartDialogUtils.FullScreenViewPagerDialog.FullScreenViewPagerDialogFragment view);

 @Nullable
 public SmartDialogUtils.FullScreenViewPagerDialog.FullScreenViewPagerDialogFragment getView() {        return mView;
 }

 /**
 * Inflates the layout.
 * @param inflater layout inflater
 * @param root parent view
 * @param attachToRoot attach to the parent view
 * @return the binding
 */
 @NonNull
 public static DialogFullScreenViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }
 /**
 * Inflates the layout.
 * @param inflater layout inflater
 * @param root parent view
 * @param attachToRoot attach to the parent view
 * @param component binding component
 * @return the binding
 */
 @NonNull
 @Deprecated
 public static DialogFullScreenViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {        return ViewDataBinding.<DialogFullScreenViewPagerBinding>inflateInternal(inflater, R.layout.dialog_full_screen_view_pager, root, attachToRoot, component);
 }
 /**
 * Inflates the layout.
 * @param inflater layout inflater
 * @return the binding
 */
 @NonNull
 public static DialogFullScreenViewPagerBinding inflate(@NonNull LayoutInflater inflater) {        return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }
 /**
 * Inflates the layout.
 * @param inflater layout inflater
 * @param component binding component
 * @return the binding
 */
 @NonNull
 @Deprecated
 public static DialogFullScreenViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the layout's own root is returned unattached.
        return ViewDataBinding.<DialogFullScreenViewPagerBinding>inflateInternal(inflater, R.layout.dialog_full_screen_view_pager, null, false, component);
 }
 /**
 * Binds an inflated layout.
 * @param view layout root view
 * @return the binding
 */
 @NonNull
 public static DialogFullScreenViewPagerBinding bind(@NonNull View view) {        return bind(view, DataBindingUtil.getDefaultComponent());
 }
 /**
 * Binds an inflated layout.
 * @param view layout root view
 * @param component binding component
 * @return the binding
 */
 @NonNull
 @Deprecated
 public static DialogFullScreenViewPagerBinding bind(@NonNull View view, @Nullable Object component) {        return (DialogFullScreenViewPagerBinding)bind(component, view, R.layout.dialog_full_screen_view_pager);
 }}
