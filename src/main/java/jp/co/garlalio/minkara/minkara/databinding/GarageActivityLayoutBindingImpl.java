/*
 * Concrete binding for the garage screen. It locates the layout's views and keeps listeners on the
 * view model's plusProfileInfo, userCarNumber and userCarCount observables. On each rebind it
 * updates two views' visibility and two titles' text. Changes arrive through setViewModel,
 * invalidateAll or onFieldChange, and each of these only ORs a bit into mDirtyFlags under the
 * object's lock. executeBindings later takes and clears those bits in one step, then derives extra
 * bits locally to pick which branch of each title expression to evaluate. The profile info is
 * decided first: when it has text, the shop title is used and the car counters are skipped.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.common.framelayout.bottomnavi.BottomNaviView;
import jp.co.garlalio.minkara.minkarakt.view.common.textview.resized.ResizedTextView;
import jp.co.garlalio.minkara.minkarakt.view.recyclerview.ExRecyclerView;
import jp.co.garlalio.minkara.minkarakt.viewmodel.garage.GarageViewModel;

public class GarageActivityLayoutBindingImpl extends GarageActivityLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the array built by mapBindings. Slots 5–16 come from this
     * table, while slots 0–4 hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.garage_layout_share_menu, 5);
        sViewsWithIds.put(R.id.garage_frame_layout, 6);
        sViewsWithIds.put(R.id.garage_navigation, 7);
        sViewsWithIds.put(R.id.garage_activity_layout_title_background, 8);
        sViewsWithIds.put(R.id.garage_none_arrow, 9);
        sViewsWithIds.put(R.id.garage_under_arrow, 10);
        sViewsWithIds.put(R.id.garage_message_button, 11);
        sViewsWithIds.put(R.id.garage_menu_button, 12);
        sViewsWithIds.put(R.id.garage_add_clip_button, 13);
        sViewsWithIds.put(R.id.garage_recycler_view, 14);
        sViewsWithIds.put(R.id.bottom_navi, 15);
        sViewsWithIds.put(R.id.garage_for_fragment_layout2, 16);
    }

    public GarageActivityLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one slot for each index 0–16 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private GarageActivityLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields tracked, matching local field ids 0–2 in
        // onFieldChange and updateRegistration. Slot 5 may be empty, in which case the share menu
        // binding is null.
        super(bindingComponent, root, 3
            , (BottomNaviView) bindings[15]
            , (ImageView) bindings[8]
            , (Button) bindings[13]
            , (CoordinatorLayout) bindings[3]
            , (ResizedTextView) bindings[1]
            , (FrameLayout) bindings[0]
            , (FrameLayout) bindings[16]
            , (LinearLayout) bindings[6]
            , (bindings[5] != null) ? DetailShareMenuBinding.bind((View) bindings[5]) : null
            , (ImageView) bindings[12]
            , (ImageView) bindings[11]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[2]
            , (ImageView) bindings[9]
            , (WebView) bindings[4]
            , (ExRecyclerView) bindings[14]
            , (ImageView) bindings[10]
            );
        // Clears the tags on the five views in slots 0–4 once mapBindings has located them. The
        // root then receives the binding's own tag through setRootTag.
        this.garageArticleLayout.setTag(null);
        this.garageExistBackgroundTitle.setTag(null);
        this.garageForFragmentLayout.setTag(null);
        this.garageNoBackgroundTitle.setTag(null);
        this.garagePlusProfileInfo.setTag(null);
        setRootTag(root);
        // Schedules the first full binding. Without it, the titles and visibilities stay as
        // inflated until some observed value changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, replacing the all-ones starting value of mDirtyFlags.
            // Bit 0x10 alone falls inside the masks 0x1f and 0x19 that start the work in
            // executeBindings, so every expression is recomputed.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones value the field holds
            // before invalidateAll first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false and stores nothing.
        if (41 == variableId) {
            setViewModel((GarageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GarageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes executeBindings re-read the new view model's observables and
            // re-register listeners on them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration calls in executeBindings: 0 is
        // plusProfileInfo, 1 is userCarNumber and 2 is userCarCount. An unknown id returns false,
        // so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlusProfileInfo((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserCarNumber((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelUserCarCount((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlusProfileInfo(ObservableField<String> ViewModelPlusProfileInfo, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other id returns false and leaves mDirtyFlags
        // untouched. The two counter handlers below follow the same pattern with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserCarNumber(ObservableInt ViewModelUserCarNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserCarCount(ObservableInt ViewModelUserCarCount, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change made while the views are being
            // updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GarageViewModel viewModel = mViewModel;
        int viewModelPlusProfileInfoViewGoneViewVisible = 0;
        int viewModelPlusProfileInfoViewVisibleViewGone = 0;
        boolean viewModelPlusProfileInfoIsNotEmpty = false;
        boolean viewModelUserCarNumberIsNotPositive = false;
        int viewModelUserCarNumberGet = 0;
        String existBackgroundTitle = null;
        String noBackgroundTitle = null;
        String existBackgroundTitleText = null;
        String noBackgroundTitleText = null;

        // Mask 0x1f covers every input, so the profile info is re-read on any change. A null view
        // model or null field yields a null string, which TextUtils.isEmpty treats as empty.
        if ((dirtyFlags & 0x1fL) != 0) {
                ObservableField<String> viewModelPlusProfileInfo = null;
                String viewModelPlusProfileInfoGetValue = null;

                if (viewModel != null) {
                    // read viewModel.plusProfileInfo
                    viewModelPlusProfileInfo = viewModel.getPlusProfileInfo();
                }
                // Replaces the listener on local field 0, so later changes to this observable
                // reach onFieldChange; passing null just drops it.
                updateRegistration(0, viewModelPlusProfileInfo);

                if (viewModelPlusProfileInfo != null) {
                    // read viewModel.plusProfileInfo.get()
                    viewModelPlusProfileInfoGetValue = viewModelPlusProfileInfo.get();
                }

                // read TextUtils.isEmpty(viewModel.plusProfileInfo.get())
                boolean viewModelPlusProfileInfoIsEmpty = TextUtils.isEmpty(viewModelPlusProfileInfoGetValue);
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelPlusProfileInfoIsEmpty) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
                // read !TextUtils.isEmpty(viewModel.plusProfileInfo.get())
                viewModelPlusProfileInfoIsNotEmpty = !viewModelPlusProfileInfoIsEmpty;
            if((dirtyFlags & 0x1fL) != 0) {
                // Local bits 0x20 and 0x8000 mean the two titles need the car-number branch. They
                // are set only when the profile info is empty, and they gate the blocks that read
                // the counters.
                if(viewModelPlusProfileInfoIsNotEmpty) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8000L;
                }
            }
            // Visibility is recomputed only when the profile info, the view model or everything
            // changed (0x19); a counter change alone leaves it as is. Example: a null view model
            // gives an empty string, so the article layout is VISIBLE and the web view GONE.
            if((dirtyFlags & 0x19L) != 0) {
                // article layout is shown only when there is no plus profile info
                viewModelPlusProfileInfoViewVisibleViewGone = ((viewModelPlusProfileInfoIsEmpty) ? (View.VISIBLE) : (View.GONE));
                viewModelPlusProfileInfoViewGoneViewVisible = ((viewModelPlusProfileInfoIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }

        // Runs only on the car-number branch chosen above. Example: a userCarNumber of 0 or below
        // sets 0x1000 and 0x4000, leading to the zero title; a value of 3 sets 0x800 and 0x2000,
        // leading to the formatted title.
        if ((dirtyFlags & 0x8020L) != 0) {
                ObservableInt viewModelUserCarNumber = null;

                if (viewModel != null) {
                    // read viewModel.userCarNumber
                    viewModelUserCarNumber = viewModel.getUserCarNumber();
                }
                // The listener on local field 1 is updated only on this path. When the shop title
                // is chosen, this call is skipped and the earlier registration stays as it was.
                updateRegistration(1, viewModelUserCarNumber);

                if (viewModelUserCarNumber != null) {
                    // read viewModel.userCarNumber.get()
                    viewModelUserCarNumberGet = viewModelUserCarNumber.get();
                }

                // read viewModel.userCarNumber.get() <= 0
                viewModelUserCarNumberIsNotPositive = viewModelUserCarNumberGet <= 0;
            if((dirtyFlags & 0x20L) != 0) {
                if(viewModelUserCarNumberIsNotPositive) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x8000L) != 0) {
                if(viewModelUserCarNumberIsNotPositive) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }

        // The count is read only when a title needs formatted text, which happens when the car
        // number is positive. Example: number 3 and count 5 format garage_string_title with 3 and
        // 5 for each title flagged 0x800 or 0x2000.
        if ((dirtyFlags & 0x2800L) != 0) {
                ObservableInt viewModelUserCarCount = null;
                int viewModelUserCarCountGet = 0;

                if (viewModel != null) {
                    // read viewModel.userCarCount
                    viewModelUserCarCount = viewModel.getUserCarCount();
                }
                updateRegistration(2, viewModelUserCarCount);

                if (viewModelUserCarCount != null) {
                    // read viewModel.userCarCount.get()
                    viewModelUserCarCountGet = viewModelUserCarCount.get();
                }

                existBackgroundTitle = ((dirtyFlags & 0x800L) != 0) ? (garageExistBackgroundTitle.getResources().getString(R.string.garage_string_title, viewModelUserCarNumberGet, viewModelUserCarCountGet)) : (null);
                noBackgroundTitle = ((dirtyFlags & 0x2000L) != 0) ? (garageNoBackgroundTitle.getResources().getString(R.string.garage_string_title, viewModelUserCarNumberGet, viewModelUserCarCountGet)) : (null);
        }

        // A non-positive number replaces the title with garage_string_title_zero, and a positive
        // one keeps the formatted text from above. When this branch was not selected, the title is
        // null and the shop text is used below.
        if ((dirtyFlags & 0x20L) != 0) {
            if (viewModelUserCarNumberIsNotPositive) {
                existBackgroundTitle = garageExistBackgroundTitle.getResources().getString(R.string.garage_string_title_zero);
            }
        }
        else {
            existBackgroundTitle = null;
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            if (viewModelUserCarNumberIsNotPositive) {
                noBackgroundTitle = garageNoBackgroundTitle.getResources().getString(R.string.garage_string_title_zero);
            }
        }
        else {
            noBackgroundTitle = null;
        }

        // Runs on any change, so both text views are rewritten even when only a counter changed.
        if ((dirtyFlags & 0x1fL) != 0) {
                // read !TextUtils.isEmpty(viewModel.plusProfileInfo.get()) ? @string/garage_string_title_shop : title
                existBackgroundTitleText = ((viewModelPlusProfileInfoIsNotEmpty) ? (garageExistBackgroundTitle.getResources().getString(R.string.garage_string_title_shop)) : (existBackgroundTitle));
                noBackgroundTitleText = ((viewModelPlusProfileInfoIsNotEmpty) ? (garageNoBackgroundTitle.getResources().getString(R.string.garage_string_title_shop)) : (noBackgroundTitle));
        }

        // Applies visibility only under the same mask that computed it. Otherwise the zero
        // defaults, which equal View.VISIBLE, would be written to both views.
        if ((dirtyFlags & 0x19L) != 0) {
            this.garageArticleLayout.setVisibility(viewModelPlusProfileInfoViewVisibleViewGone);
            this.garagePlusProfileInfo.setVisibility(viewModelPlusProfileInfoViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            TextViewBindingAdapter.setText(this.garageExistBackgroundTitle, existBackgroundTitleText);
            TextViewBindingAdapter.setText(this.garageNoBackgroundTitle, noBackgroundTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.plusProfileInfo
        flag 1 (0x2L): viewModel.userCarNumber
        flag 2 (0x4L): viewModel.userCarCount
        flag 3 (0x8L): viewModel
    flag mapping end*/
}
