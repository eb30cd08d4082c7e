/*
 * Concrete binding for the draft list screen. It maps five views, keeps the root CoordinatorLayout
 * privately, and on the first full bind turns the recycler view divider setting off through
 * ExtRecyclerView. The same pass attaches one click listener to the toolbar's right button, which
 * forwards to the activity's onClickRightButton when an activity is set. No observable fields are
 * tracked, so the dirty bits only record setView and the initial full invalidation.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.garlalio.minkara.minkara.R;

public class ActivityPartsReviewDraftListBindingImpl extends ActivityPartsReviewDraftListBinding implements jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar and the not-found view fill slots 3 and 4 by id. Slots 0 to 2 hold the root,
        // the recycler view and the right button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.not_found_text, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback334;

    public ActivityPartsReviewDraftListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPartsReviewDraftListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root is kept here because the base class exposes no field for it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.toolbarRightBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback334 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind, the only pass that sets up the divider and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that executeBindings tests.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setView((jp.co.garlalio.minkara.minkarakt.view.partsreview.draftlist.PostPartsReviewDraftListActivity) variable);
        }
        else if (41 == variableId) {
            setViewModel((jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.draftlist.PostPartsReviewDraftListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.draftlist.PostPartsReviewDraftListViewModel ViewModel) {
        // Only stores the value: no dirty bit, no notification and no rebind. Nothing in
        // executeBindings reads the view model.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setView(@Nullable jp.co.garlalio.minkara.minkarakt.view.partsreview.draftlist.PostPartsReviewDraftListActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so this schedules a pass that changes no
            // views. The click handler reads mView when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there are no cases, and every change returns false, so none
        // causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.garlalio.minkara.minkarakt.view.partsreview.draftlist.PostPartsReviewDraftListActivity view = mView;
        // Runs once after invalidateAll; later passes triggered by setView skip it.
        if ((dirtyFlags & 0x4L) != 0) {
            jp.co.garlalio.minkara.minkarakt.extension.ExtRecyclerView.setShowDivider(this.recyclerView, false);
            this.toolbarRightBtn.setOnClickListener(mCallback334);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        jp.co.garlalio.minkara.minkarakt.view.partsreview.draftlist.PostPartsReviewDraftListActivity view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // There is only one listener, so sourceId is not checked. Taps before an activity is set
        // do nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            view.onClickRightButton();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
      flag mapping end*/
}
