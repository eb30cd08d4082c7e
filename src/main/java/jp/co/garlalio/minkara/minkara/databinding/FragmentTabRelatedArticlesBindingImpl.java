/*
 * Binds fragment_tab_related_articles by mapping its view tree into a three-slot array: slot 2
 * goes to the base class as notFoundText, slot 1 as the RecyclerView, and slot 0 is kept as the
 * root. The constructor ends with invalidateAll, so the first executeBindings pass turns the
 * list's divider off through ExtRecyclerView.setShowDivider. The fragment and view-model variables
 * are stored, but no binding expression reads them.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.extension.ExtRecyclerView;

public class FragmentTabRelatedArticlesBindingImpl extends FragmentTabRelatedArticlesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only notFoundText is located by id; the root and the list take slots 0 and 1, so the
        // array has 3 entries.
        sViewsWithIds.put(R.id.not_found_text, 2);
    }
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;

    public FragmentTabRelatedArticlesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTabRelatedArticlesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        // Removes the binding tag from the list once it has been mapped into slot 1.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit executeBindings tests, so setting it makes the next pass reapply
                // the divider setting.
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
        // 40 routes to setView and 41 to setViewModel; other ids return false.
        if (40 == variableId) {
            setView((jp.co.garlalio.minkara.minkarakt.view.relatedarticles.RelatedArticlesTabFragment) variable);
        }
        else if (41 == variableId) {
            setViewModel((jp.co.garlalio.minkara.minkarakt.viewmodel.relatedarticles.RelatedArticlesTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable jp.co.garlalio.minkara.minkarakt.view.relatedarticles.RelatedArticlesTabFragment View) {
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable jp.co.garlalio.minkara.minkarakt.viewmodel.relatedarticles.RelatedArticlesTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, then acted on outside it, so a request made
        // during the pass sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction mDirtyFlags is 0x4, so 0x4 & 0x4 is nonzero and the divider is
        // hidden; a later pass with flags 0 does nothing.
        if ((dirtyFlags & 0x4L) != 0) {
            ExtRecyclerView.setShowDivider(this.recyclerView, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
