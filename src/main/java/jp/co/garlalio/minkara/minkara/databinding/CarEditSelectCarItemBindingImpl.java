/*
 * Binds a CarEditSelectCarItem's observable fields to the car-edit select-car layout, and writes
 * edits in the EditText back into the item's text field. Setting the item, or a change in any
 * registered observable, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits, recomputes only the sections whose masks match, re-registers
 * listeners on the item's observables, and pushes text and visibility into the views. Bit 0x200
 * stands for a full refresh: every section mask includes it, and only that bit installs the text
 * watcher and the included form's hint. The included select-form binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;

/**
 * Adds four views to the slot views passed to the superclass: the root ConstraintLayout, a
 * character counter TextView, the text EditText and the included select-form binding.
 */
public class CarEditSelectCarItemBindingImpl extends CarEditSelectCarItemBinding  {

    /**
     * Describes the layout's one include. The view at index 15 hosts include_car_select_form, and
     * that include's binding goes into slot 16 of the 21-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(15,
            new String[] {"include_car_select_form"},
            new int[] {16},
            new int[] {R.layout.include_car_select_form});
        // These views have ids but no bound expressions, so they are mapped by id to slots 17 to
        // 20 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.car_edit_title, 17);
        sViewsWithIds.put(R.id.car_not_found_text, 18);
        sViewsWithIds.put(R.id.car_edit_comment, 19);
        sViewsWithIds.put(R.id.car_edit_owner_title, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.EditText mboundView14;
    @NonNull
    private final jp.co.garlalio.minkara.minkara.databinding.IncludeCarSelectFormBinding mboundView15;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView14androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText text changes. It copies the current text into the item's text
        // field, and does nothing if either the item or that field is null. Writing the field
        // fires its change callback, which sets bit 0x20, so the counter is refreshed in the next
        // pass.
        @Override
        public void onChange() {
            // Inverse of boundObject.text.get()
            //         is boundObject.text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView14);
            // localize variables for thread safety
            // boundObject.text
            androidx.databinding.ObservableField<java.lang.String> boundObjectText = null;
            // boundObject.text != null
            boolean boundObjectTextJavaLangObjectNull = false;
            // boundObject != null
            boolean boundObjectJavaLangObjectNull = false;
            // boundObject
            jp.co.garlalio.minkara.minkarakt.view.caredit.CarEditSelectCarItem boundObject = mBoundObject;



            boundObjectJavaLangObjectNull = (boundObject) != (null);
            if (boundObjectJavaLangObjectNull) {


                // The field is fetched from the snapshot taken above, not from mBoundObject again,
                // so both null checks apply to the same object.
                boundObjectText = boundObject.getText();

                boundObjectTextJavaLangObjectNull = (boundObjectText) != (null);
                if (boundObjectTextJavaLangObjectNull) {




                    boundObjectText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts at -1 (all bits set), so the binding counts as pending until invalidateAll narrows it
     * to 0x200. The bits are: 0x1 gradeName, 0x2 modelCodeName, 0x4 brandName, 0x8 salesName, 0x10
     * modelName, 0x20 text, 0x40 carStatus, 0x80 typeName, 0x100 the item itself and 0x200 full
     * refresh. Every read and write is done under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public CarEditSelectCarItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and collects the 21 views and the included binding
        // into one array. The array uses the indexes given by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private CarEditSelectCarItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots. It matches the registration ids 0 to 7 used in
        // executeBindings and onFieldChange. The remaining arguments hand the slot views to the
        // superclass's fields, for example slot 12 to carEditBlank and slot 2 to
        // carEditSelectCarBackground.
        super(bindingComponent, root, 8
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            );
        // Clearing each tag removes the marker that mapBindings used to place the view in the
        // array.
        this.carEditBlank.setTag(null);
        this.carEditBrandModel.setTag(null);
        this.carEditGrade.setTag(null);
        this.carEditGradeValue.setTag(null);
        this.carEditModelCode.setTag(null);
        this.carEditModelCodeValue.setTag(null);
        this.carEditOwner.setTag(null);
        this.carEditSalesName.setTag(null);
        this.carEditSalesNameValue.setTag(null);
        this.carEditSelectCar.setTag(null);
        this.carEditSelectCarBackground.setTag(null);
        this.carEditType.setTag(null);
        this.carEditTypeValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.EditText) bindings[14];
        this.mboundView14.setTag(null);
        // The included binding is taken from slot 16, not 15, because slot 15 holds the
        // FrameLayout that hosts the include.
        this.mboundView15 = (jp.co.garlalio.minkara.minkara.databinding.IncludeCarSelectFormBinding) bindings[16];
        // Links the included form to this binding as a child.
        setContainedBinding(this.mboundView15);
        setRootTag(root);
        // Schedules the first full bind. Until it runs, no view shows item data and no text
        // watcher is installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x200 alone already matches every section mask in
                // executeBindings, so any older bits would add nothing.
                mDirtyFlags = 0x200L;
        }
        // The included form keeps its own dirty flags, so it has to be invalidated separately.
        mboundView15.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending. The included binding is checked after the lock is
            // released because it tracks its own state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the item, is accepted. Any other id returns false, which tells the
        // caller this layout has no such variable. For id 2, an object of another type throws
        // ClassCastException at the cast.
        if (2 == variableId) {
            setBoundObject((jp.co.garlalio.minkara.minkarakt.view.caredit.CarEditSelectCarItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.caredit.CarEditSelectCarItem BoundObject) {
        // The field is assigned before the flag is set, so a pass that sees bit 0x100 also reads
        // the new item.
        this.mBoundObject = BoundObject;
        synchronized(this) {
            // 0x100 is part of every per-field mask. A new item therefore reloads all eight
            // observables, including a null item, which clears every view and leaves each
            // registration slot with a null observable.
            mDirtyFlags |= 0x100L;
        }
        // variable id of boundObject
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included form uses the same lifecycle owner as this row.
        mboundView15.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 gradeName, 1
        // modelCodeName, 2 brandName, 3 salesName, 4 modelName, 5 text, 6 carStatus, 7 typeName.
        // Any other slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeBoundObjectGradeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBoundObjectModelCodeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBoundObjectBrandName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBoundObjectSalesName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeBoundObjectModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeBoundObjectText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeBoundObjectCarStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeBoundObjectTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeBoundObjectGradeName(androidx.databinding.ObservableField<java.lang.String> BoundObjectGradeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectModelCodeName(androidx.databinding.ObservableField<java.lang.String> BoundObjectModelCodeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectBrandName(androidx.databinding.ObservableField<java.lang.String> BoundObjectBrandName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectSalesName(androidx.databinding.ObservableField<java.lang.String> BoundObjectSalesName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectModelName(androidx.databinding.ObservableField<java.lang.String> BoundObjectModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectText(androidx.databinding.ObservableField<java.lang.String> BoundObjectText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handler is the only one that receives an ObservableInt rather than an ObservableField
     * of String. Its bit, 0x40, drives the status text of the included form.
     */
    private boolean onChangeBoundObjectCarStatus(androidx.databinding.ObservableInt BoundObjectCarStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectTypeName(androidx.databinding.ObservableField<java.lang.String> BoundObjectTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String boundObjectTypeNameText = null;
        java.lang.String carEditSelectCarAndroidStringCarEditDataExistBoundObjectBrandNameText = null;
        java.lang.String boundObjectGradeNameGet = null;
        int boundObjectCarStatusGet = 0;
        int carEditSelectCarBackgroundAndroidVisibilityBoundObjectBrandNameText = 0;
        java.lang.String boundObjectCarStatusToString = null;
        int carEditBlankAndroidVisibilityBoundObjectBrandNameText = 0;
        int carEditTypeAndroidVisibilityBoundObjectTypeNameText = 0;
        int carEditModelCodeAndroidVisibilityBoundObjectModelCodeNameText = 0;
        int carEditSalesNameAndroidVisibilityBoundObjectSalesNameText = 0;
        jp.co.garlalio.minkara.minkarakt.view.caredit.CarEditSelectCarItem boundObject = mBoundObject;
        int boundObjectTextLength = 0;
        java.lang.String boundObjectTextLengthCharSequence30000 = null;
        java.lang.String boundObjectModelCodeNameText = null;
        java.lang.String boundObjectBrandNameText = null;
        java.lang.String boundObjectModelNameText = null;
        boolean boundObjectGradeNameNotEmpty = false;
        int carEditBrandModelAndroidVisibilityBoundObjectBrandNameText = 0;
        int carEditGradeAndroidVisibilityBoundObjectGradeNameText = 0;
        androidx.databinding.ObservableField<java.lang.String> boundObjectTypeName = null;
        java.lang.String boundObjectTextText = null;
        boolean boundObjectTypeNameNotEmpty = false;
        java.lang.String boundObjectSalesNameText = null;
        boolean boundObjectModelCodeNameNotEmpty = false;
        int carEditGradeValueAndroidVisibilityBoundObjectGradeNameText = 0;
        androidx.databinding.ObservableField<java.lang.String> boundObjectBrandName = null;
        androidx.databinding.ObservableField<java.lang.String> boundObjectModelCodeName = null;
        int carEditModelCodeValueAndroidVisibilityBoundObjectModelCodeNameText = 0;
        boolean boundObjectBrandNameNotEmpty = false;
        boolean boundObjectBrandNameJavaLangObjectNull = false;
        androidx.databinding.ObservableInt boundObjectCarStatus = null;
        androidx.databinding.ObservableField<java.lang.String> boundObjectModelName = null;
        int carEditSalesNameValueAndroidVisibilityBoundObjectSalesNameText = 0;
        androidx.databinding.ObservableField<java.lang.String> boundObjectText = null;
        java.lang.String boundObjectBrandNameTextCharSequence = null;
        java.lang.String boundObjectBrandNameTextCharSequenceBoundObjectModelNameText = null;
        int carEditTypeValueAndroidVisibilityBoundObjectTypeNameText = 0;
        androidx.databinding.ObservableField<java.lang.String> boundObjectSalesName = null;
        boolean boundObjectSalesNameNotEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> boundObjectGradeName = null;

        // 0x3ff covers all ten bits. If none is set, no observable is read or registered and the
        // views keep their current values.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Mask 0x301 is the gradeName bit plus the item bit plus the full-refresh bit. Every
            // field section uses the same pattern: its own bit, plus 0x100, plus 0x200.
            if ((dirtyFlags & 0x301L) != 0) {
                    // read boundObject.gradeName
                    boundObjectGradeName = (boundObject != null) ? boundObject.getGradeName() : null;
                    // Registering slot 0 moves the listener to the current item's gradeName. A
                    // replaced item's old field then no longer marks this binding dirty, and a
                    // null field leaves the slot empty.
                    updateRegistration(0, boundObjectGradeName);
                    // read boundObject.gradeName.get()
                    boundObjectGradeNameGet = (boundObjectGradeName != null) ? boundObjectGradeName.get() : null;
                    // read !TextUtils.isEmpty(boundObject.gradeName.get())
                    boundObjectGradeNameNotEmpty = !android.text.TextUtils.isEmpty(boundObjectGradeNameGet);
                if ((dirtyFlags & 0x301L) != 0) {
                    if (boundObjectGradeNameNotEmpty) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }

                    // read !isEmpty(boundObject.gradeName.get()) ? View.VISIBLE : View.GONE
                    carEditGradeAndroidVisibilityBoundObjectGradeNameText = ((boundObjectGradeNameNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !isEmpty(boundObject.gradeName.get()) ? View.VISIBLE : View.GONE
                    carEditGradeValueAndroidVisibilityBoundObjectGradeNameText = ((boundObjectGradeNameNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // modelCodeName follows the same scheme with slot 1 and bit 0x2. A null or empty value
            // hides both the label and the value view.
            if ((dirtyFlags & 0x302L) != 0) {
                    // read boundObject.modelCodeName
                    boundObjectModelCodeName = (boundObject != null) ? boundObject.getModelCodeName() : null;
                    updateRegistration(1, boundObjectModelCodeName);
                    // read boundObject.modelCodeName.get()
                    boundObjectModelCodeNameText = (boundObjectModelCodeName != null) ? boundObjectModelCodeName.get() : null;
                    // read !TextUtils.isEmpty(boundObject.modelCodeName.get())
                    boundObjectModelCodeNameNotEmpty = !android.text.TextUtils.isEmpty(boundObjectModelCodeNameText);
                if ((dirtyFlags & 0x302L) != 0) {
                    if (boundObjectModelCodeNameNotEmpty) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // read !isEmpty(boundObject.modelCodeName.get()) ? View.VISIBLE : View.GONE
                    carEditModelCodeAndroidVisibilityBoundObjectModelCodeNameText = ((boundObjectModelCodeNameNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !isEmpty(boundObject.modelCodeName.get()) ? View.VISIBLE : View.GONE
                    carEditModelCodeValueAndroidVisibilityBoundObjectModelCodeNameText = ((boundObjectModelCodeNameNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Brand and model share one section because the label joins them. For example, brand
            // "A" and model "B" give "A B". The outer mask 0x314 fires when either of them
            // changes, while the inner mask 0x304 reruns only the brand-driven visibility and
            // button text.
            if ((dirtyFlags & 0x314L) != 0) {
                    // read boundObject.brandName
                    boundObjectBrandName = (boundObject != null) ? boundObject.getBrandName() : null;
                    // Both observables are registered, in slots 2 and 4, even when only one of
                    // them changed, so neither listener is dropped.
                    updateRegistration(2, boundObjectBrandName);
                    // read boundObject.modelName
                    boundObjectModelName = (boundObject != null) ? boundObject.getModelName() : null;
                    updateRegistration(4, boundObjectModelName);
                    // read boundObject.brandName.get()
                    boundObjectBrandNameText = (boundObjectBrandName != null) ? boundObjectBrandName.get() : null;
                    // read boundObject.modelName.get()
                    boundObjectModelNameText = (boundObjectModelName != null) ? boundObjectModelName.get() : null;
                    // read boundObject.brandName.get() + ' '
                    boundObjectBrandNameTextCharSequence = (boundObjectBrandNameText) + (" ");
                    // read ((boundObject.brandName.get() + ' ') + boundObject.modelName.get())
                    boundObjectBrandNameTextCharSequenceBoundObjectModelNameText = ((boundObjectBrandNameTextCharSequence) + (boundObjectModelNameText));
                // The visibility values and button text below depend only on the brand, so a
                // change to the model alone skips them.
                if ((dirtyFlags & 0x304L) != 0) {
                    // read boundObject.brandName.get() != null
                    boundObjectBrandNameJavaLangObjectNull = (boundObjectBrandNameText) != (null);
                    // read !TextUtils.isEmpty(boundObject.brandName.get())
                    boundObjectBrandNameNotEmpty = !android.text.TextUtils.isEmpty(boundObjectBrandNameText);
                    // Null and empty brands are treated differently. With brand "", the background
                    // stays VISIBLE because the value is non-null, while carEditBlank and the
                    // brand-model label are GONE and the button shows car_edit_placeholder. With a
                    // null brand, the background is GONE as well.
                    if (boundObjectBrandNameJavaLangObjectNull) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                    }
                    if (boundObjectBrandNameNotEmpty) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }

                    // read !isEmpty(boundObject.brandName.get()) ? View.VISIBLE : View.GONE
                    carEditBlankAndroidVisibilityBoundObjectBrandNameText = ((boundObjectBrandNameNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !isEmpty(boundObject.brandName.get()) ? View.VISIBLE : View.GONE
                    carEditBrandModelAndroidVisibilityBoundObjectBrandNameText = ((boundObjectBrandNameNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !isEmpty(boundObject.brandName.get()) ? @string/car_edit_data_exist : @string/car_edit_placeholder
                    carEditSelectCarAndroidStringCarEditDataExistBoundObjectBrandNameText = ((boundObjectBrandNameNotEmpty) ? (carEditSelectCar.getResources().getString(R.string.car_edit_data_exist)) : (carEditSelectCar.getResources().getString(R.string.car_edit_placeholder)));
                    // read boundObject.brandName.get() != null ? View.VISIBLE : View.GONE
                    carEditSelectCarBackgroundAndroidVisibilityBoundObjectBrandNameText = ((boundObjectBrandNameJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // salesName uses slot 3 and bit 0x8. Its label and value view share one VISIBLE or
            // GONE result.
            if ((dirtyFlags & 0x308L) != 0) {
                    // read boundObject.salesName
                    boundObjectSalesName = (boundObject != null) ? boundObject.getSalesName() : null;
                    updateRegistration(3, boundObjectSalesName);
                    // read boundObject.salesName.get()
                    boundObjectSalesNameText = (boundObjectSalesName != null) ? boundObjectSalesName.get() : null;
                    // read !TextUtils.isEmpty(boundObject.salesName.get())
                    boundObjectSalesNameNotEmpty = !android.text.TextUtils.isEmpty(boundObjectSalesNameText);
                if ((dirtyFlags & 0x308L) != 0) {
                    if (boundObjectSalesNameNotEmpty) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                    // read !isEmpty(boundObject.salesName.get()) ? View.VISIBLE : View.GONE
                    carEditSalesNameAndroidVisibilityBoundObjectSalesNameText = ((boundObjectSalesNameNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !isEmpty(boundObject.salesName.get()) ? View.VISIBLE : View.GONE
                    carEditSalesNameValueAndroidVisibilityBoundObjectSalesNameText = ((boundObjectSalesNameNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The counter is built from the text length. For example, a 12-character text gives
            // "12 /30000 ". A null item, field or text gives "0 /30000 ", and the EditText is then
            // set to null.
            if ((dirtyFlags & 0x320L) != 0) {
                    // read boundObject.text
                    boundObjectText = (boundObject != null) ? boundObject.getText() : null;
                    updateRegistration(5, boundObjectText);
                    // read boundObject.text.get()
                    boundObjectTextText = (boundObjectText != null) ? boundObjectText.get() : null;
                    // read boundObject.text.get().length()
                    boundObjectTextLength = (boundObjectTextText != null) ? boundObjectTextText.length() : 0;
                    // read boundObject.text.get().length() + ' /30000 '
                    boundObjectTextLengthCharSequence30000 = (boundObjectTextLength) + (" /30000 ");
            }
            // A missing item or field yields status 0. That 0 is still passed to
            // carStatusToString, so the form always receives that method's result for some int.
            if ((dirtyFlags & 0x340L) != 0) {
                    // read boundObject.carStatus
                    boundObjectCarStatus = (boundObject != null) ? boundObject.getCarStatus() : null;
                    updateRegistration(6, boundObjectCarStatus);
                    // read boundObject.carStatus.get()
                    boundObjectCarStatusGet = (boundObjectCarStatus != null) ? boundObjectCarStatus.get() : 0;
                    // read BelovedCarListItems.carStatusToString(boundObject.carStatus.get())
                    boundObjectCarStatusToString = jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.BelovedCarListItems.carStatusToString(boundObjectCarStatusGet);
            }
            // typeName uses slot 7 and bit 0x80. An empty value hides both carEditType and
            // carEditTypeValue.
            if ((dirtyFlags & 0x380L) != 0) {
                    // read boundObject.typeName
                    boundObjectTypeName = (boundObject != null) ? boundObject.getTypeName() : null;
                    updateRegistration(7, boundObjectTypeName);
                    // read boundObject.typeName.get()
                    boundObjectTypeNameText = (boundObjectTypeName != null) ? boundObjectTypeName.get() : null;
                    // read !TextUtils.isEmpty(boundObject.typeName.get())
                    boundObjectTypeNameNotEmpty = !android.text.TextUtils.isEmpty(boundObjectTypeNameText);
                if ((dirtyFlags & 0x380L) != 0) {
                    if (boundObjectTypeNameNotEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read !isEmpty(boundObject.typeName.get()) ? View.VISIBLE : View.GONE
                    carEditTypeAndroidVisibilityBoundObjectTypeNameText = ((boundObjectTypeNameNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !isEmpty(boundObject.typeName.get()) ? View.VISIBLE : View.GONE
                    carEditTypeValueAndroidVisibilityBoundObjectTypeNameText = ((boundObjectTypeNameNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Each label is paired with its value view and given the same visibility, so the two
        // always appear or hide together.
        if ((dirtyFlags & 0x301L) != 0) {

            this.carEditGrade.setVisibility(carEditGradeAndroidVisibilityBoundObjectGradeNameText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carEditGradeValue, boundObjectGradeNameGet);
                this.carEditGradeValue.setVisibility(carEditGradeValueAndroidVisibilityBoundObjectGradeNameText);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.carEditModelCode.setVisibility(carEditModelCodeAndroidVisibilityBoundObjectModelCodeNameText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carEditModelCodeValue, boundObjectModelCodeNameText);
                this.carEditModelCodeValue.setVisibility(carEditModelCodeValueAndroidVisibilityBoundObjectModelCodeNameText);
        }
        // The label text uses the wider mask 0x314 because a change to the model alters it. Its
        // visibility follows the brand only and is applied under 0x304 below.
        if ((dirtyFlags & 0x314L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carEditBrandModel, boundObjectBrandNameTextCharSequenceBoundObjectModelNameText);
        }
        // The button text is read from resources on every brand change rather than cached, so it
        // follows the current configuration's strings.
        if ((dirtyFlags & 0x304L) != 0) {

            this.carEditBlank.setVisibility(carEditBlankAndroidVisibilityBoundObjectBrandNameText);
                this.carEditBrandModel.setVisibility(carEditBrandModelAndroidVisibilityBoundObjectBrandNameText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carEditSelectCar, carEditSelectCarAndroidStringCarEditDataExistBoundObjectBrandNameText);
                this.carEditSelectCarBackground.setVisibility(carEditSelectCarBackgroundAndroidVisibilityBoundObjectBrandNameText);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.carEditSalesName.setVisibility(carEditSalesNameAndroidVisibilityBoundObjectSalesNameText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carEditSalesNameValue, boundObjectSalesNameText);
                this.carEditSalesNameValue.setVisibility(carEditSalesNameValueAndroidVisibilityBoundObjectSalesNameText);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.carEditType.setVisibility(carEditTypeAndroidVisibilityBoundObjectTypeNameText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carEditTypeValue, boundObjectTypeNameText);
                this.carEditTypeValue.setVisibility(carEditTypeValueAndroidVisibilityBoundObjectTypeNameText);
        }
        // The counter and the EditText are updated together from the same snapshot of the text.
        // Their shown length and their content therefore come from one value.
        if ((dirtyFlags & 0x320L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, boundObjectTextLengthCharSequence30000);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, boundObjectTextText);
        }
        // Runs only on a full refresh. It attaches mboundView14androidTextAttrChanged as the
        // after-change callback, so user edits flow back into the item, and it sets the included
        // form's hint from resources.
        if ((dirtyFlags & 0x200L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView14androidTextAttrChanged);
                this.mboundView15.setHint(getRoot().getResources().getString(R.string.car_edit_owner_hint));
        }
        if ((dirtyFlags & 0x340L) != 0) {

                // Set before executeBindingsOn below, so the included form's pass in this same
                // call sees the current status text.
                this.mboundView15.setText(boundObjectCarStatusToString);
        }
        // Runs the included form's pending bindings after this layout's own, so both are up to
        // date when this method returns.
        executeBindingsOn(mboundView15);
    }
}
