/*
 * Binds the parts-detail layout to a PartsDetailActivity (the view variable) and a
 * PartsDetailViewModel. The constructor sorts the inflated tree into 96 slots, keeps the views
 * that take values or clicks, and marks everything dirty. Setters and change callbacks from the
 * view model's observables set bits in two long dirty words under a lock. executeBindings then
 * takes a snapshot of those bits, reads only the values whose bits are set, works out text,
 * enabled states and visibilities, and writes them to the matching views. Eighteen click listeners
 * share one dispatcher, and the included divider binding is invalidated, rebound and given the
 * lifecycle owner along with this binding.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.text.NumberFormat;

import jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener;
import jp.co.garlalio.minkara.minkarakt.extension.ExtImageView;
import jp.co.garlalio.minkara.minkarakt.extension.ExtIntKt;
import jp.co.garlalio.minkara.minkarakt.extension.ExtRecyclerView;
import jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.LinkItem;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.ShoppingInfo;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.YahooAuction;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetRecommendJsonResponse;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.AdRecommendItem;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.AdditionalImageListItem;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.CommentListItem;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.PartsDetailActivity;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.PartsDetailLayout;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.post.DetailTagListItem;
import jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.detail.PartsDetailViewModel;

import kotlin.Pair;

/**
 * Extends the abstract binding and implements OnClickListener.Listener. Each listener created in
 * the constructor can then call back into _internalCallbackOnClick with its own source id.
 */
