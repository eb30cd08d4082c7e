/*
 * Binds one added-image row of the parts review post form to a PartsReviewImageListItem. It shows
 * the item's image URL in additionalImageView, keeps the comment EditText and an "n / 50" counter
 * in sync with the item's text field in both directions, and sends two clicks to the item. Setters
 * and field-change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later reads and clears those bits under the lock and updates only the views whose bits are set.
 * Click callbacks and the inverse text listener read mViewModel at event time and do nothing while
 * it is null.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.post.PartsReviewImageListItem;

/**
 * 追加画像の入力欄ビューのDataBinding
 */
public class ItemPartsReviewImageBindingImpl extends ItemPartsReviewImageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the move view has an id without a binding expression, so it gets slot 6 of the 7-slot
     * bindings array, after the slots 0 to 5 used for the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final EditText mboundView5;
    /**
     * The click stubs differ only by source id: mCallback112 carries 1 and mCallback113 carries 2.
     * Both land in _internalCallbackOnClick, which picks the action by that id.
     */
    @Nullable
    private final View.OnClickListener mCallback113;
    @Nullable
    private final View.OnClickListener mCallback112;
    // listeners
    @NonNull
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the EditText text changes, through the text watcher attached in
        // executeBindings. It copies the shown text back into viewModel.text, and that set in turn
        // fires onChangeViewModelText and a rebind. It is skipped when the view model or its text
        // field is null.
        @Override
        public void onChange() {
            // Inverse of mViewModel.text.get()
            String textValue = TextViewBindingAdapter.getTextString(mboundView5);
            // viewModel
            PartsReviewImageListItem viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.text
                ObservableField<java.lang.String> viewModelText = viewModel.getText();
                if (viewModelText != null) {
                    viewModelText.set(((java.lang.String) textValue));
                }
            }
        }
    };
    /**
     * Bit 0x1 marks a changed image_url, 0x2 a changed text, 0x4 a new view model and 0x8 a full
     * rebind that also attaches listeners and the hint. It starts with all bits set until the
     * constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.move, 6);
    }
    public ItemPartsReviewImageBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPartsReviewImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields are tracked: slot 0 for image_url and slot 1 for text,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed by mapBindings to find the views, and each is cleared once its
        // view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.additionalImageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback113 = new OnClickListener(this, 2);
        mCallback112 = new OnClickListener(this, 1);
        // Schedules the first full bind, so the listeners and hint are attached even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 alone already runs every section of
                // executeBindings, since it is part of both masks 0xd and 0xe.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the variable id this binding accepts for its view model, the same id that
        // setViewModel passes to notifyPropertyChanged. Any other id returns false, so the caller
        // knows nothing was stored.
        if (41 == variableId) {
            setViewModel((PartsReviewImageListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PartsReviewImageListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 reruns both the image section and the text section, because the new item has its
            // own observable fields that must be registered and read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These casts hold because executeBindings registers slot 0 only with image_url
                // and slot 1 only with text.
                return onChangeViewModelImageUrl((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        // fieldId 0 means the whole observable value changed. Other ids return false and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so bits another thread sets while
            // views are being updated stay for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.image_url.get()
        java.lang.String viewModelImageUrlGet = null;
        // viewModel.text.get()
        java.lang.String viewModelTextGet = null;
        // (viewModel.text.get()).length() + " / 50"
        java.lang.String viewModelTextGetLengthTo50 = null;
        // viewModel.text
        ObservableField<java.lang.String> viewModelText = null;
        // viewModel.image_url
        ObservableField<java.lang.String> viewModelImageUrl = null;
        // viewModel
        PartsReviewImageListItem viewModel = mViewModel;

        // 0xf means any bit is pending. 0xd (0x8|0x4|0x1) selects the image section and 0xe
        // (0x8|0x4|0x2) the text section, so a text edit alone (0x2) does not reload the image.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.image_url
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
                    // Re-registers slot 0 on the current item's image_url, which drops the
                    // observer on a previous item's field. With a null view model it registers
                    // null and stops observing.
                    updateRegistration(0, viewModelImageUrl);

                    if (viewModelImageUrl != null) {
                        // read viewModel.image_url.get()
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                    updateRegistration(1, viewModelText);

                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
                    // read (viewModel.text.get()).length() + " / 50"
                    viewModelTextGetLengthTo50 = (viewModelTextGet != null ? viewModelTextGet.length() : 0) + " / 50";
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            jp.co.garlalio.minkara.minkarakt.extension.ExtImageView.setPartsImageUri(this.additionalImageView, viewModelImageUrlGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The click listeners, hint and text watcher run only on a full rebind (0x8), because
            // they do not depend on the view model; the listeners read mViewModel when they fire.
            this.mboundView1.setOnClickListener(mCallback112);
            jp.co.garlalio.minkara.minkarakt.extension.ExtView.setSafeOnClickListener(this.mboundView3, mCallback113);
            this.mboundView5.setHint(mboundView5.getResources().getString(R.string.parts_review_item_comment_hint));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTextGetLengthTo50);
            // After a user edit has been written back into text, this sets the same string again.
            // TextViewBindingAdapter.setText leaves the view alone when the contents are
            // unchanged, which avoids a loop with the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTextGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        PartsReviewImageListItem viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull;



        // Source ids match the stubs built in the constructor. Id 2 comes from mboundView3 and
        // calls selectEditImage with additionalImageView. Id 1 comes from mboundView1 and calls
        // removeList.
        switch(sourceId) {
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The view model is read at click time, so a click before setViewModel, or after
                // it is set to null, is ignored.
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectEditImage(additionalImageView);
                }
                break;
            }
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.removeList();
                }
                break;
            }
        }
    }
}
