/*
 * Binds a SectionNameItem to a row made of a root LinearLayout, a title TextView and an ImageView.
 * setBoundObject stores the item, sets a dirty bit and asks for a rebind; executeBindings then
 * copies the item's value into the title and passes its section image URL to
 * RecommendTabSectionItemAdapter.setUrlToImageForSectionImage. mDirtyFlags is shared between these
 * methods and is only read or written under synchronized(this). Bit 0x1 marks a new item and bit
 * 0x2 marks a full invalidation, and either one makes the next pass redraw both views.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CustomizableSectionTitleItemViewBindingImpl extends CustomizableSectionTitleItemViewBinding {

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
    private final android.widget.ImageView sectionImageView;

    public CustomizableSectionTitleItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 3 tagged views into an array, which the private
        // constructor reads by index: 0 is the root LinearLayout, 1 the ImageView and 2 the title
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CustomizableSectionTitleItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches, so onFieldChange below has
        // nothing to handle and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to find these views, which are not needed once the
        // references are held.
        this.customizableSectionTitle.setTag(null);
        this.customizableSectionViewName.setTag(null);
        this.sectionImageView = (android.widget.ImageView) bindings[1];
        this.sectionImageView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes the title and image even
        // before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is replaced rather than OR-ed, and 0x2 alone already falls inside the
                // 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the boundObject variable
        if (2 == variableId) {
            setBoundObject((jp.co.garlalio.minkara.minkarakt.view.base.ListItemForCustomizableAdapter.SectionNameItem) variable);
        }
        else {
            // Any id other than 2 is reported as not belonging to this layout; a value of the
            // wrong type for id 2 fails the cast with ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    public void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.base.ListItemForCustomizableAdapter.SectionNameItem BoundObject) {
        this.mBoundObject = BoundObject;
        synchronized(this) {
            // OR keeps a pending 0x2 invalidation, so a full refresh that has not yet run is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change made during this
            // pass sets fresh bits and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String boundObjectSectionImageUrlJavaLangObjectNullBoundObjectSectionImageUrl = null;
        java.lang.String boundObjectValue = null;
        jp.co.garlalio.minkara.minkarakt.view.base.ListItemForCustomizableAdapter.SectionNameItem boundObject = mBoundObject;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the item is null both locals stay null, so the title text is cleared and a
                // null URL goes to the image adapter.
                if (boundObject != null) {
                    // read boundObject.getSectionImageUrl()
                    boundObjectSectionImageUrlJavaLangObjectNullBoundObjectSectionImageUrl = boundObject.getSectionImageUrl();
                    // read boundObject.getValue()
                    boundObjectValue = boundObject.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customizableSectionTitle, boundObjectValue);
            jp.co.garlalio.minkara.minkarakt.model.RecommendTabSectionItemAdapter.setUrlToImageForSectionImage(this.sectionImageView, boundObjectSectionImageUrlJavaLangObjectNullBoundObjectSectionImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): boundObject
        flag 1 (0x2L): null
    flag mapping end*/
}
