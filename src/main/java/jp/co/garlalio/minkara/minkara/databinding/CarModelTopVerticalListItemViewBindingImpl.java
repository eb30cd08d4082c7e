/*
 * Binds one vertical list item on the car model top screen with the androidx data binding library,
 * copying the bound VerticalItem's observable fields into the title, subtitle, body, entry date,
 * user name, valuation label and border views. The constructor maps the inflated views, then
 * invalidateAll schedules the first bind. Each ObservableField read during executeBindings is
 * registered in a numbered slot, so a later change to it calls onFieldChange, which sets one bit
 * in mDirtyFlags and asks for a rebind. executeBindings takes and clears those bits and refreshes
 * only the views whose bits are set. A click on the root view is passed to the item's onClickItem.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener;
import jp.co.garlalio.minkara.minkarakt.model.dataModel.carModel.CarModelTopSectionItemInfo;
import jp.co.garlalio.minkara.minkarakt.view.carModel.CarModelTopRecyclerViewAdapterItem;

public class CarModelTopVerticalListItemViewBindingImpl extends CarModelTopVerticalListItemViewBinding implements jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener.Listener {

    /**
     * No other layouts are included in this one, so no included bindings are mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives binding-array slots to views that have ids but no bound expressions: slot 10 is
        // the list item LinearLayout, 11 the thumbnail, 12 the valuation icon row.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.car_model_top_vertical_list_item, 10);
        sViewsWithIds.put(R.id.thumbnail_image, 11);
        sViewsWithIds.put(R.id.valuation_item_icons, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback87;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CarModelTopVerticalListItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering slots 0 to 12 (slots 0 to 9 hold views
        // with bound values, 10 to 12 the id-only views above).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CarModelTopVerticalListItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots, matching cases 0 to 9 in onFieldChange; each cast
        // picks the bindings slot that fills the matching parent field, in the order the parent
        // constructor declares them.
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The layout tags were only used while mapping views into slots; clearing them leaves the
        // views untagged.
        this.body.setTag(null);
        this.entryDate.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        this.userIconImage.setTag(null);
        this.userName.setTag(null);
        this.valuationItemBlackBar.setTag(null);
        this.valuationItemText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new OnClickListener(this, 1);
        // Schedules the first full bind, so every view is filled before the item is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed, so the all-ones start value is replaced by 0x800. Every
                // section mask in executeBindings includes 0x800, and the root click listener is
                // set only under it.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a new bound object or invalidateAll, means
            // executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the bound object; setBoundObject reports its change under the same id.
        if (2 == variableId) {
            setBoundObject((jp.co.garlalio.minkara.minkarakt.view.carModel.CarModelTopRecyclerViewAdapterItem.VerticalItem) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.carModel.CarModelTopRecyclerViewAdapterItem.VerticalItem BoundObject) {
        this.mBoundObject = BoundObject;
        synchronized(this) {
            // 0x400 is part of every section mask (0xc01 to 0xe00 and 0xc00), so a new bound
            // object refreshes every view on the next bind.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so each
        // case matches one observable of the bound item.
        switch (localFieldId) {
            case 0 :
                return onChangeBoundObjectItemUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBoundObjectItemBodyMaxLines((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeBoundObjectItemSubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBoundObjectItemBodyMinLines((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeBoundObjectItemEntryDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeBoundObjectItemTitleMinLines((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeBoundObjectItemTitleMaxLines((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeBoundObjectItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeBoundObjectItemLabelValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeBoundObjectItemBody((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown slots request no rebind.
        return false;
    }
    /**
     * Dirty bits: 0x1 user name, 0x2 body max lines, 0x4 subtitle, 0x8 body min lines, 0x10 entry
     * date, 0x20 title min lines, 0x40 title max lines, 0x80 title, 0x100 label value, 0x200 body,
     * 0x400 bound object, 0x800 full invalidate.
     */
    private boolean onChangeBoundObjectItemUserName(androidx.databinding.ObservableField<java.lang.String> BoundObjectItemUserName, int fieldId) {
        // ObservableField reports its value changes with field id 0; any other id returns false,
        // so no rebind is asked for.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class schedule a rebind.
            return true;
        }
        return false;
    }
    /**
     * Only body max lines reads bit 0x2, so this change reapplies setMaxLines alone.
     */
    private boolean onChangeBoundObjectItemBodyMaxLines(androidx.databinding.ObservableField<java.lang.Integer> BoundObjectItemBodyMaxLines, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectItemSubTitle(androidx.databinding.ObservableField<java.lang.String> BoundObjectItemSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectItemBodyMinLines(androidx.databinding.ObservableField<java.lang.Integer> BoundObjectItemBodyMinLines, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectItemEntryDate(androidx.databinding.ObservableField<java.lang.String> BoundObjectItemEntryDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 leads only to title setMinLines.
     */
    private boolean onChangeBoundObjectItemTitleMinLines(androidx.databinding.ObservableField<java.lang.Integer> BoundObjectItemTitleMinLines, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectItemTitleMaxLines(androidx.databinding.ObservableField<java.lang.Integer> BoundObjectItemTitleMaxLines, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectItemTitle(androidx.databinding.ObservableField<java.lang.String> BoundObjectItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectItemLabelValue(androidx.databinding.ObservableField<java.lang.String> BoundObjectItemLabelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes both the body text and its visibility.
     */
    private boolean onChangeBoundObjectItemBody(androidx.databinding.ObservableField<java.lang.String> BoundObjectItemBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a change that arrives while binding
        // sets its bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a setBoundObject call mid-bind cannot mix two objects in one
        // pass.
        CarModelTopRecyclerViewAdapterItem.VerticalItem boundObject = mBoundObject;
        CarModelTopSectionItemInfo boundObjectItem = null;
        java.lang.String boundObjectItemUserNameGet = null;
        int boundObjectItemUserNameVisibility = 0;
        int boundObjectItemBodyMaxLinesGetValue = 0;
        java.lang.String boundObjectItemSubTitleGet = null;
        int boundObjectItemSubTitleVisibility = 0;
        int boundObjectItemBodyMinLinesGetValue = 0;
        java.lang.String boundObjectItemEntryDateGet = null;
        int boundObjectItemEntryDateVisibility = 0;
        int boundObjectItemTitleMinLinesGetValue = 0;
        int boundObjectItemTitleMaxLinesGetValue = 0;
        java.lang.String boundObjectItemTitleGet = null;
        int boundObjectItemTitleVisibility = 0;
        java.lang.String boundObjectItemLabelValueGet = null;
        boolean boundObjectItemLabelValueIsEmpty = false;
        java.lang.String boundObjectItemBodyGet = null;
        int boundObjectItemBodyVisibility = 0;
        int boundObjectIsShowBorderVisibility = 0;
        boolean boundObjectItemLabelOnImageIsEmpty = false;
        int valuationItemBlackBarVisibility = 0;

        // 0xfff covers bits 0 to 11, every bit that onFieldChange, setBoundObject or invalidateAll
        // can set.
        if ((dirtyFlags & 0xfffL) != 0) {

            // With a null bound object or a null item, every observable below stays null, so texts
            // become null, visibilities VISIBLE and line counts 0.
            if (boundObject != null) {
                // read BoundObject.item
                boundObjectItem = boundObject.getItem();
            }

            // Each mask is the field's own bit plus 0xc00; for example a user name change sets
            // 0x1, and 0x1 & 0xc01 is nonzero, so only this block and its view update run.
            if ((dirtyFlags & 0xc01L) != 0) {
                ObservableField<java.lang.String> boundObjectItemUserName = null;
                if (boundObjectItem != null) {
                    // read BoundObject.item.UserName
                    boundObjectItemUserName = boundObjectItem.getUserName();
                }
                // Listens on the current observable in slot 0 and drops any observable that was
                // there before; a null argument just drops it.
                updateRegistration(0, boundObjectItemUserName);

                if (boundObjectItemUserName != null) {
                    // read BoundObject.item.UserName.get()
                    boundObjectItemUserNameGet = boundObjectItemUserName.get();
                }

                // A null name counts as not empty, so null leaves the views VISIBLE; only "" gives
                // GONE.
                boolean boundObjectItemUserNameIsEmpty = boundObjectItemUserNameGet != null ? boundObjectItemUserNameGet.isEmpty() : false;
                if(boundObjectItemUserNameIsEmpty) {
                        // The high bits from 0x1000 up are set only on this local copy and never
                        // reach mDirtyFlags.
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }

                // read BoundObject.item.UserName.isEmpty() ? GONE : VISIBLE
                boundObjectItemUserNameVisibility = ((boundObjectItemUserNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0xc02L) != 0) {
                ObservableField<java.lang.Integer> boundObjectItemBodyMaxLines = null;
                if (boundObjectItem != null) {
                    // read BoundObject.item.BodyMaxLines
                    boundObjectItemBodyMaxLines = boundObjectItem.getBodyMaxLines();
                }
                updateRegistration(1, boundObjectItemBodyMaxLines);

                // read BoundObject.item.BodyMaxLines.get()
                boundObjectItemBodyMaxLinesGetValue = ViewDataBinding.safeUnbox(boundObjectItemBodyMaxLines != null ? boundObjectItemBodyMaxLines.get() : null);
            }

            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableField<java.lang.String> boundObjectItemSubTitle = null;
                if (boundObjectItem != null) {
                    // read BoundObject.item.SubTitle
                    boundObjectItemSubTitle = boundObjectItem.getSubTitle();
                }
                updateRegistration(2, boundObjectItemSubTitle);

                if (boundObjectItemSubTitle != null) {
                    // read BoundObject.item.SubTitle.get()
                    boundObjectItemSubTitleGet = boundObjectItemSubTitle.get();
                }

                // Same rule as the user name: null subtitle stays VISIBLE, "" is GONE.
                boolean boundObjectItemSubTitleIsEmpty = boundObjectItemSubTitleGet != null ? boundObjectItemSubTitleGet.isEmpty() : false;
                if(boundObjectItemSubTitleIsEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }

                // read BoundObject.item.SubTitle.isEmpty() ? GONE : VISIBLE
                boundObjectItemSubTitleVisibility = ((boundObjectItemSubTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0xc08L) != 0) {
                ObservableField<java.lang.Integer> boundObjectItemBodyMinLines = null;
                if (boundObjectItem != null) {
                    // read BoundObject.item.BodyMinLines
                    boundObjectItemBodyMinLines = boundObjectItem.getBodyMinLines();
                }
                updateRegistration(3, boundObjectItemBodyMinLines);

                // read BoundObject.item.BodyMinLines.get()
                boundObjectItemBodyMinLinesGetValue = ViewDataBinding.safeUnbox(boundObjectItemBodyMinLines != null ? boundObjectItemBodyMinLines.get() : null);
            }

            if ((dirtyFlags & 0xc10L) != 0) {
                ObservableField<java.lang.String> boundObjectItemEntryDate = null;
                if (boundObjectItem != null) {
                    // read BoundObject.item.EntryDate
                    boundObjectItemEntryDate = boundObjectItem.getEntryDate();
                }
                updateRegistration(4, boundObjectItemEntryDate);

                if (boundObjectItemEntryDate != null) {
                    // read BoundObject.item.EntryDate.get()
                    boundObjectItemEntryDateGet = boundObjectItemEntryDate.get();
                }

                // Null entry date stays VISIBLE, "" hides it.
                boolean boundObjectItemEntryDateIsEmpty = boundObjectItemEntryDateGet != null ? boundObjectItemEntryDateGet.isEmpty() : false;
                if(boundObjectItemEntryDateIsEmpty) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }

                // read BoundObject.item.EntryDate.isEmpty() ? GONE : VISIBLE
                boundObjectItemEntryDateVisibility = ((boundObjectItemEntryDateIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableField<java.lang.Integer> boundObjectItemTitleMinLines = null;
                if (boundObjectItem != null) {
                    // read BoundObject.item.TitleMinLines
                    boundObjectItemTitleMinLines = boundObjectItem.getTitleMinLines();
                }
                updateRegistration(5, boundObjectItemTitleMinLines);

                // read BoundObject.item.TitleMinLines.get()
                boundObjectItemTitleMinLinesGetValue = ViewDataBinding.safeUnbox(boundObjectItemTitleMinLines != null ? boundObjectItemTitleMinLines.get() : null);
            }

            if ((dirtyFlags & 0xc40L) != 0) {
                ObservableField<java.lang.Integer> boundObjectItemTitleMaxLines = null;
                if (boundObjectItem != null) {
                    // read BoundObject.item.TitleMaxLines
                    boundObjectItemTitleMaxLines = boundObjectItem.getTitleMaxLines();
                }
                updateRegistration(6, boundObjectItemTitleMaxLines);

                // read BoundObject.item.TitleMaxLines.get()
                boundObjectItemTitleMaxLinesGetValue = ViewDataBinding.safeUnbox(boundObjectItemTitleMaxLines != null ? boundObjectItemTitleMaxLines.get() : null);
            }

            if ((dirtyFlags & 0xc80L) != 0) {
                ObservableField<java.lang.String> boundObjectItemTitle = null;
                if (boundObjectItem != null) {
                    // read BoundObject.item.Title
                    boundObjectItemTitle = boundObjectItem.getTitle();
                }
                updateRegistration(7, boundObjectItemTitle);

                if (boundObjectItemTitle != null) {
                    // read BoundObject.item.Title.get()
                    boundObjectItemTitleGet = boundObjectItemTitle.get();
                }

                // Null title stays VISIBLE, "" hides it.
                boolean boundObjectItemTitleIsEmpty = boundObjectItemTitleGet != null ? boundObjectItemTitleGet.isEmpty() : false;
                if(boundObjectItemTitleIsEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }

                // read BoundObject.item.Title.isEmpty() ? GONE : VISIBLE
                boundObjectItemTitleVisibility = ((boundObjectItemTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0xd00L) != 0) {
                ObservableField<java.lang.String> boundObjectItemLabelValue = null;
                if (boundObjectItem != null) {
                    // read BoundObject.item.LabelValue
                    boundObjectItemLabelValue = boundObjectItem.getLabelValue();
                }
                updateRegistration(8, boundObjectItemLabelValue);

                if (boundObjectItemLabelValue != null) {
                    // read BoundObject.item.LabelValue.get()
                    boundObjectItemLabelValueGet = boundObjectItemLabelValue.get();
                }

                // Declared outside this block because the black bar calculation after the first
                // batch also uses it.
                boundObjectItemLabelValueIsEmpty = boundObjectItemLabelValueGet != null ? boundObjectItemLabelValueGet.isEmpty() : false;
                // the LabelOnImage check below only runs when LabelValue is empty
                if(boundObjectItemLabelValueIsEmpty) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }

            if ((dirtyFlags & 0xe00L) != 0) {
                ObservableField<java.lang.String> boundObjectItemBody = null;
                if (boundObjectItem != null) {
                    // read BoundObject.item.Body
                    boundObjectItemBody = boundObjectItem.getBody();
                }
                updateRegistration(9, boundObjectItemBody);

                if (boundObjectItemBody != null) {
                    // read BoundObject.item.Body.get()
                    boundObjectItemBodyGet = boundObjectItemBody.get();
                }

                // Null body stays VISIBLE, "" hides it.
                boolean boundObjectItemBodyIsEmpty = boundObjectItemBodyGet != null ? boundObjectItemBodyGet.isEmpty() : false;
                if(boundObjectItemBodyIsEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }

                // read BoundObject.item.Body.isEmpty() ? GONE : VISIBLE
                boundObjectItemBodyVisibility = ((boundObjectItemBodyIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // isShowBorder is a plain value with no observable slot, so it is reread only when the
            // bound object changes or everything is invalidated.
            if ((dirtyFlags & 0xc00L) != 0) {
                boolean boundObjectIsShowBorder = false;
                if (boundObject != null) {
                    // read BoundObject.isShowBorder()
                    boundObjectIsShowBorder = boundObject.isShowBorder();
                }

                if(boundObjectIsShowBorder) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }

                // read BoundObject.isShowBorder() ? VISIBLE : GONE
                boundObjectIsShowBorderVisibility = ((boundObjectIsShowBorder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished

        if ((dirtyFlags & 0x8000000L) != 0) {
            // LabelOnImage is a plain String with no observable slot, so a change to it alone is
            // not seen; it is reread only when the label value or bound object marks the 0xd00
            // block.
            java.lang.String boundObjectItemLabelOnImage = null;
            if (boundObjectItem != null) {
                // read BoundObject.item.LabelOnImage
                boundObjectItemLabelOnImage = boundObjectItem.getLabelOnImage();
            }

            // A null LabelOnImage leaves the flag false, which keeps the black bar visible.
            if (boundObjectItemLabelOnImage != null) {
                // read BoundObject.item.LabelOnImage.isEmpty()
                boundObjectItemLabelOnImageIsEmpty = boundObjectItemLabelOnImage.isEmpty();
            }
        }

        if ((dirtyFlags & 0xd00L) != 0) {
            // the black bar is hidden only when both LabelValue and LabelOnImage are empty
            boolean boundObjectItemLabelsAreEmpty = boundObjectItemLabelValueIsEmpty ? boundObjectItemLabelOnImageIsEmpty : false;
            if(boundObjectItemLabelsAreEmpty) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
            valuationItemBlackBarVisibility = ((boundObjectItemLabelsAreEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xc02L) != 0) {
            // The view setters run only when the matching bits are set, so a change to one field
            // leaves the other views untouched.
            this.body.setMaxLines(boundObjectItemBodyMaxLinesGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            this.body.setMinLines(boundObjectItemBodyMinLinesGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // Text and visibility are set together because both come from the same Body value.
            TextViewBindingAdapter.setText(this.body, boundObjectItemBodyGet);
            this.body.setVisibility(boundObjectItemBodyVisibility);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.entryDate, boundObjectItemEntryDateGet);
            this.entryDate.setVisibility(boundObjectItemEntryDateVisibility);
        }
        // mCallback87 never changes, so the listener is attached only on the full invalidate, not
        // on every rebind.
        if ((dirtyFlags & 0x800L) != 0) {
            this.mboundView0.setOnClickListener(mCallback87);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // mboundView9 is the border image, shown only when isShowBorder is true.
            this.mboundView9.setVisibility(boundObjectIsShowBorderVisibility);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.subTitle, boundObjectItemSubTitleGet);
            this.subTitle.setVisibility(boundObjectItemSubTitleVisibility);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            this.title.setMaxLines(boundObjectItemTitleMaxLinesGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            this.title.setMinLines(boundObjectItemTitleMinLinesGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.title, boundObjectItemTitleGet);
            this.title.setVisibility(boundObjectItemTitleVisibility);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // The user icon shares the user name's visibility, so an empty name hides both.
            this.userIconImage.setVisibility(boundObjectItemUserNameVisibility);
            TextViewBindingAdapter.setText(this.userName, boundObjectItemUserNameGet);
            this.userName.setVisibility(boundObjectItemUserNameVisibility);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            this.valuationItemBlackBar.setVisibility(valuationItemBlackBarVisibility);
            // The label text is set even while the bar is GONE, so it is current if the bar
            // reappears.
            TextViewBindingAdapter.setText(this.valuationItemText, boundObjectItemLabelValueGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // boundObject
        jp.co.garlalio.minkara.minkarakt.view.carModel.CarModelTopRecyclerViewAdapterItem.VerticalItem boundObject = mBoundObject;
        // boundObject != null
        boolean boundObjectJavaLangObjectNull = false;
        // boundObject.item
        jp.co.garlalio.minkara.minkarakt.model.dataModel.carModel.CarModelTopSectionItemInfo boundObjectItem = null;
        // boundObject.item != null
        boolean boundObjectItemJavaLangObjectNull = false;



        // Reads the bound object into a local and checks it and its item for null; a click with
        // either missing does nothing. sourceId is not checked because mCallback87, built with id
        // 1, is the only callback.
        boundObjectJavaLangObjectNull = (boundObject) != (null);
        if (boundObjectJavaLangObjectNull) {


            boundObjectItem = boundObject.getItem();

            boundObjectItemJavaLangObjectNull = (boundObjectItem) != (null);
            if (boundObjectItemJavaLangObjectNull) {


                // The click is handled by the item model, not by this binding.
                boundObjectItem.onClickItem();
            }
        }
    }
}
