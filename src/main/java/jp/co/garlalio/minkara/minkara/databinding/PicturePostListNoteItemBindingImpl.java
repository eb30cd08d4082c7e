/*
 * Wires the note-item row layout into the view fields declared by its abstract superclass and
 * keeps a single dirty flag for pending rebinds. Construction maps the layout into a four-slot
 * array, casts it into the fields, tags the root and marks the binding dirty. After that the flag
 * is cleared by executeBindings and set again by invalidateAll. The bound note item is only held
 * as a reference, since executeBindings updates no view from it.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;

public class PicturePostListNoteItemBindingImpl extends PicturePostListNoteItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.picture_post_list_other_item_note_icon, 1);
        sViewsWithIds.put(R.id.picture_post_list_other_item_note_text, 2);
        sViewsWithIds.put(R.id.picture_post_list_other_item_note_arrow, 3);
    }

    public PicturePostListNoteItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is given 4 slots: one for the root plus one for each id in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PicturePostListNoteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.picturePostListOtherItemNoteArea.setTag(null);
        // setRootTag links this binding to the root view, so the library can find it again from
        // that view rather than mapping the layout a second time.
        setRootTag(root);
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
        // 2 is the binding variable id of boundObject
        if (2 == variableId) {
            setBoundObject((jp.co.garlalio.minkara.minkarakt.view.picturepost.PicturePostListNoteItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.picturepost.PicturePostListNoteItem BoundObject) {
        // Only stores the reference: mDirtyFlags is left unchanged and no rebind is requested, so
        // hasPendingBindings keeps its previous answer.
        this.mBoundObject = BoundObject;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
