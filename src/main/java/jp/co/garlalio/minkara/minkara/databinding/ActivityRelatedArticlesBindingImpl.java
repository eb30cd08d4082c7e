/*
 * Binds activity_related_articles by collecting five views by slot index, keeping the root and a
 * title TextView privately, and writing the view model's title into that TextView. setViewModel
 * sets bit 0x2 in mDirtyFlags and requests a rebind. executeBindings later copies and clears the
 * flags under the lock, reads getTitle when bit 0x2 or 0x4 is set, and pushes the value through
 * TextViewBindingAdapter.setText. setView only stores its argument, so replacing the activity
 * never schedules a pass.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;

public class ActivityRelatedArticlesBindingImpl extends ActivityRelatedArticlesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills; slots 0 and 1, the root and
        // the title TextView, have no entry here, which is why five slots are requested.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityRelatedArticlesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns views in slot order, which the private
        // constructor then casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRelatedArticlesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order (tab layout, toolbar, pager), so the slots
        // are read as 3, 2, 4 rather than in numeric order.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag records this binding on the root view. invalidateAll then forces a first full
        // pass, so the title is written even if no view model is ever supplied.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to neither variable, but executeBindings tests 0x6, so 0x4 & 0x6
                // = 0x4 is non-zero and the title is refreshed on the next pass.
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
        // Id 40 routes to setView and id 41 to setViewModel; any other id returns false to show
        // this layout has no such variable. A value of the wrong type throws ClassCastException at
        // the cast.
        if (40 == variableId) {
            setView((jp.co.garlalio.minkara.minkarakt.view.relatedarticles.RelatedArticlesActivity) variable);
        }
        else if (41 == variableId) {
            setViewModel((jp.co.garlalio.minkara.minkarakt.viewmodel.relatedarticles.RelatedArticlesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable jp.co.garlalio.minkara.minkarakt.view.relatedarticles.RelatedArticlesActivity View) {
        // Sets no dirty bit and requests no rebind, because executeBindings never reads mView.
        this.mView = View;
    }
    public void setViewModel(@Nullable jp.co.garlalio.minkara.minkarakt.viewmodel.relatedarticles.RelatedArticlesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed, so 0x2 & 0x6 is non-zero on the next pass.
            // notifyPropertyChanged(41) tells this binding's listeners the viewModel variable
            // changed, and requestRebind then schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs at the same time sets bits
        // for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        jp.co.garlalio.minkara.minkarakt.viewmodel.relatedarticles.RelatedArticlesViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null view model, viewModelTitle stays null and the TextView is set to
                // null text, so an old title is not left on screen.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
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
