/*
 * Concrete binding for customer_report_activity_layout: a static table maps eight view ids to
 * slots in a nine-entry array, which mapBindings fills from the root before the constructor hands
 * each slot to the parent class. No layout expressions are evaluated; the dirty flags only record
 * whether a rebind is pending, and executeBindings clears them. The view model is stored on
 * request but not applied to any view here.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;

public class CustomerReportActivityLayoutBindingImpl extends CustomerReportActivityLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; ids map to slots 1 through 8, which must match the indexes cast in
        // the private constructor, e.g. category_text_view goes to slot 7 and becomes
        // categoryTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_latest_talks_top_item_navigation, 1);
        sViewsWithIds.put(R.id.group_latest_talks_top_item_title, 2);
        sViewsWithIds.put(R.id.customer_report_send_button, 3);
        sViewsWithIds.put(R.id.scrollView1, 4);
        sViewsWithIds.put(R.id.user_name_edit_text, 5);
        sViewsWithIds.put(R.id.mail_address_edit_text, 6);
        sViewsWithIds.put(R.id.category_text_view, 7);
        sViewsWithIds.put(R.id.report_edit_text, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CustomerReportActivityLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CustomerReportActivityLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange can return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.EditText) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings; setRootTag then ties this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // runs.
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
        // Only variable id 41 is accepted; the value is cast to CustomerReportViewModel, so
        // another type throws ClassCastException, and any other id returns false.
        if (41 == variableId) {
            setViewModel((jp.co.garlalio.minkara.minkarakt.view.customerReport.CustomerReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.co.garlalio.minkara.minkarakt.view.customerReport.CustomerReportViewModel ViewModel) {
        // Stores the model without touching mDirtyFlags, so this call alone schedules no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
