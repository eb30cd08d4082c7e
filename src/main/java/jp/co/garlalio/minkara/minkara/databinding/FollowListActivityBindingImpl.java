/*
 * Concrete binding that resolves the follow-list views by slot index and routes taps on
 * notFoundBtn to the view model's onClickToSetting. A callback object with source id 1 carries
 * each tap back into _internalCallbackOnClick. Pending work is kept in the mDirtyFlags bitmask:
 * bit 0x1 marks a view-model change and bit 0x2 marks a full rebind. The constructor maps the
 * views, creates the callback and then calls invalidateAll, so the first executeBindings installs
 * the click listener. Because the click handler reads mViewModel at tap time, the listener never
 * needs reinstalling when the model changes.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.garlalio.minkara.minkara.R;

public class FollowListActivityBindingImpl extends FollowListActivityBinding implements jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1, the root and notFoundBtn,
        // are not keyed by id here; their tags are cleared after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.follow_list_header, 2);
        sViewsWithIds.put(R.id.header_title, 3);
        sViewsWithIds.put(R.id.swipe_layout, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.not_found_area, 7);
        sViewsWithIds.put(R.id.not_found_text, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public FollowListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 9, so slots run from 0 to 8 and cover the seven ids above plus the
        // root and notFoundBtn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FollowListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot goes to the superclass field in that field's position, for example bindings[5]
        // to container and bindings[1] to notFoundBtn. The count of 0 local fields matches
        // onFieldChange, which never observes anything.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.reginald.swiperefresh.CustomSwipeRefreshLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notFoundBtn.setTag(null);
        // Links this binding to the root view so that a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback33 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags starts as all ones; this call narrows it to 0x2 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, which also drops a pending 0x1;
                // executeBindings acts on 0x2 alone, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that setViewModel and executeBindings use, so
            // a change made on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 41 is the viewModel variable. Any other id returns false, which tells the caller this
        // layout has no such variable.
        if (41 == variableId) {
            setViewModel((jp.co.garlalio.minkara.minkarakt.viewmodel.base.ListBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.co.garlalio.minkara.minkarakt.viewmodel.base.ListBaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Records the model change, then notifies property 41 and schedules a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock; a change that arrives during this pass
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.garlalio.minkara.minkarakt.viewmodel.base.ListBaseViewModel viewModel = mViewModel;

        // After construction the flags are 0x2, so the listener is set. After setViewModel alone
        // the flags are 0x1, 0x1 & 0x2 is 0, and the pass does nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.notFoundBtn.setOnClickListener(mCallback33);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        jp.co.garlalio.minkara.minkarakt.viewmodel.base.ListBaseViewModel viewModel = mViewModel;



        // If no view model has been set yet, the tap is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickToSetting();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
