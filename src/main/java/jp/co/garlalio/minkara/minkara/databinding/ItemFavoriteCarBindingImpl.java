/*
 * Fills one favorite-car row from a single view model: a thumbnail image, a label and a delete
 * icon, plus a view found by id and handed to the superclass. setViewModel stores the item, sets
 * dirty bit 0x1, notifies listeners and requests a rebind. executeBindings then reads the item,
 * pushes its thumbnail URL and label into the views, and wires the delete icon. The delete
 * listener is created once per binding and reads mViewModel only when tapped, so after the row is
 * rebound to another item a tap acts on the new one.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.garlalio.minkara.minkarakt.extension.ExtImageView;

import jp.co.garlalio.minkara.minkara.BR;
import jp.co.garlalio.minkara.minkara.R;

/**
 * Binds viewModel onto R.layout.item_favorite_car.
 * Dirty bits: one per variable in declaration order, and 0x2L for a full rebind.
 */
public class ItemFavoriteCarBindingImpl extends ItemFavoriteCarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Built once in a static block and shared by every instance of this binding.
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the view with id move in slot 4, so mapBindings finds it by id rather than by a
        // binding tag, while slots 0 to 3 hold the tagged views.
        sViewsWithIds.put(R.id.move, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView favoriteCarThumbnail;
    @NonNull
    private final android.widget.TextView favoriteCarLabel;
    @NonNull
    private final android.widget.ImageView favoriteCarDelete;

    /**
     * Asks the item shown at click time to delete itself.
     */
    private final View.OnClickListener deleteListener = v -> {
        // Reads the field at tap time rather than capturing an item, so a reused row deletes the
        // item it currently shows.
        jp.co.garlalio.minkara.minkarakt.view.listitem.FavoriteCarListItem item = mViewModel;
        // Null when the row has no item, for example after setViewModel(null) but before the pass
        // that removes this listener. The tap is then ignored.
        if (item != null) {
            item.selectDelete();
        }
    };


    public ItemFavoriteCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, thumbnail, label and delete icon at 1 to 3, and the move view
        // at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFavoriteCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The move view is passed up as a FrameLayout, so this cast throws if the layout gives
        // that view another type.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag mapBindings read, as is done for each bound view.
        this.mboundView0.setTag(null);
        this.favoriteCarThumbnail = (android.widget.ImageView) bindings[1];
        this.favoriteCarThumbnail.setTag(null);
        this.favoriteCarLabel = (android.widget.TextView) bindings[2];
        this.favoriteCarLabel.setTag(null);
        this.favoriteCarDelete = (android.widget.ImageView) bindings[3];
        this.favoriteCarDelete.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first pass finds them set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L sits above the single variable bit, and executeBindings only tests for
                // non-zero.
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
        if (BR.viewModel == variableId) {
            // A value of another type throws ClassCastException, while null passes through and
            // blanks the row on the next pass.
            setViewModel((jp.co.garlalio.minkara.minkarakt.view.listitem.FavoriteCarListItem) variable);
        }
        else {
            // Unknown ids return false, so the caller learns this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.co.garlalio.minkara.minkarakt.view.listitem.FavoriteCarListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps the full-rebind bit if it is still pending, for example leaving 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change before the views are rebound on the next pass.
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
            // Clearing under the lock means a setViewModel during this pass sets the bit again and
            // gets a later pass.
            mDirtyFlags = 0;
        }
        jp.co.garlalio.minkara.minkarakt.view.listitem.FavoriteCarListItem viewModel = mViewModel;
        // Zero means nothing changed since the last pass, so the views keep their content.
        if (dirtyFlags == 0) {
            return;
        }
        // With no item, a null URL goes to setThumbnailUri and the label below is set to empty
        // text.
        ExtImageView.setThumbnailUri(this.favoriteCarThumbnail, viewModel != null ? viewModel.getThumbnailUrl() : null);
        this.favoriteCarLabel.setText(viewModel != null ? viewModel.getItemLabel() : null);
        // With no item the icon gets a null listener; otherwise it gets the one shared
        // deleteListener, which is reused across rebinds.
        this.favoriteCarDelete.setOnClickListener(viewModel != null ? deleteListener : null);
    }
    /**
     * The all-ones initializer is replaced by 0x2L when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
