/*
 * Gives typed access to the note_detail_recommend_native_ad layout and its cell-data variable.
 * Every inflate and bind overload ends in ViewDataBinding with that layout id. The forms without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The abstract setCellData is
 * implemented by a subclass, and getCellData returns whatever that implementation stored in
 * mCellData.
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

import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailRecommendNativeAdCellData;

public abstract class NoteDetailRecommendNativeAdBinding extends ViewDataBinding {
    @Bindable
    protected NoteDetailRecommendNativeAdCellData mCellData;

    protected NoteDetailRecommendNativeAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Whether storing the cell also dirties or rebinds the views is left to the implementation.
     */
    public abstract void setCellData(@Nullable NoteDetailRecommendNativeAdCellData cellData);

    @Nullable
    public NoteDetailRecommendNativeAdCellData getCellData() {
        return mCellData;
    }

    /**
     * With attachToRoot false, a non-null root only supplies layout params to the inflated view.
     * With true, the view is also added to root.
     */
    @NonNull
    public static NoteDetailRecommendNativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NoteDetailRecommendNativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<NoteDetailRecommendNativeAdBinding>inflateInternal(inflater, jp.co.garlalio.minkara.minkara.R.layout.note_detail_recommend_native_ad, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NoteDetailRecommendNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the root view gets no layout params from a
     * parent.
     */
    @Deprecated
    @NonNull
    public static NoteDetailRecommendNativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<NoteDetailRecommendNativeAdBinding>inflateInternal(inflater, jp.co.garlalio.minkara.minkara.R.layout.note_detail_recommend_native_ad, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated view of this layout, using the default component, instead of
     * creating new views.
     */
    public static NoteDetailRecommendNativeAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NoteDetailRecommendNativeAdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (NoteDetailRecommendNativeAdBinding)bind(bindingComponent, view, jp.co.garlalio.minkara.minkara.R.layout.note_detail_recommend_native_ad);
    }
}
