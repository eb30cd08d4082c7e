/*
 * Binds one gallery grid cell to an AlbumListItemViewModel: an image loaded from the model's uri,
 * a checkbox mirroring its check flag, and a text view showing its checkNumber. Each of the
 * model's four observables has its own dirty bit, set by onFieldChange, and setViewModel and
 * invalidateAll set further bits. executeBindings reads and clears these bits and updates only the
 * views tied to the bits that were set. The checkbox is two-way: a user toggle is written back
 * into viewModel.check by an inverse listener, and the resulting change then marks the check bit
 * dirty for the next pass. The single flag is passed to setViewGone for both the checkbox and the
 * text.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.garlalio.minkara.minkarakt.extension.ExtImageView;
import jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout;
import jp.co.garlalio.minkara.minkarakt.viewmodel.gallery.AlbumListItemViewModel;

public class ItemGalleryImageBindingImpl extends ItemGalleryImageBinding {

    /**
     * Both tables are null, so the four views are found only through their binding tags, not
     * through any id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView3;
    // listeners
    private InverseBindingListener galleryImageCheckboxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox's checked state changes and copies the new state into
        // viewModel.check. When no model or no check observable is bound, the value is dropped, so
        // toggling before a model is set does not fail.
        @Override
        public void onChange() {
            // Inverse of viewModel.check.get()
            //         is viewModel.check.set((boolean) callbackArg_0)
            boolean callbackArg_0 = galleryImageCheckbox.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AlbumListItemViewModel viewModel = mViewModel;
            // viewModel.check != null
            boolean viewModelCheckJavaLangObjectNull = false;
            // viewModel.check
            ObservableBoolean viewModelCheck = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCheck = viewModel.getCheck();

                viewModelCheckJavaLangObjectNull = (viewModelCheck) != (null);
                if (viewModelCheckJavaLangObjectNull) {

                    viewModelCheck.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // Stale state flags for reuse
    private long mDirtyFlags = -1L;

    public ItemGalleryImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots from the tagged views under root: index 0 the root layout,
        // 1 the image, 2 the checkbox, 3 the text, which is how the private constructor reads
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGalleryImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (CheckBox) bindings[2]
            );
        // Each view's binding tag is cleared once the view is held in a field.
        this.galleryImageCheckbox.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation, so the first pass fills every view and installs the
        // checkbox listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone forces a full pass, because every update mask in executeBindings
                // (0x31, 0x32, 0x34, 0x38 and 0x20) includes it. It replaces the flags instead of
                // ORing them, and any bits it drops are covered by the full pass anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means some view still shows a stale value; the starting value -1
            // also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the same id that setViewModel announces. Any other id leaves the binding untouched
        // and returns false.
        if (41 == variableId) {
            setViewModel((AlbumListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AlbumListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks the model itself as replaced. Every read mask includes 0x10, so all four
            // observables are read again from the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index passed to updateRegistration in executeBindings: 0 uri, 1
        // single, 2 check, 3 checkNumber. Returning true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUri((ObservableField<Uri>) object, fieldId);
            case 1 :
                return onChangeViewModelSingle((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCheck((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelCheckNumber((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUri(ObservableField<Uri> ViewModelUri, int fieldId) {
        // fieldId 0 is the whole-value notice an observable sends when its value is set. Any other
        // id is ignored and returns false; the same rule holds for the three handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSingle(ObservableBoolean ViewModelSingle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheck(ObservableBoolean ViewModelCheck, int fieldId) {
        // Sets 0x4, which also happens after the inverse listener writes a user toggle back into
        // check.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckNumber(ObservableField<String> ViewModelCheckNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.single.get()
        boolean viewModelSingleGet = false;
        // viewModel.uri
        ObservableField<Uri> viewModelUri = null;
        // viewModel
        AlbumListItemViewModel viewModel = mViewModel;
        // viewModel.single
        ObservableBoolean viewModelSingle = null;
        // viewModel.check
        ObservableBoolean viewModelCheck = null;
        // viewModel.uri.get()
        Uri viewModelUriGet = null;
        // viewModel.checkNumber
        ObservableField<String> viewModelCheckNumber = null;
        // viewModel.check.get()
        boolean viewModelCheckGet = false;
        // viewModel.checkNumber.get()
        String viewModelCheckNumberGet = null;
        // viewModel.uri.get().toString()
        String viewModelUriGetToString = null;

        // 0x3f covers all six bits, so the model is read only when at least one of them is set.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: if only uri changed, dirtyFlags is 0x1. Here 0x31 matches, while 0x32, 0x34
            // and 0x38 do not, so only the image is updated.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    viewModelUri = viewModel.getUri();
                }

                // Registering under id 0 moves the change listener onto the current uri
                // observable, so its later set calls reach onChangeViewModelUri. Passing null
                // leaves nothing registered.
                updateRegistration(0, viewModelUri);

                if (viewModelUri != null) {
                    // read viewModel.uri.get()
                    viewModelUriGet = viewModelUri.get();
                }

                // A null uri stays a null string, and that null is what reaches
                // setScaleDownFitImageUri.
                if (viewModelUriGet != null) {
                    // read viewModel.uri.get().toString()
                    viewModelUriGetToString = viewModelUriGet.toString();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    viewModelSingle = viewModel.getSingle();
                }

                updateRegistration(1, viewModelSingle);

                if (viewModelSingle != null) {
                    // read viewModel.single.get()
                    viewModelSingleGet = viewModelSingle.get();
                }
            }
            // Without a model or a check observable, viewModelCheckGet keeps its default false, so
            // the box is set unchecked.
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    viewModelCheck = viewModel.getCheck();
                }

                updateRegistration(2, viewModelCheck);

                if (viewModelCheck != null) {
                    // read viewModel.check.get()
                    viewModelCheckGet = viewModelCheck.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    viewModelCheckNumber = viewModel.getCheckNumber();
                }

                updateRegistration(3, viewModelCheckNumber);

                if (viewModelCheckNumber != null) {
                    // read viewModel.checkNumber.get()
                    viewModelCheckNumberGet = viewModelCheckNumber.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.galleryImageCheckbox, viewModelCheckGet);
        }
        // setViewGone receives the same single value for both the checkbox and the number text;
        // with no model it receives false.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            ExtViewLayout.setViewGone(this.galleryImageCheckbox, viewModelSingleGet);
            ExtViewLayout.setViewGone(this.mboundView3, viewModelSingleGet);
        }
        // Listeners are installed only on a full invalidation. The inverse listener is passed as
        // the change callback, and no extra OnCheckedChangeListener is set.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setListeners(this.galleryImageCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, galleryImageCheckboxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            ExtImageView.setScaleDownFitImageUri(this.mboundView1, viewModelUriGetToString);
        }
        // A missing checkNumber observable or value passes null to the text view.
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView3, viewModelCheckNumberGet);
        }
    }
}
