/*
 * Applies a SimpleDialogViewModel to a frame with four text views (title, message, negative button
 * and positive button) and routes clicks on the two buttons back to the model. Setting the model
 * or calling invalidateAll only records bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and then copies texts and colours onto the
 * views. For the title and each button it also passes a flag saying whether the text is empty to
 * ExtViewLayout.setViewGone. The click listeners are created once in the constructor and attached
 * only on a full invalidation.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener;
import jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout;
import jp.co.garlalio.minkara.minkarakt.view.common.dialog.SmartDialogUtils;

public class SmartAlertDialogLayoutBindingImpl extends SmartAlertDialogLayoutBinding implements jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings has no included layouts or id-only views to add to the five
     * bound views.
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
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Created once and reused across rebinds. They carry source ids 1 and 2, which
     * _internalCallbackOnClick uses to pick the negative or positive action.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public SmartAlertDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: indexes 0 to 4 fill mboundView0 to mboundView4
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SmartAlertDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each mapped view's tag is cleared after mapping, and setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 2);
        // Sets the full-invalidation bit, so the first executeBindings attaches the listeners and
        // writes initial values even when no model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, which replaces the all-ones start value. 0x2 alone
                // is enough because both update blocks test it: the text block through mask 0x3
                // and the listener block through 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use, so a flag set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the variable id that is routed to setViewModel, and the same id is passed to
        // notifyPropertyChanged. Any other id returns false so the caller knows it was not
        // handled. The cast is unchecked, so an object of another type throws ClassCastException.
        if (41 == variableId) {
            setViewModel((jp.co.garlalio.minkara.minkarakt.view.common.dialog.SmartDialogUtils.SimpleDialog.SimpleDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.co.garlalio.minkara.minkarakt.view.common.dialog.SmartDialogUtils.SimpleDialog.SimpleDialogViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new model. Only bit 0x1 is set, so a later pass refreshes texts and colours but leaves
        // the listeners alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable field is tracked and
        // this never triggers a rebind. A change inside the model shows only after setViewModel or
        // invalidateAll.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped out under the lock, so a setViewModel that runs during the update
        // sets new bits and requests a new rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPositiveTxt = null;
        int viewModelNegativeColor = 0;
        int viewModelPositiveColor = 0;
        java.lang.String viewModelTitle = null;
        boolean viewModelTitleBoolean = false;
        java.lang.String viewModelMessage = null;
        java.lang.String viewModelNegativeTxt = null;
        boolean viewModelPositiveTxtBoolean = false;
        // The model is read once into a local, so every view in one pass comes from the same
        // instance.
        jp.co.garlalio.minkara.minkarakt.view.common.dialog.SmartDialogUtils.SimpleDialog.SimpleDialogViewModel viewModel = mViewModel;
        boolean viewModelNegativeTxtBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model, every string stays null and every colour stays 0.
                // TextUtils.isEmpty(null) is true, so the title and both button texts get true for
                // setViewGone, while the message is simply set to null.
                if (viewModel != null) {
                    // read viewModel.negativeColor
                    viewModelNegativeColor = viewModel.getNegativeColor();
                    // read viewModel.textPositiveButton
                    viewModelPositiveTxt = viewModel.getTextPositiveButton();
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                    // read viewModel.positiveColor
                    viewModelPositiveColor = viewModel.getPositiveColor();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.textNegativeButton
                    viewModelNegativeTxt = viewModel.getTextNegativeButton();
                }

                // read TextUtils.isEmpty(viewModel.textPositiveButton)
                viewModelPositiveTxtBoolean = android.text.TextUtils.isEmpty(viewModelPositiveTxt);
                // read TextUtils.isEmpty(viewModel.title)
                viewModelTitleBoolean = android.text.TextUtils.isEmpty(viewModelTitle);
                // read TextUtils.isEmpty(viewModel.textNegativeButton)
                viewModelNegativeTxtBoolean = android.text.TextUtils.isEmpty(viewModelNegativeTxt);
        }
        // Example: after only setViewModel, dirtyFlags is 0x1. Then 0x1 & 0x3 runs this block, but
        // 0x1 & 0x2 is 0, so the listener block is skipped. The constructor's 0x2 runs both
        // blocks.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
            ExtViewLayout.setViewGone(this.mboundView1, viewModelTitleBoolean);
            // The message has no empty check and is never passed to setViewGone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNegativeTxt);
            // The colour is applied as a raw int, so a null model gives 0 for both buttons.
            this.mboundView3.setTextColor(viewModelNegativeColor);
            ExtViewLayout.setViewGone(this.mboundView3, viewModelNegativeTxtBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPositiveTxt);
            this.mboundView4.setTextColor(viewModelPositiveColor);
            ExtViewLayout.setViewGone(this.mboundView4, viewModelPositiveTxtBoolean);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached only when the 0x2 bit is set, which happens in the constructor and on each
            // invalidateAll. The same listener objects are reused each time.
            this.mboundView3.setOnClickListener(mCallback7);
            this.mboundView4.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        jp.co.garlalio.minkara.minkarakt.view.common.dialog.SmartDialogUtils.SimpleDialog.SimpleDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is the id given to OnClickListener in the constructor: 1 (mboundView3) calls
        // selectNegative and 2 (mboundView4) calls selectPositive. mViewModel is read at click
        // time, so a click uses the newest model even before a rebind, and a click is ignored
        // while the model is null. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectNegative();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectPositive();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
