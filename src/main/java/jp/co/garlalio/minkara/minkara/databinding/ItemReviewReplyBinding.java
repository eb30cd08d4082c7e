/*
 * Declares the comment-reply list row binding for R.layout.item_review_reply: one bindable
 * CommentReplyListItem and static factories that inflate the layout or attach to an already
 * inflated view. ItemReviewReplyBindingImpl supplies setViewModel and fills the views, including
 * an included comment layout.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.commentlist.CommentReplyListItem;

public abstract class ItemReviewReplyBinding extends ViewDataBinding {

    @Bindable
    protected CommentReplyListItem mViewModel;

    /**
     * No view references are exposed here; the subclass keeps its views private.
     */
    protected ItemReviewReplyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable CommentReplyListItem ViewModel);

    @Nullable
    public CommentReplyListItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemReviewReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so every overload ends in inflateInternal or the
        // base bind.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReviewReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemReviewReplyBinding>inflateInternal(inflater, R.layout.item_review_reply, root, attachToRoot, component);
    }

    @NonNull
    public static ItemReviewReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReviewReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the returned root is detached and must be added by the
        // caller.
        return ViewDataBinding.<ItemReviewReplyBinding>inflateInternal(inflater, R.layout.item_review_reply, null, false, component);
    }

    public static ItemReviewReplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReviewReplyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_review_reply.
        return (ItemReviewReplyBinding)bind(component, view, R.layout.item_review_reply);
    }
}
