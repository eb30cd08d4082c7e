/*
 * Abstract binding type for the include_layout_divider layout. It exposes a click listener, a text
 * string and a check flag as bindable fields, each with a getter and an abstract setter. Every
 * static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.include_layout_divider. The overloads without a component pass DataBindingUtil's
 * default component. IncludeLayoutDividerBindingImpl implements the setters.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;

public abstract class IncludeLayoutDividerBinding extends ViewDataBinding {

    @NonNull
    public static IncludeLayoutDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeLayoutDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeLayoutDividerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeLayoutDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return (IncludeLayoutDividerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_layout_divider, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static IncludeLayoutDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // A null parent with false means the view is not attached, and no parent layout parameters
        // are applied to its root.
        return (IncludeLayoutDividerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_layout_divider, null, false, component);
    }
    @Deprecated
    @NonNull
    public static IncludeLayoutDividerBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // Wraps an already-inflated view instead of inflating a new one.
        return (IncludeLayoutDividerBinding)bind(component, view, R.layout.include_layout_divider);
    }

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);

    @Nullable
    public java.lang.String getText() {
        return mText;
    }
    public abstract void setText(@Nullable java.lang.String Text);

    /**
     * mCheck is a primitive boolean field, so this returns false until setCheck runs.
     */
    public boolean getCheck() {
        return mCheck;
    }
    public abstract void setCheck(boolean Check);

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the Impl passes 0.
     */
    protected IncludeLayoutDividerBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    @Bindable
    protected @Nullable android.view.View.OnClickListener mOnClick;
    @Bindable
    protected @Nullable java.lang.String mText;
    /**
     * The fields are protected so the subclass setters can write them before requesting a rebind.
     */
    @Bindable
    protected boolean mCheck;
}
