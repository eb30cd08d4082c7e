/*
 * Applies the review-form variables to a frame layout and its text view. The frame gets the click
 * handler, clickability and opacity, and the text view gets the hint and text. Each setter stores
 * a value, sets one dirty bit (disable 0x1, hint 0x2, onClickButton 0x4, text 0x8), notifies
 * listeners and asks for a rebind, and setVariable maps BR ids onto these setters. On the next
 * pass, executeBindings takes and clears the flags under the lock and, if any bit was set,
 * rewrites all five view properties from the current fields.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import jp.co.garlalio.minkara.minkara.BR;
import jp.co.garlalio.minkara.minkara.R;

/**
 * Binds disable, hint, onClickButton, text onto R.layout.include_parts_review_form.
 * Dirty bits: one per variable in declaration order, and 0x10L for a full rebind.
 */
public class IncludePartsReviewFormBindingImpl extends IncludePartsReviewFormBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;


    public IncludePartsReviewFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root frame at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IncludePartsReviewFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because none of the four variables is observable, which is also
        // why onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first pass finds them set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10L sits above the four variable bits, and executeBindings only tests for
                // non-zero.
                mDirtyFlags = 0x10L;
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
        if (BR.disable == variableId) {
            // safeUnbox turns a null Boolean into false, so passing null enables the form. A
            // non-Boolean value throws ClassCastException.
            setDisable(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
        }
        else if (BR.hint == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (BR.onClickButton == variableId) {
            setOnClickButton((android.view.View.OnClickListener) variable);
        }
        else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            // Unknown ids return false, so the caller learns this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDisable(boolean Disable) {
        this.mDisable = Disable;
        synchronized(this) {
            // OR keeps bits from other setters since the last pass. For example, disable and then
            // text leave 0x9.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told at once, while the views only change on the next binding pass.
        notifyPropertyChanged(BR.disable);
        super.requestRebind();
    }

    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    @Override
    public void setOnClickButton(@Nullable android.view.View.OnClickListener OnClickButton) {
        this.mOnClickButton = OnClickButton;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickButton);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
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
            // Clearing under the lock means a setter that runs during the pass sets a bit again
            // and is picked up later.
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared, so a value stored meanwhile lands here
        // or in the next pass.
        boolean disable = mDisable;
        java.lang.String hint = mHint;
        android.view.View.OnClickListener onClickButton = mOnClickButton;
        java.lang.String text = mText;
        // Zero means nothing changed since the last pass, so the views are left as they are.
        if (dirtyFlags == 0) {
            return;
        }
        // A disabled form is dimmed and ignores taps.
        this.mboundView0.setOnClickListener(disable ? null : onClickButton);
        // This must come after setOnClickListener, which makes a view clickable again even when
        // given null. Swapping the two would leave a disabled form clickable.
        this.mboundView0.setClickable(!disable);
        // For example, disable true gives alpha 0.5 and no listener, while false gives alpha 1 and
        // the stored listener, which may itself be null.
        this.mboundView0.setAlpha(disable ? 0.5f : 1f);
        // The hint shows only while the text is null or empty.
        this.mboundView1.setHint(hint);
        this.mboundView1.setText(text);
    }
    /**
     * The all-ones initializer is replaced by 0x10L when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
