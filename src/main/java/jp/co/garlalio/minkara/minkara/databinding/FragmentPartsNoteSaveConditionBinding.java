/*
 * Abstract data binding base for the parts note save condition layout. It holds eight non-null
 * views from the layout and a bindable view model reference, while a generated subclass supplies
 * setViewModel and the binding logic. The static inflate and bind overloads go through
 * ViewDataBinding, using the default component or a given one, and cast the result to this type.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.viewmodel.partsnote.PartsNoteSaveConditionViewModel;

/**
 * Base class for fragment_parts_note_save_condition.xml.
 */
public abstract class FragmentPartsNoteSaveConditionBinding extends ViewDataBinding {
    
    @NonNull
    public final Button closeButton;
    
    @NonNull
    public final TextView noSaveCondition;
    
    @NonNull
    public final TextView noSearchHistory;
    
    @NonNull
    public final LinearLayout saveConditionArea;
    
    @NonNull
    public final TextView saveConditionTitle;
    
    @NonNull
    public final ScrollView scrollView;
    
    @NonNull
    public final LinearLayout searchHistoryArea;
    
    @NonNull
    public final TextView searchHistoryTitle;
    
    /**
     * Written only by the subclass's setViewModel and read back by getViewModel; it stays null
     * until set.
     */
    @Bindable
    protected PartsNoteSaveConditionViewModel mViewModel;
    
    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed local fields; the
     * subclass passes zero.
     */
    protected FragmentPartsNoteSaveConditionBinding(Object _bindingComponent,
            View _root, int _localFieldCount, Button closeButton, TextView noSaveCondition,
            TextView noSearchHistory, LinearLayout saveConditionArea, TextView saveConditionTitle,
            ScrollView scrollView, LinearLayout searchHistoryArea, TextView searchHistoryTitle) {
        
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.noSaveCondition = noSaveCondition;
        this.noSearchHistory = noSearchHistory;
        this.saveConditionArea = saveConditionArea;
        this.saveConditionTitle = saveConditionTitle;
        this.scrollView = scrollView;
        this.searchHistoryArea = searchHistoryArea;
        this.searchHistoryTitle = searchHistoryTitle;
    }
    
    public abstract void setViewModel(@Nullable PartsNoteSaveConditionViewModel viewModel);
    
    @Nullable
    public PartsNoteSaveConditionViewModel getViewModel() {
        return mViewModel;
    }
    
    @NonNull
    public static FragmentPartsNoteSaveConditionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's process-wide default component, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static FragmentPartsNoteSaveConditionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout and binds it; the cast relies on this layout mapping
        // to a subclass of this type.
        return (FragmentPartsNoteSaveConditionBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_parts_note_save_condition, root, attachToRoot, component);
    }
    
    @NonNull
    public static FragmentPartsNoteSaveConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static FragmentPartsNoteSaveConditionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the overload with a parent, but with no parent and no attach, so the root gets
        // no parent layout params.
        return (FragmentPartsNoteSaveConditionBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_parts_note_save_condition, null, false, component);
    }
    
    @NonNull
    public static FragmentPartsNoteSaveConditionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static FragmentPartsNoteSaveConditionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Calls ViewDataBinding's protected bind with the layout id to build the binding for a
        // view that is already inflated.
        return (FragmentPartsNoteSaveConditionBinding) bind(component, view,
                R.layout.fragment_parts_note_save_condition);
    }
}
