/*
 * Binds the top layout without evaluating any expressions. It locates eleven views, binds the two
 * included layouts when they are present, and clears the tags it used. No observable is
 * registered, so executeBindings only resets the dirty bits and onFieldChange never reports a
 * change. setView stores the TopFragment but neither marks a bit nor asks for a rebind.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;

public class FrgTopBindingImpl extends FrgTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id fill slots 2 to 10; slot 0, the drawer root, and slot 1, the
        // CoordinatorLayout, are found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.post_menu_button_base, 2);
        sViewsWithIds.put(R.id.main_menu_drawer, 3);
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.top_btn_menu, 6);
        sViewsWithIds.put(R.id.top_btn_menu_promotion, 7);
        sViewsWithIds.put(R.id.edit_tab, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;

    public FrgTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FrgTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Each included layout is bound only if its root view exists;
        // otherwise its field is null.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (jp.co.garlalio.minkara.minkarakt.view.menu.MenuDrawerLayout) bindings[0]
            , (android.widget.Button) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , bindings[3] != null ? MainMenuBinding.bind((android.view.View) bindings[3]) : null
            , bindings[2] != null ? PostMenuButtonBinding.bind((android.view.View) bindings[2]) : null
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        this.drawerLayout.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Schedules one pass, and that pass does nothing but clear this bit.
                mDirtyFlags = 0x2L;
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
            setView((jp.co.garlalio.minkara.minkara.tab.TopFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable jp.co.garlalio.minkara.minkara.tab.TopFragment View) {
        // It only stores the fragment: no bit is set and no rebind is requested, since no
        // expression here reads it.
        this.mView = View;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate; clearing the flags makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing was registered through updateRegistration.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
