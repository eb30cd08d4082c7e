/*
 * Implements the generated binding for the swipe-refresh header, setting the root layout's height
 * from hasNext. Setting hasNext, or a change in the observed boolean, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later copies and clears the flags under a lock. If bit 0
 * or bit 1 was set, it passes 50 or 0 to LinearLayoutAdapter.setMyLayoutHeightDp. The constructor
 * sets bit 1 through invalidateAll, so the first pass always applies a height.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.frameLayout.LinearLayoutAdapter;

public class BindingSwiperefreshHeadLayoutBindingImpl extends BindingSwiperefreshHeadLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array. The root takes slot 0, so the four
        // other views start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.binding_swiperefresh_head_layout_image_view, 1);
        sViewsWithIds.put(R.id.binding_swiperefresh_head_layout_header_progressbar, 2);
        sViewsWithIds.put(R.id.binding_swiperefresh_head_layout_header_arrow, 3);
        sViewsWithIds.put(R.id.binding_swiperefresh_head_layout_header_textview, 4);
    }

    public BindingSwiperefreshHeadLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: the root plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BindingSwiperefreshHeadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 matches the single observable, hasNext, registered under local field id 0. Array slots
        // are cast to the view types the base constructor expects.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tag the layout placed on the bound root view; setRootTag then tags the root
        // with this binding.
        this.bindingSwiperefreshHeadLayoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any other pending bit; 0x2 alone is enough for
                // executeBindings to set the height.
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
        // Only id 14 is accepted. Any other id leaves the binding untouched and returns false, so
        // callers know the variable does not belong to this layout.
        if (14 == variableId) {
            setHasNext((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasNext(@Nullable ObservableBoolean HasNext) {
        // Registers a listener on the new object under local field 0, so onFieldChange receives
        // its later changes; a null argument registers nothing.
        updateRegistration(0, HasNext);
        this.mHasNext = HasNext;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Same id 14 that setVariable accepts.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHasNext((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks hasNext dirty and returns true; any other fieldId returns false and
     * leaves the flags as they were.
     */
    private boolean onChangeHasNext(ObservableBoolean HasNext, int fieldId) {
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
            // Copying and clearing under the lock means a change arriving during this pass sets a
            // fresh bit and is handled by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int hasNextInt50Int0 = 0;
        boolean hasNextGet = false;
        androidx.databinding.ObservableBoolean hasNext = mHasNext;

        // 0x3 covers bit 0 (hasNext set or changed) and bit 1 (invalidateAll).
        if ((dirtyFlags & 0x3L) != 0) {


                if (hasNext != null) {
                    // read hasNext.get()
                    hasNextGet = hasNext.get();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasNextGet) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read hasNext.get() ? 50 : 0
                hasNextInt50Int0 = ((hasNextGet) ? (50) : (0));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: with hasNext null, hasNextGet stays false and 0 is passed. After setting an
            // ObservableBoolean that holds true, 50 is passed.
            LinearLayoutAdapter.setMyLayoutHeightDp(this.bindingSwiperefreshHeadLayoutRoot, hasNextInt50Int0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasNext
        flag 1 (0x2L): null
        flag 2 (0x4L): hasNext.get() ? 50 : 0
        flag 3 (0x8L): hasNext.get() ? 50 : 0
    flag mapping end*/
}
