/*
 * Binds the user car image row: the item's userName fills the userName text, and a click on the
 * root RelativeLayout goes through mCallback59 to _internalCallbackOnClick, which calls
 * onClickItem on the bound item's item. The click handler reads mBoundObject at click time, so it
 * follows the object set last without a new pass. Dirty flag 0x1 marks a new bound object and 0x2
 * a full rebind. executeBindings takes both under the lock and applies the text and the listener
 * according to which are set.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.garlalio.minkara.minkara.R;

public class CarModelTopUserCarImageItemViewBindingImpl extends CarModelTopUserCarImageItemViewBinding implements jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image view is found by id, into slot 2; the root in slot 0 and userName in slot
        // 1 are found by binding tags.
        sViewsWithIds.put(R.id.user_car_image, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;

    public CarModelTopUserCarImageItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CarModelTopUserCarImageItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing observable is watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags the root and userName were located by.
        this.mboundView0.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 1);
        // The listener must exist before this call, because the full-rebind flag set here is what
        // attaches it in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag and the only condition under which the click
                // listener is attached.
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
        // Only variable id 2 is accepted; other ids return false.
        if (2 == variableId) {
            setBoundObject((jp.co.garlalio.minkara.minkarakt.view.carModel.CarModelTopRecyclerViewAdapterItem.UserCarImageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.carModel.CarModelTopRecyclerViewAdapterItem.UserCarImageItem BoundObject) {
        this.mBoundObject = BoundObject;
        synchronized(this) {
            // 0x1 falls inside 0x3 but not 0x2, so a new object refreshes the user name without
            // reattaching the listener.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String boundObjectUserName = null;
        jp.co.garlalio.minkara.minkarakt.view.carModel.CarModelTopRecyclerViewAdapterItem.UserCarImageItem boundObject = mBoundObject;

        // 0x3 covers a new bound object or a full rebind; a null object leaves the name null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (boundObject != null) {
                    // read boundObject.userName
                    boundObjectUserName = boundObject.getUserName();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener does not depend on the bound object, so it is set only on a full
            // rebind, such as the first pass after construction.
            this.mboundView0.setOnClickListener(mCallback59);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null name is passed to the text adapter as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, boundObjectUserName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // boundObject != null
        boolean boundObjectJavaLangObjectNull = false;
        // boundObject
        jp.co.garlalio.minkara.minkarakt.view.carModel.CarModelTopRecyclerViewAdapterItem.UserCarImageItem boundObject = mBoundObject;
        // boundObject.item
        jp.co.garlalio.minkara.minkarakt.model.dataModel.carModel.CarModelTopSectionItemInfo boundObjectItem = null;
        // boundObject.item != null
        boolean boundObjectItemJavaLangObjectNull = false;


        // The bound object is copied to a local first; the click does nothing when it or its item
        // is null, and otherwise onClickItem runs on the item.
        boundObjectJavaLangObjectNull = (boundObject) != (null);
        if (boundObjectJavaLangObjectNull) {


            boundObjectItem = boundObject.getItem();

            boundObjectItemJavaLangObjectNull = (boundObjectItem) != (null);
            if (boundObjectItemJavaLangObjectNull) {




                boundObjectItem.onClickItem();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): boundObject
        flag 1 (0x2L): null
    flag mapping end*/
}
