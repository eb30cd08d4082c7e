/*
 * Binds the mail-resend screen to a MailResendViewModel. The view model's isClickable flag
 * controls whether the enter text and the check icon respond to taps. The mail address inside its
 * newRegister request is shown in the edit box and written back as the user types. Setters and
 * observable change callbacks only set bits in mDirtyFlags and request a rebind; executeBindings
 * later reads and clears those bits and updates only the views whose bits are set. Taps go through
 * two OnClickListener instances that route back to _internalCallbackOnClick by source id, and text
 * edits flow back through resendMailAddressEditandroidTextAttrChanged.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener;

public class MailResendActivityBindingImpl extends MailResendActivityBinding implements jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that have no bindings to slots 4 to 8 of the nine-slot
        // array filled by mapBindings; the private constructor casts those slots to the title,
        // header and balloon views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_area, 4);
        sViewsWithIds.put(R.id.header_text, 5);
        sViewsWithIds.put(R.id.resend_mail_title, 6);
        sViewsWithIds.put(R.id.resend_balloon, 7);
        sViewsWithIds.put(R.id.resend_balloon_text, 8);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;
    // dirty flag bits: 0x1 isClickable, 0x2 newRegister, 0x4 viewModel, 0x8 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects the layout's views into a nine-element array, then delegates to the private
     * constructor that unpacks it by slot index.
     */
    public MailResendActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MailResendActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding watches: slot 0 holds isClickable
        // and slot 1 holds newRegister, matching the ids used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Clears the tags on the four bound views in slots 0 to 3 once they have been captured in
        // fields.
        this.enter.setTag(null);
        this.resendMailAddressCheckIcon.setTag(null);
        this.resendMailAddressEdit.setTag(null);
        this.resendMailBackground.setTag(null);
        setRootTag(root);
        // listeners
        mCallback120 = new OnClickListener(this, 2);
        // Source ids 1 and 2 are what _internalCallbackOnClick receives, so they must match its
        // cases: 1 is the check icon and 2 is the enter text.
        mCallback119 = new OnClickListener(this, 1);
        // Replaces the all-ones initial flags with just the invalidate-all bit 0x8, which every
        // mask in executeBindings includes, so the first pass sets every view and attaches the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, that is, between a change and the
     * executeBindings pass that clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 41 is accepted, as the view model; any other id leaves the binding
     * untouched and returns false, so the caller knows it was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            setViewModel((jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.mailresend.MailResendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which lies in both the 0xd and 0xe masks, so the next pass re-reads
     * isClickable and newRegister from the new view model and moves the observer registrations
     * onto its fields.
     */
    public void setViewModel(@Nullable jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.mailresend.MailResendViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * Called when an observed field in slot 0 or 1 changes; returning true marks that a rebind is
     * needed, and any other slot returns false.
     */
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
    /**
     * Only fieldId 0, a change to the whole observable value, sets bit 0x1; other field ids are
     * ignored and cause no rebind.
     */
    private boolean onChangeViewModelIsClickable(androidx.databinding.ObservableBoolean ViewModelIsClickable, int fieldId) {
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
        // Snapshots the flags and clears them under the lock, so a change that arrives while views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsClickable = false;
        jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.mailresend.MailResendViewModel viewModel = mViewModel;
        java.lang.String viewModelNewRegisterMailAddress = null;
        androidx.databinding.ObservableField<jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.request.members.NewRegisterRequest> viewModelNewRegister = null;
        androidx.databinding.ObservableBoolean viewModelIsClickableField = null;
        jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.request.members.NewRegisterRequest viewModelNewRegisterGet = null;

        // 0xd combines isClickable (0x1), viewModel (0x4) and invalidate all (0x8), and 0xe
        // combines newRegister (0x2) with the same last two. For example, a change to isClickable
        // alone leaves the flags at 0x1, so 0x1 & 0xe is 0 and the mail address is neither re-read
        // nor rewritten.
        if ((dirtyFlags & 0xfL) != 0) {
                if((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.isClickable
                            viewModelIsClickableField = viewModel.isClickable();
                        }
                        // Registers an observer on the current isClickable field in slot 0,
                        // replacing any earlier one; with a null view model the field stays null
                        // and the clickable state falls back to false.
                        updateRegistration(0, viewModelIsClickableField);

                        if (viewModelIsClickableField != null) {
                            // read ViewModel.isClickable.get()
                            viewModelIsClickable = viewModelIsClickableField.get();
                        }
                }
                if((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.newRegister
                            viewModelNewRegister = viewModel.getNewRegister();
                        }
                        // Registers newRegister in slot 1 the same way; the mail address stays
                        // null when the view model, the field or its value is null.
                        updateRegistration(1, viewModelNewRegister);

                        if (viewModelNewRegister != null) {
                            // read ViewModel.newRegister.get()
                            viewModelNewRegisterGet = viewModelNewRegister.get();
                        }

                        if (viewModelNewRegisterGet != null) {
                            // read ViewModel.newRegister.get().mailAddress
                            viewModelNewRegisterMailAddress = viewModelNewRegisterGet.getMailAddress();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Binds both tap listeners together with the clickable state, so when isClickable is
            // false neither the enter text nor the check icon responds.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.enter, mCallback120, viewModelIsClickable);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.resendMailAddressCheckIcon, mCallback119, viewModelIsClickable);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resendMailAddressEdit, viewModelNewRegisterMailAddress);
        }
        // Only the invalidate-all bit attaches the inverse listener, so it is installed on the
        // first pass and again after invalidateAll, not on every view model change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.resendMailAddressEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , resendMailAddressEditandroidTextAttrChanged);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.mailresend.MailResendViewModel viewModel = mViewModel;



        // Dispatches by the source id given at construction: 2 calls onClickResend and 1 calls
        // onClickCheckIcon; with no view model set, a tap does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.onClickResend()
                    viewModel.onClickResend();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.onClickCheckIcon()
                    viewModel.onClickCheckIcon();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener resendMailAddressEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the edit box text changes and copies its current string into the mail address
        // of the request held in newRegister; if the view model, newRegister or its value is null,
        // the text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.newRegister.mailAddress
            //         is viewModel.newRegister.setMailAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg1 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(resendMailAddressEdit);
            // viewModel
            jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.mailresend.MailResendViewModel viewModel = mViewModel;
            // viewModel.newRegister
            androidx.databinding.ObservableField<jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.request.members.NewRegisterRequest> viewModelNewRegister = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newRegister.get()
            jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.request.members.NewRegisterRequest viewModelNewRegisterGet = null;
            // viewModel.newRegister != null
            boolean viewModelNewRegisterJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNewRegister = viewModel.getNewRegister();

                viewModelNewRegisterJavaLangObjectNull = (viewModelNewRegister) != (null);
                if (viewModelNewRegisterJavaLangObjectNull) {




                    viewModelNewRegisterGet = viewModelNewRegister.get();

                    if (viewModelNewRegisterGet != null) {
                        viewModelNewRegisterGet.setMailAddress(((java.lang.String) callbackArg1));
                    }
                }
            }
        }
    };
}
