/*
 * Concrete binding that finds this layout's views, passes them to the superclass, and keeps a
 * dirty-flag field that tells the framework whether a rebind is pending. The public constructor
 * calls mapBindings, which walks the root and fills a 29-slot array using the id-to-slot table
 * from the static block. The private constructor casts each slot to the superclass's parameter
 * types. setViewModel only records the value and executeBindings only resets the flags, so this
 * class copies no view model data into the views.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;

public class FragmentYidAgreementBindingImpl extends FragmentYidAgreementBinding {

    /**
     * Null because this layout includes no other layouts, so only the ids below are resolved.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each view id a slot in the bindings array, starting at 1 because slot 0 holds
        // the root. For example, title goes to bindings[1] and becomes the title argument, and
        // yid_deny_text goes to bindings[28] and becomes yidDenyText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.logo_minkara, 3);
        sViewsWithIds.put(R.id.arrow, 4);
        sViewsWithIds.put(R.id.logo_yahoo, 5);
        sViewsWithIds.put(R.id.body, 6);
        sViewsWithIds.put(R.id.text_body, 7);
        sViewsWithIds.put(R.id.space1, 8);
        sViewsWithIds.put(R.id.privacy_policy_title, 9);
        sViewsWithIds.put(R.id.space2, 10);
        sViewsWithIds.put(R.id.arrow1, 11);
        sViewsWithIds.put(R.id.privacy_policy_text, 12);
        sViewsWithIds.put(R.id.space3, 13);
        sViewsWithIds.put(R.id.old_privacy_policy_title, 14);
        sViewsWithIds.put(R.id.space4, 15);
        sViewsWithIds.put(R.id.arrow2, 16);
        sViewsWithIds.put(R.id.old_privacy_policy_text, 17);
        sViewsWithIds.put(R.id.notice, 18);
        sViewsWithIds.put(R.id.space5, 19);
        sViewsWithIds.put(R.id.help_title, 20);
        sViewsWithIds.put(R.id.space6, 21);
        sViewsWithIds.put(R.id.arrow3, 22);
        sViewsWithIds.put(R.id.help_text, 23);
        sViewsWithIds.put(R.id.yid_agree_button_area, 24);
        sViewsWithIds.put(R.id.yid_agree_button, 25);
        sViewsWithIds.put(R.id.yid_agree_button_text_1, 26);
        sViewsWithIds.put(R.id.yid_agree_button_text_2, 27);
        sViewsWithIds.put(R.id.yid_deny_text, 28);
    }
    /**
     * The layout's root, taken from bindings[0] and cast to ConstraintLayout. A root of another
     * type would throw ClassCastException during construction.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Array size 29 is one root slot plus the 28 ids registered in sViewsWithIds (slots 1 to 28).
     */
    public FragmentYidAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the superclass expects, in parameter order. For example,
     * bindings[6] holds the body scroll view and is cast to BottomDetectScrollView, so a different
     * view class under that id would fail here. The 0 for local fields matches onFieldChange
     * always returning false.
     */
    private FragmentYidAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (jp.co.garlalio.minkara.minkarakt.view.scrollView.BottomDetectScrollView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Space) bindings[8]
            , (android.widget.Space) bindings[10]
            , (android.widget.Space) bindings[13]
            , (android.widget.Space) bindings[15]
            , (android.widget.Space) bindings[19]
            , (android.widget.Space) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's existing tag before setRootTag stores this binding on it, so the
        // binding can be looked up from the root view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding dirty and requests a rebind, so hasPendingBindings is true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the instance lock, shared with hasPendingBindings and executeBindings. Any
        // nonzero value counts as pending.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Requested outside the lock. The base class schedules the rebind instead of running
        // executeBindings immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending exactly while mDirtyFlags is nonzero. No nested bindings are checked.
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
        // Only id 41 is recognised, and it routes to setViewModel after a cast that throws
        // ClassCastException on a value of the wrong type. Every other id leaves state unchanged
        // and returns false.
        if (41 == variableId) {
            setViewModel((jp.co.garlalio.minkara.minkarakt.viewmodel.YIdAgreementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.co.garlalio.minkara.minkarakt.viewmodel.YIdAgreementViewModel ViewModel) {
        // Records the view model without touching mDirtyFlags or calling requestRebind, so views
        // are not refreshed by this call.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Writes nothing to the views; it just sets mDirtyFlags to 0. The field is initialised to
        // all ones before the constructor body, and invalidateAll then sets it to a nonzero value.
        // From construction until this runs, hasPendingBindings returns true.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
