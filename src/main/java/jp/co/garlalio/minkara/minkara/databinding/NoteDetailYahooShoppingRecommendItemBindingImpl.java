/*
 * Copies one cell's shopping item into a recommendation row. The item name goes into the category
 * text, the image URL into the image view, a flag derived from that URL onto a second image, and a
 * locale-formatted price into a second text view. setCellData and invalidateAll only set bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings later takes a snapshot
 * of those bits, clears them, and if any is set recomputes every value from the current cell data
 * and pushes it to the views. The setter side and the binding pass share mDirtyFlags and
 * mCellData.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.text.NumberFormat;

import jp.co.garlalio.minkara.minkarakt.extension.ExtImageView;
import jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.YahooShoppingListResponse;
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailYahooShoppingRecommendCellData;

public class NoteDetailYahooShoppingRecommendItemBindingImpl extends NoteDetailYahooShoppingRecommendItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final ImageView mboundView2;

    @NonNull
    private final TextView mboundView4;

    /**
     * Bit 0b1 marks changed cell data and bit 0b10 a full refresh. The start value -1 sets every
     * bit, so hasPendingBindings reports true even before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public NoteDetailYahooShoppingRecommendItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's five views into an array whose slots the private
        // constructor then reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NoteDetailYahooShoppingRecommendItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                                            Object[] objects) {
        // Slot 3 becomes category and slot 1 becomes image; slots 0, 2 and 4 are kept below as the
        // root layout, the second image and the second text view.
        super(bindingComponent, root, 0
                , (TextView) objects[3]
                , (ImageView) objects[1]
        );
        this.category.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (LinearLayout) objects[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) objects[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) objects[4];
        this.mboundView4.setTag(null);
        // setRootTag marks the root with this binding, so a later bind on the same view can find
        // it.
        setRootTag(root);
        // Without this call, the first binding pass would leave the views empty whenever
        // setCellData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, which replaces any pending bit. Both bits
            // fall inside the 0b11 mask, so the next pass rebinds everything either way.
            mDirtyFlags = 0b10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 7 is recognised, the same id setCellData passes to notifyPropertyChanged. Any
        // other id returns false, and a value of the wrong type fails the cast.
        if (7 == variableId) {
            setCellData((NoteDetailYahooShoppingRecommendCellData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCellData(@Nullable NoteDetailYahooShoppingRecommendCellData cellData) {
        this.mCellData = cellData;
        synchronized (this) {
            // The bit is ORed under the lock, so a full-refresh bit that is already pending
            // survives.
            mDirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observed field exists and this never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared in one locked step. A setCellData that arrives during
            // this pass therefore sets a fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        NoteDetailYahooShoppingRecommendCellData cellData = mCellData;
        YahooShoppingListResponse.YahooShoppingItem cellDataItem = null;
        String cellDataItemName = null;
        String cellDataItemImageUrl = null;
        String cellDataItemPriceString = null;
        Integer cellDataItemPrice = null;
        boolean imageVisible = false;
        int cellDataItemPriceInt0 = 0;

        // Either bit leads to the same work. With null cell data or a null item, the name and URL
        // stay null and the price unboxes to 0.
        if ((dirtyFlags & 0b11L) != 0) {
            if (cellData != null) {
                // read cellData.item
                cellDataItem = cellData.getItem();
            }
            if (cellDataItem != null) {
                cellDataItemImageUrl = cellDataItem.getImageUrl();
                cellDataItemName = cellDataItem.getName();
                cellDataItemPrice = cellDataItem.getPrice();
            }
            // read !TextUtils.isEmpty(cellData.item.imageUrl)
            imageVisible = !TextUtils.isEmpty(cellDataItemImageUrl);
            // read safeUnbox(cellData.item.price)
            cellDataItemPriceInt0 = ViewDataBinding.safeUnbox(cellDataItemPrice);
            // read NumberFormat.getNumberInstance().format(cellData.item.price)
            cellDataItemPriceString = NumberFormat.getNumberInstance().format(cellDataItemPriceInt0);
        }
        // This repeats the first mask, so the views are touched only on a pass where a dirty bit
        // was set.
        if ((dirtyFlags & 0b11L) != 0) {
            TextViewBindingAdapter.setText(this.category, cellDataItemName);
            ExtImageView.setScaleDownImageUri(this.image, cellDataItemImageUrl);
            ExtViewLayout.setViewGone(this.mboundView2, imageVisible);
            TextViewBindingAdapter.setText(this.mboundView4, cellDataItemPriceString);
        }
    }
}
