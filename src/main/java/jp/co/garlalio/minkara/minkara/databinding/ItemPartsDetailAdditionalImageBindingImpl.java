/*
 * Binds one additional-image row: it reads an AdditionalImageListItem's imageWithText and pushes
 * the image URL, the caption text and two visibility flags into the row's views, and it sends taps
 * on dynamicHeightView back to the item. Setters and invalidateAll only record bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the object's lock
 * and applies just the updates they cover. Bit 0x1 marks a new viewModel and 0x2 a full refresh.
 * Bits 0x4 and 0x8 exist only inside one executeBindings run, where they pick the caption branch.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.garlalio.minkara.minkarakt.extension.ExtImageView;
import jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.ImageItem;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.ImageWithText;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.AdditionalImageListItem;

/**
 * Implements the callback Listener interface, and mCallback17 is built with this object as that
 * listener.
 */
public class ItemPartsDetailAdditionalImageBindingImpl extends ItemPartsDetailAdditionalImageBinding implements jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final jp.co.garlalio.minkara.minkarakt.view.common.framelayout.dynamic.DynamicHeightView dynamicHeightView;
    @NonNull
    private final android.widget.TextView captionTextView;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public ItemPartsDetailAdditionalImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's four tagged views, indices 0 to 3, into an array that the private
        // constructor casts into fields; index 2 is the main image and is handed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPartsDetailAdditionalImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mainImageView.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.dynamicHeightView = (jp.co.garlalio.minkara.minkarakt.view.common.framelayout.dynamic.DynamicHeightView) bindings[1];
        this.dynamicHeightView.setTag(null);
        this.captionTextView = (android.widget.TextView) bindings[3];
        this.captionTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 1);
        // This comes last, after every view field and the click callback are assigned, so the
        // first binding pass finds them all set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 alone is enough: it falls inside both
                // masks that executeBindings checks (0x3 and 0x2), so every view is rewritten,
                // including the click listener.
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
        // Id 41 is the only variable this layout accepts; any other id returns false so the caller
        // knows nothing was set here.
        if (41 == variableId) {
            setViewModel((jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.AdditionalImageListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.AdditionalImageListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read the item and rewrite the image, caption and
            // visibility, but not the click listener, which only the 0x2 pass sets.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable field is tracked and
        // no field change schedules work.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter that runs during
            // this pass marks fresh bits for the next pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageWithTextImageUrl = null;
        boolean viewModelImageWithTextImageUrlIsEmpty = false;
        boolean viewModelImageWithTextCaptionIsEmpty = false;
        boolean viewModelImageWithTextCaptionJavaLangObjectNull = false;
        boolean viewModelImageWithTextCaptionHidden = false;
        ImageWithText viewModelImageWithText = null;
        AdditionalImageListItem viewModel = mViewModel;
        ImageItem viewModelImageWithTextImage = null;
        java.lang.String viewModelImageWithTextCaption = null;

        // Every lookup below is null-guarded: a null item, imageWithText or image leaves the URL
        // and the caption null instead of throwing.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.imageWithText
                    viewModelImageWithText = viewModel.getImageWithText();
                }


                if (viewModelImageWithText != null) {
                    // read viewModel.imageWithText.image
                    viewModelImageWithTextImage = viewModelImageWithText.getImage();
                    // read viewModel.imageWithText.caption
                    viewModelImageWithTextCaption = viewModelImageWithText.getCaption();
                }


                if (viewModelImageWithTextImage != null) {
                    // read viewModel.imageWithText.image.url
                    viewModelImageWithTextImageUrl = viewModelImageWithTextImage.getUrl();
                }
            // read viewModel.imageWithText.caption == null
            viewModelImageWithTextCaptionJavaLangObjectNull = viewModelImageWithTextCaption == null;
            // The result is kept as a bit in the local copy only, 0x8 for a null caption and 0x4
            // for a non-null one; mDirtyFlags never receives these bits.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelImageWithTextCaptionJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read android.text.TextUtils.isEmpty(viewModel.imageWithText.image.url)
                viewModelImageWithTextImageUrlIsEmpty = TextUtils.isEmpty(viewModelImageWithTextImageUrl);
        }
        // read viewModel.imageWithText.caption.isEmpty(), only needed for a non-null caption
        if ((dirtyFlags & 0x4L) != 0) {
            if (viewModelImageWithTextCaption != null) {
                viewModelImageWithTextCaptionIsEmpty = viewModelImageWithTextCaption.isEmpty();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // a missing caption always hides the caption view
            viewModelImageWithTextCaptionHidden = ((viewModelImageWithTextCaptionJavaLangObjectNull) ? (true) : (viewModelImageWithTextCaptionIsEmpty));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            ExtImageView.setImageUrl(this.mainImageView, viewModelImageWithTextImageUrl);
            // The gone flag is TextUtils.isEmpty of the URL, so a null or zero-length URL yields
            // true, while setImageUrl still receives that same URL.
            ExtViewLayout.setViewGone(this.mainImageView, viewModelImageWithTextImageUrlIsEmpty);
            TextViewBindingAdapter.setText(this.captionTextView, viewModelImageWithTextCaption);
            ExtViewLayout.setViewGone(this.captionTextView, viewModelImageWithTextCaptionHidden);
        }
        // The click listener is attached only on a full refresh (0x2), which the constructor
        // triggers through invalidateAll; a later setViewModel leaves it in place.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.dynamicHeightView.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.AdditionalImageListItem viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // The flag is true when viewModel is non-null, so onClickImage runs only for a bound item;
        // sourceId and the clicked view are not consulted.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClickImage();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.imageWithText.caption == null ? true : viewModel.imageWithText.caption.isEmpty()
        flag 3 (0x8L): viewModel.imageWithText.caption == null ? true : viewModel.imageWithText.caption.isEmpty()
      flag mapping end*/
    //end
}
