/*
 * Binds one ranking list row to a RankingItem: it reads fourteen ObservableField values and a
 * showBorder flag from the bound object and its item, pushes them into the row's text views, image
 * views and root layout, and sends taps on the root to the item's onClickItem. Changes arrive as
 * bits in mDirtyFlags: setBoundObject sets 0x4000, invalidateAll sets 0x8000, and each field's
 * change handler sets its own bit from 0x1 to 0x2000. executeBindings takes and clears those bits,
 * re-reads only the values whose masks overlap them, moves its listeners onto the fields it read,
 * and then writes only the affected views. The constructor has to store every view and the click
 * callback before invalidateAll schedules the first full pass.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.garlalio.minkara.minkara.R;

/**
 * Also acts as the listener for its own click callback: the OnClickListener built with id 1 calls
 * back into _internalCallbackOnClick on this instance.
 */
public class CarModelTopRankingListItemViewBindingImpl extends CarModelTopRankingListItemViewBinding implements jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings receives null for them and this binding has no child
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the two thumbnail views slots 14 and 15 of the bindings array by view id; slots 0
        // to 13 are filled from the tagged views of the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_thumbnail_image, 14);
        sViewsWithIds.put(R.id.second_thumbnail_image, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Visible only while boundObject.showBorder is true; GONE otherwise, including when no object
     * is bound.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Title text; it also takes titleMinLines and titleMaxLines, is GONE when the title is an
     * empty string, and its color follows loginUserFlg.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    /**
     * Body text; it also takes bodyMinLines and bodyMaxLines, is GONE when the body is an empty
     * string, and its color follows loginUserFlg.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    /**
     * Gets no content from this binding; it shares the userName visibility, so it appears and
     * disappears together with mboundView13.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    /**
     * Shows userName; it is GONE when userName is an empty string.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    /**
     * Shows rank; it is the one text view here whose color is never set by loginUserFlg.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    /**
     * Shows pv, with a color that follows loginUserFlg.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    /**
     * Only its text color is bound; its text is never written here.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    /**
     * Shows lastRank, with a color that follows loginUserFlg.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    /**
     * Only its text color is bound; its text is never written here.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    /**
     * Shows subTitle; it is GONE when subTitle is an empty string.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Public entry point: mapBindings walks the inflated root and fills a 16-slot array, indexes 0
     * to 15, from view tags and the id table, and the private constructor then casts each slot.
     */
    public CarModelTopRankingListItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CarModelTopRankingListItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed up is the number of observable slots, matching localFieldId 0 to 13 in
        // onFieldChange and updateRegistration. Slots 14 and 15 become the thumbnail fields, and
        // slots 2 and 8 the rank icon and status icon fields of the superclass.
        super(bindingComponent, root, 14
            , (jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings matched on, once the view is kept in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        // The two icon views held by the superclass get the same tag clearing; the thumbnails in
        // slots 14 and 15 were found by id and are left alone.
        this.rankingRankIconImage.setTag(null);
        this.rankingStatusIconImage.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback18 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 1);
        // Runs after every view field and mCallback18 are set. It replaces the all-ones starting
        // value of mDirtyFlags with 0x8000, and every write mask in executeBindings includes that
        // bit, so the first pass writes every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 15 alone is enough, because each read and write
                // mask in executeBindings contains it, and 0x8000 is also the only mask that
                // attaches the click listener.
                mDirtyFlags = 0x8000L;
        }
        // Only schedules executeBindings; no view is changed here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a new bound object or a full invalidation,
            // means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this binding accepts and the same id setBoundObject reports
        // through notifyPropertyChanged. Any other id returns false and changes nothing; a value
        // of another type fails the cast.
        if (2 == variableId) {
            setBoundObject((jp.co.garlalio.minkara.minkarakt.view.carModel.CarModelTopRecyclerViewAdapterItem.RankingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.carModel.CarModelTopRecyclerViewAdapterItem.RankingItem BoundObject) {
        // The reference is written outside the lock; only the dirty bit is guarded.
        this.mBoundObject = BoundObject;
        synchronized(this) {
            // Bit 14 is part of every item mask (0xc0xx, 0xd000, 0xe000), so a new object, or
            // null, re-reads all fields and moves each listener onto the new item's observables.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(2);
        // The click listener is not attached again here; _internalCallbackOnClick reads
        // mBoundObject at the moment of the click instead.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and slot n
        // sets dirty bit 1 << n. Example: a change in slot 6 (pv) sets 0x40, which only the pv
        // read and write blocks check. An unknown slot returns false, meaning no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBoundObjectItemRank((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBoundObjectItemUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBoundObjectItemBodyMaxLines((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeBoundObjectItemSubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeBoundObjectItemRankIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeBoundObjectItemBodyMinLines((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeBoundObjectItemPv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeBoundObjectItemLastRank((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeBoundObjectItemTitleMinLines((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeBoundObjectItemLoginUserFlg((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeBoundObjectItemTitleMaxLines((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeBoundObjectItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeBoundObjectItemRankStatusIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeBoundObjectItemBody((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows one pattern and differs only in the bit it sets, matching the
     * flag list at the end of the class.
     */
    private boolean onChangeBoundObjectItemRank(androidx.databinding.ObservableField<java.lang.String> BoundObjectItemRank, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its whole value changes; returning
        // true tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectItemUserName(androidx.databinding.ObservableField<java.lang.String> BoundObjectItemUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectItemBodyMaxLines(androidx.databinding.ObservableField<java.lang.Integer> BoundObjectItemBodyMaxLines, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectItemSubTitle(androidx.databinding.ObservableField<java.lang.String> BoundObjectItemSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectItemRankIcon(androidx.databinding.ObservableField<java.lang.Integer> BoundObjectItemRankIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectItemBodyMinLines(androidx.databinding.ObservableField<java.lang.Integer> BoundObjectItemBodyMinLines, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectItemPv(androidx.databinding.ObservableField<java.lang.String> BoundObjectItemPv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectItemLastRank(androidx.databinding.ObservableField<java.lang.String> BoundObjectItemLastRank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectItemTitleMinLines(androidx.databinding.ObservableField<java.lang.Integer> BoundObjectItemTitleMinLines, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the root background and eight text colors at once.
     */
    private boolean onChangeBoundObjectItemLoginUserFlg(androidx.databinding.ObservableField<java.lang.Boolean> BoundObjectItemLoginUserFlg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectItemTitleMaxLines(androidx.databinding.ObservableField<java.lang.Integer> BoundObjectItemTitleMaxLines, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectItemTitle(androidx.databinding.ObservableField<java.lang.String> BoundObjectItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectItemRankStatusIcon(androidx.databinding.ObservableField<java.lang.Integer> BoundObjectItemRankStatusIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectItemBody(androidx.databinding.ObservableField<java.lang.String> BoundObjectItemBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pass that requestRebind scheduled: first every needed value is read into locals,
     * then the views are written, both under the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the bits under the lock before reading; a field that changes while views
        // are being written sets its bit in mDirtyFlags again and triggers another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.garlalio.minkara.minkarakt.view.carModel.CarModelTopRecyclerViewAdapterItem.RankingItem boundObject = mBoundObject;
        // Each local starts at null, 0 or false; when a read block is skipped the default is also
        // never written, since each write block uses the same mask as its read block.
        jp.co.garlalio.minkara.minkarakt.model.dataModel.carModel.CarModelTopSectionItemInfo item = null;
        java.lang.String itemTitle = null;
        int itemTitleMinLines = 0;
        java.lang.String itemBody = null;
        int itemBodyVisibility = 0;
        int itemShowBorderViewVisibility = 0;
        int itemTitleMaxLines = 0;
        int itemTitleVisibility = 0;
        java.lang.String itemSubTitle = null;
        java.lang.String itemRank = null;
        int itemBodyMaxLines = 0;
        int itemRankIcon = 0;
        int mboundView0BackgroundColor = 0;
        int mboundView4TextColor = 0;
        int itemBodyMinLines = 0;
        int mboundView5TextColor = 0;
        int mboundView7TextColor = 0;
        int mboundView9TextColor = 0;
        int mboundView10TextColor = 0;
        int itemUserNameVisibility = 0;
        java.lang.String itemUserName = null;
        int itemRankStatusIcon = 0;
        java.lang.String itemLastRank = null;
        java.lang.String itemPv = null;
        int mboundView13TextColor = 0;
        int mboundView6TextColor = 0;
        int mboundView11TextColor = 0;
        int itemSubTitleVisibility = 0;

        // Bits 0 to 15 cover every input; if none are set, all reads are skipped and every write
        // check below fails as well.
        if ((dirtyFlags & 0xffffL) != 0) {

            // A null bound object leaves item null, so every field below reads as null, 0 or
            // false.
            if (boundObject != null) {
                // read boundObject.item
                item = boundObject.getItem();
            }

            // 0xc001 is bit 0 (rank) plus bits 14 and 15, so a new bound object or a full
            // invalidation reruns this block as well as a rank change.
            if ((dirtyFlags & 0xc001L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> itemRankField = null;
                if (item != null) {
                    // read boundObject.item.rank
                    itemRankField = item.getRank();
                }
                // Moves listener slot 0 onto the current rank field; with no item the argument is
                // null and the old registration is dropped, so a previous item's field can no
                // longer mark this row dirty.
                updateRegistration(0, itemRankField);
                if (itemRankField != null) {
                    itemRank = itemRankField.get();
                }
            }

            if ((dirtyFlags & 0xc002L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> itemUserNameField = null;
                if (item != null) {
                    // read boundObject.item.userName
                    itemUserNameField = item.getUserName();
                }
                // Slot 1 and bit 0x2 belong to userName; the same read, register and get steps
                // repeat for every field below with its own slot.
                updateRegistration(1, itemUserNameField);
                if (itemUserNameField != null) {
                    itemUserName = itemUserNameField.get();
                }

                // read boundObject.item.userName.isEmpty()
                boolean itemUserNameIsEmpty = false;
                // A null userName counts as not empty, so the name views stay VISIBLE with null
                // text; only an empty string hides them.
                if (itemUserName != null) {
                    itemUserNameIsEmpty = itemUserName.isEmpty();
                }
                // These bits lie above 0xffff and outside every write mask below, so they do not
                // change which views are written.
                if((dirtyFlags & 0xc002L) != 0) {
                    if(itemUserNameIsEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                // read boundObject.item.userName.isEmpty() ? View.GONE : View.VISIBLE
                itemUserNameVisibility = ((itemUserNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0xc004L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> itemBodyMaxLinesField = null;
                if (item != null) {
                    // read boundObject.item.bodyMaxLines
                    itemBodyMaxLinesField = item.getBodyMaxLines();
                }
                updateRegistration(2, itemBodyMaxLinesField);
                // safeUnbox turns a missing field or a null Integer into 0, so setMaxLines
                // receives 0 in that case.
                itemBodyMaxLines = androidx.databinding.ViewDataBinding.safeUnbox(itemBodyMaxLinesField != null ? itemBodyMaxLinesField.get() : null);
            }

            if ((dirtyFlags & 0xc008L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> itemSubTitleField = null;
                if (item != null) {
                    // read boundObject.item.subTitle
                    itemSubTitleField = item.getSubTitle();
                }
                updateRegistration(3, itemSubTitleField);
                if (itemSubTitleField != null) {
                    itemSubTitle = itemSubTitleField.get();
                }

                // read boundObject.item.subTitle.isEmpty()
                boolean itemSubTitleIsEmpty = false;
                // As with userName, a null subTitle leaves mboundView9 VISIBLE; only an empty
                // string sets GONE.
                if (itemSubTitle != null) {
                    itemSubTitleIsEmpty = itemSubTitle.isEmpty();
                }
                if((dirtyFlags & 0xc008L) != 0) {
                    if(itemSubTitleIsEmpty) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }

                // read boundObject.item.subTitle.isEmpty() ? View.GONE : View.VISIBLE
                itemSubTitleVisibility = ((itemSubTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0xc010L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> itemRankIconField = null;
                if (item != null) {
                    // read boundObject.item.rankIcon
                    itemRankIconField = item.getRankIcon();
                }
                updateRegistration(4, itemRankIconField);
                // A missing field gives 0, which is passed unchanged to
                // ExtImageView.setImageResource for the rank icon.
                itemRankIcon = androidx.databinding.ViewDataBinding.safeUnbox(itemRankIconField != null ? itemRankIconField.get() : null);
            }

            if ((dirtyFlags & 0xc020L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> itemBodyMinLinesField = null;
                if (item != null) {
                    // read boundObject.item.bodyMinLines
                    itemBodyMinLinesField = item.getBodyMinLines();
                }
                updateRegistration(5, itemBodyMinLinesField);
                // A missing bodyMinLines field gives 0 for setMinLines.
                itemBodyMinLines = androidx.databinding.ViewDataBinding.safeUnbox(itemBodyMinLinesField != null ? itemBodyMinLinesField.get() : null);
            }

            if ((dirtyFlags & 0xc040L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> itemPvField = null;
                if (item != null) {
                    // read boundObject.item.pv
                    itemPvField = item.getPv();
                }
                updateRegistration(6, itemPvField);
                if (itemPvField != null) {
                    itemPv = itemPvField.get();
                }
            }

            if ((dirtyFlags & 0xc080L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> itemLastRankField = null;
                if (item != null) {
                    // read boundObject.item.lastRank
                    itemLastRankField = item.getLastRank();
                }
                updateRegistration(7, itemLastRankField);
                if (itemLastRankField != null) {
                    itemLastRank = itemLastRankField.get();
                }
            }

            if ((dirtyFlags & 0xc100L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> itemTitleMinLinesField = null;
                if (item != null) {
                    // read boundObject.item.titleMinLines
                    itemTitleMinLinesField = item.getTitleMinLines();
                }
                updateRegistration(8, itemTitleMinLinesField);
                // A missing titleMinLines field gives 0 for setMinLines.
                itemTitleMinLines = androidx.databinding.ViewDataBinding.safeUnbox(itemTitleMinLinesField != null ? itemTitleMinLinesField.get() : null);
            }

            if ((dirtyFlags & 0xc200L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> itemLoginUserFlg = null;
                if (item != null) {
                    // read boundObject.item.loginUserFlg
                    itemLoginUserFlg = item.getLoginUserFlg();
                }
                // Slot 9 holds the only Boolean field; safeUnbox makes a missing field or a null
                // value count as false.
                updateRegistration(9, itemLoginUserFlg);

                // read safeUnbox(boundObject.item.loginUserFlg)
                boolean itemLoginUserFlgValue = androidx.databinding.ViewDataBinding.safeUnbox(itemLoginUserFlg != null ? itemLoginUserFlg.get() : null);
                // Worked case: loginUserFlg true gives the root corporate_color and all eight text
                // views white. False, or no value, gives a white root, the title in
                // corporate_color, the body in black, and the rest in text_light_gray or
                // text_light_light_gray.
                if((dirtyFlags & 0xc200L) != 0) {
                    if(itemLoginUserFlgValue) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x20000000000L;
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                }

                // read (boundObject.item.loginUserFlg) ? (@color/white) : (@color/text_light_gray)
                mboundView4TextColor = ((itemLoginUserFlgValue) ? (getColorFromResource(mboundView4, R.color.white)) : (getColorFromResource(mboundView4, R.color.text_light_gray)));

                // read (boundObject.item.loginUserFlg) ? (@color/white) : (@color/text_light_gray)
                mboundView5TextColor = ((itemLoginUserFlgValue) ? (getColorFromResource(mboundView5, R.color.white)) : (getColorFromResource(mboundView5, R.color.text_light_gray)));

                // read (boundObject.item.loginUserFlg) ? (@color/corporate_color) : (@color/white)
                mboundView0BackgroundColor = ((itemLoginUserFlgValue) ? (getColorFromResource(mboundView0, R.color.corporate_color)) : (getColorFromResource(mboundView0, R.color.white)));

                // read (boundObject.item.loginUserFlg) ? (@color/white) : (@color/text_light_light_gray)
                mboundView7TextColor = ((itemLoginUserFlgValue) ? (getColorFromResource(mboundView7, R.color.white)) : (getColorFromResource(mboundView7, R.color.text_light_light_gray)));

                // read (boundObject.item.loginUserFlg) ? (@color/white) : (@color/corporate_color)
                mboundView10TextColor = ((itemLoginUserFlgValue) ? (getColorFromResource(mboundView10, R.color.white)) : (getColorFromResource(mboundView10, R.color.corporate_color)));

                // read (boundObject.item.loginUserFlg) ? (@color/white) : (@color/text_light_gray)
                mboundView13TextColor = ((itemLoginUserFlgValue) ? (getColorFromResource(mboundView13, R.color.white)) : (getColorFromResource(mboundView13, R.color.text_light_gray)));

                // read (boundObject.item.loginUserFlg) ? (@color/white) : (@color/text_light_light_gray)
                mboundView6TextColor = ((itemLoginUserFlgValue) ? (getColorFromResource(mboundView6, R.color.white)) : (getColorFromResource(mboundView6, R.color.text_light_light_gray)));

                // read (boundObject.item.loginUserFlg) ? (@color/white) : (@color/black)
                mboundView11TextColor = ((itemLoginUserFlgValue) ? (getColorFromResource(mboundView11, R.color.white)) : (getColorFromResource(mboundView11, R.color.black)));

                // read (boundObject.item.loginUserFlg) ? (@color/white) : (@color/text_light_gray)
                mboundView9TextColor = ((itemLoginUserFlgValue) ? (getColorFromResource(mboundView9, R.color.white)) : (getColorFromResource(mboundView9, R.color.text_light_gray)));
            }

            if ((dirtyFlags & 0xc400L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> itemTitleMaxLinesField = null;
                if (item != null) {
                    // read boundObject.item.titleMaxLines
                    itemTitleMaxLinesField = item.getTitleMaxLines();
                }
                // Slot 10 and bit 0x400 belong to titleMaxLines; a missing field gives 0.
                updateRegistration(10, itemTitleMaxLinesField);
                itemTitleMaxLines = androidx.databinding.ViewDataBinding.safeUnbox(itemTitleMaxLinesField != null ? itemTitleMaxLinesField.get() : null);
            }

            if ((dirtyFlags & 0xc800L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> itemTitleField = null;
                if (item != null) {
                    // read boundObject.item.title
                    itemTitleField = item.getTitle();
                }
                updateRegistration(11, itemTitleField);
                if (itemTitleField != null) {
                    itemTitle = itemTitleField.get();
                }

                // read boundObject.item.title.isEmpty()
                boolean itemTitleIsEmpty = false;
                // A null title stays VISIBLE; only an empty string hides mboundView10.
                if (itemTitle != null) {
                    itemTitleIsEmpty = itemTitle.isEmpty();
                }
                if((dirtyFlags & 0xc800L) != 0) {
                    if(itemTitleIsEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // read boundObject.item.title.isEmpty() ? View.GONE : View.VISIBLE
                itemTitleVisibility = ((itemTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Bit 12 shares a hex digit with bits 14 and 15, giving 0xd000; body's mask 0xe000 is
            // formed the same way from bit 13.
            if ((dirtyFlags & 0xd000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> itemRankStatusIconField = null;
                if (item != null) {
                    // read boundObject.item.rankStatusIcon
                    itemRankStatusIconField = item.getRankStatusIcon();
                }
                updateRegistration(12, itemRankStatusIconField);
                // A missing field gives 0, which is passed as the status icon.
                itemRankStatusIcon = androidx.databinding.ViewDataBinding.safeUnbox(itemRankStatusIconField != null ? itemRankStatusIconField.get() : null);
            }

            if ((dirtyFlags & 0xe000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> itemBodyField = null;
                if (item != null) {
                    // read boundObject.item.body
                    itemBodyField = item.getBody();
                }
                updateRegistration(13, itemBodyField);
                if (itemBodyField != null) {
                    itemBody = itemBodyField.get();
                }

                // read boundObject.item.body.isEmpty()
                boolean itemBodyIsEmpty = false;
                // A null body stays VISIBLE; only an empty string hides mboundView11.
                if (itemBody != null) {
                    itemBodyIsEmpty = itemBody.isEmpty();
                }
                if((dirtyFlags & 0xe000L) != 0) {
                    if(itemBodyIsEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                // read boundObject.item.body.isEmpty() ? View.GONE : View.VISIBLE
                itemBodyVisibility = ((itemBodyIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // showBorder is read as a plain boolean with no listener, so it is seen only when the
            // bound object is replaced or everything is invalidated; changing it on the same
            // object does not update mboundView1.
            if ((dirtyFlags & 0xc000L) != 0) {
                boolean boundObjectShowBorder = false;
                if (boundObject != null) {
                    // read boundObject.showBorder
                    boundObjectShowBorder = boundObject.isShowBorder();
                }
                if((dirtyFlags & 0xc000L) != 0) {
                    if(boundObjectShowBorder) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }

                // read boundObject.showBorder ? View.VISIBLE : View.GONE
                itemShowBorderViewVisibility = ((boundObjectShowBorder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The root background and the eight text colors are always written together, so each one
        // matches the same loginUserFlg value.
        if ((dirtyFlags & 0xc200L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView0BackgroundColor));
            this.mboundView10.setTextColor(mboundView10TextColor);
            this.mboundView11.setTextColor(mboundView11TextColor);
            this.mboundView13.setTextColor(mboundView13TextColor);
            this.mboundView4.setTextColor(mboundView4TextColor);
            this.mboundView5.setTextColor(mboundView5TextColor);
            this.mboundView6.setTextColor(mboundView6TextColor);
            this.mboundView7.setTextColor(mboundView7TextColor);
            this.mboundView9.setTextColor(mboundView9TextColor);
        }
        // Only a full invalidation attaches the listener; a new bound object does not need it,
        // because the callback looks up the object on each click.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.mboundView0.setOnClickListener(mCallback18);
        }
        // With no bound object, showBorder reads false and the view is GONE.
        if ((dirtyFlags & 0xc000L) != 0) {
            this.mboundView1.setVisibility(itemShowBorderViewVisibility);
        }
        // maxLines and minLines come from separate fields and separate bits, so either one can
        // change without the other being written.
        if ((dirtyFlags & 0xc400L) != 0) {
            this.mboundView10.setMaxLines(itemTitleMaxLines);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            this.mboundView10.setMinLines(itemTitleMinLines);
        }
        // Text and visibility are written from the same read, so the title never shows stale text
        // while its visibility changes.
        if ((dirtyFlags & 0xc800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemTitle);
            this.mboundView10.setVisibility(itemTitleVisibility);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            this.mboundView11.setMaxLines(itemBodyMaxLines);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            this.mboundView11.setMinLines(itemBodyMinLines);
        }
        // Body text and visibility share bit 0x2000, so they are written together.
        if ((dirtyFlags & 0xe000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemBody);
            this.mboundView11.setVisibility(itemBodyVisibility);
        }
        // mboundView12 and mboundView13 take one shared visibility value, so both are hidden
        // together when userName is an empty string.
        if ((dirtyFlags & 0xc002L) != 0) {
            this.mboundView12.setVisibility(itemUserNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, itemUserName);
            this.mboundView13.setVisibility(itemUserNameVisibility);
        }
        // Rank has no visibility rule; an empty or null rank leaves an empty but visible text
        // view.
        if ((dirtyFlags & 0xc001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemRank);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemPv);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemLastRank);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemSubTitle);
            this.mboundView9.setVisibility(itemSubTitleVisibility);
        }
        // The rank icon and the status icon are written under separate masks, so a change to one
        // does not rewrite the other.
        if ((dirtyFlags & 0xc010L) != 0) {
            jp.co.garlalio.minkara.minkarakt.extension.ExtImageView.setImageResource(this.rankingRankIconImage, itemRankIcon);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            jp.co.garlalio.minkara.minkarakt.extension.ExtImageView.setImageResource(this.rankingStatusIconImage, itemRankStatusIcon);
        }
    }

    /**
     * sourceId is not checked; mCallback18, created with id 1, is the only click callback this
     * binding creates.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // boundObject
        jp.co.garlalio.minkara.minkarakt.view.carModel.CarModelTopRecyclerViewAdapterItem.RankingItem boundObject = mBoundObject;
        // boundObject.item != null
        boolean boundObjectItemJavaLangObjectNull = false;
        // boundObject != null
        boolean boundObjectJavaLangObjectNull = false;
        // boundObject.item
        jp.co.garlalio.minkara.minkarakt.model.dataModel.carModel.CarModelTopSectionItemInfo item = null;

        boundObjectJavaLangObjectNull = (boundObject) != (null);
        // A click with no bound object, or with a null item, does nothing.
        if (boundObjectJavaLangObjectNull) {

            // The item is read at click time, so the click goes to the item currently bound and
            // not to the one seen at the last rebind.
            item = boundObject.getItem();

            boundObjectItemJavaLangObjectNull = (item) != (null);
            if (boundObjectItemJavaLangObjectNull) {

                // Handling the click is left entirely to the item; this binding changes no view
                // and sets no dirty bit in response.
                item.onClickItem();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): boundObject.item.rank
        flag 1 (0x2L): boundObject.item.userName
        flag 2 (0x4L): boundObject.item.bodyMaxLines
        flag 3 (0x8L): boundObject.item.subTitle
        flag 4 (0x10L): boundObject.item.rankIcon
        flag 5 (0x20L): boundObject.item.bodyMinLines
        flag 6 (0x40L): boundObject.item.pv
        flag 7 (0x80L): boundObject.item.lastRank
        flag 8 (0x100L): boundObject.item.titleMinLines
        flag 9 (0x200L): boundObject.item.loginUserFlg
        flag 10 (0x400L): boundObject.item.titleMaxLines
        flag 11 (0x800L): boundObject.item.title
        flag 12 (0x1000L): boundObject.item.rankStatusIcon
        flag 13 (0x2000L): boundObject.item.body
        flag 14 (0x4000L): boundObject
        flag 15 (0x8000L): null
        flag 16 (0x10000L): boundObject.item.title.isEmpty() ? View.GONE : View.VISIBLE
        flag 17 (0x20000L): boundObject.item.title.isEmpty() ? View.GONE : View.VISIBLE
        flag 18 (0x40000L): boundObject.item.userName.isEmpty() ? View.GONE : View.VISIBLE
        flag 19 (0x80000L): boundObject.item.userName.isEmpty() ? View.GONE : View.VISIBLE
        flag 20 (0x100000L): boundObject.item.body.isEmpty() ? View.GONE : View.VISIBLE
        flag 21 (0x200000L): boundObject.item.body.isEmpty() ? View.GONE : View.VISIBLE
        flag 22 (0x400000L): boundObject.item.loginUserFlg colors
        flag 23 (0x800000L): boundObject.item.loginUserFlg colors
        flag 24 (0x1000000L): boundObject.item.loginUserFlg colors
        flag 25 (0x2000000L): boundObject.item.loginUserFlg colors
        flag 26 (0x4000000L): boundObject.item.loginUserFlg colors
        flag 27 (0x8000000L): boundObject.item.loginUserFlg colors
        flag 28 (0x10000000L): boundObject.showBorder ? View.VISIBLE : View.GONE
        flag 29 (0x20000000L): boundObject.showBorder ? View.VISIBLE : View.GONE
        flag 30 (0x40000000L): boundObject.item.loginUserFlg colors
        flag 31 (0x80000000L): boundObject.item.loginUserFlg colors
        flag 32 (0x100000000L): boundObject.item.subTitle.isEmpty() ? View.GONE : View.VISIBLE
        flag 33 (0x200000000L): boundObject.item.subTitle.isEmpty() ? View.GONE : View.VISIBLE
        flag 34 (0x400000000L): boundObject.item.loginUserFlg colors
        flag 35 (0x800000000L): boundObject.item.loginUserFlg colors
        flag 36 (0x1000000000L): boundObject.item.loginUserFlg colors
        flag 37 (0x2000000000L): boundObject.item.loginUserFlg colors
        flag 38 (0x4000000000L): boundObject.item.loginUserFlg colors
        flag 39 (0x8000000000L): boundObject.item.loginUserFlg colors
        flag 40 (0x10000000000L): boundObject.item.loginUserFlg colors
        flag 41 (0x20000000000L): boundObject.item.loginUserFlg colors
        flag 42 (0x40000000000L): boundObject.item.loginUserFlg colors
        flag 43 (0x80000000000L): boundObject.item.loginUserFlg colors
    flag mapping end*/
}
