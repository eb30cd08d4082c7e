/*
 * Binds the QR scan screen's two clickable layouts to a QrScanViewModel. Clicks on the two layouts
 * go through OnClickListener wrappers into _internalCallbackOnClick, which calls onClickAlbum or
 * onClickQrCodeIcon on the current view model. The mDirtyFlags mask records what changed: 0x1 is
 * the view model's clickable field, 0x2 is the view model itself and 0x4 is a full invalidation.
 * Setters and field-change callbacks set these bits and request a rebind. executeBindings later
 * takes and clears the mask under the object lock, then reapplies both click listeners with the
 * current clickable value.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener;

public class QrScanActivityBindingImpl extends QrScanActivityBinding implements jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 3 is the slot the private constructor hands to the superclass as the camera
        // preview. The other three slots hold the root and the two clickable layouts, which is why
        // mapBindings is asked for 4.
        sViewsWithIds.put(R.id.camera_preview, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;

    public QrScanActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QrScanActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches; the only one is
        // clickable, registered under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new OnClickListener(this, 1);
        // The ids 1 and 2 come back as sourceId in _internalCallbackOnClick. Listener 1 is
        // attached to mboundView1 and calls onClickAlbum; listener 2 is attached to mboundView2
        // and calls onClickQrCodeIcon.
        mCallback62 = new OnClickListener(this, 2);
        // Setting the full-invalidation bit here means the first executeBindings attaches both
        // listeners even if no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment replaces any pending bits. That is harmless because
                // executeBindings treats any bit within 0x7 the same way.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 41 is accepted and routed to setViewModel. Any other id returns false
        // so the caller can tell this layout has no such variable.
        if (41 == variableId) {
            setViewModel((jp.co.garlalio.minkara.minkarakt.viewmodel.qr.qrscan.QrScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.co.garlalio.minkara.minkarakt.viewmodel.qr.qrscan.QrScanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps bits that are already pending, such as a clickable change that has not been
            // bound yet.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the object registered in executeBindings, so it is always the
                // clickable ObservableField.
                return onChangeViewModelClickable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClickable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelClickable, int fieldId) {
        // Only fieldId 0, a change of the field's whole value, marks the binding dirty. Other ids
        // return false and cause no rebind.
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
            // The mask is copied and cleared under the same lock the setters use. A change that
            // arrives during binding therefore sets fresh bits and triggers another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelClickableGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelClickable = null;
        jp.co.garlalio.minkara.minkarakt.viewmodel.qr.qrscan.QrScanViewModel viewModel = mViewModel;
        boolean viewModelClickableBoolean = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.clickable
                    viewModelClickable = viewModel.getClickable();
                }
                // This runs on every pass, null included, so the registration for id 0 follows
                // whichever field the current view model returns.
                updateRegistration(0, viewModelClickable);


                if (viewModelClickable != null) {
                    // read viewModel.clickable.get()
                    viewModelClickableGet = viewModelClickable.get();
                }


                // read safeUnbox(viewModel.clickable.get())
                viewModelClickableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelClickableGet);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // ViewBindingAdapter.setOnClick sets the listener and the view's clickable state
            // together, so they never get out of step.
            ViewBindingAdapter.setOnClick(this.mboundView1, mCallback61, viewModelClickableBoolean);
            ViewBindingAdapter.setOnClick(this.mboundView2, mCallback62, viewModelClickableBoolean);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                jp.co.garlalio.minkara.minkarakt.viewmodel.qr.qrscan.QrScanViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The view model is read once into a local. If it is null, the click is dropped
                // and nothing is called.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickAlbum();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                jp.co.garlalio.minkara.minkarakt.viewmodel.qr.qrscan.QrScanViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // This branch is reached only from listener 2, which sits on mboundView2.
                    viewModel.onClickQrCodeIcon();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
