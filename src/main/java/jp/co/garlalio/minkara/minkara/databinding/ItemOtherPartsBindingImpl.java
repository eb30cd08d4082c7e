/*
 * Fills a card from an OtherPartsListItem: two images, the user name, model, date, like count,
 * title, unit, rating and sub title. None of the view model's values are observed. The views
 * change only when setViewModel or invalidateAll sets a dirty bit, after which executeBindings
 * reads every property in one go. The content type and whether the sub title is empty decide which
 * views are passed as hidden. A click on the user image calls selectUserProfile on the current
 * view model.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener;
import jp.co.garlalio.minkara.minkarakt.model.enums.ContentTypeEnum;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.OtherPartsListItem;

/**
 * Implements the click listener interface so that mCallback60 can call back into
 * _internalCallbackOnClick.
 */
public class ItemOtherPartsBindingImpl extends ItemOtherPartsBinding implements jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings collects only this layout's own thirteen views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatRatingBar mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;

    public ItemOtherPartsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 binding slots, index 0 to 12. Index 4 is the km text view, which is handed to the
        // base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemOtherPartsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, matching onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.km.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatRatingBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback60 = new OnClickListener(this, 1);
        // Schedules the first bind. mDirtyFlags holds all bits until this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full refresh. Bit 0x1, set by setViewModel, is the only other bit
                // in use.
                mDirtyFlags = 0x2L;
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
        // 41 is this binding's id for its view model. Any other id returns false.
        if (41 == variableId) {
            setViewModel((OtherPartsListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OtherPartsListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Replacing the model is the only way to refresh the card's values, since its
            // properties are not observed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered, so no field change can
        // request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a setViewModel call during binding schedules a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelRatingValue = 0;
        ContentTypeEnum viewModelContentType = null;
        java.lang.String viewModelImageUrl = null;
        java.lang.String viewModelNempi = null;
        jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.OtherPartsListItem viewModel = mViewModel;
        java.lang.String viewModelUserImage = null;
        java.lang.String viewModelUserName = null;
        boolean viewModelSubTitleEmpty = false;
        boolean viewModelSubTitleNotEmpty = false;
        boolean viewModelContentTypeFuel = false;
        boolean viewModelContentTypeNotFuel = false;
        java.lang.String viewModelLikeCount = null;
        java.lang.String viewModelModel = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelUnit = null;
        java.lang.String viewModelSubTitle = null;
        java.lang.String viewModelCreateDate = null;

        // Either bit causes every property to be read. With a null view model the strings stay
        // null, the rating stays 0 and the content type stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.contentType
                    viewModelContentType = viewModel.getContentType();
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                    // read viewModel.nempi
                    viewModelNempi = viewModel.getNempi();
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                    // read viewModel.likeCount
                    viewModelLikeCount = viewModel.getLikeCount();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                    // read viewModel.ratingValue
                    viewModelRatingValue = viewModel.getRatingValue();
                    // read viewModel.unit
                    viewModelUnit = viewModel.getUnit();
                    // read viewModel.subTitle
                    viewModelSubTitle = viewModel.getSubTitle();
                    // read viewModel.createDate
                    viewModelCreateDate = viewModel.getCreateDate();
                    // read viewModel.userImage
                    viewModelUserImage = viewModel.getUserImage();
                }


                // read viewModel.contentType == ContentTypeEnum.FUEL
                viewModelContentTypeFuel = viewModelContentType == ContentTypeEnum.FUEL;
                // With a null content type, Fuel is false and NotFuel is true. A FUEL item gives
                // the reverse.
                viewModelContentTypeNotFuel = viewModelContentType != ContentTypeEnum.FUEL;
                // the rating is shown only when there is no sub title
                viewModelSubTitleEmpty = TextUtils.isEmpty(viewModelSubTitle);
                // TextUtils.isEmpty treats both null and "" as empty, so a missing sub title gives
                // Empty true and NotEmpty false.
                viewModelSubTitleNotEmpty = !viewModelSubTitleEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.km, viewModelUnit);
            // The main image mboundView1 gets the Fuel flag and the frame mboundView2 gets
            // NotFuel, so exactly one of the two is passed true.
            jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout.setViewGone(this.mboundView1, viewModelContentTypeFuel);
            jp.co.garlalio.minkara.minkarakt.extension.ExtImageView.setScaleDownImageUri(this.mboundView1, viewModelImageUrl);
            jp.co.garlalio.minkara.minkarakt.extension.ExtImageView.setScaleDownImageUri(this.mboundView10, viewModelUserImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelModel);
            jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout.setViewGone(this.mboundView2, viewModelContentTypeNotFuel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNempi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelLikeCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTitle);
            // The rating bar and the sub title view get opposite flags. An empty sub title passes
            // false for the rating bar and true for mboundView8.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView7, viewModelRatingValue);
            jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout.setViewGone(this.mboundView7, viewModelSubTitleNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelSubTitle);
            jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout.setViewGone(this.mboundView8, viewModelSubTitleEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelCreateDate);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener never changes, so it is set only on a full refresh.
            this.mboundView10.setOnClickListener(mCallback60);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.OtherPartsListItem viewModel = mViewModel;



        // The view model is read at click time, and without one the click is dropped. sourceId is
        // ignored because mCallback60 is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.selectUserProfile();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
