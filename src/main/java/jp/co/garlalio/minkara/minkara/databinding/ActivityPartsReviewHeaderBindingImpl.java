/*
 * Binds a parts-review posting screen to a PostPartsReviewFragment and its
 * PostPartsReviewViewModel. It pushes view-model values into header views and writes user edits
 * back. Setting the fragment through setView or setVariable, an observed field change reported to
 * onFieldChange, or invalidateAll each sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock and refreshes only the
 * views whose inputs changed. The main-text EditText and the rating bar write input back into the
 * view model through inverse listeners, and five click callbacks route taps to fragment methods by
 * numeric id. An included form layout has its own binding, which this class invalidates, flushes
 * and gives the same lifecycle owner.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPartsReviewHeaderBindingImpl extends ActivityPartsReviewHeaderBinding implements jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: the view in slot 1 hosts include_parts_review_form, and
     * that layout's binding lands in slot 19 of the 20-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so there is no id-to-slot table for this layout and every slot is filled from the
     * layout itself by mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"include_parts_review_form"},
            new int[] {19},
            new int[] {jp.co.garlalio.minkara.minkara.R.layout.include_parts_review_form});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1, the container that hosts the included form layout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Holds the included form's binding taken from slot 19, not slot 11; slot 11 is an ImageView
     * handed to the superclass.
     */
    @NonNull
    private final jp.co.garlalio.minkara.minkara.databinding.IncludePartsReviewFormBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * The main review text field. Its text is written into mainText by
     * mboundView18androidTextAttrChanged and set back from mainText in executeBindings.
     */
    @NonNull
    private final android.widget.EditText mboundView18;
    /**
     * Container whose visibility is driven by mainImageUrl; its tap goes to callback id 2.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.ImageButton mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    /**
     * Button that gets callback id 5 and is enabled only while the view model has no rereview
     * items.
     */
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * One of five click listeners, each wrapping this binding and a source id from 1 to 5.
     * _internalCallbackOnClick picks the fragment method by that id; for example, mCallback23
     * carries id 1 and ends in onClickCarSelect.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView18androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reverse path for the main text: when the EditText changes, its current string is copied
        // into view.getViewModel().mainText. If the fragment, view model or field is null, the
        // edit is not stored. Setting mainText then reaches onFieldChange case 4, which marks bit
        // 0x10 so the counter and text are refreshed on the next rebind.
        @Override
        public void onChange() {
            // Inverse of view.getViewModel().mainText.get()
            //         is view.getViewModel().mainText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView18);
            // localize variables for thread safety
            // view.getViewModel().mainText != null
            boolean view_getViewModelMainTextJavaLangObjectNull = false;
            // view
            jp.co.garlalio.minkara.minkarakt.view.partsreview.post.PostPartsReviewFragment view = mView;
            // view != null
            boolean viewJavaLangObjectNull = false;
            // view.getViewModel()
            jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.post.PostPartsReviewViewModel viewViewModel = null;
            // view.getViewModel() != null
            boolean viewViewModelJavaLangObjectNull = false;
            // view.getViewModel().mainText
            androidx.databinding.ObservableField<java.lang.String> viewViewModelMainText = null;



            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {


                viewViewModel = view.getViewModel();

                viewViewModelJavaLangObjectNull = (viewViewModel) != (null);
                if (viewViewModelJavaLangObjectNull) {


                    viewViewModelMainText = viewViewModel.getMainText();

                    view_getViewModelMainTextJavaLangObjectNull = (viewViewModelMainText) != (null);
                    if (view_getViewModelMainTextJavaLangObjectNull) {




                        viewViewModelMainText.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Reverse path for the rating bar, installed through RatingBarBindingAdapter.setListeners in
     * executeBindings. As with the text listener, nothing is stored unless the fragment, view
     * model and ratingValue are all non-null.
     */
    private androidx.databinding.InverseBindingListener ratingBarandroidRatingAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of view.getViewModel().ratingValue.get()
            //         is view.getViewModel().ratingValue.set((int) ratingBar.getRating())
            float callbackArg_0 = ratingBar.getRating();
            // localize variables for thread safety
            // view.getViewModel().ratingValue != null
            boolean viewViewModelRatingValueJavaLangObjectNull = false;
            // view
            jp.co.garlalio.minkara.minkarakt.view.partsreview.post.PostPartsReviewFragment view = mView;
            // view != null
            boolean viewJavaLangObjectNull = false;
            // view.getViewModel()
            jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.post.PostPartsReviewViewModel viewViewModel = null;
            // view.getViewModel() != null
            boolean viewViewModelJavaLangObjectNull = false;
            // view.getViewModel().ratingValue
            androidx.databinding.ObservableInt viewViewModelRatingValue = null;



            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {


                viewViewModel = view.getViewModel();

                viewViewModelJavaLangObjectNull = (viewViewModel) != (null);
                if (viewViewModelJavaLangObjectNull) {


                    viewViewModelRatingValue = viewViewModel.getRatingValue();

                    viewViewModelRatingValueJavaLangObjectNull = (viewViewModelRatingValue) != (null);
                    if (viewViewModelRatingValueJavaLangObjectNull) {




                        // The float-to-int cast truncates, so a rating of 3.5 stores 3. Setting
                        // ratingValue reaches onFieldChange case 9 (bit 0x200), which refreshes
                        // the rating text and bar.
                        viewViewModelRatingValue.set(((int) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Bit set of pending work. Bits 0x1 through 0x400 stand for the eleven observed fields in
     * registration order 0 to 10, 0x800 for a new fragment and 0x1000 for a full refresh. Starting
     * at -1 marks everything pending before the constructor's invalidateAll runs. Every read and
     * write of this field holds the lock on this.
     */
    private long mDirtyFlags = -1L;

    public ActivityPartsReviewHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills 20 slots, using sIncludes to place the
        // included form's binding into slot 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityPartsReviewHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable fields this binding can register, matching the eleven
        // onFieldChange cases. The views in slots 2, 11 and 15 go to the superclass's view fields.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[15]
            );
        this.mainImageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (jp.co.garlalio.minkara.minkara.databinding.IncludePartsReviewFormBinding) bindings[19];
        // Registers the included form's binding as a child of this one, so it is driven together
        // with this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.EditText) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.partsCategoryImage.setTag(null);
        this.ratingBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 5);
        mCallback23 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 1);
        mCallback24 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 2);
        mCallback25 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 3);
        mCallback26 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 4);
        // Schedules the first full bind by setting bit 0x1000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x1000 is part of every mask
                // tested in executeBindings, so all sections rerun regardless of other bits.
                mDirtyFlags = 0x1000L;
        }
        // The included form keeps its own dirty state, so it is invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included form also counts as pending here.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 is the variable id of the fragment. Any other id is ignored and reported as not set
        // by returning false.
        if (40 == variableId) {
            setView((jp.co.garlalio.minkara.minkarakt.view.partsreview.post.PostPartsReviewFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable jp.co.garlalio.minkara.minkarakt.view.partsreview.post.PostPartsReviewFragment View) {
        // The fragment may be null. executeBindings then leaves the view model null and feeds
        // null, false or 0 defaults to the views.
        this.mView = View;
        synchronized(this) {
            // 0x800 appears in every mask in executeBindings, so a new fragment refreshes every
            // view.
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that property 40 changed, then schedules a rebind.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included form follows the same lifecycle owner as this binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings, so case n
        // marks bit 1 shifted left by n; for example, case 3 (partsName) marks 0x8. Unknown ids
        // return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewViewModelUserCarName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewViewModelLargeCategoryName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewViewModelMainTextPlaceHolder((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewViewModelPartsName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewViewModelMainText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewViewModelPartsImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewViewModelMainImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewViewModelLargeCategoryId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewViewModelSmallCategoryName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewViewModelRatingValue((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewViewModelMakerName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewViewModelUserCarName(androidx.databinding.ObservableField<java.lang.String> ViewViewModelUserCarName, int fieldId) {
        // Only a fieldId of 0 marks the field dirty and returns true; any other property id
        // reported by this object is ignored. The handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewViewModelLargeCategoryName(androidx.databinding.ObservableField<java.lang.String> ViewViewModelLargeCategoryName, int fieldId) {
        // Marks 0x2, which the category-path block with mask 0x1902 tests together with
        // smallCategoryName's 0x100.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewViewModelMainTextPlaceHolder(androidx.databinding.ObservableField<java.lang.String> ViewViewModelMainTextPlaceHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewViewModelPartsName(androidx.databinding.ObservableField<java.lang.String> ViewViewModelPartsName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewViewModelMainText(androidx.databinding.ObservableField<java.lang.String> ViewViewModelMainText, int fieldId) {
        // Marks 0x10 whether the change came from code or from typing through the inverse text
        // listener.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewViewModelPartsImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewViewModelPartsImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewViewModelMainImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewViewModelMainImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewViewModelLargeCategoryId(androidx.databinding.ObservableField<java.lang.Integer> ViewViewModelLargeCategoryId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewViewModelSmallCategoryName(androidx.databinding.ObservableField<java.lang.String> ViewViewModelSmallCategoryName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewViewModelRatingValue(androidx.databinding.ObservableInt ViewViewModelRatingValue, int fieldId) {
        // ratingValue is an ObservableInt. Its bit 0x200 drives both the rating label and the bar
        // position.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewViewModelMakerName(androidx.databinding.ObservableField<java.lang.String> ViewViewModelMakerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mView once keeps this whole pass on the same fragment even if setView runs
        // meanwhile.
        jp.co.garlalio.minkara.minkarakt.view.partsreview.post.PostPartsReviewFragment view = mView;
        // view.getViewModel()
        jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.post.PostPartsReviewViewModel viewViewModel = null;
        java.lang.String viewViewModelUserCarNameGet = null;
        // view.getViewModel().putId != null
        boolean viewViewModelPutIdJavaLangObjectNull = false;
        // view.getViewModel().rereviewItems.size() < 1
        boolean viewViewModelRereviewItemsSizeInt1 = false;
        int mboundView12AndroidTextColor = 0;
        int mboundView13AndroidTextColor = 0;
        int mboundView14AndroidTextColor = 0;
        // (view.getViewModel().largeCategoryName + " > ") + view.getViewModel().smallCategoryName
        java.lang.String viewViewModelLargeCategoryNameGetViewViewModelSmallCategoryNameGet = null;
        java.lang.String viewViewModelMainTextPlaceHolderGet = null;
        java.lang.String viewViewModelPartsNameGet = null;
        // view.getViewModel().partsName.get() != null
        boolean viewViewModelPartsNameJavaLangObjectNull = false;
        // view.getViewModel().partsName.get() == null
        boolean viewViewModelPartsNameJavaLangObjectNull1 = false;
        // view.getViewModel().partsName.get() != null ? 90 : 52
        int viewViewModelPartsNameJavaLangObjectNullInt90Int52 = 0;
        java.lang.String viewViewModelMainTextGet = null;
        // view.getViewModel().mainText.length() + " /5000 "
        java.lang.String viewViewModelMainTextLengthJavaLangString5000 = null;
        java.lang.String viewViewModelPartsImageUrlGet = null;
        java.lang.Integer viewViewModelLargeCategoryIdGet = null;
        java.lang.String viewViewModelMainImageUrlGet = null;
        boolean textUtilsIsEmptyViewViewModelMainImageUrlGet = false;
        boolean textUtilsIsEmptyViewViewModelMainImageUrlGetNot = false;
        java.lang.String viewViewModelRatingArrayViewViewModelRatingValueGet = null;
        int viewViewModelRatingValueGet = 0;
        java.lang.String viewViewModelMakerNameGet = null;
        android.widget.RatingBar.OnRatingBarChangeListener viewOnRatingBarChangeListener = null;

        // 0x1fff covers all thirteen input bits. When none is set, every value stays at its
        // default, all update blocks below are skipped and only the included form is flushed.
        if ((dirtyFlags & 0x1fffL) != 0) {


                if (view != null) {
                    // read view.getViewModel()
                    viewViewModel = view.getViewModel();
                }


            // Each block tests its own field bit plus 0x800 and 0x1000, so a field is reread when
            // it changed, when the fragment changed, or on a full refresh. updateRegistration
            // points observation slot 0 at the current field object, or drops it when null.
            if ((dirtyFlags & 0x1801L) != 0) {
                // view.getViewModel().userCarName
                androidx.databinding.ObservableField<java.lang.String> viewViewModelUserCarName = null;

                if (viewViewModel != null) {
                    // read view.getViewModel().userCarName
                    viewViewModelUserCarName = viewViewModel.getUserCarName();
                }
                updateRegistration(0, viewViewModelUserCarName);


                if (viewViewModelUserCarName != null) {
                    // read view.getViewModel().userCarName.get()
                    viewViewModelUserCarNameGet = viewViewModelUserCarName.get();
                }
            }
            // rereviewItems, putId and the rating listener are plain values, not observables. This
            // block therefore runs only for a new fragment or a full refresh, and later changes to
            // them are not seen until then.
            if ((dirtyFlags & 0x1800L) != 0) {
                // view.getViewModel().rereviewItems
                java.util.List<jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.RereviewItem> viewViewModelRereviewItems = null;
                // view.getViewModel().putId
                java.lang.Integer viewViewModelPutId = null;
                // view.getViewModel().rereviewItems != null ? view.getViewModel().rereviewItems.size() : 0
                int viewViewModelRereviewItemsSize = 0;

                if (viewViewModel != null) {
                    // read view.getViewModel().rereviewItems
                    viewViewModelRereviewItems = viewViewModel.getRereviewItems();
                    // read view.getViewModel().putId
                    viewViewModelPutId = viewViewModel.getPutId();
                }


                // A null list counts as size 0, so "no rereview items" covers both null and empty.
                if (viewViewModelRereviewItems != null) {
                    // read view.getViewModel().rereviewItems.size()
                    viewViewModelRereviewItemsSize = viewViewModelRereviewItems.size();
                }


                // read view.getViewModel().putId != null
                viewViewModelPutIdJavaLangObjectNull = (viewViewModelPutId) != (null);
                // read view.getViewModel().rereviewItems.size() < 1
                viewViewModelRereviewItemsSizeInt1 = viewViewModelRereviewItemsSize < 1;
                // read !(view.getViewModel().rereviewItems.size() < 1)
                boolean viewViewModelRereviewItemsSizeInt1Not = !viewViewModelRereviewItemsSizeInt1;

                if((dirtyFlags & 0x1800L) != 0) {
                    if(viewViewModelRereviewItemsSizeInt1Not) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // With no rereview items, the labels are text_primary_gray for mboundView12
                    // and mboundView13 and black for mboundView14. With one or more items they
                    // become text_primary_gray_third, text_primary_gray_third and
                    // text_primary_gray.
                    mboundView12AndroidTextColor = ((viewViewModelRereviewItemsSizeInt1Not) ? (getColorFromResource(mboundView12, jp.co.garlalio.minkara.minkara.R.color.text_primary_gray_third)) : (getColorFromResource(mboundView12, jp.co.garlalio.minkara.minkara.R.color.text_primary_gray)));
                    mboundView14AndroidTextColor = ((viewViewModelRereviewItemsSizeInt1Not) ? (getColorFromResource(mboundView14, jp.co.garlalio.minkara.minkara.R.color.text_primary_gray)) : (getColorFromResource(mboundView14, jp.co.garlalio.minkara.minkara.R.color.black)));
                    mboundView13AndroidTextColor = ((viewViewModelRereviewItemsSizeInt1Not) ? (getColorFromResource(mboundView13, jp.co.garlalio.minkara.minkara.R.color.text_primary_gray_third)) : (getColorFromResource(mboundView13, jp.co.garlalio.minkara.minkara.R.color.text_primary_gray)));
            }
            // Builds the category path by joining the two names with " > ". Java string
            // concatenation turns a null name into the text "null", so a null smallCategoryName
            // after "Engine" gives "Engine > null".
            if ((dirtyFlags & 0x1902L) != 0) {
                // view.getViewModel().largeCategoryName
                androidx.databinding.ObservableField<java.lang.String> viewViewModelLargeCategoryName = null;
                // view.getViewModel().smallCategoryName
                androidx.databinding.ObservableField<java.lang.String> viewViewModelSmallCategoryName = null;
                java.lang.String viewViewModelLargeCategoryNameGet = null;
                java.lang.String viewViewModelSmallCategoryNameGet = null;

                if (viewViewModel != null) {
                    // read view.getViewModel().largeCategoryName
                    viewViewModelLargeCategoryName = viewViewModel.getLargeCategoryName();
                    // read view.getViewModel().smallCategoryName
                    viewViewModelSmallCategoryName = viewViewModel.getSmallCategoryName();
                }
                updateRegistration(1, viewViewModelLargeCategoryName);
                updateRegistration(8, viewViewModelSmallCategoryName);


                if (viewViewModelLargeCategoryName != null) {
                    // read view.getViewModel().largeCategoryName.get()
                    viewViewModelLargeCategoryNameGet = viewViewModelLargeCategoryName.get();
                }


                if (viewViewModelSmallCategoryName != null) {
                    // read view.getViewModel().smallCategoryName.get()
                    viewViewModelSmallCategoryNameGet = viewViewModelSmallCategoryName.get();
                }


                    // read (view.getViewModel().largeCategoryName + " > ") + (view.getViewModel().smallCategoryName)
                    viewViewModelLargeCategoryNameGetViewViewModelSmallCategoryNameGet = (viewViewModelLargeCategoryNameGet + " > ") + (viewViewModelSmallCategoryNameGet);
            }
            // Placeholder text for the main EditText, observed in slot 2 (bit 0x4).
            if ((dirtyFlags & 0x1804L) != 0) {
                // view.getViewModel().mainTextPlaceHolder
                androidx.databinding.ObservableField<java.lang.String> viewViewModelMainTextPlaceHolder = null;

                if (viewViewModel != null) {
                    // read view.getViewModel().mainTextPlaceHolder
                    viewViewModelMainTextPlaceHolder = viewViewModel.getMainTextPlaceHolder();
                }
                updateRegistration(2, viewViewModelMainTextPlaceHolder);


                if (viewViewModelMainTextPlaceHolder != null) {
                    // read view.getViewModel().mainTextPlaceHolder.get()
                    viewViewModelMainTextPlaceHolderGet = viewViewModelMainTextPlaceHolder.get();
                }
            }
            // partsName drives layout. When it is non-null, mboundView7 gets height 90,
            // mboundView10 gets setViewGone false and mboundView9 gets true. When it is null, the
            // values are 52, true and false. mboundView14 shows the name itself.
            if ((dirtyFlags & 0x1808L) != 0) {
                // view.getViewModel().partsName
                androidx.databinding.ObservableField<java.lang.String> viewViewModelPartsName = null;

                if (viewViewModel != null) {
                    // read view.getViewModel().partsName
                    viewViewModelPartsName = viewViewModel.getPartsName();
                }
                updateRegistration(3, viewViewModelPartsName);


                if (viewViewModelPartsName != null) {
                    // read view.getViewModel().partsName.get()
                    viewViewModelPartsNameGet = viewViewModelPartsName.get();
                }


                // read view.getViewModel().partsName.get() != null
                viewViewModelPartsNameJavaLangObjectNull = (viewViewModelPartsNameGet) != (null);
                // read view.getViewModel().partsName.get() == null
                viewViewModelPartsNameJavaLangObjectNull1 = (viewViewModelPartsNameGet) == (null);
                if((dirtyFlags & 0x1808L) != 0) {
                    if(viewViewModelPartsNameJavaLangObjectNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read view.getViewModel().partsName.get() != null ? 90 : 52
                    viewViewModelPartsNameJavaLangObjectNullInt90Int52 = ((viewViewModelPartsNameJavaLangObjectNull) ? (90) : (52));
            }
            // The counter is the main text's length in UTF-16 units followed by " /5000 ". A
            // 120-character text gives "120 /5000 ", and null text gives "0 /5000 ".
            if ((dirtyFlags & 0x1810L) != 0) {
                // view.getViewModel().mainText
                androidx.databinding.ObservableField<java.lang.String> viewViewModelMainText = null;
                // view.getViewModel().mainText.get().length()
                int viewViewModelMainTextLength = 0;

                if (viewViewModel != null) {
                    // read view.getViewModel().mainText
                    viewViewModelMainText = viewViewModel.getMainText();
                }
                updateRegistration(4, viewViewModelMainText);


                if (viewViewModelMainText != null) {
                    // read view.getViewModel().mainText.get()
                    viewViewModelMainTextGet = viewViewModelMainText.get();
                }


                    if (viewViewModelMainTextGet != null) {
                        // read view.getViewModel().mainText.get().length()
                        viewViewModelMainTextLength = viewViewModelMainTextGet.length();
                    }


                    // read view.getViewModel().mainText.get().length() + " /5000 "
                    viewViewModelMainTextLengthJavaLangString5000 = viewViewModelMainTextLength + " /5000 ";
            }
            // partsImageUrl (slot 5, 0x20) and largeCategoryId (slot 7, 0x80) share one block
            // because setPartsWordSearchImageUrl takes both together.
            if ((dirtyFlags & 0x18a0L) != 0) {
                // view.getViewModel().partsImageUrl
                androidx.databinding.ObservableField<java.lang.String> viewViewModelPartsImageUrl = null;
                // view.getViewModel().largeCategoryId
                androidx.databinding.ObservableField<java.lang.Integer> viewViewModelLargeCategoryId = null;

                if (viewViewModel != null) {
                    // read view.getViewModel().partsImageUrl
                    viewViewModelPartsImageUrl = viewViewModel.getPartsImageUrl();
                    // read view.getViewModel().largeCategoryId
                    viewViewModelLargeCategoryId = viewViewModel.getLargeCategoryId();
                }
                updateRegistration(5, viewViewModelPartsImageUrl);
                updateRegistration(7, viewViewModelLargeCategoryId);


                if (viewViewModelPartsImageUrl != null) {
                    // read view.getViewModel().partsImageUrl.get()
                    viewViewModelPartsImageUrlGet = viewViewModelPartsImageUrl.get();
                }


                if (viewViewModelLargeCategoryId != null) {
                    // read view.getViewModel().largeCategoryId.get()
                    viewViewModelLargeCategoryIdGet = viewViewModelLargeCategoryId.get();
                }
            }
            // A null or empty mainImageUrl makes setViewGone receive true for mainImageView and
            // mboundView4 and false for mboundView3. A non-empty URL flips all three.
            if ((dirtyFlags & 0x1840L) != 0) {
                // view.getViewModel().mainImageUrl
                androidx.databinding.ObservableField<java.lang.String> viewViewModelMainImageUrl = null;

                if (viewViewModel != null) {
                    // read view.getViewModel().mainImageUrl
                    viewViewModelMainImageUrl = viewViewModel.getMainImageUrl();
                }
                updateRegistration(6, viewViewModelMainImageUrl);


                if (viewViewModelMainImageUrl != null) {
                    // read view.getViewModel().mainImageUrl.get()
                    viewViewModelMainImageUrlGet = viewViewModelMainImageUrl.get();
                }


                // read TextUtils.isEmpty(view.getViewModel().mainImageUrl.get())
                textUtilsIsEmptyViewViewModelMainImageUrlGet = android.text.TextUtils.isEmpty(viewViewModelMainImageUrlGet);
                // read !TextUtils.isEmpty(view.getViewModel().mainImageUrl.get())
                textUtilsIsEmptyViewViewModelMainImageUrlGetNot = !textUtilsIsEmptyViewViewModelMainImageUrlGet;
            }
            // Only ratingValue is observed; ratingArray is a plain array reread here. getFromArray
            // returns null for an index outside the array, so with a five-entry array a value of 2
            // shows entry 2, and a value of 5 leaves the label null.
            if ((dirtyFlags & 0x1a00L) != 0) {
                // view.getViewModel().ratingArray
                java.lang.String[] viewViewModelRatingArray = null;
                // view.getViewModel().ratingValue
                androidx.databinding.ObservableInt viewViewModelRatingValue = null;

                if (viewViewModel != null) {
                    // read view.getViewModel().ratingArray
                    viewViewModelRatingArray = viewViewModel.getRatingArray();
                    // read view.getViewModel().ratingValue
                    viewViewModelRatingValue = viewViewModel.getRatingValue();
                }
                updateRegistration(9, viewViewModelRatingValue);


                if (viewViewModelRatingValue != null) {
                    // read view.getViewModel().ratingValue.get()
                    viewViewModelRatingValueGet = viewViewModelRatingValue.get();
                }


                if (viewViewModelRatingArray != null) {
                    // read view.getViewModel().ratingArray[view.getViewModel().ratingValue.get()]
                    viewViewModelRatingArrayViewViewModelRatingValueGet = getFromArray(viewViewModelRatingArray, viewViewModelRatingValueGet);
                }
            }
            // makerName (slot 10, bit 0x400) feeds mboundView13.
            if ((dirtyFlags & 0x1c00L) != 0) {
                // view.getViewModel().makerName
                androidx.databinding.ObservableField<java.lang.String> viewViewModelMakerName = null;

                if (viewViewModel != null) {
                    // read view.getViewModel().makerName
                    viewViewModelMakerName = viewViewModel.getMakerName();
                }
                updateRegistration(10, viewViewModelMakerName);


                if (viewViewModelMakerName != null) {
                    // read view.getViewModel().makerName.get()
                    viewViewModelMakerNameGet = viewViewModelMakerName.get();
                }
            }
            // The rating change listener comes from the fragment, so it is fetched only on the
            // fragment or full-refresh bits.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (view != null) {
                        // read view.getOnRatingBarChangeListener()
                        viewOnRatingBarChangeListener = view.getOnRatingBarChangeListener();
                    }
            }
        }

        // Apply phase: each block writes the values computed above under the same mask, so a view
        // is written only when one of its inputs was dirty.
        if ((dirtyFlags & 0x1840L) != 0) {

            jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout.setViewGone(this.mainImageView, textUtilsIsEmptyViewViewModelMainImageUrlGet);
            // The image is loaded from mainImageUrl even when that URL is empty.
            jp.co.garlalio.minkara.minkarakt.extension.ExtImageView.setPartsImageUri(this.mainImageView, viewViewModelMainImageUrlGet);
            jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout.setViewGone(this.mboundView3, textUtilsIsEmptyViewViewModelMainImageUrlGetNot);
            jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout.setViewGone(this.mboundView4, textUtilsIsEmptyViewViewModelMainImageUrlGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout.setViewGone(this.mboundView10, viewViewModelPartsNameJavaLangObjectNull1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewViewModelPartsNameGet);
            jp.co.garlalio.minkara.minkarakt.view.frameLayout.LinearLayoutAdapter.setMyLayoutHeightDp(this.mboundView7, viewViewModelPartsNameJavaLangObjectNullInt90Int52);
            jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout.setViewGone(this.mboundView9, viewViewModelPartsNameJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // A non-null putId disables the included form through setDisable(true). mboundView8 is
            // enabled only when there are no rereview items.
            this.mboundView11.setDisable(viewViewModelPutIdJavaLangObjectNull);
            this.mboundView12.setTextColor(mboundView12AndroidTextColor);
            this.mboundView13.setTextColor(mboundView13AndroidTextColor);
            this.mboundView14.setTextColor(mboundView14AndroidTextColor);
            this.mboundView8.setEnabled(viewViewModelRereviewItemsSizeInt1);
            // Installs both the fragment's change listener and ratingBarandroidRatingAttrChanged,
            // so user ratings also reach the view model.
            androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.ratingBar, viewOnRatingBarChangeListener, ratingBarandroidRatingAttrChanged);
        }
        // Runs only on a full refresh. The hint, text watcher and click listeners do not depend on
        // the fragment, because each callback reads mView at tap time.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.mboundView11.setHint("車種を選択");
            this.mboundView11.setOnClickButton(mCallback23);
            // Only the after-change hook is supplied, through the inverse listener; the
            // before-change and on-change hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView18, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView18androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback24);
            this.mboundView5.setOnClickListener(mCallback25);
            // mboundView6 is wired through the project's setSafeOnClickListener extension rather
            // than plain setOnClickListener.
            jp.co.garlalio.minkara.minkarakt.extension.ExtView.setSafeOnClickListener(this.mboundView6, mCallback26);
            this.mboundView8.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // The user's car name becomes the included form's text.
            this.mboundView11.setText(viewViewModelUserCarNameGet);
        }
        if ((dirtyFlags & 0x1902L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewViewModelLargeCategoryNameGetViewViewModelSmallCategoryNameGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewViewModelMakerNameGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // The rating label and the bar both come from the same ratingValue read, so they stay
            // in step.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewViewModelRatingArrayViewViewModelRatingValueGet);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, viewViewModelRatingValueGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewViewModelMainTextLengthJavaLangString5000);
            // Writes mainText back into the EditText; after typing, the inverse listener has
            // already stored this same string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewViewModelMainTextGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            this.mboundView18.setHint(viewViewModelMainTextPlaceHolderGet);
        }
        if ((dirtyFlags & 0x18a0L) != 0) {

            // The category image is set from the parts image URL and the large category id
            // together; either may be null.
            jp.co.garlalio.minkara.minkarakt.view.partsreview.post.PartsReviewLayout.setPartsWordSearchImageUrl(this.partsCategoryImage, viewViewModelPartsImageUrlGet, viewViewModelLargeCategoryIdGet);
        }
        // Runs last so the included form applies the text, hint, disable flag and click handler
        // set above in this same pass.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        jp.co.garlalio.minkara.minkarakt.view.partsreview.post.PostPartsReviewFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // sourceId is the id fixed when each callback was built: 1 is car select (included form
        // button), 2 is main image (mboundView3), 3 is the close button (mboundView5), 4 is image
        // edit (mboundView6) and 5 is parts select (mboundView8).
        switch(sourceId) {
            case 1: {
                // view.onClickCarSelect()
                viewJavaLangObjectNull = (view) != (null);
                // If no fragment is set when the tap arrives, the tap is ignored; the same check
                // guards every case.
                if (viewJavaLangObjectNull) {




                    view.onClickCarSelect();
                }
                break;
            }
            case 2: {
                // view.onClickMainImage()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onClickMainImage();
                }
                break;
            }
            case 3: {
                // view.onClickMainImageCloseBtn()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onClickMainImageCloseBtn();
                }
                break;
            }
            case 4: {
                // view.onClickMainEditImage(mainImageView)
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Passes mainImageView as the argument, not the tapped view callbackArg_0.
                    view.onClickMainEditImage(mainImageView);
                }
                break;
            }
            case 5: {
                // view.onClickPartsSelect()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onClickPartsSelect();
                }
                break;
            }
        }
    }
}
