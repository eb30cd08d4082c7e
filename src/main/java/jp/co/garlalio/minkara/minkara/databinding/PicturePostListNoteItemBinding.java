/*
 * Declares the view fields and the bound note item for the note-item row layout, plus static
 * factories that create a binding from that layout. The inflate overloads without a component fill
 * in DataBindingUtil's default component and delegate to the deprecated overloads. Those pass the
 * layout resource to inflateInternal and cast the result, and bind does the same for a view that
 * already exists. The concrete subclass supplies setBoundObject and fills the final view fields
 * through the protected constructor.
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
import jp.co.garlalio.minkara.minkarakt.view.picturepost.PicturePostListNoteItem;

public abstract class PicturePostListNoteItemBinding extends ViewDataBinding {
    /**
     * The views are final and assigned once in the constructor, so they always refer to the views
     * of the one layout this binding was made for.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout picturePostListOtherItemNoteArea;
    @NonNull
    public final android.widget.ImageView picturePostListOtherItemNoteArrow;
    @NonNull
    public final android.widget.ImageView picturePostListOtherItemNoteIcon;
    @NonNull
    public final android.widget.TextView picturePostListOtherItemNoteText;
    /**
     * Protected so the subclass setter can store into it. It starts null and may still be null
     * whenever getBoundObject is called.
     */
    @Bindable
    protected PicturePostListNoteItem mBoundObject;

    protected PicturePostListNoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout picturePostListOtherItemNoteArea
        , android.widget.ImageView picturePostListOtherItemNoteArrow
        , android.widget.ImageView picturePostListOtherItemNoteIcon
        , android.widget.TextView picturePostListOtherItemNoteText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.picturePostListOtherItemNoteArea = picturePostListOtherItemNoteArea;
        this.picturePostListOtherItemNoteArrow = picturePostListOtherItemNoteArrow;
        this.picturePostListOtherItemNoteIcon = picturePostListOtherItemNoteIcon;
        this.picturePostListOtherItemNoteText = picturePostListOtherItemNoteText;
    }
    public abstract void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.picturepost.PicturePostListNoteItem BoundObject);
    @Nullable
    public jp.co.garlalio.minkara.minkarakt.view.picturepost.PicturePostListNoteItem getBoundObject() {
        return mBoundObject;
    }
    @NonNull
    public static PicturePostListNoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PicturePostListNoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot works as with LayoutInflater: when true the row is added to root, and when
        // false root only supplies layout parameters.
        return (PicturePostListNoteItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.picture_post_list_note_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PicturePostListNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PicturePostListNoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the layout's root gets no layout parameters from a container, and the
        // view is never attached here.
        return (PicturePostListNoteItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.picture_post_list_note_item, null, false, bindingComponent);
    }
    @NonNull
    public static PicturePostListNoteItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PicturePostListNoteItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PicturePostListNoteItemBinding)bind(bindingComponent, view, R.layout.picture_post_list_note_item);
    }
}
