/*
 * Binds the car edit screen's layout to typed view fields and has no bound variables. The static
 * table maps six view ids to slots 1–6 of the array that mapBindings fills, and slot 0 holds the
 * root FrameLayout. The private constructor passes those slots to the superclass fields, clears
 * the root's tag, stores this binding on the root, then marks itself dirty and requests a rebind.
 * Because no view reads a variable, executeBindings only clears the dirty flag.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.recyclerview.ExRecyclerView;

public class CarEditActivityLayoutBindingImpl extends CarEditActivityLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each index here must match a cast in the private constructor; for example,
        // car_edit_post_btn lands in slot 4 and is cast to Button.
        sViewsWithIds.put(R.id.car_edit_linear_layout, 1);
        sViewsWithIds.put(R.id.car_edit_navigation, 2);
        sViewsWithIds.put(R.id.car_edit_no_background_title, 3);
        sViewsWithIds.put(R.id.car_edit_post_btn, 4);
        sViewsWithIds.put(R.id.car_edit_article_layout, 5);
        sViewsWithIds.put(R.id.car_edit_recycler_view, 6);
    }

    public CarEditActivityLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 sizes the bindings array: the root at 0 plus the six ids above at 1–6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CarEditActivityLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange returns false
        // for every input.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[5]
            , (FrameLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[3]
            , (Button) bindings[4]
            , (ExRecyclerView) bindings[6]
            );
        // Clears the marker tag the layout put on the root for mapping, before setRootTag records
        // this binding on that view.
        this.carEditForFragmentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, and it means a full rebind; any nonzero
                // value keeps hasPendingBindings true.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes a value, so clearing the flags is the whole bind, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
