/*
 * Declares the common base for the item_comment_reply binding. It holds the CommentReplyListItem
 * view model as a bindable protected field and offers static factories that inflate
 * R.layout.item_comment_reply or bind an existing view, casting the result to this type.
 * setViewModel is abstract, so the concrete subclass decides how a new item marks its views for
 * rebinding. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones, which take the component as an Object.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemCommentReplyBinding extends androidx.databinding.ViewDataBinding {

    /**
    * @param bindingComponent The bindingComponent for data binding.
    * @param root The root view of the layout.
    * @param localFieldCount Number of local fields.
    */
    protected ItemCommentReplyBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        // No views are passed up, so this base declares no view fields, only the view model.
        super(bindingComponent, root, localFieldCount
            );
    }

    public abstract void setViewModel(@Nullable jp.co.garlalio.minkara.minkarakt.view.partsreview.commentlist.CommentReplyListItem viewModel);

    @Nullable
    public jp.co.garlalio.minkara.minkarakt.view.partsreview.commentlist.CommentReplyListItem getViewModel() {
        // Returns the field as last stored by the subclass, which may be null.
        return mViewModel;
    }

    /**
     * Written by the subclass's setViewModel and read by its executeBindings and click handling.
     */
    @Bindable
    @Nullable
    protected jp.co.garlalio.minkara.minkarakt.view.partsreview.commentlist.CommentReplyListItem mViewModel;

    @NonNull
    public static ItemCommentReplyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot decides whether the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the DataBindingComponent as an Object.
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ItemCommentReplyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemCommentReplyBinding)androidx.databinding.ViewDataBinding.<ItemCommentReplyBinding>inflateInternal(inflater, jp.co.garlalio.minkara.minkara.R.layout.item_comment_reply, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommentReplyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the DataBindingComponent as an Object.
     * @deprecated Use {@link #inflate(LayoutInflater)}.
     */
    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ItemCommentReplyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return (ItemCommentReplyBinding)androidx.databinding.ViewDataBinding.<ItemCommentReplyBinding>inflateInternal(inflater, jp.co.garlalio.minkara.minkara.R.layout.item_comment_reply, null, false, bindingComponent);
    }
    public static ItemCommentReplyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the DataBindingComponent as an Object.
     * @deprecated Use {@link #bind(View)}.
     */
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ItemCommentReplyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an item_comment_reply layout; the layout id tells the base bind
        // which binding to create for it.
        return (ItemCommentReplyBinding)bind(bindingComponent, view, jp.co.garlalio.minkara.minkara.R.layout.item_comment_reply);
    }
}
