/*
 * Shows or hides the section footer according to the bound item's more-URL, and forwards footer
 * clicks to the item's section info. Three dirty bits drive updates: 0x1 when the watched moreUrl
 * ObservableField changes, 0x2 when setBoundObject runs, and 0x4 from invalidateAll.
 * executeBindings takes and clears the bits under the lock, re-reads
 * boundObject.sectionInfo.moreUrl, re-registers its listener on the field it found and sets
 * visibility. It attaches the click listener only on a full refresh. Clicks reach
 * _internalCallbackOnClick through mCallback19, which reads the current item at click time.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener;
import jp.co.garlalio.minkara.minkarakt.model.ObservableSections;
import jp.co.garlalio.minkara.minkarakt.view.base.ListItemForCustomizableAdapter;

public class CustomizableSectionMoreItemViewBindingImpl extends CustomizableSectionMoreItemViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the footer text is located through this table, in slot 2; mapBindings fills slot 1,
        // the footer, and slot 0, the root, without it.
        sViewsWithIds.put(R.id.customizable_section_footer_text, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public CustomizableSectionMoreItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CustomizableSectionMoreItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells ViewDataBinding to keep one observable-field slot, which holds moreUrl under
        // local id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the footer and the root after mapping; setRootTag then records this
        // binding on the root.
        this.customizableSectionFooter.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 1);
        // Runs after mCallback19 exists, because the first executeBindings sees bit 0x4 and
        // attaches that listener to the footer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which both recomputes visibility, since 0x4 lies inside mask
                // 0x7, and reattaches the click listener.
                mDirtyFlags = 0x4L;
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
        // Id 2 is the only accepted variable; other ids return false and leave the binding
        // unchanged.
        if (2 == variableId) {
            setBoundObject((ListItemForCustomizableAdapter.SectionMoreItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBoundObject(@Nullable ListItemForCustomizableAdapter.SectionMoreItem BoundObject) {
        this.mBoundObject = BoundObject;
        synchronized(this) {
            // Bit 0x2 marks a new item. Visibility is recomputed, but the click listener is not
            // reattached, because it reads mBoundObject when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the moreUrl field registered in executeBindings; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeBoundObjectSectionInfoMoreUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBoundObjectSectionInfoMoreUrl(androidx.databinding.ObservableField<java.lang.String> BoundObjectSectionInfoMoreUrl, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            // Returning true makes ViewDataBinding schedule a rebind; field ids other than 0 fall
            // through to false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int boundObjectSectionInfoMoreUrlIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String boundObjectSectionInfoMoreUrlGet = null;
        boolean boundObjectSectionInfoMoreUrlGetIsEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> boundObjectSectionInfoMoreUrl = null;
        ListItemForCustomizableAdapter.SectionMoreItem boundObject = mBoundObject;
        ObservableSections.SectionsInfo boundObjectSectionInfo = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Each read is guarded, so a null item, a null sectionInfo or a null moreUrl
                // leaves the locals at their defaults instead of throwing.
                if (boundObject != null) {
                    // read boundObject.sectionInfo
                    boundObjectSectionInfo = boundObject.getSectionInfo();
                }


                if (boundObjectSectionInfo != null) {
                    // read boundObject.sectionInfo.moreUrl
                    boundObjectSectionInfoMoreUrl = boundObjectSectionInfo.getMoreUrl();
                }
            // Moves the slot-0 listener to the current moreUrl field, or removes it when none was
            // found, so changes to an earlier item's field no longer mark this binding dirty.
            updateRegistration(0, boundObjectSectionInfoMoreUrl);


            if (boundObjectSectionInfoMoreUrl != null) {
                // read boundObject.sectionInfo.moreUrl.get()
                boundObjectSectionInfoMoreUrlGet = boundObjectSectionInfoMoreUrl.get();
            }


            // isEmpty stays false when the string is null, so only an empty string hides the
            // footer: "" gives GONE, while null or any non-empty URL gives VISIBLE.
            if (boundObjectSectionInfoMoreUrlGet != null) {
                // read boundObject.sectionInfo.moreUrl.get().isEmpty()
                boundObjectSectionInfoMoreUrlGetIsEmpty = boundObjectSectionInfoMoreUrlGet.isEmpty();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(boundObjectSectionInfoMoreUrlGetIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read boundObject.sectionInfo.moreUrl.get().isEmpty() ? View.GONE : View.VISIBLE
                boundObjectSectionInfoMoreUrlIsEmptyViewGONEViewVISIBLE = ((boundObjectSectionInfoMoreUrlGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.customizableSectionFooter.setVisibility(boundObjectSectionInfoMoreUrlIsEmptyViewGONEViewVISIBLE);
        }
        // The click listener is set only on a full refresh; a new item needs no resetting because
        // the callback reads mBoundObject at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.customizableSectionFooter.setOnClickListener(mCallback19);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // boundObject != null
        boolean boundObjectJavaLangObjectNull = false;
        // boundObject
        ListItemForCustomizableAdapter.SectionMoreItem boundObject = mBoundObject;
        // boundObject.sectionInfo
        ObservableSections.SectionsInfo boundObjectSectionInfo = null;
        // boundObject != null
        boundObjectJavaLangObjectNull = (boundObject) != (null);
        // A null item or a null sectionInfo makes the click do nothing; sourceId is not checked,
        // since this layout has one callback.
        if (boundObjectJavaLangObjectNull) {


            boundObjectSectionInfo = boundObject.getSectionInfo();

            boolean boundObjectSectionInfoJavaLangObjectNull = false;

            boundObjectSectionInfoJavaLangObjectNull = (boundObjectSectionInfo) != (null);
            if (boundObjectSectionInfoJavaLangObjectNull) {

                boundObjectSectionInfo.onClickMoreUrl();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): boundObject.sectionInfo.moreUrl
        flag 1 (0x2L): boundObject
        flag 2 (0x4L): null
        flag 3 (0x8L): boundObject.sectionInfo.moreUrl.get().isEmpty() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): boundObject.sectionInfo.moreUrl.get().isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
