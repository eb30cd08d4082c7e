/*
 * Binding for the view pager dialog layout that maps its four views and forwards taps on its
 * TextView to the bound fragment. It observes no fields, so the only pending work is tracked in
 * two bits: 0x1 when a fragment is set and 0x2 for a full invalidation. The sole binding step,
 * attaching the click callback, runs only for 0x2; the callback reads mView when tapped, so it
 * always reaches the most recently set fragment.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener;
import jp.co.garlalio.minkara.minkarakt.view.common.dialog.SmartDialogUtils;
import jp.co.garlalio.minkara.minkarakt.view.common.viewpager.FixedViewPager;
import jp.co.garlalio.minkara.minkarakt.view.common.viewpager.ViewPagerIndicator;

public class DialogFullScreenViewPagerBindingImpl extends DialogFullScreenViewPagerBinding implements OnClickListener.Listener {

 @Nullable
 private static final ViewDataBinding.IncludedLayouts sIncludes;
 private static final SparseIntArray sViewsWithIds;
 static {
  sIncludes = null;
  sViewsWithIds = new SparseIntArray();
  // Slots 2 and 3 hold the id'd views; slots 0 and 1 hold the root FrameLayout and the TextView.
  sViewsWithIds.put(R.id.viewPager, 2);
  sViewsWithIds.put(R.id.indicator, 3);
 }
 // views

 @NonNull
 private final FrameLayout mboundView0;

 @NonNull
 private final TextView mboundView1;
 // OnClick Listener

 private final View.OnClickListener mCallback20;    private long mDirtyFlags = -1;
 /**
  * mapBindings fills a 4-slot array from the inflated tree, which the private constructor then
  * unpacks.
  */
 public DialogFullScreenViewPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
 }    private DialogFullScreenViewPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
  // Zero local field slots, since nothing observable is registered.
  super(bindingComponent, root, 0        , (ViewPagerIndicator) bindings[3]        , (FixedViewPager) bindings[2]        );
        this.mboundView0 = (FrameLayout) bindings[0];        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new OnClickListener(this, 1);
        // Sets 0x2 so the first binding pass attaches the click callback.
        invalidateAll();
 }
 @Override
 public void invalidateAll() {
  synchronized(this) {                mDirtyFlags = 0x2L;
  }        requestRebind();
 }
 @Override
 public boolean hasPendingBindings() {
  synchronized(this) {            if (mDirtyFlags != 0) {
             return true;
      }
  }
      return false;
 }
 @Override    public boolean setVariable(int variableId, @Nullable Object variable)
 {        boolean variableSet = true;
        // 40 is the view variable's id; other ids return false.
        if (40 == variableId) {
             setView((SmartDialogUtils.FullScreenViewPagerDialog.FullScreenViewPagerDialogFragment) variable);        }
        else {
             variableSet = false;        }
        return variableSet;
 }
 @Override    public void setView(@Nullable SmartDialogUtils.FullScreenViewPagerDialog.FullScreenViewPagerDialogFragment View) {        this.mView = View;
        // 0x1 is outside mask 0x2, so setting a fragment refreshes no view; the callback picks up
        // the new fragment from mView at tap time.
        synchronized(this) {                mDirtyFlags |= 0x1L;
        }        notifyPropertyChanged(40);        super.requestRebind();
 }
 /**
  * With no observable slots there is never a field change to handle.
  */
 @Override
 protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {        return false;
 }
 @Override    protected void executeBindings() {
  long dirtyFlags = 0;
  // The flags are copied and cleared under the lock so bits set during the pass remain pending.
  synchronized(this) {            dirtyFlags = mDirtyFlags;            mDirtyFlags = 0;
  }
  SmartDialogUtils.FullScreenViewPagerDialog.FullScreenViewPagerDialogFragment view = mView;
        if ((dirtyFlags & 0x2L) != 0) {
   // The listener never changes, so it is attached only on full invalidation.
   this.mboundView1.setOnClickListener(mCallback20);
  }    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
  // localize variables for thread safety
   SmartDialogUtils.FullScreenViewPagerDialog.FullScreenViewPagerDialogFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;
        // With only one callback, sourceId is not checked; a tap with no fragment bound is
        // ignored.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {
         view.selectResister();        }
 }}
