/*
 * Declares the views of the photo-gallery row layout and its bound gallery item, together with
 * static factories that build a binding from that layout. The overloads without a component look
 * up DataBindingUtil's default component and forward to their deprecated twins. The twins call
 * inflateInternal or bind with picture_post_list_photo_gallery_item and cast the result to this
 * type. The subclass supplies the views through the protected constructor and implements
 * setBoundObject, and getBoundObject returns the stored item.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.picturepost.PicturePostListPhotoGalleryItem;

public abstract class PicturePostListPhotoGalleryItemBinding extends ViewDataBinding {
    /**
     * Arrow and icon share the ImageView type, so swapping them in the constructor call still
     * compiles. Keep the area, arrow, icon, text order.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout picturePostListOtherItemPhotoGalleryArea;
    @NonNull
    public final android.widget.ImageView picturePostListOtherItemPhotoGalleryArrow;
    @NonNull
    public final android.widget.ImageView picturePostListOtherItemPhotoGalleryIcon;
    @NonNull
    public final android.widget.TextView picturePostListOtherItemPhotoGalleryText;
    /**
     * Null until setBoundObject is called, and null again if it is called with null.
     */
    @Bindable
    protected PicturePostListPhotoGalleryItem mBoundObject;

    protected PicturePostListPhotoGalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout picturePostListOtherItemPhotoGalleryArea
        , android.widget.ImageView picturePostListOtherItemPhotoGalleryArrow
        , android.widget.ImageView picturePostListOtherItemPhotoGalleryIcon
        , android.widget.TextView picturePostListOtherItemPhotoGalleryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.picturePostListOtherItemPhotoGalleryArea = picturePostListOtherItemPhotoGalleryArea;
        this.picturePostListOtherItemPhotoGalleryArrow = picturePostListOtherItemPhotoGalleryArrow;
        this.picturePostListOtherItemPhotoGalleryIcon = picturePostListOtherItemPhotoGalleryIcon;
        this.picturePostListOtherItemPhotoGalleryText = picturePostListOtherItemPhotoGalleryText;
    }
    /**
     * Abstract so the subclass decides what happens on assignment; getBoundObject below just
     * returns the stored field.
     */
    public abstract void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.picturepost.PicturePostListPhotoGalleryItem BoundObject);
    @Nullable
    public jp.co.garlalio.minkara.minkarakt.view.picturepost.PicturePostListPhotoGalleryItem getBoundObject() {
        return mBoundObject;
    }
    @NonNull
    public static PicturePostListPhotoGalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PicturePostListPhotoGalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the photo-gallery layout and returns its binding, cast here to
        // this type. root and attachToRoot behave as they do in LayoutInflater.
        return (PicturePostListPhotoGalleryItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.picture_post_list_photo_gallery_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PicturePostListPhotoGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PicturePostListPhotoGalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (PicturePostListPhotoGalleryItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.picture_post_list_photo_gallery_item, null, false, bindingComponent);
    }
    @NonNull
    public static PicturePostListPhotoGalleryItemBinding bind(@NonNull View view) {
        // Uses the default component; the deprecated overload below binds with whichever component
        // it is given.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PicturePostListPhotoGalleryItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PicturePostListPhotoGalleryItemBinding)bind(bindingComponent, view, R.layout.picture_post_list_photo_gallery_item);
    }
}
