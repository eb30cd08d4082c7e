/*
 * Keeps the favorite-car screen in step with a FavoriteCarFragment. It watches the fragment's
 * loadingTop and newList booleans and its carTimeLineList, and uses them to drive the refresh
 * spinner, a clickable LinearLayout, the RecyclerView and a NestedScrollView. A change, or a new
 * fragment, only ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the lock, then re-evaluates only the expressions whose mask they hit. A
 * click on the LinearLayout and a swipe-to-refresh go back to the fragment through the two
 * callback fields, and do nothing while no fragment is set.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.BR;
import jp.co.garlalio.minkara.minkara.R;

/**
 * It implements both listener interfaces so the two callback objects built in the constructor can
 * call back into _internalCallbackOnClick and _internalCallbackOnRefresh.
 */
public class FrgFavoriteCarBindingImpl extends FrgFavoriteCarBinding implements jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener.Listener, jp.co.garlalio.minkara.minkara.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, and with no id table mapBindings finds every bound view
        // only through the tags cleared in the constructor.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback57;

    public FrgFavoriteCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, in the order the private constructor reads them: 0 root FrameLayout, 1
        // SwipeRefreshLayout, 2 RecyclerView, 3 NestedScrollView, 4 LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FrgFavoriteCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, matching local ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each setTag(null) clears the tag mapBindings used to find that view, once the view is
        // held in a field.
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.core.widget.NestedScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 2);
        mCallback57 = new jp.co.garlalio.minkara.minkara.generated.callback.OnRefreshListener(this, 1);
        // Sets the initial-bindings bit, so the first executeBindings runs every block, including
        // the one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // It assigns rather than ORs, which replaces the all-ones starting value; 0x10 is
                // in every mask in executeBindings, so this bit alone forces a full pass.
                mDirtyFlags = 0x10L;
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
        // 40 is the same id setView notifies with; any other id is left alone and reported as not
        // set.
        if (40 == variableId) {
            setView((jp.co.garlalio.minkara.minkara.tab.model.FavoriteCarFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable jp.co.garlalio.minkara.minkara.tab.model.FavoriteCarFragment View) {
        this.mView = View;
        synchronized(this) {
            // 0x8 is in every mask except the initial-only 0x10 block and the 0x40 branch, so a
            // new fragment re-reads all three observables and re-registers on them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are the ones given to updateRegistration in executeBindings: 0 loadingTop, 1
        // newList, 2 carTimeLineList; an unknown id changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewLoadingTop((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewNewList((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewCarTimeLineList((androidx.databinding.ObservableList<jp.co.garlalio.minkara.minkarakt.view.listitem.CarModelListItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewLoadingTop(androidx.databinding.ObservableBoolean ViewLoadingTop, int fieldId) {
        // Only BR._all notifications mark bit 0x1 dirty; any other field id is ignored and
        // reported as no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewNewList(androidx.databinding.ObservableBoolean ViewNewList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCarTimeLineList(androidx.databinding.ObservableList<jp.co.garlalio.minkara.minkarakt.view.listitem.CarModelListItem> ViewCarTimeLineList, int fieldId) {
        // Bit 0x4 feeds both the RecyclerView visibility and the empty-view expression.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives during the pass
            // sets fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewLoadingTopObj = null;
        jp.co.garlalio.minkara.minkara.tab.model.FavoriteCarFragment view = mView;
        androidx.databinding.ObservableList<jp.co.garlalio.minkara.minkarakt.view.listitem.CarModelListItem> viewCarTimeLineList = null;
        boolean viewCarTimeLineListEmpty = false;
        boolean viewNewList = false;
        boolean viewLoadingTop = false;
        androidx.databinding.ObservableBoolean viewNewListObj = null;
        boolean notViewLoadingTop = false;
        boolean hideEmptyView = false;

        // 0x19 is loadingTop, view or initial. With a null fragment the observable stays null,
        // slot 0 is unregistered and viewLoadingTop stays false.
        if ((dirtyFlags & 0x19L) != 0) {

                if (view != null) {
                    // read view.loadingTop
                    viewLoadingTopObj = view.getLoadingTop();
                }
                updateRegistration(0, viewLoadingTopObj);


                if (viewLoadingTopObj != null) {
                    // read view.loadingTop.get()
                    viewLoadingTop = viewLoadingTopObj.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (view != null) {
                    // read view.newList
                    viewNewListObj = view.getNewList();
                }
                updateRegistration(1, viewNewListObj);


                if (viewNewListObj != null) {
                    // read view.newList.get()
                    viewNewList = viewNewListObj.get();
                }


                // read !view.newList.get()
                viewNewList = !viewNewList;
        }
        if ((dirtyFlags & 0x1dL) != 0) {

                if (view != null) {
                    // read view.carTimeLineList
                    viewCarTimeLineList = view.getCarTimeLineList();
                }
                updateRegistration(2, viewCarTimeLineList);


                if (viewCarTimeLineList != null) {
                    // read view.carTimeLineList.empty
                    viewCarTimeLineListEmpty = viewCarTimeLineList.isEmpty();
                }
            // Only the local copy gets the branch bit: 0x40 when the list is empty, else 0x20. A
            // null fragment or null list counts as non-empty.
            if((dirtyFlags & 0x1dL) != 0) {
                if(viewCarTimeLineListEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // loadingTop is re-read for notViewLoadingTop only when the list is empty. Otherwise
        // notViewLoadingTop stays false, and the ternary below never consults it.
        if ((dirtyFlags & 0x40L) != 0) {

                if (view != null) {
                    // read view.loadingTop
                    viewLoadingTopObj = view.getLoadingTop();
                }
                updateRegistration(0, viewLoadingTopObj);


                if (viewLoadingTopObj != null) {
                    // read view.loadingTop.get()
                    viewLoadingTop = viewLoadingTopObj.get();
                }


                // read !view.loadingTop.get()
                notViewLoadingTop = !viewLoadingTop;
        }
        if ((dirtyFlags & 0x1dL) != 0) {

                // read !(view.carTimeLineList.empty ? !view.loadingTop.get() : false)
                hideEmptyView = !(viewCarTimeLineListEmpty ? notViewLoadingTop : false);
        }

        if ((dirtyFlags & 0x1dL) != 0) {

            jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout.setViewGone(this.mboundView3, hideEmptyView);
        }
        // The click listener, the spinner colour and the refresh listener are set only on the
        // initial pass.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView4.setOnClickListener(mCallback58);
            jp.co.garlalio.minkara.minkarakt.view.bindingAdapter.ExtSwipeRefreshLayout.setLoadingColor(this.swipeLayout, getColorFromResource(swipeLayout, R.color.v3_blue));
            this.swipeLayout.setOnRefreshListener(mCallback57);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout.setViewGone(this.mboundView4, viewNewList);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // 0x1c covers the list bit, the fragment and initial bindings;
            // viewCarTimeLineListEmpty is true only for a non-null empty list.
            jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout.setViewGone(this.recyclerView, viewCarTimeLineListEmpty);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The spinner follows loadingTop directly; with no fragment it is false.
            this.swipeLayout.setRefreshing(viewLoadingTop);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        jp.co.garlalio.minkara.minkara.tab.model.FavoriteCarFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // mView is copied into a local first, so one consistent reference is both tested and
        // called.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            // A click on the LinearLayout asks the fragment to refresh its new list, passing true.
            view.refreshNewList(true);
        }
    }
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // view
        jp.co.garlalio.minkara.minkara.tab.model.FavoriteCarFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            // A swipe-to-refresh reloads the timeline through the fragment.
            view.initCarModelTimeLine();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.loadingTop
        flag 1 (0x2L): view.newList
        flag 2 (0x4L): view.carTimeLineList
        flag 3 (0x8L): view
        flag 4 (0x10L): initial bindings
        flag 5 (0x20L): !view.carTimeLineList.empty
        flag 6 (0x40L): view.carTimeLineList.empty
    flag mapping end*/
}
