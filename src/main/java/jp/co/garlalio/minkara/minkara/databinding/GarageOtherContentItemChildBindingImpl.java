/*
 * Binds one child card: an image loaded from the item's content-image URL, a title text, and a
 * label built from the item's shoulder text, which is hidden when that text is empty. Setting the
 * item sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings
 * recomputes and writes all four views when either bit is present. No fields are observed, so a
 * new item and invalidation are the only triggers.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class GarageOtherContentItemChildBindingImpl extends GarageOtherContentItemChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The background and the black image are located by id at slots 4 and 5 and are never
        // written to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.co.garlalio.minkara.minkara.R.id.garage_other_content_background, 4);
        sViewsWithIds.put(jp.co.garlalio.minkara.minkara.R.id.garage_other_content_black_image, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GarageOtherContentItemChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses six slots: the root at 0, the three bound views at 1-3, and the two id-only views
        // at 4-5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GarageOtherContentItemChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing here is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags of the three bound views and the root once they have been
        // mapped.
        this.garageOtherContentImage.setTag(null);
        this.garageOtherContentLabel.setTag(null);
        this.garageOtherContentText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    /**
     * Only variable id 2 is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setBoundObject((jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GarageResponse.OtherContentInfoItemsItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and notifies property 2 before requesting the rebind. When this binding is
     * contained in a parent, the request goes through the parent.
     */
    public void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GarageResponse.OtherContentInfoItemsItems BoundObject) {
        this.mBoundObject = BoundObject;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Always returns false, since no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int garageOtherContentLabelVISIBLEGONE = 0;
        // BoundObject.ShoulderText
        String boundObjectShoulderText = null;
        // BoundObject
        jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GarageResponse.OtherContentInfoItemsItems boundObject = mBoundObject;
        // BoundObject.Title
        String boundObjectTitle = null;
        // TextUtils.isEmpty(BoundObject.ShoulderText)
        boolean textUtilsIsEmptyBoundObjectShoulderText = false;
        // ExtLongKt.getTimeSpanShortest(ExtStringKt.dateFormatPatternToLong(BoundObject.ShoulderText, garageOtherContentLabel.getResources().getString(R.string.garage_string_participate_event_date_prev_format)))
        String extLongKtGetTimeSpanShortestExtStringKtDateFormatPatternToLongBoundObjectShoulderTextGaragegetResourcesGetString = null;
        // BoundObject.ContentImageUrl
        String boundObjectContentImageUrl = null;
        // ExtStringKt.dateFormatPatternToLong(BoundObject.ShoulderText, garageOtherContentLabel.getResources().getString(R.string.garage_string_participate_event_date_prev_format))
        long extStringKtDateFormatPatternToLongBoundObjectShoulderTextGaragegetResourcesGetString = 0;

        // A null item makes the title, the URL and the shoulder text all null. The label then
        // becomes GONE and the image is given a null URL.
        if ((dirtyFlags & 0x3L) != 0) {



                // read BoundObject.ShoulderText
                boundObjectShoulderText = boundObject != null ? boundObject.getShoulderText() : null;
                // read BoundObject.Title
                boundObjectTitle = boundObject != null ? boundObject.getTitle() : null;
                // read BoundObject.ContentImageUrl
                boundObjectContentImageUrl = boundObject != null ? boundObject.getContentImageUrl() : null;
            // read TextUtils.isEmpty(BoundObject.ShoulderText)
            textUtilsIsEmptyBoundObjectShoulderText = android.text.TextUtils.isEmpty(boundObjectShoulderText);
            // read ExtStringKt.dateFormatPatternToLong(BoundObject.ShoulderText, garageOtherContentLabel.getResources().getString(R.string.garage_string_participate_event_date_prev_format))
            extStringKtDateFormatPatternToLongBoundObjectShoulderTextGaragegetResourcesGetString = jp.co.garlalio.minkara.minkarakt.extension.ExtStringKt.dateFormatPatternToLong(boundObjectShoulderText, garageOtherContentLabel.getResources()
            .getString(jp.co.garlalio.minkara.minkara.R.string.garage_string_participate_event_date_prev_format));

            // Bits 0x4 and 0x8 record which side of the empty test was taken; nothing reads them
            // afterwards.
            if((dirtyFlags & 0x3L) != 0) {
                    if(textUtilsIsEmptyBoundObjectShoulderText) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }

                    // read TextUtils.isEmpty(BoundObject.ShoulderText) ? GONE : VISIBLE
                    garageOtherContentLabelVISIBLEGONE = textUtilsIsEmptyBoundObjectShoulderText ? View.GONE : View.VISIBLE;
            }
        }
        // The label text is built in two steps. ExtStringKt.dateFormatPatternToLong takes the
        // shoulder text and a format string read from the label's resources and returns a long.
        // ExtLongKt.getTimeSpanShortest then turns that long into the text. Both steps run even
        // when the shoulder text is empty, in which case the label is GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read ExtLongKt.getTimeSpanShortest(ExtStringKt.dateFormatPatternToLong(BoundObject.ShoulderText, garageOtherContentLabel.getResources().getString(R.string.garage_string_participate_event_date_prev_format)))
                extLongKtGetTimeSpanShortestExtStringKtDateFormatPatternToLongBoundObjectShoulderTextGaragegetResourcesGetString = jp.co.garlalio.minkara.minkarakt.extension.ExtLongKt.getTimeSpanShortest(extStringKtDateFormatPatternToLongBoundObjectShoulderTextGaragegetResourcesGetString);
        }

        // All four views are written together whenever the item changed or the binding was
        // invalidated. setImageUrl receives the URL even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {

            jp.co.garlalio.minkara.minkarakt.extension.ExtImageView.setImageUrl(this.garageOtherContentImage, boundObjectContentImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.garageOtherContentLabel, extLongKtGetTimeSpanShortestExtStringKtDateFormatPatternToLongBoundObjectShoulderTextGaragegetResourcesGetString);
            this.garageOtherContentLabel.setVisibility(garageOtherContentLabelVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.garageOtherContentText, boundObjectTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
