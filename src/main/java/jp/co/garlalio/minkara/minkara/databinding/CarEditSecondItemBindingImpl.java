/*
 * Binds a car-edit screen section to a CarEditSecondItem, whose four observable fields (own-from
 * date, own-to date, next inspection date, nickname) fill three included date forms, a nickname
 * EditText and a character counter. Changes arrive either by setBoundObject or by a listener on
 * one of those fields, each of which ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears the flags under the lock and refreshes only the views
 * whose bits are set. Typing in the nickname EditText flows back the other way through an inverse
 * listener that writes the text into the nickname field.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.extension.ExtCalendarKt;

public class CarEditSecondItemBindingImpl extends CarEditSecondItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout maps into 13 binding slots; each setIncludes call says that the view at slot
        // 1, 2 or 5 contains an include_car_select_form whose binding goes in slot 6, 7 or 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"include_car_select_form"},
            new int[] {6},
            new int[] {R.layout.include_car_select_form});
        sIncludes.setIncludes(2, 
            new String[] {"include_car_select_form"},
            new int[] {7},
            new int[] {R.layout.include_car_select_form});
        sIncludes.setIncludes(5, 
            new String[] {"include_car_select_form"},
            new int[] {8},
            new int[] {R.layout.include_car_select_form});
        // Views that have ids but no binding expressions get slots 9 to 12, so mapBindings can
        // place them in the array passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.car_edit_own_date, 9);
        sViewsWithIds.put(R.id.car_edit_own_date_text, 10);
        sViewsWithIds.put(R.id.car_edit_nickname, 11);
        sViewsWithIds.put(R.id.car_edit_next_inspection_date, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The three included form bindings live in slots 6, 7 and 8 and get their own hint, text,
     * lifecycle owner and rebinds forwarded from this binding.
     */
    @NonNull
    private final jp.co.garlalio.minkara.minkara.databinding.IncludeCarSelectFormBinding mboundView1;
    @NonNull
    private final jp.co.garlalio.minkara.minkara.databinding.IncludeCarSelectFormBinding mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final jp.co.garlalio.minkara.minkara.databinding.IncludeCarSelectFormBinding mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener carEditNicknameValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the nickname EditText's text changes and copies the new text into
        // boundObject.nickname. If there is no bound object or its nickname field is null, the
        // typed text is dropped and nothing is written.
        @Override
        public void onChange() {
            // Inverse of boundObject.nickname.get()
            //         is boundObject.nickname.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(carEditNicknameValue);
            // localize variables for thread safety
            // boundObject != null
            boolean boundObjectJavaLangObjectNull = false;
            // boundObject.nickname
            androidx.databinding.ObservableField<java.lang.String> boundObjectNickname = null;
            // boundObject != null
            boundObjectJavaLangObjectNull = (mBoundObject) != (null);
            // boundObject
            jp.co.garlalio.minkara.minkarakt.view.caredit.CarEditSecondItem boundObject = mBoundObject;
            // boundObject.nickname != null
            boolean boundObjectNicknameJavaLangObjectNull = false;



            // The bound object is read once into a local so a concurrent setBoundObject cannot
            // swap it between the null check and the use.
            if (boundObjectJavaLangObjectNull) {


                boundObjectNickname = boundObject.getNickname();

                boundObjectNicknameJavaLangObjectNull = (boundObjectNickname) != (null);
                if (boundObjectNicknameJavaLangObjectNull) {




                    boundObjectNickname.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Maps the inflated view tree into 13 slots using the include and id tables, then hands the
     * array to the private constructor.
     */
    public CarEditSecondItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CarEditSecondItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can listen to, one per local field
        // id 0 to 3 used in onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Tags that mapBindings used to find bound views are cleared once those views are
        // captured.
        this.carEditNextInspectionDateValue.setTag(null);
        this.carEditNicknameValue.setTag(null);
        this.carEditOwnFromDate.setTag(null);
        this.carEditOwnToDate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (jp.co.garlalio.minkara.minkara.databinding.IncludeCarSelectFormBinding) bindings[6];
        // setContainedBinding ties each included binding to this one so it is driven as part of
        // this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (jp.co.garlalio.minkara.minkara.databinding.IncludeCarSelectFormBinding) bindings[7];
        setContainedBinding(this.mboundView2);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (jp.co.garlalio.minkara.minkara.databinding.IncludeCarSelectFormBinding) bindings[8];
        setContainedBinding(this.mboundView5);
        // invalidateAll comes last, after every view field is assigned, so the first
        // executeBindings runs the whole setup.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting only flag 0x20 is enough to refresh everything, because each mask tested in
     * executeBindings (0x31, 0x32, 0x34, 0x38) includes that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Included bindings keep their own dirty state, so they are invalidated here as well.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any of the three included form bindings still has unapplied
     * changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 2, the bound object, is accepted; any other id returns false and leaves the
     * binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setBoundObject((jp.co.garlalio.minkara.minkarakt.view.caredit.CarEditSecondItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks flag 0x10, which every field mask includes, so the next pass reads all four fields
     * again from the new object. A null object is allowed and clears the bound views.
     */
    @Override
    public void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.caredit.CarEditSecondItem boundObject) {
        this.mBoundObject = boundObject;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies anything observing this binding's bound-object property, id 2, before
        // scheduling the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The included bindings receive the same lifecycle owner so their own bindings follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from a registered observable by the local id it was registered under in
     * executeBindings: 0 own-to date, 1 next inspection date, 2 own-from date, 3 nickname.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBoundObjectOwnToDate((androidx.databinding.ObservableField<java.util.Calendar>) object, fieldId);
            case 1 :
                return onChangeBoundObjectNextInspectionDate((androidx.databinding.ObservableField<java.util.Calendar>) object, fieldId);
            case 2 :
                return onChangeBoundObjectOwnFromDate((androidx.databinding.ObservableField<java.util.Calendar>) object, fieldId);
            case 3 :
                return onChangeBoundObjectNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of 0 marks the field dirty and returns true; a change reported under any
     * other property id is ignored. The same rule holds for the three handlers below.
     */
    private boolean onChangeBoundObjectOwnToDate(androidx.databinding.ObservableField<java.util.Calendar> BoundObjectOwnToDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectNextInspectionDate(androidx.databinding.ObservableField<java.util.Calendar> BoundObjectNextInspectionDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectOwnFromDate(androidx.databinding.ObservableField<java.util.Calendar> BoundObjectOwnFromDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectNickname(androidx.databinding.ObservableField<java.lang.String> BoundObjectNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and reset inside the lock, so a change made while views are being updated
     * sets fresh bits and causes another pass instead of being lost. Example: a nickname edit sets
     * only 0x8; 0x8 & 0x38 is non-zero, while 0x8 & 0x31, 0x32 and 0x34 are zero, so only the
     * nickname text and counter are redone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String boundObjectOwnToDateJavaLangObjectNullBoundObjectOwnToDateGetFormat = null;
        java.lang.String boundObjectNextInspectionDateJavaLangObjectNullBoundObjectNextInspectionDateGetFormat = null;
        java.lang.String boundObjectOwnFromDateJavaLangObjectNullBoundObjectOwnFromDateGetFormat = null;
        java.lang.String boundObjectNicknameJavaLangObjectNullBoundObjectNicknameGetLength0InsBoundObjectNicknameGet = null;
        java.lang.String boundObjectNicknameGet = null;
        int boundObjectNicknameGetLength0 = 0;
        jp.co.garlalio.minkara.minkarakt.view.caredit.CarEditSecondItem boundObject = mBoundObject;
        if ((dirtyFlags & 0x3fL) != 0) {



                // Flag 0x1 (own-to date changed), 0x10 (new bound object) or 0x20 (full refresh)
                // all lead here.
                if ((dirtyFlags & 0x31L) != 0) {
                        // read boundObject.ownToDate
                        androidx.databinding.ObservableField<java.util.Calendar> BoundObjectOwnToDate = null;
                        // read boundObject.ownToDate.get()
                        java.util.Calendar boundObjectOwnToDateGet = null;
                        if((boundObject) != (null)) {
                            BoundObjectOwnToDate = boundObject.getOwnToDate();
                        }
                        // Registers a listener on the current ownToDate field under local id 0, or
                        // drops the old one if the field is now null, so a later set() on it
                        // reaches onFieldChange.
                        updateRegistration(0, BoundObjectOwnToDate);
                        if((BoundObjectOwnToDate) != (null)) {
                            boundObjectOwnToDateGet = BoundObjectOwnToDate.get();
                        }



                        // A null bound object, field or Calendar still reaches format as null;
                        // what text results depends on that extension function.
                        boundObjectOwnToDateJavaLangObjectNullBoundObjectOwnToDateGetFormat = ExtCalendarKt.format(boundObjectOwnToDateGet);
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        // read boundObject.nextInspectionDate
                        androidx.databinding.ObservableField<java.util.Calendar> BoundObjectNextInspectionDate = null;
                        // read boundObject.nextInspectionDate.get()
                        java.util.Calendar boundObjectNextInspectionDateGet = null;
                        if((boundObject) != (null)) {
                            BoundObjectNextInspectionDate = boundObject.getNextInspectionDate();
                        }
                        // Same registration pattern as above, under local id 1 for
                        // nextInspectionDate.
                        updateRegistration(1, BoundObjectNextInspectionDate);
                        if((BoundObjectNextInspectionDate) != (null)) {
                            boundObjectNextInspectionDateGet = BoundObjectNextInspectionDate.get();
                        }



                        boundObjectNextInspectionDateJavaLangObjectNullBoundObjectNextInspectionDateGetFormat = ExtCalendarKt.format(boundObjectNextInspectionDateGet);
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        // read boundObject.ownFromDate
                        androidx.databinding.ObservableField<java.util.Calendar> BoundObjectOwnFromDate = null;
                        // read boundObject.ownFromDate.get()
                        java.util.Calendar boundObjectOwnFromDateGet = null;
                        if((boundObject) != (null)) {
                            BoundObjectOwnFromDate = boundObject.getOwnFromDate();
                        }
                        // Local id 2 covers ownFromDate, whose text goes into the first included
                        // form.
                        updateRegistration(2, BoundObjectOwnFromDate);
                        if((BoundObjectOwnFromDate) != (null)) {
                            boundObjectOwnFromDateGet = BoundObjectOwnFromDate.get();
                        }



                        boundObjectOwnFromDateJavaLangObjectNullBoundObjectOwnFromDateGetFormat = ExtCalendarKt.format(boundObjectOwnFromDateGet);
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        // read boundObject.nickname
                        androidx.databinding.ObservableField<java.lang.String> BoundObjectNickname = null;
                        if((boundObject) != (null)) {
                            BoundObjectNickname = boundObject.getNickname();
                        }
                        // Local id 3 covers nickname, the same field the inverse listener writes
                        // into.
                        updateRegistration(3, BoundObjectNickname);
                        if((BoundObjectNickname) != (null)) {
                            // read boundObject.nickname.get()
                            boundObjectNicknameGet = BoundObjectNickname.get();
                        }


                        // read (boundObject.nickname.get()).length()
                        boundObjectNicknameGetLength0 = boundObjectNicknameGet != null ? boundObjectNicknameGet.length() : 0;
                        // Builds the counter text from the nickname length; "Taro" gives "4 /100
                        // ", and a null bound object, field or value gives "0 /100 ".
                        boundObjectNicknameJavaLangObjectNullBoundObjectNicknameGetLength0InsBoundObjectNicknameGet = new java.lang.StringBuilder().append(boundObjectNicknameGetLength0).append(" /100 ").toString();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Both the EditText and the counter are set from the same read, so the counter always
            // matches the text written into the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carEditNicknameValue, boundObjectNicknameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, boundObjectNicknameJavaLangObjectNullBoundObjectNicknameGetLength0InsBoundObjectNicknameGet);
        }
        // One-time setup that runs only on a full refresh: the text watcher carrying the inverse
        // listener, and the three fixed hints read from string resources.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.carEditNicknameValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, carEditNicknameValueandroidTextAttrChanged);
            this.mboundView1.setHint(getRoot().getResources().getString(R.string.own_from_date_hint));
            this.mboundView2.setHint(getRoot().getResources().getString(R.string.own_to_date_hint));
            this.mboundView5.setHint(getRoot().getResources().getString(R.string.car_edit_next_inspection_date_value));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView1.setText(boundObjectOwnFromDateJavaLangObjectNullBoundObjectOwnFromDateGetFormat);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView2.setText(boundObjectOwnToDateJavaLangObjectNullBoundObjectOwnToDateGetFormat);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView5.setText(boundObjectNextInspectionDateJavaLangObjectNullBoundObjectNextInspectionDateGetFormat);
        }
        // Included bindings are executed after their hint and text are set, so the new values
        // reach their views in this same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): boundObject.ownToDate
        flag 1 (0x2L): boundObject.nextInspectionDate
        flag 2 (0x4L): boundObject.ownFromDate
        flag 3 (0x8L): boundObject.nickname
        flag 4 (0x10L): boundObject
        flag 5 (0x20L): null
    flag mapping end*/
}
