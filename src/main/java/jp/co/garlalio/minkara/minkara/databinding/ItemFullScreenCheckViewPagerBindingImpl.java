/*
 * Keeps the full-screen check pager item in step with an AlbumListItemViewModel: the image, a
 * check box and a number label follow the model's uri, single, check and checkNumber observables,
 * and taps on the box are written back into check. setViewModel and onFieldChange only set dirty
 * bits and ask for a rebind. executeBindings later takes and clears the bits under the same lock,
 * re-registers the four observables in slots 0 to 3 and rewrites every view. The box's listener is
 * detached while the model sets it, so updates from the model do not loop back into it.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.net.Uri;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import jp.co.garlalio.minkara.minkarakt.extension.ExtImageView;

import jp.co.garlalio.minkara.minkara.BR;
import jp.co.garlalio.minkara.minkara.R;

/**
 * Binds viewModel onto R.layout.item_full_screen_check_view_pager.
 * Dirty bits: one per variable in declaration order, then one per observable field, and 0x20L for a full rebind.
 */
public class ItemFullScreenCheckViewPagerBindingImpl extends ItemFullScreenCheckViewPagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The four views arrive from mapBindings in layout order: root, image, check box, number text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.CheckBox mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Writes the box's state back into the item shown at that moment.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener checkListener = (button, isChecked) -> {
        // mViewModel is read when the tap happens, so after a rebind to another item the tap goes
        // to the new item; with no item or no check field the tap is dropped.
        jp.co.garlalio.minkara.minkarakt.viewmodel.gallery.AlbumListItemViewModel item = mViewModel;
        if (item != null && item.getCheck() != null) {
            item.getCheck().set(isChecked);
        }
    };


    public ItemFullScreenCheckViewPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFullScreenCheckViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots are reserved, matching the four registrations in executeBindings
        // and the bound checked in onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags are cleared once the views are captured; setRootTag then ties the root to this
        // binding and invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: executeBindings rewrites every view whenever any bit
                // is set, so 0x20 alone forces a complete pass.
                mDirtyFlags = 0x20L;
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
        if (BR.viewModel == variableId) {
            setViewModel((jp.co.garlalio.minkara.minkarakt.viewmodel.gallery.AlbumListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.co.garlalio.minkara.minkarakt.viewmodel.gallery.AlbumListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the viewModel variable; the views change only when the scheduled
            // executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Every registered observable (local field ids 0 to 3) marks its own bit; any change
     * rebinds the views.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId >= 0 && localFieldId < 4) {
            synchronized(this) {
                // Worked example: a change in check, slot 2, sets 1L << 3, which is bit 0x8; ids
                // outside 0 to 3 return false and mark nothing.
                mDirtyFlags |= 1L << (1 + localFieldId);
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving mid-pass sets
            // fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.garlalio.minkara.minkarakt.viewmodel.gallery.AlbumListItemViewModel viewModel = mViewModel;
        // Several requests made before one pass collapse into one; with nothing dirty, no view is
        // touched.
        if (dirtyFlags == 0) {
            return;
        }
        ObservableField<Uri> uri = viewModel != null ? viewModel.getUri() : null;
        ObservableBoolean single = viewModel != null ? viewModel.getSingle() : null;
        ObservableBoolean check = viewModel != null ? viewModel.getCheck() : null;
        ObservableField<String> checkNumber = viewModel != null ? viewModel.getCheckNumber() : null;
        // Each call moves its slot's listener to the current model's observable, so a replaced
        // model's fields stop causing rebinds; a null clears the slot.
        updateRegistration(0, uri);
        updateRegistration(1, single);
        updateRegistration(2, check);
        updateRegistration(3, checkNumber);
        Uri uriValue = uri != null ? uri.get() : null;
        ExtImageView.setScaleDownFitImageUri(this.mboundView1, uriValue != null ? uriValue.toString() : null);
        // In single-pick mode there is nothing to check or number.
        int checkVisibility = single != null && single.get() ? View.GONE : View.VISIBLE;
        this.mboundView2.setVisibility(checkVisibility);
        this.mboundView3.setVisibility(checkVisibility);
        // setChecked fires the change listener, which would set check again; detaching first keeps
        // a model-driven update from writing back into the model.
        this.mboundView2.setOnCheckedChangeListener(null);
        this.mboundView2.setChecked(check != null && check.get());
        this.mboundView2.setOnCheckedChangeListener(checkListener);
        // A null model, field or value leaves the number label empty.
        this.mboundView3.setText(checkNumber != null ? checkNumber.get() : null);
    }
    /**
     * Starts with every bit set, so the binding counts as pending from construction; the
     * constructor's invalidateAll then narrows it to 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
