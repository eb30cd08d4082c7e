/*
 * Keeps a garage note list item's views in step with two inputs, a GarageNoteItem and an
 * ObservableBoolean. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock, then writes
 * only the views tied to them. From the note info it shows up to three child rows, one per list
 * entry; a TextView when the list is empty; the more link when moreUrl is not empty; and the post
 * button when the boolean is true. Changes inside the ObservableBoolean arrive through
 * onFieldChange, which sets the same bit as its setter.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.extension.ExtImageView;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GarageResponse;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageNoteItem;

public class GarageNoteItemBindingImpl extends GarageNoteItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps two view ids to fixed slots in the bindings array. mapBindings puts the view with
        // each id at index 26 or 27, and the private constructor hands those on as the title
        // TextView and the space View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.garage_note_item_title, 26);
        sViewsWithIds.put(R.id.garage_note_item_more_top_space, 27);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * TextView from slot 2, shown only when there are no note items (see its visibility write in
     * executeBindings).
     */
    @NonNull
    private final TextView mboundView2;

    public GarageNoteItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 28-slot array, one slot per bound or
        // id-mapped view. The private constructor relies on each view's index in that array when
        // it casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private GarageNoteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single slot 0 that
        // setIsMyGarage registers. The casts follow a fixed slot order that must line up with the
        // superclass constructor's parameters; reordering either side swaps views or throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (View) bindings[3]
            , (TextView) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (ImageView) bindings[4]
            , (ImageView) bindings[9]
            , (TextView) bindings[5]
            , (View) bindings[10]
            , (TextView) bindings[13]
            , (ImageView) bindings[14]
            , (TextView) bindings[15]
            , (ImageView) bindings[11]
            , (ImageView) bindings[16]
            , (TextView) bindings[12]
            , (View) bindings[17]
            , (TextView) bindings[20]
            , (ImageView) bindings[21]
            , (TextView) bindings[22]
            , (ImageView) bindings[18]
            , (ImageView) bindings[23]
            , (TextView) bindings[19]
            , (TextView) bindings[24]
            , (View) bindings[27]
            , (ImageView) bindings[25]
            , (Button) bindings[1]
            , (TextView) bindings[26]
            );
        // Clears the tag on each bound view once mapBindings has placed it in the array.
        this.garageNoteItemChild1.setTag(null);
        this.garageNoteItemChild1Body.setTag(null);
        this.garageNoteItemChild1ClipIcon.setTag(null);
        this.garageNoteItemChild1ClipNumber.setTag(null);
        this.garageNoteItemChild1Image.setTag(null);
        this.garageNoteItemChild1RightIcon.setTag(null);
        this.garageNoteItemChild1Title.setTag(null);
        this.garageNoteItemChild2.setTag(null);
        this.garageNoteItemChild2Body.setTag(null);
        this.garageNoteItemChild2ClipIcon.setTag(null);
        this.garageNoteItemChild2ClipNumber.setTag(null);
        this.garageNoteItemChild2Image.setTag(null);
        this.garageNoteItemChild2RightIcon.setTag(null);
        this.garageNoteItemChild2Title.setTag(null);
        this.garageNoteItemChild3.setTag(null);
        this.garageNoteItemChild3Body.setTag(null);
        this.garageNoteItemChild3ClipIcon.setTag(null);
        this.garageNoteItemChild3ClipNumber.setTag(null);
        this.garageNoteItemChild3Image.setTag(null);
        this.garageNoteItemChild3RightIcon.setTag(null);
        this.garageNoteItemChild3Title.setTag(null);
        this.garageNoteItemMore.setTag(null);
        this.garageNoteItemMoreUrlItemMoreArrow.setTag(null);
        this.garageNoteItemPostButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding so it can be found again from the view, then schedules
        // the first full bind through invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x4 rather than OR-ing it in. Every write block in
        // executeBindings tests 0x4 together with a variable bit: 0x4 & 0x6 = 0x4 and 0x4 & 0x5 =
        // 0x4, both nonzero, so the next pass rewrites every view.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit left in mDirtyFlags means a change has not yet reached the views;
        // executeBindings resets the field to 0 when it starts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 2 and 19 are the only variable ids this layout takes. A value of the wrong type for
        // its id fails with ClassCastException; any other id returns false so the caller knows
        // nothing was set.
        boolean variableSet = true;
        if (2 == variableId) {
            setBoundObject((GarageNoteItem) variable);
        }
        else if (19 == variableId) {
            setIsMyGarage((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBoundObject(@Nullable GarageNoteItem BoundObject) {
        // Bit 0x2 marks the bound object as changed. It is set under the lock because
        // executeBindings reads and clears mDirtyFlags under the same lock. The object is not
        // observed, so a change inside it sets no bit; only this setter or invalidateAll does.
        this.mBoundObject = BoundObject;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners on this binding that variable id 2 changed; the views
        // themselves are written later by the pass that requestRebind schedules.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIsMyGarage(@Nullable ObservableBoolean isMyGarage) {
        // Moves the listener in local slot 0 from any earlier ObservableBoolean to this one, so
        // later set() calls on it reach onFieldChange. A null argument just drops the listener.
        updateRegistration(0, isMyGarage);
        this.mIsMyGarage = isMyGarage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIsMyGarage((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsMyGarage(ObservableBoolean IsMyGarage, int fieldId) {
        // fieldId 0 is the all-properties id that an ObservableBoolean reports when set() changes
        // its value. Returning true makes the framework schedule a rebind, which then picks up bit
        // 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags in one locked step. A setter that runs during this pass
        // sets its bit again for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once into locals; every later branch uses these locals, so a setter
        // racing with this pass cannot change values halfway through.
        GarageNoteItem boundObject = mBoundObject;
        ObservableBoolean isMyGarage = mIsMyGarage;
        GarageResponse.NoteInfo boundObjectNoteInfo = null;
        List<GarageResponse.NoteInfoItems> boundObjectNoteInfoItems = null;
        String boundObjectNoteInfoMoreUrl = null;
        int boundObjectNoteInfoItemsSize = 0;
        boolean IsEmptyJavaLangStringBoundObjectMoreUrl = false;
        boolean boundObjectNoteInfoItemsSize0 = false;
        boolean boundObjectNoteInfoItemsSize1 = false;
        boolean boundObjectNoteInfoItemsSize2 = false;
        int IsEmptyJavaLangStringBoundObjectMoreUrlAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int boundObjectNoteInfoItemsSize0AndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int boundObjectNoteInfoItemsSize0AndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int boundObjectNoteInfoItemsSize1AndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int boundObjectNoteInfoItemsSize2AndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        boolean isMyGarageGet = false;
        int isMyGarageGetAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        GarageResponse.NoteInfoItems boundObjectNoteInfoItemsGet0 = null;
        String boundObjectNoteInfoItemsGet0ContentImageUrl = null;
        String boundObjectNoteInfoItemsGet0ClipCount = null;
        String boundObjectNoteInfoItemsGet0Title = null;
        String boundObjectNoteInfoItemsGet0Summary = null;
        GarageResponse.NoteInfoItems boundObjectNoteInfoItemsGet1 = null;
        String boundObjectNoteInfoItemsGet1ContentImageUrl = null;
        String boundObjectNoteInfoItemsGet1ClipCount = null;
        String boundObjectNoteInfoItemsGet1Title = null;
        String boundObjectNoteInfoItemsGet1Summary = null;
        GarageResponse.NoteInfoItems boundObjectNoteInfoItemsGet2 = null;
        String boundObjectNoteInfoItemsGet2ContentImageUrl = null;
        String boundObjectNoteInfoItemsGet2ClipCount = null;
        String boundObjectNoteInfoItemsGet2Title = null;
        String boundObjectNoteInfoItemsGet2Summary = null;

        // Bit 0x2 (bound object) or 0x4 (invalidateAll) means the note info must be read again.
        // Each step checks for null: a null object, note info or list leaves the size at 0, and a
        // null moreUrl leaves the isEmpty flag false.
        if ((dirtyFlags & 0x6L) != 0) {



                if (boundObject != null) {
                    // read boundObject.noteInfo
                    boundObjectNoteInfo = boundObject.getNoteInfo();
                }


                // items and moreUrl come from the same NoteInfo, so both stay null when the object
                // or its note info is null.
                if (boundObjectNoteInfo != null) {
                    // read boundObject.noteInfo.items
                    boundObjectNoteInfoItems = boundObjectNoteInfo.getItems();
                    // read boundObject.noteInfo.moreUrl
                    boundObjectNoteInfoMoreUrl = boundObjectNoteInfo.getMoreUrl();
                }
                if (boundObjectNoteInfoItems != null) {
                    // read boundObject.noteInfo.items.size()
                    boundObjectNoteInfoItemsSize = boundObjectNoteInfoItems.size();
                }
                // Only an actual empty string sets the flag; a null moreUrl keeps it false, so the
                // more views stay VISIBLE.
                if (boundObjectNoteInfoMoreUrl != null) {
                    // read boundObject.noteInfo.moreUrl.isEmpty()
                    IsEmptyJavaLangStringBoundObjectMoreUrl = boundObjectNoteInfoMoreUrl.isEmpty();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(IsEmptyJavaLangStringBoundObjectMoreUrl) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }


            // read boundObject.noteInfo.items.size() > 0
            boundObjectNoteInfoItemsSize0 = ((boundObjectNoteInfoItemsSize) > (0));
            // read boundObject.noteInfo.items.size() > 2
            boundObjectNoteInfoItemsSize2 = ((boundObjectNoteInfoItemsSize) > (2));
            // read boundObject.noteInfo.items.size() > 1
            boundObjectNoteInfoItemsSize1 = ((boundObjectNoteInfoItemsSize) > (1));
            // read MoreUrl.isEmpty() ? View.GONE : View.VISIBLE
            IsEmptyJavaLangStringBoundObjectMoreUrlAndroidViewViewGONEAndroidViewViewVISIBLE = ((IsEmptyJavaLangStringBoundObjectMoreUrl) ? (View.GONE) : (View.VISIBLE));
            // The size tests choose which item fields get read. A size above 0 sets 0x10, 0x100,
            // 0x1000 and 0x10000, which together form the mask 0x11110 tested before get(0). A
            // size of 0 sets other bits instead, so that block is skipped and get(0) never runs on
            // an empty list.
            if((dirtyFlags & 0x6L) != 0) {
                if(boundObjectNoteInfoItemsSize0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x2000000000L;
                }
            }
            // Same scheme for index 2: a size above 2 sets 0x400, 0x4000, 0x100000 and 0x400000,
            // the bits of mask 0x504400. For example, size 2 gives 2 > 2 false, so get(2) is
            // skipped.
            if((dirtyFlags & 0x6L) != 0) {
                if(boundObjectNoteInfoItemsSize2) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x20000000L;
                }
            }
            // Same scheme for index 1: a size above 1 sets 0x40, 0x40000, 0x4000000 and
            // 0x1000000000, the bits of mask 0x1004040040.
            if((dirtyFlags & 0x6L) != 0) {
                if(boundObjectNoteInfoItemsSize1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x800000000L;
                }
            }


            // read boundObject.noteInfo.items.size() > 0 ? View.VISIBLE : View.GONE
            boundObjectNoteInfoItemsSize0AndroidViewViewVISIBLEAndroidViewViewGONE = ((boundObjectNoteInfoItemsSize0) ? (View.VISIBLE) : (View.GONE));
            // read boundObject.noteInfo.items.size() > 0 ? View.GONE : View.VISIBLE
            boundObjectNoteInfoItemsSize0AndroidViewViewGONEAndroidViewViewVISIBLE = ((boundObjectNoteInfoItemsSize0) ? (View.GONE) : (View.VISIBLE));
            // read boundObject.noteInfo.items.size() > 2 ? View.VISIBLE : View.GONE
            boundObjectNoteInfoItemsSize2AndroidViewViewVISIBLEAndroidViewViewGONE = ((boundObjectNoteInfoItemsSize2) ? (View.VISIBLE) : (View.GONE));
            // read boundObject.noteInfo.items.size() > 1 ? View.VISIBLE : View.GONE
            boundObjectNoteInfoItemsSize1AndroidViewViewVISIBLEAndroidViewViewGONE = ((boundObjectNoteInfoItemsSize1) ? (View.VISIBLE) : (View.GONE));
        }

        // Bit 0x1 (isMyGarage) or 0x4 (invalidateAll). A null ObservableBoolean leaves the flag
        // false, so the post button ends up GONE.
        if ((dirtyFlags & 0x5L) != 0) {



                if (isMyGarage != null) {
                    // read isMyGarage.get()
                    isMyGarageGet = isMyGarage.get();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(isMyGarageGet) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }


                // read isMyGarage.get() ? View.VISIBLE : View.GONE
                isMyGarageGetAndroidViewViewVISIBLEAndroidViewViewGONE = ((isMyGarageGet) ? (View.VISIBLE) : (View.GONE));
        }

        // Runs only when the size above 0 branch set its bits. Each of those four bits also gates
        // one getter below, so a field is read only when its own bit is present.
        if ((dirtyFlags & 0x11110L) != 0) {


	                // Whenever a bit of this mask is set, the list came back with at least one
	                // entry, so get(0) is in range.
	                if (boundObjectNoteInfoItems != null) {
	                    // read boundObject.noteInfo.items.get(0)
	                    boundObjectNoteInfoItemsGet0 = boundObjectNoteInfoItems.get(0);
	                }


	                if((dirtyFlags & 0x10L) != 0) {

	                        if(boundObjectNoteInfoItemsGet0 != null) {
	                            // read boundObject.noteInfo.items.get(0).contentImageUrl
	                            boundObjectNoteInfoItemsGet0ContentImageUrl = boundObjectNoteInfoItemsGet0.getContentImageUrl();
	                        }
	                }
	                if((dirtyFlags & 0x100L) != 0) {

	                        if(boundObjectNoteInfoItemsGet0 != null) {
	                            // read boundObject.noteInfo.items.get(0).clipCount
	                            boundObjectNoteInfoItemsGet0ClipCount = boundObjectNoteInfoItemsGet0.getClipCount();
	                        }
	                }
	                if((dirtyFlags & 0x1000L) != 0) {

	                        if(boundObjectNoteInfoItemsGet0 != null) {
	                            // read boundObject.noteInfo.items.get(0).title
	                            boundObjectNoteInfoItemsGet0Title = boundObjectNoteInfoItemsGet0.getTitle();
	                        }
	                }
	                if((dirtyFlags & 0x10000L) != 0) {

	                        if(boundObjectNoteInfoItemsGet0 != null) {
	                            // read boundObject.noteInfo.items.get(0).summary
	                            boundObjectNoteInfoItemsGet0Summary = boundObjectNoteInfoItemsGet0.getSummary();
	                        }
	                }
        }
        // Entered only after the size above 1 branch, so the list holds at least two entries and
        // get(1) is in range.
        if ((dirtyFlags & 0x1004040040L) != 0) {


	                if (boundObjectNoteInfoItems != null) {
	                    // read boundObject.noteInfo.items.get(1)
	                    boundObjectNoteInfoItemsGet1 = boundObjectNoteInfoItems.get(1);
	                }


	                if((dirtyFlags & 0x40000L) != 0) {

	                        if(boundObjectNoteInfoItemsGet1 != null) {
	                            // read boundObject.noteInfo.items.get(1).title
	                            boundObjectNoteInfoItemsGet1Title = boundObjectNoteInfoItemsGet1.getTitle();
	                        }
	                }
	                if((dirtyFlags & 0x1000000000L) != 0) {

	                        if(boundObjectNoteInfoItemsGet1 != null) {
	                            // read boundObject.noteInfo.items.get(1).clipCount
	                            boundObjectNoteInfoItemsGet1ClipCount = boundObjectNoteInfoItemsGet1.getClipCount();
	                        }
	                }
	                if((dirtyFlags & 0x4000000L) != 0) {

	                        if(boundObjectNoteInfoItemsGet1 != null) {
	                            // read boundObject.noteInfo.items.get(1).summary
	                            boundObjectNoteInfoItemsGet1Summary = boundObjectNoteInfoItemsGet1.getSummary();
	                        }
	                }
	                if((dirtyFlags & 0x40L) != 0) {

	                        if(boundObjectNoteInfoItemsGet1 != null) {
	                            // read boundObject.noteInfo.items.get(1).contentImageUrl
	                            boundObjectNoteInfoItemsGet1ContentImageUrl = boundObjectNoteInfoItemsGet1.getContentImageUrl();
	                        }
	                }
        }
        // Entered only after the size above 2 branch, so the list holds at least three entries and
        // get(2) is in range.
        if ((dirtyFlags & 0x504400L) != 0) {


	                if (boundObjectNoteInfoItems != null) {
	                    // read boundObject.noteInfo.items.get(2)
	                    boundObjectNoteInfoItemsGet2 = boundObjectNoteInfoItems.get(2);
	                }


	                if((dirtyFlags & 0x4000L) != 0) {

	                        if(boundObjectNoteInfoItemsGet2 != null) {
	                            // read boundObject.noteInfo.items.get(2).clipCount
	                            boundObjectNoteInfoItemsGet2ClipCount = boundObjectNoteInfoItemsGet2.getClipCount();
	                        }
	                }
	                if((dirtyFlags & 0x400L) != 0) {

	                        if(boundObjectNoteInfoItemsGet2 != null) {
	                            // read boundObject.noteInfo.items.get(2).contentImageUrl
	                            boundObjectNoteInfoItemsGet2ContentImageUrl = boundObjectNoteInfoItemsGet2.getContentImageUrl();
	                        }
	                }
	                if((dirtyFlags & 0x100000L) != 0) {

	                        if(boundObjectNoteInfoItemsGet2 != null) {
	                            // read boundObject.noteInfo.items.get(2).title
	                            boundObjectNoteInfoItemsGet2Title = boundObjectNoteInfoItemsGet2.getTitle();
	                        }
	                }
	                if((dirtyFlags & 0x400000L) != 0) {

	                        if(boundObjectNoteInfoItemsGet2 != null) {
	                            // read boundObject.noteInfo.items.get(2).summary
	                            boundObjectNoteInfoItemsGet2Summary = boundObjectNoteInfoItemsGet2.getSummary();
	                        }
	                }
        }
        // Any row with no matching entry gets "" in all four fields, so the setText and
        // setImageUrl calls below overwrite text or images left from an earlier bound object. With
        // one item, rows 2 and 3 get "" while row 1 keeps the values read at index 0.
        if ((dirtyFlags & 0x6L) != 0) {

                if(!boundObjectNoteInfoItemsSize0) {
                    // read ""
                    boundObjectNoteInfoItemsGet0ContentImageUrl = "";
                    boundObjectNoteInfoItemsGet0ClipCount = "";
                    boundObjectNoteInfoItemsGet0Title = "";
                    boundObjectNoteInfoItemsGet0Summary = "";
                }
                if(!boundObjectNoteInfoItemsSize1) {
                    // read ""
                    boundObjectNoteInfoItemsGet1ContentImageUrl = "";
                    boundObjectNoteInfoItemsGet1ClipCount = "";
                    boundObjectNoteInfoItemsGet1Title = "";
                    boundObjectNoteInfoItemsGet1Summary = "";
                }
                if(!boundObjectNoteInfoItemsSize2) {
                    // read ""
                    boundObjectNoteInfoItemsGet2ContentImageUrl = "";
                    boundObjectNoteInfoItemsGet2ClipCount = "";
                    boundObjectNoteInfoItemsGet2Title = "";
                    boundObjectNoteInfoItemsGet2Summary = "";
                }
        }
        // Writes every note-info view in one block, guarded by the same 0x6 test as the reads, so
        // a change to isMyGarage alone never touches them. Size 0 or a null list: all three rows
        // GONE and mboundView2 VISIBLE. Size 2: rows 1 and 2 VISIBLE, row 3 GONE. Size 3 or more:
        // all rows VISIBLE; entries past index 2 are never shown.
        if ((dirtyFlags & 0x6L) != 0) {


            this.garageNoteItemChild1.setVisibility(boundObjectNoteInfoItemsSize0AndroidViewViewVISIBLEAndroidViewViewGONE);
            this.garageNoteItemChild1Body.setVisibility(boundObjectNoteInfoItemsSize0AndroidViewViewVISIBLEAndroidViewViewGONE);
            this.garageNoteItemChild1ClipIcon.setVisibility(boundObjectNoteInfoItemsSize0AndroidViewViewVISIBLEAndroidViewViewGONE);
            this.garageNoteItemChild1ClipNumber.setVisibility(boundObjectNoteInfoItemsSize0AndroidViewViewVISIBLEAndroidViewViewGONE);
            this.garageNoteItemChild1Image.setVisibility(boundObjectNoteInfoItemsSize0AndroidViewViewVISIBLEAndroidViewViewGONE);
            this.garageNoteItemChild1RightIcon.setVisibility(boundObjectNoteInfoItemsSize0AndroidViewViewVISIBLEAndroidViewViewGONE);
            this.garageNoteItemChild1Title.setVisibility(boundObjectNoteInfoItemsSize0AndroidViewViewVISIBLEAndroidViewViewGONE);
            this.garageNoteItemChild2.setVisibility(boundObjectNoteInfoItemsSize1AndroidViewViewVISIBLEAndroidViewViewGONE);
            this.garageNoteItemChild2Body.setVisibility(boundObjectNoteInfoItemsSize1AndroidViewViewVISIBLEAndroidViewViewGONE);
            this.garageNoteItemChild2ClipIcon.setVisibility(boundObjectNoteInfoItemsSize1AndroidViewViewVISIBLEAndroidViewViewGONE);
            this.garageNoteItemChild2ClipNumber.setVisibility(boundObjectNoteInfoItemsSize1AndroidViewViewVISIBLEAndroidViewViewGONE);
            this.garageNoteItemChild2Image.setVisibility(boundObjectNoteInfoItemsSize1AndroidViewViewVISIBLEAndroidViewViewGONE);
            this.garageNoteItemChild2RightIcon.setVisibility(boundObjectNoteInfoItemsSize1AndroidViewViewVISIBLEAndroidViewViewGONE);
            this.garageNoteItemChild2Title.setVisibility(boundObjectNoteInfoItemsSize1AndroidViewViewVISIBLEAndroidViewViewGONE);
            this.garageNoteItemChild3.setVisibility(boundObjectNoteInfoItemsSize2AndroidViewViewVISIBLEAndroidViewViewGONE);
            this.garageNoteItemChild3Body.setVisibility(boundObjectNoteInfoItemsSize2AndroidViewViewVISIBLEAndroidViewViewGONE);
            this.garageNoteItemChild3ClipIcon.setVisibility(boundObjectNoteInfoItemsSize2AndroidViewViewVISIBLEAndroidViewViewGONE);
            this.garageNoteItemChild3ClipNumber.setVisibility(boundObjectNoteInfoItemsSize2AndroidViewViewVISIBLEAndroidViewViewGONE);
            this.garageNoteItemChild3Image.setVisibility(boundObjectNoteInfoItemsSize2AndroidViewViewVISIBLEAndroidViewViewGONE);
            this.garageNoteItemChild3RightIcon.setVisibility(boundObjectNoteInfoItemsSize2AndroidViewViewVISIBLEAndroidViewViewGONE);
            this.garageNoteItemChild3Title.setVisibility(boundObjectNoteInfoItemsSize2AndroidViewViewVISIBLEAndroidViewViewGONE);
            // The more TextView and its arrow share one visibility value, GONE only when moreUrl
            // is the empty string.
            this.garageNoteItemMore.setVisibility(IsEmptyJavaLangStringBoundObjectMoreUrlAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.garageNoteItemMoreUrlItemMoreArrow.setVisibility(IsEmptyJavaLangStringBoundObjectMoreUrlAndroidViewViewGONEAndroidViewViewVISIBLE);
            // mboundView2 takes the opposite visibility to row 1, so exactly one of the two is
            // shown.
            this.mboundView2.setVisibility(boundObjectNoteInfoItemsSize0AndroidViewViewGONEAndroidViewViewVISIBLE);
            ExtImageView.setImageUrl(this.garageNoteItemChild1Image, boundObjectNoteInfoItemsGet0ContentImageUrl);
            ExtImageView.setImageUrl(this.garageNoteItemChild2Image, boundObjectNoteInfoItemsGet1ContentImageUrl);
            ExtImageView.setImageUrl(this.garageNoteItemChild3Image, boundObjectNoteInfoItemsGet2ContentImageUrl);
            TextViewBindingAdapter.setText(this.garageNoteItemChild1Body, boundObjectNoteInfoItemsGet0Summary);
            TextViewBindingAdapter.setText(this.garageNoteItemChild1ClipNumber, boundObjectNoteInfoItemsGet0ClipCount);
            TextViewBindingAdapter.setText(this.garageNoteItemChild1Title, boundObjectNoteInfoItemsGet0Title);
            TextViewBindingAdapter.setText(this.garageNoteItemChild2Body, boundObjectNoteInfoItemsGet1Summary);
            TextViewBindingAdapter.setText(this.garageNoteItemChild2ClipNumber, boundObjectNoteInfoItemsGet1ClipCount);
            TextViewBindingAdapter.setText(this.garageNoteItemChild2Title, boundObjectNoteInfoItemsGet1Title);
            TextViewBindingAdapter.setText(this.garageNoteItemChild3Body, boundObjectNoteInfoItemsGet2Summary);
            TextViewBindingAdapter.setText(this.garageNoteItemChild3ClipNumber, boundObjectNoteInfoItemsGet2ClipCount);
            TextViewBindingAdapter.setText(this.garageNoteItemChild3Title, boundObjectNoteInfoItemsGet2Title);
        }
        // The post button depends only on isMyGarage (bit 0x1) or a full invalidate (bit 0x4).
        if ((dirtyFlags & 0x5L) != 0) {

            this.garageNoteItemPostButton.setVisibility(isMyGarageGetAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
