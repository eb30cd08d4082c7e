/*
 * Routes clicks in the mail_await_activity layout to a MailAwaitViewModel: the header button calls
 * onClickClose and the resend layout calls onClickResend. No observables are tracked, so the only
 * dirty bits are 0x1 when a view model is set and 0x2 for a full refresh. executeBindings installs
 * the two click listeners only on a full refresh. The handlers read mViewModel at click time, so
 * replacing the view model needs no rebinding of views.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.garlalio.minkara.minkara.R;

public class MailAwaitActivityBindingImpl extends MailAwaitActivityBinding implements jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_area, 3);
        sViewsWithIds.put(R.id.header_text, 4);
        // Views without expressions go to slots 3 to 5; slots 0 to 2 hold the root, the header
        // button and the resend layout.
        sViewsWithIds.put(R.id.mail_await_title, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Created with source id 2 and set on the resend layout.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Created with source id 1 and set on the header button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    private long mDirtyFlags = -1;

    public MailAwaitActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, header button, resend layout, title area, header text and title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MailAwaitActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.headerBtn.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resendLayout = (android.widget.RelativeLayout) bindings[2];
        this.resendLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 2);
        mCallback1 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 1);

        // Runs after both callbacks exist, since the full refresh it schedules sets them as
        // listeners.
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
            setViewModel((jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.mailawait.MailAwaitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.mailawait.MailAwaitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so a new view model changes no view; the
            // click handlers start using it from the next click.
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
            // Taking and clearing the flags under the lock keeps a concurrent invalidate from
            // being lost.
            mDirtyFlags = 0;
        }
        // viewModel
        jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.mailawait.MailAwaitViewModel viewModel = mViewModel;

        // Example: after invalidateAll the flags are 0x2 and both listeners are set; after
        // setViewModel alone they are 0x1, 0x1 & 0x2 is 0, and nothing is set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.headerBtn.setOnClickListener(mCallback1);
            this.resendLayout.setOnClickListener(mCallback2);
        }
    }
    private android.widget.RelativeLayout resendLayout;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.mailawait.MailAwaitViewModel viewModel = mViewModel;

        switch(sourceId) {
            // Both cases skip the call when no view model is set, so clicks before setViewModel do
            // nothing.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickClose();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickResend();
                }
                break;
            }
        }
    }
}
