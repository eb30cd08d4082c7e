/*
 * Binds the login_forgot_activity layout to a LoginForgotViewModel. The enter view's click
 * listener and clickable state follow viewModel.isClickable(), the mail address edit shows the
 * mail address of viewModel.getNewRegister(), and typing in that edit writes back through
 * mailAddressChanged. Pending work is tracked as bits in mDirtyFlags: 0x1 for isClickable, 0x2 for
 * newRegister, 0x4 for a new view model and 0x8 for a full refresh. executeBindings takes and
 * clears these bits under the lock and refreshes only the views whose inputs changed. A click on
 * enter reaches _internalCallbackOnClick with source id 1, which calls onClickResend when a view
 * model is set.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.garlalio.minkara.minkara.R;

public class LoginForgotActivityBindingImpl extends LoginForgotActivityBinding implements jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that carry no expressions to binding slots 3 and 4; slots 0 to 2 hold the root,
     * the mail address edit and enter.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_area, 3);
        sViewsWithIds.put(R.id.header_text, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Forwards clicks on enter to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Writes the edited mail address back into the view model's register request
    private InverseBindingListener mailAddressChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = TextViewBindingAdapter.getTextString(mailAddressEdit);
            jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.loginforgot.LoginForgotViewModel viewModel = mViewModel;
            // A missing link anywhere in the chain (view model, field or request) drops the typed
            // text without writing it anywhere.
            if (viewModel != null) {
                androidx.databinding.ObservableField<jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.request.members.NewRegisterRequest> viewModelgetNewRegister = viewModel.getNewRegister();
                if (viewModelgetNewRegister != null) {
                    jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.request.members.NewRegisterRequest viewModelgetNewRegisterGet = viewModelgetNewRegister.get();
                    if (viewModelgetNewRegisterGet != null) {
                        // Changes the request object in place; no set call is made on the
                        // ObservableField here, so the field itself raises no change notification
                        // for this edit.
                        viewModelgetNewRegisterGet.setMailAddress(textString);
                    }
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8.
     */
    private long mDirtyFlags = -1;

    public LoginForgotActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, mail address edit, enter, title area and header text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LoginForgotActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 for isClickable and slot 1 for newRegister, matching
        // onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.enter.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mailAddressEdit = (android.widget.EditText) bindings[1];
        this.mailAddressEdit.setTag(null);
        // Stores this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 1);

        // Runs last, after mailAddressEdit and mCallback2 exist, because the bindings it schedules
        // use both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x8 alone passes every test in
                // executeBindings: 0xd, 0xe and 0x8 all include it.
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
        // 41 is the id this binding uses for its viewModel variable; any other id is left unset
        // and reported by returning false.
        if (41 == variableId) {
            setViewModel((jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.loginforgot.LoginForgotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.loginforgot.LoginForgotViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of both 0xd and 0xe, so a new view model refreshes the click state and
            // the text but does not re-add the text watcher.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        // Only schedules executeBindings; the views update on the next binding pass, not during
        // this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsClickable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelNewRegister((androidx.databinding.ObservableField<jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.request.members.NewRegisterRequest>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsClickable(androidx.databinding.ObservableBoolean ViewModelIsClickable, int fieldId) {
        // fieldId 0 is the whole-value change reported when the observable is set; other property
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewRegister(androidx.databinding.ObservableField<jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.request.members.NewRegisterRequest> ViewModelNewRegister, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change arriving during this pass sets fresh bits and
            // triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // viewModel != null ? viewModel.isClickable() : null
        androidx.databinding.ObservableBoolean viewModelIsClickable = null;
        // viewModel.isClickable().get()
        boolean viewModelIsClickableGet = false;
        // viewModel.getNewRegister().get().getMailAddress()
        java.lang.String viewModelgetNewRegisterMailAddress = null;
        // viewModel
        jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.loginforgot.LoginForgotViewModel viewModel = mViewModel;
        // viewModel.getNewRegister().get()
        jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.request.members.NewRegisterRequest viewModelgetNewRegisterGet = null;
        // viewModel != null ? viewModel.getNewRegister() : null
        androidx.databinding.ObservableField<jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.request.members.NewRegisterRequest> viewModelgetNewRegister = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: after setViewModel alone the flags are 0x4, and both 0x4 & 0xd and 0x4 &
            // 0xe are non-zero, so both blocks run. An isClickable change alone (0x1) runs only
            // this block, and a newRegister change alone (0x2) runs only the next one.
            if ((dirtyFlags & 0xdL) != 0) {

                    viewModelIsClickable = (((viewModel) != (null)) ? (viewModel.isClickable()) : (null));
                    // Moves the slot 0 listener to the current view model's observable, or clears
                    // it when there is none, so a replaced model's observable stops marking this
                    // binding dirty.
                    updateRegistration(0, viewModelIsClickable);

                    if (viewModelIsClickable != null) {
                        // Without a view model this stays false, so enter is bound as not
                        // clickable.
                        viewModelIsClickableGet = viewModelIsClickable.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                viewModelgetNewRegister = (((viewModel) != (null)) ? (viewModel.getNewRegister()) : (null));
                updateRegistration(1, viewModelgetNewRegister);

                if (viewModelgetNewRegister != null) {
                    viewModelgetNewRegisterGet = viewModelgetNewRegister.get();
                }
                // A null field or null request leaves the text value null.
                if (viewModelgetNewRegisterGet != null) {
                    viewModelgetNewRegisterMailAddress = viewModelgetNewRegisterGet.getMailAddress();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Sets mCallback2 and the clickable state of enter together.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.enter, mCallback2, viewModelIsClickableGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mailAddressEdit, viewModelgetNewRegisterMailAddress);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher is attached only on a full refresh; it reads mViewModel on each change,
            // so it follows a replaced view model without being re-added.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mailAddressEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mailAddressChanged);
        }
    }
    private EditText mailAddressEdit;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.loginforgot.LoginForgotViewModel viewModel = mViewModel;

        // Source id 1 is the one mCallback2 was created with; with a null view model the click
        // does nothing.
        switch(sourceId) {
            case 1: {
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
