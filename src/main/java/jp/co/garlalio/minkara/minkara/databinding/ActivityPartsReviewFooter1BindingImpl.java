/*
 * Binds the footer of the parts-review post screen to a PostPartsReviewFragment and its view
 * model. The fragment's view model supplies eight observables: the purchase-route name, type id
 * and memo, the two prices, the link list, the additional-image list and the tag list. Each
 * observable sets its own bit in mDirtyFlags, and executeBindings copies those bits, clears them
 * and re-reads only the matching values before pushing them into counters, visibility toggles,
 * enabled states and list layouts. Three EditTexts write their text back into the view model
 * through inverse listeners. Four click callbacks route by source id into the fragment. An
 * included form binding is refreshed and executed at the end of each pass.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener;
import jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.LinkItem;
import jp.co.garlalio.minkara.minkarakt.view.common.linearLayout.AnnotationMessageLayout;
import jp.co.garlalio.minkara.minkarakt.view.common.textview.tag.HashTagAutoCompleteTextView;
import jp.co.garlalio.minkara.minkarakt.view.common.viewgroup.flow.FlowLayout;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.post.HashTagListItem;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.post.PartsReviewImageListItem;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.post.PartsReviewLayout;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.post.PostPartsReviewFragment;
import jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.post.PostPartsReviewViewModel;

import rx.subjects.PublishSubject;

public class ActivityPartsReviewFooter1BindingImpl extends ActivityPartsReviewFooter1Binding implements OnClickListener.Listener {

    /**
     * Layout slot 6 hosts an included form whose binding occupies slot 17, so 18 slots (indices 0
     * to 17) are mapped in total.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id alone; every view used here comes from the mapped
     * binding slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(6,
            new String[] {"include_parts_review_form"},
            new int[] {17},
            new int[] {R.layout.include_parts_review_form});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Tap target for adding images; it calls onClickAdditionalImages and is hidden once 15 or more
     * additional images exist.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Purchase-price input, two-way bound to viewModel.purchasePrice.
     */
    @NonNull
    private final EditText mboundView10;
    /**
     * Regular-price input, two-way bound to viewModel.regularPrice.
     */
    @NonNull
    private final EditText mboundView11;
    /**
     * Shows the related-link count, as in "3 /10 ".
     */
    @NonNull
    private final TextView mboundView12;
    /**
     * Hidden while the link list is empty.
     */
    @NonNull
    private final FrameLayout mboundView13;
    /**
     * Tap target for adding related articles; it is hidden when the list holds 10 or more links.
     */
    @NonNull
    private final LinearLayout mboundView15;
    /**
     * Shows the tag count, as in "5 /20 ".
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Add-tag button; it is enabled only while the hash tag text view holds text.
     */
    @NonNull
    private final AppCompatButton mboundView4;
    /**
     * Frame in slot 6 that contains the included purchase-route form.
     */
    @NonNull
    private final FrameLayout mboundView6;
    /**
     * Binding of the included form; its hint, button callback, disabled state and text are set
     * from here.
     */
    @Nullable
    private final IncludePartsReviewFormBinding mboundView61;
    /**
     * Memo container, hidden while no purchase route type is chosen.
     */
    @NonNull
    private final LinearLayout mboundView7;
    /**
     * Memo length counter, as in "42 /100 ".
     */
    @NonNull
    private final TextView mboundView8;
    /**
     * Memo input, two-way bound to viewModel.purchaseRouteMemo.
     */
    @NonNull
    private final EditText mboundView9;
    // Inverse Binding Event Handlers

    private InverseBindingListener hashTagAutoCompleteTextViewandroidTextAttrChanged = new InverseBindingListener() {
        // Sets only the text-changed bit 0x200 and writes nothing to the view model; the next pass
        // re-reads the text at the 0x600 check.
        @Override
        public void onChange() {
            // the entered hash tag text only drives the enabled state of the add button
            synchronized (ActivityPartsReviewFooter1BindingImpl.this) {
                ActivityPartsReviewFooter1BindingImpl.this.mDirtyFlags |= 0x200L;
            }
            ActivityPartsReviewFooter1BindingImpl.this.requestRebind();
        }
    };
    /**
     * Copies the purchase-price text into viewModel.purchasePrice. Setting that field fires its
     * change listener (bit 0x4), which schedules a pass that writes the same value back into the
     * EditText.
     */
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of view.viewModel.purchasePrice
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            PostPartsReviewFragment view = mView;
            // If the fragment, its view model or the field is null, the typed text is dropped
            // silently.
            if (view != null) {
                PostPartsReviewViewModel viewModel = view.getViewModel();
                if (viewModel != null) {
                    ObservableField<String> viewModelPurchasePrice = viewModel.getPurchasePrice();
                    if (viewModelPurchasePrice != null) {
                        viewModelPurchasePrice.set(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Copies the regular-price text into viewModel.regularPrice, following the same null chain as
     * the purchase-price listener.
     */
    private InverseBindingListener mboundView11androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of view.viewModel.regularPrice
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            PostPartsReviewFragment view = mView;
            if (view != null) {
                PostPartsReviewViewModel viewModel = view.getViewModel();
                if (viewModel != null) {
                    ObservableField<String> viewModelRegularPrice = viewModel.getRegularPrice();
                    if (viewModelRegularPrice != null) {
                        viewModelRegularPrice.set(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Copies the memo text into viewModel.purchaseRouteMemo; the resulting change also refreshes
     * the "n /100 " counter through bit 0x20.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of view.viewModel.purchaseRouteMemo
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            PostPartsReviewFragment view = mView;
            if (view != null) {
                PostPartsReviewViewModel viewModel = view.getViewModel();
                if (viewModel != null) {
                    ObservableField<String> viewModelPurchaseRouteMemo = viewModel.getPurchaseRouteMemo();
                    if (viewModelPurchaseRouteMemo != null) {
                        viewModelPurchaseRouteMemo.set(callbackArg_0);
                    }
                }
            }
        }
    };

    // callback impls
    private final View.OnClickListener mCallback15;
    /**
     * Click handlers that forward to _internalCallbackOnClick with source ids 4, 1 and 2;
     * mCallback15 carries id 3.
     */
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback14;

    // Dirty flag
    private long mDirtyFlags = -1L;
    /**
     * Maps the 18 layout slots from the root view, then hands the resulting array to the private
     * constructor.
     */
    public ActivityPartsReviewFooter1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass receives 8 as the count of observable fields this binding tracks, matching
     * local field ids 0 to 7 in onFieldChange.
     */
    private ActivityPartsReviewFooter1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (AnnotationMessageLayout) bindings[16]
            , (HashTagAutoCompleteTextView) bindings[3]
            , (RecyclerView) bindings[14]
            , (FlowLayout) bindings[5]
            );
        // Clearing each tag removes the marker used to find the view during mapping, so views do
        // not carry it afterwards.
        this.annotationMessageArea.setTag(null);
        this.hashTagAutoCompleteTextView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (IncludePartsReviewFormBinding) bindings[17];
        // Registers the included binding as a child so that it shares this binding's lifecycle and
        // rebinding.
        setContainedBinding(this.mboundView61);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.relatedArticlesLayout.setTag(null);
        this.selectTagLayout.setTag(null);
        // Ties the root view to this binding so that it can later be retrieved from the view.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 3);
        mCallback16 = new OnClickListener(this, 4);
        mCallback13 = new OnClickListener(this, 1);
        mCallback14 = new OnClickListener(this, 2);
        // Schedules the first full pass, which installs the listeners and pushes every value.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with 0x400. That bit satisfies every mask tested in
     * executeBindings, so no earlier pending bit is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Invalidates the included binding too, so it also redraws completely.
        mboundView61.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has dirty bits or when the included binding does.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 40 is the only one accepted; any other id returns false so that the caller knows
     * it was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setView((PostPartsReviewFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable PostPartsReviewFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding that variable 40 changed.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by local field id, which is the slot passed to updateRegistration in
     * executeBindings. The boolean result tells the caller whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewViewModelPurchaseRouteNameText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewViewModelLinkToItems((ObservableList<LinkItem>) object, fieldId);
            case 2 :
                return onChangeViewViewModelPurchasePrice((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewViewModelRegularPrice((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewViewModelPurchaseRouteTypeId((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeViewViewModelPurchaseRouteMemo((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewViewModelAdditionalImages((ObservableList<PartsReviewImageListItem>) object, fieldId);
            case 7 :
                return onChangeViewViewModelTags((ObservableList<HashTagListItem>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers marks its bit only for field id 0, which the observable and list
     * listeners report when the value or list changes. Any other id returns false and schedules
     * nothing.
     */
    private boolean onChangeViewViewModelPurchaseRouteNameText(ObservableField<String> ViewViewModelPurchaseRouteNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewViewModelLinkToItems(ObservableList<LinkItem> ViewViewModelLinkToItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewViewModelPurchasePrice(ObservableField<String> ViewViewModelPurchasePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewViewModelRegularPrice(ObservableField<String> ViewViewModelRegularPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewViewModelPurchaseRouteTypeId(ObservableField<Integer> ViewViewModelPurchaseRouteTypeId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewViewModelPurchaseRouteMemo(ObservableField<String> ViewViewModelPurchaseRouteMemo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewViewModelAdditionalImages(ObservableList<PartsReviewImageListItem> ViewViewModelAdditionalImages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewViewModelTags(ObservableList<HashTagListItem> ViewViewModelTags, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass from a snapshot of the dirty bits. Bits that arrive while the pass
     * runs land in the cleared mDirtyFlags and trigger a later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset happen under the same lock that the change handlers use, so no bit is
        // lost between reading and clearing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // view
        PostPartsReviewFragment view = mView;
        // viewModel.purchaseRouteTypeId.get()
        Integer viewModelPurchaseRouteTypeIdGet = null;
        // viewModel.purchaseRouteMemo.get().length() + " /100 "
        String viewModelPurchaseRouteMemoLengthText = null;
        // viewModel.tags
        ObservableList<HashTagListItem> viewModelTags = null;
        // viewModel.tags.size() < 20
        boolean viewModelTagsAddable = false;
        // viewModel.purchaseRouteNameText.get()
        String viewModelPurchaseRouteNameTextGet = null;
        // viewModel.tags.size() + " /20 "
        String viewModelTagsSizeText = null;
        // viewModel.linkToItems
        ObservableList<LinkItem> viewModelLinkToItems = null;
        // viewModel.linkToItems.size() + " /10 "
        String viewModelLinkToItemsSizeText = null;
        // viewModel.purchaseRouteTypeId.get() == null
        boolean viewModelPurchaseRouteTypeIdGetNull = false;
        // viewModel.additionalImages.size() >= 15
        boolean viewModelAdditionalImagesFull = false;
        // viewModel.regularPrice.get()
        String viewModelRegularPriceGet = null;
        // viewModel.hashTagItemClickEvent
        PublishSubject<HashTagAutoCompleteTextView.ItemClickEventBean> viewModelHashTagItemClickEvent = null;
        // viewModel.purchaseRouteMemo.get()
        String viewModelPurchaseRouteMemoGet = null;
        // viewModel.purchasePrice.get()
        String viewModelPurchasePriceGet = null;
        // viewModel.linkToItems.size() == 0
        boolean viewModelLinkToItemsEmpty = false;
        // viewModel.tags.isEmpty()
        boolean viewModelTagsEmpty = false;
        // viewModel.linkToItems.size() >= 10
        boolean viewModelLinkToItemsFull = false;

        // 0x5ff covers the eight field bits, the view bit and the full-invalidate bit but leaves
        // out 0x200. A pure hash tag text change therefore skips every view-model read.
        if ((dirtyFlags & 0x5ffL) != 0) {

            // viewModel
            PostPartsReviewViewModel viewModel = null;
            if (view != null) {
                // read view.viewModel
                viewModel = view.getViewModel();
            }
            // Each block's mask is its own field bit plus 0x100 and 0x400. A change in one field
            // re-reads only that field, while a new fragment or a full invalidate re-reads them
            // all.
            if ((dirtyFlags & 0x501L) != 0) {

                    // viewModel.purchaseRouteNameText
                    ObservableField<String> viewModelPurchaseRouteNameText = null;
                    if (viewModel != null) {
                        // read viewModel.purchaseRouteNameText
                        viewModelPurchaseRouteNameText = viewModel.getPurchaseRouteNameText();
                    }
                    // Runs even when the field is null, which drops the listener on a previously
                    // registered observable; otherwise it attaches the listener to the current
                    // one.
                    updateRegistration(0, viewModelPurchaseRouteNameText);

                    if (viewModelPurchaseRouteNameText != null) {
                        // read viewModel.purchaseRouteNameText.get()
                        viewModelPurchaseRouteNameTextGet = viewModelPurchaseRouteNameText.get();
                    }
            }
            if ((dirtyFlags & 0x502L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.linkToItems
                        viewModelLinkToItems = viewModel.getLinkToItems();
                    }
                    updateRegistration(1, viewModelLinkToItems);

                    // A null list counts as size 0. The counter then reads "0 /10 ", the add
                    // target stays visible and the list frame is hidden.
                    int viewModelLinkToItemsSize = 0;
                    if (viewModelLinkToItems != null) {
                        // read viewModel.linkToItems.size()
                        viewModelLinkToItemsSize = viewModelLinkToItems.size();
                    }

                    viewModelLinkToItemsSizeText = viewModelLinkToItemsSize + " /10 ";
                    // Example: with 10 links, the text is "10 /10 ", full is true and empty is
                    // false, so the add-link target is hidden and the list frame is shown.
                    viewModelLinkToItemsFull = viewModelLinkToItemsSize >= 10;
                    viewModelLinkToItemsEmpty = viewModelLinkToItemsSize == 0;
            }
            // The click-event subject is not observable, so it is read only when the fragment
            // changes or on a full invalidate, and it is never registered.
            if ((dirtyFlags & 0x500L) != 0 && viewModel != null) {

                    // read viewModel.hashTagItemClickEvent
                    viewModelHashTagItemClickEvent = viewModel.getHashTagItemClickEvent();
            }
            if ((dirtyFlags & 0x504L) != 0) {

                    // viewModel.purchasePrice
                    ObservableField<String> viewModelPurchasePrice = null;
                    if (viewModel != null) {
                        // read viewModel.purchasePrice
                        viewModelPurchasePrice = viewModel.getPurchasePrice();
                    }
                    updateRegistration(2, viewModelPurchasePrice);

                    if (viewModelPurchasePrice != null) {
                        // read viewModel.purchasePrice.get()
                        viewModelPurchasePriceGet = viewModelPurchasePrice.get();
                    }
            }
            if ((dirtyFlags & 0x508L) != 0) {

                    // viewModel.regularPrice
                    ObservableField<String> viewModelRegularPrice = null;
                    if (viewModel != null) {
                        // read viewModel.regularPrice
                        viewModelRegularPrice = viewModel.getRegularPrice();
                    }
                    updateRegistration(3, viewModelRegularPrice);

                    if (viewModelRegularPrice != null) {
                        // read viewModel.regularPrice.get()
                        viewModelRegularPriceGet = viewModelRegularPrice.get();
                    }
            }
            if ((dirtyFlags & 0x510L) != 0) {

                    // viewModel.purchaseRouteTypeId
                    ObservableField<Integer> viewModelPurchaseRouteTypeId = null;
                    if (viewModel != null) {
                        // read viewModel.purchaseRouteTypeId
                        viewModelPurchaseRouteTypeId = viewModel.getPurchaseRouteTypeId();
                    }
                    updateRegistration(4, viewModelPurchaseRouteTypeId);

                    if (viewModelPurchaseRouteTypeId != null) {
                        // read viewModel.purchaseRouteTypeId.get()
                        viewModelPurchaseRouteTypeIdGet = viewModelPurchaseRouteTypeId.get();
                    }

                    // A null type id leads to bit 0x1000 and a non-null one to bit 0x800. Only the
                    // local copy is changed, so the branch choice applies to this pass alone.
                    viewModelPurchaseRouteTypeIdGetNull = viewModelPurchaseRouteTypeIdGet == null;
                // The condition repeats the enclosing check, so it always holds here.
                if((dirtyFlags & 0x510L) != 0) {
                    if(viewModelPurchaseRouteTypeIdGetNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x520L) != 0) {

                    // viewModel.purchaseRouteMemo
                    ObservableField<String> viewModelPurchaseRouteMemo = null;
                    if (viewModel != null) {
                        // read viewModel.purchaseRouteMemo
                        viewModelPurchaseRouteMemo = viewModel.getPurchaseRouteMemo();
                    }
                    updateRegistration(5, viewModelPurchaseRouteMemo);

                    if (viewModelPurchaseRouteMemo != null) {
                        // read viewModel.purchaseRouteMemo.get()
                        viewModelPurchaseRouteMemoGet = viewModelPurchaseRouteMemo.get();
                    }

                    // A null memo counts as length 0, giving "0 /100 ".
                    int viewModelPurchaseRouteMemoGetLength = 0;
                    if (viewModelPurchaseRouteMemoGet != null) {
                        // read viewModel.purchaseRouteMemo.get().length()
                        viewModelPurchaseRouteMemoGetLength = viewModelPurchaseRouteMemoGet.length();
                    }

                    viewModelPurchaseRouteMemoLengthText = viewModelPurchaseRouteMemoGetLength + " /100 ";
            }
            if ((dirtyFlags & 0x540L) != 0) {

                    // viewModel.additionalImages
                    ObservableList<PartsReviewImageListItem> viewModelAdditionalImages = null;
                    if (viewModel != null) {
                        // read viewModel.additionalImages
                        viewModelAdditionalImages = viewModel.getAdditionalImages();
                    }
                    updateRegistration(6, viewModelAdditionalImages);

                    // A null list counts as size 0. Example: 15 images makes full true and hides
                    // the add-image tap target; 14 images keeps it visible.
                    viewModelAdditionalImagesFull = (viewModelAdditionalImages != null ? viewModelAdditionalImages.size() : 0) >= 15;
            }
            if ((dirtyFlags & 0x580L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tags
                        viewModelTags = viewModel.getTags();
                    }
                    updateRegistration(7, viewModelTags);

                    int viewModelTagsSize = 0;
                    // With a null list the tag-empty flag stays false, so selectTagLayout is not
                    // hidden, while the count still reads "0 /20 ".
                    if (viewModelTags != null) {
                        // read viewModel.tags.isEmpty()
                        viewModelTagsEmpty = viewModelTags.isEmpty();
                        // read viewModel.tags.size()
                        viewModelTagsSize = viewModelTags.size();
                    }

                    viewModelTagsSizeText = viewModelTagsSize + " /20 ";
                    // Example: 19 tags gives "19 /20 " and keeps the text view enabled; at 20 tags
                    // it is disabled.
                    viewModelTagsAddable = viewModelTagsSize < 20;
            }
        }
        // !TextUtils.isEmpty(hashTagAutoCompleteTextView.text)
        boolean hashTagTextNotEmpty = false;
        // Runs on a text change (0x200) or a full invalidate (0x400). The emptiness check reads
        // the text view itself, not the view model.
        if ((dirtyFlags & 0x600L) != 0) {

                hashTagTextNotEmpty = !TextUtils.isEmpty(hashTagAutoCompleteTextView.getText());
        }
        // purchaseRouteTypeId.get() == 0
        boolean viewModelPurchaseRouteTypeIdNotSelected = (dirtyFlags & 0x800L) != 0 && ViewDataBinding.safeUnbox(viewModelPurchaseRouteTypeIdGet) == 0;
        // memo area is hidden while no purchase route type is selected
        boolean purchaseRouteMemoGone = false;
        if ((dirtyFlags & 0x510L) != 0) {

                // Examples: a null id hides the memo area, an id of 0 hides it, and an id of 3
                // shows it.
                purchaseRouteMemoGone = viewModelPurchaseRouteTypeIdGetNull ? true : viewModelPurchaseRouteTypeIdNotSelected;
        }
        // batch finished
        if ((dirtyFlags & 0x500L) != 0) {
            // api target 1

            PartsReviewLayout.setAnnotationMessageLayoutListener(this.annotationMessageArea, view);
            // Passes the view model's subject to the text view, so that suggestion clicks are
            // published there; the subject is null when there is no view model.
            HashTagAutoCompleteTextView.setOnItemClickEvent(this.hashTagAutoCompleteTextView, viewModelHashTagItemClickEvent);
        }
        // Tag-dependent views are refreshed together, so the count, the enabled state and the chip
        // layout cannot disagree.
        if ((dirtyFlags & 0x580L) != 0) {
            // api target 1

            this.hashTagAutoCompleteTextView.setEnabled(viewModelTagsAddable);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTagsSizeText);
            PartsReviewLayout.setHashTagListItem(this.selectTagLayout, viewModelTags);
            ExtViewLayout.setViewGone(this.selectTagLayout, viewModelTagsEmpty);
        }
        // Listeners and fixed form settings are installed only on a full invalidate. Changes to
        // the fragment or its fields do not reinstall them; the listeners read mView when they
        // fire.
        if ((dirtyFlags & 0x400L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.hashTagAutoCompleteTextView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, hashTagAutoCompleteTextViewandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback13);
            // InverseBinding Counterpart of viewModel.purchasePrice
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            // InverseBinding Counterpart of viewModel.regularPrice
            TextViewBindingAdapter.setTextWatcher(this.mboundView11, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            this.mboundView15.setOnClickListener(mCallback16);
            this.mboundView4.setOnClickListener(mCallback14);
            // The hint string comes from this root's resources and is not tied to any view-model
            // value.
            this.mboundView61.setHint(getRoot().getResources().getString(R.string.parts_review_root_hint));
            // The included form's button is wired to source id 3, which calls
            // onClickPurchaseRoute.
            this.mboundView61.setOnClickButton(mCallback15);
            this.mboundView61.setDisable(false);
            // InverseBinding Counterpart of viewModel.purchaseRouteMemo
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            // api target 1

            ExtViewLayout.setViewGone(this.mboundView1, viewModelAdditionalImagesFull);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView10, viewModelPurchasePriceGet);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView11, viewModelRegularPriceGet);
        }
        // With an empty list, mboundView13 is hidden, the add target stays visible and the layout
        // receives the empty list.
        if ((dirtyFlags & 0x502L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView12, viewModelLinkToItemsSizeText);
            ExtViewLayout.setViewGone(this.mboundView13, viewModelLinkToItemsEmpty);
            ExtViewLayout.setViewGone(this.mboundView15, viewModelLinkToItemsFull);
            PartsReviewLayout.setPostOrClipList(this.relatedArticlesLayout, viewModelLinkToItems);
        }
        // The add-tag button is disabled when the text view is empty; this is refreshed only
        // through bits 0x200 and 0x400.
        if ((dirtyFlags & 0x600L) != 0) {
            // api target 1

            this.mboundView4.setEnabled(hashTagTextNotEmpty);
        }
        // Pushes the route name into the included form; the form shows it when its own pass runs
        // below.
        if ((dirtyFlags & 0x501L) != 0) {
            // api target 1

            this.mboundView61.setText(viewModelPurchaseRouteNameTextGet);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            // api target 1

            ExtViewLayout.setViewGone(this.mboundView7, purchaseRouteMemoGone);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView8, viewModelPurchaseRouteMemoLengthText);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelPurchaseRouteMemoGet);
        }
        // Runs the included binding's pending work last, so the hint, callback, disabled state and
        // text set above take effect in this same pass.
        executeBindingsOn(mboundView61);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads mView once and does nothing if no fragment is set. Source id 2 also
        // passes the hash tag text view, so the fragment can read the typed tag.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                PostPartsReviewFragment view = mView;
                if (view != null) {
                    view.onClickAdditionalImages();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                PostPartsReviewFragment view = mView;
                if (view != null) {
                    view.onClickAddHashTag(hashTagAutoCompleteTextView);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                PostPartsReviewFragment view = mView;
                if (view != null) {
                    view.onClickPurchaseRoute();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                PostPartsReviewFragment view = mView;
                if (view != null) {
                    view.onClickRelatedArticles();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): view.viewModel.purchaseRouteNameText
        flag 1 (0x2L): view.viewModel.linkToItems
        flag 2 (0x4L): view.viewModel.purchasePrice
        flag 3 (0x8L): view.viewModel.regularPrice
        flag 4 (0x10L): view.viewModel.purchaseRouteTypeId
        flag 5 (0x20L): view.viewModel.purchaseRouteMemo
        flag 6 (0x40L): view.viewModel.additionalImages
        flag 7 (0x80L): view.viewModel.tags
        flag 8 (0x100L): view
        flag 9 (0x200L): hashTagAutoCompleteTextView.text
        flag 10 (0x400L): null
        flag 11 (0x800L): view.viewModel.purchaseRouteTypeId.get() != null
        flag 12 (0x1000L): view.viewModel.purchaseRouteTypeId.get() == null
    flag mapping end*/
}
