/*
 * Binds three values, a click listener, a hint string and a text string, onto a frame layout and
 * two text views. Each setter stores its value, sets one bit in mDirtyFlags and asks the base
 * class for a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose bits are set. The text decides how the two text views are treated: its
 * empty-check goes to setViewGone for the first text view, and the negation goes to the hint view,
 * so exactly one of the two receives true.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeDropViewBindingImpl extends IncludeDropViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public IncludeDropViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three views of the inflated layout into an array indexed 0 to
        // 2; the null tables mean no included layouts and no id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeDropViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: none of the bound values is an observable object watched for changes.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits above the three variable bits (0x1, 0x2, 0x4), and every mask tested in
                // executeBindings (0x9, 0xa, 0xc) contains it, so it forces every view to update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 24, 16 and 34 route to the listener, hint and text setters; any other id returns
        // false. A value of the wrong type throws ClassCastException at the cast.
        if (24 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setHint((java.lang.String) variable);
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
            // Bit 0x1 is the listener; only the 0x9 test in executeBindings reacts to it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            // Bit 0x2 is the hint; only the 0xa test reads it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            // Bit 0x4 is the text; both 0xc tests read it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setter that runs during the pass sets
            // fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String hint = mHint;
        java.lang.String text = mText;
        boolean textIsEmptyText = false;
        boolean textIsEmptyTextJavaLangStringNull = false;

        // TextUtils.isEmpty is true for both null and "", so text "" gives textIsEmptyText true
        // and its negation false.
        if ((dirtyFlags & 0xcL) != 0) {

                    // read text.isEmpty()
                    textIsEmptyText = android.text.TextUtils.isEmpty(text);

                    // read !text.isEmpty()
                    textIsEmptyTextJavaLangStringNull = !textIsEmptyText;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text);
            // With text "abc", setViewGone gets false for mboundView1 and true for mboundView2;
            // with null or empty text the two values swap.
            jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout.setViewGone(this.mboundView1, textIsEmptyText);
            jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout.setViewGone(this.mboundView2, textIsEmptyTextJavaLangStringNull);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The hint is written whatever the text is, so mboundView2 already holds it when the
            // text later becomes empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, hint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
