/*
 * Binds one link row from a LinkItem. The item's title, subtitle, user name, images and
 * content-type label are copied into the row's views. The content type also decides which of the
 * note and parts-review layouts gets a false gone flag. The image URL decides which of the main
 * and thumbnail images gets one. setViewModel and invalidateAll mark bits in mDirtyFlags and
 * request a rebind, and executeBindings consumes those bits under the lock before it reads the
 * item. executeBindings works out the content type from the item's contentType string through
 * ContentTypeEnum.Companion.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.garlalio.minkara.minkarakt.extension.ExtImageView;
import jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout;
import jp.co.garlalio.minkara.minkarakt.model.enums.ContentTypeEnum;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.ImageItem;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.LinkItem;

public class ItemPartsDetailLinkBindingImpl extends ItemPartsDetailLinkBinding {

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
    private final android.widget.TextView jpLabelTextView;
    @NonNull
    private final android.widget.LinearLayout noteLayout;
    @NonNull
    private final android.widget.LinearLayout partsReviewLayout;
    @NonNull
    private final android.widget.TextView userNameTextView;
    @NonNull
    private final android.widget.TextView secondaryTitleTextView;
    @NonNull
    private final android.widget.TextView subTitleTextView;
    @NonNull
    private final android.widget.ImageView thumbnailImageView;
    @NonNull
    private final android.widget.TextView titleTextView;
    @NonNull
    private final android.widget.ImageView profileImageView;

    public ItemPartsDetailLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven tagged views are mapped, indices 0 to 10; index 1 becomes the superclass's
        // mainImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemPartsDetailLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mainImageView.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.userNameTextView = (android.widget.TextView) bindings[10];
        this.userNameTextView.setTag(null);
        this.secondaryTitleTextView = (android.widget.TextView) bindings[8];
        this.secondaryTitleTextView.setTag(null);
        this.subTitleTextView = (android.widget.TextView) bindings[7];
        this.subTitleTextView.setTag(null);
        this.thumbnailImageView = (android.widget.ImageView) bindings[2];
        this.thumbnailImageView.setTag(null);
        this.titleTextView = (android.widget.TextView) bindings[5];
        this.titleTextView.setTag(null);
        this.profileImageView = (android.widget.ImageView) bindings[9];
        this.profileImageView.setTag(null);
        this.jpLabelTextView = (android.widget.TextView) bindings[3];
        this.jpLabelTextView.setTag(null);
        this.noteLayout = (android.widget.LinearLayout) bindings[4];
        this.noteLayout.setTag(null);
        this.partsReviewLayout = (android.widget.LinearLayout) bindings[6];
        this.partsReviewLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it falls inside the 0x6 mask that executeBindings
                // checks, so every view is rewritten.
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
        // Ids 9 and 41 are the only two variables this layout accepts; any other id returns false.
        if (9 == variableId) {
            setContentTypeEnum((jp.co.garlalio.minkara.minkarakt.model.enums.ContentTypeEnum) variable);
        }
        else if (41 == variableId) {
            setViewModel((jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.LinkItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentTypeEnum(@Nullable jp.co.garlalio.minkara.minkarakt.model.enums.ContentTypeEnum ContentTypeEnum) {
        this.mContentTypeEnum = ContentTypeEnum;
    }
    @Override
    public void setViewModel(@Nullable jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.LinkItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read every LinkItem property and rewrite every view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no observable whose change needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock keeps bits that a concurrent setter marks for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContentType = null;
        boolean viewModelContentTypeEnumNotNote = false;
        java.lang.String viewModelTitle = null;
        boolean viewModelContentTypeEnumNotPartsReview = false;
        java.lang.String viewModelSubTitle = null;
        java.lang.String viewModelUserName = null;
        boolean viewModelContentImageUrlIsEmpty = false;
        boolean viewModelContentImageUrlIsNotEmpty = false;
        ImageItem viewModelProfileImage = null;
        ContentTypeEnum viewModelContentTypeEnum = null;
        java.lang.String viewModelContentImageUrl = null;
        java.lang.String viewModelContentTypeJpLabel = null;
        ImageItem viewModelContentImage = null;
        LinkItem viewModel = mViewModel;
        java.lang.String viewModelProfileImageThumbnailUserImage = null;

        if ((dirtyFlags & 0x6L) != 0) {


                // With a null item, every string and image stays null, and those nulls are still
                // passed to the Companion lookups and to the views.
                if (viewModel != null) {
                    // read viewModel.contentType
                    viewModelContentType = viewModel.getContentType();
                    // read viewModel.contentImage
                    viewModelContentImage = viewModel.getContentImage();
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.profileImage
                    viewModelProfileImage = viewModel.getProfileImage();
                    // read viewModel.subTitle
                    viewModelSubTitle = viewModel.getSubTitle();
                }
                // read ContentTypeEnum.Companion.getEnumByLabel(viewModel.contentType)
                viewModelContentTypeEnum = ContentTypeEnum.Companion.getEnumByLabel(viewModelContentType);
                // read ContentTypeEnum.Companion.getJpLabelByLabel(viewModel.contentType)
                viewModelContentTypeJpLabel = ContentTypeEnum.Companion.getJpLabelByLabel(viewModelContentType);



                if (viewModelContentImage != null) {
                    // read viewModel.contentImage.url
                    viewModelContentImageUrl = viewModelContentImage.getUrl();
                }
                if (viewModelProfileImage != null) {
                    // read viewModel.profileImage.thumbnailUserImage
                    viewModelProfileImageThumbnailUserImage = viewModelProfileImage.getThumbnailUserImage();
                }
                // read Companion.getEnumByLabel(viewModel.contentType) != ContentTypeEnum.NOTE
                viewModelContentTypeEnumNotNote = viewModelContentTypeEnum != ContentTypeEnum.NOTE;
                // read Companion.getEnumByLabel(viewModel.contentType) != ContentTypeEnum.PARTS_REVIEW
                viewModelContentTypeEnumNotPartsReview = viewModelContentTypeEnum != ContentTypeEnum.PARTS_REVIEW;
                // read android.text.TextUtils.isEmpty(viewModel.contentImage.url)
                viewModelContentImageUrlIsEmpty = TextUtils.isEmpty(viewModelContentImageUrl);
                // read !android.text.TextUtils.isEmpty(viewModel.contentImage.url)
                viewModelContentImageUrlIsNotEmpty = !viewModelContentImageUrlIsEmpty;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            ExtImageView.setImageUrl(this.mainImageView, viewModelContentImageUrl);
            ExtViewLayout.setViewGone(this.mainImageView, viewModelContentImageUrlIsEmpty);
            TextViewBindingAdapter.setText(this.userNameTextView, viewModelUserName);
            ExtViewLayout.setViewGone(this.thumbnailImageView, viewModelContentImageUrlIsNotEmpty);
            TextViewBindingAdapter.setText(this.jpLabelTextView, viewModelContentTypeJpLabel);
            ExtViewLayout.setViewGone(this.noteLayout, viewModelContentTypeEnumNotNote);
            TextViewBindingAdapter.setText(this.titleTextView, viewModelTitle);
            ExtViewLayout.setViewGone(this.partsReviewLayout, viewModelContentTypeEnumNotPartsReview);
            TextViewBindingAdapter.setText(this.subTitleTextView, viewModelSubTitle);
            // The same title is written into both titleTextView and secondaryTitleTextView.
            TextViewBindingAdapter.setText(this.secondaryTitleTextView, viewModelTitle);
            // The profile image uses the thumbnailUserImage value through setUserImageUrl, not the
            // setImageUrl call used for the content image.
            ExtImageView.setUserImageUrl(this.profileImageView, viewModelProfileImageThumbnailUserImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentTypeEnum
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
