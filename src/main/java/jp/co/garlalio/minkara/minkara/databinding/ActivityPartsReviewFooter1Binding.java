/*
 * Abstract binding for the parts review footer layout. It holds four views from that layout
 * (annotation message area, hashtag autocomplete text field, related-articles recycler view and
 * tag flow layout) and one bindable fragment reference. Every inflate and bind overload resolves
 * through the layout id activity_parts_review_footer1, using the default binding component when
 * none is given. The subclass supplies setView and decides what a new fragment triggers.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.common.linearLayout.AnnotationMessageLayout;
import jp.co.garlalio.minkara.minkarakt.view.common.textview.tag.HashTagAutoCompleteTextView;
import jp.co.garlalio.minkara.minkarakt.view.common.viewgroup.flow.FlowLayout;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.post.PostPartsReviewFragment;

public abstract class ActivityPartsReviewFooter1Binding extends ViewDataBinding {

    @NonNull
    public final AnnotationMessageLayout annotationMessageArea;

    @NonNull
    public final HashTagAutoCompleteTextView hashTagAutoCompleteTextView;

    @NonNull
    public final RecyclerView relatedArticlesLayout;

    @NonNull
    public final FlowLayout selectTagLayout;


    /**
     * Written only through the subclass's setView. getView returns the last value set, or null
     * before then.
     */
    @Bindable
    protected PostPartsReviewFragment mView;

    protected ActivityPartsReviewFooter1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , AnnotationMessageLayout annotationMessageArea
        , HashTagAutoCompleteTextView hashTagAutoCompleteTextView
        , RecyclerView relatedArticlesLayout
        , FlowLayout selectTagLayout
        ) {
        // _localFieldCount sets how many observable slots the base class tracks for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.annotationMessageArea = annotationMessageArea;
        this.hashTagAutoCompleteTextView = hashTagAutoCompleteTextView;
        this.relatedArticlesLayout = relatedArticlesLayout;
        this.selectTagLayout = selectTagLayout;
    }

    public abstract void setView(@Nullable PostPartsReviewFragment view);
    @Nullable
    public PostPartsReviewFragment getView() {
        return mView;
    }
    @NonNull
    public static ActivityPartsReviewFooter1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPartsReviewFooter1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated footer is added to root.
        return ViewDataBinding.<ActivityPartsReviewFooter1Binding>inflateInternal(inflater, R.layout.activity_parts_review_footer1, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPartsReviewFooter1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPartsReviewFooter1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root to a
        // container.
        return ViewDataBinding.<ActivityPartsReviewFooter1Binding>inflateInternal(inflater, R.layout.activity_parts_review_footer1, null, false, component);
    }
    public static ActivityPartsReviewFooter1Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPartsReviewFooter1Binding bind(@NonNull View view, @Nullable Object component) {
        // Matches an existing view against this layout id and casts the result to this type.
        return (ActivityPartsReviewFooter1Binding)bind(component, view, R.layout.activity_parts_review_footer1);
    }
}
