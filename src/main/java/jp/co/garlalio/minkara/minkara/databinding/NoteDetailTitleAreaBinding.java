/*
 * Declares the typed binding for the note_detail_title_area layout. It holds public final
 * references to its seventeen views, covering the title, model name, post date, profile row and
 * the follow, like and clip controls with their counts, plus the bound
 * NoteDetailTitleAreaCellData. The constructor stores the views a subclass has already located,
 * and setCellData is left to that subclass. The static inflate and bind methods create or attach a
 * binding for this layout through ViewDataBinding, using DataBindingUtil's default component
 * unless one is passed.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.SelectableTextView;
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailTitleAreaCellData;

public abstract class NoteDetailTitleAreaBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnFollow;
    @NonNull
    public final FrameLayout clipCount;
    @NonNull
    public final ConstraintLayout likeCount;
    @NonNull
    public final ImageView likeCountIconArrow;
    @NonNull
    public final FrameLayout likeCountPrev;
    @NonNull
    public final TextView likeCountTextView;
    /**
     * Material FloatingActionButton; noteDetailLikeBtn below has the same type, so the two are
     * told apart only by name.
     */
    @NonNull
    public final FloatingActionButton noteDetailClipBtn;
    @NonNull
    public final TextView noteDetailClipCountPoptip;
    @NonNull
    public final FloatingActionButton noteDetailLikeBtn;
    @NonNull
    public final TextView noteDetailLikeCountPoptip;
    @NonNull
    public final TextView noteDetailModelName;
    @NonNull
    public final TextView noteDetailPostDate;
    @NonNull
    public final LinearLayout noteDetailProfileArea;
    @NonNull
    public final SelectableTextView noteDetailTitle;
    @NonNull
    public final RelativeLayout noteDetailTitleArea;
    @NonNull
    public final ImageView partsDetailPlusLogo;
    @NonNull
    public final TextView partsDetailUserName;
    @Bindable
    protected NoteDetailTitleAreaCellData mCellData;

    /**
     * Views arrive in alphabetical order of their names and must match the order the subclass
     * passes them; two TextViews swapped there would still compile but bind to the wrong views.
     */
    protected NoteDetailTitleAreaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnFollow, FrameLayout clipCount, ConstraintLayout likeCount, ImageView likeCountIconArrow, FrameLayout likeCountPrev, TextView likeCountTextView, FloatingActionButton noteDetailClipBtn, TextView noteDetailClipCountPoptip, FloatingActionButton noteDetailLikeBtn, TextView noteDetailLikeCountPoptip, TextView noteDetailModelName, TextView noteDetailPostDate, LinearLayout noteDetailProfileArea, SelectableTextView noteDetailTitle, RelativeLayout noteDetailTitleArea, ImageView partsDetailPlusLogo, TextView partsDetailUserName) {
        // _localFieldCount sizes the table of observed fields kept by ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        // Each reference is stored as given; the fields are final, so they cannot be reassigned
        // after construction.
        this.btnFollow = btnFollow;
        this.clipCount = clipCount;
        this.likeCount = likeCount;
        this.likeCountIconArrow = likeCountIconArrow;
        this.likeCountPrev = likeCountPrev;
        this.likeCountTextView = likeCountTextView;
        this.noteDetailClipBtn = noteDetailClipBtn;
        this.noteDetailClipCountPoptip = noteDetailClipCountPoptip;
        this.noteDetailLikeBtn = noteDetailLikeBtn;
        this.noteDetailLikeCountPoptip = noteDetailLikeCountPoptip;
        this.noteDetailModelName = noteDetailModelName;
        this.noteDetailPostDate = noteDetailPostDate;
        this.noteDetailProfileArea = noteDetailProfileArea;
        this.noteDetailTitle = noteDetailTitle;
        this.noteDetailTitleArea = noteDetailTitleArea;
        this.partsDetailPlusLogo = partsDetailPlusLogo;
        this.partsDetailUserName = partsDetailUserName;
    }
    public abstract void setCellData(@Nullable NoteDetailTitleAreaCellData cellData);
    @Nullable
    public NoteDetailTitleAreaCellData getCellData() {
        return mCellData;
    }
    @NonNull
    public static NoteDetailTitleAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NoteDetailTitleAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NoteDetailTitleAreaBinding>inflateInternal(inflater, R.layout.note_detail_title_area, root, attachToRoot, component);
    }
    @NonNull
    public static NoteDetailTitleAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NoteDetailTitleAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false, so the caller attaches the returned root itself.
        return ViewDataBinding.<NoteDetailTitleAreaBinding>inflateInternal(inflater, R.layout.note_detail_title_area, null, false, component);
    }
    public static NoteDetailTitleAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NoteDetailTitleAreaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires that the view is the root of note_detail_title_area.
        return (NoteDetailTitleAreaBinding)bind(component, view, R.layout.note_detail_title_area);
    }
}
