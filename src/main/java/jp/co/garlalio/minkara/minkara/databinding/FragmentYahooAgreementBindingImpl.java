/*
 * Concrete binding for the agreement layout. It finds the layout's views by id, hands them to the
 * superclass, and tracks pending rebinds in a dirty-flag field. Construction runs mapBindings over
 * the root, which fills a 25-slot array using the id-to-slot table built in the static block. The
 * constructor then passes those slots to the superclass in its parameter order. The view model
 * setter only stores the value and executeBindings only clears the flags, so this class writes
 * nothing from the view model into the views.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;

public class FragmentYahooAgreementBindingImpl extends FragmentYahooAgreementBinding {

    /**
     * No included layouts, so mapBindings receives null here and resolves only the ids listed
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // indexes run from 1 to 24. For example, new_resister_recommend_background goes to
        // bindings[1] and later becomes the newResisterRecommendBackground argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.new_resister_recommend_background, 1);
        sViewsWithIds.put(R.id.policy_icon, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.privacy_text, 4);
        sViewsWithIds.put(R.id.effect_title_text, 5);
        sViewsWithIds.put(R.id.effect_body_text, 6);
        sViewsWithIds.put(R.id.effect_link_text, 7);
        sViewsWithIds.put(R.id.effect_link_text_bottom_space, 8);
        sViewsWithIds.put(R.id.yahoo_agreement_button, 9);
        sViewsWithIds.put(R.id.button_first_text, 10);
        sViewsWithIds.put(R.id.button_second_text, 11);
        sViewsWithIds.put(R.id.deny_text, 12);
        sViewsWithIds.put(R.id.yahoo_agreement_border_area, 13);
        sViewsWithIds.put(R.id.data_handling_text, 14);
        sViewsWithIds.put(R.id.data_handling_title_1_text, 15);
        sViewsWithIds.put(R.id.data_handling_body_1_text, 16);
        sViewsWithIds.put(R.id.data_handling_title_2_text, 17);
        sViewsWithIds.put(R.id.data_handling_body_2_text, 18);
        sViewsWithIds.put(R.id.data_handling_link_text, 19);
        sViewsWithIds.put(R.id.data_handling_area_right_space, 20);
        sViewsWithIds.put(R.id.data_handling_area_bottom_space, 21);
        sViewsWithIds.put(R.id.bottom_barrier, 22);
        sViewsWithIds.put(R.id.arrow_down_image, 23);
        sViewsWithIds.put(R.id.bottom_space, 24);
    }
    /**
     * Root view, taken from bindings[0]. The constructor casts it to LinearLayout, so a layout
     * whose root is another type would throw ClassCastException there.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Entry point used when the layout is inflated. The array size 25 is one slot for the root
     * plus the 24 ids in sViewsWithIds.
     */
    public FragmentYahooAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the superclass parameter expects and passed in field order.
     * For example, bindings[23] holds arrow_down_image and becomes arrowDownImage. The 0 means no
     * observable local fields are tracked, which matches onFieldChange never reporting a change.
     */
    private FragmentYahooAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the inflated root carried. setRootTag then stores this binding on the
        // root, so the binding can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are written under the instance lock so hasPendingBindings and executeBindings
        // see a consistent value. Any nonzero value means a rebind is pending.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called after the lock is released. The base class schedules executeBindings rather than
        // running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True exactly when mDirtyFlags is nonzero. There are no child bindings to consult.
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
        // 41 is the only variable id accepted here, and its value goes through setViewModel. A
        // value of another type throws ClassCastException at the cast. Any other id returns false,
        // telling the caller the variable does not belong to this layout.
        if (41 == variableId) {
            setViewModel((jp.co.garlalio.minkara.minkarakt.viewmodel.YahooAgreementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.co.garlalio.minkara.minkarakt.viewmodel.YahooAgreementViewModel ViewModel) {
        // Stores the reference only. No dirty flag is set and no rebind is requested, so this call
        // alone does not refresh any view.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every field, because no observable fields are registered (the local field
        // count is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        // Applies nothing to the views; it only resets mDirtyFlags to 0 so hasPendingBindings
        // turns false. The field starts at all ones, and the constructor's invalidateAll sets it
        // to another nonzero value. A new binding therefore reports pending work until this runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
