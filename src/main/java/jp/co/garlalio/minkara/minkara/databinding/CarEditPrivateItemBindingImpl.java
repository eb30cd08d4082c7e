/*
 * Binds a CarEditPrivateItem to a ConstraintLayout form in both directions. The form holds
 * EditTexts, a number-plate preview and two included select-form layouts. Each of the item's six
 * ObservableFields is registered under a local id 0–5. A change to one reaches onFieldChange, sets
 * one bit in mDirtyFlags and requests a rebind, and executeBindings then pushes only the dirty
 * values into the views. User edits travel back through the inverse listener fields, which write
 * the typed text into the matching ObservableField. Bit 0x40 marks a new bound object and 0x80 a
 * full refresh, and both bits are in every group mask, so either one refreshes all views.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Calendar;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.extension.ExtCalendarKt;
import jp.co.garlalio.minkara.minkarakt.view.caredit.CarEditPrivateItem;

public class CarEditPrivateItemBindingImpl extends CarEditPrivateItemBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final IncludeCarSelectFormBinding mboundView1;
    @NonNull
    private final IncludeCarSelectFormBinding mboundView8;
    /**
     * Holds the listener last attached to the included select form at slot 8, so
     * setBindingInverseListener can detach it before attaching the new one; it is updated only at
     * the end of a full (0x80) pass.
     */
    private InverseBindingListener mOldEventText = null;

    /**
     * Runs when the frame-number EditText's text changes and copies that text into the bound
     * item's framenumber field; it does nothing when no item is bound or the item returns no such
     * field.
     */
    private InverseBindingListener carEditCarNumberValueandroidTextAttrChanged = new InverseBindingListener()
    {
        @Override
        public void onChange()
        {
            // Inverse of carEditCarNumberValue.text
            //         is carEditCarNumberValue.setText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter
                    .getTextString(carEditCarNumberValue);
            // localize variables for thread safety
            // boundObject != null
            boolean boundObjectJavaLangObjectNull = false;
            // boundObject
            jp.co.garlalio.minkara.minkarakt.view.caredit.CarEditPrivateItem
                    boundObject = mBoundObject;
            // boundObject.getFramenumber()
            androidx.databinding.ObservableField<java.lang.String>
                    boundObjectFramenumber = null;


            boundObjectJavaLangObjectNull = (boundObject) != (null);
            if(boundObjectJavaLangObjectNull)
            {


                boundObjectFramenumber = boundObject.getFramenumber();

                boolean boundObjectFramenumberJavaLangObjectNull = false;


                boundObjectFramenumberJavaLangObjectNull = (boundObjectFramenumber) != (null);
                if(boundObjectFramenumberJavaLangObjectNull)
                {




                    // Setting the field fires onFieldChange with local id 0 and marks bit 0x1; the
                    // resulting rebind writes the same text back to the EditText, which
                    // TextViewBindingAdapter.setText skips when the text is unchanged, so the edit
                    // does not loop.
                    boundObjectFramenumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as the frame-number listener, for the branch EditText and the numberbranch
     * field (local id 3, bit 0x8); the rebind it causes also refreshes the branch text in the
     * plate preview.
     */
    private InverseBindingListener carEditNumberBranchValueandroidTextAttrChanged = new InverseBindingListener()
    {
        @Override
        public void onChange()
        {
            // Inverse of carEditNumberBranchValue.text
            //         is carEditNumberBranchValue.setText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter
                    .getTextString(carEditNumberBranchValue);
            // localize variables for thread safety
            // boundObject
            jp.co.garlalio.minkara.minkarakt.view.caredit.CarEditPrivateItem
                    boundObject = mBoundObject;
            // boundObject.getNumberbranch()
            androidx.databinding.ObservableField<java.lang.String>
                    boundObjectNumberbranch = null;
            // boundObject.getNumberbranch() != null
            boolean boundObjectNumberbranchJavaLangObjectNull = false;
            // boundObject != null
            boolean boundObjectJavaLangObjectNull = false;


            boundObjectJavaLangObjectNull = (boundObject) != (null);
            if(boundObjectJavaLangObjectNull)
            {


                boundObjectNumberbranch = boundObject.getNumberbranch();

                boundObjectNumberbranchJavaLangObjectNull = (boundObjectNumberbranch) != (null);
                if(boundObjectNumberbranchJavaLangObjectNull)
                {




                    boundObjectNumberbranch.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for the class EditText and the numberclass field (local id 5, bit 0x20);
     * clearing the EditText makes the plate preview fall back to "300" on the next rebind.
     */
    private InverseBindingListener carEditNumberClassValueandroidTextAttrChanged = new InverseBindingListener()
    {
        @Override
        public void onChange()
        {
            // Inverse of carEditNumberClassValue.text
            //         is carEditNumberClassValue.setText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter
                    .getTextString(carEditNumberClassValue);
            // localize variables for thread safety
            // boundObject.getNumberclass() != null
            boolean boundObjectNumberclassJavaLangObjectNull = false;
            // boundObject.getNumberclass()
            androidx.databinding.ObservableField<java.lang.String>
                    boundObjectNumberclass = null;
            // boundObject
            jp.co.garlalio.minkara.minkarakt.view.caredit.CarEditPrivateItem
                    boundObject = mBoundObject;
            // boundObject != null
            boolean boundObjectJavaLangObjectNull = false;


            boundObjectJavaLangObjectNull = (boundObject) != (null);
            if(boundObjectJavaLangObjectNull)
            {


                boundObjectNumberclass = boundObject.getNumberclass();

                boundObjectNumberclassJavaLangObjectNull = (boundObjectNumberclass) != (null);
                if(boundObjectNumberclassJavaLangObjectNull)
                {




                    boundObjectNumberclass.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for the number EditText and the number field (local id 1, bit 0x2); the
     * rebind it causes reformats the plate preview through numberToString.
     */
    private InverseBindingListener carEditNumberValueandroidTextAttrChanged = new InverseBindingListener()
    {
        @Override
        public void onChange()
        {
            // Inverse of carEditNumberValue.text
            //         is carEditNumberValue.setText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter
                    .getTextString(carEditNumberValue);
            // localize variables for thread safety
            // boundObject != null
            boolean boundObjectJavaLangObjectNull = false;
            // boundObject.getNumber()
            androidx.databinding.ObservableField<java.lang.String>
                    boundObjectNumber = null;
            // boundObject
            jp.co.garlalio.minkara.minkarakt.view.caredit.CarEditPrivateItem
                    boundObject = mBoundObject;
            // boundObject.getNumber() != null
            boolean boundObjectNumberJavaLangObjectNull = false;


            boundObjectJavaLangObjectNull = (boundObject) != (null);
            if(boundObjectJavaLangObjectNull)
            {


                boundObjectNumber = boundObject.getNumber();

                boundObjectNumberJavaLangObjectNull = (boundObjectNumber) != (null);
                if(boundObjectNumberJavaLangObjectNull)
                {




                    boundObjectNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Receives text changes from the included select form at slot 8 rather than from an EditText,
     * reads its getText() and stores it in numberkana (local id 2, bit 0x4); executeBindings
     * attaches it through setBindingInverseListener during a full pass.
     */
    private ViewDataBinding.PropertyChangedInverseListener mboundView8text = new ViewDataBinding.PropertyChangedInverseListener(34)
    {
        @Override
        public void onChange()
        {
            // Inverse of mboundView8.text
            //         is mboundView8.setText((java.lang.String) callbackArg_0)
            String callbackArg_0 = mboundView8.getText();
            // localize variables for thread safety
            // boundObject.getNumberkana()
            ObservableField<String> boundObjectNumberkana = null;
            // boundObject.getNumberkana() != null
            boolean boundObjectNumberkanaJavaLangObjectNull = false;
            // boundObject != null
            boolean boundObjectJavaLangObjectNull = false;
            // boundObject
            CarEditPrivateItem boundObject = mBoundObject;


            boundObjectJavaLangObjectNull = (boundObject) != (null);
            if(boundObjectJavaLangObjectNull)
            {


                boundObjectNumberkana = boundObject.getNumberkana();

                boundObjectNumberkanaJavaLangObjectNull = (boundObjectNumberkana) != (null);
                if(boundObjectNumberkanaJavaLangObjectNull)
                {




                    boundObjectNumberkana.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // fields
    private long mDirtyFlags = -1L;


    /**
     * Builds the slot layout that mapBindings fills, with 23 slots in all. The two
     * include_car_select_form layouts go into slots 11 and 12, inside the FrameLayouts at slots 1
     * and 8. Views that have ids but no bound expressions take slots 13–22.
     */
    static
    {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, new String[]{"include_car_select_form"}, new int[]{11}, new int[]{R.layout.include_car_select_form});
        sIncludes.setIncludes(8, new String[]{"include_car_select_form"}, new int[]{12}, new int[]{R.layout.include_car_select_form});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.private_background, 13);
        sViewsWithIds.put(R.id.private_text_view, 14);
        sViewsWithIds.put(R.id.car_edit_voluntary_insurance_date, 15);
        sViewsWithIds.put(R.id.car_edit_voluntary_number_plate, 16);
        sViewsWithIds.put(R.id.number_plate_background, 17);
        sViewsWithIds.put(R.id.car_edit_number_branch, 18);
        sViewsWithIds.put(R.id.car_edit_number_class, 19);
        sViewsWithIds.put(R.id.car_edit_number_kana, 20);
        sViewsWithIds.put(R.id.car_edit_number, 21);
        sViewsWithIds.put(R.id.car_edit_car_number, 22);
    }

    /**
     * mapBindings walks the inflated tree once and fills the 23-slot array, which the private
     * constructor then unpacks into fields.
     */
    public CarEditPrivateItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private CarEditPrivateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The 6 is the local field count, one for each observable id 0–5 used by
        // updateRegistration and onFieldChange. The remaining arguments hand the mapped views to
        // the superclass fields in its parameter order.
        super(bindingComponent, root, 6
                , (android.widget.TextView) bindings[22]
                , (android.widget.EditText) bindings[10]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[18]
                , (android.widget.EditText) bindings[6]
                , (android.widget.TextView) bindings[19]
                , (android.widget.EditText) bindings[7]
                , (android.widget.TextView) bindings[20]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.EditText) bindings[9]
                , (android.widget.TextView) bindings[15]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.TextView) bindings[16]
                , (android.view.View) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[13]
                , (android.widget.TextView) bindings[14]
        );
        // Clears the tags that marked bound views for mapBindings, since the views are now held in
        // fields.
        this.carEditCarNumberValue.setTag(null);
        this.carEditNumberBranchValue.setTag(null);
        this.carEditNumberClassValue.setTag(null);
        this.carEditNumberKanaValue.setTag(null);
        this.carEditNumberValue.setTag(null);
        this.carEditVoluntaryInsuranceDateValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The included bindings come from slots 11 and 12; setContainedBinding registers each as a
        // child of this binding.
        this.mboundView1 = (jp.co.garlalio.minkara.minkara.databinding.IncludeCarSelectFormBinding) bindings[11];
        setContainedBinding(this.mboundView1);
        this.mboundView8 = (jp.co.garlalio.minkara.minkara.databinding.IncludeCarSelectFormBinding) bindings[12];
        setContainedBinding(this.mboundView8);
        this.numberPlateNumber.setTag(null);
        this.numberPlateNumberBranch.setTag(null);
        this.numberPlateNumberClass.setTag(null);
        this.numberPlateNumberKana.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which attaches the text watchers and listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // Assigns rather than ORs, because 0x80 is part of every group mask in
            // executeBindings, so this one bit already forces all values and listeners to refresh.
            // The included bindings are invalidated as well, since their contents are only
            // refreshed through executeBindingsOn.
            mDirtyFlags = 0x80L;
        }
        mboundView1.invalidateAll();
        mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        // Reports pending work when this binding has dirty bits or either included form does; the
        // lock guards only the read of the flags.
        synchronized(this)
        {
            if(mDirtyFlags != 0)
            {
                return true;
            }
        }
        if(mboundView1.hasPendingBindings())
        {
            return true;
        }
        if(mboundView8.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and it routes to setBoundObject; any other id returns
        // false, telling the caller the variable does not belong to this layout.
        if(2 == variableId)
        {
            setBoundObject((jp.co.garlalio.minkara.minkarakt.view.caredit.CarEditPrivateItem)variable);
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.caredit.CarEditPrivateItem BoundObject)
    {
        this.mBoundObject = BoundObject;
        synchronized(this)
        {
            // Bit 0x40 is in every group mask, so a new item refreshes every field and moves each
            // observable registration onto that item's fields. With null, every value stays null:
            // the EditTexts are cleared, kana and branch previews show their placeholder strings,
            // the class preview shows "300" and the number preview gets null.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner)
    {
        // Hands the same owner to both included forms so their bindings observe with it too.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 framenumber,
        // 1 number, 2 numberkana, 3 numberbranch, 4 voluntaryInsuranceDate, 5 numberclass.
        // Returning true makes the superclass request a rebind.
        switch(localFieldId)
        {
            case 0 :
                return onChangeBoundObjectFramenumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBoundObjectNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBoundObjectNumberkana((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBoundObjectNumberbranch((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeBoundObjectVoluntaryInsuranceDate((androidx.databinding.ObservableField<java.util.Calendar>) object, fieldId);
            case 5 :
                return onChangeBoundObjectNumberclass((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBoundObjectFramenumber(androidx.databinding.ObservableField<java.lang.String> BoundObjectFramenumber, int fieldId)
    {
        // fieldId 0 is what ObservableField reports when its value is set; other ids are ignored.
        // Each handler ORs in its own bit: framenumber 0x1, number 0x2, numberkana 0x4,
        // numberbranch 0x8, voluntaryInsuranceDate 0x10, numberclass 0x20.
        if(fieldId == 0)
        {
            synchronized(this)
            {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBoundObjectNumber(androidx.databinding.ObservableField<java.lang.String> BoundObjectNumber, int fieldId)
    {
        if(fieldId == 0)
        {
            synchronized(this)
            {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBoundObjectNumberkana(androidx.databinding.ObservableField<java.lang.String> BoundObjectNumberkana, int fieldId)
    {
        if(fieldId == 0)
        {
            synchronized(this)
            {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBoundObjectNumberbranch(androidx.databinding.ObservableField<java.lang.String> BoundObjectNumberbranch, int fieldId)
    {
        if(fieldId == 0)
        {
            synchronized(this)
            {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBoundObjectVoluntaryInsuranceDate(androidx.databinding.ObservableField<java.util.Calendar> BoundObjectVoluntaryInsuranceDate, int fieldId)
    {
        // Bit 0x10 drives only the included form at slot 1, through the date formatting in
        // executeBindings.
        if(fieldId == 0)
        {
            synchronized(this)
            {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBoundObjectNumberclass(androidx.databinding.ObservableField<java.lang.String> BoundObjectNumberclass, int fieldId)
    {
        if(fieldId == 0)
        {
            synchronized(this)
            {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized(this)
        {
            // Copies and clears the flags under the lock, so a field change arriving while this
            // pass runs sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // boundObject
        CarEditPrivateItem boundObject = mBoundObject;
        // boundObject.framenumber
        String boundObjectFramenumberValue = null;
        // boundObject.number
        String boundObjectNumberValue = null;
        // !TextUtils.isEmpty(boundObject.number)
        boolean boundObjectNumberNotEmpty = false;
        // boundObject.numberkana
        String boundObjectNumberkanaValue = null;
        // !TextUtils.isEmpty(boundObject.numberkana)
        boolean boundObjectNumberkanaNotEmpty = false;
        // boundObject.numberbranch
        String boundObjectNumberbranchValue = null;
        // !TextUtils.isEmpty(boundObject.numberbranch)
        boolean boundObjectNumberbranchNotEmpty = false;
        // ExtCalendarKt.format(boundObject.voluntaryInsuranceDate)
        String boundObjectVoluntaryInsuranceDateText = null;
        // boundObject.numberclass
        String boundObjectNumberclassValue = null;
        // !TextUtils.isEmpty(boundObject.numberclass)
        boolean boundObjectNumberclassNotEmpty = false;

        // 0xff covers the six field bits plus 0x40 and 0x80, so values are read only when a field,
        // the item or a full refresh is dirty.
        if((dirtyFlags & 0xffL) != 0)
        {
            // Each group mask is its field bit plus 0x40 and 0x80. For example, 0xc1 = 0x80 | 0x40
            // | 0x1, so the frame number is reread after its own change, a new item, or
            // invalidateAll.
            if((dirtyFlags & 0xc1L) != 0)
            {
                ObservableField<String> boundObjectFramenumber = null;
                if(boundObject != null)
                {
                    boundObjectFramenumber = boundObject.getFramenumber();
                }
                // Called even with null, so the listener on a previous item's field is dropped and
                // that old field no longer triggers rebinds.
                updateRegistration(0, boundObjectFramenumber);
                if(boundObjectFramenumber != null)
                {
                    boundObjectFramenumberValue = boundObjectFramenumber.get();
                }
            }
            if((dirtyFlags & 0xc2L) != 0)
            {
                ObservableField<String> boundObjectNumber = null;
                if(boundObject != null)
                {
                    boundObjectNumber = boundObject.getNumber();
                }
                updateRegistration(1, boundObjectNumber);
                if(boundObjectNumber != null)
                {
                    boundObjectNumberValue = boundObjectNumber.get();
                }
                boundObjectNumberNotEmpty = !TextUtils.isEmpty(boundObjectNumberValue);
                // Picks the plate-number branch: 0x8000 when the number is non-empty, 0x4000 when
                // it is empty or null. These bits live only in the local dirtyFlags and are read
                // further down this method.
                if((dirtyFlags & 0xc2L) != 0)
                {
                    if(boundObjectNumberNotEmpty)
                    {
                        dirtyFlags |= 0x8000L;
                    }
                    else
                    {
                        dirtyFlags |= 0x4000L;
                    }
                }
            }
            if((dirtyFlags & 0xc4L) != 0)
            {
                ObservableField<String> boundObjectNumberkana = null;
                if(boundObject != null)
                {
                    boundObjectNumberkana = boundObject.getNumberkana();
                }
                updateRegistration(2, boundObjectNumberkana);
                if(boundObjectNumberkana != null)
                {
                    boundObjectNumberkanaValue = boundObjectNumberkana.get();
                }
                boundObjectNumberkanaNotEmpty = !TextUtils.isEmpty(boundObjectNumberkanaValue);
                // Same choice for the kana: 0x200 when non-empty, 0x100 when empty or null.
                if((dirtyFlags & 0xc4L) != 0)
                {
                    if(boundObjectNumberkanaNotEmpty)
                    {
                        dirtyFlags |= 0x200L;
                    }
                    else
                    {
                        dirtyFlags |= 0x100L;
                    }
                }
            }
            if((dirtyFlags & 0xc8L) != 0)
            {
                ObservableField<String> boundObjectNumberbranch = null;
                if(boundObject != null)
                {
                    boundObjectNumberbranch = boundObject.getNumberbranch();
                }
                updateRegistration(3, boundObjectNumberbranch);
                if(boundObjectNumberbranch != null)
                {
                    boundObjectNumberbranchValue = boundObjectNumberbranch.get();
                }
                boundObjectNumberbranchNotEmpty = !TextUtils.isEmpty(boundObjectNumberbranchValue);
                // Same choice for the branch: 0x800 when non-empty, 0x400 when empty or null.
                if((dirtyFlags & 0xc8L) != 0)
                {
                    if(boundObjectNumberbranchNotEmpty)
                    {
                        dirtyFlags |= 0x800L;
                    }
                    else
                    {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
            if((dirtyFlags & 0xd0L) != 0)
            {
                ObservableField<Calendar> boundObjectVoluntaryInsuranceDate = null;
                if(boundObject != null)
                {
                    boundObjectVoluntaryInsuranceDate = boundObject.getVoluntaryInsuranceDate();
                }
                updateRegistration(4, boundObjectVoluntaryInsuranceDate);
                // A missing date field passes null to ExtCalendarKt.format; the resulting text is
                // shown by the included form at slot 1.
                boundObjectVoluntaryInsuranceDateText = ExtCalendarKt.format(
                        boundObjectVoluntaryInsuranceDate != null ? boundObjectVoluntaryInsuranceDate.get() : null);
            }
            if((dirtyFlags & 0xe0L) != 0)
            {
                ObservableField<String> boundObjectNumberclass = null;
                if(boundObject != null)
                {
                    boundObjectNumberclass = boundObject.getNumberclass();
                }
                updateRegistration(5, boundObjectNumberclass);
                if(boundObjectNumberclass != null)
                {
                    boundObjectNumberclassValue = boundObjectNumberclass.get();
                }
                boundObjectNumberclassNotEmpty = !TextUtils.isEmpty(boundObjectNumberclassValue);
                // Same choice for the class: 0x2000 when non-empty, 0x1000 when empty. For
                // example, numberclass "" gives isEmpty true, then 0x1000, and the preview shows
                // "300".
                if((dirtyFlags & 0xe0L) != 0)
                {
                    if(boundObjectNumberclassNotEmpty)
                    {
                        dirtyFlags |= 0x2000L;
                    }
                    else
                    {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }
        }

        // boundObject.numberToString(boundObject.number)
        String boundObjectNumberToString = null;
        // Formats the number for the plate preview only when it is non-empty and an item is bound.
        if((dirtyFlags & 0x8000L) != 0 && boundObject != null)
        {
            boundObjectNumberToString = boundObject.numberToString(boundObjectNumberValue);
        }
        // plate kana, or its placeholder when empty
        String numberPlateNumberKanaText = null;
        if((dirtyFlags & 0xc4L) != 0)
        {
            if(boundObjectNumberkanaNotEmpty)
            {
                numberPlateNumberKanaText = boundObjectNumberkanaValue;
            }
            else
            {
                // An empty or null kana shows the placeholder string resource instead of a blank
                // preview.
                numberPlateNumberKanaText = numberPlateNumberKana.getResources().getString(R.string.car_edit_number_plate_number_kana_placeholder);
            }
        }
        // plate branch, or its placeholder when empty
        String numberPlateNumberBranchText = null;
        if((dirtyFlags & 0xc8L) != 0)
        {
            if(boundObjectNumberbranchNotEmpty)
            {
                numberPlateNumberBranchText = boundObjectNumberbranchValue;
            }
            else
            {
                // An empty or null branch likewise shows its placeholder string resource.
                numberPlateNumberBranchText = numberPlateNumberBranch.getResources().getString(R.string.number_plate_number_branch_placeholder);
            }
        }
        // plate class, or "300" when empty
        String numberPlateNumberClassText = null;
        if((dirtyFlags & 0xe0L) != 0)
        {
            numberPlateNumberClassText = boundObjectNumberclassNotEmpty ? boundObjectNumberclassValue : "300";
        }
        // plate number, formatted from an empty string when no number is set
        String numberPlateNumberText = null;
        if((dirtyFlags & 0x4000L) != 0 && boundObject != null)
        {
            // When the number is empty, the preview text comes from numberToString(""), so the
            // item decides how an empty plate number looks; with no item the text stays null.
            numberPlateNumberText = boundObject.numberToString("");
        }
        // Example: number "12" sets 0x8000 and the preview becomes numberToString("12"); number ""
        // sets 0x4000 and the preview keeps numberToString(""). When the number group is not dirty
        // the value is set to null, and the view is not written below anyway.
        if((dirtyFlags & 0xc2L) != 0)
        {
            if(boundObjectNumberNotEmpty)
            {
                numberPlateNumberText = boundObjectNumberToString;
            }
        }
        else
        {
            numberPlateNumberText = null;
        }

        if((dirtyFlags & 0xc1L) != 0)
        {
            // Each EditText and its preview are written under the same group check that computed
            // their values, so both reflect one read of the field.
            TextViewBindingAdapter.setText(carEditCarNumberValue, boundObjectFramenumberValue);
        }
        if((dirtyFlags & 0x80L) != 0)
        {
            // These steps run only on a full refresh, since only invalidateAll sets 0x80.
            // TextWatchers link each EditText to its inverse listener, the included forms get
            // their fixed hint strings, and the slot-8 form gets its text listener.
            TextViewBindingAdapter.setTextWatcher(carEditCarNumberValue, null, null, null, carEditCarNumberValueandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(carEditNumberBranchValue, null, null, null, carEditNumberBranchValueandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(carEditNumberClassValue, null, null, null, carEditNumberClassValueandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(carEditNumberValue, null, null, null, carEditNumberValueandroidTextAttrChanged);
            mboundView1.setHint(getRoot().getResources().getString(R.string.car_edit_next_insurance_date_placeholder));
            mboundView8.setHint(getRoot().getResources().getString(R.string.car_edit_number_plate_number_kana_placeholder));
            setBindingInverseListener(mboundView8, mOldEventText, mboundView8text);
        }
        if((dirtyFlags & 0xc8L) != 0)
        {
            // The branch EditText gets the raw value, while the preview gets either the value or
            // the placeholder.
            TextViewBindingAdapter.setText(carEditNumberBranchValue, boundObjectNumberbranchValue);
            TextViewBindingAdapter.setText(numberPlateNumberBranch, numberPlateNumberBranchText);
        }
        if((dirtyFlags & 0xe0L) != 0)
        {
            TextViewBindingAdapter.setText(carEditNumberClassValue, boundObjectNumberclassValue);
            TextViewBindingAdapter.setText(numberPlateNumberClass, numberPlateNumberClassText);
        }
        if((dirtyFlags & 0xc2L) != 0)
        {
            TextViewBindingAdapter.setText(carEditNumberValue, boundObjectNumberValue);
            TextViewBindingAdapter.setText(numberPlateNumber, numberPlateNumberText);
        }
        if((dirtyFlags & 0xd0L) != 0)
        {
            // The included form at slot 1 shows the formatted voluntary-insurance date; its hint
            // was set to the next-insurance-date placeholder above.
            mboundView1.setText(boundObjectVoluntaryInsuranceDateText);
        }
        if((dirtyFlags & 0xc4L) != 0)
        {
            // The slot-8 form shows the raw kana, and the preview shows the placeholder when the
            // kana is empty.
            mboundView8.setText(boundObjectNumberkanaValue);
            TextViewBindingAdapter.setText(numberPlateNumberKana, numberPlateNumberKanaText);
        }
        if((dirtyFlags & 0x80L) != 0)
        {
            // Remembers the listener just attached, so the next full pass passes it as the old one
            // to setBindingInverseListener.
            mOldEventText = mboundView8text;
        }
        // Runs the included forms' own pending bindings after their text and hints were set, so
        // the changes appear in this same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView8);
    }
}
