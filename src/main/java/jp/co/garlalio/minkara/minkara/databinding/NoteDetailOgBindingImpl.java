/*
 * Binds the note_detail_og layout to a NoteDetailOgCellData, showing an OG tag preview through an
 * included include_og_view binding and a YouTube player layout. setCellData sets dirty bit 0x1 and
 * requests a rebind. executeBindings reads the cell data and its ogContents, pushes title, site
 * name, description, image and URL into the included binding, and sets the visibility of the card
 * container and the player. It finishes by running the included binding's own pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all forward to the included binding, so parent and
 * child stay in step.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout;

public class NoteDetailOgBindingImpl extends NoteDetailOgBinding implements jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: root 0, FrameLayout 1, player 2, and the include_og_view binding at
        // 3, whose root view sits inside the view at index 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"include_og_view"},
            new int[] {3},
            new int[] {jp.co.garlalio.minkara.minkara.R.layout.include_og_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final jp.co.garlalio.minkara.minkara.databinding.IncludeOgViewBinding mboundView11;
    @NonNull
    private final jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.YoutubePlayerLinearLayout mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NoteDetailOgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NoteDetailOgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (jp.co.garlalio.minkara.minkara.databinding.IncludeOgViewBinding) bindings[3];
        // Records this binding as the container of the included one.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.YoutubePlayerLinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 1);
        // Only one callback exists, so its id 1 is never checked in _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its next pass applies all of its values and not only
        // those this binding sets.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because this binding's pass
        // is what executes it.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7: cellData
        if (7 == variableId) {
            setCellData((jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailOgCellData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCellData(@Nullable jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailOgCellData CellData) {
        this.mCellData = CellData;
        synchronized(this) {
            // OR preserves a pending 0x2, so listener setup is not skipped if data arrives before
            // the first pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        mboundView11.setLifecycleOwner(lifecycleOwner);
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
            // Snapshot then clear under the lock, so a change made during binding schedules
            // another pass.
            mDirtyFlags = 0;
        }
        // field declarations
        jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailOgCellData cellData = mCellData;
        java.lang.String cellOgContentsPageTitle = null;
        java.lang.String cellUrlStr = null;
        java.lang.String cellOgContentsImageOrFavicon = null;
        boolean cellDataSite = false;
        boolean cellDataSiteNot = false;
        java.lang.String cellOgContentsSiteName = null;
        jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.og.OgTagGetResponse cellOgContents = null;
        jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.OgTagListItem.YoutubePlayerItem cellYoutubePlayerItem = null;
        java.lang.String cellOgContentsDescription = null;
        boolean cellYoutubeGone = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null cell data, site stays false, so cellDataSiteNot is true. ogContents
                // stays null, so all four OG strings and the URL are null, and youtubeGone is
                // false.
                if (cellData != null) {
                    // read cellData.youtubePlayerItem
                    cellYoutubePlayerItem = cellData.getYoutubePlayerItem();
                    // read cellData.site
                    cellDataSite = cellData.isSite();
                    // read cellData.ogContents
                    cellOgContents = cellData.getOgContents();
                    // read cellData.youtubeGone
                    cellYoutubeGone = cellData.getYoutubeGone();
                    // read cellData.urlStr
                    cellUrlStr = cellData.getUrlStr();
                }
                // read !(cellData.site)
                cellDataSiteNot = !cellDataSite;
                // ogContents can be null even when cell data is present; title, site name,
                // description and image then stay null.
                if (cellOgContents != null) {
                    // read cellData.ogContents.pageTitle
                    cellOgContentsPageTitle = cellOgContents.getPageTitle();
                    // read cellData.ogContents.siteName
                    cellOgContentsSiteName = cellOgContents.getSiteName();
                    // read cellData.ogContents.description
                    cellOgContentsDescription = cellOgContents.getDescription();
                    // read cellData.ogContents.imageOrFavicon
                    cellOgContentsImageOrFavicon = cellOgContents.getImageOrFavicon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: isSite() true makes this flag false, so the FrameLayout holding the card is
            // not flagged gone; isSite() false flags it gone.
            ExtViewLayout.setViewGone(this.mboundView1, cellDataSiteNot);
            // These setters hand values to the included binding. They reach its views through its
            // own pass, which executeBindingsOn runs at the end of this method.
            this.mboundView11.setDescription(cellOgContentsDescription);
            this.mboundView11.setImage(cellOgContentsImageOrFavicon);
            this.mboundView11.setText(cellOgContentsSiteName);
            this.mboundView11.setTitle(cellOgContentsPageTitle);
            this.mboundView11.setUrl(cellUrlStr);
            ExtViewLayout.setViewGone(this.mboundView2, cellYoutubeGone);
            // Static adapter on PartsDetailLayout that hands the possibly null player item to the
            // player view.
            jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.PartsDetailLayout.setYoutubePlayerItem(this.mboundView2, cellYoutubePlayerItem);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener object is fixed, so it is given to the included binding only on a full
            // invalidate.
            this.mboundView11.setOnClick(mCallback76);
        }
        // Runs after the setters above so the child binds with the values just pushed; it runs
        // even when this binding had no dirty bits of its own.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cellData
        jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailOgCellData cellData = mCellData;
        // cellData != null
        boolean cellDataJavaLangObjectNull = false;

        // cellData is read once into a local so the null check and the call see the same object; a
        // click before any cell data is set does nothing.
        cellDataJavaLangObjectNull = (cellData) != (null);
        if (cellDataJavaLangObjectNull) {
            cellData.selectOgTag();
        }
    }
}
