/*
 * Locates the fifteen id-bearing views of survey_satisfaction_page_1_dialog_fragment and hands
 * them to the base class, while binding no data of its own. The id table assigns binding slots 1
 * to 15 and slot 0 holds the LinearLayout root, so mapBindings fills a sixteen-entry array.
 * setVariable accepts no id, and executeBindings only clears the full-rebind bit 0x1 that
 * invalidateAll sets. Any text or click handling for these views therefore happens outside this
 * class.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.appcompat.widget.AppCompatTextView;

import jp.co.garlalio.minkara.minkara.BR;
import jp.co.garlalio.minkara.minkara.R;

/**
 * Binds nothing onto R.layout.survey_satisfaction_page_1_dialog_fragment.
 * Dirty bits: one per variable in declaration order, and 0x1L for a full rebind.
 */
public class SurveySatisfactionPage1DialogFragmentBindingImpl extends SurveySatisfactionPage1DialogFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_text, 1);
        sViewsWithIds.put(R.id.icon_face_excellent, 2);
        sViewsWithIds.put(R.id.icon_face_good, 3);
        sViewsWithIds.put(R.id.icon_face_poor, 4);
        sViewsWithIds.put(R.id.icon_face_worst, 5);
        sViewsWithIds.put(R.id.page1_base_view, 6);
        sViewsWithIds.put(R.id.page_number1, 7);
        sViewsWithIds.put(R.id.page_number2, 8);
        sViewsWithIds.put(R.id.survey_satisfaction_dialog_bottom, 9);
        sViewsWithIds.put(R.id.survey_satisfaction_dialog_button1, 10);
        sViewsWithIds.put(R.id.survey_satisfaction_dialog_button2, 11);
        sViewsWithIds.put(R.id.survey_satisfaction_dialog_button3, 12);
        sViewsWithIds.put(R.id.survey_satisfaction_dialog_button4, 13);
        sViewsWithIds.put(R.id.title_number_text, 14);
        sViewsWithIds.put(R.id.title_text, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    public SurveySatisfactionPage1DialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root at 0 plus the fifteen ids in sViewsWithIds; the count must cover
        // the highest index, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SurveySatisfactionPage1DialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the id table. Slot 1 (bottom_text) and slots 7, 8, 14 and 15 are
        // AppCompatTextViews, while the face icons, base view, bottom area and four buttons are
        // plain Views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, which has no entry in the id table.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view for later lookup from that view.
        setRootTag(root);
        // Sets bit 0x1 and schedules the first bind, which only clears it.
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
        // There are no variables here, so every id is reported as not set.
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
            // Clearing the flags is the whole bind; hasPendingBindings returns false afterward
            // until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
