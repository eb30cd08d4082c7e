/*
 * Binds a NoteDetailTitleAreaCellData to the note detail title area: the title, model name, post
 * date, user name and profile image, the like and clip counts, the plus logo, and a follow button
 * whose icon tracks the cell data's observable followStatus. Setting the cell data, or a change in
 * followStatus, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and writes only the views the bits cover. Taps on the profile
 * image and on the user name block come back through _internalCallbackOnClick, which forwards them
 * to the current cell data.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener;
import jp.co.garlalio.minkara.minkarakt.extension.ExtImageView;
import jp.co.garlalio.minkara.minkarakt.extension.ExtIntKt;
import jp.co.garlalio.minkara.minkarakt.view.SelectableTextView;
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailTitleAreaCellData;

public class NoteDetailTitleAreaBindingImpl extends NoteDetailTitleAreaBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound value get slots 15 to 18 of the array that
        // mapBindings fills; slots 0 to 14 hold the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.note_detail_profile_area, 15);
        sViewsWithIds.put(R.id.note_detail_clip_btn, 16);
        sViewsWithIds.put(R.id.note_detail_like_btn, 17);
        sViewsWithIds.put(R.id.like_count_icon_arrow, 18);
    }
    // views
    @NonNull
    private final ImageView mboundView1;
    /**
     * The LinearLayout that receives callback id 2, which leads to onClickUserName; no value is
     * bound to it.
     */
    @NonNull
    private final LinearLayout mboundView2;
    // listeners
    private final OnClickListener mCallback7;
    /**
     * mCallback7 carries id 1 and goes on the profile image, and mCallback6 carries id 2 and goes
     * on the user name block; _internalCallbackOnClick switches on that id, not on the field name.
     */
    private final OnClickListener mCallback6;

    public NoteDetailTitleAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 is the total slot count, made of bound views 0 to 14 plus the id-only views 15 to
        // 18; the filled array is passed on to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private NoteDetailTitleAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingFields) {
        // The 1 is the number of observed local fields, which matches the single followStatus
        // registration at slot 0 in executeBindings.
        super(bindingComponent, root, 1
            , (ImageView) bindingFields[5]
            , (FrameLayout) bindingFields[9]
            , (ConstraintLayout) bindingFields[13]
            , (ImageView) bindingFields[18]
            , (FrameLayout) bindingFields[11]
            , (TextView) bindingFields[14]
            , (FloatingActionButton) bindingFields[16]
            , (TextView) bindingFields[10]
            , (FloatingActionButton) bindingFields[17]
            , (TextView) bindingFields[12]
            , (TextView) bindingFields[7]
            , (TextView) bindingFields[6]
            , (LinearLayout) bindingFields[15]
            , (SelectableTextView) bindingFields[8]
            , (RelativeLayout) bindingFields[0]
            , (ImageView) bindingFields[4]
            , (TextView) bindingFields[3]
            );
        // Each bound view has its tag cleared once it has been taken out of the array.
        this.btnFollow.setTag(null);
        this.clipCount.setTag(null);
        this.likeCount.setTag(null);
        this.likeCountPrev.setTag(null);
        this.likeCountTextView.setTag(null);
        this.mboundView1 = (ImageView) bindingFields[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindingFields[2];
        this.mboundView2.setTag(null);
        this.noteDetailClipCountPoptip.setTag(null);
        this.noteDetailLikeCountPoptip.setTag(null);
        this.noteDetailModelName.setTag(null);
        this.noteDetailPostDate.setTag(null);
        this.noteDetailTitle.setTag(null);
        this.noteDetailTitleArea.setTag(null);
        this.partsDetailPlusLogo.setTag(null);
        this.partsDetailUserName.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 2);
        // Marks everything dirty with 0x4, so the first pass writes every view and attaches the
        // click listeners even before any cell data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for a full rebind; it replaces the flags instead of ORing them in,
                // because a full pass already covers every other bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id that setCellData also reports through notifyPropertyChanged; any other id
        // returns false and stores nothing.
        if (7 == variableId) {
            setCellData((NoteDetailTitleAreaCellData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCellData(@Nullable NoteDetailTitleAreaCellData CellData) {
        // The reference is stored before the flag is raised, so the rebind that follows reads the
        // new value; 0x2 selects every view derived from the cell data in executeBindings.
        this.mCellData = CellData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the followStatus field registered in executeBindings; no other local
        // field exists, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCellDataFollowStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCellDataFollowStatus(ObservableField<Integer> CellDataFollowStatus, int fieldId) {
        // Only fieldId 0, a whole-value change, marks 0x1; when this returns true the base class
        // requests a rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change that arrives
            // while the views are being updated sets fresh bits and causes another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NoteDetailTitleAreaCellData cellData = mCellData;
        String cellDataTitle = null;
        String cellDataModelName = null;
        boolean cellDataLinkLikeCountToLikeList = false;
        int cellDataLikeCount = 0;
        ObservableField<Integer> cellDataFollowStatus = null;
        String cellDataLikeCountStr = null;
        String cellDataPostDateStr = null;
        String cellDataProfileImageUrl = null;
        int cellDataFollowStatusGetValue = 0;
        String cellDataClipCountStr = null;
        int cellDataClipCount = 0;
        String cellDataUserName = null;
        boolean cellDataIsOthers = false;
        boolean cellDataLinkLikeCountToLikeListNot = false;
        boolean cellDataIsClipCountZero = false;
        boolean cellDataIsPlus = false;
        int cellDataIsClipCountZeroViewINVISIBLEViewVISIBLE = 0;
        int cellDataIsOthersViewVISIBLEViewGONE = 0;
        int cellDataIsPlusViewVISIBLEViewGONE = 0;
        int likeCountViewVISIBLEViewGONE = 0;
        int likeCountPrevViewVISIBLEViewGONE = 0;

        // Bits 0x1 (followStatus), 0x2 (cell data) and 0x4 (full) drive the pass; the bits from
        // 0x8 up are set only in the local copy. For example, after setCellData alone the copy is
        // 0x2, so the cell-data block runs but the click listeners are not attached again.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // With null cell data every value keeps its default of null text, zero counts and
                // false flags, which makes the follow button, the plus logo and both like-count
                // views GONE and the clip count INVISIBLE, because 0 <= 0.
                if (cellData != null) {
                    // read cellData.title
                    cellDataTitle = cellData.getTitle();
                    // read cellData.isOthers
                    cellDataIsOthers = cellData.isOthers();
                    // read cellData.likeCount
                    cellDataLikeCount = cellData.getLikeCount();
                    // read cellData.postDateStr
                    cellDataPostDateStr = cellData.getPostDateStr();
                    // read cellData.clipCount
                    cellDataClipCount = cellData.getClipCount();
                    // read cellData.userName
                    cellDataUserName = cellData.getUserName();
                    // read cellData.isPlus
                    cellDataIsPlus = cellData.isPlus();
                    // read cellData.profileImageUrl
                    cellDataProfileImageUrl = cellData.getProfileImageUrl();
                    // read cellData.modelNameText
                    cellDataModelName = cellData.getModelNameText();
                    // read cellData.linkLikeCountToLikeList
                    cellDataLinkLikeCountToLikeList = cellData.getLinkLikeCountToLikeList();
                }

                // Each condition sets one bit of a pair that records which side was taken:
                // isOthers sets 0x4000 or 0x2000, isPlus 0x10 or 0x8, and linkLikeCountToLikeList
                // 0x10000 or 0x8000.
                if ((dirtyFlags & 0x6L) != 0) {
                    if(cellDataIsOthers) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(cellDataIsPlus) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(cellDataLinkLikeCountToLikeList) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                        // read cellData.isOthers ? View.VISIBLE : View.GONE
                        cellDataIsOthersViewVISIBLEViewGONE = ((cellDataIsOthers) ? (View.VISIBLE) : (View.GONE));
                        // Both counts are formatted through ExtIntKt.killoString, and the one like
                        // string feeds two views.
                        cellDataLikeCountStr = ExtIntKt.killoString(cellDataLikeCount);
                        cellDataClipCountStr = ExtIntKt.killoString(cellDataClipCount);
                        // read cellData.clipCount <= 0
                        cellDataIsClipCountZero = (cellDataClipCount <= 0);
                        // read cellData.isPlus ? View.VISIBLE : View.GONE
                        cellDataIsPlusViewVISIBLEViewGONE = ((cellDataIsPlus) ? (View.VISIBLE) : (View.GONE));
                        // read !cellData.linkLikeCountToLikeList
                        cellDataLinkLikeCountToLikeListNot = !cellDataLinkLikeCountToLikeList;

                if ((dirtyFlags & 0x6L) != 0) {
                    if(cellDataIsClipCountZero) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // !linkLikeCountToLikeList sets 0x40 and linkLikeCountToLikeList sets 0x10000, so
                // whenever 0x2 or 0x4 is set exactly one bit of mask 0x10040 is present and
                // likeCount > 0 gets evaluated below.
                if ((dirtyFlags & 0x6L) != 0) {
                    if(cellDataLinkLikeCountToLikeListNot) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                        // read (cellData.clipCount <= 0) ? View.INVISIBLE : View.VISIBLE
                        cellDataIsClipCountZeroViewINVISIBLEViewVISIBLE = ((cellDataIsClipCountZero) ? (View.INVISIBLE) : (View.VISIBLE));
            }

                // followStatus is read on any dirty bit, including a followStatus-only change, so
                // the registration always follows the field the cell data holds now.
                if (cellData != null) {
                    // read cellData.followStatus
                    cellDataFollowStatus = cellData.getFollowStatus();
                }
                // Registers followStatus as local field 0 so that its changes reach onFieldChange,
                // and passing null drops any earlier registration; safeUnbox below turns a null
                // field or a null value into 0.
                updateRegistration(0, cellDataFollowStatus);

            // read cellData.followStatus.get()
            cellDataFollowStatusGetValue = ViewDataBinding.safeUnbox(cellDataFollowStatus != null ? cellDataFollowStatus.get() : null);
        }
        // the like count is only checked when one of the like count views depends on it
        boolean cellDataLikeCountInt0x1Boolean = (dirtyFlags & 0x10040L) != 0 && cellDataLikeCount > 0;

        // At most one like-count view can show: linkLikeCountToLikeList picks which one, and only
        // when likeCount > 0. With link false and likeCount 3, likeCountPrev is VISIBLE and
        // likeCount GONE; with likeCount 0 both are GONE.
        if ((dirtyFlags & 0x6L) != 0) {
                    // read !cellData.linkLikeCountToLikeList ? (cellData.likeCount > 0) : false
                    boolean likeCountPrevShown = cellDataLinkLikeCountToLikeListNot ? cellDataLikeCountInt0x1Boolean : false;
                    // read cellData.linkLikeCountToLikeList ? (cellData.likeCount > 0) : false
                    boolean likeCountShown = cellDataLinkLikeCountToLikeList ? cellDataLikeCountInt0x1Boolean : false;

                if ((dirtyFlags & 0x6L) != 0) {
                    if(likeCountPrevShown) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(likeCountShown) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    likeCountViewVISIBLEViewGONE = ((likeCountShown) ? (View.VISIBLE) : (View.GONE));
                    likeCountPrevViewVISIBLEViewGONE = ((likeCountPrevShown) ? (View.VISIBLE) : (View.GONE));
        }

        // All views that come from the cell data are written together whenever 0x2 or 0x4 is set.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnFollow.setVisibility(cellDataIsOthersViewVISIBLEViewGONE);
            this.clipCount.setVisibility(cellDataIsClipCountZeroViewINVISIBLEViewVISIBLE);
            this.likeCount.setVisibility(likeCountViewVISIBLEViewGONE);
            this.likeCountPrev.setVisibility(likeCountPrevViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.likeCountTextView, cellDataLikeCountStr);
            ExtImageView.setUserImageUrl(this.mboundView1, cellDataProfileImageUrl);
            TextViewBindingAdapter.setText(this.noteDetailClipCountPoptip, cellDataClipCountStr);
            TextViewBindingAdapter.setText(this.noteDetailLikeCountPoptip, cellDataLikeCountStr);
            TextViewBindingAdapter.setText(this.noteDetailModelName, cellDataModelName);
            TextViewBindingAdapter.setText(this.noteDetailPostDate, cellDataPostDateStr);
            TextViewBindingAdapter.setText(this.noteDetailTitle, cellDataTitle);
            this.partsDetailPlusLogo.setVisibility(cellDataIsPlusViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.partsDetailUserName, cellDataUserName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The follow icon is refreshed on any bit, so a followStatus change alone (0x1)
            // updates only this view.
            ExtImageView.srcCompatForFollowIcon(this.btnFollow, cellDataFollowStatusGetValue);
        }
        // Click listeners are attached only on a full rebind, which the constructor triggers once;
        // replacing the cell data leaves them as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback7);
            this.mboundView2.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // cellData
        NoteDetailTitleAreaCellData cellData = mCellData;
        // cellData != null
        boolean cellDataJavaLangObjectNull = (cellData != null);

        // The cell data is read once into a local, so the null check and the call use the same
        // instance, and a tap with no cell data does nothing; sourceId 1 is the profile image and
        // 2 is the user name block.
        switch(sourceId) {
            case 1: {
                if (cellDataJavaLangObjectNull) {
                    // cellData.onClickProfile()
                    cellData.onClickProfile();
                }
                break;
            }
            case 2: {
                if (cellDataJavaLangObjectNull) {
                    // cellData.onClickUserName()
                    cellData.onClickUserName();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
