/*
 * Abstract binding type for the include_og_view layout. It exposes one FrameLayout as cardView and
 * six bindable values: title, text, description, image, url and a click listener. Each value has a
 * getter over a protected field and an abstract setter. The inflate and bind overloads resolve to
 * inflateInternal or bind with R.layout.include_og_view, and the shorter ones fill in
 * DataBindingUtil's default component. IncludeOgViewBindingImpl supplies the setters and the view
 * updates.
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

public abstract class IncludeOgViewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout cardView;

    @NonNull
    public static IncludeOgViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; attachToRoot controls whether root gains the new
        // view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeOgViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeOgViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeOgViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return (IncludeOgViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_og_view, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static IncludeOgViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates detached, with no parent, so the caller must add the view itself.
        return (IncludeOgViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_og_view, null, false, component);
    }
    @Deprecated
    @NonNull
    public static IncludeOgViewBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // Wraps an existing view of this layout instead of inflating.
        return (IncludeOgViewBinding)bind(component, view, R.layout.include_og_view);
    }

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    public abstract void setTitle(@Nullable java.lang.String Title);

    @Nullable
    public java.lang.String getText() {
        return mText;
    }
    public abstract void setText(@Nullable java.lang.String Text);

    @Nullable
    public java.lang.String getDescription() {
        return mDescription;
    }
    public abstract void setDescription(@Nullable java.lang.String Description);

    /**
     * The image is held as a String; the Impl passes it to setScaleDownImageUri.
     */
    @Nullable
    public java.lang.String getImage() {
        return mImage;
    }
    public abstract void setImage(@Nullable java.lang.String Image);

    @Nullable
    public java.lang.String getUrl() {
        return mUrl;
    }
    public abstract void setUrl(@Nullable java.lang.String Url);

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);

    /**
     * The subclass passes the view found at binding index 0 as cardView.
     */
    protected IncludeOgViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout cardView) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.cardView = cardView;
    }
    /**
     * All six fields start null until their setter runs.
     */
    @Bindable
    protected @Nullable java.lang.String mTitle;
    @Bindable
    protected @Nullable java.lang.String mText;
    @Bindable
    protected @Nullable java.lang.String mDescription;
    @Bindable
    protected @Nullable java.lang.String mImage;
    @Bindable
    protected @Nullable java.lang.String mUrl;
    @Bindable
    protected @Nullable android.view.View.OnClickListener mOnClick;
}
