/*
 * Binds a note detail's previous/next navigation area to a NoteDetailNextPrevAreaCellData. The
 * constructor maps the inflated views and creates two click callbacks. setCellData marks the data
 * dirty and schedules a rebind, and executeBindings turns the cell data's flags, titles and image
 * URLs into backgrounds, visibility flags, text and images. Pending work is tracked in
 * mDirtyFlags, guarded by synchronizing on this: bit 0x1 means cellData changed and bit 0x2 means
 * a full invalidate. Clicks on the two side containers come back through _internalCallbackOnClick,
 * which forwards them to the cell data's onClickPrev or onClickNext.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.extension.ExtImageView;
import jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout;

/**
 * Implements the generated OnClickListener.Listener so both click callbacks route back into this
 * instance's _internalCallbackOnClick with their own id.
 */
public class NoteDetailNextPrevAreaBindingImpl extends NoteDetailNextPrevAreaBinding implements jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression still get slots in the bindings array:
        // the two image wrappers land at indexes 11 and 12, which is why mapBindings below
        // allocates 13 slots (0 to 12).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.prev_image_wrapper, 11);
        sViewsWithIds.put(R.id.next_image_wrapper, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container whose background follows hasNextPrev.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Previous-side container: gets the onlyPrev background and the click listener with id 1.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Plain view flagged gone whenever hasNextPrev is false.
     */
    @NonNull
    private final android.view.View mboundView6;
    /**
     * Next-side container: gets the onlyNext background and the click listener with id 2.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    /**
     * Built once in the constructor and reused; it is attached only when the 0x2 bit is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NoteDetailNextPrevAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 13-slot array that the private
        // constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NoteDetailNextPrevAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because this layout watches no observable fields; the
        // cast views, including the wrappers at 11 and 12, become the base class's fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (jp.co.garlalio.minkara.minkarakt.view.common.framelayout.dynamic.DynamicHeightView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (jp.co.garlalio.minkara.minkarakt.view.common.framelayout.dynamic.DynamicHeightView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.nextIcon.setTag(null);
        this.nextImage.setTag(null);
        this.nextTitle.setTag(null);
        this.prevIcon.setTag(null);
        this.prevImage.setTag(null);
        this.prevTitle.setTag(null);
        // Tags the root with this binding so a later lookup on the same view finds this instance.
        setRootTag(root);
        // listeners
        mCallback32 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 2);
        // The id given to each listener is the sourceId that _internalCallbackOnClick switches on:
        // 1 for the previous side, 2 for the next side.
        mCallback31 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidate bit so the first executeBindings applies every value and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x2 rather than OR-ing. 0x2 alone passes both the 0x3
                // test for data bindings and the 0x2 test for listener setup in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7: cellData
        if (7 == variableId) {
            setCellData((jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailNextPrevAreaCellData) variable);
        }
        else {
            // Any id other than 7 (cellData) returns false, telling the caller this layout has no
            // such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCellData(@Nullable jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailNextPrevAreaCellData CellData) {
        this.mCellData = CellData;
        synchronized(this) {
            // Bit 0x1 marks only the data as changed. It triggers the 0x3 branch in
            // executeBindings but not listener setup, which is keyed on 0x2; OR keeps any pending
            // 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 7 (cellData) changed, then schedules
        // the rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered, so nothing can report a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setCellData arriving during this pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        android.graphics.drawable.Drawable cellDataHasNextPrevMboundView1Drawable = null;
        int cellDataBackgroundIsWhiteColor = 0;
        java.lang.String cellDataNextTitle = null;
        android.graphics.drawable.Drawable cellDataOnlyPrevMboundView2Drawable = null;
        java.lang.String cellDataPrevImageUrl = null;
        // Read once into a local so the whole pass uses one cell-data object even if setCellData
        // runs meanwhile.
        jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailNextPrevAreaCellData cellData = mCellData;
        java.lang.String cellDataNextImageUrl = null;
        java.lang.String cellDataPrevTitle = null;
        android.graphics.drawable.Drawable cellDataOnlyNextMboundView7Drawable = null;
        boolean cellDataBackgroundIsWhite = false;
        boolean cellDataOnlyPrev = false;
        boolean cellDataHasNext = false;
        boolean cellDataOnlyNext = false;
        boolean cellDataHasNextPrev = false;
        boolean cellDataHasPrev = false;
        boolean cellDataHasNextNot = false;
        boolean cellDataHasPrevNot = false;
        boolean cellDataHasNextPrevNot = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null cell data every string stays null and every flag false.
                // hasNextPrevNot, hasNextNot and hasPrevNot then become true, the three container
                // backgrounds become bg_clear, and the root color is R.color.none.
                if (cellData != null) {
                    // read cellData.nextTitle
                    cellDataNextTitle = cellData.getNextTitle();
                    // read cellData.hasNext
                    cellDataHasNext = cellData.getHasNext();
                    // read cellData.hasNextPrev
                    cellDataHasNextPrev = cellData.getHasNextPrev();
                    // read cellData.prevImageUrl
                    cellDataPrevImageUrl = cellData.getPrevImageUrl();
                    // read cellData.nextImageUrl
                    cellDataNextImageUrl = cellData.getNextImageUrl();
                    // read cellData.prevTitle
                    cellDataPrevTitle = cellData.getPrevTitle();
                    // read cellData.backgroundIsWhite
                    cellDataBackgroundIsWhite = cellData.getBackgroundIsWhite();
                    // read cellData.hasPrev
                    cellDataHasPrev = cellData.getHasPrev();
                    // read cellData.onlyNext
                    cellDataOnlyNext = cellData.getOnlyNext();
                    // read cellData.onlyPrev
                    cellDataOnlyPrev = cellData.getOnlyPrev();
                }
            // These branches set extra bits on the local dirtyFlags copy only; mDirtyFlags is
            // untouched, and the values applied below come from the booleans themselves.
            if((dirtyFlags & 0x3L) != 0) {
                if(cellDataHasNextPrev) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(cellDataBackgroundIsWhite) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(cellDataOnlyNext) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(cellDataOnlyPrev) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read !(cellData.hasNext)
                cellDataHasNextNot = !cellDataHasNext;
                // read cellData.hasNextPrev ? @drawable/bg_detail_next_prev : @drawable/bg_clear
                if (cellDataHasNextPrev) {
                    // Example: hasNextPrev true gives mboundView1 bg_detail_next_prev and makes
                    // hasNextPrevNot false, so mboundView6 is not flagged gone; hasNextPrev false
                    // gives bg_clear and flags mboundView6 gone.
                    cellDataHasNextPrevMboundView1Drawable = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_detail_next_prev);
                }
                else {
                    cellDataHasNextPrevMboundView1Drawable = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_clear);
                }
                // read !(cellData.hasNextPrev)
                cellDataHasNextPrevNot = !cellDataHasNextPrev;
                // read cellData.backgroundIsWhite ? @color/white : @color/none
                cellDataBackgroundIsWhiteColor = getColorFromResource(mboundView0, (cellDataBackgroundIsWhite) ? R.color.white : R.color.none);
                // read !(cellData.hasPrev)
                cellDataHasPrevNot = !cellDataHasPrev;
                // read cellData.onlyNext ? @drawable/bg_detail_next : @drawable/bg_clear
                if (cellDataOnlyNext) {
                    // onlyNext picks bg_detail_next for the next-side container; the same flag is
                    // also handed to setViewGone for prevImage below.
                    cellDataOnlyNextMboundView7Drawable = AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.bg_detail_next);
                }
                else {
                    cellDataOnlyNextMboundView7Drawable = AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.bg_clear);
                }
                // read cellData.onlyPrev ? @drawable/bg_detail_prev : @drawable/bg_clear
                cellDataOnlyPrevMboundView2Drawable = AppCompatResources.getDrawable(mboundView2.getContext(), (cellDataOnlyPrev) ? R.drawable.bg_detail_prev : R.drawable.bg_clear);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The color int is wrapped by Converters into a drawable because setBackground takes a
            // Drawable.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(cellDataBackgroundIsWhiteColor));
            ViewBindingAdapter.setBackground(this.mboundView1, cellDataHasNextPrevMboundView1Drawable);
            ViewBindingAdapter.setBackground(this.mboundView2, cellDataOnlyPrevMboundView2Drawable);
            ExtViewLayout.setViewGone(this.mboundView6, cellDataHasNextPrevNot);
            ViewBindingAdapter.setBackground(this.mboundView7, cellDataOnlyNextMboundView7Drawable);
            ExtViewLayout.setViewGone(this.nextIcon, cellDataHasNextNot);
            // onlyPrev is the gone flag for nextImage and onlyNext the gone flag for prevImage.
            // With onlyPrev true, only prevImage is left unflagged.
            ExtViewLayout.setViewGone(this.nextImage, cellDataOnlyPrev);
            // The URL may be null, for example when cellData is null. It is passed as is, with
            // nophoto_icon_s as the extra drawable argument to setImageUrlWithNoPhoto.
            ExtImageView.setImageUrlWithNoPhoto(this.nextImage, cellDataNextImageUrl, AppCompatResources.getDrawable(nextImage.getContext(), R.drawable.nophoto_icon_s));
            TextViewBindingAdapter.setText(this.nextTitle, cellDataNextTitle);
            ExtViewLayout.setViewGone(this.prevIcon, cellDataHasPrevNot);
            ExtViewLayout.setViewGone(this.prevImage, cellDataOnlyNext);
            ExtImageView.setImageUrlWithNoPhoto(this.prevImage, cellDataPrevImageUrl, AppCompatResources.getDrawable(prevImage.getContext(), R.drawable.nophoto_icon_s));
            TextViewBindingAdapter.setText(this.prevTitle, cellDataPrevTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listeners depend only on the final callback fields, so they are set on a full
            // invalidate (0x2) and not on every cellData change.
            this.mboundView2.setOnClickListener(mCallback31);
            this.mboundView7.setOnClickListener(mCallback32);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cellData
        jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailNextPrevAreaCellData cellData = mCellData;
        // cellData != null
        boolean cellDataJavaLangObjectNull = false;

        // Example: a tap on mboundView2 fires mCallback31, which arrives here with id 1 and calls
        // onClickPrev; a tap on mboundView7 arrives with id 2 and calls onClickNext.
        switch(sourceId) {
            case 2: {
                // cellData != null
                cellDataJavaLangObjectNull = (cellData) != (null);
                // A click that arrives before any cell data is set is ignored.
                if (cellDataJavaLangObjectNull) {
                    cellData.onClickNext();
                }
                break;
            }
            case 1: {
                // cellData != null
                cellDataJavaLangObjectNull = (cellData) != (null);
                if (cellDataJavaLangObjectNull) {
                    cellData.onClickPrev();
                }
                break;
            }
        }
    }
}
