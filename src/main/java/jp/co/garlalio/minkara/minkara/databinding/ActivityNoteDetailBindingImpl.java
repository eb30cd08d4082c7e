/*
 * Concrete binding for the note detail layout. Its only binding work is wiring one ImageButton
 * click to NoteDetailActivity.onClickThreePointMenuBtn. During construction it builds nested
 * bindings for the footer and share menu includes, it tracks no observable fields, and it keeps
 * the view model only as a stored reference. Dirty bits in mDirtyFlags schedule executeBindings,
 * which attaches the click listener on a full refresh. The activity is read when the button is
 * clicked, not when the binding runs.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener;

public class ActivityNoteDetailBindingImpl extends ActivityNoteDetailBinding implements jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 10 hold id-only views, including the two include roots. Slots 0 to 2 are
        // tagged views, which gives the 11 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_layout_share_menu, 3);
        sViewsWithIds.put(R.id.detail_layout_footter4btn, 4);
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolbar_title, 7);
        sViewsWithIds.put(R.id.note_detail_view, 8);
        sViewsWithIds.put(R.id.note_detail_recycler_view, 9);
        sViewsWithIds.put(R.id.bottom_navi, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    // listeners
    private final View.OnClickListener mCallback34;

    public ActivityNoteDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityNoteDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (jp.co.garlalio.minkara.minkarakt.view.common.framelayout.bottomnavi.BottomNaviView) bindings[10]
            , (bindings[4] != null) ? jp.co.garlalio.minkara.minkara.databinding.FrgDetailFootter4btnBinding.bind((View) bindings[4]) : null
            , (bindings[3] != null) ? jp.co.garlalio.minkara.minkara.databinding.DetailShareMenuBinding.bind((View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        // noteDetailFotterArea sits in slot 2, a tagged view, so its tag is cleared in the same
        // way as mboundView0 and mboundView1.
        this.noteDetailFotterArea.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, the only bit executeBindings checks before it
                // attaches the listener.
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
        if (40 == variableId) {
            setView((jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailActivity) variable);
        }
        else if (41 == variableId) {
            setViewModel((jp.co.garlalio.minkara.minkarakt.viewmodel.note.NoteDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 requests a rebind, but executeBindings acts only on 0x4; the new activity
            // takes effect at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setViewModel(@Nullable jp.co.garlalio.minkara.minkarakt.viewmodel.note.NoteDetailViewModel ViewModel) {
        // Only stores the reference for getViewModel; nothing is marked dirty, no property change
        // is announced and no rebind is requested.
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
            // Flags are copied and cleared under the lock, so setters called later queue another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailActivity View = mView;

        // Only a full refresh reaches this block; a rebind caused by setView alone changes no
        // view.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback34);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // View
        jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailActivity View = mView;
        // View != null
        boolean viewJavaLangObjectNull = false;



        // Copying mView into a local first keeps the null check and the call on the same object;
        // with no activity set, the click is ignored.
        viewJavaLangObjectNull = (View) != (null);
        if (viewJavaLangObjectNull) {




            View.onClickThreePointMenuBtn();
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
