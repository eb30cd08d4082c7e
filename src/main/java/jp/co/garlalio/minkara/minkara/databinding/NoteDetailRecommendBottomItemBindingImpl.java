/*
 * Fills one recommended-article row from a NoteDetailRecommendBottomItemCellData and forwards taps
 * on the row to that cell. executeBindings reads the cell's recommendArticle and copies its title,
 * body and carModelNameAndUserName into text views. It hands the thumbnail URL, with a nophoto
 * drawable, to ExtImageView, and a URL-not-empty flag with a second ImageView to ExtViewLayout.
 * Dirty bit 0x1 follows setCellData and 0x2 follows invalidateAll; either refreshes content, but
 * only 0x2 attaches the click listener. The tap handler reads mCellData when it runs, so a newly
 * set cell needs no reattachment.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NoteDetailRecommendBottomItemBindingImpl extends NoteDetailRecommendBottomItemBinding implements jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two views reachable only by id go to array slots 6 (background) and 7 (arrow). The eight
     * slots are then root 0, image 1, second ImageView 2, title 3, body 4, userName 5, background
     * 6 and arrow 7.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(jp.co.garlalio.minkara.minkara.R.id.note_detail_bottom_recommend_bg, 6);
        sViewsWithIds.put(jp.co.garlalio.minkara.minkara.R.id.note_detail_bottom_recommend_arrow, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public NoteDetailRecommendBottomItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 must equal the highest slot plus one, so that indices 6 and 7 exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NoteDetailRecommendBottomItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot into the parent's parameter order: 4 body, 1 image, 7 arrow, 6
        // background, 3 title, 5 userName.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Only views that receive bound values or the listener have their tags cleared here. The
        // background and arrow, found by id, are not touched.
        this.body.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Built once with this binding as its listener and source id 1. The same instance is
        // reattached on every pass that carries bit 0x2.
        mCallback1 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 1);
        // Setting 0x2 here guarantees the first pass attaches the click listener, even if
        // setCellData is never called.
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
        // Only id 7 maps to a variable. Any other id returns false and changes nothing.
        if (7 == variableId) {
            setCellData((jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailRecommendBottomItemCellData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCellData(@Nullable jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailRecommendBottomItemCellData CellData) {
        this.mCellData = CellData;
        synchronized(this) {
            // ORs in 0x1, so a pending 0x2 is kept. Construct then set gives 0x3, and one pass
            // both fills content and attaches the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * With a local field count of 0 there is nothing observed, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a setCellData during the pass re-dirties
            // the binding and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cellDataRecommendArticleContentTitle = null;
        java.lang.String cellDataRecommendArticleBody = null;
        java.lang.String cellDataRecommendArticleContentThumbnailImageUrl = null;
        boolean cellDataRecommendArticleContentThumbnailImageUrlNotEmpty = false;
        jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailRecommendBottomItemCellData cellData = mCellData;
        java.lang.String cellDataRecommendArticleCarModelNameAndUserName = null;
        jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetRecommendJsonResponse.RecommendItem cellDataRecommendArticle = null;

        // Null-safe chain: a null cell, or a cell whose recommendArticle is null, leaves all four
        // strings null and the URL flag false. The pass then clears the three texts and passes a
        // null URL to the image call.
        if ((dirtyFlags & 0x3L) != 0) {



                if (cellData != null) {
                    // read cellData.recommendArticle
                    cellDataRecommendArticle = cellData.getRecommendArticle();
                }


                if (cellDataRecommendArticle != null) {
                    // read cellData.recommendArticle.contentTitle
                    cellDataRecommendArticleContentTitle = cellDataRecommendArticle.getContentTitle();
                    // read cellData.recommendArticle.body
                    cellDataRecommendArticleBody = cellDataRecommendArticle.getBody();
                    // read cellData.recommendArticle.contentThumbnailImageUrl
                    cellDataRecommendArticleContentThumbnailImageUrl = cellDataRecommendArticle.getContentThumbnailImageUrl();
                    // read cellData.recommendArticle.carModelNameAndUserName
                    cellDataRecommendArticleCarModelNameAndUserName = cellDataRecommendArticle.getCarModelNameAndUserName();
                }


                // !TextUtils.isEmpty(cellData.recommendArticle.contentThumbnailImageUrl)
                cellDataRecommendArticleContentThumbnailImageUrlNotEmpty = !TextUtils.isEmpty(cellDataRecommendArticleContentThumbnailImageUrl);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.body, cellDataRecommendArticleBody);
            // The nophoto_icon_s drawable is fetched from the image view's own context on each
            // content pass, together with the URL, which may be null.
            jp.co.garlalio.minkara.minkarakt.extension.ExtImageView.setImageUrlWithNoPhoto(this.image, cellDataRecommendArticleContentThumbnailImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), jp.co.garlalio.minkara.minkara.R.drawable.nophoto_icon_s));
            // Receives true only when the thumbnail URL is non-null and non-empty, as
            // TextUtils.isEmpty defines it.
            jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout.setViewGone(this.mboundView2, cellDataRecommendArticleContentThumbnailImageUrlNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, cellDataRecommendArticleContentTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, cellDataRecommendArticleCarModelNameAndUserName);
        }
        // Bit 0x1 alone skips this block, so setCellData never reattaches the listener. That is
        // not needed, because the handler reads mCellData when tapped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    /**
     * sourceId is not examined. This binding creates only one callback, with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cellData
        jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailRecommendBottomItemCellData cellData = mCellData;
        // cellData != null
        boolean cellDataJavaLangObjectNull = false;



        // Compares a local copy of mCellData, so the null test and the call below use the same
        // object even if setCellData runs in between.
        cellDataJavaLangObjectNull = (cellData) != (null);
        if (cellDataJavaLangObjectNull) {




            // A tap while no cell is set does nothing.
            cellData.onClickItem();
        }
    }
    /**
     * Every bit starts set, but the constructor's invalidateAll replaces the value with 0x2 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cellData
        flag 1 (0x2L): null
    flag mapping end*/
}
