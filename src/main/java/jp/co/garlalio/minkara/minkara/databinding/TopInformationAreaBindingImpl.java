/*
 * Concrete data binding for top_information_area. It maps the root LinearLayout and the
 * top_information text view, records pending work in a dirty-flag bitmask, and applies it in
 * executeBindings. Bit 0x1 marks a new bound object and bit 0x2 a full invalidation; only the 0x2
 * bit leads to setting the root's click listener. A click goes through mCallback98 to
 * _internalCallbackOnClick, which calls onClickInformation on the current item when one is set.
 * Reads and writes of the flags are synchronized on the instance.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TopInformationAreaBindingImpl extends TopInformationAreaBinding implements jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings places top_information at index 1, matching the bindings[1] cast in the
        // constructor. The root takes index 0, which is why the count passed is 2.
        sViewsWithIds.put(jp.co.garlalio.minkara.minkara.R.id.top_information, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback98;

    public TopInformationAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TopInformationAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidate bit so the first executeBindings attaches the click listener to
        // the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces any pending bits, including the
                // all-ones starting value of mDirtyFlags, with just 0x2.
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
        // 2: id of the boundObject variable
        if (2 == variableId) {
            // Any other variable id leaves variableSet false, telling the caller that this binding
            // has no such variable.
            setBoundObject((jp.co.garlalio.minkara.minkarakt.view.base.ListItemForCustomizableAdapter.InformationAreaItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.base.ListItemForCustomizableAdapter.InformationAreaItem BoundObject) {
        this.mBoundObject = BoundObject;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings acts on 0x2 alone, so a new item changes no
            // view. The click handler instead reads mBoundObject when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // The flags are copied and cleared under the lock so that bits set while bindings run
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.garlalio.minkara.minkarakt.view.base.ListItemForCustomizableAdapter.InformationAreaItem boundObject = mBoundObject;
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback98);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        jp.co.garlalio.minkara.minkarakt.view.base.ListItemForCustomizableAdapter.InformationAreaItem boundObject = mBoundObject;
        boolean boundObjectJavaLangObjectNull = false;

        // The null check makes clicks do nothing before any item is set or after null is set.
        boundObjectJavaLangObjectNull = (boundObject) != (null);
        if (boundObjectJavaLangObjectNull) {
            boundObject.onClickInformation();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
