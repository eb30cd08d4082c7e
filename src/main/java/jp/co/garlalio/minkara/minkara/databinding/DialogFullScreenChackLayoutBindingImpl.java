/*
 * Concrete binding that maps the check dialog's views and keeps them in step with the bound
 * fragment's checkCount text and showEditButton flag. Pending work is held as bits in mDirtyFlags:
 * 0x1 when the observed checkCount field changes, 0x2 when a new fragment is set, 0x4 for a full
 * invalidation. Each setter or change marks bits and requests a rebind; executeBindings then takes
 * and clears the bits and updates only the views those bits cover. Two click callbacks, told apart
 * by source id, forward taps on the bound layouts to the fragment.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener;
import jp.co.garlalio.minkara.minkarakt.extension.ExtView;
import jp.co.garlalio.minkara.minkarakt.view.common.dialog.SmartDialogUtils;
import jp.co.garlalio.minkara.minkarakt.view.common.viewpager.FixedViewPager;
import jp.co.garlalio.minkara.minkarakt.view.common.viewpager.ViewPagerIndicator;

public class DialogFullScreenChackLayoutBindingImpl extends DialogFullScreenChackLayoutBinding implements OnClickListener.Listener {

    @Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Maps view ids to slots in the bindings array: slots 4 to 6 hold the id'd views, slots 0 to 3
	 * the bound views without ids.
	 */
	private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor then calls invalidateAll, which replaces this
     * with 0x4.
     */
    private long mDirtyFlags = -1;
	private final FrameLayout mboundView0;
	private final TextView mboundView1;
	private final LinearLayout mboundView2;
	private final LinearLayout mboundView3;
	private final View.OnClickListener mCallback81;
	private final View.OnClickListener mCallback80;

    static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.btn_select_resister, 4);
		sViewsWithIds.put(R.id.viewPager, 5);
		sViewsWithIds.put(R.id.indicator, 6);
	}

    public DialogFullScreenChackLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks the inflated tree and fills a 7-slot array that the private
		// constructor unpacks.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

    private DialogFullScreenChackLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One local field slot, slot 0, is used for the checkCount ObservableField.
		super(bindingComponent, root, 1
			, (LinearLayout) bindings[4]
			, (ViewPagerIndicator) bindings[6]
			, (FixedViewPager) bindings[5]
			);
		this.mboundView0 = (FrameLayout) bindings[0];
		// Each bound view's tag is cleared once it has been mapped into the array.
		this.mboundView0.setTag(null);
		this.mboundView1 = (TextView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (LinearLayout) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView3 = (LinearLayout) bindings[3];
		this.mboundView3.setTag(null);
		setRootTag(root);
		// listeners
		mCallback81 = new OnClickListener(this, 2);
		mCallback80 = new OnClickListener(this, 1);        invalidateAll();
	}

    @Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x4 falls inside every mask executeBindings tests, so a full invalidation refreshes
			// the text and visibility and also attaches both listeners.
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
		// 40 is the id of the view variable; any other id is rejected with false so the caller
		// knows it was not applied.
		if (40 == variableId) {
			setView((SmartDialogUtils.FullScreenCheckViewPagerDialog.FullScreenCheckViewPagerDialogFragment) variable);        }
		else {
			variableSet = false;        }
		return variableSet;
	}

    @Override
	public void setView(@Nullable SmartDialogUtils.FullScreenCheckViewPagerDialog.FullScreenCheckViewPagerDialogFragment View) {
        this.mView = View;
		synchronized(this) {
			// 0x2 matches masks 0x7 and 0x6, so the text and visibility refresh, but the
			// listeners, which only 0x4 triggers, are not attached again.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(40);
		super.requestRebind();
	}

    @Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				// Slot 0 is the checkCount field registered in executeBindings; changes to other
				// slots are ignored.
				return onChangeViewCheckCount((ObservableField<String>) object, fieldId);        }        return false;
	}

    private boolean onChangeViewCheckCount(ObservableField<String> ViewCheckCount, int fieldId) {
		switch (fieldId) {
			// Setting 0x1 matches only mask 0x7, so a checkCount change refreshes just the
			// TextView, not the visibility or the listeners.
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x1L;                }
				return true;
			}
		}
		return false;
	}

    @Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Taking and clearing the flags under the lock lets changes that arrive during this
			// pass set fresh bits for the next one.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String viewCheckCountGet = null;
		int viewShowEditButtonViewGONE = 0;
		ObservableField<String> viewCheckCount = null;
		SmartDialogUtils.FullScreenCheckViewPagerDialog.FullScreenCheckViewPagerDialogFragment view = mView;
		boolean viewShowEditButton = false;

        if ((dirtyFlags & 0x7L) != 0) {

            if (view != null) {
                // read view.checkCount
				viewCheckCount = view.getCheckCount();
			}
			// Re-registers slot 0 with the current field so later changes reach onFieldChange; a
			// null field drops the old listener.
			updateRegistration(0, viewCheckCount);

            if (viewCheckCount != null) {
                // read view.checkCount.get()
				viewCheckCountGet = viewCheckCount.get();
			}
		if ((dirtyFlags & 0x6L) != 0) {

                if (view != null) {
					// read view.showEditButton
                    viewShowEditButton = view.isShowEditButton();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewShowEditButton) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // For example, showEditButton true gives VISIBLE, while false, or no fragment
                // bound, gives GONE.
                viewShowEditButtonViewGONE = ((viewShowEditButton) ? View.VISIBLE : View.GONE);
            }
        }
		if ((dirtyFlags & 0x7L) != 0) {
            // Passes null when no fragment or no checkCount field is bound.
            TextViewBindingAdapter.setText(this.mboundView1, viewCheckCountGet);
        }
		if ((dirtyFlags & 0x4L) != 0) {
			// The callbacks are final, so they are attached only on full invalidation.
			this.mboundView2.setOnClickListener(mCallback80);
			ExtView.setSafeOnClickListener(this.mboundView3, mCallback81);
        }
		if ((dirtyFlags & 0x6L) != 0) {
			this.mboundView3.setVisibility(viewShowEditButtonViewGONE);
        }
    }

    // callback impls
	@Override
	public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
		// localize variables for thread safety

		// view != null
		boolean viewJavaLangObjectNull = false;
		// view
		SmartDialogUtils.FullScreenCheckViewPagerDialog.FullScreenCheckViewPagerDialogFragment view = mView;

        // mView is read once into a local; if no fragment is bound, the tap does nothing.
        switch(sourceId) {
			case 2: {

				viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
					                        view.onClickEditButton();                }
				break;            }
            case 1: {

				viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
					                        view.selectResister();                }
				break;
			}
		}
	}
}
