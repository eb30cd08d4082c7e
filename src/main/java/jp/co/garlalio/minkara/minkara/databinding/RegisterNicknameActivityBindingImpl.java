/*
 * Binds a RegisterNicknameViewModel to the nickname screen in two directions. The handle name
 * inside the model's NewRegisterRequest fills the EditText, and each edit is written back into
 * that request by an inverse listener. Two click targets call the model: the check icon always,
 * and the next button only while the model's isClickable flag is true. setViewModel, invalidateAll
 * and onFieldChange set bits in mDirtyFlags, for the model, the initial pass and two observable
 * slots (isClickable and newRegister). executeBindings clears those bits under the lock and
 * updates only the views their masks cover.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.request.members.NewRegisterRequest;
import jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.registernickname.RegisterNicknameViewModel;

public class RegisterNicknameActivityBindingImpl extends RegisterNicknameActivityBinding implements jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 4 through 10. Slots 0 to 3 are found by binding tags, which the
        // constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_area, 4);
        sViewsWithIds.put(R.id.header_text, 5);
        sViewsWithIds.put(R.id.nick_name_check_progress, 6);
        sViewsWithIds.put(R.id.nick_name_balloon, 7);
        sViewsWithIds.put(R.id.nick_name_balloon_text, 8);
        sViewsWithIds.put(R.id.nick_name_next_text, 9);
        sViewsWithIds.put(R.id.nick_name_next_icon, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback78;
    private final View.OnClickListener mCallback79;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nickNameEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of nickNameEdit, once the text watcher is attached in
        // executeBindings. It copies the current text into the request's handle name.
        @Override
        public void onChange() {
            // Inverse of viewModel.newRegister.handleName
            //         is viewModel.newRegister.setHandleName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nickNameEdit);
            // localize variables for thread safety
            // viewModel
            RegisterNicknameViewModel viewModel = mViewModel;
            // viewModel.newRegister
            androidx.databinding.ObservableField<NewRegisterRequest> viewModelNewRegister = null;
            // viewModel.newRegister.get()
            NewRegisterRequest viewModelNewRegisterGet = null;

            // Each link of model, newRegister and the request object may be null. The typed text
            // is then dropped rather than stored.
            if (viewModel != null) {
                // read viewModel.newRegister
                viewModelNewRegister = viewModel.getNewRegister();

                if (viewModelNewRegister != null) {
                    // read viewModel.newRegister.get()
                    viewModelNewRegisterGet = viewModelNewRegister.get();

                    if (viewModelNewRegisterGet != null) {
                        // Writes into the request object in place and does not call set on the
                        // ObservableField, so no newRegister change is signalled by this write.
                        viewModelNewRegisterGet.setHandleName(callbackArg_0);
                    }
                }
            }
        }
    };

    public RegisterNicknameActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering indexes 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RegisterNicknameActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: 0 for isClickable and 1 for newRegister,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickNameCheckIcon.setTag(null);
        this.nickNameEdit.setTag(null);
        this.nickNameNextBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new OnClickListener(this, 1);
        mCallback79 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask in executeBindings, so the first pass after
                // construction or a full invalidate does all the work.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 41 is the only variable id this binding handles; any other id returns false.
        if (41 == variableId) {
            setViewModel((RegisterNicknameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegisterNicknameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe. A new model therefore re-reads both the clickable flag
            // and the handle name, but leaves the text watcher and icon listener as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsClickable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                // Slot 1 holds the ObservableField registered in executeBindings, so a set on it
                // lands here.
                return onChangeViewModelNewRegister((androidx.databinding.ObservableField<NewRegisterRequest>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsClickable(androidx.databinding.ObservableBoolean ViewModelIsClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewRegister(androidx.databinding.ObservableField<NewRegisterRequest> ViewModelNewRegister, int fieldId) {
        // Only fieldId 0, a change to the whole field, marks flag 0x2. Other ids return false and
        // cause no rebind.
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
            // Taking and zeroing the bits under the lock keeps any bits set during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNewRegisterHandleName = null;
        RegisterNicknameViewModel viewModel = mViewModel;
        NewRegisterRequest viewModelNewRegisterGet = null;
        boolean viewModelIsClickableGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1 | 0x4 | 0x8 (isClickable, model, initial). Example: a flip of
                // isClickable sets 0x1, which matches here, while 0x1 & 0xe is zero, so the text
                // is left alone.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read viewModel.isClickable
                        androidx.databinding.ObservableBoolean viewModelIsClickable = null;
                        if (viewModel != null) {
                            // read viewModel.isClickable()
                            viewModelIsClickable = viewModel.isClickable();
                        }

                        // Re-points slot 0 at the current model's ObservableBoolean, or clears it
                        // when none, so a replaced model's flag stops triggering rebinds.
                        updateRegistration(0, viewModelIsClickable);


                        if (viewModelIsClickable != null) {
                            // read viewModel.isClickable.get()
                            viewModelIsClickableGet = viewModelIsClickable.get();
                        }
                }
                // 0xe is 0x2 | 0x4 | 0x8 (newRegister, model, initial). A null model, field or
                // request leaves the handle name null.
                if ((dirtyFlags & 0xeL) != 0) {

                        // read viewModel.newRegister
                        androidx.databinding.ObservableField<NewRegisterRequest> viewModelNewRegister = null;
                        if (viewModel != null) {
                            viewModelNewRegister = viewModel.getNewRegister();
                        }
                        // read viewModel.newRegister.get()
                        viewModelNewRegisterGet = null;

                        // Registering before reading ensures that a later set on this field marks
                        // 0x2 and brings the text up to date.
                        updateRegistration(1, viewModelNewRegister);

                        if (viewModelNewRegister != null) {
                            // read viewModel.newRegister.get()
                            viewModelNewRegisterGet = viewModelNewRegister.get();
                        }


                        if (viewModelNewRegisterGet != null) {
                            // read viewModel.newRegister.handleName
                            viewModelNewRegisterHandleName = viewModelNewRegisterGet.getHandleName();
                        }
                }
        }
        // Only the initial or full pass attaches these. The watcher stays on the EditText for
        // later rebinds, so it is never added twice here.
        if ((dirtyFlags & 0x8L) != 0) {
            this.nickNameCheckIcon.setOnClickListener(mCallback78);
            // Only the after-change listener is passed; each text change then calls
            // nickNameEditandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nickNameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nickNameEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The setText adapter leaves the EditText alone when its content already matches. Text
            // that came from the user's own typing is therefore not reset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameEdit, viewModelNewRegisterHandleName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no model, viewModelIsClickableGet stays false and the next button is not
            // clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.nickNameNextBtn, mCallback79, viewModelIsClickableGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        RegisterNicknameViewModel viewModel = mViewModel;


        // The model is read once into a local, so the null check and the call use the same object.
        // With a null model the click is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickCheckIcon();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickNext();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isClickable
        flag 1 (0x2L): viewModel.newRegister
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