public class ActivityPartsDetailBindingImpl extends ActivityPartsDetailBinding implements jp.co.garlalio.minkara.minkara.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts pulled in by include tags. mapBindings uses it while walking the tree
     * to create the nested binding objects in the slots named here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 96 slots that mapBindings fills, one per tracked view or included binding.
        // Slots run from 0, the root CoordinatorLayout, to 95.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(96);
        // The FrameLayout in slot 62 includes include_layout_divider. Its binding is stored in
        // slot 74 and kept later in mboundView621.
        sIncludes.setIncludes(62, 
            new String[] {"include_layout_divider"},
            new int[] {74},
            new int[] {jp.co.garlalio.minkara.minkara.R.layout.include_layout_divider});
        // Maps resource ids of views that carry no binding expressions to their slots, so
        // mapBindings can place them by id. These are slots 72, 73 and 75 to 95, all handed to the
        // superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 72 and 73 hold the roots of layouts that the private constructor wraps with their
        // own bind() calls, not plain views.
        sViewsWithIds.put(jp.co.garlalio.minkara.minkara.R.id.detail_layout_share_menu, 72);
        sViewsWithIds.put(jp.co.garlalio.minkara.minkara.R.id.detail_layout_footter4btn, 73);
        sViewsWithIds.put(jp.co.garlalio.minkara.minkara.R.id.app_bar, 75);
        sViewsWithIds.put(jp.co.garlalio.minkara.minkara.R.id.toolbar, 76);
        sViewsWithIds.put(jp.co.garlalio.minkara.minkara.R.id.toolbar_title, 77);
        sViewsWithIds.put(jp.co.garlalio.minkara.minkara.R.id.parts_detail_view, 78);
        sViewsWithIds.put(jp.co.garlalio.minkara.minkara.R.id.parts_detail_scroll_view, 79);
        sViewsWithIds.put(jp.co.garlalio.minkara.minkara.R.id.top_view, 80);
        sViewsWithIds.put(jp.co.garlalio.minkara.minkara.R.id.mainTextLayout, 81);
        sViewsWithIds.put(jp.co.garlalio.minkara.minkara.R.id.tagView, 82);
        sViewsWithIds.put(jp.co.garlalio.minkara.minkara.R.id.relationPartsView, 83);
        sViewsWithIds.put(jp.co.garlalio.minkara.minkara.R.id.parts_detail_writer_detail_title, 84);
        sViewsWithIds.put(jp.co.garlalio.minkara.minkara.R.id.like_list_view, 85);
        sViewsWithIds.put(jp.co.garlalio.minkara.minkara.R.id.like_list, 86);
        sViewsWithIds.put(jp.co.garlalio.minkara.minkara.R.id.comment_layout, 87);
        sViewsWithIds.put(jp.co.garlalio.minkara.minkara.R.id.mint, 88);
        sViewsWithIds.put(jp.co.garlalio.minkara.minkara.R.id.comment_other_btn, 89);
        sViewsWithIds.put(jp.co.garlalio.minkara.minkara.R.id.comment_open_text, 90);
        sViewsWithIds.put(jp.co.garlalio.minkara.minkara.R.id.wheel_image, 91);
        sViewsWithIds.put(jp.co.garlalio.minkara.minkara.R.id.parts_detail_clip_btn_area, 92);
        sViewsWithIds.put(jp.co.garlalio.minkara.minkara.R.id.parts_detail_clip_btn, 93);
        sViewsWithIds.put(jp.co.garlalio.minkara.minkara.R.id.like_btn_1, 94);
        sViewsWithIds.put(jp.co.garlalio.minkara.minkara.R.id.bottom_navi, 95);
    }
    // views
    @NonNull
    private final android.widget.ImageButton mboundView1;
    /**
     * Receives the category image from categoryId through
     * PartsDetailLayout.setPartsCategoryLImage. Its gone flag is "mainImage not empty", the
     * opposite of the flag given to mboundView9.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Shows the parts maker name, the same text that is given to mboundView29.
     */
    @NonNull
    private final jp.co.garlalio.minkara.minkarakt.view.SelectableTextView mboundView11;
    /**
     * Shows the parts name, the same text that is given to mboundView33.
     */
    @NonNull
    private final jp.co.garlalio.minkara.minkarakt.view.SelectableTextView mboundView12;
    /**
     * Shows ratingValue. The int is passed to RatingBarBindingAdapter.setRating and widened to
     * float there.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatRatingBar mboundView13;
    /**
     * Its gone flag follows detailTagList.isEmpty(). A null list gives false.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView15;
    /**
     * Its gone flag follows an empty or null regularPrice, and mboundView18 holds the price text
     * itself.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Same pattern as mboundView17 but for purchasePrice, with mboundView20 holding the text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    /**
     * Click target for source id 2, which calls viewModel.selectProfile().
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * Holds the purchasePrice string exactly as the view model provides it, with no formatting
     * applied here.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Its gone flag is true only when purchaseRouteAllText and purchaseRouteMemo are both empty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    /**
     * Shows purchaseRouteAllText, and its gone flag follows that same text being empty.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * Plain View whose gone flag is true when purchaseRouteTypeText is empty, or when the type
     * text is present but purchaseRouteMemo is empty.
     */
    @NonNull
    private final android.view.View mboundView23;
    /**
     * Shows purchaseRouteMemo, with a gone flag that is true for a null or empty memo.
     */
    @NonNull
    private final android.widget.TextView mboundView24;
    /**
     * Its gone flag is true when the shopping price is null or the plus flag is set.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    /**
     * Click target for source id 5, which calls onClickShopping3 on the activity.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    /**
     * Receives the shopping image URL through ExtImageView.setScaleDownImageUri. The URL may be
     * null when shoppingInfo or its value is missing.
     */
    @NonNull
    private final android.widget.ImageView mboundView27;
    /**
     * Its gone flag is "shopping image URL not empty", so only a missing URL leaves it not flagged
     * gone.
     */
    @NonNull
    private final android.widget.ImageView mboundView28;
    /**
     * Repeats the parts maker name shown in mboundView11.
     */
    @NonNull
    private final android.widget.TextView mboundView29;
    /**
     * Receives the user image URL, the same value given to partsDetailWriterDetailUserIcon.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Shows the shopping product name, which is also copied into mboundView70.
     */
    @NonNull
    private final android.widget.TextView mboundView30;
    /**
     * Shows the shopping price formatted by NumberFormat with grouping for the default locale.
     */
    @NonNull
    private final android.widget.TextView mboundView31;
    /**
     * Its gone flag is true when the auction price is null or plus is set. mboundView35 holds the
     * formatted price.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView32;
    /**
     * Repeats the parts name shown in mboundView12.
     */
    @NonNull
    private final android.widget.TextView mboundView33;
    /**
     * Click target for source id 6, which calls onClickAuction1 on the activity.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView34;
    /**
     * Shows the auction price formatted the same way as the shopping price.
     */
    @NonNull
    private final android.widget.TextView mboundView35;
    /**
     * Its gone flag follows relationPartsList.isEmpty(). A null list gives false.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView36;
    /**
     * Shows userComment.
     */
    @NonNull
    private final android.widget.TextView mboundView41;
    /**
     * Shows likeListText and is the click target for source id 9.
     */
    @NonNull
    private final android.widget.TextView mboundView43;
    /**
     * Shows categoryText.
     */
    @NonNull
    private final android.widget.TextView mboundView45;
    /**
     * VISIBLE only when canComment and isOthers are both true, GONE otherwise.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView47;
    /**
     * VISIBLE only when canComment is false and isOthers is true, GONE otherwise.
     */
    @NonNull
    private final android.widget.TextView mboundView49;
    /**
     * Shows commentNotExist. Its gone flag is "comments not empty", the reverse of the flag given
     * to commentListView.
     */
    @NonNull
    private final android.widget.TextView mboundView51;
    /**
     * Its gone flag follows recommendItems.isEmpty().
     */
    @NonNull
    private final android.widget.LinearLayout mboundView54;
    /**
     * Enabled only when prevContentId is non-empty.
     */
    @NonNull
    private final android.widget.TextView mboundView57;
    /**
     * Enabled only when nextContentId is non-empty.
     */
    @NonNull
    private final android.widget.TextView mboundView59;
    /**
     * Its gone flag follows an empty relatedAlbumUrl. Click id 16 on this view calls
     * onClickRelatedAlbum.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView60;
    /**
     * Hosts the included divider layout whose binding is mboundView621.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView62;
    /**
     * Nested binding for the included divider. This class forwards invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindingsOn to it, so the two stay in step.
     */
    @NonNull
    private final jp.co.garlalio.minkara.minkara.databinding.IncludeLayoutDividerBinding mboundView621;
    /**
     * Shows the same likeTotalCount text that likeCountTextView receives.
     */
    @NonNull
    private final android.widget.TextView mboundView66;
    /**
     * Its gone flag is true when the shopping url1 is empty or plus is set. Click id 18 on this
     * view calls onClickShopping1.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView69;
    /**
     * Shows postedDate as given, with no date formatting here.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Repeats the shopping product name shown in mboundView30.
     */
    @NonNull
    private final android.widget.TextView mboundView70;
    @NonNull
    private final android.widget.LinearLayout mboundView71;
    /**
     * Shows carName.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Main image, loaded through ExtImageView.setImageUrl. Its gone flag is "mainImage empty", and
     * click id 4 on it calls onClickMainImage.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private final View.OnClickListener mCallback39;
    /**
     * Each listener wraps this binding with a fixed source id from 1 to 18, and the field suffix
     * is the id plus 38 (mCallback39 is id 1). They are attached to views only in the full-refresh
     * block of executeBindings.
     */
    private final View.OnClickListener mCallback49;
    private final View.OnClickListener mCallback47;
    private final View.OnClickListener mCallback48;
    private final View.OnClickListener mCallback45;
    private final View.OnClickListener mCallback46;
    private final View.OnClickListener mCallback43;
    private final View.OnClickListener mCallback55;
    private final View.OnClickListener mCallback42;
    private final View.OnClickListener mCallback56;
    private final View.OnClickListener mCallback44;
    private final View.OnClickListener mCallback52;
    private final View.OnClickListener mCallback40;
    private final View.OnClickListener mCallback54;
    private final View.OnClickListener mCallback41;
    private final View.OnClickListener mCallback53;
    private final View.OnClickListener mCallback50;
    private final View.OnClickListener mCallback51;
    // General
    private long mDirtyFlags = -1L;
    /**
     * In mDirtyFlags, bits 0 to 35 follow the flag mapping at the end of the class: observable
     * slots 0 to 32, then view, viewModel and a full-refresh bit. executeBindings also sets higher
     * bits of its local copies, and of mDirtyFlags_1, to record which side of a condition was
     * taken. Both fields start at -1L, but the constructor's invalidateAll replaces them before
     * any binding runs.
     */
    private long mDirtyFlags_1 = -1L;

    /**
     * Public entry point. mapBindings walks root once, using sIncludes and sViewsWithIds, and
     * returns the 96-slot array that the private constructor reads.
     */
    public ActivityPartsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 96, sIncludes, sViewsWithIds));
    }
    /**
     * Reads typed views out of bindings by slot. A slot can be null when the layout has no view
     * for it, which is why slots 72 and 73 are checked for null before their bind() calls.
     */
    private ActivityPartsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 33 is the number of observable slots. It matches cases 0 to 32 in onFieldChange and the
        // updateRegistration indexes used in executeBindings; adding an observable means raising
        // it.
        super(bindingComponent, root, 33
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.google.android.material.appbar.AppBarLayout) bindings[75]
            , (jp.co.garlalio.minkara.minkarakt.view.common.framelayout.bottomnavi.BottomNaviView) bindings[95]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[63]
            , (android.widget.TextView) bindings[53]
            , (android.widget.LinearLayout) bindings[87]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.TextView) bindings[90]
            , (android.widget.FrameLayout) bindings[89]
            , (android.widget.LinearLayout) bindings[48]
            , bindings[73] != null ? jp.co.garlalio.minkara.minkara.databinding.FrgDetailFootter4btnBinding.bind((android.view.View) bindings[73]) : null
            , bindings[72] != null ? jp.co.garlalio.minkara.minkara.databinding.DetailShareMenuBinding.bind((android.view.View) bindings[72]) : null
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[94]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (android.widget.FrameLayout) bindings[65]
            , (android.widget.TextView) bindings[68]
            , (androidx.recyclerview.widget.RecyclerView) bindings[86]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.FrameLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.ImageView) bindings[88]
            , (android.widget.LinearLayout) bindings[58]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[93]
            , (android.widget.LinearLayout) bindings[92]
            , (android.widget.TextView) bindings[64]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[79]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[78]
            , (android.widget.ImageButton) bindings[40]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[84]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (com.google.android.gms.ads.admanager.AdManagerAdView) bindings[16]
            , (com.google.android.gms.ads.admanager.AdManagerAdView) bindings[61]
            , (com.google.android.gms.ads.admanager.AdManagerAdView) bindings[46]
            , (android.widget.LinearLayout) bindings[56]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[83]
            , (jp.co.garlalio.minkara.minkarakt.view.common.viewgroup.flow.FlowLayout) bindings[82]
            , (androidx.appcompat.widget.Toolbar) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.widget.FrameLayout) bindings[80]
            , (android.widget.ProgressBar) bindings[91]
            );
        // mapBindings finds these views through the binding tags the layout was processed with.
        // Clearing the tag afterwards leaves View.getTag free for other code; views found only by
        // id are not touched.
        this.additionalImageView.setTag(null);
        this.btnFollow.setTag(null);
        this.clipCount.setTag(null);
        this.commentClose.setTag(null);
        this.commentListView.setTag(null);
        this.commentOpen.setTag(null);
        this.commentWriteBtn.setTag(null);
        this.likeCount.setTag(null);
        this.likeCountPrev.setTag(null);
        this.likeCountTextView.setTag(null);
        this.likeListOther.setTag(null);
        this.likeView.setTag(null);
        // Views that have no public field in the superclass are kept here under their slot number.
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (jp.co.garlalio.minkara.minkarakt.view.SelectableTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (jp.co.garlalio.minkara.minkarakt.view.SelectableTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatRatingBar) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.view.View) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.ImageView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.ImageView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.LinearLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.LinearLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView45 = (android.widget.TextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView47 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView49 = (android.widget.TextView) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView51 = (android.widget.TextView) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView54 = (android.widget.LinearLayout) bindings[54];
        this.mboundView54.setTag(null);
        this.mboundView57 = (android.widget.TextView) bindings[57];
        this.mboundView57.setTag(null);
        this.mboundView59 = (android.widget.TextView) bindings[59];
        this.mboundView59.setTag(null);
        this.mboundView60 = (android.widget.FrameLayout) bindings[60];
        this.mboundView60.setTag(null);
        this.mboundView62 = (android.widget.FrameLayout) bindings[62];
        this.mboundView62.setTag(null);
        // Slot 74 holds the divider binding created from sIncludes, not a View, so it gets no
        // setTag call.
        this.mboundView621 = (jp.co.garlalio.minkara.minkara.databinding.IncludeLayoutDividerBinding) bindings[74];
        // Registers the divider binding as contained in this one, so the base class treats it as
        // part of this binding.
        setContainedBinding(this.mboundView621);
        this.mboundView66 = (android.widget.TextView) bindings[66];
        this.mboundView66.setTag(null);
        this.mboundView69 = (android.widget.FrameLayout) bindings[69];
        this.mboundView69.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView70 = (android.widget.TextView) bindings[70];
        this.mboundView70.setTag(null);
        this.mboundView71 = (android.widget.LinearLayout) bindings[71];
        this.mboundView71.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.nextBtn.setTag(null);
        this.partsDetailClipCountPoptip.setTag(null);
        this.partsDetailCoordinatorLayout.setTag(null);
        this.partsDetailPlusLogo.setTag(null);
        this.partsDetailUserName.setTag(null);
        this.partsDetailWriterDetailFollowButton.setTag(null);
        this.partsDetailWriterDetailPlusIcon.setTag(null);
        this.partsDetailWriterDetailUserIcon.setTag(null);
        this.partsDetailWriterDetailUserName.setTag(null);
        this.partsPublisherAdViewEndOfMainText.setTag(null);
        this.partsPublisherAdViewOnBottom.setTag(null);
        this.partsPublisherAdViewOnComment.setTag(null);
        this.prevBtn.setTag(null);
        this.recommendList.setTag(null);
        // Tags root with this binding so the binding can be found again from the root view.
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 1);
        // Source ids are assigned here and decoded in _internalCallbackOnClick. Changing one side
        // without the other sends a click to the wrong handler.
        mCallback49 = new OnClickListener(this, 11);
        mCallback47 = new OnClickListener(this, 9);
        mCallback48 = new OnClickListener(this, 10);
        mCallback45 = new OnClickListener(this, 7);
        mCallback46 = new OnClickListener(this, 8);
        mCallback43 = new OnClickListener(this, 5);
        mCallback55 = new OnClickListener(this, 17);
        mCallback42 = new OnClickListener(this, 4);
        mCallback56 = new OnClickListener(this, 18);
        mCallback44 = new OnClickListener(this, 6);
        mCallback52 = new OnClickListener(this, 14);
        mCallback40 = new OnClickListener(this, 2);
        mCallback54 = new OnClickListener(this, 16);
        mCallback41 = new OnClickListener(this, 3);
        mCallback53 = new OnClickListener(this, 15);
        mCallback50 = new OnClickListener(this, 12);
        mCallback51 = new OnClickListener(this, 13);
        // Sets the full-refresh bit so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of adding to them. Bit 35 alone is enough, because every
     * first-pass read and every view update has bit 35 in its mask, and the listener block tests
     * only bit 35. mDirtyFlags_1 is cleared because executeBindings works its branch bits out
     * again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // The divider binding is invalidated too, since executeBindings rebinds it at the end
        // through executeBindingsOn.
        mboundView621.invalidateAll();
        // Schedules executeBindings to run later rather than calling it directly.
        requestRebind();
    }

    /**
     * Reports pending work when either dirty word has any bit set or the divider binding has work
     * of its own. The words are read under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        // Checked outside this binding's lock, because the nested binding guards its own flags.
        if (mboundView621.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id: 40 goes to setView and 41 to setViewModel. An unknown
     * id leaves state unchanged and returns false. A value of the wrong type fails at the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setView((jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.PartsDetailActivity) variable);
        }
        else if (41 == variableId) {
            setViewModel((jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.detail.PartsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity, sets bit 33 (0x200000000), notifies property 40 and schedules a rebind.
     * Bit 33 lies outside mask 0xdffffffff, so a change to the activity alone skips the view-model
     * reads. The only views refreshed are likeCount and likeCountPrev, whose visibility depends on
     * view.getLinkLikeCountToLikeList().
     */
    @Override
    public void setView(@Nullable jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.PartsDetailActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * Stores the view model and sets bit 34 (0x400000000). Every first-pass block and every view
     * update has that bit in its mask. A new view model therefore re-reads all 33 observables,
     * moves the listener registrations to its fields and refreshes every bound view. isOthers is
     * not observable, so it is re-read only on this path, on invalidateAll, or for the comment
     * views when canComment changes.
     */
    @Override
    public void setViewModel(@Nullable jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.detail.PartsDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000000L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the divider binding so both observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView621.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number given to updateRegistration when the observable was
     * registered. Slot n maps to bit 1L << n in mDirtyFlags, so slot 10 (shoppingInfo) sets 0x400.
     * A true result means a bit was set and a rebind should follow; false means the change is
     * ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelYahooAuction((androidx.databinding.ObservableField<jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.YahooAuction>) object, fieldId);
            case 1 :
                return onChangeViewModelCommentNotExist((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRecommendItems((androidx.databinding.ObservableArrayList<kotlin.Pair<jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetRecommendJsonResponse.RecommendItem, jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.AdRecommendItem>>) object, fieldId);
            case 3 :
                return onChangeViewModelPurchaseRouteMemo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAdditionalImages((androidx.databinding.ObservableList<jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.AdditionalImageListItem>) object, fieldId);
            case 6 :
                return onChangeViewModelRatingValue((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelRelationPartsList((androidx.databinding.ObservableList<jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.LinkItem>) object, fieldId);
            case 8 :
                return onChangeViewModelPostedDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelPurchaseRouteAllText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelShoppingInfo((androidx.databinding.ObservableField<jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.ShoppingInfo>) object, fieldId);
            case 11 :
                return onChangeViewModelPartsMakerName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelCategoryText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelMFollowStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelPartsName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelRegularPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelCarName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelCanComment((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelDetailTagList((androidx.databinding.ObservableList<jp.co.garlalio.minkara.minkarakt.view.partsreview.post.DetailTagListItem>) object, fieldId);
            case 19 :
                return onChangeViewModelLikeTotalCount((androidx.databinding.ObservableInt) object, fieldId);
            case 20 :
                return onChangeViewModelPurchaseRouteTypeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelPlus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 22 :
                return onChangeViewModelMainImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelUserImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeViewModelNextContentId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewModelPurchasePrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeViewModelClipCount((androidx.databinding.ObservableInt) object, fieldId);
            case 27 :
                return onChangeViewModelLikeListText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeViewModelRelatedAlbumUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeViewModelCategoryId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 30 :
                return onChangeViewModelComments((androidx.databinding.ObservableList<jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.CommentListItem>) object, fieldId);
            case 31 :
                return onChangeViewModelUserComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 32 :
                return onChangeViewModelPrevContentId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // This class registers no slots outside 0 to 32, so any other id marks nothing.
        return false;
    }
    /**
     * Marks its bit only for a change reported with BR._all and returns false for any other
     * property id; each handler below follows the same rule. Bit 0x1 drives the auction price text
     * (mask 0xc00000001). Together with plus, it also drives the gone flag of mboundView32 (mask
     * 0xc00200001).
     */
    private boolean onChangeViewModelYahooAuction(androidx.databinding.ObservableField<jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.YahooAuction> ViewModelYahooAuction, int fieldId) {
        if (fieldId == jp.co.garlalio.minkara.minkara.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes only the mboundView51 text.
     */
    private boolean onChangeViewModelCommentNotExist(androidx.databinding.ObservableField<java.lang.String> ViewModelCommentNotExist, int fieldId) {
        if (fieldId == jp.co.garlalio.minkara.minkara.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-evaluates recommendItems.isEmpty() for the gone flag of mboundView54. This
     * binding passes none of the items themselves to a view.
     */
    private boolean onChangeViewModelRecommendItems(androidx.databinding.ObservableArrayList<kotlin.Pair<jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetRecommendJsonResponse.RecommendItem, jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.AdRecommendItem>> ViewModelRecommendItems, int fieldId) {
        if (fieldId == jp.co.garlalio.minkara.minkara.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 appears in three masks: the memo text (0xc00000008), the route row mboundView21
     * (0xc00000208) and the divider mboundView23 (0xc00100008).
     */
    private boolean onChangeViewModelPurchaseRouteMemo(androidx.databinding.ObservableField<java.lang.String> ViewModelPurchaseRouteMemo, int fieldId) {
        if (fieldId == jp.co.garlalio.minkara.minkara.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 updates both user-name views, partsDetailUserName and
     * partsDetailWriterDetailUserName.
     */
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == jp.co.garlalio.minkara.minkara.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-evaluates isEmpty() for the gone flag of additionalImageView.
     */
    private boolean onChangeViewModelAdditionalImages(androidx.databinding.ObservableList<jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.AdditionalImageListItem> ViewModelAdditionalImages, int fieldId) {
        if (fieldId == jp.co.garlalio.minkara.minkara.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 pushes the int rating to mboundView13.
     */
    private boolean onChangeViewModelRatingValue(androidx.databinding.ObservableInt ViewModelRatingValue, int fieldId) {
        if (fieldId == jp.co.garlalio.minkara.minkara.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-evaluates isEmpty() for the gone flag of mboundView36.
     */
    private boolean onChangeViewModelRelationPartsList(androidx.databinding.ObservableList<jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.LinkItem> ViewModelRelationPartsList, int fieldId) {
        if (fieldId == jp.co.garlalio.minkara.minkara.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 updates the mboundView7 text.
     */
    private boolean onChangeViewModelPostedDate(androidx.databinding.ObservableField<java.lang.String> ViewModelPostedDate, int fieldId) {
        if (fieldId == jp.co.garlalio.minkara.minkara.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 updates mboundView22 and the gone flag of mboundView21. When this text is empty,
     * the mboundView21 rule also needs the memo, which the second pass then reads.
     */
    private boolean onChangeViewModelPurchaseRouteAllText(androidx.databinding.ObservableField<java.lang.String> ViewModelPurchaseRouteAllText, int fieldId) {
        if (fieldId == jp.co.garlalio.minkara.minkara.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 re-reads the whole ShoppingInfo value: price, url1, product name and image URL.
     * These feed mboundView25, 27, 28, 30, 31, 69 and 70.
     */
    private boolean onChangeViewModelShoppingInfo(androidx.databinding.ObservableField<jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.ShoppingInfo> ViewModelShoppingInfo, int fieldId) {
        if (fieldId == jp.co.garlalio.minkara.minkara.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 updates mboundView11 and mboundView29 with the same text.
     */
    private boolean onChangeViewModelPartsMakerName(androidx.databinding.ObservableField<java.lang.String> ViewModelPartsMakerName, int fieldId) {
        if (fieldId == jp.co.garlalio.minkara.minkara.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 updates mboundView45.
     */
    private boolean onChangeViewModelCategoryText(androidx.databinding.ObservableField<java.lang.String> ViewModelCategoryText, int fieldId) {
        if (fieldId == jp.co.garlalio.minkara.minkara.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 redraws the follow icon on btnFollow and on partsDetailWriterDetailFollowButton.
     * A null Integer is unboxed to 0 first.
     */
    private boolean onChangeViewModelMFollowStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMFollowStatus, int fieldId) {
        if (fieldId == jp.co.garlalio.minkara.minkara.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 updates mboundView12 and mboundView33 with the same text.
     */
    private boolean onChangeViewModelPartsName(androidx.databinding.ObservableField<java.lang.String> ViewModelPartsName, int fieldId) {
        if (fieldId == jp.co.garlalio.minkara.minkara.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 updates the mboundView18 text and the gone flag of mboundView17.
     */
    private boolean onChangeViewModelRegularPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelRegularPrice, int fieldId) {
        if (fieldId == jp.co.garlalio.minkara.minkara.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 updates mboundView8.
     */
    private boolean onChangeViewModelCarName(androidx.databinding.ObservableField<java.lang.String> ViewModelCarName, int fieldId) {
        if (fieldId == jp.co.garlalio.minkara.minkara.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 recomputes the visibility of mboundView47 and mboundView49. Both also depend on
     * isOthers, which the second pass re-reads in this case.
     */
    private boolean onChangeViewModelCanComment(androidx.databinding.ObservableBoolean ViewModelCanComment, int fieldId) {
        if (fieldId == jp.co.garlalio.minkara.minkara.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 re-evaluates isEmpty() for the gone flag of mboundView15.
     */
    private boolean onChangeViewModelDetailTagList(androidx.databinding.ObservableList<jp.co.garlalio.minkara.minkarakt.view.partsreview.post.DetailTagListItem> ViewModelDetailTagList, int fieldId) {
        if (fieldId == jp.co.garlalio.minkara.minkara.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 refreshes the count text in likeCountTextView and mboundView66 and the gone
     * flags of likeView and likeListOther. Through mask 0xe00080000 it also refreshes the
     * likeCount and likeCountPrev visibility.
     */
    private boolean onChangeViewModelLikeTotalCount(androidx.databinding.ObservableInt ViewModelLikeTotalCount, int fieldId) {
        if (fieldId == jp.co.garlalio.minkara.minkara.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 affects only the divider mboundView23; this binding shows the type text itself
     * nowhere.
     */
    private boolean onChangeViewModelPurchaseRouteTypeText(androidx.databinding.ObservableField<java.lang.String> ViewModelPurchaseRouteTypeText, int fieldId) {
        if (fieldId == jp.co.garlalio.minkara.minkara.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 drives the most views: the two plus icons, the three ad views, and the auction
     * and shopping rows, whose gone flags fall back to plus.
     */
    private boolean onChangeViewModelPlus(androidx.databinding.ObservableBoolean ViewModelPlus, int fieldId) {
        if (fieldId == jp.co.garlalio.minkara.minkara.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 reloads mboundView9 and swaps the gone flags of mboundView9 and mboundView10.
     */
    private boolean onChangeViewModelMainImage(androidx.databinding.ObservableField<java.lang.String> ViewModelMainImage, int fieldId) {
        if (fieldId == jp.co.garlalio.minkara.minkara.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000 reloads both user images, mboundView3 and partsDetailWriterDetailUserIcon.
     */
    private boolean onChangeViewModelUserImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelUserImageUrl, int fieldId) {
        if (fieldId == jp.co.garlalio.minkara.minkara.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000000 re-evaluates whether mboundView59 is enabled.
     */
    private boolean onChangeViewModelNextContentId(androidx.databinding.ObservableField<java.lang.String> ViewModelNextContentId, int fieldId) {
        if (fieldId == jp.co.garlalio.minkara.minkara.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000000 updates the mboundView20 text and the gone flag of mboundView19.
     */
    private boolean onChangeViewModelPurchasePrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPurchasePrice, int fieldId) {
        if (fieldId == jp.co.garlalio.minkara.minkara.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000000 updates the poptip text and switches the clipCount view between VISIBLE and
     * INVISIBLE.
     */
    private boolean onChangeViewModelClipCount(androidx.databinding.ObservableInt ViewModelClipCount, int fieldId) {
        if (fieldId == jp.co.garlalio.minkara.minkara.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000000 updates the mboundView43 text.
     */
    private boolean onChangeViewModelLikeListText(androidx.databinding.ObservableField<java.lang.String> ViewModelLikeListText, int fieldId) {
        if (fieldId == jp.co.garlalio.minkara.minkara.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000000 re-evaluates the gone flag of mboundView60; the URL itself is not bound to
     * any view.
     */
    private boolean onChangeViewModelRelatedAlbumUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelRelatedAlbumUrl, int fieldId) {
        if (fieldId == jp.co.garlalio.minkara.minkara.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000000 passes the Integer, which may be null, to setPartsCategoryLImage for
     * mboundView10.
     */
    private boolean onChangeViewModelCategoryId(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCategoryId, int fieldId) {
        if (fieldId == jp.co.garlalio.minkara.minkara.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000000 rebinds the comment list and flips the gone flags of commentListView and
     * mboundView51.
     */
    private boolean onChangeViewModelComments(androidx.databinding.ObservableList<jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.CommentListItem> ViewModelComments, int fieldId) {
        if (fieldId == jp.co.garlalio.minkara.minkara.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000000 updates the mboundView41 text.
     */
    private boolean onChangeViewModelUserComment(androidx.databinding.ObservableField<java.lang.String> ViewModelUserComment, int fieldId) {
        if (fieldId == jp.co.garlalio.minkara.minkara.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 32 maps to bit 0x100000000, beyond the range of an int, which is why the flag constants
     * are long values. It re-evaluates whether mboundView57 is enabled.
     */
    private boolean onChangeViewModelPrevContentId(androidx.databinding.ObservableField<java.lang.String> ViewModelPrevContentId, int fieldId) {
        if (fieldId == jp.co.garlalio.minkara.minkara.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages. It reads the observables whose bits are set, then reads the few extra
     * values a conditional needs on the branch it took, then derives flags and writes to each view
     * whose mask meets the snapshot. Each observable read also re-registers that slot, so a
     * replaced field or view model takes over the subscription. The divider binding is rebound
     * last.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Takes and clears both words in one locked step. A change that arrives while views are
        // being written sets fresh bits for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Reads the two variables once so the whole pass sees one pair. Either may be null; every
        // read then falls back to its declared default of null, false or 0.
        PartsDetailActivity view = mView;
        PartsDetailViewModel viewModel = mViewModel;
        boolean viewLinkLikeCountToLikeList = false;
        boolean viewLinkLikeCountToLikeListNot = false;
        String viewModelYahooAuctionPriceText = null;
        boolean viewModelYahooAuctionPriceNull = false;
        String viewModelCommentNotExistGet = null;
        boolean viewModelRecommendItemsIsEmpty = false;
        ObservableField<String> viewModelPurchaseRouteMemo = null;
        String viewModelPurchaseRouteMemoGet = null;
        boolean viewModelPurchaseRouteMemoEmpty = false;
        String viewModelUserNameGet = null;
        boolean viewModelAdditionalImagesIsEmpty = false;
        int viewModelRatingValueGet = 0;
        boolean viewModelRelationPartsListIsEmpty = false;
        String viewModelPostedDateGet = null;
        String viewModelPurchaseRouteAllTextGet = null;
        boolean viewModelPurchaseRouteAllTextEmpty = false;
        boolean viewModelShoppingInfoPriceNull = false;
        boolean viewModelShoppingInfoUrl1Empty = false;
        String viewModelShoppingInfoPriceText = null;
        String viewModelShoppingInfoProductName = null;
        String viewModelShoppingInfoImageUrl = null;
        boolean viewModelShoppingInfoImageUrlNotEmpty = false;
        String viewModelPartsMakerNameGet = null;
        String viewModelCategoryTextGet = null;
        int viewModelMFollowStatusGet = 0;
        String viewModelPartsNameGet = null;
        String viewModelRegularPriceGet = null;
        boolean viewModelRegularPriceEmpty = false;
        String viewModelCarNameGet = null;
        boolean viewModelCanCommentGet = false;
        boolean viewModelCanCommentNot = false;
        boolean viewModelDetailTagListIsEmpty = false;
        ObservableInt viewModelLikeTotalCount = null;
        int viewModelLikeTotalCountGet = 0;
        boolean likeTotalCountNotPositive = false;
        String likeTotalCountText = null;
        boolean maxLikeItemSizeCoversTotal = false;
        boolean viewModelPurchaseRouteTypeTextEmpty = false;
        ObservableBoolean viewModelPlus = null;
        boolean viewModelPlusGet = false;
        int viewModelPlusAdVisibility = 0;
        int viewModelPlusIconVisibility = 0;
        String viewModelMainImageGet = null;
        boolean viewModelMainImageEmpty = false;
        boolean viewModelMainImageNotEmpty = false;
        String viewModelUserImageUrlGet = null;
        boolean viewModelNextContentIdNotEmpty = false;
        String viewModelPurchasePriceGet = null;
        boolean viewModelPurchasePriceEmpty = false;
        String clipCountText = null;
        int clipCountVisibility = 0;
        String viewModelLikeListTextGet = null;
        boolean viewModelRelatedAlbumUrlEmpty = false;
        boolean viewModelIsOthers = false;
        int followButtonVisibility = 0;
        Integer viewModelCategoryIdGet = null;
        ObservableList<CommentListItem> viewModelComments = null;
        boolean viewModelCommentsIsEmpty = false;
        boolean viewModelCommentsNotEmpty = false;
        String viewModelUserCommentGet = null;
        boolean viewModelPrevContentIdNotEmpty = false;
        boolean likeTotalCountPositive = false;

        // Mask 0xe00080000 is bits 35, 34, 33 and 19. The like-count visibility depends on the
        // full-refresh bit, the view model, the activity and likeTotalCount. With a null activity
        // the link flag stays false.
        if ((dirtyFlags & 0xe00080000L) != 0) {
                if (view != null) {
                    // read view.getLinkLikeCountToLikeList()
                    viewLinkLikeCountToLikeList = view.getLinkLikeCountToLikeList();
                }
            if((dirtyFlags & 0xe00080000L) != 0) {
                if(viewLinkLikeCountToLikeList) {
                        // Records the side taken. 0x2000000000000 (link true) later tells the
                        // second pass to read likeTotalCount.
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }
                // read !view.getLinkLikeCountToLikeList()
                viewLinkLikeCountToLikeListNot = !viewLinkLikeCountToLikeList;
            // Records the negated value in mDirtyFlags_1. Its 0x2 bit also asks the second pass
            // for likeTotalCount, so the count is read whichever way the link flag points.
            if((dirtyFlags & 0xe00080000L) != 0) {
                if(viewLinkLikeCountToLikeListNot) {
                        dirtyFlags_1 |= 0x2L;
                }
                else {
                        dirtyFlags_1 |= 0x1L;
                }
            }
        }

        // Mask 0xdffffffff covers bits 0 to 32, 34 and 35 but not 33, so a change to the activity
        // alone skips every read below. For example, setView sets 0x200000000, and 0x200000000 &
        // 0xdffffffff is 0.
        if ((dirtyFlags & 0xdffffffffL) != 0) {

                // The mask 0xc00200001 includes plus (0x200000) as well as the auction slot,
                // because the auction row's gone flag combines both. The price is therefore read
                // even when only plus changed.
                if ((dirtyFlags & 0xc00200001L) != 0) {
                        ObservableField<YahooAuction> viewModelYahooAuction = null;
                        YahooAuction viewModelYahooAuctionGet = null;
                        Integer viewModelYahooAuctionPrice = null;
                        if (viewModel != null) {
                            // read viewModel.getYahooAuction()
                            viewModelYahooAuction = viewModel.getYahooAuction();
                        }
                        // Registering slot 0 subscribes to the field just read. Passing null, as
                        // happens when viewModel is null, drops any earlier subscription in that
                        // slot.
                        updateRegistration(0, viewModelYahooAuction);

                        if (viewModelYahooAuction != null) {
                            // read viewModel.yahooAuction.get()
                            viewModelYahooAuctionGet = viewModelYahooAuction.get();
                        }

                        if (viewModelYahooAuctionGet != null) {
                            // read viewModel.yahooAuction.get().getPrice()
                            viewModelYahooAuctionPrice = viewModelYahooAuctionGet.getPrice();
                        }

                        // A missing field, a missing value and a missing price all give true here.
                        viewModelYahooAuctionPriceNull = viewModelYahooAuctionPrice == null;
                    if((dirtyFlags & 0xc00200001L) != 0) {
                        // Records the null or non-null branch. 0x1000000000000000 (price present)
                        // later makes the second pass read plus.
                        if(viewModelYahooAuctionPriceNull) {
                                dirtyFlags |= 0x2000000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000000000L;
                        }
                    }
                        // Formatting needs only the auction bit, not plus. safeUnbox turns a null
                        // price into 0, so the text becomes "0". A price of 12345 gives "12,345"
                        // under a locale that groups by thousands.
                        if ((dirtyFlags & 0xc00000001L) != 0) {
                            // read NumberFormat.getNumberInstance().format(safeUnbox(price))
                            viewModelYahooAuctionPriceText = NumberFormat.getNumberInstance().format(ViewDataBinding.safeUnbox(viewModelYahooAuctionPrice));
                        }
                }

                if ((dirtyFlags & 0xc00000002L) != 0) {
                        ObservableField<String> viewModelCommentNotExist = null;
                        if (viewModel != null) {
                            // read viewModel.getCommentNotExist()
                            viewModelCommentNotExist = viewModel.getCommentNotExist();
                        }
                        updateRegistration(1, viewModelCommentNotExist);

                        if (viewModelCommentNotExist != null) {
                            // read viewModel.commentNotExist.get()
                            viewModelCommentNotExistGet = viewModelCommentNotExist.get();
                        }
                }

                // Only emptiness is read here. A null list leaves the flag false, so mboundView54
                // is not flagged gone.
                if ((dirtyFlags & 0xc00000004L) != 0) {
                        ObservableArrayList<Pair<GetRecommendJsonResponse.RecommendItem, AdRecommendItem>> viewModelRecommendItems = null;
                        if (viewModel != null) {
                            // read viewModel.getRecommendItems()
                            viewModelRecommendItems = viewModel.getRecommendItems();
                        }
                        updateRegistration(2, viewModelRecommendItems);

                        if (viewModelRecommendItems != null) {
                            // read viewModel.recommendItems.isEmpty()
                            viewModelRecommendItemsIsEmpty = viewModelRecommendItems.isEmpty();
                        }
                }

                // The field goes into a variable declared outside this block, so the second pass
                // can fall back to it when viewModel is null.
                if ((dirtyFlags & 0xc00000008L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getPurchaseRouteMemo()
                            viewModelPurchaseRouteMemo = viewModel.getPurchaseRouteMemo();
                        }
                        updateRegistration(3, viewModelPurchaseRouteMemo);

                        if (viewModelPurchaseRouteMemo != null) {
                            // read viewModel.purchaseRouteMemo.get()
                            viewModelPurchaseRouteMemoGet = viewModelPurchaseRouteMemo.get();
                        }

                        // read android.text.TextUtils.isEmpty(viewModel.purchaseRouteMemo.get())
                        viewModelPurchaseRouteMemoEmpty = TextUtils.isEmpty(viewModelPurchaseRouteMemoGet);
                }

                if ((dirtyFlags & 0xc00000010L) != 0) {
                        ObservableField<String> viewModelUserName = null;
                        if (viewModel != null) {
                            // read viewModel.getUserName()
                            viewModelUserName = viewModel.getUserName();
                        }
                        updateRegistration(4, viewModelUserName);

                        if (viewModelUserName != null) {
                            // read viewModel.userName.get()
                            viewModelUserNameGet = viewModelUserName.get();
                        }
                }

                // A null view model or list leaves isEmpty false, so additionalImageView is not
                // flagged gone in that case.
                if ((dirtyFlags & 0xc00000020L) != 0) {
                        ObservableList<AdditionalImageListItem> viewModelAdditionalImages = null;
                        if (viewModel != null) {
                            // read viewModel.getAdditionalImages()
                            viewModelAdditionalImages = viewModel.getAdditionalImages();
                        }
                        updateRegistration(5, viewModelAdditionalImages);

                        if (viewModelAdditionalImages != null) {
                            // read viewModel.additionalImages.isEmpty()
                            viewModelAdditionalImagesIsEmpty = viewModelAdditionalImages.isEmpty();
                        }
                }

                // A null ObservableInt leaves the rating at 0.
                if ((dirtyFlags & 0xc00000040L) != 0) {
                        ObservableInt viewModelRatingValue = null;
                        if (viewModel != null) {
                            // read viewModel.getRatingValue()
                            viewModelRatingValue = viewModel.getRatingValue();
                        }
                        updateRegistration(6, viewModelRatingValue);

                        if (viewModelRatingValue != null) {
                            // read viewModel.ratingValue.get()
                            viewModelRatingValueGet = viewModelRatingValue.get();
                        }
                }

                if ((dirtyFlags & 0xc00000080L) != 0) {
                        ObservableList<LinkItem> viewModelRelationPartsList = null;
                        if (viewModel != null) {
                            // read viewModel.getRelationPartsList()
                            viewModelRelationPartsList = viewModel.getRelationPartsList();
                        }
                        updateRegistration(7, viewModelRelationPartsList);

                        if (viewModelRelationPartsList != null) {
                            // read viewModel.relationPartsList.isEmpty()
                            viewModelRelationPartsListIsEmpty = viewModelRelationPartsList.isEmpty();
                        }
                }

                if ((dirtyFlags & 0xc00000100L) != 0) {
                        ObservableField<String> viewModelPostedDate = null;
                        if (viewModel != null) {
                            // read viewModel.getPostedDate()
                            viewModelPostedDate = viewModel.getPostedDate();
                        }
                        updateRegistration(8, viewModelPostedDate);

                        if (viewModelPostedDate != null) {
                            // read viewModel.postedDate.get()
                            viewModelPostedDateGet = viewModelPostedDate.get();
                        }
                }

                // The mask 0xc00000208 includes the memo bit, so a memo change also re-reads this
                // text for the mboundView21 rule.
                if ((dirtyFlags & 0xc00000208L) != 0) {
                        ObservableField<String> viewModelPurchaseRouteAllText = null;
                        if (viewModel != null) {
                            // read viewModel.getPurchaseRouteAllText()
                            viewModelPurchaseRouteAllText = viewModel.getPurchaseRouteAllText();
                        }
                        updateRegistration(9, viewModelPurchaseRouteAllText);

                        if (viewModelPurchaseRouteAllText != null) {
                            // read viewModel.purchaseRouteAllText.get()
                            viewModelPurchaseRouteAllTextGet = viewModelPurchaseRouteAllText.get();
                        }

                        // read android.text.TextUtils.isEmpty(viewModel.purchaseRouteAllText.get())
                        viewModelPurchaseRouteAllTextEmpty = TextUtils.isEmpty(viewModelPurchaseRouteAllTextGet);
                    // mDirtyFlags_1 bit 0x20 (text empty) tells the second pass to read the memo,
                    // because purchaseRouteGone then equals the memo's emptiness. Bit 0x10 (text
                    // present) needs nothing more, since the result is then false.
                    if((dirtyFlags & 0xc00000208L) != 0) {
                        if(viewModelPurchaseRouteAllTextEmpty) {
                                dirtyFlags_1 |= 0x20L;
                        }
                        else {
                                dirtyFlags_1 |= 0x10L;
                        }
                    }
                }

                // The mask adds plus (0x200000) because the shopping price and link rows fall back
                // to plus. The other shopping values below use the narrower mask 0xc00000400, so a
                // change to plus alone does not reload them.
                if ((dirtyFlags & 0xc00200400L) != 0) {
                        ObservableField<ShoppingInfo> viewModelShoppingInfo = null;
                        ShoppingInfo viewModelShoppingInfoGet = null;
                        Integer viewModelShoppingInfoPrice = null;
                        String viewModelShoppingInfoUrl1 = null;
                        if (viewModel != null) {
                            // read viewModel.getShoppingInfo()
                            viewModelShoppingInfo = viewModel.getShoppingInfo();
                        }
                        updateRegistration(10, viewModelShoppingInfo);

                        if (viewModelShoppingInfo != null) {
                            // read viewModel.shoppingInfo.get()
                            viewModelShoppingInfoGet = viewModelShoppingInfo.get();
                        }

                        if (viewModelShoppingInfoGet != null) {
                            // read viewModel.shoppingInfo.get().getPrice()
                            viewModelShoppingInfoPrice = viewModelShoppingInfoGet.getPrice();
                            // read viewModel.shoppingInfo.get().getUrl1()
                            viewModelShoppingInfoUrl1 = viewModelShoppingInfoGet.getUrl1();
                        }

                        // True when the field, its value or its price is null.
                        viewModelShoppingInfoPriceNull = viewModelShoppingInfoPrice == null;
                        // read android.text.TextUtils.isEmpty(viewModel.shoppingInfo.get().getUrl1())
                        viewModelShoppingInfoUrl1Empty = TextUtils.isEmpty(viewModelShoppingInfoUrl1);
                    // 0x100000000000000 (price present) sends the second pass to read plus.
                    if((dirtyFlags & 0xc00200400L) != 0) {
                        if(viewModelShoppingInfoPriceNull) {
                                dirtyFlags |= 0x200000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000000000L;
                        }
                    }
                    // 0x10000000000 (url1 present) likewise sends the second pass to read plus,
                    // for the mboundView69 rule.
                    if((dirtyFlags & 0xc00200400L) != 0) {
                        if(viewModelShoppingInfoUrl1Empty) {
                                dirtyFlags |= 0x20000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000L;
                        }
                    }
                        // Uses the same rule as the auction price: a null price shows as "0".
                        if ((dirtyFlags & 0xc00000400L) != 0) {
                            // read NumberFormat.getNumberInstance().format(safeUnbox(price))
                            viewModelShoppingInfoPriceText = NumberFormat.getNumberInstance().format(ViewDataBinding.safeUnbox(viewModelShoppingInfoPrice));
                        }
                        // Name and image URL stay null when the ShoppingInfo value is null, so
                        // imageUrlNotEmpty is false and mboundView28 is not flagged gone.
                        if ((dirtyFlags & 0xc00000400L) != 0) {
                            if (viewModelShoppingInfoGet != null) {
                                // read viewModel.shoppingInfo.get().getProductName()
                                viewModelShoppingInfoProductName = viewModelShoppingInfoGet.getProductName();
                                // read viewModel.shoppingInfo.get().getImageUrl()
                                viewModelShoppingInfoImageUrl = viewModelShoppingInfoGet.getImageUrl();
                            }

                            // read !android.text.TextUtils.isEmpty(viewModel.shoppingInfo.get().getImageUrl())
                            viewModelShoppingInfoImageUrlNotEmpty = !TextUtils.isEmpty(viewModelShoppingInfoImageUrl);
                        }
                }

                if ((dirtyFlags & 0xc00000800L) != 0) {
                        ObservableField<String> viewModelPartsMakerName = null;
                        if (viewModel != null) {
                            // read viewModel.getPartsMakerName()
                            viewModelPartsMakerName = viewModel.getPartsMakerName();
                        }
                        updateRegistration(11, viewModelPartsMakerName);

                        if (viewModelPartsMakerName != null) {
                            // read viewModel.partsMakerName.get()
                            viewModelPartsMakerNameGet = viewModelPartsMakerName.get();
                        }
                }

                if ((dirtyFlags & 0xc00001000L) != 0) {
                        ObservableField<String> viewModelCategoryText = null;
                        if (viewModel != null) {
                            // read viewModel.getCategoryText()
                            viewModelCategoryText = viewModel.getCategoryText();
                        }
                        updateRegistration(12, viewModelCategoryText);

                        if (viewModelCategoryText != null) {
                            // read viewModel.categoryText.get()
                            viewModelCategoryTextGet = viewModelCategoryText.get();
                        }
                }

                // safeUnbox maps a null field or a null Integer to 0 before the icon helper sees
                // it.
                if ((dirtyFlags & 0xc00002000L) != 0) {
                        ObservableField<Integer> viewModelMFollowStatus = null;
                        if (viewModel != null) {
                            // read viewModel.getMFollowStatus()
                            viewModelMFollowStatus = viewModel.getMFollowStatus();
                        }
                        updateRegistration(13, viewModelMFollowStatus);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mFollowStatus.get())
                        viewModelMFollowStatusGet = ViewDataBinding.safeUnbox(viewModelMFollowStatus != null ? viewModelMFollowStatus.get() : null);
                }

                if ((dirtyFlags & 0xc00004000L) != 0) {
                        ObservableField<String> viewModelPartsName = null;
                        if (viewModel != null) {
                            // read viewModel.getPartsName()
                            viewModelPartsName = viewModel.getPartsName();
                        }
                        updateRegistration(14, viewModelPartsName);

                        if (viewModelPartsName != null) {
                            // read viewModel.partsName.get()
                            viewModelPartsNameGet = viewModelPartsName.get();
                        }
                }

                if ((dirtyFlags & 0xc00008000L) != 0) {
                        ObservableField<String> viewModelRegularPrice = null;
                        if (viewModel != null) {
                            // read viewModel.getRegularPrice()
                            viewModelRegularPrice = viewModel.getRegularPrice();
                        }
                        updateRegistration(15, viewModelRegularPrice);

                        if (viewModelRegularPrice != null) {
                            // read viewModel.regularPrice.get()
                            viewModelRegularPriceGet = viewModelRegularPrice.get();
                        }

                        // read android.text.TextUtils.isEmpty(viewModel.regularPrice.get())
                        viewModelRegularPriceEmpty = TextUtils.isEmpty(viewModelRegularPriceGet);
                }

                if ((dirtyFlags & 0xc00010000L) != 0) {
                        ObservableField<String> viewModelCarName = null;
                        if (viewModel != null) {
                            // read viewModel.getCarName()
                            viewModelCarName = viewModel.getCarName();
                        }
                        updateRegistration(16, viewModelCarName);

                        if (viewModelCarName != null) {
                            // read viewModel.carName.get()
                            viewModelCarNameGet = viewModelCarName.get();
                        }
                }

                if ((dirtyFlags & 0xc00020000L) != 0) {
                        ObservableBoolean viewModelCanComment = null;
                        if (viewModel != null) {
                            // read viewModel.getCanComment()
                            viewModelCanComment = viewModel.getCanComment();
                        }
                        updateRegistration(17, viewModelCanComment);

                        if (viewModelCanComment != null) {
                            // read viewModel.canComment.get()
                            viewModelCanCommentGet = viewModelCanComment.get();
                        }
                    // 0x8000000000000000 (can comment) asks the second pass for isOthers.
                    if((dirtyFlags & 0xc00020000L) != 0) {
                        if(viewModelCanCommentGet) {
                                dirtyFlags |= 0x8000000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000000000L;
                        }
                    }

                        // read !viewModel.canComment.get()
                        viewModelCanCommentNot = !viewModelCanCommentGet;
                    // 0x8000000000 (cannot comment) also asks the second pass for isOthers. One of
                    // the two bits is set on every run of this block, so isOthers is read whenever
                    // canComment changes.
                    if((dirtyFlags & 0xc00020000L) != 0) {
                        if(viewModelCanCommentNot) {
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                        }
                    }
                }

                if ((dirtyFlags & 0xc00040000L) != 0) {
                        ObservableList<DetailTagListItem> viewModelDetailTagList = null;
                        if (viewModel != null) {
                            // read viewModel.getDetailTagList()
                            viewModelDetailTagList = viewModel.getDetailTagList();
                        }
                        updateRegistration(18, viewModelDetailTagList);

                        if (viewModelDetailTagList != null) {
                            // read viewModel.detailTagList.isEmpty()
                            viewModelDetailTagListIsEmpty = viewModelDetailTagList.isEmpty();
                        }
                }

                // getMaxLikeItemSize is a plain getter. It is read together with likeTotalCount,
                // so likeListOther's rule uses the current maximum whenever the count changes.
                if ((dirtyFlags & 0xc00080000L) != 0) {
                        int viewModelMaxLikeItemSize = 0;
                        if (viewModel != null) {
                            // read viewModel.getLikeTotalCount()
                            viewModelLikeTotalCount = viewModel.getLikeTotalCount();
                            // read viewModel.getMaxLikeItemSize()
                            viewModelMaxLikeItemSize = viewModel.getMaxLikeItemSize();
                        }
                        // With a total of 0, likeTotalCountNotPositive is true and likeView is
                        // flagged gone. With a maximum of 10, a total of 7 gives
                        // maxLikeItemSizeCoversTotal true (likeListOther flagged gone), while 12
                        // gives false.
                        updateRegistration(19, viewModelLikeTotalCount);

                        if (viewModelLikeTotalCount != null) {
                            // read viewModel.likeTotalCount.get()
                            viewModelLikeTotalCountGet = viewModelLikeTotalCount.get();
                        }

                        // read viewModel.likeTotalCount.get() <= 0
                        likeTotalCountNotPositive = viewModelLikeTotalCountGet <= 0;
                        // read viewModel.likeTotalCount.get().killoString()
                        likeTotalCountText = ExtIntKt.killoString(viewModelLikeTotalCountGet);
                        // read viewModel.getMaxLikeItemSize() >= viewModel.likeTotalCount.get()
                        maxLikeItemSizeCoversTotal = viewModelMaxLikeItemSize >= viewModelLikeTotalCountGet;
                }

                // The mask 0xc00100008 pairs the type text with the memo for the divider rule.
                // Only the emptiness of the type text is kept, not its value.
                if ((dirtyFlags & 0xc00100008L) != 0) {
                        ObservableField<String> viewModelPurchaseRouteTypeText = null;
                        if (viewModel != null) {
                            // read viewModel.getPurchaseRouteTypeText()
                            viewModelPurchaseRouteTypeText = viewModel.getPurchaseRouteTypeText();
                        }
                        updateRegistration(20, viewModelPurchaseRouteTypeText);

                        // read android.text.TextUtils.isEmpty(viewModel.purchaseRouteTypeText.get())
                        viewModelPurchaseRouteTypeTextEmpty = TextUtils.isEmpty(viewModelPurchaseRouteTypeText != null ? viewModelPurchaseRouteTypeText.get() : null);
                    // 0x100000000000 (type text present) asks the second pass for the memo. An
                    // empty type text makes the divider gone whatever the memo holds.
                    if((dirtyFlags & 0xc00100008L) != 0) {
                        if(viewModelPurchaseRouteTypeTextEmpty) {
                                dirtyFlags |= 0x200000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000000L;
                        }
                    }
                }

                if ((dirtyFlags & 0xc00200000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getPlus()
                            viewModelPlus = viewModel.getPlus();
                        }
                        updateRegistration(21, viewModelPlus);

                        if (viewModelPlus != null) {
                            // read viewModel.plus.get()
                            viewModelPlusGet = viewModelPlus.get();
                        }
                    // Branch bits for plus. The values below use View.GONE (8) and View.VISIBLE
                    // (0): plus true gives the ads 8 and the icons 0, and plus false gives the ads
                    // 0 and the icons 8.
                    if((dirtyFlags & 0xc00200000L) != 0) {
                        if(viewModelPlusGet) {
                                dirtyFlags |= 0x20000000000000L;
                                dirtyFlags |= 0x80000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000000L;
                                dirtyFlags |= 0x40000000000000L;
                        }
                    }

                        // read viewModel.plus.get() ? 8 : 0
                        viewModelPlusAdVisibility = viewModelPlusGet ? 8 : 0;
                        // read !viewModel.plus.get() ? 8 : 0
                        viewModelPlusIconVisibility = !viewModelPlusGet ? 8 : 0;
                }

                // Both empty and not-empty are kept because mboundView9 and mboundView10 take
                // opposite gone flags. A null field or a null value counts as empty.
                if ((dirtyFlags & 0xc00400000L) != 0) {
                        ObservableField<String> viewModelMainImage = null;
                        if (viewModel != null) {
                            // read viewModel.getMainImage()
                            viewModelMainImage = viewModel.getMainImage();
                        }
                        updateRegistration(22, viewModelMainImage);

                        if (viewModelMainImage != null) {
                            // read viewModel.mainImage.get()
                            viewModelMainImageGet = viewModelMainImage.get();
                        }

                        // read android.text.TextUtils.isEmpty(viewModel.mainImage.get())
                        viewModelMainImageEmpty = TextUtils.isEmpty(viewModelMainImageGet);
                        viewModelMainImageNotEmpty = !viewModelMainImageEmpty;
                }

                if ((dirtyFlags & 0xc00800000L) != 0) {
                        ObservableField<String> viewModelUserImageUrl = null;
                        if (viewModel != null) {
                            // read viewModel.getUserImageUrl()
                            viewModelUserImageUrl = viewModel.getUserImageUrl();
                        }
                        updateRegistration(23, viewModelUserImageUrl);

                        if (viewModelUserImageUrl != null) {
                            // read viewModel.userImageUrl.get()
                            viewModelUserImageUrlGet = viewModelUserImageUrl.get();
                        }
                }

                // A null field, a null value and an empty string all leave the enabled flag false.
                if ((dirtyFlags & 0xc01000000L) != 0) {
                        ObservableField<String> viewModelNextContentId = null;
                        if (viewModel != null) {
                            // read viewModel.getNextContentId()
                            viewModelNextContentId = viewModel.getNextContentId();
                        }
                        updateRegistration(24, viewModelNextContentId);

                        // read !android.text.TextUtils.isEmpty(viewModel.nextContentId.get())
                        viewModelNextContentIdNotEmpty = !TextUtils.isEmpty(viewModelNextContentId != null ? viewModelNextContentId.get() : null);
                }

                if ((dirtyFlags & 0xc02000000L) != 0) {
                        ObservableField<String> viewModelPurchasePrice = null;
                        if (viewModel != null) {
                            // read viewModel.getPurchasePrice()
                            viewModelPurchasePrice = viewModel.getPurchasePrice();
                        }
                        updateRegistration(25, viewModelPurchasePrice);

                        if (viewModelPurchasePrice != null) {
                            // read viewModel.purchasePrice.get()
                            viewModelPurchasePriceGet = viewModelPurchasePrice.get();
                        }

                        // read android.text.TextUtils.isEmpty(viewModel.purchasePrice.get())
                        viewModelPurchasePriceEmpty = TextUtils.isEmpty(viewModelPurchasePriceGet);
                }

                // A count of 0 or below gives INVISIBLE (4), which keeps the clipCount view's
                // space; a count of 5 gives VISIBLE (0). The text from ExtIntKt.killoString is set
                // in both cases.
                if ((dirtyFlags & 0xc04000000L) != 0) {
                        ObservableInt viewModelClipCount = null;
                        int viewModelClipCountGet = 0;
                        if (viewModel != null) {
                            // read viewModel.getClipCount()
                            viewModelClipCount = viewModel.getClipCount();
                        }
                        updateRegistration(26, viewModelClipCount);

                        if (viewModelClipCount != null) {
                            // read viewModel.clipCount.get()
                            viewModelClipCountGet = viewModelClipCount.get();
                        }

                        // read viewModel.clipCount.get() <= 0
                        boolean clipCountNotPositive = viewModelClipCountGet <= 0;
                        // read viewModel.clipCount.get().killoString()
                        clipCountText = ExtIntKt.killoString(viewModelClipCountGet);
                    if((dirtyFlags & 0xc04000000L) != 0) {
                        if(clipCountNotPositive) {
                                dirtyFlags |= 0x80000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000000L;
                        }
                    }

                        // read viewModel.clipCount.get() <= 0 ? 4 : 0
                        clipCountVisibility = clipCountNotPositive ? 4 : 0;
                }

                if ((dirtyFlags & 0xc08000000L) != 0) {
                        ObservableField<String> viewModelLikeListText = null;
                        if (viewModel != null) {
                            // read viewModel.getLikeListText()
                            viewModelLikeListText = viewModel.getLikeListText();
                        }
                        updateRegistration(27, viewModelLikeListText);

                        if (viewModelLikeListText != null) {
                            // read viewModel.likeListText.get()
                            viewModelLikeListTextGet = viewModelLikeListText.get();
                        }
                }

                // A null field counts as empty, which flags mboundView60 gone.
                if ((dirtyFlags & 0xc10000000L) != 0) {
                        ObservableField<String> viewModelRelatedAlbumUrl = null;
                        if (viewModel != null) {
                            // read viewModel.getRelatedAlbumUrl()
                            viewModelRelatedAlbumUrl = viewModel.getRelatedAlbumUrl();
                        }
                        updateRegistration(28, viewModelRelatedAlbumUrl);

                        // read android.text.TextUtils.isEmpty(viewModel.relatedAlbumUrl.get())
                        viewModelRelatedAlbumUrlEmpty = TextUtils.isEmpty(viewModelRelatedAlbumUrl != null ? viewModelRelatedAlbumUrl.get() : null);
                }

                // Mask 0xc00000000 is only bits 34 and 35. isOthers is not observable, so the
                // follow buttons change only when the view model is set or all bindings are
                // invalidated. true gives VISIBLE (0) and false gives GONE (8).
                if ((dirtyFlags & 0xc00000000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isOthers()
                            viewModelIsOthers = viewModel.isOthers();
                        }
                    if((dirtyFlags & 0xc00000000L) != 0) {
                        if(viewModelIsOthers) {
                                dirtyFlags |= 0x8000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000000L;
                        }
                    }

                        // read viewModel.isOthers() ? 0 : 8
                        followButtonVisibility = viewModelIsOthers ? 0 : 8;
                }

                // The Integer is passed on unchanged and may be null.
                if ((dirtyFlags & 0xc20000000L) != 0) {
                        ObservableField<Integer> viewModelCategoryId = null;
                        if (viewModel != null) {
                            // read viewModel.getCategoryId()
                            viewModelCategoryId = viewModel.getCategoryId();
                        }
                        updateRegistration(29, viewModelCategoryId);

                        if (viewModelCategoryId != null) {
                            // read viewModel.categoryId.get()
                            viewModelCategoryIdGet = viewModelCategoryId.get();
                        }
                }

                // A null list leaves isEmpty false and notEmpty true. commentListView is then not
                // flagged gone, while mboundView51 is.
                if ((dirtyFlags & 0xc40000000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getComments()
                            viewModelComments = viewModel.getComments();
                        }
                        updateRegistration(30, viewModelComments);

                        if (viewModelComments != null) {
                            // read viewModel.comments.isEmpty()
                            viewModelCommentsIsEmpty = viewModelComments.isEmpty();
                        }

                        // read !viewModel.comments.isEmpty()
                        viewModelCommentsNotEmpty = !viewModelCommentsIsEmpty;
                }

                if ((dirtyFlags & 0xc80000000L) != 0) {
                        ObservableField<String> viewModelUserComment = null;
                        if (viewModel != null) {
                            // read viewModel.getUserComment()
                            viewModelUserComment = viewModel.getUserComment();
                        }
                        updateRegistration(31, viewModelUserComment);

                        if (viewModelUserComment != null) {
                            // read viewModel.userComment.get()
                            viewModelUserCommentGet = viewModelUserComment.get();
                        }
                }

                // Mask 0xd00000000 is bits 35, 34 and 32.
                if ((dirtyFlags & 0xd00000000L) != 0) {
                        ObservableField<String> viewModelPrevContentId = null;
                        if (viewModel != null) {
                            // read viewModel.getPrevContentId()
                            viewModelPrevContentId = viewModel.getPrevContentId();
                        }
                        updateRegistration(32, viewModelPrevContentId);

                        // read !android.text.TextUtils.isEmpty(viewModel.prevContentId.get())
                        viewModelPrevContentIdNotEmpty = !TextUtils.isEmpty(viewModelPrevContentId != null ? viewModelPrevContentId.get() : null);
                }
        }

        // values that are only needed by some of the conditional expressions below
        if (((dirtyFlags & 0x9102118000000000L) != 0) || ((dirtyFlags_1 & 0x22L) != 0)) {

                // Some conditionals need their second operand on only one branch, and that
                // operand's own block may not have run in this pass. The outer test gathers the
                // branch bits that need an extra read: comment allowed or not (isOthers), auction
                // price, shopping price or url1 present (plus), link flag either way
                // (likeTotalCount), and type text present or all-text empty (memo). Each read
                // prefers the live view-model getter, falls back to the first-pass local and
                // re-registers the slot.
                if (((dirtyFlags & 0x100000000000L) != 0) || ((dirtyFlags_1 & 0x20L) != 0)) {
                        ObservableField<String> purchaseRouteMemo = viewModel != null ? viewModel.getPurchaseRouteMemo() : viewModelPurchaseRouteMemo;
                        updateRegistration(3, purchaseRouteMemo);

                        if (purchaseRouteMemo != null) {
                            // read viewModel.purchaseRouteMemo.get()
                            viewModelPurchaseRouteMemoGet = purchaseRouteMemo.get();
                        }

                        // read android.text.TextUtils.isEmpty(viewModel.purchaseRouteMemo.get())
                        viewModelPurchaseRouteMemoEmpty = TextUtils.isEmpty(viewModelPurchaseRouteMemoGet);
                }

                // Needed because a pass triggered only by setView skips the first-pass
                // likeTotalCount block, so the count is read straight from viewModel. If the field
                // is null, the first-pass value decides, and it is 0 unless that block ran.
                if (((dirtyFlags & 0x2000000000000L) != 0) || ((dirtyFlags_1 & 0x2L) != 0)) {
                        ObservableInt likeTotalCount = viewModel != null ? viewModel.getLikeTotalCount() : viewModelLikeTotalCount;
                        updateRegistration(19, likeTotalCount);

                        // read viewModel.likeTotalCount.get() > 0
                        likeTotalCountPositive = (likeTotalCount != null ? likeTotalCount.get() : viewModelLikeTotalCountGet) > 0;
                }

                // plus is read when the auction price, shopping price or shopping url1 is present,
                // since each of those rows is then gone exactly when plus is true.
                if ((dirtyFlags & 0x1100010000000000L) != 0) {
                        ObservableBoolean plus = viewModel != null ? viewModel.getPlus() : viewModelPlus;
                        updateRegistration(21, plus);

                        if (plus != null) {
                            // read viewModel.plus.get()
                            viewModelPlusGet = plus.get();
                        }
                    // The plus branch bits are recorded again only when plus, the view model or
                    // the full-refresh bit is dirty, the same condition as in the first pass.
                    if((dirtyFlags & 0xc00200000L) != 0) {
                        if(viewModelPlusGet) {
                                dirtyFlags |= 0x20000000000000L;
                                dirtyFlags |= 0x80000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000000L;
                                dirtyFlags |= 0x40000000000000L;
                        }
                    }
                }

                // isOthers is read for either value of canComment, because both comment
                // visibilities combine it.
                if ((dirtyFlags & 0x8000008000000000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isOthers()
                            viewModelIsOthers = viewModel.isOthers();
                        }
                    if((dirtyFlags & 0xc00000000L) != 0) {
                        if(viewModelIsOthers) {
                                dirtyFlags |= 0x8000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000000L;
                        }
                    }
                }
        }

        int cannotCommentVisibility = 0;
        int canCommentVisibility = 0;
        // With canComment true and isOthers true, mboundView47 becomes VISIBLE (0) and
        // mboundView49 GONE (8). With canComment false and isOthers true the two swap. With
        // isOthers false both are GONE.
        if ((dirtyFlags & 0xc00020000L) != 0) {
                // read !viewModel.canComment.get() ? viewModel.isOthers() : false
                boolean cannotCommentOthers = viewModelCanCommentNot ? viewModelIsOthers : false;
                // read viewModel.canComment.get() ? viewModel.isOthers() : false
                boolean canCommentOthers = viewModelCanCommentGet ? viewModelIsOthers : false;
            if((dirtyFlags & 0xc00020000L) != 0) {
                if(cannotCommentOthers) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if((dirtyFlags & 0xc00020000L) != 0) {
                if(canCommentOthers) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
            }

                cannotCommentVisibility = cannotCommentOthers ? 0 : 8;
                canCommentVisibility = canCommentOthers ? 0 : 8;
        }

        boolean shoppingPriceGone = false;
        boolean shoppingLinkGone = false;
        // The price row is gone when the price is null; when a price is present it is gone only if
        // plus is set. The link row follows the same rule with url1 empty. For example, a price of
        // 500 with plus false gives false, so mboundView25 is not flagged gone.
        if ((dirtyFlags & 0xc00200400L) != 0) {
                // read viewModel.shoppingInfo.get().getPrice() == null ? true : viewModel.plus.get()
                shoppingPriceGone = viewModelShoppingInfoPriceNull ? true : viewModelPlusGet;
                // read android.text.TextUtils.isEmpty(viewModel.shoppingInfo.get().getUrl1()) ? true : viewModel.plus.get()
                shoppingLinkGone = viewModelShoppingInfoUrl1Empty ? true : viewModelPlusGet;
        }

        boolean purchaseRouteDividerGone = false;
        // The divider is gone when the type text is empty, and otherwise when the memo is empty.
        // For example, type "A" with memo "" gives true, and type "A" with memo "m" gives false.
        if ((dirtyFlags & 0xc00100008L) != 0) {
                // read purchaseRouteTypeText empty ? true : purchaseRouteMemo empty
                purchaseRouteDividerGone = viewModelPurchaseRouteTypeTextEmpty ? true : viewModelPurchaseRouteMemoEmpty;
        }

        int likeCountVisibility = 0;
        int likeCountPrevVisibility = 0;
        // The link flag chooses which of the two count views may show, and either shows only for a
        // positive count. With the link set and a count of 3, likeCount is VISIBLE (0) and
        // likeCountPrev INVISIBLE (4); without the link they swap; a count of 0 makes both
        // INVISIBLE.
        if ((dirtyFlags & 0xe00080000L) != 0) {
                boolean linkedLikeCountVisible = viewLinkLikeCountToLikeList ? likeTotalCountPositive : false;
                boolean unlinkedLikeCountVisible = viewLinkLikeCountToLikeListNot ? likeTotalCountPositive : false;
            if((dirtyFlags & 0xe00080000L) != 0) {
                if(unlinkedLikeCountVisible) {
                        dirtyFlags |= 0x800000000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000000L;
                }
            }

                likeCountVisibility = linkedLikeCountVisible ? 0 : 4;
                likeCountPrevVisibility = unlinkedLikeCountVisible ? 0 : 4;
        }

        // read viewModel.yahooAuction.get().getPrice() == null ? true : viewModel.plus.get()
        boolean auctionGone = (dirtyFlags & 0xc00200001L) != 0 ? (viewModelYahooAuctionPriceNull ? true : viewModelPlusGet) : false;
        // purchaseRouteGone is true only when all-text and memo are both empty. Any all-text makes
        // it false, whatever the memo holds.
        boolean purchaseRouteGone = false;
        if ((dirtyFlags & 0xc00000208L) != 0) {
                // read purchaseRouteAllText empty ? purchaseRouteMemo empty : false
                purchaseRouteGone = viewModelPurchaseRouteAllTextEmpty ? viewModelPurchaseRouteMemoEmpty : false;
        }

        // From here on, each view block tests the mask of the values it uses. A view is written
        // only when one of its inputs is dirty or the view-model or full-refresh bit is set.
        if ((dirtyFlags & 0xc00000020L) != 0) {
                ExtViewLayout.setViewGone(this.additionalImageView, viewModelAdditionalImagesIsEmpty);
        }
        // Both follow buttons share one visibility, worked out from isOthers.
        if ((dirtyFlags & 0xc00000000L) != 0) {
                this.btnFollow.setVisibility(followButtonVisibility);
                this.partsDetailWriterDetailFollowButton.setVisibility(followButtonVisibility);
        }
        if ((dirtyFlags & 0xc00002000L) != 0) {
                ExtImageView.srcCompatForFollowIcon(this.btnFollow, viewModelMFollowStatusGet);
                ExtImageView.srcCompatForFollowIcon(this.partsDetailWriterDetailFollowButton, viewModelMFollowStatusGet);
        }
        // clipCount receives the visibility, while the count text goes to
        // partsDetailClipCountPoptip.
        if ((dirtyFlags & 0xc04000000L) != 0) {
                this.clipCount.setVisibility(clipCountVisibility);
                TextViewBindingAdapter.setText(this.partsDetailClipCountPoptip, clipCountText);
        }
        // Bit 35 only: listeners and the recommend-list divider are set once per invalidateAll,
        // not on setView or setViewModel. No rewiring is needed, because the dispatcher reads
        // mView and mViewModel at click time.
        if ((dirtyFlags & 0x800000000L) != 0) {
                this.commentClose.setOnClickListener(mCallback51);
                this.commentOpen.setOnClickListener(mCallback50);
                this.commentWriteBtn.setOnClickListener(mCallback49);
                this.likeCount.setOnClickListener(mCallback55);
                this.likeListOther.setOnClickListener(mCallback48);
                this.mboundView1.setOnClickListener(mCallback39);
                this.mboundView2.setOnClickListener(mCallback40);
                this.mboundView26.setOnClickListener(mCallback43);
                this.mboundView34.setOnClickListener(mCallback44);
                this.mboundView43.setOnClickListener(mCallback47);
                this.mboundView60.setOnClickListener(mCallback54);
                this.mboundView69.setOnClickListener(mCallback56);
                this.mboundView9.setOnClickListener(mCallback42);
                this.nextBtn.setOnClickListener(mCallback53);
                this.partsDetailUserName.setOnClickListener(mCallback41);
                this.partsDetailWriterDetailUserIcon.setOnClickListener(mCallback45);
                this.partsDetailWriterDetailUserName.setOnClickListener(mCallback46);
                this.prevBtn.setOnClickListener(mCallback52);
                // The divider setting is a constant, so the full-refresh pass is enough for it.
                ExtRecyclerView.setShowDivider(this.recommendList, true);
        }
        // The list reaches the view through PartsDetailLayout.setCommentListItem and may be null
        // when viewModel is null.
        if ((dirtyFlags & 0xc40000000L) != 0) {
                PartsDetailLayout.setCommentListItem(this.commentListView, viewModelComments);
                ExtViewLayout.setViewGone(this.commentListView, viewModelCommentsIsEmpty);
                ExtViewLayout.setViewGone(this.mboundView51, viewModelCommentsNotEmpty);
        }
        if ((dirtyFlags & 0xe00080000L) != 0) {
                this.likeCount.setVisibility(likeCountVisibility);
                this.likeCountPrev.setVisibility(likeCountPrevVisibility);
        }
        // likeCountTextView and mboundView66 get the same ExtIntKt.killoString text.
        if ((dirtyFlags & 0xc00080000L) != 0) {
                TextViewBindingAdapter.setText(this.likeCountTextView, likeTotalCountText);
                ExtViewLayout.setViewGone(this.likeListOther, maxLikeItemSizeCoversTotal);
                ExtViewLayout.setViewGone(this.likeView, likeTotalCountNotPositive);
                TextViewBindingAdapter.setText(this.mboundView66, likeTotalCountText);
        }
        // A null or empty mainImage flags mboundView9 gone and leaves mboundView10 not flagged. A
        // non-empty URL does the reverse and is loaded into mboundView9.
        if ((dirtyFlags & 0xc00400000L) != 0) {
                ExtViewLayout.setViewGone(this.mboundView10, viewModelMainImageNotEmpty);
                ExtViewLayout.setViewGone(this.mboundView9, viewModelMainImageEmpty);
                ExtImageView.setImageUrl(this.mboundView9, viewModelMainImageGet);
        }
        if ((dirtyFlags & 0xc20000000L) != 0) {
                PartsDetailLayout.setPartsCategoryLImage(this.mboundView10, viewModelCategoryIdGet);
        }
        if ((dirtyFlags & 0xc00000800L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView11, viewModelPartsMakerNameGet);
                TextViewBindingAdapter.setText(this.mboundView29, viewModelPartsMakerNameGet);
        }
        if ((dirtyFlags & 0xc00004000L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView12, viewModelPartsNameGet);
                TextViewBindingAdapter.setText(this.mboundView33, viewModelPartsNameGet);
        }
        if ((dirtyFlags & 0xc00000040L) != 0) {
                RatingBarBindingAdapter.setRating(this.mboundView13, viewModelRatingValueGet);
        }
        if ((dirtyFlags & 0xc00040000L) != 0) {
                ExtViewLayout.setViewGone(this.mboundView15, viewModelDetailTagListIsEmpty);
        }
        if ((dirtyFlags & 0xc00008000L) != 0) {
                ExtViewLayout.setViewGone(this.mboundView17, viewModelRegularPriceEmpty);
                TextViewBindingAdapter.setText(this.mboundView18, viewModelRegularPriceGet);
        }
        if ((dirtyFlags & 0xc02000000L) != 0) {
                ExtViewLayout.setViewGone(this.mboundView19, viewModelPurchasePriceEmpty);
                TextViewBindingAdapter.setText(this.mboundView20, viewModelPurchasePriceGet);
        }
        if ((dirtyFlags & 0xc00000208L) != 0) {
                ExtViewLayout.setViewGone(this.mboundView21, purchaseRouteGone);
        }
        // Mask 0xc00000200 leaves out the memo bit, so a memo change leaves this text alone.
        if ((dirtyFlags & 0xc00000200L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView22, viewModelPurchaseRouteAllTextGet);
                ExtViewLayout.setViewGone(this.mboundView22, viewModelPurchaseRouteAllTextEmpty);
        }
        if ((dirtyFlags & 0xc00100008L) != 0) {
                ExtViewLayout.setViewGone(this.mboundView23, purchaseRouteDividerGone);
        }
        if ((dirtyFlags & 0xc00000008L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView24, viewModelPurchaseRouteMemoGet);
                ExtViewLayout.setViewGone(this.mboundView24, viewModelPurchaseRouteMemoEmpty);
        }
        // Both flags come from the shopping price and url1 with the plus fallback worked out
        // above.
        if ((dirtyFlags & 0xc00200400L) != 0) {
                ExtViewLayout.setViewGone(this.mboundView25, shoppingPriceGone);
                ExtViewLayout.setViewGone(this.mboundView69, shoppingLinkGone);
        }
        // The product name goes to both mboundView30 and mboundView70, and the image URL drives
        // both the image load and mboundView28's flag.
        if ((dirtyFlags & 0xc00000400L) != 0) {
                ExtImageView.setScaleDownImageUri(this.mboundView27, viewModelShoppingInfoImageUrl);
                ExtViewLayout.setViewGone(this.mboundView28, viewModelShoppingInfoImageUrlNotEmpty);
                TextViewBindingAdapter.setText(this.mboundView30, viewModelShoppingInfoProductName);
                TextViewBindingAdapter.setText(this.mboundView31, viewModelShoppingInfoPriceText);
                TextViewBindingAdapter.setText(this.mboundView70, viewModelShoppingInfoProductName);
        }
        if ((dirtyFlags & 0xc00800000L) != 0) {
                ExtImageView.setUserImageUrl(this.mboundView3, viewModelUserImageUrlGet);
                ExtImageView.setUserImageUrl(this.partsDetailWriterDetailUserIcon, viewModelUserImageUrlGet);
        }
        // auctionGone is computed inline above: true for a null price, otherwise the value of
        // plus. It is false outside its mask but is used only here.
        if ((dirtyFlags & 0xc00200001L) != 0) {
                ExtViewLayout.setViewGone(this.mboundView32, auctionGone);
        }
        if ((dirtyFlags & 0xc00000001L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView35, viewModelYahooAuctionPriceText);
        }
        if ((dirtyFlags & 0xc00000080L) != 0) {
                ExtViewLayout.setViewGone(this.mboundView36, viewModelRelationPartsListIsEmpty);
        }
        if ((dirtyFlags & 0xc80000000L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView41, viewModelUserCommentGet);
        }
        if ((dirtyFlags & 0xc08000000L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView43, viewModelLikeListTextGet);
        }
        if ((dirtyFlags & 0xc00001000L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView45, viewModelCategoryTextGet);
        }
        if ((dirtyFlags & 0xc00020000L) != 0) {
                this.mboundView47.setVisibility(canCommentVisibility);
                this.mboundView49.setVisibility(cannotCommentVisibility);
        }
        if ((dirtyFlags & 0xc00000002L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView51, viewModelCommentNotExistGet);
        }
        if ((dirtyFlags & 0xc00000004L) != 0) {
                ExtViewLayout.setViewGone(this.mboundView54, viewModelRecommendItemsIsEmpty);
        }
        // Enabled state only; the click for going back is wired to prevBtn, not to this view.
        if ((dirtyFlags & 0xd00000000L) != 0) {
                this.mboundView57.setEnabled(viewModelPrevContentIdNotEmpty);
        }
        if ((dirtyFlags & 0xc01000000L) != 0) {
                this.mboundView59.setEnabled(viewModelNextContentIdNotEmpty);
        }
        if ((dirtyFlags & 0xc10000000L) != 0) {
                ExtViewLayout.setViewGone(this.mboundView60, viewModelRelatedAlbumUrlEmpty);
        }
        if ((dirtyFlags & 0xc00000100L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView7, viewModelPostedDateGet);
        }
        if ((dirtyFlags & 0xc00010000L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView8, viewModelCarNameGet);
        }
        // The plus icons and the three ad views get opposite visibilities from the same plus
        // value.
        if ((dirtyFlags & 0xc00200000L) != 0) {
                this.partsDetailPlusLogo.setVisibility(viewModelPlusIconVisibility);
                this.partsDetailWriterDetailPlusIcon.setVisibility(viewModelPlusIconVisibility);
                this.partsPublisherAdViewEndOfMainText.setVisibility(viewModelPlusAdVisibility);
                this.partsPublisherAdViewOnBottom.setVisibility(viewModelPlusAdVisibility);
                this.partsPublisherAdViewOnComment.setVisibility(viewModelPlusAdVisibility);
        }
        if ((dirtyFlags & 0xc00000010L) != 0) {
                TextViewBindingAdapter.setText(this.partsDetailUserName, viewModelUserNameGet);
                TextViewBindingAdapter.setText(this.partsDetailWriterDetailUserName, viewModelUserNameGet);
        }
        // Rebinds the included divider after this binding's own views, in the same pass.
        executeBindingsOn(mboundView621);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by source id. Each case reads the current field and does nothing when its
        // target is null, so a click before setView or setViewModel is dropped.
        switch(sourceId) {
            // Id 1 is attached to mboundView1 and goes to the activity's three-point menu handler.
            case 1: {
                // localize variables for thread safety
                PartsDetailActivity view = mView;
                boolean viewNotNull = (view != null);
                if (viewNotNull) {
                    view.onClickThreePointMenuBtn();
                }
                break;
            }
            // Id 2 is attached to mboundView2.
            case 2: {
                // localize variables for thread safety
                PartsDetailViewModel viewModel = mViewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.selectProfile();
                }
                break;
            }
            // Id 3 is attached to partsDetailUserName and makes the same call as id 2.
            case 3: {
                // localize variables for thread safety
                PartsDetailViewModel viewModel = mViewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.selectProfile();
                }
                break;
            }
            // Id 4 is attached to the main image view, mboundView9.
            case 4: {
                // localize variables for thread safety
                PartsDetailActivity view = mView;
                boolean viewNotNull = (view != null);
                if (viewNotNull) {
                    view.onClickMainImage();
                }
                break;
            }
            // Id 5 is attached to mboundView26.
            case 5: {
                // localize variables for thread safety
                PartsDetailActivity view = mView;
                boolean viewNotNull = (view != null);
                if (viewNotNull) {
                    view.onClickShopping3();
                }
                break;
            }
            // Id 6 is attached to mboundView34.
            case 6: {
                // localize variables for thread safety
                PartsDetailActivity view = mView;
                boolean viewNotNull = (view != null);
                if (viewNotNull) {
                    view.onClickAuction1();
                }
                break;
            }
            // Id 7 is attached to partsDetailWriterDetailUserIcon.
            case 7: {
                // localize variables for thread safety
                PartsDetailViewModel viewModel = mViewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.selectProfileOnWriterDetail();
                }
                break;
            }
            // Id 8 is attached to partsDetailWriterDetailUserName and makes the same call as id 7.
            case 8: {
                // localize variables for thread safety
                PartsDetailViewModel viewModel = mViewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.selectProfileOnWriterDetail();
                }
                break;
            }
            // Id 9 is attached to mboundView43, which shows likeListText.
            case 9: {
                // localize variables for thread safety
                PartsDetailActivity view = mView;
                boolean viewNotNull = (view != null);
                if (viewNotNull) {
                    view.onClickLikeListView();
                }
                break;
            }
            // Id 10 is attached to likeListOther and uses the same handler as id 9.
            case 10: {
                // localize variables for thread safety
                PartsDetailActivity view = mView;
                boolean viewNotNull = (view != null);
                if (viewNotNull) {
                    view.onClickLikeListView();
                }
                break;
            }
            // Id 11 is attached to commentWriteBtn.
            case 11: {
                // localize variables for thread safety
                PartsDetailActivity view = mView;
                boolean viewNotNull = (view != null);
                if (viewNotNull) {
                    view.onClickCommentWrite();
                }
                break;
            }
            // Id 12 is attached to commentOpen.
            case 12: {
                // localize variables for thread safety
                PartsDetailActivity view = mView;
                boolean viewNotNull = (view != null);
                if (viewNotNull) {
                    view.onClickCommentOpen();
                }
                break;
            }
            // Id 13 is attached to commentClose.
            case 13: {
                // localize variables for thread safety
                PartsDetailActivity view = mView;
                boolean viewNotNull = (view != null);
                if (viewNotNull) {
                    view.onClickCommentClose();
                }
                break;
            }
            // Id 14 is attached to prevBtn. This binding does not bind prevBtn's enabled state; it
            // enables mboundView57 from prevContentId instead.
            case 14: {
                // localize variables for thread safety
                PartsDetailActivity view = mView;
                boolean viewNotNull = (view != null);
                if (viewNotNull) {
                    view.onClickPrev();
                }
                break;
            }
            // Id 15 is attached to nextBtn. Its enabled state is likewise not bound here;
            // mboundView59 follows nextContentId.
            case 15: {
                // localize variables for thread safety
                PartsDetailActivity view = mView;
                boolean viewNotNull = (view != null);
                if (viewNotNull) {
                    view.onClickNext();
                }
                break;
            }
            // Id 16 is attached to mboundView60, whose gone flag follows relatedAlbumUrl.
            case 16: {
                // localize variables for thread safety
                PartsDetailActivity view = mView;
                boolean viewNotNull = (view != null);
                if (viewNotNull) {
                    view.onClickRelatedAlbum();
                }
                break;
            }
            // Id 17 is attached to likeCount, which is INVISIBLE unless the link flag is set and
            // the count is positive.
            case 17: {
                // localize variables for thread safety
                PartsDetailActivity view = mView;
                boolean viewNotNull = (view != null);
                if (viewNotNull) {
                    view.onClickLikeCount();
                }
                break;
            }
            // Id 18 is attached to mboundView69, the shopping link row, which is flagged gone when
            // url1 is empty or plus is set.
            case 18: {
                // localize variables for thread safety
                PartsDetailActivity view = mView;
                boolean viewNotNull = (view != null);
                if (viewNotNull) {
                    view.onClickShopping1();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.yahooAuction
        flag 1 (0x2L): viewModel.commentNotExist
        flag 2 (0x4L): viewModel.recommendItems
        flag 3 (0x8L): viewModel.purchaseRouteMemo
        flag 4 (0x10L): viewModel.userName
        flag 5 (0x20L): viewModel.additionalImages
        flag 6 (0x40L): viewModel.ratingValue
        flag 7 (0x80L): viewModel.relationPartsList
        flag 8 (0x100L): viewModel.postedDate
        flag 9 (0x200L): viewModel.purchaseRouteAllText
        flag 10 (0x400L): viewModel.shoppingInfo
        flag 11 (0x800L): viewModel.partsMakerName
        flag 12 (0x1000L): viewModel.categoryText
        flag 13 (0x2000L): viewModel.mFollowStatus
        flag 14 (0x4000L): viewModel.partsName
        flag 15 (0x8000L): viewModel.regularPrice
        flag 16 (0x10000L): viewModel.carName
        flag 17 (0x20000L): viewModel.canComment
        flag 18 (0x40000L): viewModel.detailTagList
        flag 19 (0x80000L): viewModel.likeTotalCount
        flag 20 (0x100000L): viewModel.purchaseRouteTypeText
        flag 21 (0x200000L): viewModel.plus
        flag 22 (0x400000L): viewModel.mainImage
        flag 23 (0x800000L): viewModel.userImageUrl
        flag 24 (0x1000000L): viewModel.nextContentId
        flag 25 (0x2000000L): viewModel.purchasePrice
        flag 26 (0x4000000L): viewModel.clipCount
        flag 27 (0x8000000L): viewModel.likeListText
        flag 28 (0x10000000L): viewModel.relatedAlbumUrl
        flag 29 (0x20000000L): viewModel.categoryId
        flag 30 (0x40000000L): viewModel.comments
        flag 31 (0x80000000L): viewModel.userComment
        flag 32 (0x100000000L): viewModel.prevContentId
        flag 33 (0x200000000L): view
        flag 34 (0x400000000L): viewModel
        flag 35 (0x800000000L): null
    flag mapping end*/
}
