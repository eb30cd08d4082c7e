/*
 * Concrete binding for the recommend layout. It maps fifteen view slots, keeps the view model, and
 * observes the model's text ObservableField as local field 0. Three dirty bits mark a text change,
 * a replaced model and a full invalidation. setViewModel or a text change sets a bit and requests
 * a rebind. executeBindings then reads viewModel.text, moves the observer to whatever field the
 * model now returns, and passes the string to ExtTextView.setHtmlText for
 * newResisterRecommendText. That is the only view with bound content; the others are exposed for
 * direct use.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;

public class FragmentNewResisterRecommendBindingImpl extends FragmentNewResisterRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id-only views take slots 2 through 14. Slot 0 is the root and slot 1 the text view
        // that carries the binding expression, and neither is listed here.
        sViewsWithIds.put(R.id.new_resister_recommend_background, 2);
        sViewsWithIds.put(R.id.new_resister_recommend_close, 3);
        sViewsWithIds.put(R.id.new_resister_recommend_image_left_space, 4);
        sViewsWithIds.put(R.id.new_resister_recommend_image_right_space, 5);
        sViewsWithIds.put(R.id.new_resister_recommend_image_top_space, 6);
        sViewsWithIds.put(R.id.new_resister_recommend_image, 7);
        sViewsWithIds.put(R.id.space_image_string_image, 8);
        sViewsWithIds.put(R.id.new_resister_recommend_string_image, 9);
        sViewsWithIds.put(R.id.new_resister_recommend_text_top_space, 10);
        sViewsWithIds.put(R.id.new_resister_recommend_text_bottom_space, 11);
        sViewsWithIds.put(R.id.new_resister_recommend_login_button, 12);
        sViewsWithIds.put(R.id.new_resister_recommend_login_text, 13);
        sViewsWithIds.put(R.id.new_resister_recommend_login_button_bottom_space, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNewResisterRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 15 covers slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentNewResisterRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, viewModel.text. The arguments follow the parent constructor's parameter
        // order, not slot order: newResisterRecommendImage, for example, is slot 7 but the third
        // view argument.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newResisterRecommendText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-invalidation bit and lies inside the 0x7 mask. So the first pass
            // runs the read chain even if no model was ever set, and then passes null text.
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
        // 41: id of the viewModel variable
        if (41 == variableId) {
            setViewModel((jp.co.garlalio.minkara.minkarakt.viewmodel.NewResisterRecommendViewModel) variable);
        }
        else {
            // Any other variable id is left alone and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.co.garlalio.minkara.minkarakt.viewmodel.NewResisterRecommendViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 records a replaced model, which forces the next pass to re-read text from the
            // new object.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that its own viewModel property (id 41) changed.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; changes reported for any other index are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // fieldId 0 is what ObservableField.set reports for a change of the whole value, so other
        // property ids do not mark the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.garlalio.minkara.minkarakt.viewmodel.NewResisterRecommendViewModel viewModel = mViewModel;
        java.lang.String viewModelTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;

        // Any of the three bits re-reads the whole chain. For example, a text-only change (0x1)
        // still calls viewModel.getText() again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
                // Registers field 0 on the field just read, so after a model swap the listener
                // follows the new model's text; with null there is nothing left to observe.
                updateRegistration(0, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }
        }
        // The write uses the same mask as the read, so every pass that reads also writes,
        // including null text when the model or its field is absent.
        if ((dirtyFlags & 0x7L) != 0) {

            jp.co.garlalio.minkara.minkarakt.extension.ExtTextView.setHtmlText(this.newResisterRecommendText, viewModelTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
