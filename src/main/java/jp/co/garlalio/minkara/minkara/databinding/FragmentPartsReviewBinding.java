/*
 * Abstract data binding base for the parts review layout, which holds one ExRecyclerView plus two
 * bindable variables: a PostPartsReviewViewModel and a PostPartsReviewFragment. A generated
 * subclass implements the two setters. The static inflate and bind overloads create that subclass
 * through ViewDataBinding and cast it to this type.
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
import jp.co.garlalio.minkara.minkarakt.view.partsreview.post.PostPartsReviewFragment;
import jp.co.garlalio.minkara.minkarakt.view.recyclerview.ExRecyclerView;
import jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.post.PostPartsReviewViewModel;

/**
 * Base class for fragment_parts_review.xml.
 */
public abstract class FragmentPartsReviewBinding extends ViewDataBinding {
    
    @NonNull
    public final ExRecyclerView recyclerView;
    
    /**
     * Both variables are written only by the subclass setters and stay null until set; the getters
     * return them as they are.
     */
    @Bindable
    protected PostPartsReviewViewModel mViewModel;
    
    @Bindable
    protected PostPartsReviewFragment mView;
    
    protected FragmentPartsReviewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ExRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    
    public abstract void setViewModel(@Nullable PostPartsReviewViewModel viewModel);
    
    @Nullable
    public PostPartsReviewViewModel getViewModel() {
        return mViewModel;
    }
    
    public abstract void setView(@Nullable PostPartsReviewFragment view);
    
    /**
     * Returns the bound fragment variable; the layout root comes from getRoot.
     */
    @Nullable
    public PostPartsReviewFragment getView() {
        return mView;
    }
    
    @NonNull
    public static FragmentPartsReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component; root supplies layout params and gets the
        // view attached only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static FragmentPartsReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentPartsReviewBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_parts_review, root, attachToRoot, component);
    }
    
    @NonNull
    public static FragmentPartsReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static FragmentPartsReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent, so the root is neither attached nor given parent layout params.
        return (FragmentPartsReviewBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_parts_review, null, false, component);
    }
    
    @NonNull
    public static FragmentPartsReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static FragmentPartsReviewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view of fragment_parts_review that is already inflated; the cast relies on that
        // layout id mapping to a subclass of this type.
        return (FragmentPartsReviewBinding) bind(component, view, R.layout.fragment_parts_review);
    }
}
