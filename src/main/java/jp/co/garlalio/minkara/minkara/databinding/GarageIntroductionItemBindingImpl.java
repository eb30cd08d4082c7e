/*
 * Binds a garage introduction item to a card layout: the memo text and its line limit, an
 * open/close arrow with its label, and whether arrow and label are shown. Setting the bound
 * object, or a change in one of its observable booleans, ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits and updates only the view groups whose
 * mask matches. The bits are 0x1 for the show-text flag, 0x2 for isMyGarage, 0x4 for isOpen, 0x8
 * for a new bound object and 0x10 for a full refresh. updateRegistration ties each observable to a
 * slot from 0 to 2, and changes in that slot come back through onFieldChange.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.garlalio.minkara.minkara.R;

public class GarageIntroductionItemBindingImpl extends GarageIntroductionItemBinding   {

    /**
     * This layout includes no other layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The tap area carries no binding tag, so it is located by its resource id and placed in
        // slot 4 of the bindings array; slots 0 to 3 are filled from the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.garage_car_introduction_item_tap_area, 4);
    }

    public GarageIntroductionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 5 views, and the private constructor below
        // casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GarageIntroductionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 for the show-text flag, 1 for isMyGarage and
        // 2 for isOpen, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (jp.co.garlalio.minkara.minkarakt.view.SelectableTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // These views were found through their binding tags, and the tags are cleared once each
        // view is held in a field; the tap area was found by id, so it has no tag to clear.
        this.garageCarIntroductionItemValue.setTag(null);
        this.garageCarIntroductionItemOpenArrow.setTag(null);
        this.garageCarIntroductionItemOpenText.setTag(null);
        this.garageIntroductionRoot.setTag(null);
        // setRootTag stores this binding on the root view so that a later bind call on that view
        // can find it again.
        setRootTag(root);
        // This marks everything dirty so that the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All bits are replaced with 0x10 alone, and 0x10 is part of every view mask (0x19, 0x18
        // and 0x1c), so one pass redraws all three groups; the lock keeps this write from
        // interleaving with the ORs in the change handlers.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from the moment any bit is set until executeBindings has taken and
            // zeroed them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only two variable ids are recognized; any other id returns false, so the caller can tell
        // that the value was not applied here.
        boolean variableSet = true;
        if (2 == variableId) {
            setBoundObject((jp.co.garlalio.minkara.minkarakt.view.garage.GarageIntroductionItem) variable);
        }
        else if (19 == variableId) {
            setIsMyGarage((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.garage.GarageIntroductionItem BoundObject) {
        // Bit 0x8 matches every mask, so the next pass rereads all of the new object's values and
        // moves each observable registration to the new object's fields; notifyPropertyChanged(2)
        // then informs listeners on this binding.
        this.mBoundObject = BoundObject;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIsMyGarage(@Nullable androidx.databinding.ObservableBoolean IsMyGarage) {
        // Only the reference is stored here; no dirty bit is set, so this call alone schedules no
        // rebind.
        this.mIsMyGarage = IsMyGarage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; returning true makes the binding
        // request a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBoundObjectIsShowOpenCloseText((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIsMyGarage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBoundObjectIsOpen((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBoundObjectIsShowOpenCloseText(androidx.databinding.ObservableBoolean BoundObjectIsShowOpenCloseText, int fieldId) {
        // fieldId 0 is the id for a change to the whole value of the observable, and only that id
        // sets a bit; for example, a change of isShowOpenCloseText sets 0x1, which falls only
        // under mask 0x19, so only the visibility of the arrow and label is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsMyGarage(androidx.databinding.ObservableBoolean IsMyGarage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectIsOpen(androidx.databinding.ObservableBoolean BoundObjectIsOpen, int fieldId) {
        // A change of isOpen sets 0x4, which matches mask 0x1c but not 0x19 or 0x18, so the arrow
        // icon, label text and memo selectability update while visibility and memo text are
        // skipped.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock, so a change that arrives while this pass
        // runs lands in mDirtyFlags and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when there is no bound object or no observable: false gives
        // GONE visibility, the down arrow, the second label and no selectable text, and the line
        // limit is 0.
        java.lang.String boundObjectUserCarMemo = null;
        jp.co.garlalio.minkara.minkarakt.view.garage.GarageIntroductionItem boundObject = mBoundObject;
        android.text.SpannableString boundObjectUserCarMemoToSpannableStringJavaLangObject = null;
        java.lang.String openArrowViewAndroidStringClose = null;
        int boundObjectIsShowOpenCloseTextGetVisibilityViewGONEViewVISIBLE = 0;
        int openArrow_drawable_icon_arrow_up_14x9_openArrow_drawable_icon_arrow_down_14x9 = 0;
        int boundObjectMaxLine = 0;
        androidx.databinding.ObservableBoolean BoundObjectIsShowOpenCloseText = null;
        androidx.databinding.ObservableBoolean BoundObjectIsOpen = null;
        boolean BoundObjectIsShowOpenCloseTextGet = false;
        boolean BoundObjectIsOpenGet = false;

        // 0x1d covers every bit except 0x2, so an isMyGarage change on its own reads nothing and
        // updates no view.
        if ((dirtyFlags & 0x1dL) != 0) {



                    // read BoundObject != null
                    boolean boundObjectJavaLangObjectNull = (boundObject) != (null);


                    if((dirtyFlags & 0x19L) != 0) {

                            if(boundObjectJavaLangObjectNull) {
                                    // read BoundObject.isShowOpenCloseText
                                    BoundObjectIsShowOpenCloseText = boundObject.isShowOpenCloseText();
                            }
                        // This registers the show-text observable in slot 0; when null is passed
                        // because there is no bound object, the listener left from an earlier
                        // object is dropped.
                        updateRegistration(0, BoundObjectIsShowOpenCloseText);


                        if((dirtyFlags & 0x19L) != 0) {

                                if(BoundObjectIsShowOpenCloseText != null) {
                                    // read BoundObject.isShowOpenCloseText.get()
                                    BoundObjectIsShowOpenCloseTextGet = BoundObjectIsShowOpenCloseText.get();
                                }
                            if((dirtyFlags & 0x19L) != 0) {
                                if(BoundObjectIsShowOpenCloseTextGet) {
                                        dirtyFlags |= 0x40L;
                                }
                                else {
                                        dirtyFlags |= 0x20L;
                                }
                            }


                                // read BoundObject.isShowOpenCloseText.get() ? View.VISIBLE : View.GONE
                                boundObjectIsShowOpenCloseTextGetVisibilityViewGONEViewVISIBLE = ((BoundObjectIsShowOpenCloseTextGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        }
                    }


                    // Neither the memo text nor the line limit is observable, so they are reread
                    // only for a new bound object or a full refresh (0x18); with no bound object,
                    // toSpannableString receives null.
                    if((dirtyFlags & 0x18L) != 0) {

                            if(boundObjectJavaLangObjectNull) {
                                    // read BoundObject.userCarMemo
                                    boundObjectUserCarMemo = boundObject.getUserCarMemo();
                                    // read BoundObject.getMyMaxLine()
                                    boundObjectMaxLine = boundObject.getMyMaxLine();
                            }
                            // read BoundObject.userCarMemo.toSpannableString()
                            boundObjectUserCarMemoToSpannableStringJavaLangObject = jp.co.garlalio.minkara.minkarakt.extension.ExtStringKt.toSpannableString(boundObjectUserCarMemo);
                    }


                    // 0x1c combines an isOpen change, a new bound object and a full refresh.
                    if((dirtyFlags & 0x1cL) != 0) {

                            if(boundObjectJavaLangObjectNull) {
                                    // read BoundObject.isOpen
                                    BoundObjectIsOpen = boundObject.isOpen();
                            }
                        // The isOpen observable is watched in slot 2, so that toggling it reaches
                        // onChangeBoundObjectIsOpen.
                        updateRegistration(2, BoundObjectIsOpen);


                        if((dirtyFlags & 0x1cL) != 0) {

                                if(BoundObjectIsOpen != null) {
                                    // read BoundObject.isOpen.get()
                                    BoundObjectIsOpenGet = BoundObjectIsOpen.get();
                                }

                            // read BoundObject.isOpen.get() ? "閉じる" : "開く"
                            openArrowViewAndroidStringClose = ((BoundObjectIsOpenGet) ? ("閉じる") : ("開く"));
                            // The choice for each case: isOpen true gives the up arrow and the
                            // first literal label, and false, including when isOpen is missing,
                            // gives the down arrow and the second label.
                            if((dirtyFlags & 0x1cL) != 0) {
                                if(BoundObjectIsOpenGet) {
                                        dirtyFlags |= 0x100L;
                                        dirtyFlags |= 0x400L;
                                }
                                else {
                                        dirtyFlags |= 0x80L;
                                        dirtyFlags |= 0x200L;
                                }
                            }


                                // read BoundObject.isOpen.get() ? R.drawable.icon_arrow_up_14x9 : R.drawable.icon_arrow_down_14x9
                                openArrow_drawable_icon_arrow_up_14x9_openArrow_drawable_icon_arrow_down_14x9 = ((BoundObjectIsOpenGet) ? (R.drawable.icon_arrow_up_14x9) : (R.drawable.icon_arrow_down_14x9));
                        }
                    }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The arrow and the label share one computed visibility, so they are always shown or
            // hidden together.
            this.garageCarIntroductionItemOpenArrow.setVisibility(boundObjectIsShowOpenCloseTextGetVisibilityViewGONEViewVISIBLE);
            this.garageCarIntroductionItemOpenText.setVisibility(boundObjectIsShowOpenCloseTextGetVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            jp.co.garlalio.minkara.minkarakt.extension.ExtImageView.srcCompat(this.garageCarIntroductionItemOpenArrow, openArrow_drawable_icon_arrow_up_14x9_openArrow_drawable_icon_arrow_down_14x9);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.garageCarIntroductionItemOpenText, openArrowViewAndroidStringClose);
            // setTextIsSelectable exists only from API level 11 onward, which is why the check is
            // needed; the memo text is selectable only while the item is open.
            if(getBuildSdkInt() >= 11) {

                this.garageCarIntroductionItemValue.setTextIsSelectable(BoundObjectIsOpenGet);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.garageCarIntroductionItemValue, boundObjectUserCarMemoToSpannableStringJavaLangObject);
            // With no bound object, the line limit passed here is the default 0.
            this.garageCarIntroductionItemValue.setMaxLines(boundObjectMaxLine);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
