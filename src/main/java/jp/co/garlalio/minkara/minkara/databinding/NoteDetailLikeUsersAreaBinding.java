/*
 * Declares the typed view references and the cell data holder for the like-users area, plus static
 * methods that inflate or bind the note_detail_like_users_area layout. A concrete subclass
 * implements setCellData and passes the four views in through the protected constructor.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailLikeUsersAreaCellData;

/**
 * 投稿詳細：いいねユーザーエリア
 */
public abstract class NoteDetailLikeUsersAreaBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout likeView;

    /**
     * Holds the value last stored by the subclass's setCellData. getCellData returns it as is,
     * null until set.
     */
    @Bindable
    protected NoteDetailLikeUsersAreaCellData mCellData;

    protected NoteDetailLikeUsersAreaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView likeList
        , ImageView likeListOther
        , LinearLayout likeListView
        , FrameLayout likeView
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks; the
        // implementation shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.likeList = likeList;
        this.likeListOther = likeListOther;
        this.likeListView = likeListView;
        this.likeView = likeView;
    }
    // 表示向けViewModel
    public abstract void setCellData(@Nullable NoteDetailLikeUsersAreaCellData CellData);

    @Nullable
    public NoteDetailLikeUsersAreaCellData getCellData() {
        return mCellData;
    }

    @NonNull
    public static NoteDetailLikeUsersAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, so callers need not supply
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NoteDetailLikeUsersAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NoteDetailLikeUsersAreaBinding>inflateInternal(inflater, R.layout.note_detail_like_users_area, root, attachToRoot, component);
    }
    @NonNull
    public static NoteDetailLikeUsersAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NoteDetailLikeUsersAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view comes back detached and gets no
        // layout params from a parent.
        return ViewDataBinding.<NoteDetailLikeUsersAreaBinding>inflateInternal(inflater, R.layout.note_detail_like_users_area, null, false, component);
    }
    public static NoteDetailLikeUsersAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NoteDetailLikeUsersAreaBinding bind(@NonNull View view, @Nullable Object component) {
        // bind resolves the binding from the layout id. The cast holds only when view is the root
        // of note_detail_like_users_area.
        return (NoteDetailLikeUsersAreaBinding)bind(component, view, R.layout.note_detail_like_users_area);
    }


    @NonNull
    public final RecyclerView likeList;

    @NonNull
    public final ImageView likeListOther;

    @NonNull
    public final LinearLayout likeListView;
}
