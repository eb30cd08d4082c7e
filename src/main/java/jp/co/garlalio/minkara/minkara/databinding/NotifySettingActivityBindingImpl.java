/*
 * Binds a notification settings screen to its view model in both directions. In one direction,
 * executeBindings reads a push flag and a settings response from the view model and pushes them
 * into seven checked text views. In the other, seven inverse listeners copy each view's checked
 * state back into the model. A long bit mask, mDirtyFlags, records which inputs changed:
 * setViewModel, onFieldChange and invalidateAll set bits and request a rebind, and executeBindings
 * takes and clears the mask under the object lock before choosing which views to update. Each pass
 * re-registers observers on the two observable fields, so a later change to either field sets its
 * own bit and schedules another pass. The save button goes through one click callback to the view
 * model's onClickSave.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.viewmodel.setting.SafeUnbox;

/**
 * Implements the callback listener interface so that mCallback1, built in the constructor with
 * source id 1, can call back into _internalCallbackOnClick.
 */
public class NotifySettingActivityBindingImpl extends NotifySettingActivityBinding implements jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps extra view ids to slots in the bindings array; only the menu header is listed here, and
     * it lands in slot 9, the last of the ten slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings has nothing to expand.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.setting_layout_menu_header, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public NotifySettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 sizes the bindings array as slots 0 to 9, matching every index the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NotifySettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class how many observable fields can be registered at once: local
        // field ids 0 (pushSetting) and 1 (notifySetting), the same ids used by updateRegistration
        // and onFieldChange. The slot indices are not in view order (2, 4, 6, 7, 3, 5, 8), so each
        // cast must stay paired with the matching superclass parameter.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (android.widget.CheckedTextView) bindings[2]
            , (android.widget.CheckedTextView) bindings[4]
            , (android.widget.CheckedTextView) bindings[6]
            , (android.widget.CheckedTextView) bindings[7]
            , (android.widget.CheckedTextView) bindings[3]
            , (android.widget.CheckedTextView) bindings[5]
            , (android.widget.CheckedTextView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that the layout placed on the root and each bound view; setRootTag below
        // then marks the root as belonging to this binding.
        this.mboundView0.setTag(null);
        this.settingBtnPost.setTag(null);
        this.settingCheckedtxtPushNotice.setTag(null);
        this.settingCheckedtxtPushSndcomment.setTag(null);
        this.settingCheckedtxtPushSndfollow.setTag(null);
        this.settingCheckedtxtPushSndgroup.setTag(null);
        this.settingCheckedtxtPushSndlike.setTag(null);
        this.settingCheckedtxtPushSndmessage.setTag(null);
        this.settingCheckedtxtPushSndteikibin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 1);
        // Runs last because the first rebind installs mCallback1 and the inverse listeners, so
        // mCallback1 must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, leaving only 0x8. That one bit still opens every
                // branch of executeBindings because both 0xd and 0xe contain it; for example, 0x8
                // & 0xd = 0x8, which is not zero.
                mDirtyFlags = 0x8L;
        }
        // Only schedules executeBindings; it does not run it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. This includes the all-ones starting value, which
            // holds until the constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 41 is the only variable this binding accepts. Any other id returns false so the
        // caller knows the variable was not used.
        boolean variableSet = true;
        // 41: viewModel
        if (41 == variableId) {
            setViewModel((jp.co.garlalio.minkara.minkarakt.viewmodel.setting.NotifySettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.co.garlalio.minkara.minkarakt.viewmodel.setting.NotifySettingViewModel ViewModel) {
        // Only the dirty bit is set under the lock; the reference itself is written outside it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model re-reads both fields and moves
            // both observer registrations to the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        // Notifies anything observing this binding that variable 41 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the id given to updateRegistration. Returning true tells the base
        // class to schedule a rebind; unknown ids and other property ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPushSetting((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNotifySetting((androidx.databinding.ObservableField<jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.NotifySettingResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPushSetting(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPushSetting, int fieldId) {
        // 0: any property of the field changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only 0x1, so the next pass re-reads pushSetting (0x1 & 0xd = 0x1) but
                    // skips the notifySetting block (0x1 & 0xe = 0).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotifySetting(androidx.databinding.ObservableField<jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.NotifySettingResponse> ViewModelNotifySetting, int fieldId) {
        // 0: any property of the field changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only 0x2, which opens the 0xe block but not the 0xd one (0x2 & 0xd =
                    // 0), so only the six per-event checkboxes are refreshed.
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
            // The mask is copied and zeroed in one locked step. A change that arrives during this
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.garlalio.minkara.minkarakt.viewmodel.setting.NotifySettingViewModel viewModel = mViewModel;
        // Every checkbox value defaults to false; that value is applied whenever the view model, a
        // field or the response is null.
        boolean viewModelPushSettingValue = false;
        boolean viewModelNotifySettingSendMessageBoolean = false;
        androidx.databinding.ObservableField<jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.NotifySettingResponse> viewModelNotifySetting = null;
        boolean viewModelNotifySettingSendCommentBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPushSetting = null;
        boolean viewModelNotifySettingSendLikeBoolean = false;
        boolean viewModelNotifySettingSendGroupBoolean = false;
        java.lang.Boolean viewModelPushSettingUnboxViewModelPushSetting = null;
        jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.NotifySettingResponse viewModelNotifySettingGet = null;
        boolean viewModelNotifySettingSendTeikibinBoolean = false;
        boolean viewModelNotifySettingSendFriendBoolean = false;

        // 0xf covers all four flags: pushSetting, notifySetting, viewModel and full invalidation.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is 0x1 | 0x4 | 0x8: the push field itself, a new view model, or full
                // invalidation.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pushSetting
                            viewModelPushSetting = viewModel.getPushSetting();
                        }
                        // Runs even when viewModel is null. Registering null drops any observer
                        // left on a previous model's pushSetting field.
                        updateRegistration(0, viewModelPushSetting);


                        // If the field is missing, the boxed value stays null and goes through
                        // SafeUnbox.unbox as it is.
                        if (viewModelPushSetting != null) {
                            // read viewModel.pushSetting.get()
                            viewModelPushSettingUnboxViewModelPushSetting = viewModelPushSetting.get();
                        }


                        // read SafeUnbox.unbox(viewModel.pushSetting.get())
                        viewModelPushSettingValue = jp.co.garlalio.minkara.minkarakt.viewmodel.setting.SafeUnbox.unbox(viewModelPushSettingUnboxViewModelPushSetting);
                }
                // 0xe is 0x2 | 0x4 | 0x8: the notify field, a new view model, or full
                // invalidation.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.notifySetting
                            viewModelNotifySetting = viewModel.getNotifySetting();
                        }
                        // Like the push branch, this re-targets or clears the observer for local
                        // field 1 on every pass through this block.
                        updateRegistration(1, viewModelNotifySetting);


                        if (viewModelNotifySetting != null) {
                            // read viewModel.notifySetting.get()
                            viewModelNotifySettingGet = viewModelNotifySetting.get();
                        }


                        // When no response is loaded, all six flags keep their false defaults, so
                        // the checkboxes show unchecked.
                        if (viewModelNotifySettingGet != null) {
                            // read viewModel.notifySetting.get().getSendMessageBool()
                            viewModelNotifySettingSendMessageBoolean = viewModelNotifySettingGet.getSendMessageBool();
                            // read viewModel.notifySetting.get().getSendCommentBool()
                            viewModelNotifySettingSendCommentBoolean = viewModelNotifySettingGet.getSendCommentBool();
                            // read viewModel.notifySetting.get().getSendLikeBool()
                            viewModelNotifySettingSendLikeBoolean = viewModelNotifySettingGet.getSendLikeBool();
                            // read viewModel.notifySetting.get().getSendGroupBool()
                            viewModelNotifySettingSendGroupBoolean = viewModelNotifySettingGet.getSendGroupBool();
                            // read viewModel.notifySetting.get().getSendTeikibinBool()
                            viewModelNotifySettingSendTeikibinBoolean = viewModelNotifySettingGet.getSendTeikibinBool();
                            // read viewModel.notifySetting.get().getSendFriendBool()
                            viewModelNotifySettingSendFriendBoolean = viewModelNotifySettingGet.getSendFriendBool();
                        }
                }
        }
        // Listeners are installed only on full invalidation, normally once after construction.
        // Plain field or view model changes never re-attach them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.settingBtnPost.setOnClickListener(mCallback1);
            jp.co.garlalio.minkara.minkarakt.extension.ExtCheckedTextViewKt.setChakedChangeListener(this.settingCheckedtxtPushNotice, pushNoticeCheckedListener);
            jp.co.garlalio.minkara.minkarakt.extension.ExtCheckedTextViewKt.setChakedChangeListener(this.settingCheckedtxtPushSndcomment, pushSndcommentCheckedListener);
            jp.co.garlalio.minkara.minkarakt.extension.ExtCheckedTextViewKt.setChakedChangeListener(this.settingCheckedtxtPushSndfollow, pushSndfollowCheckedListener);
            jp.co.garlalio.minkara.minkarakt.extension.ExtCheckedTextViewKt.setChakedChangeListener(this.settingCheckedtxtPushSndgroup, pushSndgroupCheckedListener);
            jp.co.garlalio.minkara.minkarakt.extension.ExtCheckedTextViewKt.setChakedChangeListener(this.settingCheckedtxtPushSndlike, pushSndlikeCheckedListener);
            jp.co.garlalio.minkara.minkarakt.extension.ExtCheckedTextViewKt.setChakedChangeListener(this.settingCheckedtxtPushSndmessage, pushSndmessageCheckedListener);
            jp.co.garlalio.minkara.minkarakt.extension.ExtCheckedTextViewKt.setChakedChangeListener(this.settingCheckedtxtPushSndteikibin, pushSndteikibinCheckedListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Only the push notice checkbox follows pushSetting; the other six take their values
            // from the response object.
            jp.co.garlalio.minkara.minkarakt.extension.ExtCheckedTextViewKt.setMyChecked(this.settingCheckedtxtPushNotice, viewModelPushSettingValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            jp.co.garlalio.minkara.minkarakt.extension.ExtCheckedTextViewKt.setMyChecked(this.settingCheckedtxtPushSndcomment, viewModelNotifySettingSendCommentBoolean);
            // The follow checkbox displays getSendFriendBool, and its inverse listener writes
            // setSendFriendBool, so both directions use the friend flag.
            jp.co.garlalio.minkara.minkarakt.extension.ExtCheckedTextViewKt.setMyChecked(this.settingCheckedtxtPushSndfollow, viewModelNotifySettingSendFriendBoolean);
            jp.co.garlalio.minkara.minkarakt.extension.ExtCheckedTextViewKt.setMyChecked(this.settingCheckedtxtPushSndgroup, viewModelNotifySettingSendGroupBoolean);
            jp.co.garlalio.minkara.minkarakt.extension.ExtCheckedTextViewKt.setMyChecked(this.settingCheckedtxtPushSndlike, viewModelNotifySettingSendLikeBoolean);
            jp.co.garlalio.minkara.minkarakt.extension.ExtCheckedTextViewKt.setMyChecked(this.settingCheckedtxtPushSndmessage, viewModelNotifySettingSendMessageBoolean);
            jp.co.garlalio.minkara.minkarakt.extension.ExtCheckedTextViewKt.setMyChecked(this.settingCheckedtxtPushSndteikibin, viewModelNotifySettingSendTeikibinBoolean);
        }
    }
    /**
     * Copies the push notice checkbox state into pushSetting. Because ObservableField.set notifies
     * observers, this sets bit 0x1 and schedules a rebind that pushes the value back into the same
     * view.
     */
    private InverseBindingListener pushNoticeCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pushSetting.get()
            boolean inCheckedNotifySettingPushNotice = jp.co.garlalio.minkara.minkarakt.extension.ExtCheckedTextViewKt.getMyChecked(settingCheckedtxtPushNotice);
            // viewModel
            jp.co.garlalio.minkara.minkarakt.viewmodel.setting.NotifySettingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pushSetting
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelPushSetting = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If there is no view model or no pushSetting field, the toggle is not stored and the
            // view keeps its own state.
            if (viewModelJavaLangObjectNull) {




                // viewModel.pushSetting != null
                boolean viewModelPushSettingJavaLangObjectNull = false;

                // viewModel.pushSetting
                viewModelPushSetting = viewModel.getPushSetting();

                viewModelPushSettingJavaLangObjectNull = (viewModelPushSetting) != (null);
                if (viewModelPushSettingJavaLangObjectNull) {



                    SafeUnbox.box(inCheckedNotifySettingPushNotice);
                    viewModelPushSetting.set(SafeUnbox.box(inCheckedNotifySettingPushNotice));
                }
            }
        }
    };
    /**
     * Unlike the push listener, the six response listeners modify the held response through its
     * setter and do not call ObservableField.set, so the field keeps the same object.
     */
    private InverseBindingListener pushSndcommentCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.notifySetting.get().getSendCommentBool()
            boolean inCheckedNotifySettingSendCommentBoolean = jp.co.garlalio.minkara.minkarakt.extension.ExtCheckedTextViewKt.getMyChecked(settingCheckedtxtPushSndcomment);
            // viewModel
            jp.co.garlalio.minkara.minkarakt.viewmodel.setting.NotifySettingViewModel viewModel = mViewModel;
            // viewModel.notifySetting
            androidx.databinding.ObservableField<jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.NotifySettingResponse> viewModelNotifySettingAndroidDatabindingObservableFieldJpCoCarviewMinkaraMinkarakttModelRepositoryApiEntityResponseOldminkaraNotifySettingResponse = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.notifySetting.get() != null
            boolean viewModelNotifySettingJavaLangObjectNull = false;
            // viewModel.notifySetting.get()
            jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.NotifySettingResponse viewModelNotifySettingGet = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.notifySetting
                viewModelNotifySettingAndroidDatabindingObservableFieldJpCoCarviewMinkaraMinkarakttModelRepositoryApiEntityResponseOldminkaraNotifySettingResponse = viewModel.getNotifySetting();
                // Each null along the path ends the update silently. A toggle made before a
                // response is loaded changes only the view, never the model.
                if (viewModelNotifySettingAndroidDatabindingObservableFieldJpCoCarviewMinkaraMinkarakttModelRepositoryApiEntityResponseOldminkaraNotifySettingResponse != null) {
                    // viewModel.notifySetting.get()
                    viewModelNotifySettingGet = viewModelNotifySettingAndroidDatabindingObservableFieldJpCoCarviewMinkaraMinkarakttModelRepositoryApiEntityResponseOldminkaraNotifySettingResponse.get();


                    viewModelNotifySettingJavaLangObjectNull = (viewModelNotifySettingGet) != (null);
                    if (viewModelNotifySettingJavaLangObjectNull) {


                        viewModelNotifySettingGet.setSendCommentBool(inCheckedNotifySettingSendCommentBoolean);
                    }
                }
            }
        }
    };
    /**
     * Writes the follow checkbox state into the response's friend flag, the same flag that
     * executeBindings reads for this view.
     */
    private InverseBindingListener pushSndfollowCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.notifySetting.get().getSendFriendBool()
            boolean inCheckedNotifySettingSendFriendBoolean = jp.co.garlalio.minkara.minkarakt.extension.ExtCheckedTextViewKt.getMyChecked(settingCheckedtxtPushSndfollow);
            // viewModel
            jp.co.garlalio.minkara.minkarakt.viewmodel.setting.NotifySettingViewModel viewModel = mViewModel;
            // viewModel.notifySetting
            androidx.databinding.ObservableField<jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.NotifySettingResponse> viewModelNotifySettingAndroidDatabindingObservableFieldJpCoCarviewMinkaraMinkarakttModelRepositoryApiEntityResponseOldminkaraNotifySettingResponse = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.notifySetting.get() != null
            boolean viewModelNotifySettingJavaLangObjectNull = false;
            // viewModel.notifySetting.get()
            jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.NotifySettingResponse viewModelNotifySettingGet = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.notifySetting
                viewModelNotifySettingAndroidDatabindingObservableFieldJpCoCarviewMinkaraMinkarakttModelRepositoryApiEntityResponseOldminkaraNotifySettingResponse = viewModel.getNotifySetting();
                if (viewModelNotifySettingAndroidDatabindingObservableFieldJpCoCarviewMinkaraMinkarakttModelRepositoryApiEntityResponseOldminkaraNotifySettingResponse != null) {
                    // viewModel.notifySetting.get()
                    viewModelNotifySettingGet = viewModelNotifySettingAndroidDatabindingObservableFieldJpCoCarviewMinkaraMinkarakttModelRepositoryApiEntityResponseOldminkaraNotifySettingResponse.get();


                    viewModelNotifySettingJavaLangObjectNull = (viewModelNotifySettingGet) != (null);
                    if (viewModelNotifySettingJavaLangObjectNull) {


                        viewModelNotifySettingGet.setSendFriendBool(inCheckedNotifySettingSendFriendBoolean);
                    }
                }
            }
        }
    };
    /**
     * Writes the group checkbox state into the response's group flag.
     */
    private InverseBindingListener pushSndgroupCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.notifySetting.get().getSendGroupBool()
            boolean inCheckedNotifySettingSendGroupBoolean = jp.co.garlalio.minkara.minkarakt.extension.ExtCheckedTextViewKt.getMyChecked(settingCheckedtxtPushSndgroup);
            // viewModel
            jp.co.garlalio.minkara.minkarakt.viewmodel.setting.NotifySettingViewModel viewModel = mViewModel;
            // viewModel.notifySetting
            androidx.databinding.ObservableField<jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.NotifySettingResponse> viewModelNotifySettingAndroidDatabindingObservableFieldJpCoCarviewMinkaraMinkarakttModelRepositoryApiEntityResponseOldminkaraNotifySettingResponse = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.notifySetting.get() != null
            boolean viewModelNotifySettingJavaLangObjectNull = false;
            // viewModel.notifySetting.get()
            jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.NotifySettingResponse viewModelNotifySettingGet = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.notifySetting
                viewModelNotifySettingAndroidDatabindingObservableFieldJpCoCarviewMinkaraMinkarakttModelRepositoryApiEntityResponseOldminkaraNotifySettingResponse = viewModel.getNotifySetting();
                if (viewModelNotifySettingAndroidDatabindingObservableFieldJpCoCarviewMinkaraMinkarakttModelRepositoryApiEntityResponseOldminkaraNotifySettingResponse != null) {
                    // viewModel.notifySetting.get()
                    viewModelNotifySettingGet = viewModelNotifySettingAndroidDatabindingObservableFieldJpCoCarviewMinkaraMinkarakttModelRepositoryApiEntityResponseOldminkaraNotifySettingResponse.get();


                    viewModelNotifySettingJavaLangObjectNull = (viewModelNotifySettingGet) != (null);
                    if (viewModelNotifySettingJavaLangObjectNull) {


                        viewModelNotifySettingGet.setSendGroupBool(inCheckedNotifySettingSendGroupBoolean);
                    }
                }
            }
        }
    };
    /**
     * Writes the like checkbox state into the response's like flag.
     */
    private InverseBindingListener pushSndlikeCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.notifySetting.get().getSendLikeBool()
            boolean inCheckedNotifySettingSendLikeBoolean = jp.co.garlalio.minkara.minkarakt.extension.ExtCheckedTextViewKt.getMyChecked(settingCheckedtxtPushSndlike);
            // viewModel
            jp.co.garlalio.minkara.minkarakt.viewmodel.setting.NotifySettingViewModel viewModel = mViewModel;
            // viewModel.notifySetting
            androidx.databinding.ObservableField<jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.NotifySettingResponse> viewModelNotifySettingAndroidDatabindingObservableFieldJpCoCarviewMinkaraMinkarakttModelRepositoryApiEntityResponseOldminkaraNotifySettingResponse = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.notifySetting.get() != null
            boolean viewModelNotifySettingJavaLangObjectNull = false;
            // viewModel.notifySetting.get()
            jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.NotifySettingResponse viewModelNotifySettingGet = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.notifySetting
                viewModelNotifySettingAndroidDatabindingObservableFieldJpCoCarviewMinkaraMinkarakttModelRepositoryApiEntityResponseOldminkaraNotifySettingResponse = viewModel.getNotifySetting();
                if (viewModelNotifySettingAndroidDatabindingObservableFieldJpCoCarviewMinkaraMinkarakttModelRepositoryApiEntityResponseOldminkaraNotifySettingResponse != null) {
                    // viewModel.notifySetting.get()
                    viewModelNotifySettingGet = viewModelNotifySettingAndroidDatabindingObservableFieldJpCoCarviewMinkaraMinkarakttModelRepositoryApiEntityResponseOldminkaraNotifySettingResponse.get();


                    viewModelNotifySettingJavaLangObjectNull = (viewModelNotifySettingGet) != (null);
                    if (viewModelNotifySettingJavaLangObjectNull) {


                        viewModelNotifySettingGet.setSendLikeBool(inCheckedNotifySettingSendLikeBoolean);
                    }
                }
            }
        }
    };
    /**
     * Writes the message checkbox state into the response's message flag.
     */
    private InverseBindingListener pushSndmessageCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.notifySetting.get().getSendMessageBool()
            boolean inCheckedNotifySettingSendMessageBoolean = jp.co.garlalio.minkara.minkarakt.extension.ExtCheckedTextViewKt.getMyChecked(settingCheckedtxtPushSndmessage);
            // viewModel
            jp.co.garlalio.minkara.minkarakt.viewmodel.setting.NotifySettingViewModel viewModel = mViewModel;
            // viewModel.notifySetting
            androidx.databinding.ObservableField<jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.NotifySettingResponse> viewModelNotifySettingAndroidDatabindingObservableFieldJpCoCarviewMinkaraMinkarakttModelRepositoryApiEntityResponseOldminkaraNotifySettingResponse = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.notifySetting.get() != null
            boolean viewModelNotifySettingJavaLangObjectNull = false;
            // viewModel.notifySetting.get()
            jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.NotifySettingResponse viewModelNotifySettingGet = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.notifySetting
                viewModelNotifySettingAndroidDatabindingObservableFieldJpCoCarviewMinkaraMinkarakttModelRepositoryApiEntityResponseOldminkaraNotifySettingResponse = viewModel.getNotifySetting();
                if (viewModelNotifySettingAndroidDatabindingObservableFieldJpCoCarviewMinkaraMinkarakttModelRepositoryApiEntityResponseOldminkaraNotifySettingResponse != null) {
                    // viewModel.notifySetting.get()
                    viewModelNotifySettingGet = viewModelNotifySettingAndroidDatabindingObservableFieldJpCoCarviewMinkaraMinkarakttModelRepositoryApiEntityResponseOldminkaraNotifySettingResponse.get();


                    viewModelNotifySettingJavaLangObjectNull = (viewModelNotifySettingGet) != (null);
                    if (viewModelNotifySettingJavaLangObjectNull) {


                        viewModelNotifySettingGet.setSendMessageBool(inCheckedNotifySettingSendMessageBoolean);
                    }
                }
            }
        }
    };
    /**
     * Writes the teikibin checkbox state into the response's teikibin flag.
     */
    private InverseBindingListener pushSndteikibinCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.notifySetting.get().getSendTeikibinBool()
            boolean inCheckedNotifySettingSendTeikibinBoolean = jp.co.garlalio.minkara.minkarakt.extension.ExtCheckedTextViewKt.getMyChecked(settingCheckedtxtPushSndteikibin);
            // viewModel
            jp.co.garlalio.minkara.minkarakt.viewmodel.setting.NotifySettingViewModel viewModel = mViewModel;
            // viewModel.notifySetting
            androidx.databinding.ObservableField<jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.NotifySettingResponse> viewModelNotifySettingAndroidDatabindingObservableFieldJpCoCarviewMinkaraMinkarakttModelRepositoryApiEntityResponseOldminkaraNotifySettingResponse = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.notifySetting.get() != null
            boolean viewModelNotifySettingJavaLangObjectNull = false;
            // viewModel.notifySetting.get()
            jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.NotifySettingResponse viewModelNotifySettingGet = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.notifySetting
                viewModelNotifySettingAndroidDatabindingObservableFieldJpCoCarviewMinkaraMinkarakttModelRepositoryApiEntityResponseOldminkaraNotifySettingResponse = viewModel.getNotifySetting();
                if (viewModelNotifySettingAndroidDatabindingObservableFieldJpCoCarviewMinkaraMinkarakttModelRepositoryApiEntityResponseOldminkaraNotifySettingResponse != null) {
                    // viewModel.notifySetting.get()
                    viewModelNotifySettingGet = viewModelNotifySettingAndroidDatabindingObservableFieldJpCoCarviewMinkaraMinkarakttModelRepositoryApiEntityResponseOldminkaraNotifySettingResponse.get();


                    viewModelNotifySettingJavaLangObjectNull = (viewModelNotifySettingGet) != (null);
                    if (viewModelNotifySettingJavaLangObjectNull) {


                        viewModelNotifySettingGet.setSendTeikibinBool(inCheckedNotifySettingSendTeikibinBoolean);
                    }
                }
            }
        }
    };
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        jp.co.garlalio.minkara.minkarakt.viewmodel.setting.NotifySettingViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The sourceId is not checked because mCallback1 is the only callback, and it is attached
        // only to the save button. A click with no view model does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickSave();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pushSetting
        flag 1 (0x2L): viewModel.notifySetting
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
