/*
 * Concrete binding for the select-car tutorial screen. It maps the layout's views into the base
 * fields, wires two click callbacks to the view model, and keeps the start-next view's focusable
 * and clickable state in step with the view model's isClickable ObservableBoolean. Changes are
 * recorded as bits in mDirtyFlags under a lock on this. executeBindings takes and clears those
 * bits and reapplies only what they cover. Clicks go through _internalCallbackOnClick, which reads
 * mViewModel at click time.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.garlalio.minkara.minkara.R;

public class SelectCarTutorialActivityBindingImpl extends SelectCarTutorialActivityBinding implements jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views found by ID to their slots in the array filled by mapBindings. Slots 0, 1 and
        // 2 are the root, favoriteCarSelect and selectCarTutorialStartNext, whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.favorite_car_no_select_msg, 3);
        sViewsWithIds.put(R.id.favorite_car_select_maker, 4);
        sViewsWithIds.put(R.id.favorite_car_select_model, 5);
        sViewsWithIds.put(R.id.favorite_car_select_re_select, 6);
        sViewsWithIds.put(R.id.hint, 7);
        sViewsWithIds.put(R.id.popular_car_list, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    /**
     * Both callbacks are created once in the constructor. Each passes its source id, 1 for
     * mCallback89 and 2 for mCallback90, to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback90;

    /**
     * mapBindings fills a nine-slot array, indices 0 to 8, which the private constructor unpacks
     * into the base fields.
     */
    public SelectCarTutorialActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SelectCarTutorialActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed value, viewModel.isClickable, used
        // as local field 0 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.favoriteCarSelect.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectCarTutorialStartNext.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 1);
        mCallback90 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 rather than OR-ing it in, because 0x4 alone makes
     * executeBindings apply everything: it passes both the 0x7 mask and the 0x4 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag is set, meaning a bind was requested but executeBindings has not yet
        // consumed it.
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
        // 41: variable id of viewModel
        if (41 == variableId) {
            setViewModel((jp.co.garlalio.minkara.minkarakt.viewmodel.SelectCarTutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.co.garlalio.minkara.minkarakt.viewmodel.SelectCarTutorialViewModel ViewModel) {
        // Flag 0x2 makes the next executeBindings re-read isClickable from the new view model. It
        // does not set 0x4, so favoriteCarSelect's listener stays as is; that works because the
        // callback reads mViewModel when clicked.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsClickable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsClickable(androidx.databinding.ObservableBoolean ViewModelIsClickable, int fieldId) {
        // Only fieldId 0 marks flag 0x1 and reports a change; any other id returns false and marks
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change arriving during this bind
        // sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsClickableGet = false;
        androidx.databinding.ObservableBoolean viewModelIsClickable = null;
        jp.co.garlalio.minkara.minkarakt.viewmodel.SelectCarTutorialViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isClickable
                    viewModelIsClickable = viewModel.isClickable();
                }
                // Moves observation to the current ObservableBoolean, or drops it when the view
                // model or its isClickable is null, so an old view model's value stops marking
                // this binding.
                updateRegistration(0, viewModelIsClickable);


                // With no view model or no isClickable, viewModelIsClickableGet stays false, so
                // the start-next view ends up unfocusable and unclickable.
                if (viewModelIsClickable != null) {
                    // read viewModel.isClickable.get()
                    viewModelIsClickableGet = viewModelIsClickable.get();
                }
        }
        // Only invalidateAll sets 0x4, so this listener is attached on full binds only.
        if ((dirtyFlags & 0x4L) != 0) {

            this.favoriteCarSelect.setOnClickListener(mCallback89);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.selectCarTutorialStartNext.setFocusable(viewModelIsClickableGet);
            // Attaches mCallback90 and applies the clickable state. Example: isClickable flips to
            // true, flag 0x1 passes mask 0x7, and the view becomes focusable and clickable;
            // flipping back to false reverses both.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.selectCarTutorialStartNext, mCallback90, viewModelIsClickableGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        jp.co.garlalio.minkara.minkarakt.viewmodel.SelectCarTutorialViewModel viewModel = mViewModel;



        // mViewModel is read once into a local. A click that arrives while no view model is set
        // does nothing. Source 1 calls onClickSelect and source 2 calls onClickNext.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickSelect();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickNext();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isClickable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
