/*
 * Binds title, description, url, image and a click listener onto a card frame, two image views and
 * three text views. Each setter sets one dirty bit (image 0x1, title 0x2, url 0x4, listener 0x8,
 * description 0x10) and requests a rebind. executeBindings snapshots and clears the bits, then
 * updates each view only when its own bit or the full-rebind bit 0x40 is set. The image string
 * feeds both the first image view and the setViewGone state of the second.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeOgViewBindingImpl extends IncludeOgViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public IncludeOgViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps six views; index 0 becomes cardView through the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeOgViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        // cardView's lookup tag is cleared like the other five.
        this.cardView.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Queues the first full pass through bit 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 sits above the five variable bits, and every mask in executeBindings (0x41,
                // 0x48, 0x42, 0x50, 0x44) contains it.
                mDirtyFlags = 0x40L;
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
        // Ids 17, 35, 36, 24, 11 and 34 route to their setters; any other id returns false, and a
        // value of the wrong type throws at the cast.
        if (17 == variableId) {
            setImage((java.lang.String) variable);
        }
        else if (35 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (36 == variableId) {
            setUrl((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (34 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable java.lang.String Image) {
        this.mImage = Image;
        synchronized(this) {
            // Bit 0x1 drives both the image load and the second image view's visibility state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 reaches only the title text view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            // Bit 0x4 reaches only the url text view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x8 reaches only the card's click listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            // Bit 0x10 reaches only the description text view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so later setter calls set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String image = mImage;
        java.lang.String title = mTitle;
        java.lang.String url = mUrl;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String description = mDescription;
        boolean imageIsEmptyImage = false;
        boolean imageIsEmptyImageJavaLangStringNull = false;

        // For example, image "" or null gives imageIsEmptyImage true and the negation false.
        if ((dirtyFlags & 0x41L) != 0) {

                    // read image.isEmpty()
                    imageIsEmptyImage = android.text.TextUtils.isEmpty(image);

                    // read !image.isEmpty()
                    imageIsEmptyImageJavaLangStringNull = !imageIsEmptyImage;
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Mask 0x48 covers the listener bit or a full rebind; a null listener clears the
            // card's click handling.
            this.cardView.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // A non-empty image gives mboundView2 true in setViewGone, and null or "" gives false;
            // setScaleDownImageUri receives the string in both cases.
            jp.co.garlalio.minkara.minkarakt.extension.ExtImageView.setScaleDownImageUri(this.mboundView1, image);
            jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout.setViewGone(this.mboundView2, imageIsEmptyImageJavaLangStringNull);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // Mask 0x42: the title bit or a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, title);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Mask 0x50: the description bit or a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, description);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Mask 0x44: the url bit or a full rebind. The url is only shown as text here; the
            // click listener does not read it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, url);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
