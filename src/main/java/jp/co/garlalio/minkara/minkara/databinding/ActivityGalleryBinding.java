/*
 * Declares the data-binding class for the gallery screen layout. It holds non-null references to
 * four views of that layout (a register button container, a folder spinner, the image grid and the
 * toolbar) and two bindable variables, a GalleryViewModel and the GalleryActivity whose methods
 * handle clicks. Callers get an instance from one of the static inflate or bind factories, all of
 * which resolve to the activity_gallery layout. They then assign the variables through the
 * abstract setters, whose concrete subclass schedules the view updates. The getters return
 * whatever was last assigned, which may be null.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.gallery.GalleryActivity;
import jp.co.garlalio.minkara.minkarakt.viewmodel.gallery.GalleryViewModel;

public abstract class ActivityGalleryBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout btnSelectResister;

    @NonNull
    public final Spinner folderSpinner;

    @NonNull
    public final RecyclerView galleryGrid;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Last view model passed to setViewModel; the subclass reads it when refreshing views, and it
     * stays null until assigned.
     */
    @Bindable
    protected GalleryViewModel mViewModel;

    /**
     * Activity whose methods the layout's click callbacks invoke; it is null until setView runs,
     * and clicks made before then do nothing.
     */
    @Bindable
    protected GalleryActivity mView;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will track.
     * The view arguments arrive already looked up from the inflated layout.
     */
    protected ActivityGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnSelectResister, Spinner folderSpinner, RecyclerView galleryGrid, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelectResister = btnSelectResister;
        this.folderSpinner = folderSpinner;
        this.galleryGrid = galleryGrid;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable GalleryViewModel viewModel);

    @Nullable
    public GalleryViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setView(@Nullable GalleryActivity view);

    @Nullable
    public GalleryActivity getView() {
        return mView;
    }

    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil.getDefaultComponent(), so the result is the same as the
        // four-argument overload called with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGalleryBinding>inflateInternal(inflater, R.layout.activity_gallery, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root is not attached to any
        // parent and the caller must place it.
        return ViewDataBinding.<ActivityGalleryBinding>inflateInternal(inflater, R.layout.activity_gallery, null, false, component);
    }

    public static ActivityGalleryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGalleryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes the view came from
        // activity_gallery.
        return (ActivityGalleryBinding)bind(component, view, R.layout.activity_gallery);
    }
}
