/*
 * Fills the section title row from a SectionNameItem: the sectionName text of its sectionInfo goes
 * into sectionTitle, and its sectionImage resource id sets sectionIcon's image and shows the icon
 * only when the id is above zero. setBoundObject and the two observable fields set bits in
 * mDirtyFlags. executeBindings takes and clears those bits under the lock, then refreshes only the
 * views whose inputs changed. Each pass re-registers listeners on the current sectionImage and
 * sectionName fields, so a later change to either field arrives through onFieldChange and queues
 * another pass.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CarModelTopSectionTitleItemViewBindingImpl extends CarModelTopSectionTitleItemViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public CarModelTopSectionTitleItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CarModelTopSectionTitleItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 watches sectionImage and slot 1 watches sectionName, matching the
        // ids later passed to updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the binding tags the three views were located by.
        this.customizableSectionViewName.setTag(null);
        this.sectionIcon.setTag(null);
        this.sectionTitle.setTag(null);
        setRootTag(root);
        // Sets the full-rebind flag so that the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind flag; it lies in both masks 0xd and 0xe used by
                // executeBindings, so the icon and the title are both refreshed.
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
        // Only variable id 2 is accepted; any other id returns false.
        if (2 == variableId) {
            setBoundObject((jp.co.garlalio.minkara.minkarakt.view.carModel.CarModelTopRecyclerViewAdapterItem.SectionNameItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.carModel.CarModelTopRecyclerViewAdapterItem.SectionNameItem BoundObject) {
        this.mBoundObject = BoundObject;
        synchronized(this) {
            // 0x4 marks the bound object itself as changed and falls inside both 0xd and 0xe, so
            // the icon and the title are both recomputed from the new object.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the @Bindable bound object changed, then schedules
        // a pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for the image field and 1 for
        // the name field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBoundObjectSectionInfoSectionImage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeBoundObjectSectionInfoSectionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBoundObjectSectionInfoSectionImage(androidx.databinding.ObservableField<java.lang.Integer> BoundObjectSectionInfoSectionImage, int fieldId) {
        // ObservableField reports a change of its value with field id 0; any other id returns
        // false, so no pass is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is inside 0xd but not 0xe, so an image change refreshes only the icon.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectSectionInfoSectionName(androidx.databinding.ObservableField<java.lang.String> BoundObjectSectionInfoSectionName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is inside 0xe but not 0xd, so a name change refreshes only the title:
                    // with dirty flags 0x2, 0x2 & 0xd is 0 while 0x2 & 0xe is 0x2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer boundObjectSectionInfoSectionImage = null;
        boolean boundObjectSectionInfoSectionImageAndroidxDatabindingViewDataBindingSafeUnboxBoundObjectSectionInfoSectionImage0 = false;
        jp.co.garlalio.minkara.minkarakt.view.carModel.CarModelTopRecyclerViewAdapterItem.SectionNameItem boundObject = mBoundObject;
        int androidxDatabindingViewDataBindingSafeUnboxBoundObjectSectionInfoSectionImage = 0;
        jp.co.garlalio.minkara.minkarakt.model.dataModel.carModel.CarModelTopSectionInfo boundObjectSectionInfo = null;
        androidx.databinding.ObservableField<java.lang.String> boundObjectSectionInfoSectionName1 = null;
        java.lang.String boundObjectSectionInfoSectionNameGet = null;
        int boundObjectSectionInfoSectionImageAndroidxDatabindingViewDataBindingSafeUnboxBoundObjectSectionInfoSectionImage2 = 0;
        androidx.databinding.ObservableField<java.lang.Integer> boundObjectSectionInfoSectionImage1 = null;

        // 0xf covers flags 0 to 3: either observable field, the bound object, or a full rebind.
        if ((dirtyFlags & 0xfL) != 0) {



                // A null bound object leaves sectionInfo null, which in turn leaves both values
                // null or 0 below.
                if (boundObject != null) {
                    // read boundObject.sectionInfo
                    boundObjectSectionInfo = boundObject.getSectionInfo();
                }


                if ((dirtyFlags & 0xdL) != 0) {

                        if (boundObjectSectionInfo != null) {
                            // read boundObject.sectionInfo.sectionImage
                            boundObjectSectionInfoSectionImage1 = boundObjectSectionInfo.getSectionImage();
                        }
                        // Moves the slot 0 listener onto the current sectionImage field, or drops
                        // it when that field is null, so a field that has been replaced no longer
                        // triggers passes.
                        updateRegistration(0, boundObjectSectionInfoSectionImage1);


                        // A missing field or a null value unboxes to 0 through safeUnbox, which
                        // hides the icon: null gives 0, 0 > 0 is false, so visibility becomes
                        // GONE. An id of 5 gives VISIBLE.
                        if (boundObjectSectionInfoSectionImage1 != null) {
                            // read boundObject.sectionInfo.sectionImage.get()
                            boundObjectSectionInfoSectionImage = boundObjectSectionInfoSectionImage1.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(boundObject.sectionInfo.sectionImage.get())
                        androidxDatabindingViewDataBindingSafeUnboxBoundObjectSectionInfoSectionImage = androidx.databinding.ViewDataBinding.safeUnbox(boundObjectSectionInfoSectionImage);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(boundObject.sectionInfo.sectionImage.get()) > 0
                    boundObjectSectionInfoSectionImageAndroidxDatabindingViewDataBindingSafeUnboxBoundObjectSectionInfoSectionImage0 = androidxDatabindingViewDataBindingSafeUnboxBoundObjectSectionInfoSectionImage > 0;
                    if((dirtyFlags & 0xdL) != 0) {
                        if(boundObjectSectionInfoSectionImageAndroidxDatabindingViewDataBindingSafeUnboxBoundObjectSectionInfoSectionImage0) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(boundObject.sectionInfo.sectionImage.get()) > 0 ? View.VISIBLE : View.GONE
                        boundObjectSectionInfoSectionImageAndroidxDatabindingViewDataBindingSafeUnboxBoundObjectSectionInfoSectionImage2 = ((boundObjectSectionInfoSectionImageAndroidxDatabindingViewDataBindingSafeUnboxBoundObjectSectionInfoSectionImage0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                // 0xe covers a sectionName change, a new bound object, or a full rebind.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (boundObjectSectionInfo != null) {
                            // read boundObject.sectionInfo.sectionName
                            boundObjectSectionInfoSectionName1 = boundObjectSectionInfo.getSectionName();
                        }
                        // Moves the slot 1 listener onto the current sectionName field in the same
                        // way.
                        updateRegistration(1, boundObjectSectionInfoSectionName1);


                        if (boundObjectSectionInfoSectionName1 != null) {
                            // read boundObject.sectionInfo.sectionName.get()
                            boundObjectSectionInfoSectionNameGet = boundObjectSectionInfoSectionName1.get();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The unboxed id is passed to ExtImageView.setImageResource even when it is 0;
            // visibility computed from the same value is applied right after.
            jp.co.garlalio.minkara.minkarakt.extension.ExtImageView.setImageResource(this.sectionIcon, androidxDatabindingViewDataBindingSafeUnboxBoundObjectSectionInfoSectionImage);
            this.sectionIcon.setVisibility(boundObjectSectionInfoSectionImageAndroidxDatabindingViewDataBindingSafeUnboxBoundObjectSectionInfoSectionImage2);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null name is passed to the text adapter as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionTitle, boundObjectSectionInfoSectionNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): boundObject.sectionInfo.sectionImage
        flag 1 (0x2L): boundObject.sectionInfo.sectionName
        flag 2 (0x4L): boundObject
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(boundObject.sectionInfo.sectionImage.get()) > 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(boundObject.sectionInfo.sectionImage.get()) > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
