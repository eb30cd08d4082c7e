/*
 * Declares the binding for the related-article list row: four view references (category, image,
 * title, user name), two bindable variables and static factories that inflate or bind
 * R.layout.item_relation_articles. The abstract setters are implemented by
 * ItemRelationArticlesBindingImpl, which decides how each variable reaches the views, while the
 * getters here return the stored fields.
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
import jp.co.garlalio.minkara.minkarakt.model.enums.ContentTypeEnum;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.RelationPartsListItem;

public abstract class ItemRelationArticlesBinding extends ViewDataBinding {

    @NonNull
    public final TextView category;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView userName;

    /**
     * Set through setContentTypeEnum; the implementing class stores it without scheduling any view
     * update.
     */
    @Bindable
    protected ContentTypeEnum mContentTypeEnum;

    @Bindable
    protected RelationPartsListItem mViewModel;

    /**
     * The four views are supplied by the subclass after it locates them in the inflated layout;
     * _localFieldCount sizes the table of observable slots the base class can watch.
     */
    protected ItemRelationArticlesBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView category, ImageView image, TextView title, TextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.category = category;
        this.image = image;
        this.title = title;
        this.userName = userName;
    }

    public abstract void setContentTypeEnum(@Nullable ContentTypeEnum ContentTypeEnum);

    public abstract void setViewModel(@Nullable RelationPartsListItem ViewModel);

    @Nullable
    public ContentTypeEnum getContentTypeEnum() {
        return mContentTypeEnum;
    }

    @Nullable
    public RelationPartsListItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemRelationArticlesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the deprecated overloads let callers pass one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRelationArticlesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRelationArticlesBinding>inflateInternal(inflater, R.layout.item_relation_articles, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRelationArticlesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRelationArticlesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ItemRelationArticlesBinding>inflateInternal(inflater, R.layout.item_relation_articles, null, false, component);
    }

    public static ItemRelationArticlesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRelationArticlesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_relation_articles.
        return (ItemRelationArticlesBinding)bind(component, view, R.layout.item_relation_articles);
    }
}
