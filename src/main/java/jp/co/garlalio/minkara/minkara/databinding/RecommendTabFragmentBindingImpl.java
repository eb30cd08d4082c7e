/*
 * Drives the recommend tab views from a RecommendTabViewModel. loadingTop controls the refresh
 * spinner, isVisibleSectionList switches the list between VISIBLE and GONE, and a pull-to-refresh
 * gesture calls swipeRefresh on the view model. The dirty bits are 0x1 for a loadingTop change,
 * 0x2 for an isVisibleSectionList change, 0x4 for a replaced view model and 0x8 for a full
 * invalidation. onFieldChange and setViewModel set these bits, and executeBindings consumes them.
 * The spinner colour and refresh listener are applied only on a full invalidation, which the
 * constructor requests.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.generated.callback.OnRefreshListener;

public class RecommendTabFragmentBindingImpl extends RecommendTabFragmentBinding implements jp.co.garlalio.minkara.minkara.generated.callback.OnRefreshListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These three ids take indices 3 to 5. Indices 0 to 2 are the root frame, the swipe layout
        // and the list, for six slots in total.
        sViewsWithIds.put(R.id.search_keyword_base, 3);
        sViewsWithIds.put(R.id.search_keyword_edittext, 4);
        sViewsWithIds.put(R.id.top_layout_root, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback114;

    public RecommendTabFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RecommendTabFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of watched observables: loadingTop under local id 0 and
        // isVisibleSectionList under id 1.
        super(bindingComponent, root, 2
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (jp.co.garlalio.minkara.minkarakt.view.recyclerview.ExRecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (jp.co.garlalio.minkara.minkara.widget.FocusManagableEditText) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.homeTabSwipeLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback114 = new OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidation bit, 0x8, is the only bit that makes executeBindings set
                // the colour and the refresh listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 41 is the view model variable. Any other id is rejected with false.
        if (41 == variableId) {
            setViewModel((jp.co.garlalio.minkara.minkarakt.viewmodel.RecommendTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.co.garlalio.minkara.minkarakt.viewmodel.RecommendTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any pending observable-change bits so they are still applied on the next
            // pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local ids match the updateRegistration calls: 0 is loadingTop and 1 is
                // isVisibleSectionList.
                return onChangeViewModelLoadingTop((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsVisibleSectionList((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingTop(androidx.databinding.ObservableBoolean ViewModelLoadingTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVisibleSectionList(androidx.databinding.ObservableBoolean ViewModelIsVisibleSectionList, int fieldId) {
        // Only a whole-value change (fieldId 0) marks the bit. Other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets changes that arrive mid-pass set new bits for a later
            // pass.
            mDirtyFlags = 0;
        }
        int viewModelIsVisibleSectionListViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelLoadingTop = null;
        jp.co.garlalio.minkara.minkarakt.viewmodel.RecommendTabViewModel viewModel = mViewModel;
        boolean viewModelIsVisibleSectionListGet = false;
        boolean viewModelLoadingTopGet = false;
        androidx.databinding.ObservableBoolean viewModelIsVisibleSectionList = null;

        // 0xf covers every change bit, so the observables are examined only when something is
        // pending.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8|0x4|0x1, so loadingTop is re-read only on a full or view-model rebind or
            // its own change. For example, dirtyFlags 0x2 & 0xd is 0, so a visibility change alone
            // leaves the spinner untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingTop
                        viewModelLoadingTop = viewModel.getLoadingTop();
                    }
                    updateRegistration(0, viewModelLoadingTop);


                    if (viewModelLoadingTop != null) {
                        // read viewModel.loadingTop.get()
                        viewModelLoadingTopGet = viewModelLoadingTop.get();
                    }
            }
            // 0xe is 0x8|0x4|0x2, so list visibility is recomputed on a full rebind, a new view
            // model or its own change, but not on a loadingTop change.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isVisibleSectionList
                    viewModelIsVisibleSectionList = viewModel.isVisibleSectionList();
                }
                updateRegistration(1, viewModelIsVisibleSectionList);


                if (viewModelIsVisibleSectionList != null) {
                    // read viewModel.isVisibleSectionList.get()
                    viewModelIsVisibleSectionListGet = viewModelIsVisibleSectionList.get();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsVisibleSectionListGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read viewModel.isVisibleSectionList.get() ? View.VISIBLE : View.GONE
                viewModelIsVisibleSectionListViewGONE = ((viewModelIsVisibleSectionListGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The colour comes from R.color.v3_blue through ExtSwipeRefreshLayout.setLoadingColor.
            // Because this runs only under bit 0x8, it is applied at construction or after
            // invalidateAll, not on every change.
            jp.co.garlalio.minkara.minkarakt.view.bindingAdapter.ExtSwipeRefreshLayout.setLoadingColor(this.homeTabSwipeLayout, getColorFromResource(homeTabSwipeLayout, R.color.v3_blue));
            this.homeTabSwipeLayout.setOnRefreshListener(mCallback114);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null view model or a null field, the value stays false and the spinner is
            // stopped.
            this.homeTabSwipeLayout.setRefreshing(viewModelLoadingTopGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The default of false yields GONE, so the list stays hidden until the view model
            // reports true.
            this.recyclerViewList.setVisibility(viewModelIsVisibleSectionListViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel
        jp.co.garlalio.minkara.minkarakt.viewmodel.RecommendTabViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model, the refresh gesture calls nothing, and this code does not change the
        // spinner state.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.swipeRefresh();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
