/*
 * Pushes values from a QrCodeViewModel into the qr_code_activity views and routes two clicks back
 * to the model. Each of the model's six observable fields owns one bit of mDirtyFlags, the model
 * itself owns another, and a full rebind owns a last bit. setViewModel, the onChange methods and
 * invalidateAll set these bits. executeBindings takes and clears them under the lock, rereads and
 * re-registers only the fields whose bits are set, and updates only the matching views. Clicks
 * arrive in _internalCallbackOnClick carrying the source ID that the constructor gave each
 * callback.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener;

public class QrCodeActivityBindingImpl extends QrCodeActivityBinding implements jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an ID but no binding expression are found by ID and stored in slots 7, 8 and
        // 9; the bound views take slots 0 to 6.
        sViewsWithIds.put(R.id.my_qr_code_activity_layout, 7);
        sViewsWithIds.put(R.id.qr_background, 8);
        sViewsWithIds.put(R.id.my_qr_camera_icon, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final jp.co.garlalio.minkara.minkarakt.view.common.textview.resized.ResizedTextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    private final View.OnClickListener mCallback92;
    private final View.OnClickListener mCallback93;

    public QrCodeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 10-slot array, one slot for each index
        // 0 to 9 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private QrCodeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable fields this binding can listen to, matching localFieldId 0
        // to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            );
        // Clears the marker tags on the bound views now that mapBindings has found them.
        this.lovedCarImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (jp.co.garlalio.minkara.minkarakt.view.common.textview.resized.ResizedTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.myQrCodeAndIcon.setTag(null);
        this.myQrDownloadIcon.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that root
        // returns this object.
        setRootTag(root);
        // listeners
        mCallback92 = new OnClickListener(this, 1);
        mCallback93 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x80 instead of OR-ing it. Every mask tested in executeBindings
                // (0xc1, 0xc2, 0xc4, 0xc8, 0xf0, 0x80) contains 0x80, so this one bit makes the
                // next pass rebind every view and attach the click listeners.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the ID for viewModel here and in notifyPropertyChanged; any other ID leaves
        // nothing set and returns false.
        if (41 == variableId) {
            setViewModel((jp.co.garlalio.minkara.minkarakt.viewmodel.qr.qrcode.QrCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.co.garlalio.minkara.minkarakt.viewmodel.qr.qrcode.QrCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every data mask (0xc1, 0xc2, 0xc4, 0xc8, 0xf0), so a new model
            // rereads all six fields and moves their listeners. It is not part of the 0x80-only
            // click block, so the listeners are not reattached.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 rotate, 1
        // downloadIconAlpha, 2 beLovedCarUrl, 3 userName, 4 userId, 5 userIconUrl. Returning true
        // makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRotate((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeViewModelDownloadIconAlpha((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeViewModelBeLovedCarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUserId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelUserIconUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRotate(androidx.databinding.ObservableField<java.lang.Float> ViewModelRotate, int fieldId) {
        // fieldId 0 is the whole-value change that an ObservableField reports when it is set; any
        // other ID is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloadIconAlpha(androidx.databinding.ObservableField<java.lang.Float> ViewModelDownloadIconAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBeLovedCarUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelBeLovedCarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserId(androidx.databinding.ObservableField<java.lang.String> ViewModelUserId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserIconUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelUserIconUrl, int fieldId) {
        // Both this bit (0x20) and the userId bit (0x10) fall in the shared 0xf0 block, so a
        // change to either value rereads both and redraws the QR image from the pair.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means that changes made during the
        // pass set fresh bits and get another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each view update below tests the same mask as the block that fills its value, so a value
        // that a skipped block leaves at null or 0f is never applied.
        float androidxDatabindingViewDataBindingSafeUnboxViewModelRotateGet = 0f;
        java.lang.String viewModelBeLovedCarUrlGet = null;
        jp.co.garlalio.minkara.minkarakt.viewmodel.qr.qrcode.QrCodeViewModel viewModel = mViewModel;
        float androidxDatabindingViewDataBindingSafeUnboxViewModelDownloadIconAlphaGet = 0f;
        java.lang.String viewModelUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.Float> viewModelRotate = null;
        androidx.databinding.ObservableField<java.lang.Float> viewModelDownloadIconAlpha = null;
        java.lang.String viewModelUserIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBeLovedCarUrl = null;
        java.lang.Float viewModelRotateGet = null;
        java.lang.String viewModelUserIconUrlGet = null;
        java.lang.Float viewModelDownloadIconAlphaGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserIconUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserId = null;

        // 0xff covers all eight flags.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 is the rotate bit 0x1 plus 0x40 and 0x80, so rotate is reread when it changes,
            // when the model is replaced, or on a full rebind.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rotate
                    viewModelRotate = viewModel.getRotate();
                }
                // Moves the slot 0 listener to the current field, or drops it when the field is
                // null, so onFieldChange hears only the current model.
                updateRegistration(0, viewModelRotate);


                if (viewModelRotate != null) {
                    // read viewModel.rotate.get()
                    viewModelRotateGet = viewModelRotate.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rotate.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelRotateGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRotateGet);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.downloadIconAlpha
                    viewModelDownloadIconAlpha = viewModel.getDownloadIconAlpha();
                }
                updateRegistration(1, viewModelDownloadIconAlpha);


                if (viewModelDownloadIconAlpha != null) {
                    // read viewModel.downloadIconAlpha.get()
                    viewModelDownloadIconAlphaGet = viewModelDownloadIconAlpha.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.downloadIconAlpha.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelDownloadIconAlphaGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDownloadIconAlphaGet);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.beLovedCarUrl
                    viewModelBeLovedCarUrl = viewModel.getBeLovedCarUrl();
                }
                updateRegistration(2, viewModelBeLovedCarUrl);


                if (viewModelBeLovedCarUrl != null) {
                    // read viewModel.beLovedCarUrl.get()
                    viewModelBeLovedCarUrlGet = viewModelBeLovedCarUrl.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }
                updateRegistration(3, viewModelUserName);


                if (viewModelUserName != null) {
                    // read viewModel.userName.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }
            }
            // 0xf0 joins userId 0x10 and userIconUrl 0x20 with 0x40 and 0x80, because
            // bindQrCodeAndUserImage needs both values at once.
            if ((dirtyFlags & 0xf0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userId
                    viewModelUserId = viewModel.getUserId();
                    // read viewModel.userIconUrl
                    viewModelUserIconUrl = viewModel.getUserIconUrl();
                }
                updateRegistration(4, viewModelUserId);
                updateRegistration(5, viewModelUserIconUrl);


                if (viewModelUserId != null) {
                    // read viewModel.userId.get()
                    viewModelUserIdGet = viewModelUserId.get();
                }
                if (viewModelUserIconUrl != null) {
                    // read viewModel.userIconUrl.get()
                    viewModelUserIconUrlGet = viewModelUserIconUrl.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            jp.co.garlalio.minkara.minkarakt.view.qr.qrcode.QrCodeBindingAdapter.bindCarImage(this.lovedCarImage, viewModelBeLovedCarUrlGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            jp.co.garlalio.minkara.minkarakt.view.qr.qrcode.QrCodeBindingAdapter.bindHandleImage(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelRotateGet);
        }
        // No setter or field listener sets 0x80, so the click listeners are attached on a full
        // rebind and not on every model change.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            this.mboundView6.setOnClickListener(mCallback93);
            this.myQrDownloadIcon.setOnClickListener(mCallback92);
        }
        if ((dirtyFlags & 0xf0L) != 0) {
            // api target 1

            jp.co.garlalio.minkara.minkarakt.view.qr.qrcode.QrCodeBindingAdapter.bindQrCodeAndUserImage(this.myQrCodeAndIcon, viewModelUserIconUrlGet, viewModelUserIdGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {
                this.myQrDownloadIcon.setAlpha(androidxDatabindingViewDataBindingSafeUnboxViewModelDownloadIconAlphaGet);
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases read mViewModel at click time, so a click made before a model is set, or
        // after it is set to null, does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                jp.co.garlalio.minkara.minkarakt.viewmodel.qr.qrcode.QrCodeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickSaveIcon();
                }
                break;
            }
            case 2: {
                // viewModel
                jp.co.garlalio.minkara.minkarakt.viewmodel.qr.qrcode.QrCodeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickQrScanIcon();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.rotate
        flag 1 (0x2L): viewModel.downloadIconAlpha
        flag 2 (0x4L): viewModel.beLovedCarUrl
        flag 3 (0x8L): viewModel.userName
        flag 4 (0x10L): viewModel.userId
        flag 5 (0x20L): viewModel.userIconUrl
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
