/*
 * Shows the text of a NormalMuteListItem in the userName TextView of a mute_list_item row. setItem
 * stores the item, marks dirty bit 0x1 and requests a rebind. executeBindings then copies
 * getText() into userName, or clears it when the item is null. The other captured views
 * (user_label, variable_area and the FrameLayout root) are handed to the base class but never
 * written here.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import jp.co.garlalio.minkara.minkarakt.view.mute.NormalMuteListItem;

import jp.co.garlalio.minkara.minkara.BR;
import jp.co.garlalio.minkara.minkara.R;

/**
 * Binds item onto R.layout.mute_list_item.
 * Dirty bits: one per variable in declaration order, and 0x2L for a full rebind.
 */
public class MuteListItemBindingImpl extends MuteListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_label, 1);
        sViewsWithIds.put(R.id.user_name, 2);
        sViewsWithIds.put(R.id.variable_area, 3);
    }


    public MuteListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root and 1 to 3 come from sViewsWithIds, so the indices cast below
        // must match the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MuteListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.recyclerItem.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit 0x2 and schedules the first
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
        // Only BR.item is handled; other ids return false and leave the item unchanged.
        if (BR.item == variableId) {
            setItem((NormalMuteListItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable NormalMuteListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any pending full-rebind bit; both bits are cleared together at the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            mDirtyFlags = 0;
        }
        NormalMuteListItem item = mItem;
        // Any pending bit triggers the same single update, so a full rebind and an item change do
        // the same work.
        if (dirtyFlags == 0) {
            return;
        }
        // A null item sets null text, clearing any text shown before.
        this.userName.setText(item != null ? item.getText() : null);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
