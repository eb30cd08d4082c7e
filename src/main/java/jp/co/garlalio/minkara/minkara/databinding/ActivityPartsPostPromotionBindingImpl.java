/*
 * Binds the parts-post promotion screen to an activity object and a view model. Title and subtitle
 * text come from observable string fields, and up to four choice buttons take their text and
 * visibility from an observable list of names. Setters and field-change callbacks record what
 * changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the object lock and refreshes only the views whose inputs changed. Click
 * listeners are built once in the constructor and attached on the first full bind. They route each
 * click, by a numeric source id, to the activity's close, choice or post-other-parts method, and
 * do nothing while no activity is set.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.garlalio.minkara.minkara.R;

/**
 * Implements the click callback interface so that each of the seven listener objects can hand its
 * own id back to _internalCallbackOnClick.
 */
public class ActivityPartsPostPromotionBindingImpl extends ActivityPartsPostPromotionBinding implements jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These four views are only looked up by id and fill slots 9 to 12 of the 13-slot array
        // that the constructor unpacks.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 9);
        sViewsWithIds.put(R.id.other_parts_post_text, 10);
        sViewsWithIds.put(R.id.not_show_again, 11);
        sViewsWithIds.put(R.id.checkbox, 12);
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback272;
    /**
     * The callbacks are declared out of order, but each id is fixed in the constructor: the digit
     * after 27 is the source id, so mCallback276 reports 6 and mCallback271 reports 1.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback276;
    @NonNull
    private final android.view.View.OnClickListener mCallback273;
    @NonNull
    private final android.view.View.OnClickListener mCallback277;
    @NonNull
    private final android.view.View.OnClickListener mCallback274;
    @NonNull
    private final android.view.View.OnClickListener mCallback275;
    @NonNull
    private final android.view.View.OnClickListener mCallback271;

    public ActivityPartsPostPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects 13 views. The private constructor gives each
        // array position a fixed meaning by where it passes that position to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPartsPostPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: title in slot 0, the name list in slot 1
        // and the subtitle in slot 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // Tags are cleared on the bound views once lookup is done, and setRootTag then marks the
        // root with this binding.
        this.background.setTag(null);
        this.bottom.setTag(null);
        this.choiceFour.setTag(null);
        this.choiceOne.setTag(null);
        this.choiceThree.setTag(null);
        this.choiceTwo.setTag(null);
        this.close.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback272 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 2);
        mCallback276 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 6);
        mCallback273 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 3);
        mCallback277 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 7);
        mCallback274 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 4);
        mCallback275 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 5);
        mCallback271 = new jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind, which is the only pass that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x20 is part of every mask tested in
                // executeBindings (0x31, 0x32, 0x34, 0x37), so a full invalidation still refreshes
                // title, choices and subtitle and also attaches listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x8, which executeBindings never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 40 (activity) and 41 (view model) are accepted. Any other id leaves everything
        // unchanged and returns false so the caller can tell the variable did not apply.
        if (40 == variableId) {
            setView((jp.co.garlalio.minkara.minkarakt.view.promotion.PartsPostPromotionActivity) variable);
        }
        else if (41 == variableId) {
            setViewModel((jp.co.garlalio.minkara.minkarakt.viewmodel.promotion.PartsPostPromotionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable jp.co.garlalio.minkara.minkarakt.view.promotion.PartsPostPromotionActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x8 is in no mask in executeBindings, so a new activity schedules a pass that
            // updates no views. Clicks pick up mView only at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable jp.co.garlalio.minkara.minkarakt.viewmodel.promotion.PartsPostPromotionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 appears in masks 0x31, 0x32 and 0x34, so a new view model makes the next
            // pass re-read title, names and subtitle and re-register their observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Unknown slots
        // return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDisplayName((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only field id 0 marks the title dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayName(androidx.databinding.ObservableArrayList<java.lang.String> ViewModelDisplayName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 appears only in mask 0x32 (and 0x37), so a list change refreshes
                    // just the four choice buttons, not title or subtitle.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 feeds only mask 0x34, so only the subtitle is redrawn.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.garlalio.minkara.minkarakt.view.promotion.PartsPostPromotionActivity view = mView;
        jp.co.garlalio.minkara.minkarakt.viewmodel.promotion.PartsPostPromotionViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelSubtitleGet = null;
        androidx.databinding.ObservableArrayList<java.lang.String> viewModelDisplayName = null;
        int viewModelDisplayNameSize = 0;
        boolean displayNameSizeOver0 = false;
        boolean displayNameSizeOver1 = false;
        boolean displayNameSizeOver2 = false;
        boolean displayNameSizeOver3 = false;
        boolean choiceOneGone = false;
        boolean choiceTwoGone = false;
        boolean choiceThreeGone = false;
        boolean choiceFourGone = false;

        // 0x37 gathers every bit that needs the view model read. With, for example, only 0x8 set,
        // nothing is read and all values keep their defaults.
        if ((dirtyFlags & 0x37L) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {
                        // read viewModel.title
                        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
                        if (viewModel != null) {
                            viewModelTitle = viewModel.getTitle();
                        }
                        // Points slot 0's change observer at the current title field, or clears it
                        // when the field is null, so onFieldChange case 0 tracks the object in
                        // use.
                        updateRegistration(0, viewModelTitle);

                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.display_name
                            viewModelDisplayName = viewModel.getDisplayName();
                        }
                        updateRegistration(1, viewModelDisplayName);

                        if (viewModelDisplayName != null) {
                            // read viewModel.display_name.size()
                            viewModelDisplayNameSize = viewModelDisplayName.size();
                        }
                        // With a null view model or list the size stays 0, hiding all four
                        // buttons. With size 2, choiceOneGone and choiceTwoGone are false,
                        // choiceThreeGone and choiceFourGone are true, over0 and over1 are true,
                        // and over2 and over3 are false.
                        choiceThreeGone = viewModelDisplayNameSize < 3;
                        displayNameSizeOver0 = viewModelDisplayNameSize > 0;
                        choiceTwoGone = viewModelDisplayNameSize < 2;
                        displayNameSizeOver1 = viewModelDisplayNameSize > 1;
                        choiceOneGone = viewModelDisplayNameSize < 1;
                        displayNameSizeOver2 = viewModelDisplayNameSize > 2;
                        choiceFourGone = viewModelDisplayNameSize < 4;
                        displayNameSizeOver3 = viewModelDisplayNameSize > 3;

                    // The size results are recorded as extra bits 0x40 to 0x2000 in the local copy
                    // only, and these bits decide below which list indexes may be read. Size 2
                    // adds 0x80, 0x2000, 0x100 and 0x400, so get(0) and get(1) are read but get(2)
                    // and get(3) are not, keeping every read inside the list.
                    if((dirtyFlags & 0x32L) != 0) {
                        if(displayNameSizeOver0) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    if((dirtyFlags & 0x32L) != 0) {
                        if(displayNameSizeOver1) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0x32L) != 0) {
                        if(displayNameSizeOver2) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if((dirtyFlags & 0x32L) != 0) {
                        if(displayNameSizeOver3) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                }
                // Mirrors the title branch for slot 2.
                if ((dirtyFlags & 0x34L) != 0) {
                        // read viewModel.subtitle
                        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
                        if (viewModel != null) {
                            viewModelSubtitle = viewModel.getSubtitle();
                        }
                        updateRegistration(2, viewModelSubtitle);

                        if (viewModelSubtitle != null) {
                            // read viewModel.subtitle.get()
                            viewModelSubtitleGet = viewModelSubtitle.get();
                        }
                }
        }
        // read viewModel.display_name[0]
        java.lang.String viewModelDisplayNameGet0 = (dirtyFlags & 0x80L) != 0 && viewModelDisplayName != null ? viewModelDisplayName.get(0) : null;
        // read viewModel.display_name[2]
        java.lang.String viewModelDisplayNameGet2 = (dirtyFlags & 0x200L) != 0 && viewModelDisplayName != null ? viewModelDisplayName.get(2) : null;
        // read viewModel.display_name[1]
        java.lang.String viewModelDisplayNameGet1 = (dirtyFlags & 0x2000L) != 0 && viewModelDisplayName != null ? viewModelDisplayName.get(1) : null;
        // read viewModel.display_name[3]
        java.lang.String viewModelDisplayNameGet3 = (dirtyFlags & 0x800L) != 0 && viewModelDisplayName != null ? viewModelDisplayName.get(3) : null;

        java.lang.String choiceOneText = null;
        java.lang.String choiceTwoText = null;
        java.lang.String choiceThreeText = null;
        java.lang.String choiceFourText = null;
        // Texts are computed and applied only under 0x32. A button past the list's size gets null
        // text and is also flagged gone.
        if ((dirtyFlags & 0x32L) != 0) {
                choiceOneText = displayNameSizeOver0 ? viewModelDisplayNameGet0 : null;
                choiceThreeText = displayNameSizeOver2 ? viewModelDisplayNameGet2 : null;
                choiceTwoText = displayNameSizeOver1 ? viewModelDisplayNameGet1 : null;
                choiceFourText = displayNameSizeOver3 ? viewModelDisplayNameGet3 : null;
        }
        // Runs only after invalidateAll. background (1) and close (2) both close, choiceOne to
        // choiceFour (3 to 6) pick a choice, and bottom (7) posts other parts.
        if ((dirtyFlags & 0x20L) != 0) {
            this.background.setOnClickListener(mCallback271);
            this.bottom.setOnClickListener(mCallback277);
            this.choiceFour.setOnClickListener(mCallback276);
            this.choiceOne.setOnClickListener(mCallback273);
            this.choiceThree.setOnClickListener(mCallback275);
            this.choiceTwo.setOnClickListener(mCallback274);
            this.close.setOnClickListener(mCallback272);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.choiceFour, choiceFourText);
            // The gone flag is true when the list has fewer entries than the button's position, so
            // choiceFour needs at least 4 names to stay shown.
            jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout.setViewGone(this.choiceFour, choiceFourGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.choiceOne, choiceOneText);
            jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout.setViewGone(this.choiceOne, choiceOneGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.choiceThree, choiceThreeText);
            jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout.setViewGone(this.choiceThree, choiceThreeGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.choiceTwo, choiceTwoText);
            jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout.setViewGone(this.choiceTwo, choiceTwoGone);
        }
        // The subtitle text is pushed only when its own bit, the view model bit or the
        // full-invalidation bit is set.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelSubtitleGet);
        }
        // Same rule as the subtitle, with the title's bit 0x1.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mView into a local, so the null check and the call use the same
        // reference even if setView runs meanwhile.
        switch(sourceId) {
            // Cases 1 and 2 do the same thing: a tap on the background or on the close button both
            // call close.
            case 1: {
                // localize variables for thread safety
                // view
                jp.co.garlalio.minkara.minkarakt.view.promotion.PartsPostPromotionActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.close();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                jp.co.garlalio.minkara.minkarakt.view.promotion.PartsPostPromotionActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.close();
                }
                break;
            }
            // Cases 3 to 6 pass a zero-based choice index equal to sourceId minus 3, so case 3
            // (choiceOne) passes 0.
            case 3: {
                // localize variables for thread safety
                // view
                jp.co.garlalio.minkara.minkarakt.view.promotion.PartsPostPromotionActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onClickChoice(0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view
                jp.co.garlalio.minkara.minkarakt.view.promotion.PartsPostPromotionActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onClickChoice(1);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // view
                jp.co.garlalio.minkara.minkarakt.view.promotion.PartsPostPromotionActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onClickChoice(2);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // view
                jp.co.garlalio.minkara.minkarakt.view.promotion.PartsPostPromotionActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onClickChoice(3);
                }
                break;
            }
            // Case 7 is the bottom area, which calls postOtherParts instead of picking a choice.
            case 7: {
                // localize variables for thread safety
                // view
                jp.co.garlalio.minkara.minkarakt.view.promotion.PartsPostPromotionActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.postOtherParts();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.display_name
        flag 2 (0x4L): viewModel.subtitle
        flag 3 (0x8L): view
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.display_name.size() > 0 is false
        flag 7 (0x80L): viewModel.display_name.size() > 0 is true
        flag 8 (0x100L): viewModel.display_name.size() > 2 is false
        flag 9 (0x200L): viewModel.display_name.size() > 2 is true
        flag 10 (0x400L): viewModel.display_name.size() > 3 is false
        flag 11 (0x800L): viewModel.display_name.size() > 3 is true
        flag 12 (0x1000L): viewModel.display_name.size() > 1 is false
        flag 13 (0x2000L): viewModel.display_name.size() > 1 is true
      flag mapping end*/
}
