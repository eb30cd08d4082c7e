/*
 * Binds the section footer row to a SectionMoreItem: the footer text shows
 * sectionInfo.moreViewButtonText, and a tap on the footer calls onClickMoreUrl on that
 * sectionInfo. Only the button text is observed. Setting the item, or a change of that text, sets
 * a bit in mDirtyFlags and requests a rebind; executeBindings then takes the bits under the lock
 * and re-reads the chain item, sectionInfo, text. The bits are 0x1 text changed, 0x2 item replaced
 * and 0x4 full refresh.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener;

public class CarModelTopMoreViewItemViewBindingImpl extends CarModelTopMoreViewItemViewBinding implements jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback69;

    public CarModelTopMoreViewItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all found by binding tag since sViewsWithIds is null: 0 the RelativeLayout
        // root, 1 the footer LinearLayout, 2 its text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CarModelTopMoreViewItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, slot 0, which holds the moreViewButtonText ObservableField.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.carModeTopSectionFooter.setTag(null);
        this.carModeTopSectionFooterText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new OnClickListener(this, 1);
        // Called after the listener exists, so the first pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone still passes the 0x7 mask, so a full refresh re-reads the text and
                // also re-attaches the click listener, which only 0x4 does.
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
        // Only variable id 2 is handled; any other id returns false.
        if (2 == variableId) {
            setBoundObject((jp.co.garlalio.minkara.minkarakt.view.carModel.CarModelTopRecyclerViewAdapterItem.SectionMoreItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.carModel.CarModelTopRecyclerViewAdapterItem.SectionMoreItem BoundObject) {
        this.mBoundObject = BoundObject;
        synchronized(this) {
            // 0x2 marks the item as replaced. It falls inside 0x7, so the text is re-read, but not
            // inside 0x4, so the listener is left as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBoundObjectSectionInfoMoreViewButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBoundObjectSectionInfoMoreViewButtonText(androidx.databinding.ObservableField<java.lang.String> BoundObjectSectionInfoMoreViewButtonText, int fieldId) {
        // fieldId 0 signals that a new value was set on the text field.
        if (fieldId == 0) {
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
        jp.co.garlalio.minkara.minkarakt.view.carModel.CarModelTopRecyclerViewAdapterItem.SectionMoreItem boundObject = mBoundObject;
        jp.co.garlalio.minkara.minkarakt.model.dataModel.carModel.CarModelTopSectionInfo boundObjectSectionInfo = null;
        androidx.databinding.ObservableField<java.lang.String> boundObjectSectionInfoMoreViewButtonText = null;
        java.lang.String boundObjectSectionInfoMoreViewButtonTextGet = null;

        // Any of the three bits re-reads the whole chain, since the one text view depends on all
        // of it. A null item or a null sectionInfo leaves the text null.
        if ((dirtyFlags & 0x7L) != 0) {



                // read BoundObject.sectionInfo
                boundObjectSectionInfo = null;
            if (boundObject != null) {
                // read BoundObject.sectionInfo
                boundObjectSectionInfo = boundObject.getSectionInfo();
            }
                // read BoundObject.sectionInfo.moreViewButtonText
                boundObjectSectionInfoMoreViewButtonText = null;
            if (boundObjectSectionInfo != null) {
                // read BoundObject.sectionInfo.moreViewButtonText
                boundObjectSectionInfoMoreViewButtonText = boundObjectSectionInfo.getMoreViewButtonText();
            }
            // The registration follows whatever field the chain yields now, so an old field stops
            // triggering rebinds once the chain is re-read; a null field removes the registration.
            updateRegistration(0, boundObjectSectionInfoMoreViewButtonText);


            if (boundObjectSectionInfoMoreViewButtonText != null) {
                // read BoundObject.sectionInfo.moreViewButtonText.get()
                boundObjectSectionInfoMoreViewButtonTextGet = boundObjectSectionInfoMoreViewButtonText.get();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full refresh; the click handler reads mBoundObject at tap time,
            // so later items need no new listener.
            this.carModeTopSectionFooter.setOnClickListener(mCallback69);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carModeTopSectionFooterText, boundObjectSectionInfoMoreViewButtonTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // boundObject != null
        boolean boundObjectJavaLangObjectNull = false;
        // boundObject != null ? boundObject.getSectionInfo() != null : false
        boolean boundObjectJavaLangObjectNullBoundObjectGetSectionInfoJavaLangObjectNull = false;
        // boundObject.getSectionInfo() != null
        boolean boundObjectGetSectionInfoJavaLangObjectNull = false;
        // boundObject.getSectionInfo()
        jp.co.garlalio.minkara.minkarakt.model.dataModel.carModel.CarModelTopSectionInfo boundObjectGetSectionInfo = null;
        // boundObject
        jp.co.garlalio.minkara.minkarakt.view.carModel.CarModelTopRecyclerViewAdapterItem.SectionMoreItem boundObject = mBoundObject;



        // Both links must be non-null before onClickMoreUrl is called, otherwise the tap does
        // nothing. sectionInfo is fetched fresh here rather than taken from the last binding pass.
        boundObjectJavaLangObjectNull = (boundObject) != (null);
        if (boundObjectJavaLangObjectNull) {


            boundObjectGetSectionInfo = boundObject.getSectionInfo();

            boundObjectGetSectionInfoJavaLangObjectNull = (boundObjectGetSectionInfo) != (null);
            boundObjectJavaLangObjectNullBoundObjectGetSectionInfoJavaLangObjectNull = boundObjectGetSectionInfoJavaLangObjectNull;
        }
        if (boundObjectJavaLangObjectNullBoundObjectGetSectionInfoJavaLangObjectNull) {


            boundObjectGetSectionInfo.onClickMoreUrl();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
