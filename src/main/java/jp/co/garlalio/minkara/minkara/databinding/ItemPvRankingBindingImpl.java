/*
 * Binds a CarModelPvRanking item to a ranking row made of a clickable FrameLayout, an image, a
 * user-name text and a GoodButton whose check state follows the item's observable like flag.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views each
 * bit covers: 0x1 marks a like-flag change, 0x2 a new view model and 0x4 a full invalidation. Row
 * clicks come back through _internalCallbackOnClick, while GoodButton clicks go through the
 * reusable OnClickListenerImpl.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPvRankingBindingImpl extends ItemPvRankingBinding implements jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final jp.co.garlalio.minkara.minkarakt.view.common.button.imageButton.goodButton.GoodButton mboundView4;
    // variables
    private OnClickListenerImpl mViewModelSelectLikeOnClickListener;
    // listeners
    private final android.view.View.OnClickListener mCallback97;

    public ItemPvRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 5 bound views of the inflated layout into an array indexed 0 to
        // 4, which the private constructor casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPvRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which executeBindings uses for the view
        // model's like flag.
        super(bindingComponent, root, 1
            );
        // All bits are set here, then narrowed to 0x4 by invalidateAll at the end of the
        // constructor.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (jp.co.garlalio.minkara.minkarakt.view.common.button.imageButton.goodButton.GoodButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback97 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets only bit 0x4, which every mask in executeBindings includes, so the
        // first pass fills all views and attaches the row click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x4 alone selects every branch:
                // 0x4 & 0x7 and 0x4 & 0x6 are both non-zero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means some dirty bit is still set, so executeBindings has not yet consumed a
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 41 is the only variable this layout accepts; any other id leaves the binding
        // unchanged and returns false so the caller can tell it was not handled.
        if (41 == variableId) {
            setViewModel((jp.co.garlalio.minkara.minkarakt.view.listitem.CarModelPvRanking) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.co.garlalio.minkara.minkarakt.view.listitem.CarModelPvRanking ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reruns the like-flag, image, name, visibility and GoodButton listener
            // branches, but not the 0x4-only row click listener.
            mDirtyFlags |= 0x2L;
        }
        // Same id that setVariable maps to this property.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered for viewModel.getLikeFlag() in executeBindings.
                return onChangeViewModelLikeFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLikeFlag(androidx.databinding.ObservableBoolean ViewModelLikeFlag, int fieldId) {
        // Only field id 0 marks the binding dirty; other ids return false and trigger no rebind.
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
            // Copying and zeroing the flags under the lock lets a change made during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelLikeFlag = null;
        java.lang.String viewModelImageUrl = null;
        android.view.View.OnClickListener viewModelSelectLikeAndroidViewViewOnClickListener = null;
        boolean viewVisibleCarTimeLineUrlImage = false;
        jp.co.garlalio.minkara.minkarakt.view.listitem.CarModelPvRanking viewModel = mViewModel;
        java.lang.String viewModelUserName = null;
        boolean viewModelLikeFlagGet = false;

        // 0x7 covers every bit, so the like flag is reread and re-registered on any change; the
        // registration follows the current view model's flag object and is dropped when the view
        // model or its flag is null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.likeFlag
                    viewModelLikeFlag = viewModel.getLikeFlag();
                }
            updateRegistration(0, viewModelLikeFlag);


            // Skipped when only bit 0x1 is set: a like-flag toggle alone leaves image, name,
            // visibility and listeners untouched.
            if ((dirtyFlags & 0x6L) != 0) {



                // One OnClickListenerImpl is created lazily and reused across rebinds, with only
                // its target view model replaced each time.
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                    // read viewModel::selectLike
                    viewModelSelectLikeAndroidViewViewOnClickListener = (((mViewModelSelectLikeOnClickListener == null) ? (mViewModelSelectLikeOnClickListener = new OnClickListenerImpl()) : mViewModelSelectLikeOnClickListener).setValue(viewModel));
                }


                // read viewModel == null
                viewVisibleCarTimeLineUrlImage = (viewModel) == (null);
            }
            if (viewModelLikeFlag != null) {
                // read viewModel.likeFlag.get()
                viewModelLikeFlagGet = viewModelLikeFlag.get();
            }
        }
        // The row listener is attached only on full invalidation, since mCallback97 reads
        // mViewModel at click time and needs no reattaching when the view model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback97);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives true exactly when the view model is null.
            jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout.setViewGone(this.mboundView1, viewVisibleCarTimeLineUrlImage);
            jp.co.garlalio.minkara.minkarakt.extension.ExtImageView.setCarTimeLine(this.mboundView2, viewModelImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUserName);
            // A null view model leaves this listener null, which clears the GoodButton's click
            // handler.
            this.mboundView4.setOnClickListener(viewModelSelectLikeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The observable itself, not its current value, is passed; e.g. toggling the flag sets
            // bit 0x1, so only the registration step and this call run.
            jp.co.garlalio.minkara.minkarakt.view.common.button.imageButton.goodButton.GoodButton.GoodButtonAdapter.setCheck(this.mboundView4, viewModelLikeFlag);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        jp.co.garlalio.minkara.minkarakt.view.listitem.CarModelPvRanking viewModel = mViewModel;



        // The view model is reread at click time, so a click after it became null does nothing;
        // sourceId is not checked because this binding creates only callback id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.selectItem();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.co.garlalio.minkara.minkarakt.view.listitem.CarModelPvRanking value;
        /**
         * Returning null for a null value means a missing view model yields no listener at all.
         */
        public OnClickListenerImpl setValue(jp.co.garlalio.minkara.minkarakt.view.listitem.CarModelPvRanking value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on setValue having stored a non-null value, which executeBindings ensures by
            // calling it only inside its null check.
            this.value.selectLike(arg0) ;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
