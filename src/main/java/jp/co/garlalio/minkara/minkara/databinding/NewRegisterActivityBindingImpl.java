/*
 * Wires the tappable controls of new_register_activity to a NewRegisterViewModel. Views with ids
 * map to binding slots 2 to 8, while slots 0 and 1 hold the root and a TextView without an id. On
 * each bind, one shared listener is attached to six controls if a view model is present, or all
 * six listeners are removed if it is null. At tap time the listener reads the current view model
 * and calls the method matching the tapped view. setViewModel only marks bit 0x1 and requests a
 * rebind, so attaching or detaching takes effect once executeBindings runs.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import jp.co.garlalio.minkara.minkara.BR;
import jp.co.garlalio.minkara.minkara.R;

/**
 * Binds viewModel onto R.layout.new_register_activity.
 * Dirty bits: one per variable in declaration order, and 0x2L for a full rebind.
 */
public class NewRegisterActivityBindingImpl extends NewRegisterActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.announce, 2);
        sViewsWithIds.put(R.id.header_btn, 3);
        sViewsWithIds.put(R.id.new_register_background, 4);
        sViewsWithIds.put(R.id.new_register_terms_of_service, 5);
        sViewsWithIds.put(R.id.register_privacy_center_text, 6);
        sViewsWithIds.put(R.id.register_privacy_policy_text, 7);
        sViewsWithIds.put(R.id.yahoo_login, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * One listener for every control; it hands the tap to the view model bound at that moment.
     */
    private final View.OnClickListener clickListener = this::onControlClick;

    /**
     * Compares the tapped view by identity against the bound view fields; a view not in the chain,
     * such as announce, is ignored. The null check covers a tap that arrives after
     * setViewModel(null) but before the rebind has removed the listeners.
     */
    private void onControlClick(View view) {
        jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.newregister.NewRegisterViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        if (view == this.headerBtn) {
            viewModel.onClickClose();
        } else if (view == this.yahooLogin) {
            viewModel.onClickYahooLogin();
        } else if (view == this.mboundView1) {
            viewModel.onClickLogin();
        } else if (view == this.newRegisterTermsOfService) {
            viewModel.onClickTermsText();
        } else if (view == this.registerPrivacyPolicyText) {
            viewModel.onClickPolicy();
        } else if (view == this.registerPrivacyCenterText) {
            viewModel.onClickPrivacyCenter();
        }
    }


    public NewRegisterActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the TextView without an id at 1, and the seven ids at 2 to 8
        // per sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NewRegisterActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index follows sViewsWithIds; for example, R.id.header_btn maps to 3, so
        // bindings[3] becomes headerBtn.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit 0x2 over the all-ones initial value and schedules the first
        // bind.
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
        // Only BR.viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.newregister.NewRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.newregister.NewRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending full-rebind bit; all bits are cleared together in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Flags are read and cleared in one locked step, so a setViewModel during binding
            // schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.newregister.NewRegisterViewModel viewModel = mViewModel;
        if (dirtyFlags == 0) {
            return;
        }
        // For a null view model the listener is null, which removes the handlers so no view-model
        // method is called on tap. For a non-null one, the same listener instance is shared by all
        // six controls.
        View.OnClickListener listener = viewModel != null ? clickListener : null;
        this.headerBtn.setOnClickListener(listener);
        this.yahooLogin.setOnClickListener(listener);
        this.mboundView1.setOnClickListener(listener);
        this.newRegisterTermsOfService.setOnClickListener(listener);
        this.registerPrivacyPolicyText.setOnClickListener(listener);
        this.registerPrivacyCenterText.setOnClickListener(listener);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
