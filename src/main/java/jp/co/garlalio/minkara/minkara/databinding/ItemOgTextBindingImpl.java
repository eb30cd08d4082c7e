/*
 * Keeps a text row, an included og view and a video player frame in step with an OgTagListItem
 * view model. Setting the view model, or a change in any of its eight ObservableField properties,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits, re-reads only the properties whose bits are set, re-subscribes to their fields and pushes
 * the values into the views and into the included IncludeOgViewBinding. The site type string
 * decides which of the og frame and the player frame is passed as hidden. A click inside the
 * included view goes back to the view model through selectOgTag.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener;
import jp.co.garlalio.minkara.minkarakt.extension.ExtTextView;
import jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.OgTagListItem;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.PartsDetailLayout;

import rx.subjects.PublishSubject;

/**
 * Implements the click listener interface so that mCallback88 can route clicks back into
 * _internalCallbackOnClick along with its source id.
 */
public class ItemOgTextBindingImpl extends ItemOgTextBinding implements jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: indexes 0 to 3 hold the layout's own views, and index 4 holds the
        // included og view's binding, which is placed inside the FrameLayout at index 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, 
            new String[] {"include_og_view"},
            new int[] {4},
            new int[] {jp.co.garlalio.minkara.minkara.R.layout.include_og_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final jp.co.garlalio.minkara.minkarakt.view.SelectableTextView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * Binding of the included og view. It receives the url, description, image, site name, title
     * and click listener, and it is rebound at the end of each executeBindings pass.
     */
    @NonNull
    private final jp.co.garlalio.minkara.minkara.databinding.IncludeOgViewBinding mboundView21;
    @NonNull
    private final jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.YoutubePlayerLinearLayout mboundView3;
    /**
     * One listener is kept for the whole life of the binding. Its source id 1 is passed back to
     * _internalCallbackOnClick, which does not check it.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback88;

    public ItemOgTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a five-entry array, matching sIncludes, which
        // the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemOgTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local observable slots, one per ObservableField of the view model, numbered 0 to 7
        // as in onFieldChange.
        super(bindingComponent, root, 8
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (jp.co.garlalio.minkara.minkarakt.view.SelectableTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (jp.co.garlalio.minkara.minkara.databinding.IncludeOgViewBinding) bindings[4];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.YoutubePlayerLinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback88 = new OnClickListener(this, 1);
        // Must come after mboundView21 is assigned, because invalidateAll also invalidates the
        // included binding. It schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit and is part of every mask in executeBindings, so
                // every property is re-read and the click listener is attached. It replaces the
                // flags rather than ORing into them; the bits in use run from 0x1 to 0x200.
                mDirtyFlags = 0x200L;
        }
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, since its values are applied only
        // through executeBindingsOn at the end of this binding's pass.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the variable id this binding uses for its view model, the same id setViewModel
        // sends through notifyPropertyChanged. Any other id returns false and changes nothing.
        if (41 == variableId) {
            setViewModel((jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.OgTagListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.OgTagListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 marks the view model itself as replaced. Together with 0x200 it is part of
            // every 0x3xx mask, so a new view model makes every property block run and
            // re-subscribe to the new model's fields.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the included binding.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Slot n sets
        // bit 1 << n; for example slot 3, the url, sets 0x8. Unknown slots return false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSiteType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPageTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSiteName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelYoutubePlayerItem((androidx.databinding.ObservableField<jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.OgTagListItem.YoutubePlayerItem>) object, fieldId);
            case 7 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSiteType(androidx.databinding.ObservableField<java.lang.String> ViewModelSiteType, int fieldId) {
        // ObservableField reports a new value with field id 0, so only that id marks the bit.
        // Returning true tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage(androidx.databinding.ObservableField<java.lang.String> ViewModelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelPageTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSiteName(androidx.databinding.ObservableField<java.lang.String> ViewModelSiteName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the player item. Bit 0x40 is tested only by the 0x340 mask, so a new item
     * touches only the player frame.
     */
    private boolean onChangeViewModelYoutubePlayerItem(androidx.databinding.ObservableField<jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.OgTagListItem.YoutubePlayerItem> ViewModelYoutubePlayerItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock. A property change that arrives while
            // the views are being set adds new bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that the whole pass uses one view model, even if setViewModel runs
        // meanwhile.
        OgTagListItem viewModel = mViewModel;
        ObservableField<String> viewModelSiteType = null;
        String viewModelSiteTypeGet = null;
        boolean viewModelSiteTypeEqualsVideo = false;
        boolean viewModelSiteTypeEqualsSite = false;
        boolean viewModelSiteTypeNotVideo = false;
        boolean viewModelSiteTypeNotSite = false;
        ObservableField<String> viewModelImage = null;
        String viewModelImageGet = null;
        ObservableField<String> viewModelPageTitle = null;
        String viewModelPageTitleGet = null;
        ObservableField<String> viewModelUrl = null;
        String viewModelUrlGet = null;
        PublishSubject<Uri> viewModelLinkClickEvent = null;
        ObservableField<String> viewModelSiteName = null;
        String viewModelSiteNameGet = null;
        ObservableField<String> viewModelText = null;
        String viewModelTextGet = null;
        ObservableField<OgTagListItem.YoutubePlayerItem> viewModelYoutubePlayerItem = null;
        OgTagListItem.YoutubePlayerItem viewModelYoutubePlayerItemGet = null;
        ObservableField<String> viewModelDescription = null;
        String viewModelDescriptionGet = null;

        // 0x3ff covers every bit in use. With nothing dirty, all reads are skipped and every local
        // stays null or false.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    // read viewModel.siteType
                    viewModelSiteType = viewModel.getSiteType();
                }
                // Moves the slot-0 listener onto the current siteType field, or drops it when the
                // model or the field is null. Changes to a field of a replaced model then no
                // longer mark this binding dirty.
                updateRegistration(0, viewModelSiteType);
                if (viewModelSiteType != null) {
                    // read viewModel.siteType.get()
                    viewModelSiteTypeGet = viewModelSiteType.get();
                }
                // A null site type leaves both equals results false, so both Not flags come out
                // true. For example, "video" gives NotVideo false and NotSite true.
                if (viewModelSiteTypeGet != null) {
                    // read viewModel.siteType.get().equals("video")
                    viewModelSiteTypeEqualsVideo = viewModelSiteTypeGet.equals("video");
                    // read viewModel.siteType.get().equals("site")
                    viewModelSiteTypeEqualsSite = viewModelSiteTypeGet.equals("site");
                }
                // the player is shown only for "video", the og view only for "site"
                viewModelSiteTypeNotVideo = !viewModelSiteTypeEqualsVideo;
                viewModelSiteTypeNotSite = !viewModelSiteTypeEqualsSite;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                }
                updateRegistration(1, viewModelImage);
                if (viewModelImage != null) {
                    // read viewModel.image.get()
                    viewModelImageGet = viewModelImage.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pageTitle
                    viewModelPageTitle = viewModel.getPageTitle();
                }
                updateRegistration(2, viewModelPageTitle);
                if (viewModelPageTitle != null) {
                    // read viewModel.pageTitle.get()
                    viewModelPageTitleGet = viewModelPageTitle.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                // linkClickEvent is read only here, under the url mask, and is not observed. It is
                // picked up again only when the url changes or the model is set.
                if (viewModel != null) {
                    // read viewModel.linkClickEvent
                    viewModelLinkClickEvent = viewModel.getLinkClickEvent();
                    // read viewModel.url
                    viewModelUrl = viewModel.getUrl();
                }
                updateRegistration(3, viewModelUrl);
                if (viewModelUrl != null) {
                    // read viewModel.url.get()
                    viewModelUrlGet = viewModelUrl.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    // read viewModel.siteName
                    viewModelSiteName = viewModel.getSiteName();
                }
                updateRegistration(4, viewModelSiteName);
                if (viewModelSiteName != null) {
                    // read viewModel.siteName.get()
                    viewModelSiteNameGet = viewModelSiteName.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
                updateRegistration(5, viewModelText);
                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    // read viewModel.youtubePlayerItem
                    viewModelYoutubePlayerItem = viewModel.getYoutubePlayerItem();
                }
                updateRegistration(6, viewModelYoutubePlayerItem);
                if (viewModelYoutubePlayerItem != null) {
                    // read viewModel.youtubePlayerItem.get()
                    viewModelYoutubePlayerItemGet = viewModelYoutubePlayerItem.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                updateRegistration(7, viewModelDescription);
                if (viewModelDescription != null) {
                    // read viewModel.description.get()
                    viewModelDescriptionGet = viewModelDescription.get();
                }
            }
        }
        // Each view update is guarded by the same mask as its read. A change to the text alone
        // (bit 0x20) therefore touches only mboundView1's text.
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTextGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // The url goes to the text view's link handling together with the click subject, and
            // also to the included og view.
            ExtTextView.setLinkWebPink(this.mboundView1, viewModelUrlGet, viewModelLinkClickEvent);
            this.mboundView21.setUrl(viewModelUrlGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // mboundView2 holds the included og view and mboundView3 is the player. Each gets its
            // own Not flag, so an unknown or null site type passes true to both.
            ExtViewLayout.setViewGone(this.mboundView2, viewModelSiteTypeNotSite);
            ExtViewLayout.setViewGone(this.mboundView3, viewModelSiteTypeNotVideo);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.mboundView21.setDescription(viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.mboundView21.setImage(viewModelImageGet);
        }
        // The listener never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x200L) != 0) {
            this.mboundView21.setOnClick(mCallback88);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.mboundView21.setText(viewModelSiteNameGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.mboundView21.setTitle(viewModelPageTitleGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            PartsDetailLayout.setYoutubePlayerItem(this.mboundView3, viewModelYoutubePlayerItemGet);
        }
        // Runs the included binding's pending updates now, after the setters above, so the og view
        // is current within the same pass.
        executeBindingsOn(mboundView21);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.OgTagListItem viewModel = mViewModel;



        // mViewModel is read at click time, so with no view model the click does nothing. sourceId
        // is not checked because mCallback88 is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.selectOgTag();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
