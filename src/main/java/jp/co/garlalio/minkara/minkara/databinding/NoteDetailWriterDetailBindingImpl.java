/*
 * Binds a NoteDetailWriterDetailCellData to the writer detail card: the introduction text, user
 * name, profile image and plus icon, and a follow button whose icon follows the cell data's
 * observable followStatus. setCellData and changes to followStatus set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes those bits and updates only the views they cover.
 * Taps on the user icon and the user name are routed by callback id to the current cell data, and
 * the FollowResponse variable is only stored.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener;
import jp.co.garlalio.minkara.minkarakt.extension.ExtImageView;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.FollowResponse;
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailWriterDetailCellData;

public class NoteDetailWriterDetailBindingImpl extends NoteDetailWriterDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title is found by id in slot 6 and has no bound value; slots 0 to 5 hold the bound
        // views.
        sViewsWithIds.put(R.id.note_detail_writer_detail_title, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView5;
    // listeners
    private final OnClickListener mCallback7;
    /**
     * mCallback6 (id 1) goes on the user icon and mCallback7 (id 2) on the user name;
     * _internalCallbackOnClick switches on those ids.
     */
    private final OnClickListener mCallback6;

    public NoteDetailWriterDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: bound views 0 to 5 plus the id-only title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NoteDetailWriterDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingFields) {
        // The 1 matches the single observed field, followStatus, which is registered at slot 0.
        super(bindingComponent, root, 1
            , (ImageButton) bindingFields[4]
            , (ImageView) bindingFields[3]
            , (TextView) bindingFields[6]
            , (ImageView) bindingFields[1]
            , (TextView) bindingFields[2]
            );
        this.mboundView0 = (ConstraintLayout) bindingFields[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindingFields[5];
        this.mboundView5.setTag(null);
        this.noteDetailWriterDetailFollowButton.setTag(null);
        this.noteDetailWriterDetailPlusIcon.setTag(null);
        this.noteDetailWriterDetailUserIcon.setTag(null);
        this.noteDetailWriterDetailUserName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 1);
        // A full invalidate (0x8) makes the first pass write every view and attach the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // In this class 0x8 means a full rebind, while in the title area 0x4 does; each
                // class has its own bit layout.
                mDirtyFlags = 0x8L;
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
        // 13 selects the follow response and 7 the cell data; an unknown id returns false and
        // stores nothing.
        if (13 == variableId) {
            setFollowResponse((FollowResponse.Companion) variable);
        }
        else if (7 == variableId) {
            setCellData((NoteDetailWriterDetailCellData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFollowResponse(@Nullable FollowResponse.Companion FollowResponse) {
        // Only stores the reference: it sets no dirty bit, requests no rebind, and executeBindings
        // reads nothing from it.
        this.mFollowResponse = FollowResponse;
    }
    @Override
    public void setCellData(@Nullable NoteDetailWriterDetailCellData CellData) {
        this.mCellData = CellData;
        synchronized(this) {
            // 0x4 marks the cell-data views dirty.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCellDataFollowStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCellDataFollowStatus(ObservableField<Integer> CellDataFollowStatus, int fieldId) {
        // fieldId 0 marks 0x1, and returning true makes the base class request a rebind.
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
            // The flags are taken and cleared under the lock, so a change made during the pass
            // schedules a fresh one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NoteDetailWriterDetailCellData cellData = mCellData;
        String cellDataProfileImageUrl = null;
        String cellDataIntroduction = null;
        String cellDataUserName = null;
        boolean cellDataIsOthers = false;
        ObservableField<Integer> cellDataFollowStatus = null;
        int cellDataFollowStatusGetValue = 0;
        boolean cellDataIsPlus = false;
        int cellDataIsOthersViewVISIBLEViewGONE = 0;
        int cellDataIsPlusViewVISIBLEViewGONE = 0;

        // 0xd covers followStatus (0x1), cell data (0x4) and full (0x8). So a followStatus change
        // alone re-reads only this field and the follow icon and leaves the other views alone. A
        // null cell data or a null value unboxes to 0.
        if ((dirtyFlags & 0xdL) != 0) {

                if (cellData != null) {
                    // read cellData.followStatus
                    cellDataFollowStatus = cellData.getFollowStatus();
                }
                // Registering as local field 0 ties later followStatus changes to onFieldChange;
                // passing null removes the earlier registration.
                updateRegistration(0, cellDataFollowStatus);

                // read cellData.followStatus.get()
                cellDataFollowStatusGetValue = ViewDataBinding.safeUnbox(cellDataFollowStatus != null ? cellDataFollowStatus.get() : null);
        }

        // 0xc means cell data or full; null cell data leaves the text null and makes both the
        // follow button and the plus icon GONE.
        if ((dirtyFlags & 0xcL) != 0) {

                if (cellData != null) {
                    // read cellData.introduction
                    cellDataIntroduction = cellData.getIntroduction();
                    // read cellData.isOthers
                    cellDataIsOthers = cellData.isOthers();
                    // read cellData.isPlus
                    cellDataIsPlus = cellData.isPlus();
                    // read cellData.profileImageUrl
                    cellDataProfileImageUrl = cellData.getProfileImageUrl();
                    // read cellData.userName
                    cellDataUserName = cellData.getUserName();
                }

                // Branch bits: isOthers sets 0x20 or 0x10 and isPlus sets 0x80 or 0x40, and they
                // exist only in the local copy.
                if ((dirtyFlags & 0xcL) != 0) {
                    if(cellDataIsOthers) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if(cellDataIsPlus) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                        // read cellData.isOthers ? View.VISIBLE : View.GONE
                        cellDataIsOthersViewVISIBLEViewGONE = ((cellDataIsOthers) ? (View.VISIBLE) : (View.GONE));
                        // read cellData.isPlus ? View.VISIBLE : View.GONE
                        cellDataIsPlusViewVISIBLEViewGONE = ((cellDataIsPlus) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, cellDataIntroduction);
            // The follow button shows only when isOthers is true, but its icon is still set below
            // while it is GONE.
            this.noteDetailWriterDetailFollowButton.setVisibility(cellDataIsOthersViewVISIBLEViewGONE);
            this.noteDetailWriterDetailPlusIcon.setVisibility(cellDataIsPlusViewVISIBLEViewGONE);
            ExtImageView.setUserImageUrl(this.noteDetailWriterDetailUserIcon, cellDataProfileImageUrl);
            TextViewBindingAdapter.setText(this.noteDetailWriterDetailUserName, cellDataUserName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ExtImageView.srcCompatForFollowIcon(this.noteDetailWriterDetailFollowButton, cellDataFollowStatusGetValue);
        }
        // Listeners are attached only on a full rebind; replacing the cell data does not attach
        // them again.
        if ((dirtyFlags & 0x8L) != 0) {
            this.noteDetailWriterDetailUserIcon.setOnClickListener(mCallback6);
            this.noteDetailWriterDetailUserName.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // cellData
        NoteDetailWriterDetailCellData cellData = mCellData;
        // cellData != null
        boolean cellDataJavaLangObjectNull = (cellData != null);

        // The cell data is read once, so the null check and the call use the same instance, and a
        // tap with no cell data does nothing; case 2 is the user name and case 1 the user icon.
        switch(sourceId) {
            case 2: {
                if (cellDataJavaLangObjectNull) {
                    // cellData.onClickUserName()
                    cellData.onClickUserName();
                }
                break;
            }
            case 1: {
                if (cellDataJavaLangObjectNull) {
                    // cellData.onClickUserIcon()
                    cellData.onClickUserIcon();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
