/*
 * Binds the favorite-car-list screen to a FavoriteCarListActivity. It watches the activity's
 * favoriteCarList and passes to the visibility calls whether the list is empty (for the
 * RecyclerView) and whether its size equals TopFragment.MAX_TAB_SIZE (for the ImageView). Changes
 * and a new activity only set bits in mDirtyFlags and request a rebind. executeBindings takes
 * those bits under the lock and re-evaluates. A tap on the ImageView calls selectAddList on the
 * activity, if one is set.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.BR;
import jp.co.garlalio.minkara.minkara.R;

public class FrgFavoriteCarListBindingImpl extends FrgFavoriteCarListBinding implements jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the header is found by its id, into slot 3; the other bound views are found through
        // their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_layout_header, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback68;

    public FrgFavoriteCarListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root LinearLayout, 1 RecyclerView, 2 ImageView, 3 header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FrgFavoriteCarListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, local id 0, which is the favorite list.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback68 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 1);
        // Bit 0x4 triggers the full first pass and the one-time click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 40 is the same id setView notifies with; any other id is reported as not set.
        if (40 == variableId) {
            setView((jp.co.garlalio.minkara.minkara.tab.model.FavoriteCarListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable jp.co.garlalio.minkara.minkara.tab.model.FavoriteCarListActivity View) {
        this.mView = View;
        synchronized(this) {
            // 0x2 lies inside the 0x7 mask, so a new activity makes the list be re-read and
            // re-registered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewFavoriteCarList((androidx.databinding.ObservableList<jp.co.garlalio.minkara.minkarakt.view.listitem.FavoriteCarListItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewFavoriteCarList(androidx.databinding.ObservableList<jp.co.garlalio.minkara.minkarakt.view.listitem.FavoriteCarListItem> ViewFavoriteCarList, int fieldId) {
        // Only BR._all notifications mark the list dirty; other field ids return false.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.garlalio.minkara.minkara.tab.model.FavoriteCarListActivity view = mView;
        androidx.databinding.ObservableList<jp.co.garlalio.minkara.minkarakt.view.listitem.FavoriteCarListItem> viewFavoriteCarList = null;
        boolean viewFavoriteCarListSizeTabMAXTABSIZE = false;
        int viewFavoriteCarListSize = 0;
        boolean viewFavoriteCarListEmpty = false;

        // 0x7 covers the list, the activity and initial bindings, so every pass re-reads the list.
        if ((dirtyFlags & 0x7L) != 0) {

                if (view != null) {
                    // read view.favoriteCarList
                    viewFavoriteCarList = view.getFavoriteCarList();
                }
                updateRegistration(0, viewFavoriteCarList);


                if (viewFavoriteCarList != null) {
                    // read view.favoriteCarList.empty
                    viewFavoriteCarListEmpty = viewFavoriteCarList.isEmpty();
                    // read view.favoriteCarList.size()
                    viewFavoriteCarListSize = viewFavoriteCarList.size();
                }


                // read view.favoriteCarList.size() == MAX_TAB_SIZE
                viewFavoriteCarListSizeTabMAXTABSIZE = (viewFavoriteCarListSize) == (jp.co.garlalio.minkara.minkara.tab.TopFragment.MAX_TAB_SIZE);
        }

        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on the initial pass; the listener reads mView at click time, so a later
            // setView needs no re-wiring.
            this.mboundView2.setOnClickListener(mCallback68);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout.setViewGone(this.mboundView2, viewFavoriteCarListSizeTabMAXTABSIZE);
            // Empty is true only for a non-null empty list; a missing list counts as non-empty.
            jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout.setViewGone(this.recyclerView, viewFavoriteCarListEmpty);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        jp.co.garlalio.minkara.minkara.tab.model.FavoriteCarListActivity view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // mView is copied into a local first, so one consistent reference is both tested and
        // called.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            // A tap on the ImageView hands control to the activity's selectAddList.
            view.selectAddList();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.favoriteCarList
        flag 1 (0x2L): view
        flag 2 (0x4L): initial bindings
    flag mapping end*/
}
