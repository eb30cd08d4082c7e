/*
 * Generated data binding that turns three inputs (a caution string, a text string and a maximum
 * length) into the contents and visibility of five views. Each setter stores its value, sets one
 * dirty bit and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs changed. Bit 3 is set only by invalidateAll, which
 * the constructor calls, so the first pass refreshes every view. The caution view is hidden when
 * caution is empty, and the LinearLayout is hidden when the maximum length is 0 or null. The two
 * other text views show the formatted text length and the formatted maximum length.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IncludeSupplementViewBindingImpl extends IncludeSupplementViewBinding  {

    /**
     * Both are null, so mapBindings collects only the views tagged in the layout itself, with no
     * included layouts and no extra id lookups.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public IncludeSupplementViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of bound view slots; bindings[0] to bindings[4] feed the five view
        // fields in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeSupplementViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange never reports a
        // change.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find each view, now that the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Records this binding on the root view; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 3 alone is enough, because each mask in
                // executeBindings (0x9, 0xa, 0xc) includes it, so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the same ids the setters pass to notifyPropertyChanged. A value of the
        // wrong type throws ClassCastException, and an unknown id returns false without touching
        // any state.
        if (22 == variableId) {
            setMaxLength((Integer) variable);
        }
        else if (34 == variableId) {
            setText((String) variable);
        }
        else if (6 == variableId) {
            setCaution((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMaxLength(@Nullable Integer MaxLength) {
        this.mMaxLength = MaxLength;
        synchronized(this) {
            // Bit 0. executeBindings reads it through mask 0x9, so only the LinearLayout's
            // visibility and the maximum-length text are refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            // Bit 1, read through mask 0xa, which refreshes only the text-length view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setCaution(@Nullable String Caution) {
        this.mCaution = Caution;
        synchronized(this) {
            // Bit 2, read through mask 0xc, which refreshes the caution text and its visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing reaches a rebind through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter that runs during the
            // pass sets a fresh bit, which the next rebind picks up instead of losing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading each field once gives the pass a consistent snapshot even if a setter replaces a
        // value midway.
        java.lang.Integer maxLength = mMaxLength;
        java.lang.String text = mText;
        java.lang.String caution = mCaution;
        boolean textTextViewAndroidStringEmptyMBoundView3AndroidStringAndMBoundView3AndroidStringEmpty = false;
        boolean textIsEmptyMBoundView2AndGoneTextviewIsEmptyGoneTextviewIsVisibleUnitTextviewAmountMboundView2ViewVISIBILITYVisibleMboundView2ViewVISIBILITYGone = false;
        java.lang.String textLengthMBoundView4AndroidStringEmptyMBoundView4AndroidStringAndMBoundView4AndroidStringEmpty = null;
        boolean textIsEmptyCaution = false;
        java.lang.String textIntegerToStringMaxLengthTextviewUnitTextviewUnitAndroidStringEmptyMBoundView4TextviewUnitTextviewUnit = null;
        int safeUnboxMaxLength = 0;
        int textLengthMBoundView4AndroidStringEmptyMBoundView4AndroidStringAndMBoundView4AndroidStringEmptyMBoundView3AndroidStringAndMBoundView3AndroidStringEmpty = 0;

        // 0x9 covers a maxLength change or a full invalidation. safeUnbox turns a null maxLength
        // into 0, so for null or 0 the visibility flag becomes true.
        if ((dirtyFlags & 0x9L) != 0) {



                // read safeUnbox(maxLength)
                safeUnboxMaxLength = androidx.databinding.ViewDataBinding.safeUnbox(maxLength);
                // read ExtInt.formatNumber(maxLength)
                textIntegerToStringMaxLengthTextviewUnitTextviewUnitAndroidStringEmptyMBoundView4TextviewUnitTextviewUnit = jp.co.garlalio.minkara.minkarakt.extension.ExtInt.formatNumber(maxLength);


                // read safeUnbox(maxLength) == 0
                textIsEmptyMBoundView2AndGoneTextviewIsEmptyGoneTextviewIsVisibleUnitTextviewAmountMboundView2ViewVISIBILITYVisibleMboundView2ViewVISIBILITYGone = (safeUnboxMaxLength) == (0);
        }
        // Example: text "abc" gives length 3, which formatNumber turns into the string shown in
        // mboundView3. Null text counts as length 0 rather than throwing.
        if ((dirtyFlags & 0xaL) != 0) {



                // read (text) != (null)
                textTextViewAndroidStringEmptyMBoundView3AndroidStringAndMBoundView3AndroidStringEmpty = (text) != (null);


                // read (text) != (null) ? (text.length()) : (0)
                textLengthMBoundView4AndroidStringEmptyMBoundView4AndroidStringAndMBoundView4AndroidStringEmptyMBoundView3AndroidStringAndMBoundView3AndroidStringEmpty = ((textTextViewAndroidStringEmptyMBoundView3AndroidStringAndMBoundView3AndroidStringEmpty) ? (text.length()) : (0));
                // read ExtInt.formatNumber((text) != (null) ? (text.length()) : (0))
                textLengthMBoundView4AndroidStringEmptyMBoundView4AndroidStringAndMBoundView4AndroidStringEmpty = jp.co.garlalio.minkara.minkarakt.extension.ExtInt.formatNumber(textLengthMBoundView4AndroidStringEmptyMBoundView4AndroidStringAndMBoundView4AndroidStringEmptyMBoundView3AndroidStringAndMBoundView3AndroidStringEmpty);
        }
        // TextUtils.isEmpty is true for both null and an empty string, so either one makes
        // setViewGone receive true for the caution view.
        if ((dirtyFlags & 0xcL) != 0) {



                // read TextUtils.isEmpty(caution)
                textIsEmptyCaution = android.text.TextUtils.isEmpty(caution);
        }
        // View writes come after all values are computed. Each block repeats its mask so that a
        // view is written only when one of its own inputs changed.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, caution);
            jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout.setViewGone(this.mboundView1, textIsEmptyCaution);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Receives true when maxLength is 0 or null, as computed above.
            jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout.setViewGone(this.mboundView2, textIsEmptyMBoundView2AndGoneTextviewIsEmptyGoneTextviewIsVisibleUnitTextviewAmountMboundView2ViewVISIBILITYVisibleMboundView2ViewVISIBILITYGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, textIntegerToStringMaxLengthTextviewUnitTextviewUnitAndroidStringEmptyMBoundView4TextviewUnitTextviewUnit);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, textLengthMBoundView4AndroidStringEmptyMBoundView4AndroidStringAndMBoundView4AndroidStringEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): maxLength
        flag 1 (0x2L): text
        flag 2 (0x4L): caution
        flag 3 (0x8L): null
    flag mapping end*/
}
