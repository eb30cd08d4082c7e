/*
 * Holds typed references to the next-post and previous-post views of the
 * note_detail_next_prev_area layout, together with the cell data that a subclass binds into them.
 * Each side has an icon, an image, the image's DynamicHeightView wrapper and a title. Static
 * inflate and bind methods create instances from that layout. setCellData is left abstract, and
 * getCellData simply returns mCellData.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.common.framelayout.dynamic.DynamicHeightView;
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailNextPrevAreaCellData;

/**
 * 投稿詳細：次記事と前記事エリア
 */
public abstract class NoteDetailNextPrevAreaBinding extends ViewDataBinding {
    /**
     * Marked Bindable for property-change notification. It stays null until a subclass stores a
     * value, and getCellData returns it unchanged.
     */
    @Bindable
    protected NoteDetailNextPrevAreaCellData mCellData;

    protected NoteDetailNextPrevAreaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView nextIcon
        , ImageView nextImage
        , DynamicHeightView nextImageWrapper
        , TextView nextTitle
        , ImageView prevIcon
        , ImageView prevImage
        , DynamicHeightView prevImageWrapper
        , TextView prevTitle
    ) {
        // Each of the eight final view fields must be assigned here, because Java requires every
        // final field to be set in the constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.nextIcon = nextIcon;
        this.nextImage = nextImage;
        this.nextImageWrapper = nextImageWrapper;
        this.nextTitle = nextTitle;
        this.prevIcon = prevIcon;
        this.prevImage = prevImage;
        this.prevImageWrapper = prevImageWrapper;
        this.prevTitle = prevTitle;
    }
    // 表示向けViewModel
    public abstract void setCellData(@Nullable NoteDetailNextPrevAreaCellData CellData);

    @Nullable
    public NoteDetailNextPrevAreaCellData getCellData() {
        return mCellData;
    }

    @NonNull
    public static NoteDetailNextPrevAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, so callers need not pass
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NoteDetailNextPrevAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root. Either way the binding
        // for the layout's root view is returned.
        return ViewDataBinding.<NoteDetailNextPrevAreaBinding>inflateInternal(inflater, R.layout.note_detail_next_prev_area, root, attachToRoot, component);
    }
    @NonNull
    public static NoteDetailNextPrevAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NoteDetailNextPrevAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false returns a detached view with no layout params taken from
        // a parent.
        return ViewDataBinding.<NoteDetailNextPrevAreaBinding>inflateInternal(inflater, R.layout.note_detail_next_prev_area, null, false, component);
    }
    public static NoteDetailNextPrevAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NoteDetailNextPrevAreaBinding bind(@NonNull View view, @Nullable Object component) {
        // bind resolves the binding from the layout id. The cast holds only when view is the root
        // of note_detail_next_prev_area.
        return (NoteDetailNextPrevAreaBinding)bind(component, view, R.layout.note_detail_next_prev_area);
    }


    @NonNull
    public final ImageView nextIcon;

    @NonNull
    public final ImageView nextImage;

    /**
     * The wrapper around nextImage is exposed as its own field, separate from the image, and the
     * previous side is set up the same way.
     */
    @NonNull
    public final DynamicHeightView nextImageWrapper;

    @NonNull
    public final TextView nextTitle;

    @NonNull
    public final ImageView prevIcon;

    @NonNull
    public final ImageView prevImage;

    @NonNull
    public final DynamicHeightView prevImageWrapper;

    @NonNull
    public final TextView prevTitle;
}
