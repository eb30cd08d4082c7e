/*
 * Concrete binding for the second survey page. At construction it maps the root and the three
 * views with ids into an array, hands the views to the base class, and schedules a rebind at once.
 * The layout declares no variables or expressions, so setVariable refuses every id, onFieldChange
 * reports no change, and executeBindings only clears the dirty flags. mDirtyFlags is read and
 * written only inside synchronized(this) blocks.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import jp.co.garlalio.minkara.minkara.BR;
import jp.co.garlalio.minkara.minkara.R;

/**
 * Binds nothing onto R.layout.survey_satisfaction_page_2_dialog_fragment.
 * Dirty bits: one per variable in declaration order, and 0x1L for a full rebind.
 */
public class SurveySatisfactionPage2DialogFragmentBindingImpl extends SurveySatisfactionPage2DialogFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 holds the root, so the three
        // views with ids take slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.survey_satisfaction_dialog2_send_button, 1);
        sViewsWithIds.put(R.id.survey_satisfaction_dialog2_skip_button, 2);
        sViewsWithIds.put(R.id.survey_satisfaction_edit_text_view, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    public SurveySatisfactionPage2DialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SurveySatisfactionPage2DialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single full-rebind bit, replacing the all-ones starting value, so
        // hasPendingBindings reports true until the first executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
