/*
 * Shows an AlbumListItemViewModel's image in the full-screen pager item: the uri observable is
 * turned into a string and handed to ExtImageView's scale-down-fit loader. Setting the model marks
 * bit 0x1, a change in uri marks bit 0x2 through onFieldChange, and both request a rebind.
 * executeBindings clears the flags, moves the one observable slot to the current model's uri and
 * reloads the image.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.net.Uri;
import androidx.databinding.ObservableField;
import jp.co.garlalio.minkara.minkarakt.extension.ExtImageView;

import jp.co.garlalio.minkara.minkara.BR;
import jp.co.garlalio.minkara.minkara.R;

/**
 * Binds viewModel onto R.layout.item_full_screen_view_pager.
 * Dirty bits: one per variable in declaration order, then one per observable field, and 0x4L for a full rebind.
 */
public class ItemFullScreenViewPagerBindingImpl extends ItemFullScreenViewPagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;


    public ItemFullScreenViewPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the two views of the layout, the root and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFullScreenViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, used only for the model's uri.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The views' tags are cleared, the root is tied to this binding, and invalidateAll queues
        // the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the variable bit 0x1 and the uri bit 0x2 and forces a complete
                // pass.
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
            // Bit 0x1 marks a new model; the image reloads only when executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Every registered observable (local field ids 0 to 0) marks its own bit; any change
     * rebinds the views.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId >= 0 && localFieldId < 1) {
            synchronized(this) {
                // Slot 0 maps to 1L << 1, which is bit 0x2; any other slot id is rejected.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a change that lands during the pass set new bits and be
            // handled next time.
            mDirtyFlags = 0;
        }
        jp.co.garlalio.minkara.minkarakt.viewmodel.gallery.AlbumListItemViewModel viewModel = mViewModel;
        if (dirtyFlags == 0) {
            return;
        }
        ObservableField<Uri> uri = viewModel != null ? viewModel.getUri() : null;
        // Re-registering moves the listener from a previous model's uri to this one's, or clears
        // it when the model or uri is null.
        updateRegistration(0, uri);
        Uri uriValue = uri != null ? uri.get() : null;
        // A null model, a null uri field or an unset value all send null to the loader.
        ExtImageView.setScaleDownFitImageUri(this.mboundView1, uriValue != null ? uriValue.toString() : null);
    }
    /**
     * All bits set at first, so the binding is pending from construction until its first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
