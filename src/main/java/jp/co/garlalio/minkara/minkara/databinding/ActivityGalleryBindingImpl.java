/*
 * Concrete binding for the gallery layout that keeps its views in step with a GalleryViewModel and
 * routes two clicks to GalleryActivity. Setters and observable changes set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and refreshes
 * only the views whose inputs changed. It watches two observables of the view model, the
 * checkCount text and the checkImageList, and re-registers them whenever the view model is read
 * again, so that updates to either one mark the binding dirty. Clicks pass through two
 * OnClickListener instances that call back into _internalCallbackOnClick with source ids 1 and 2.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener;
import jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout;

public class ActivityGalleryBindingImpl extends ActivityGalleryBinding implements jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that carry no binding expressions to their slots in the
        // bindings array. Slots 0 to 4 hold the tagged views that do have expressions and slots 5
        // to 8 hold these id-only views, giving the total of 9 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.folder_spinner, 6);
        sViewsWithIds.put(R.id.btn_select_resister, 7);
        sViewsWithIds.put(R.id.gallery_grid, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final View.OnClickListener mCallback126;
    private final View.OnClickListener mCallback125;

    public ActivityGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 9-slot array, indexed by the view tags
        // and by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields tracked: slot 0 for checkCount and slot 1 for
        // checkImageList, matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Spinner) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Each tag is cleared once its view has been found; setRootTag then stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback126 = new OnClickListener(this, 2);
        mCallback125 = new OnClickListener(this, 1);
        // Marks the whole binding dirty so that the first executeBindings attaches the listeners
        // and reads both observables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It is contained in the 0x1b, 0x19 and 0x1a masks
                // as well as tested on its own, so every block of executeBindings runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, until executeBindings has consumed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 and 41 are the ids of the view and viewModel variables; for any other id the method
        // returns false to report it was not handled.
        if (40 == variableId) {
            setView((jp.co.garlalio.minkara.minkarakt.view.gallery.GalleryActivity) variable);
        }
        else if (41 == variableId) {
            setViewModel((jp.co.garlalio.minkara.minkarakt.viewmodel.gallery.GalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable jp.co.garlalio.minkara.minkarakt.view.gallery.GalleryActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x4 only triggers a rebind. No view update depends on the activity, because the
            // click callbacks read mView at the moment of the click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setViewModel(@Nullable jp.co.garlalio.minkara.minkarakt.viewmodel.gallery.GalleryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of both the 0x19 and 0x1a masks, so a new view model rereads
            // checkCount and checkImageList and moves their observers to the new objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCheckImageList((androidx.databinding.ObservableList<jp.co.garlalio.minkara.minkarakt.viewmodel.gallery.AlbumListItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckCount(androidx.databinding.ObservableField<java.lang.String> ViewModelCheckCount, int fieldId) {
        // Only fieldId 0, the catch-all change id, sets bit 0x1 so that the count text is reread;
        // other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckImageList(androidx.databinding.ObservableList<jp.co.garlalio.minkara.minkarakt.viewmodel.gallery.AlbumListItemViewModel> ViewModelCheckImageList, int fieldId) {
        // A list change reported with id 0 sets bit 0x2, which reruns the size check that drives
        // the visibility of mboundView1 and the enabled state of mboundView4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // update sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textViewModelCheckCount = null;
        boolean viewViewModelChecked = false;
        jp.co.garlalio.minkara.minkarakt.view.gallery.GalleryActivity View = mView;
        jp.co.garlalio.minkara.minkarakt.viewmodel.gallery.GalleryViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableList<jp.co.garlalio.minkara.minkarakt.viewmodel.gallery.AlbumListItemViewModel> ViewModelCheckImageList = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelCheckCount = null;
        int viewViewModelCheckImageListSize = 0;

        // 0x1b joins the bits that need the view model read: checkCount (0x1), checkImageList
        // (0x2), viewModel (0x8) and full refresh (0x10).
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read ViewModel.checkCount
                    ViewModelCheckCount = (ViewModel != null) ? ViewModel.getCheckCount() : null;
                    // Re-registering slot 0 moves the observer to the current field, or drops it
                    // when the view model or the field is null, in which case the text stays null.
                    updateRegistration(0, ViewModelCheckCount);


                    if (ViewModelCheckCount != null) {
                        // read ViewModel.checkCount.get()
                        textViewModelCheckCount = ViewModelCheckCount.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read ViewModel.checkImageList
                    ViewModelCheckImageList = (ViewModel != null) ? ViewModel.getCheckImageList() : null;
                    // A null view model or null list counts as size 0, so viewViewModelChecked is
                    // false; a list holding 3 items gives size 3 and true.
                    updateRegistration(1, ViewModelCheckImageList);


                    // read ViewModel.checkImageList.size()
                    viewViewModelCheckImageListSize = (ViewModelCheckImageList != null) ? ViewModelCheckImageList.size() : 0;
                    // read ((ViewModel.checkImageList.size())) > (0)
                    viewViewModelChecked = ((viewViewModelCheckImageListSize) > (0));
            }
        }
        // Listeners are attached only on a full refresh, since the callback objects are fixed at
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback125);
            this.mboundView3.setOnClickListener(mCallback126);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // One boolean drives both views: with an empty list, setViewGone receives false for
            // mboundView1 and mboundView4 is disabled.
            ExtViewLayout.setViewGone(this.mboundView1, viewViewModelChecked);
            this.mboundView4.setEnabled(viewViewModelChecked);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null count, as when no view model is set, is passed through as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, textViewModelCheckCount);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // mView is copied into a local before the null check, so the check and the call use
            // the same reference; a click with no activity set does nothing.
            case 1: {
                // localize variables for thread safety
                // View
                jp.co.garlalio.minkara.minkarakt.view.gallery.GalleryActivity View = mView;
                // View != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {




                    View.onClickCamera();
                }
                break;
            }
            // Id 2 comes from mCallback126, the listener on mboundView3.
            case 2: {
                // localize variables for thread safety
                // View
                jp.co.garlalio.minkara.minkarakt.view.gallery.GalleryActivity View = mView;
                // View != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {




                    View.selectResister();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.checkCount
        flag 1 (0x2L): ViewModel.checkImageList
        flag 2 (0x4L): view
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
