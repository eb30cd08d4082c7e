/*
 * Fills the car name row from a GarageCarNameItem. The category text becomes a formatted string of
 * blandName and modelName, the nickname text becomes a formatted nickname string, and the edit
 * button and nickname view are shown or hidden. Setters and observable callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, and writes to the views when the bound-object or full-invalidate bit is present. Bit 0x1
 * marks an isMyGarage change, 0x2 a new bound object and 0x4 a full invalidate.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.SelectableTextView;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageCarNameItem;

public class GarageCarNameItemBindingImpl extends GarageCarNameItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's call to invalidateAll narrows it to 0x4 before
   * any binding runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public GarageCarNameItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects four views, at indices 0 to 3, from the inflated root into the bindings array that
    // the private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private GarageCarNameItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observables this binding can watch: the isMyGarage observable at
    // local field id 0. Slot 2 is the category view, slot 3 the edit button and slot 1 the
    // nickname view.
    super(bindingComponent, root, 1
        , (SelectableTextView) bindings[2]
        , (Button) bindings[3]
        , (SelectableTextView) bindings[1]
        );
    // Clears the tags that let mapBindings find these views, once the references are held in
    // fields.
    this.garageStringCarNameItemCarCategory.setTag(null);
    this.garageStringCarNameItemEditButton.setTag(null);
    this.garageStringCarNameItemNickName.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so the views reflect the current variables even if no setter is
    // ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing replaces any earlier bits. 0x4 alone still passes the 0x6
        // test in executeBindings, so all four views are refreshed.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, read under the same lock the setters use.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Maps variable id 2 to the bound object and id 19 to isMyGarage. Any other id returns false,
    // telling the caller this layout has no such variable. A value of the wrong type fails the
    // cast with ClassCastException.
    boolean variableSet = true;
    if (2 == variableId) {
      setBoundObject((GarageCarNameItem) variable);
    }
    else if (19 == variableId) {
      setIsMyGarage((ObservableBoolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBoundObject(@Nullable GarageCarNameItem BoundObject) {
    // Stores the item before notifying, so property listeners and the later rebind both see it.
    // Bit 0x2 makes executeBindings refresh all four views.
    this.mBoundObject = BoundObject;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setIsMyGarage(@Nullable ObservableBoolean IsMyGarage) {
    this.mIsMyGarage = IsMyGarage;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the isMyGarage observable. A change from any other field is reported as not
    // handled.
    switch (localFieldId) {
      case 0 :
        return onChangeIsMyGarage((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIsMyGarage(ObservableBoolean IsMyGarage, int fieldId) {
    // Field id 0 means the observable as a whole changed. Setting bit 0x1 and returning true tells
    // the base class a rebind is needed.
    switch (fieldId) {
      // change of the whole observable
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags inside one lock means a setter on another thread adds its bit
    // either before the copy or afterwards, for the next pass, so no bit is lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean boundObjectShowEditButton = null;
    GarageCarNameItem boundObject = mBoundObject;
    int androidxDatabindingViewDataBindingSafeUnboxBoundObjectShowEditButtonViewVISIBLEViewGONE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxBoundObjectShowEditButton = false;
    java.lang.String garageStringCarNameItemCarCategoryAndroidStringGarageStringCarNameNoBracketsGarageStringCarNameItemBlandNameBoundObjectModelName = null;
    java.lang.String garageStringCarNameItemNickNameAndroidStringGarageStringCarNicknameBoundObjectNickname = null;
    java.lang.String boundObjectNickname = null;
    java.lang.String garageStringCarNameItemBlandName1 = null;
    java.lang.String garageStringCarNameItemCarCategoryAndroidStringGarageStringCarNameNoBracketsGarageStringCarNameItemBlandNameBoundObjectModelName1 = null;
    boolean boundObjectNicknameIsEmpty = false;
    int boundObjectNicknameIsEmptyViewGONEViewVISIBLE = 0;

    // True when bit 0x2 or 0x4 is set, for example 0x2 after setBoundObject or 0x4 after
    // invalidateAll. A value of 0x1 alone skips all work.
    if ((dirtyFlags & 0x6L) != 0) {



                // With a null item all four values stay null. showEditButton then unboxes to
                // false, and both format calls receive null arguments.
                if (boundObject != null) {
                    // read boundObject.blandName
                    garageStringCarNameItemBlandName1 = boundObject.getBlandName();
                    // read boundObject.modelName
                    garageStringCarNameItemCarCategoryAndroidStringGarageStringCarNameNoBracketsGarageStringCarNameItemBlandNameBoundObjectModelName1 = boundObject.getModelName();
                    // read boundObject.nickname
                    boundObjectNickname = boundObject.getNickname();
                    // read boundObject.showEditButton
                    boundObjectShowEditButton = boundObject.isShowEditButton();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(boundObject.showEditButton)
                androidxDatabindingViewDataBindingSafeUnboxBoundObjectShowEditButton = ViewDataBinding.safeUnbox(boundObjectShowEditButton);
                // read @string/garage_string_car_nickname
                garageStringCarNameItemNickNameAndroidStringGarageStringCarNicknameBoundObjectNickname = garageStringCarNameItemNickName.getResources().getString(R.string.garage_string_car_nickname, boundObjectNickname);
                // read @string/garage_string_car_name_no_brackets
                garageStringCarNameItemCarCategoryAndroidStringGarageStringCarNameNoBracketsGarageStringCarNameItemBlandNameBoundObjectModelName = garageStringCarNameItemCarCategory.getResources().getString(R.string.garage_string_car_name_no_brackets, garageStringCarNameItemBlandName1, garageStringCarNameItemCarCategoryAndroidStringGarageStringCarNameNoBracketsGarageStringCarNameItemBlandNameBoundObjectModelName1);
        // Records in the local copy of the flags which branch showEditButton took: 0x10 for true,
        // 0x8 for false.
        if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxBoundObjectShowEditButton) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
        }

                // A null nickname counts as not empty, so the nickname view stays VISIBLE; only an
                // empty string hides it.
                if (boundObjectNickname != null) {
                    // read boundObject.nickname.isEmpty()
                    boundObjectNicknameIsEmpty = boundObjectNickname.isEmpty();
                }
                else {

                    boundObjectNicknameIsEmpty = false;
                }
        // Records which branch the nickname check took: 0x40 for empty, 0x20 otherwise.
        if((dirtyFlags & 0x6L) != 0) {
                if(boundObjectNicknameIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }


                // read androidx.databinding.ViewDataBinding.safeUnbox(boundObject.showEditButton) ? android.view.View.VISIBLE : android.view.View.GONE
                androidxDatabindingViewDataBindingSafeUnboxBoundObjectShowEditButtonViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxBoundObjectShowEditButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read boundObject.nickname.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE
                boundObjectNicknameIsEmptyViewGONEViewVISIBLE = ((boundObjectNicknameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Writes to the views under the same 0x6 condition. For example, showEditButton true gives
    // VISIBLE for the button, and nickname "" gives GONE for the nickname view.
    if ((dirtyFlags & 0x6L) != 0) {

        // TextViewBindingAdapter.setText leaves the view alone when the new text equals its
        // current text, which avoids needless relayout.
        TextViewBindingAdapter.setText(this.garageStringCarNameItemCarCategory, garageStringCarNameItemCarCategoryAndroidStringGarageStringCarNameNoBracketsGarageStringCarNameItemBlandNameBoundObjectModelName);
        this.garageStringCarNameItemEditButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxBoundObjectShowEditButtonViewVISIBLEViewGONE);
        this.garageStringCarNameItemNickName.setVisibility(boundObjectNicknameIsEmptyViewGONEViewVISIBLE);
        TextViewBindingAdapter.setText(this.garageStringCarNameItemNickName, garageStringCarNameItemNickNameAndroidStringGarageStringCarNicknameBoundObjectNickname);
    }
  }
}
