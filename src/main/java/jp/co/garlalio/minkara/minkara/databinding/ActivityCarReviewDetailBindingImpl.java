/*
 * Concrete binding for the car review detail layout. It maps the inflated hierarchy into a
 * twelve-slot array, passes the id-bearing views and the two include bindings to the base
 * constructor, and wires one click listener onto an image button. Dirty flags guarded by
 * synchronized(this) record what changed: invalidateAll and setView set bits and request a rebind,
 * and executeBindings consumes them. A click goes through a shared callback object into
 * _internalCallbackOnClick, which forwards it to the current activity.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener;

public class ActivityCarReviewDetailBindingImpl extends ActivityCarReviewDetailBinding implements jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are not listed here;
        // they hold the root, the image button and the footer area, which are reached through
        // their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detail_layout_share_menu, 3);
        sViewsWithIds.put(R.id.detail_layout_footter4btn, 4);
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolbar_title, 7);
        sViewsWithIds.put(R.id.car_review_detail_view, 8);
        sViewsWithIds.put(R.id.car_review_detail_webview, 9);
        sViewsWithIds.put(R.id.detail_add_clip_dialog, 10);
        sViewsWithIds.put(R.id.bottom_navi, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback28;

    public ActivityCarReviewDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 12, covering indexes 0 through 11, and 11 is the largest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCarReviewDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false. Include slots 3 and 4 are wrapped by their own bind call,
        // or become null when the include was not found.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (jp.co.garlalio.minkara.minkarakt.view.common.framelayout.bottomnavi.BottomNaviView) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (jp.co.garlalio.minkara.minkarakt.view.common.CustomWebview) bindings[9]
            , (android.widget.Button) bindings[10]
            , bindings[4] != null ? FrgDetailFootter4btnBinding.bind((android.view.View) bindings[4]) : null
            , bindings[3] != null ? DetailShareMenuBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.noteDetailFotterArea.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value, leaving only
                // 0x4, the bit that attaches the listener.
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
        // Id 40 routes to setView and id 41 to setViewModel. A value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (40 == variableId) {
            setView((jp.co.garlalio.minkara.minkarakt.view.carreview.CarReviewDetailActivity) variable);
        }
        else if (41 == variableId) {
            setViewModel((jp.co.garlalio.minkara.minkarakt.viewmodel.carreview.CarReviewDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable jp.co.garlalio.minkara.minkarakt.view.carreview.CarReviewDetailActivity View) {
        this.mView = View;
        synchronized(this) {
            // Marks the view bit, notifies observers of property 40 and schedules a rebind.
            // executeBindings reads the new view but acts only on 0x4, so the listener is not
            // reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setViewModel(@Nullable jp.co.garlalio.minkara.minkarakt.viewmodel.carreview.CarReviewDetailViewModel ViewModel) {
        // Only stores the reference: no dirty bit, notification or rebind follows, and nothing in
        // executeBindings reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made during binding set
            // fresh bits and cause another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.garlalio.minkara.minkarakt.view.carreview.CarReviewDetailActivity view = mView;
        // Only invalidateAll sets 0x4, so the listener is attached on the first pass and after
        // each invalidateAll, but not after setView.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback28);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        jp.co.garlalio.minkara.minkarakt.view.carreview.CarReviewDetailActivity view = mView;
        // view != null
        boolean ViewJavaLangObjectNull = false;



        // mView is read at click time, so a click after setView(null) does nothing, and a later
        // setView takes effect without a rebind.
        ViewJavaLangObjectNull = (view) != (null);
        if (ViewJavaLangObjectNull) {




            view.onClickThreePointMenuBtn();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
