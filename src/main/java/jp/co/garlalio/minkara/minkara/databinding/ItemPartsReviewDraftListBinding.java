/*
 * Declares the typed binding for the draft-list row. It exposes the row's delete ImageButton and
 * holds the PartsReviewDraftListItem that the subclass's setViewModel stores. Its static inflate
 * and bind helpers are tied to R.layout.item_parts_review_draft_list. The default-component
 * overloads forward DataBindingUtil.getDefaultComponent() to the deprecated Object-typed
 * overloads.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.draftlist.PartsReviewDraftListItem;

public abstract class ItemPartsReviewDraftListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton draftListRowBtnDelete;

  @Bindable
  protected PartsReviewDraftListItem mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the draft-list subclass
   * passes 1.
   */
  protected ItemPartsReviewDraftListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton draftListRowBtnDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.draftListRowBtnDelete = draftListRowBtnDelete;
  }

  public abstract void setViewModel(@Nullable PartsReviewDraftListItem viewModel);

  @Nullable
  public PartsReviewDraftListItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPartsReviewDraftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemPartsReviewDraftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPartsReviewDraftListBinding>inflateInternal(inflater, R.layout.item_parts_review_draft_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartsReviewDraftListBinding inflate(@NonNull LayoutInflater inflater) {
    // This ends in the overload that passes a null parent and false, so the row is inflated
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemPartsReviewDraftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPartsReviewDraftListBinding>inflateInternal(inflater, R.layout.item_parts_review_draft_list, null, false, component);
  }

  @NonNull
  public static ItemPartsReviewDraftListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ItemPartsReviewDraftListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from item_parts_review_draft_list.
    return (ItemPartsReviewDraftListBinding)bind(component, view, R.layout.item_parts_review_draft_list);
  }
}
