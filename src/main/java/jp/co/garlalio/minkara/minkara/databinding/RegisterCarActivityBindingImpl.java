/*
 * Binds a RegisterCarViewModel to the register-car screen: it wires three click targets to the
 * view model, and keeps two of them clickable or not according to the model's observable
 * isClickable flag. Pending work is kept as bits in mDirtyFlags. setViewModel, invalidateAll, and
 * onFieldChange (when the observed ObservableBoolean changes) set those bits. executeBindings then
 * takes and clears them under the object lock and updates only the views each bit affects. Click
 * listeners are built once in the constructor, each with its own number, and are dispatched
 * through _internalCallbackOnClick, which calls the model only when one is set.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener;
import jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.registercar.RegisterCarViewModel;

public class RegisterCarActivityBindingImpl extends RegisterCarActivityBinding implements jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 4 through 11 of the bindings array. Slots 0 to 3 are found by
        // their binding tags instead, which is why the constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_area, 4);
        sViewsWithIds.put(R.id.header_text, 5);
        sViewsWithIds.put(R.id.car_maker, 6);
        sViewsWithIds.put(R.id.car_model, 7);
        sViewsWithIds.put(R.id.register_car_select, 8);
        sViewsWithIds.put(R.id.register_car_hint, 9);
        sViewsWithIds.put(R.id.start_without_register_text, 10);
        sViewsWithIds.put(R.id.start_without_register_icon, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback96;
    private final View.OnClickListener mCallback94;
    private final View.OnClickListener mCallback95;

    public RegisterCarActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one entry for each index from 0 to 11 used in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RegisterCarActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots. Only slot 0, used for viewModel.isClickable, is
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Clearing the tags on views 0 to 3 removes the markers used to find them, so they do not
        // linger on the views.
        this.startRegister.setTag(null);
        this.startWithoutRegister.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new OnClickListener(this, 3);
        mCallback94 = new OnClickListener(this, 1);
        mCallback95 = new OnClickListener(this, 2);
        // Sets the initial flag, so the first executeBindings pass wires every listener, including
        // the one that does not depend on the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 0x4 lies inside both masks tested in
                // executeBindings, so one full pass covers all older bits.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 41 is the only variable id this binding accepts. Any other id returns false, so the
        // caller knows nothing was set.
        if (41 == variableId) {
            setViewModel((RegisterCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegisterCarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes executeBindings re-read isClickable from the new model. It leaves the
            // startWithoutRegister listener alone, because that check tests only 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsClickable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsClickable(androidx.databinding.ObservableBoolean ViewModelIsClickable, int fieldId) {
        // Only fieldId 0, a change to the whole ObservableBoolean, marks flag 0x1. Any other id
        // returns false and requests nothing.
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
            // Copying and zeroing under the lock means bits set while this pass runs stay for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterCarViewModel viewModel = mViewModel;
        boolean viewModelIsClickableGet = false;
        // Example: after setViewModel, dirtyFlags is 0x2. Since 0x2 & 0x7 is nonzero, isClickable
        // is read and re-registered. Since 0x2 & 0x4 is zero, the plain listener below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel.isClickable
                androidx.databinding.ObservableBoolean viewModelIsClickable = null;
                if (viewModel != null) {
                        // read viewModel.isClickable()
                        viewModelIsClickable = viewModel.isClickable();
                }
                // Moves the slot-0 observer onto the current ObservableBoolean, or drops it when
                // the model or field is null. Flips of an old model's flag then no longer reach
                // this binding.
                updateRegistration(0, viewModelIsClickable);


                if (viewModelIsClickable != null) {
                    // read viewModel.isClickable.get()
                    viewModelIsClickableGet = viewModelIsClickable.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // setOnClick sets the listener and the view's clickable state together. With no model
            // the flag stays false, so both targets become unclickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView1, mCallback94, viewModelIsClickableGet);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.startRegister, mCallback95, viewModelIsClickableGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Depends on no model state, so it is wired only on the initial or full pass.
            this.startWithoutRegister.setOnClickListener(mCallback96);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelIsNotNull = false;
        // viewModel
        RegisterCarViewModel viewModel = mViewModel;


        // The model was copied to a local first, so the null check and the call see the same
        // object. With a null model, or an unmatched sourceId, the click does nothing.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {



                    viewModel.onClickNotRegister();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {



                    viewModel.onClickChooseCar();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {



                    viewModel.onClickRegisterCar();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isClickable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
