/*
 * Implements the image-and-title item binding with one dirty-bit word. Each setter records a bit,
 * reports the property change and asks for a rebind. executeBindings takes the bits and clears
 * them under a lock, then updates only the views whose masks match: the title goes to the text
 * view, and the image URL goes to ExtImageView for the image view. Bit 0x8 stands for a full
 * invalidate. The constructor sets that bit, so the first pass fills both views.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;

public class ImageAndTitleRecyclerViewItemBindingImpl extends ImageAndTitleRecyclerViewItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The five views with only an id are placed in slots 3 to 7 of the array that mapBindings
        // fills; slots 0 to 2 hold the root, the image and the text, the views this binding writes
        // to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_and_title_item_recycler_view_item_left_blank, 3);
        sViewsWithIds.put(R.id.image_and_title_item_recycler_view_item_right_blank, 4);
        sViewsWithIds.put(R.id.image_and_title_item_recycler_view_item_main_background, 5);
        sViewsWithIds.put(R.id.image_and_title_item_recycler_view_item_background, 6);
        sViewsWithIds.put(R.id.image_and_title_item_recycler_view_item_black_image, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ImageAndTitleRecyclerViewItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the slot array, one slot for each view listed above; the private
        // constructor then casts each slot to its view type by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ImageAndTitleRecyclerViewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that were used to find these views, so the views carry no binding marker
        // once they are mapped.
        this.imageAndTitleItemRecyclerViewItemImage.setTag(null);
        this.imageAndTitleItemRecyclerViewItemText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Without this call, no dirty bit would be set until a setter runs, and the views would
        // keep their values from the layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags instead of OR-ing into them, which drops any pending
                // bits, including the all-ones field initializer. 0x8 is part of both masks in
                // executeBindings, so the next pass rewrites both views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set, including the 0x8 full-invalidate bit, means a pass has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The IDs match the ones passed to notifyPropertyChanged in the setters, e.g. 35 for the
        // title. For an unknown ID, no setter runs and the method returns false. A non-String
        // value for a known ID throws ClassCastException at the cast.
        if (37 == variableId) {
            setUrlString((java.lang.String) variable);
        }
        else if (35 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setImageUrlString((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrlString(@Nullable String UrlString) {
        this.mUrlString = UrlString;
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        // The flag is changed under the same lock that executeBindings uses to take and clear the
        // flags, so a bit set during a pass is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setImageUrlString(@Nullable String ImageUrlString) {
        this.mImageUrlString = ImageUrlString;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and zeroed before the field values are read. A setter that runs after
        // this point sets a fresh bit and asks for another rebind, so its value is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String imageUrlString = mImageUrlString;

        // The mask 0xa is title (0x2) plus full (0x8). After only setTitle, dirtyFlags is 0x2: 0x2
        // & 0xc is 0, so the image is skipped, and 0x2 & 0xa is 2, so the text is set.
        long dirtyFlagsParcel = dirtyFlags & 0xaL;
        if ((dirtyFlags & 0xcL) != 0) {
                    // The mask 0xc is image URL (0x4) plus full (0x8). The URL may be null; the 0,
                    // null and two color resources are passed on to ExtImageView unchanged.
                    jp.co.garlalio.minkara.minkarakt.extension.ExtImageView.setUriStringWithBackGroundColor(this.imageAndTitleItemRecyclerViewItemImage, imageUrlString,
                        0, null
                        , R.color.white, R.color.no_photo_background_color);
        }
        if (dirtyFlagsParcel != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageAndTitleItemRecyclerViewItemText, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): urlString
        flag 1 (0x2L): title
        flag 2 (0x4L): imageUrlString
        flag 3 (0x8L): null
    flag mapping end*/
}
