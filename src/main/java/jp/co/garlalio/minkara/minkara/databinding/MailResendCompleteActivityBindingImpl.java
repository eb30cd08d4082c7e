/*
 * Binds the mail-resend-complete screen. The header button gets a single click listener on the
 * first binding pass, and each tap calls onClickClose on whatever view model is set at that
 * moment. No observable fields are watched, so setViewModel only stores the view model and flags a
 * rebind. No view reads from the view model during executeBindings.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener;

public class MailResendCompleteActivityBindingImpl extends MailResendCompleteActivityBinding implements jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the four views without bindings to slots 2 to 5 of the six-slot array; slot 0 is
        // the LinearLayout kept as mboundView0 and slot 1 is the header button.
        sViewsWithIds.put(R.id.title_area, 2);
        sViewsWithIds.put(R.id.header_text, 3);
        sViewsWithIds.put(R.id.mail_resend_complete_title, 4);
        sViewsWithIds.put(R.id.mail_resend_image, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    // dirty flag bits: 0x1 viewModel, 0x2 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MailResendCompleteActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MailResendCompleteActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Requests zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.headerBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback116 = new OnClickListener(this, 1);
        // Sets only the invalidate-all bit 0x2, so the first executeBindings attaches the header
        // button listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (41 == variableId) {
            setViewModel((jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.mailresendcomplete.MailResendCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is checked nowhere in executeBindings, so changing the view model causes a rebind
     * pass that updates no view. Later taps still use the new view model, because the click
     * handler reads mViewModel each time.
     */
    public void setViewModel(@Nullable jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.mailresendcomplete.MailResendCompleteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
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
        // Attaches the listener only on invalidate-all passes, once at construction and again
        // after invalidateAll; it does not depend on the view model.
        if ((dirtyFlags & 0x2L) != 0) {

            this.headerBtn.setOnClickListener(mCallback116);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.mailresendcomplete.MailResendCompleteViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A tap with no view model set is ignored; otherwise onClickClose is called on the view
        // model read at tap time.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickClose();
        }
    }
}
