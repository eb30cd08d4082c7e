/*
 * Fills the five views of item_post_or_clip from a PostOrClipListItem: a LinearLayout root holding
 * a thumbnail image and three text lines for title, subtitle and user name. setViewModel stores
 * the item, sets dirty bit 0x1 and asks for a rebind. executeBindings later takes and clears the
 * flags under the object lock and, if any bit was set, rewrites every view from the current item.
 * The item is not observed, so changes inside it show only after setViewModel or invalidateAll is
 * called again.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.text.TextUtils;
import jp.co.garlalio.minkara.minkarakt.extension.ExtImageView;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.ImageItem;

import jp.co.garlalio.minkara.minkara.BR;
import jp.co.garlalio.minkara.minkara.R;

/**
 * Binds viewModel onto R.layout.item_post_or_clip.
 * Dirty bits: one per variable in declaration order, and 0x2L for a full rebind.
 */
public class ItemPostOrClipBindingImpl extends ItemPostOrClipBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;


    public ItemPostOrClipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root and 1 to 4 are the image and the three text views. With
        // sViewsWithIds null, every view is located by its binding tag rather than by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPostOrClipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Overwrites the all-ones initial flags with the full-rebind bit 0x2 and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.viewModel is accepted; any other id returns false so the caller can tell the
        // variable does not belong to this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((jp.co.garlalio.minkara.minkarakt.view.relatedarticles.PostOrClipListItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.co.garlalio.minkara.minkarakt.view.relatedarticles.PostOrClipListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 full-rebind bit; bits are cleared only when
            // executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step means a setViewModel that arrives
            // during binding sets a fresh bit and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        jp.co.garlalio.minkara.minkarakt.view.relatedarticles.PostOrClipListItem viewModel = mViewModel;
        // With nothing pending the method returns; otherwise every view is rewritten, whichever
        // bit was set.
        if (dirtyFlags == 0) {
            return;
        }
        ImageItem image = viewModel != null ? viewModel.getContentImage() : null;
        String imageUrl = image != null ? image.getThumbnailS() : null;
        // Falls back to the full image URL when the small thumbnail URL is null or empty; for
        // example, thumbnailS "" and url "a.jpg" gives "a.jpg". With no image, imageUrl stays null
        // and null is passed on.
        if (TextUtils.isEmpty(imageUrl) && image != null) {
            imageUrl = image.getUrl();
        }
        ExtImageView.setThumbnailUri(this.mboundView1, imageUrl);
        // A null view model sets null text on all three text views, clearing any earlier values.
        this.mboundView2.setText(viewModel != null ? viewModel.getTitle() : null);
        this.mboundView3.setText(viewModel != null ? viewModel.getSubTitle() : null);
        this.mboundView4.setText(viewModel != null ? viewModel.getUserName() : null);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
