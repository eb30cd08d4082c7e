/*
 * Binds one car-model timeline row to a CarModelListItem through the AndroidX data binding
 * library. Setting the view model, or a change in its likeFlag or imageUrl observables, sets bits
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the instance lock, reads only the values the set bits need, and pushes them into the row's
 * views. Bit 0x1 stands for likeFlag, 0x2 for imageUrl, 0x4 for the view model and 0x8 for a full
 * invalidation. A cached OnClickListenerImpl forwards clicks on the like button to the view model.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;

public class ItemCarModelBindingImpl extends ItemCarModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only carImage is located by its id here; it fills slot 11 of the 12-slot array that
        // mapBindings returns, and slots 0 to 10 are filled without an entry in this table.
        sViewsWithIds.put(R.id.carImage, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final jp.co.garlalio.minkara.minkarakt.view.common.button.imageButton.goodButton.GoodButton mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    private jp.co.garlalio.minkara.minkara.databinding.ItemCarModelBindingImpl.OnClickListenerImpl mViewModelSelectLikeAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x8
     * before the first bind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCarModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemCarModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the count of observable local fields (likeFlag at id 0, imageUrl at id 1)
        // and hands the parent the four public views from slots 11, 5, 4 and 6, in its parameter
        // order.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (jp.co.garlalio.minkara.minkarakt.view.common.button.imageButton.goodButton.GoodButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.title.setTag(null);
        this.userImage.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Marks bit 0x8 and schedules the first bind, so all views are filled even before a view
        // model is set; with no model the setters receive null, false or 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings contains
                // 0x8, so any other bits already set would add nothing.
                mDirtyFlags = 0x8L;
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
        // Only variable id 41 is accepted, and its value must be a CarModelListItem or null, or
        // the cast throws ClassCastException; any other id returns false and changes nothing.
        if (41 == variableId) {
            setViewModel((jp.co.garlalio.minkara.minkarakt.view.listitem.CarModelListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.co.garlalio.minkara.minkarakt.view.listitem.CarModelListItem ViewModel) {
        // The new model's observables are not registered here; the next executeBindings pass reads
        // likeFlag and imageUrl and calls updateRegistration for them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration calls in executeBindings: 0 is the likeFlag
        // observable and 1 is imageUrl; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLikeFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLikeFlag(androidx.databinding.ObservableBoolean ViewModelLikeFlag, int fieldId) {
        // Only field id 0 counts as a change; bit 0x1 is contained in mask 0xd but not in 0xc or
        // 0xe, so only the like button state is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        // Only field id 0 counts; bit 0x2 is contained in mask 0xe alone, so only the car image at
        // mboundView3 is refreshed.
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
            // Taking and zeroing the flags under the lock means a change that arrives while this
            // pass runs sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, 0 or false, so a missing view model or item still reaches the
        // setters below as empty values.
        java.lang.String viewModelItemUsername = null;
        jp.co.garlalio.minkara.minkarakt.view.listitem.CarModelListItem viewModel = mViewModel;
        java.lang.String viewModelItemTimespan = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        jp.co.garlalio.minkara.minkara.bean.CarModelTimeLineBean.Contents viewModelItem = null;
        java.lang.String viewModelItemTitle = null;
        int viewModelItemContenttypeCode = 0;
        int viewModelItemIconBlueResId = 0;
        androidx.databinding.ObservableBoolean viewModelLikeFlag = null;
        boolean viewModelItemNotNull = false;
        boolean viewModelItemIsNull = false;
        jp.co.garlalio.minkara.minkara.databinding.ItemCarModelBindingImpl.OnClickListenerImpl viewModelSelectLikeAndroidViewViewOnClickListener = null;
        java.lang.String viewModelItemSummary = null;
        jp.co.garlalio.minkara.minkara.bean.CarModelTimeLineBean.ContentType viewModelItemContenttype = null;
        java.lang.String viewModelItemThumbnailurl = null;
        java.lang.String viewModelImageUrlGet = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xc is view model or full invalidation; it gates reading the item and preparing
            // the click listener.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.item
                        viewModelItem = viewModel.getItem();
                        // read viewModel::selectLike
                        if (mViewModelSelectLikeAndroidViewViewOnClickListener == null) {
                            mViewModelSelectLikeAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // viewModel is non-null here, so setValue returns the cached listener;
                        // when viewModel is null this branch is skipped and the local stays null.
                        viewModelSelectLikeAndroidViewViewOnClickListener = mViewModelSelectLikeAndroidViewViewOnClickListener.setValue(viewModel);
                    }


                    // With a null item all six text and URL values stay null, while the two
                    // booleans below become false and true.
                    if (viewModelItem != null) {
                        viewModelItemTimespan = viewModelItem.getTimespan();
                        viewModelItemUsername = viewModelItem.getUsername();
                        viewModelItemThumbnailurl = viewModelItem.getThumbnailurl();
                        viewModelItemSummary = viewModelItem.getSummary();
                        viewModelItemTitle = viewModelItem.getTitle();
                        viewModelItemContenttype = viewModelItem.getContenttype();
                    }
                    // read viewModel.item != null
                    viewModelItemNotNull = viewModelItem != null;
                    // read viewModel.item == null
                    viewModelItemIsNull = viewModelItem == null;

                    if (viewModelItemContenttype != null) {
                        // read viewModel.item.contenttype.code
                        viewModelItemContenttypeCode = viewModelItemContenttype.getCode();
                    }
                    // The icon is resolved even when the item or its content type is null; in that
                    // case the code passed in is 0.
                    viewModelItemIconBlueResId = jp.co.garlalio.minkara.minkara.util.CommonUtils.getIconBlueResId(viewModelItemContenttypeCode);
            }
            // Mask 0xd adds bit 0x1, so a likeFlag change rereads the observable without touching
            // the item views.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeFlag
                        viewModelLikeFlag = viewModel.getLikeFlag();
                    }
                    // Registers the current likeFlag under local id 0 in place of whatever was
                    // registered there, so its later changes reach onFieldChange.
                    updateRegistration(0, viewModelLikeFlag);


                    if (viewModelLikeFlag != null) {
                        // read viewModel.likeFlag.get()
                        viewModelLikeFlag.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
                    // Registers the imageUrl observable under local id 1 in the same way, so a new
                    // URL sets bit 0x2.
                    updateRegistration(1, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.get()
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The progress bar receives viewModelItemNotNull and the RelativeLayout receives
            // viewModelItemIsNull, so the two always get opposite values.
            jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout.setViewGone(this.mboundView1, viewModelItemNotNull);
            // Null when viewModel is null, which clears any earlier click handler on the like
            // button.
            this.mboundView10.setOnClickListener(viewModelSelectLikeAndroidViewViewOnClickListener);
            jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout.setViewGone(this.mboundView2, viewModelItemIsNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelItemSummary);
            jp.co.garlalio.minkara.minkarakt.extension.ExtImageView.setImageResource(this.mboundView8, viewModelItemIconBlueResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelItemTimespan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelItemTitle);
            // userImage loads the item's thumbnail URL, not the view model's imageUrl.
            jp.co.garlalio.minkara.minkarakt.extension.ExtImageView.setScaleDownImageUri(this.userImage, viewModelItemThumbnailurl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelItemUsername);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the ObservableBoolean itself, possibly null, rather than its current value.
            jp.co.garlalio.minkara.minkarakt.view.common.button.imageButton.goodButton.GoodButton.GoodButtonAdapter.setCheck(this.mboundView10, viewModelLikeFlag);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only after invalidateAll: the car image is first cleared with a null URI, then
            // the block below, whose mask 0xe also contains 0x8, sets it from imageUrl, so this
            // order keeps the clear from undoing the new image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.mboundView3, (java.lang.String) null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs on bits 0x2, 0x4 or 0x8; for example, a setViewModel call alone sets 0x4 and
            // reaches here without the clearing step above.
            jp.co.garlalio.minkara.minkarakt.extension.ExtImageView.setCarTimeLine(this.mboundView3, viewModelImageUrlGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.co.garlalio.minkara.minkarakt.view.listitem.CarModelListItem value;
        public OnClickListenerImpl setValue(jp.co.garlalio.minkara.minkarakt.view.listitem.CarModelListItem value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener, which removes the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is always the last non-null model given, because executeBindings calls
            // setValue only with a non-null view model.
            value.selectLike(arg0); 
        }
    }
	
	// dirty flag values
	/* flag mapping
        flag 0 (0x1L): viewModel.likeFlag
        flag 1 (0x2L): viewModel.imageUrl
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    
}
