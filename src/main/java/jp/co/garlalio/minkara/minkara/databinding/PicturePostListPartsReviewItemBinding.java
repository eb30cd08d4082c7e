/*
 * Declares the views of the parts-review row layout and its bound review item, with static
 * factories that inflate or bind that layout. Each componentless overload supplies
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload calls
 * the library with picture_post_list_parts_review_item and casts the returned binding to this
 * type. A subclass fills the final fields through the protected constructor and provides
 * setBoundObject, while getBoundObject here returns whatever that setter stored.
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
import jp.co.garlalio.minkara.minkarakt.view.picturepost.PicturePostListPartsReviewItem;

public abstract class PicturePostListPartsReviewItemBinding extends ViewDataBinding {
    /**
     * Each field holds a view of the parts-review layout. The constructor stores whatever it is
     * passed, so the caller must hand the views over in the order area, arrow, icon, text.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout picturePostListOtherItemPartsReviewArea;
    @NonNull
    public final android.widget.ImageView picturePostListOtherItemPartsReviewArrow;
    @NonNull
    public final android.widget.ImageView picturePostListOtherItemPartsReviewIcon;
    @NonNull
    public final android.widget.TextView picturePostListOtherItemPartsReviewText;
    @Bindable
    protected PicturePostListPartsReviewItem mBoundObject;

    protected PicturePostListPartsReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout picturePostListOtherItemPartsReviewArea
        , android.widget.ImageView picturePostListOtherItemPartsReviewArrow
        , android.widget.ImageView picturePostListOtherItemPartsReviewIcon
        , android.widget.TextView picturePostListOtherItemPartsReviewText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.picturePostListOtherItemPartsReviewArea = picturePostListOtherItemPartsReviewArea;
        this.picturePostListOtherItemPartsReviewArrow = picturePostListOtherItemPartsReviewArrow;
        this.picturePostListOtherItemPartsReviewIcon = picturePostListOtherItemPartsReviewIcon;
        this.picturePostListOtherItemPartsReviewText = picturePostListOtherItemPartsReviewText;
    }
    public abstract void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.picturepost.PicturePostListPartsReviewItem BoundObject);
    @Nullable
    public jp.co.garlalio.minkara.minkarakt.view.picturepost.PicturePostListPartsReviewItem getBoundObject() {
        return mBoundObject;
    }
    @NonNull
    public static PicturePostListPartsReviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PicturePostListPartsReviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PicturePostListPartsReviewItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.picture_post_list_parts_review_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PicturePostListPartsReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PicturePostListPartsReviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as passing a null parent with attachToRoot false.
        return (PicturePostListPartsReviewItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.picture_post_list_parts_review_item, null, false, bindingComponent);
    }
    @NonNull
    public static PicturePostListPartsReviewItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PicturePostListPartsReviewItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes this layout's id so the library maps the existing view for this particular
        // layout, then casts the result to this type.
        return (PicturePostListPartsReviewItemBinding)bind(bindingComponent, view, R.layout.picture_post_list_parts_review_item);
    }
}
