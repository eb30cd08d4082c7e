/*
 * Binds one grid cell of the car-model top screen to a CarModelTopSectionItemInfo. The title and
 * body text views show the item's observable title and body strings, and each view is hidden with
 * View.GONE when its string is empty. A tap on the whole cell calls onClickItem on the item.
 * Setting the item, or a change reported by either observed string, sets a bit in mDirtyFlags and
 * asks for a rebind; executeBindings later takes and clears those bits under the object's lock and
 * refreshes only the views whose bits are set. The bits are 0x1 title changed, 0x2 body changed,
 * 0x4 item replaced and 0x8 full refresh.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener;

public class CarModelTopGridViewItemBindingImpl extends CarModelTopGridViewItemBinding implements jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists the views that are found by resource id rather than by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // The thumbnail is the only view found by id, and it lands in slot 3 of the four-slot
        // bindings array.
        sViewsWithIds.put(R.id.thumbnail_image, 3);
    }
    // listeners
    private final View.OnClickListener mCallback77;

    public CarModelTopGridViewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of four views, indexed by binding tag
        // or, for the thumbnail, by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CarModelTopGridViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: slot 0 tracks the item's title ObservableField
        // and slot 1 its body, matching the ids used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views; the id-only thumbnail is
        // not touched here.
        this.body.setTag(null);
        this.carModelTopGridItem.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new OnClickListener(this, 1);
        // Runs after mCallback77 exists, so the first executeBindings sees the 0x8 bit and
        // attaches the listener to the cell.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone falls inside every mask in executeBindings
                // (0xd, 0xe, 0xf and 0x8), so one pass redraws the title, the body and the click
                // listener.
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
        // Only variable id 2 is accepted; any other id returns false, so the caller can tell this
        // binding has no such variable.
        if (2 == variableId) {
            setBoundObject((jp.co.garlalio.minkara.minkarakt.model.dataModel.carModel.CarModelTopSectionItemInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.model.dataModel.carModel.CarModelTopSectionItemInfo BoundObject) {
        this.mBoundObject = BoundObject;
        synchronized(this) {
            // 0x4 marks the item as replaced, and it falls inside both the title mask 0xd and the
            // body mask 0xe, so both are re-read from the new item.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that variable 2 changed; the views themselves are
        // updated in the later rebind, not inside this call.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for title and 1 for body;
        // returning true tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBoundObjectTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBoundObjectBody((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBoundObjectTitle(androidx.databinding.ObservableField<java.lang.String> BoundObjectTitle, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when set; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectBody(androidx.databinding.ObservableField<java.lang.String> BoundObjectBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change that arrives during this pass
            // sets fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.garlalio.minkara.minkarakt.model.dataModel.carModel.CarModelTopSectionItemInfo boundObject = mBoundObject;
        java.lang.String boundObjectTitleGet = null;
        java.lang.String boundObjectBodyGet = null;
        androidx.databinding.ObservableField<java.lang.String> boundObjectTitle = null;
        int boundObjectTitleIsEmptyViewGONEViewVISIBLE1 = 0;
        boolean boundObjectTitleIsEmpty1 = false;
        androidx.databinding.ObservableField<java.lang.String> boundObjectBody = null;
        int boundObjectBodyIsEmptyViewGONEViewVISIBLE3 = 0;
        boolean boundObjectBodyIsEmpty0 = false;

        if ((dirtyFlags & 0xfL) != 0) {
                // Mask 0xd is title changed (0x1), item replaced (0x4) or full refresh (0x8). For
                // example, if only the body field fires, flags are 0x2, so this block and the
                // title update below are skipped and the title keeps its text.
                if ((dirtyFlags & 0xdL) != 0) {


                        // read BoundObject.title
                        boundObjectTitle = null;
                    if (boundObject != null) {
                        // read BoundObject.title
                        boundObjectTitle = boundObject.getTitle();
                    }
                    // Re-registering moves the title listener to the current field, or drops it
                    // when the field is null, so a field from a replaced item no longer triggers
                    // rebinds.
                    updateRegistration(0, boundObjectTitle);


                    if (boundObjectTitle != null) {
                        // read BoundObject.title.get()
                        boundObjectTitleGet = boundObjectTitle.get();
                    }

                        // read BoundObject.title.get().isEmpty()
                        boundObjectTitleIsEmpty1 = false;
                    // A null title counts as not empty, so the view stays VISIBLE with null text;
                    // only an empty string gives GONE.
                    if (boundObjectTitleGet != null) {
                        // read BoundObject.title.get().isEmpty()
                        boundObjectTitleIsEmpty1 = boundObjectTitleGet.isEmpty();
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(boundObjectTitleIsEmpty1) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read BoundObject.title.get().isEmpty() ? View.GONE : View.VISIBLE
                        boundObjectTitleIsEmptyViewGONEViewVISIBLE1 = boundObjectTitleIsEmpty1 ? android.view.View.GONE : android.view.View.VISIBLE;
                }
                // Mask 0xe is the same test for the body: body changed (0x2), item replaced or
                // full refresh.
                if ((dirtyFlags & 0xeL) != 0) {


                        // read BoundObject.body
                        boundObjectBody = null;
                    if (boundObject != null) {
                        // read BoundObject.body
                        boundObjectBody = boundObject.getBody();
                    }
                    updateRegistration(1, boundObjectBody);


                    if (boundObjectBody != null) {
                        // read BoundObject.body.get()
                        boundObjectBodyGet = boundObjectBody.get();
                    }

                        // read BoundObject.body.get().isEmpty()
                        boundObjectBodyIsEmpty0 = false;
                    // The body follows the same rule as the title: null keeps the view VISIBLE,
                    // and only an empty string gives GONE.
                    if (boundObjectBodyGet != null) {
                        // read BoundObject.body.get().isEmpty()
                        boundObjectBodyIsEmpty0 = boundObjectBodyGet.isEmpty();
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(boundObjectBodyIsEmpty0) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read BoundObject.body.get().isEmpty() ? View.GONE : View.VISIBLE
                        boundObjectBodyIsEmptyViewGONEViewVISIBLE3 = boundObjectBodyIsEmpty0 ? android.view.View.GONE : android.view.View.VISIBLE;
                }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.body, boundObjectBodyGet);
            this.body.setVisibility(boundObjectBodyIsEmptyViewGONEViewVISIBLE3);
        }
        // The listener is set only on a full refresh. Replacing the item needs no new listener,
        // because the callback reads mBoundObject at tap time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.carModelTopGridItem.setOnClickListener(mCallback77);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.title, boundObjectTitleGet);
            this.title.setVisibility(boundObjectTitleIsEmptyViewGONEViewVISIBLE1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // boundObject
        jp.co.garlalio.minkara.minkarakt.model.dataModel.carModel.CarModelTopSectionItemInfo boundObject = mBoundObject;
        // boundObject != null
        boolean boundObjectJavaLangObjectNull = false;



        // When no item is bound, the tap is ignored. sourceId is not checked, since this binding
        // has only the one click callback, id 1.
        boundObjectJavaLangObjectNull = (boundObject) != (null);
        if (boundObjectJavaLangObjectNull) {




            boundObject.onClickItem();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
