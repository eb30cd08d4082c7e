/*
 * Concrete row binding that reads the cell's recommendArticle and writes its title, thumbnail URL
 * and car-model/user-name text into three views. It also forwards a tap on the root layout to the
 * cell's onClickItem. setCellData and invalidateAll only set dirty bits and request a rebind, and
 * executeBindings takes and clears those bits under the lock before applying them. Bit 0x1 (new
 * cell) or 0x2 (full refresh) rewrites the content, but only 0x2 attaches the click listener.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetRecommendJsonResponse;
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailRecommendUpperItemCellData;

public class NoteDetailRecommendUpperItemBindingImpl extends NoteDetailRecommendUpperItemBinding implements jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public NoteDetailRecommendUpperItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root RelativeLayout, 1 the image view, 2 the title, and 3 the
        // car-model and user-name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NoteDetailRecommendUpperItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are passed to the base class because they are public fields there, while
        // slots 0 and 3 stay private here.
        super(bindingComponent, root, 0
            , (jp.co.garlalio.minkara.minkara.widget.AsyncImageView2) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.noteDetailUpperRecommendImage.setTag(null);
        this.noteDetailUpperRecommendTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, and because 0x2 is the bit that attaches the
                // click listener, this call reapplies the listener as well as the content.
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
        // 7 is the id that setCellData also passes to notifyPropertyChanged; any other id stores
        // nothing and returns false.
        if (7 == variableId) {
            setCellData((NoteDetailRecommendUpperItemCellData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCellData(@Nullable NoteDetailRecommendUpperItemCellData CellData) {
        this.mCellData = CellData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and resetting inside the lock means a setCellData arriving mid-pass sets its
            // own bit and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String cellDataCarModelNameAndUserName = null;
        java.lang.String cellDataContentThumbnailImageUrl = null;
        java.lang.String cellDataContentTitle = null;
        GetRecommendJsonResponse.RecommendItem cellDataRecommendArticle = null;
        jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailRecommendUpperItemCellData cellData = mCellData;

        if ((dirtyFlags & 0x3L) != 0) {



                // Null-safe chain: a null cell or a null article leaves all three strings null,
                // and those nulls are still written to the views below.
                if (cellData != null) {
                    // read cellData.recommendArticle
                    cellDataRecommendArticle = cellData.getRecommendArticle();
                }


                if (cellDataRecommendArticle != null) {
                    // read cellData.recommendArticle.contentTitle
                    cellDataContentTitle = cellDataRecommendArticle.getContentTitle();
                    // read cellData.recommendArticle.contentThumbnailImageUrl
                    cellDataContentThumbnailImageUrl = cellDataRecommendArticle.getContentThumbnailImageUrl();
                    // read cellData.recommendArticle.carModelNameAndUserName
                    cellDataCarModelNameAndUserName = cellDataRecommendArticle.getCarModelNameAndUserName();
                }
        }
        // A plain setCellData (0x1) skips this step, because the listener reads mCellData at tap
        // time and so needs no rebinding.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, cellDataCarModelNameAndUserName);
            // Passes the thumbnail URL to the image helper together with the nophoto_icon_s
            // drawable, which is loaded from the image view's own context.
            jp.co.garlalio.minkara.minkarakt.extension.ExtImageView.setImageUrlWithNoPhoto(this.noteDetailUpperRecommendImage, cellDataContentThumbnailImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.noteDetailUpperRecommendImage.getContext(), R.drawable.nophoto_icon_s));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteDetailUpperRecommendTitle, cellDataContentTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cellData != null
        boolean cellDataJavaLangObjectNull = false;
        // cellData
        jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailRecommendUpperItemCellData cellData = mCellData;



        // sourceId is ignored, so every click routed here behaves the same; mCellData is read once
        // into a local, so the null check and the onClickItem call see the same cell.
        cellDataJavaLangObjectNull = (cellData) != (null);
        if (cellDataJavaLangObjectNull) {


            cellData.onClickItem();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and nothing ever
        // changes.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cellData
        flag 1 (0x2L): null
    flag mapping end*/
}
