/*
 * Pushes a RelationPartsListItem's category label, title, user name and observable image URL into
 * the related-article row, and routes clicks on a second image to the item's selectDelete. Dirty
 * bits record what changed: 0x1 the image URL observable, 0x4 the view model, 0x8 a full
 * invalidation. executeBindings consumes them and refreshes only the matching views. The
 * content-type variable is stored, but no view depends on it.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRelationArticlesBindingImpl extends ItemRelationArticlesBinding implements jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback63;

    public ItemRelationArticlesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 6 views; the constructor assigns them by index, passing 1 to 4 to
        // the base class fields and keeping 0 and 5 here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRelationArticlesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positions matter: bindings[2] is the category text and bindings[1] the image, so the
        // array index does not follow the parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // All bits are set here, then replaced with 0x8 by invalidateAll at the end of the
        // constructor.
        this.mDirtyFlags = -1;
        this.category.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.title.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 1);
        // Bit 0x8 is included in both 0xd and 0xc, so the first pass fills every view and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 9 maps to the content type and 41 to the view model; any other id returns false.
        if (9 == variableId) {
            setContentTypeEnum((jp.co.garlalio.minkara.minkarakt.model.enums.ContentTypeEnum) variable);
        }
        else if (41 == variableId) {
            setViewModel((jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.RelationPartsListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentTypeEnum(@Nullable jp.co.garlalio.minkara.minkarakt.model.enums.ContentTypeEnum ContentTypeEnum) {
        // No dirty bit is set and no rebind is requested, and executeBindings never reads this
        // field.
        this.mContentTypeEnum = ContentTypeEnum;
    }
    @Override
    public void setViewModel(@Nullable jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.RelationPartsListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 selects both the image branch (0xd) and the text branch (0xc), but not the
            // 0x8-only listener branch.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the view model's image URL field, registered in executeBindings.
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        // Only field id 0 counts; other ids return false and cause no rebind.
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
            // Taking and clearing the bits under the lock lets changes that arrive mid-pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageJavaLangString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        java.lang.String contentTypeEnumGetJpLabelByLabelContentTypeViewModelContentType = null;
        jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.RelationPartsListItem viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelUserName = null;

        // 0xd is 0x1|0x4|0x8; e.g. dirty 0x1 gives 0x1 & 0xd = 0x1, so this branch and the image
        // update run, while 0x1 & 0xc = 0 leaves the texts alone.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                }
            // Re-registering slot 0 moves observation to the current view model's field, or drops
            // it when there is none.
            updateRegistration(0, viewModelImageUrl);


            if (viewModelImageUrl != null) {
                // read viewModel.imageUrl.get()
                imageJavaLangString = viewModelImageUrl.get();
            }
        }
        // The label lookup runs even with a null view model, in which case it receives null for
        // the content type.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.contentType
                    contentTypeEnumGetJpLabelByLabelContentTypeViewModelContentType = viewModel.getContentType();
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }


                // read ContentTypeEnum.Companion.getJpLabelByLabel(viewModel.contentType)
                contentTypeEnumGetJpLabelByLabelContentTypeViewModelContentType = jp.co.garlalio.minkara.minkarakt.model.enums.ContentTypeEnum.Companion.getJpLabelByLabel(contentTypeEnumGetJpLabelByLabelContentTypeViewModelContentType);
        }
        // Title and user name are passed through as read; the category shows the looked-up label,
        // not the raw content type.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, contentTypeEnumGetJpLabelByLabelContentTypeViewModelContentType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelUserName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives the plain string from the observable, or null when the view model or its
            // field is null.
            jp.co.garlalio.minkara.minkarakt.extension.ExtImageView.setScaleDownImageUri(this.image, imageJavaLangString);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on invalidation; the listener reads mViewModel at click time, so a
            // view model swap needs no reattaching.
            this.mboundView5.setOnClickListener(mCallback63);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.RelationPartsListItem viewModel = mViewModel;



        // sourceId is not checked because only callback id 1 exists here; a click with no view
        // model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.selectDelete();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
