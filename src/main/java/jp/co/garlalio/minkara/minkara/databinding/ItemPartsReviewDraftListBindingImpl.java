/*
 * Binds one draft-list row from a PartsReviewDraftListItem: the title, a formatted edit date, a
 * thumbnail URL with a gone flag for the default image, and a gone flag for the delete button
 * taken from the item's editMode ObservableBoolean. It watches one observable. executeBindings
 * registers editMode in slot 0, a change there comes back through onFieldChange and sets bit 0x1,
 * and the next pass rewrites only the delete button. Bit 0x2 (a new item) and bit 0x4 (a full
 * refresh) rewrite every view.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.garlalio.minkara.minkara.util.DateUtils;
import jp.co.garlalio.minkara.minkarakt.extension.ExtImageView;
import jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.draftlist.PartsReviewDraftListItem;

public class ItemPartsReviewDraftListBindingImpl extends ItemPartsReviewDraftListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final android.widget.ImageView defaultImageView;
    @NonNull
    private final android.widget.TextView editDateTextView;
    @NonNull
    private final android.widget.TextView titleTextView;
    @NonNull
    private final android.widget.ImageView thumbnailImageView;

    public ItemPartsReviewDraftListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPartsReviewDraftListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot that updateRegistration(0, ...) fills below.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            );
        this.draftListRowBtnDelete.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.defaultImageView = (android.widget.ImageView) bindings[3];
        this.defaultImageView.setTag(null);
        this.editDateTextView = (android.widget.TextView) bindings[5];
        this.editDateTextView.setTag(null);
        this.titleTextView = (android.widget.TextView) bindings[4];
        this.titleTextView.setTag(null);
        this.thumbnailImageView = (android.widget.ImageView) bindings[2];
        this.thumbnailImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (41 == variableId) {
            setViewModel((PartsReviewDraftListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PartsReviewDraftListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the editMode observable; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEditMode((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEditMode(ObservableBoolean ViewModelEditMode, int fieldId) {
        // field id 0 stands for any change of the observable
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other field ids are ignored and report no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelImageUrlIsNotEmpty = false;
        java.lang.String editDateAt = null;
        boolean viewModelEditModeNotGet = false;
        java.lang.String contentUrl = null;
        PartsReviewDraftListItem viewModel = mViewModel;
        ObservableBoolean viewModelEditMode = null;
        java.lang.String viewModelEditDateAt = null;
        java.lang.String viewModelTitle = null;
        boolean viewModelEditModeGet = false;

        if ((dirtyFlags & 0x7L) != 0) {

            // The item's plain properties are re-read only for a new item or a full refresh; a
            // pass caused only by an editMode change skips them.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageUrl
                    contentUrl = viewModel.getImageUrl();
                    // read viewModel.editDateAt
                    viewModelEditDateAt = viewModel.getEditDateAt();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }


                // read !android.text.TextUtils.isEmpty(contentUrl)
                viewModelImageUrlIsNotEmpty = !TextUtils.isEmpty(contentUrl);
                // read DateUtils.format(context, viewModel.editDateAt, "yyyy/MM/dd HH:mm:ss")
                editDateAt = DateUtils.format(getRoot().getContext(), viewModelEditDateAt, "yyyy/MM/dd HH:mm:ss");
            }

                // editMode is read on every pass covered by 0x7, including a pass caused only by
                // editMode, so the registration below always follows the current item's
                // observable.
                if (viewModel != null) {
                    // read viewModel.editMode
                    viewModelEditMode = viewModel.getEditMode();
                }
            // Re-registering slot 0 moves the listener to a new ObservableBoolean when the item
            // changes, and a null value leaves the slot unobserved.
            updateRegistration(0, viewModelEditMode);


                if (viewModelEditMode != null) {
                    // read viewModel.editMode.get()
                    viewModelEditModeGet = viewModelEditMode.get();
                }


                // read !viewModel.editMode.get()
                viewModelEditModeNotGet = !viewModelEditModeGet;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            ExtViewLayout.setViewGone(this.draftListRowBtnDelete, viewModelEditModeNotGet);
        }
        // Bit 0x1 is outside this mask, so toggling editMode leaves the thumbnail, title and date
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            ExtImageView.setThumbnailUri(this.thumbnailImageView, contentUrl);
            // defaultImageView's gone flag is true exactly when contentUrl is non-empty; for
            // example, a null or empty URL gives false.
            ExtViewLayout.setViewGone(this.defaultImageView, viewModelImageUrlIsNotEmpty);
            TextViewBindingAdapter.setText(this.titleTextView, viewModelTitle);
            TextViewBindingAdapter.setText(this.editDateTextView, editDateAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.editMode
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
