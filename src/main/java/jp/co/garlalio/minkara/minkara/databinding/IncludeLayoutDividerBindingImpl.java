/*
 * Binds a click listener, a check flag and a text string onto a frame, a plain view, a linear
 * layout and a button. Setters store a value, set one dirty bit (0x1 listener, 0x2 check, 0x4
 * text) and request a rebind. executeBindings snapshots and clears the bits, then updates only the
 * affected views. The check flag picks the button's text color and background drawable. Whether
 * the text is empty decides which of the plain view and the linear layout receives true from
 * setViewGone.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.garlalio.minkara.minkara.R;

public class IncludeLayoutDividerBindingImpl extends IncludeLayoutDividerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;

    public IncludeLayoutDividerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views into indices 0 to 3; the tables are null because nothing else is looked
        // up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeLayoutDividerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The full-rebind bit makes the first pass apply the color, background, text, visibility
        // and listener together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in each mask executeBindings tests (0xa, 0xc, 0x9), so all
                // blocks run.
                mDirtyFlags = 0x8L;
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
        if (24 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            // Unboxing cast: a null value throws NullPointerException and a non-Boolean throws
            // ClassCastException, rather than returning false.
            setCheck((boolean) variable);
        }
        else if (34 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setCheck(boolean Check) {
        this.mCheck = Check;
        synchronized(this) {
            // Bit 0x2 reaches only the 0xa blocks that recompute color and background.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields exist, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock; a setter running during the pass marks its bit
            // for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        boolean check = mCheck;
        java.lang.String text = mText;
        int checkColor = 0;
        android.graphics.drawable.Drawable checkBackground = null;
        boolean textIsEmptyText = false;
        boolean textIsEmptyTextJavaLangStringNull = false;

        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if(check) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read check ? @color/white : @color/black
                checkColor = getColorFromResource(mboundView3, (check) ? (R.color.white) : (R.color.black));

                // read check ? @drawable/divider_layout_background : @drawable/divider_layout_background_secondary
                checkBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), (check) ? (R.drawable.divider_layout_background) : (R.drawable.divider_layout_background_secondary));
        }

        // For example, null or "" gives textIsEmptyText true and textIsEmptyTextJavaLangStringNull
        // false.
        if ((dirtyFlags & 0xcL) != 0) {

                    // read text.isEmpty()
                    textIsEmptyText = android.text.TextUtils.isEmpty(text);

                    // read !text.isEmpty()
                    textIsEmptyTextJavaLangStringNull = !textIsEmptyText;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With text "Next", mboundView1 gets true and mboundView2 false; with empty text the
            // values swap.
            jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout.setViewGone(this.mboundView1, textIsEmptyTextJavaLangStringNull);
            jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout.setViewGone(this.mboundView2, textIsEmptyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, text);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Background and text color come from the same check value, so they change together.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, checkBackground);
            this.mboundView3.setTextColor(checkColor);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Only the button gets this listener; a null value removes any earlier one.
            this.mboundView3.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
