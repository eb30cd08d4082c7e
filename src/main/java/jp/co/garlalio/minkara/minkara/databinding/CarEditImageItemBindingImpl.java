/*
 * Binds a CarImageItem onto the car image edit layout. The layout has one large image for the
 * selected slot, six thumbnail slots that each have a no-photo icon and text, and a loading
 * indicator. setBoundObject, or a change in one of the item's three observables (image list,
 * selected index, loading flag), sets a dirty bit and requests a rebind. executeBindings then
 * takes the bits, re-registers the observables and redraws every view. imageAt turns stored
 * strings into what setUriString reads, and bindSlot draws each thumbnail.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import jp.co.garlalio.minkara.minkarakt.extension.ExtImageView;
import jp.co.garlalio.minkara.minkarakt.view.caredit.CarImageItem;

import jp.co.garlalio.minkara.minkara.BR;
import jp.co.garlalio.minkara.minkara.R;

/**
 * Binds boundObject onto R.layout.car_edit_image_item.
 * Dirty bits: one per variable in declaration order, then one per observable field, and 0x10L for a full rebind.
 */
public class CarEditImageItemBindingImpl extends CarEditImageItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. The indices match the
        // casts in the private constructor; for example, car_edit_image lands in bindings[1].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.car_edit_image, 1);
        sViewsWithIds.put(R.id.car_edit_image_delete_icon, 2);
        sViewsWithIds.put(R.id.car_edit_image_main_car_image1, 3);
        sViewsWithIds.put(R.id.car_edit_image_main_car_image1_no_photo_icon, 4);
        sViewsWithIds.put(R.id.car_edit_image_main_car_image1_text, 5);
        sViewsWithIds.put(R.id.car_edit_image_main_car_image2, 6);
        sViewsWithIds.put(R.id.car_edit_image_main_car_image2_no_photo_icon, 7);
        sViewsWithIds.put(R.id.car_edit_image_main_car_image2_text, 8);
        sViewsWithIds.put(R.id.car_edit_image_main_car_image3, 9);
        sViewsWithIds.put(R.id.car_edit_image_main_car_image3_no_photo_icon, 10);
        sViewsWithIds.put(R.id.car_edit_image_main_car_image3_text, 11);
        sViewsWithIds.put(R.id.car_edit_image_main_car_image4, 12);
        sViewsWithIds.put(R.id.car_edit_image_main_car_image4_no_photo_icon, 13);
        sViewsWithIds.put(R.id.car_edit_image_main_car_image4_text, 14);
        sViewsWithIds.put(R.id.car_edit_image_main_car_image5, 15);
        sViewsWithIds.put(R.id.car_edit_image_main_car_image5_no_photo_icon, 16);
        sViewsWithIds.put(R.id.car_edit_image_main_car_image5_text, 17);
        sViewsWithIds.put(R.id.car_edit_image_main_car_image6, 18);
        sViewsWithIds.put(R.id.car_edit_image_main_car_image6_no_photo_icon, 19);
        sViewsWithIds.put(R.id.car_edit_image_main_car_image6_text, 20);
        sViewsWithIds.put(R.id.car_edit_image_main_car_image_background, 21);
        sViewsWithIds.put(R.id.car_edit_image_main_car_image_loading, 22);
        sViewsWithIds.put(R.id.car_edit_image_no_photo_icon, 23);
        sViewsWithIds.put(R.id.car_edit_image_no_photo_text, 24);
        sViewsWithIds.put(R.id.car_edit_image_white_background, 25);
        sViewsWithIds.put(R.id.image_background, 26);
    }
    /**
     * The root view sits at bindings[0]. It is not listed in sViewsWithIds, so this class holds it
     * itself.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /** The slot's image as setUriString reads it: a URL, or the file path of a photo chosen here (held as a file:// URI). */
    private static String imageAt(java.util.List<String> images, int index) {
        // A null list, a negative index or an index past the end all read as null. With two
        // images, for example, indices 2 to 5 are empty.
        String image = (images != null && index >= 0 && index < images.size()) ? images.get(index) : null;
        return image != null && image.startsWith("file://") ? android.net.Uri.parse(image).getPath() : image;
    }

    /**
     * Shows slot index as a thumbnail, or its no-photo icon and text when the slot is empty. The
     * thumbnail stays visible either way, because tapping it selects the slot.
     */
    private static void bindSlot(CarImageItem item, java.util.List<String> images, int index,
            ImageView image, ImageView noPhotoIcon, TextView noPhotoText) {
        String url = imageAt(images, index);
        boolean empty = TextUtils.isEmpty(url);
        // The old drawable is cleared before an empty value goes to setUriString, so a reused
        // thumbnail does not keep an earlier photo.
        if (empty) {
            image.setImageDrawable(null);
        }
        ExtImageView.setUriString(image, url);
        noPhotoIcon.setVisibility(empty ? View.VISIBLE : View.GONE);
        noPhotoText.setVisibility(empty ? View.VISIBLE : View.GONE);
        // Icon and text are looked up per index, so each slot can show its own prompt. A null item
        // or null resource leaves what the view already shows.
        Integer icon = item != null ? item.getNoPhotoIconResource(index) : null;
        if (icon != null) {
            noPhotoIcon.setImageResource(icon);
        }
        Integer text = item != null ? item.getNoPhotoTextResource(index) : null;
        if (text != null) {
            noPhotoText.setText(text);
        }
    }


    /**
     * mapBindings walks the inflated tree once and fills 27 entries: the root at 0 and the 26 ids
     * of sViewsWithIds at 1 to 26.
     */
    public CarEditImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private CarEditImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable fields, ids 0 to 2, as registered in
        // executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first executeBindings runs in full even before any bound object is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10L is the bit just above the variable bit 0x1
                // and the field bits 0x2, 0x4 and 0x8.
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
        // Only boundObject is accepted; any other id returns false and changes nothing.
        if (BR.boundObject == variableId) {
            setBoundObject((CarImageItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBoundObject(@Nullable CarImageItem BoundObject) {
        this.mBoundObject = BoundObject;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.boundObject);
        super.requestRebind();
    }

    /**
     * Every registered observable (local field ids 0 to 2) marks its own bit; any change
     * rebinds the views.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId >= 0 && localFieldId < 3) {
            synchronized(this) {
                // Field id 0 (images) sets 0x2, id 1 (index) sets 0x4 and id 2 (loading) sets 0x8,
                // leaving 0x1 for the bound object.
                mDirtyFlags |= 1L << (1 + localFieldId);
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step, so a change during binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bound object is read once, so every view in this pass uses the same item.
        CarImageItem boundObject = mBoundObject;
        if (dirtyFlags == 0) {
            return;
        }
        ObservableArrayList<String> images = null;
        ObservableInt imageIndex = null;
        ObservableBoolean loading = null;
        // With no bound object, all three observables stay null. Every slot and the large image
        // then render empty, and the loading view is hidden.
        if (boundObject != null) {
            images = boundObject.getUserCarImages();
            imageIndex = boundObject.getImageIndex();
            loading = boundObject.isLoadingImageVisible();
        }
        // Registering null drops the listener on the previous item's observable. Registering a new
        // observable attaches one, so the current item's changes reach onFieldChange.
        updateRegistration(0, images);
        updateRegistration(1, imageIndex);
        updateRegistration(2, loading);

        // The large image shows the selected slot; an empty slot shows its no-photo prompt, whose
        // white background opens the image editor.
        int selected = imageIndex != null ? imageIndex.get() : 0;
        // A missing index falls back to slot 0. An index past the list, such as 7 with six images,
        // gives null and shows the empty prompt.
        String selectedImage = imageAt(images, selected);
        boolean selectedEmpty = TextUtils.isEmpty(selectedImage);
        // Unlike the thumbnails, the large image is not cleared first. It uses the three-argument
        // setUriString with View.INVISIBLE.
        ExtImageView.setUriString(this.carEditImage, selectedImage, View.INVISIBLE);
        // The delete icon shows only when the selected slot has an image. The white background and
        // the no-photo icon and text follow the opposite rule.
        this.carEditImageDeleteIcon.setVisibility(selectedEmpty ? View.GONE : View.VISIBLE);
        this.carEditImageWhiteBackground.setVisibility(selectedEmpty ? View.VISIBLE : View.GONE);
        this.carEditImageNoPhotoIcon.setVisibility(selectedEmpty ? View.VISIBLE : View.GONE);
        this.carEditImageNoPhotoText.setVisibility(selectedEmpty ? View.VISIBLE : View.GONE);
        Integer selectedIcon = boundObject != null ? boundObject.getNoPhotoIconResource(selected) : null;
        if (selectedIcon != null) {
            this.carEditImageNoPhotoIcon.setImageResource(selectedIcon);
        }
        Integer selectedText = boundObject != null ? boundObject.getNoPhotoTextResource(selected) : null;
        if (selectedText != null) {
            this.carEditImageNoPhotoText.setText(selectedText);
        }

        // Only indices 0 to 5 get thumbnails, the same count as CAR_PHOTO_NUM_OF_VIEWS. A later
        // image can still fill the large view if it is selected.
        bindSlot(boundObject, images, 0, this.carEditImageMainCarImage1, this.carEditImageMainCarImage1NoPhotoIcon, this.carEditImageMainCarImage1Text);
        bindSlot(boundObject, images, 1, this.carEditImageMainCarImage2, this.carEditImageMainCarImage2NoPhotoIcon, this.carEditImageMainCarImage2Text);
        bindSlot(boundObject, images, 2, this.carEditImageMainCarImage3, this.carEditImageMainCarImage3NoPhotoIcon, this.carEditImageMainCarImage3Text);
        bindSlot(boundObject, images, 3, this.carEditImageMainCarImage4, this.carEditImageMainCarImage4NoPhotoIcon, this.carEditImageMainCarImage4Text);
        bindSlot(boundObject, images, 4, this.carEditImageMainCarImage5, this.carEditImageMainCarImage5NoPhotoIcon, this.carEditImageMainCarImage5Text);
        bindSlot(boundObject, images, 5, this.carEditImageMainCarImage6, this.carEditImageMainCarImage6NoPhotoIcon, this.carEditImageMainCarImage6Text);

        // The loading view shows only when a loading flag exists and is true.
        this.carEditImageMainCarImageLoading.setVisibility(loading != null && loading.get() ? View.VISIBLE : View.GONE);
    }
    /**
     * The all-ones start value is replaced by 0x10L when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
