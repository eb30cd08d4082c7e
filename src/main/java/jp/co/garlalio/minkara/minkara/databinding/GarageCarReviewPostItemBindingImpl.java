/*
 * Concrete binding for the review-post row. It finds the title, post button and text view through
 * an id table and accepts both variables. Its executeBindings writes nothing to the views.
 * mDirtyFlags uses 0x1 for an isMyGarage change and 0x4 for a full invalidate, and
 * hasPendingBindings reports whether any bit is set.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageCarReviewPostItem;

public class GarageCarReviewPostItemBindingImpl extends GarageCarReviewPostItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array, so mapBindings can find views by id: title at
    // 1, post button at 2 and text view at 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.garage_car_review_post_title, 1);
    sViewsWithIds.put(R.id.garage_car_review_post_post_button, 2);
    sViewsWithIds.put(R.id.garage_car_review_post_text_view, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public GarageCarReviewPostItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root ConstraintLayout at 0 and the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private GarageCarReviewPostItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves local field 0 for the isMyGarage observable; bindings[2] feeds the button,
    // bindings[3] the text view and bindings[1] the title.
    super(bindingComponent, root, 1
        , (Button) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's binding tag once the reference is captured.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Id 2 selects the bound object and id 19 isMyGarage; any other id returns false, and a
    // wrongly typed value fails the cast.
    if (2 == variableId) {
      setBoundObject((GarageCarReviewPostItem) variable);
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
  public void setBoundObject(@Nullable GarageCarReviewPostItem BoundObject) {
    // Stores the item for getBoundObject. No dirty bit is set, because no expression in this
    // layout reads it.
    this.mBoundObject = BoundObject;
  }
  @Override
  public void setIsMyGarage(@Nullable ObservableBoolean IsMyGarage) {
    this.mIsMyGarage = IsMyGarage;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIsMyGarage((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIsMyGarage(ObservableBoolean IsMyGarage, int fieldId) {
    // Field id 0 is a change to the whole observable. Bit 0x1 marks it pending, and returning true
    // reports it as handled.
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
    // the layout binds no expressions, so only the dirty flags are cleared
    synchronized(this) {
          mDirtyFlags = 0x0L;
    }
  }
}
