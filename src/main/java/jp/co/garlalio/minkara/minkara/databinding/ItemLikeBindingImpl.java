/*
 * Binds a like-list icon cell to a MarkLikeUser and shows the user's thumbnail image in its
 * ImageView. No observables are watched (local field count 0, and onFieldChange always returns
 * false), so the image is refreshed only when setViewModel sets bit 0x1 or invalidateAll sets bit
 * 0x2. When either bit is set, executeBindings reads profileImage.thumbnailUserImage and passes it
 * to setUserImageUrl.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkarakt.extension.ExtImageView;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.ImageItem;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.MarkLikeUser;

/**
 * DataBinding用レイアウト
 * 
 * ItemLikeのレイアウトファイル実態
 * 
 */
public class ItemLikeBindingImpl extends ItemLikeBinding {

    /**
     * With no included layouts and no id table, both views are found through binding tags alone.
     */
    @Nullable
    // @formatter:off
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /** props view */
    @NonNull
    private final FrameLayout mboundView0;

    /** プロパティ管理用フラグ */
    private long mDirtyFlags = -1L;
    // @formatter:on

    /**
     * コンストラクタ
     * 
     * @param bindingComponent
     * @param view
     */
    public ItemLikeBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // Two slots: index 0 holds the root FrameLayout and index 1 the user icon.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    /**
     * プライベートコンストラクタ
     *
     * @param bindingComponent binding component
     * @param view view
     * @param bindings bindings
     */
    private ItemLikeBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1]);
        itemLikeUserIcon.setTag(null);
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(view);

        // Replaces the starting -1 with 0x2, so the first pass binds the icon even before any
        // model is set.
        invalidateAll();
    }

    /**
     * 全プロパティ無効化
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * バインディングをmDirtyFlagsをもとに決定
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * view modelを設定
     *
     * @param variableId variable id
     * @param variable variable
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 41 is the id that setViewModel announces; any other id returns false and changes
        // nothing.
        if (41 == variableId) {
            setViewModel((MarkLikeUser) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * view modelを設定します
     *
     * @param ViewModel viewModel
     */
    @Override
    public void setViewModel(@Nullable final MarkLikeUser ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * observable変更処理
     * 
     * @param localFieldId field id
     * @param object target
     * @param fieldId field id
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        // Nothing is registered for observation, so no field change can require a rebind.
        return false;
    }

    /**
     * プロパティ反映(Layout本象部)
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are read and cleared under the lock, a setViewModel call during
            // this pass leaves 0x1 set and causes another pass.
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.profileImage
        ImageItem viewModelProfileImage = null;
        // viewModel
        MarkLikeUser viewModel = mViewModel;
        // viewModel.profileImage.thumbnailUserImage
        String viewModelProfileImageThumbnailUserImage = null;

        // Example: after setViewModel on a fresh binding, dirtyFlags is 0x1, and 0x1 & 0x3 is
        // nonzero, so the model is read. A null model or a null profileImage leaves the url null,
        // and that null is still passed to setUserImageUrl.
        if ((dirtyFlags & 0x3L) != 0L) {

                // viewModelがnullでないか
                viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {

                    viewModelProfileImage = viewModel.getProfileImage();
                }


                if (viewModelProfileImage != null) {
                    // モデルのfieldを見に行く

                    viewModelProfileImageThumbnailUserImage = viewModelProfileImage.getThumbnailUserImage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0L) {
            // api target 1

            ExtImageView.setUserImageUrl(this.itemLikeUserIcon, viewModelProfileImageThumbnailUserImage);
        }
    }
}
