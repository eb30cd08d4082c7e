/*
 * Declares the data-binding class for the note detail screen. It exposes nine references from
 * activity_note_detail, two of which are nested bindings for an included footer and share menu,
 * together with bindable NoteDetailViewModel and NoteDetailActivity variables. Instances come from
 * the static inflate and bind factories, which all resolve to the same layout resource. The caller
 * then assigns the variables through the abstract setters that the concrete subclass implements.
 * The getters only return the last assigned values and may return null.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.common.framelayout.bottomnavi.BottomNaviView;
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailActivity;
import jp.co.garlalio.minkara.minkarakt.viewmodel.note.NoteDetailViewModel;

public abstract class ActivityNoteDetailBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;

    @NonNull
    public final BottomNaviView bottomNavi;

    /**
     * Binding of an included layout rather than a plain view, so the footer's own views are
     * reached through this object.
     */
    @NonNull
    public final FrgDetailFootter4btnBinding detailLayoutFootter4btn;

    /**
     * Nested binding for the included share menu layout, built from the include's root view.
     */
    @NonNull
    public final DetailShareMenuBinding detailLayoutShareMenu;

    @NonNull
    public final LinearLayout noteDetailFotterArea;

    @NonNull
    public final RecyclerView noteDetailRecyclerView;

    @NonNull
    public final FrameLayout noteDetailView;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    /**
     * Assigned through setViewModel; it is null until then.
     */
    @Bindable
    protected NoteDetailViewModel mViewModel;

    /**
     * Activity that receives the toolbar menu click; it is null until setView runs.
     */
    @Bindable
    protected NoteDetailActivity mView;

    /**
     * The subclass builds the nested bindings before calling this. The plain view arguments come
     * from the inflated layout.
     */
    protected ActivityNoteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBar, BottomNaviView bottomNavi, FrgDetailFootter4btnBinding detailLayoutFootter4btn, DetailShareMenuBinding detailLayoutShareMenu, LinearLayout noteDetailFotterArea, RecyclerView noteDetailRecyclerView, FrameLayout noteDetailView, androidx.appcompat.widget.Toolbar toolbar, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bottomNavi = bottomNavi;
        this.detailLayoutFootter4btn = detailLayoutFootter4btn;
        this.detailLayoutShareMenu = detailLayoutShareMenu;
        this.noteDetailFotterArea = noteDetailFotterArea;
        this.noteDetailRecyclerView = noteDetailRecyclerView;
        this.noteDetailView = noteDetailView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    public abstract void setViewModel(@Nullable NoteDetailViewModel viewModel);

    @Nullable
    public NoteDetailViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setView(@Nullable NoteDetailActivity view);

    @Nullable
    public NoteDetailActivity getView() {
        return mView;
    }

    @NonNull
    public static ActivityNoteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent(), giving the same result as the four-argument
        // overload called with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNoteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNoteDetailBinding>inflateInternal(inflater, R.layout.activity_note_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNoteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a root that is not attached, and layout
        // params from a parent are not applied to it.
        return ViewDataBinding.<ActivityNoteDetailBinding>inflateInternal(inflater, R.layout.activity_note_detail, null, false, component);
    }

    public static ActivityNoteDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNoteDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_note_detail.
        return (ActivityNoteDetailBinding)bind(component, view, R.layout.activity_note_detail);
    }
}
