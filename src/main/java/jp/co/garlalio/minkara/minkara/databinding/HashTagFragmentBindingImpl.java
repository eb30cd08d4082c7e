/*
 * Keeps the hash tag input screen in step with its HashTagViewModel using a three-bit dirty mask.
 * setViewModel, changes to the view model's tag list and invalidateAll each set a bit and request
 * a rebind. executeBindings later takes and clears the mask and refreshes only the views whose bit
 * group is set. The tag list is watched as local field 0, which executeBindings re-registers on
 * each pass, so adding or removing tags sets bit 0x1. A click on the add button comes back through
 * _internalCallbackOnClick, which hands the auto-complete text view to the view model.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener;

public class HashTagFragmentBindingImpl extends HashTagFragmentBinding implements OnClickListener.Listener {

    /**
     * This layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that take no bound expressions to their slots, 5 to 8, in the array
     * that mapBindings fills. The views with bound expressions fill slots 0 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hash_tag_navigation, 5);
        sViewsWithIds.put(R.id.hash_tag_complete_text, 6);
        sViewsWithIds.put(R.id.hash_tag_title, 7);
        sViewsWithIds.put(R.id.hash_tag_input_layout, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Add button. Its click listener is attached only in the 0x4 group of executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    /**
     * Shows the tag count text, such as "3 /5" when the list holds three tags.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Click listener with source id 1. Its clicks arrive in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback86;

    public HashTagFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: indices 0 to 4 for the bound views and 5 to 8 for the ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HashTagFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, for the observed tag list. The slot indices here must match
        // the layout: for example, slot 1 is the auto-complete view and slot 4 is the tag flow
        // layout.
        super(bindingComponent, root, 1
            , (jp.co.garlalio.minkara.minkarakt.view.common.textview.tag.HashTagAutoCompleteTextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (jp.co.garlalio.minkara.minkarakt.view.common.viewgroup.flow.FlowLayout) bindings[4]
            );
        // The tags used while mapping are cleared once the views are held in fields.
        this.hashTagAutoCompleteTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.selectTagLayout.setTag(null);
        // Marks the root as belonging to this binding, so a later bind on the same root can find
        // this instance.
        setRootTag(root);
        // listeners
        mCallback86 = new OnClickListener(this, 1);
        // Schedules the first full bind; see invalidateAll.
        invalidateAll();
    }

    /**
     * Sets only 0x4, but every mask tested in executeBindings (0x7, 0x6, 0x4) contains 0x4, so all
     * views are refreshed on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any flag is set, that is, between a change and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 41 (viewModel) is accepted. Any other id leaves the state unchanged and
     * returns false, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41: viewModel
        if (41 == variableId) {
            setViewModel((jp.co.garlalio.minkara.minkarakt.viewmodel.HashTagViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets flag 0x2, which reruns the 0x7 and 0x6 groups (count text, tag layout, visibility,
     * item-click event, max length) but not the 0x4 click-listener group.
     */
    public void setViewModel(@Nullable jp.co.garlalio.minkara.minkarakt.viewmodel.HashTagViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * Local field 0 is the tag list registered by updateRegistration(0, ...) in executeBindings.
     * No other local id is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTags((androidx.databinding.ObservableList<jp.co.garlalio.minkara.minkarakt.view.partsreview.post.HashTagListItem>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 covers any change to the list. Setting 0x1 and returning true reruns only the 0x7
     * group: for example, adding a fourth tag updates the text to "4 /5" and rebuilds the flow
     * layout.
     */
    private boolean onChangeViewModelTags(androidx.databinding.ObservableList<jp.co.garlalio.minkara.minkarakt.view.partsreview.post.HashTagListItem> ViewModelTags, int fieldId) {
        // 0: any field
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the mask and clears it under the lock, so a change that lands while views are being
     * updated sets fresh bits for a later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults when viewModel or its tag list is null. The size is 0, so the
        // text reads "0 /5", and isEmpty stays false.
        int viewModelTagsSize = 0;
        int viewModelHashTagMaxStringLength = 0;
        java.lang.String viewModelTagsSizeString = null;
        jp.co.garlalio.minkara.minkarakt.viewmodel.HashTagViewModel viewModel = mViewModel;
        rx.subjects.PublishSubject<jp.co.garlalio.minkara.minkarakt.view.common.textview.tag.HashTagAutoCompleteTextView.ItemClickEventBean> viewModelHashTagItemClickEvent = null;
        androidx.databinding.ObservableList<jp.co.garlalio.minkara.minkarakt.view.partsreview.post.HashTagListItem> viewModelTags = null;
        boolean viewModelTagsIsEmptyBoolean0 = false;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.tags
                    viewModelTags = viewModel.getTags();
                }
            // Moves the list listener onto the current tags object, so a replaced list stops being
            // watched. With a null list, nothing is watched.
            updateRegistration(0, viewModelTags);


                if (viewModelTags != null) {
                    // read viewModel.tags.isEmpty()
                    viewModelTagsIsEmptyBoolean0 = viewModelTags.isEmpty();
                    // read viewModel.tags.size()
                    viewModelTagsSize = viewModelTags.size();
                }
                // read viewModel.tags.size() + " /5"
                viewModelTagsSizeString = viewModelTagsSize + " /5";
        }
        // Only setViewModel or invalidateAll set a bit in 0x6, so a tag-list change alone does not
        // re-read the click event or the max length.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hashTagItemClickEvent
                    viewModelHashTagItemClickEvent = viewModel.getHashTagItemClickEvent();
                    // read viewModel.hashTagMaxStringLength
                    viewModelHashTagMaxStringLength = viewModel.getHashTagMaxStringLength();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is attached on a full invalidate and not
            // again when the view model changes.
            this.mboundView2.setOnClickListener(mCallback86);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            jp.co.garlalio.minkara.minkarakt.view.common.textview.tag.HashTagAutoCompleteTextView.setOnItemClickEvent(this.hashTagAutoCompleteTextView, viewModelHashTagItemClickEvent);
            android.widget.TextView text = this.hashTagAutoCompleteTextView;
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(text, viewModelHashTagMaxStringLength);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTagsSizeString);
            // The flow layout is rebuilt from the list, and setViewGone is given the list's
            // isEmpty result.
            jp.co.garlalio.minkara.minkarakt.view.partsreview.post.PartsReviewLayout.setHashTagListItem(this.selectTagLayout, viewModelTags);
            jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout.setViewGone(this.selectTagLayout, viewModelTagsIsEmptyBoolean0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        jp.co.garlalio.minkara.minkarakt.viewmodel.HashTagViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read at click time, so a click before setViewModel, or after it is set
        // to null, does nothing. sourceId is not checked because this binding has one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickAddHashTag(hashTagAutoCompleteTextView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tags
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
