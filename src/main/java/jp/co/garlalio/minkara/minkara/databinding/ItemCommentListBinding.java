/*
 * Declares the base binding for one comment list row, exposing the menu icon, user area,
 * auto-linking comment body and the top and bottom containers as public final fields. The bound
 * CommentListItem lives in the @Bindable field mViewModel. A subclass must implement setViewModel,
 * while getViewModel just returns the field. The static inflate and bind overloads all reach
 * ViewDataBinding with layout item_comment_list, either directly or through the default
 * DataBindingComponent.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.common.textview.AutoLinkTextView;

public abstract class ItemCommentListBinding extends ViewDataBinding {

    @Bindable
    protected jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.CommentListItem mViewModel;
    @NonNull
    public final ImageView commentMenuIcon;
    @NonNull
    public final LinearLayout commentUserAreaLayout;
    @NonNull
    public final AutoLinkTextView itemCommentBody;
    @NonNull
    public final LinearLayout itemCommentBottom;
    @NonNull
    public final LinearLayout itemCommentTop;

    /**
     * Takes only the located views; the model is not part of construction and must be given
     * afterwards through setViewModel.
     */
    protected ItemCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView commentMenuIcon, LinearLayout commentUserAreaLayout,
        AutoLinkTextView itemCommentBody, LinearLayout itemCommentBottom,
        LinearLayout itemCommentTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentMenuIcon = commentMenuIcon;
        this.commentUserAreaLayout = commentUserAreaLayout;
        this.itemCommentBody = itemCommentBody;
        this.itemCommentBottom = itemCommentBottom;
        this.itemCommentTop = itemCommentTop;
    }

    public abstract void setViewModel(@Nullable jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.CommentListItem viewModel);

    @Nullable
    public jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.CommentListItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; attachToRoot decides whether the inflated row is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCommentListBinding>inflateInternal(inflater, R.layout.item_comment_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemCommentListBinding>inflateInternal(inflater, R.layout.item_comment_list, null, false, component);
    }

    public static ItemCommentListBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component; the result is cast
        // to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommentListBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemCommentListBinding)bind(component, view, R.layout.item_comment_list);
    }
}
