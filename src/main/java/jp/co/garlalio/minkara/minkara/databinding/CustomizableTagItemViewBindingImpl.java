/*
 * Binds a RecommendTabItem to a single clickable TextView: the item's observable title becomes the
 * text, and a click calls the item's onClickItem. Three dirty bits drive executeBindings: 0x1 when
 * the watched title changes, 0x2 when a new item is set and 0x4 for a full invalidation. Each pass
 * re-registers observable slot 0 on the current item's title, so only that title keeps triggering
 * rebinds. The click listener is attached only on a full invalidation, because the callback reads
 * mBoundObject when the click happens.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkarakt.model.ObservableSections;

public class CustomizableTagItemViewBindingImpl extends CustomizableTagItemViewBinding implements jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener.Listener {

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
    private final android.widget.TextView titleTextView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public CustomizableTagItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped: the root TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CustomizableTagItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0, which executeBindings points at boundObject.title.
        super(bindingComponent, root, 1
            );
        this.titleTextView = (android.widget.TextView) bindings[0];
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 attaches the click listener, and it also lies within the 0x7 mask that
                // refreshes the text.
                mDirtyFlags = 0x4L;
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
        // 2 is the id of the boundObject variable
        if (2 == variableId) {
            setBoundObject((ObservableSections.RecommendTabItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBoundObject(@Nullable ObservableSections.RecommendTabItem BoundObject) {
        this.mBoundObject = BoundObject;
        synchronized(this) {
            // Setting a new item uses bit 0x2, which refreshes the text and re-registers the
            // title, but does not reattach the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the title registered in executeBindings; any other slot falls through
                // and returns false.
                return onChangeBoundObjectTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBoundObjectTitle(androidx.databinding.ObservableField<java.lang.String> BoundObjectTitle, int fieldId) {
        // 0 means any property of the field changed
        if (fieldId == 0) {
            // Sets bit 0x1 and returns true, which tells the base class to schedule a rebind;
            // other field ids leave the flags alone and return false.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> boundObjectTitle = null;
        java.lang.String boundObjectTitleGet = null;
        ObservableSections.RecommendTabItem boundObject = mBoundObject;

        // Any of the three bits rereads the title; for example, a title-only change (0x1) calls
        // title.get() again on the same item.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                if (boundObject != null) {
                    // read boundObject.title
                    boundObjectTitle = boundObject.getTitle();
                }
                // Moves slot 0 onto the current title field, or onto nothing when the item or its
                // title is null, so a title belonging to a replaced item no longer triggers
                // onChangeBoundObjectTitle.
                updateRegistration(0, boundObjectTitle);


                // A null title field leaves the text null, and setText then clears the TextView.
                if (boundObjectTitle != null) {
                    // read boundObject.title.get()
                    boundObjectTitleGet = boundObjectTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, boundObjectTitleGet);
        }
        // Attached only on a full invalidation; the listener does not need replacing when items
        // change, because it looks up the item at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.titleTextView.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // boundObject
        ObservableSections.RecommendTabItem boundObject = mBoundObject;
        // boundObject != null
        boolean boundObjectJavaLangObjectNull = false;



        // A click with no item set does nothing.
        boundObjectJavaLangObjectNull = (boundObject) != (null);
        if (boundObjectJavaLangObjectNull) {




            boundObject.onClickItem();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): boundObject.title
        flag 1 (0x2L): boundObject
        flag 2 (0x4L): null
    flag mapping end*/
}
