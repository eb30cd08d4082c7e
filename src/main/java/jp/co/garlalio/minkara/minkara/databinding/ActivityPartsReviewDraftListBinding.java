/*
 * Abstract binding for the parts review draft list layout. It holds four views found in that
 * layout and two bindable references, a view model and an activity. Every static inflate and bind
 * overload ends in the library's inflateInternal or bind with the layout id
 * activity_parts_review_draft_list. When no component is passed, the default binding component is
 * used. The subclass supplies the two setters and decides what each one triggers.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.draftlist.PostPartsReviewDraftListActivity;
import jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.draftlist.PostPartsReviewDraftListViewModel;

public abstract class ActivityPartsReviewDraftListBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout notFoundText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarRightBtn;


    /**
     * Written only by the subclass setters. The getters return the last value set, or null before
     * any set.
     */
    @Bindable
    protected PostPartsReviewDraftListViewModel mViewModel;

    @Bindable
    protected PostPartsReviewDraftListActivity mView;

    /**
     * _localFieldCount tells the base class how many observable slots to track; the implementation
     * shown passes 0. The four views come already cast from the mapped bindings array.
     */
    protected ActivityPartsReviewDraftListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout notFoundText
        , RecyclerView recyclerView
        , Toolbar toolbar
        , TextView toolbarRightBtn
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notFoundText = notFoundText;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.toolbarRightBtn = toolbarRightBtn;
    }

    public abstract void setViewModel(@Nullable PostPartsReviewDraftListViewModel viewModel);
    @Nullable
    public PostPartsReviewDraftListViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setView(@Nullable PostPartsReviewDraftListActivity view);
    @Nullable
    public PostPartsReviewDraftListActivity getView() {
        return mView;
    }
    @NonNull
    public static ActivityPartsReviewDraftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience form that fills in the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPartsReviewDraftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows the usual inflater rule: when true and root is non-null, the new
        // view is added to root.
        return ViewDataBinding.<ActivityPartsReviewDraftListBinding>inflateInternal(inflater, R.layout.activity_parts_review_draft_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPartsReviewDraftListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPartsReviewDraftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attach false, so the returned root is detached and its layout
        // params are not taken from any parent.
        return ViewDataBinding.<ActivityPartsReviewDraftListBinding>inflateInternal(inflater, R.layout.activity_parts_review_draft_list, null, false, component);
    }
    public static ActivityPartsReviewDraftListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPartsReviewDraftListBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the library can match the view to this layout's binding. The
        // result is cast to this type.
        return (ActivityPartsReviewDraftListBinding)bind(component, view, R.layout.activity_parts_review_draft_list);
    }
}
