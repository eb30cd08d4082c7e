/*
 * Declares the views and bound CarEditSecondItem of the car_edit_second_item layout, plus static
 * factories that inflate or bind that layout. A subclass receives the views, already found in the
 * inflated tree, through the protected constructor. It implements setBoundObject to store the item
 * and push it into those views. getBoundObject returns whatever was last stored in mBoundObject.
 */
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

/**
 * Instances come from inflate or bind rather than from direct construction, since the only
 * constructor is protected.
 */
public abstract class CarEditSecondItemBinding extends ViewDataBinding
{
    @NonNull
    public final android.widget.TextView carEditNextInspectionDate;
    @NonNull
    public final android.widget.FrameLayout carEditNextInspectionDateValue;
    @NonNull
    public final android.widget.TextView carEditNickname;
    @NonNull
    public final android.widget.EditText carEditNicknameValue;
    @NonNull
    public final android.widget.TextView carEditOwnDate;
    @NonNull
    public final android.widget.TextView carEditOwnDateText;
    @NonNull
    public final android.widget.FrameLayout carEditOwnFromDate;
    @NonNull
    public final android.widget.FrameLayout carEditOwnToDate;
    @Bindable
    protected jp.co.garlalio.minkara.minkarakt.view.caredit.CarEditSecondItem mBoundObject;

    /**
     * _localFieldCount is the number of observable slots the subclass will register; each view
     * argument is stored in the matching final field.
     */
    protected CarEditSecondItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView carEditNextInspectionDate
        , android.widget.FrameLayout carEditNextInspectionDateValue
        , android.widget.TextView carEditNickname
        , android.widget.EditText carEditNicknameValue
        , android.widget.TextView carEditOwnDate
        , android.widget.TextView carEditOwnDateText
        , android.widget.FrameLayout carEditOwnFromDate
        , android.widget.FrameLayout carEditOwnToDate
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.carEditNextInspectionDate = carEditNextInspectionDate;
        this.carEditNextInspectionDateValue = carEditNextInspectionDateValue;
        this.carEditNickname = carEditNickname;
        this.carEditNicknameValue = carEditNicknameValue;
        this.carEditOwnDate = carEditOwnDate;
        this.carEditOwnDateText = carEditOwnDateText;
        this.carEditOwnFromDate = carEditOwnFromDate;
        this.carEditOwnToDate = carEditOwnToDate;
    }

    public abstract void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.caredit.CarEditSecondItem BoundObject);

    @Nullable
    public jp.co.garlalio.minkara.minkarakt.view.caredit.CarEditSecondItem getBoundObject() {
        return mBoundObject;
    }

    /**
     * The overloads without a component use DataBindingUtil.getDefaultComponent() and forward to
     * the deprecated overloads that take one. Each of those casts the result of inflateInternal or
     * bind for R.layout.car_edit_second_item to this type.
     */
    @NonNull
    public static CarEditSecondItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarEditSecondItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent)
    {
        return (CarEditSecondItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.car_edit_second_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CarEditSecondItemBinding inflate(@NonNull LayoutInflater inflater)
    {
        // Passes a null root and attachToRoot false, so the caller must add the returned root view
        // to a parent itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarEditSecondItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent)
    {
        return (CarEditSecondItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.car_edit_second_item, null, false, bindingComponent);
    }
    @NonNull
    public static CarEditSecondItemBinding bind(@NonNull View view)
    {
        // bind attaches a binding to a view already inflated from car_edit_second_item instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarEditSecondItemBinding bind(@NonNull View view, @Nullable Object bindingComponent)
    {
        return (CarEditSecondItemBinding)bind(bindingComponent, view, R.layout.car_edit_second_item);
    }
}
