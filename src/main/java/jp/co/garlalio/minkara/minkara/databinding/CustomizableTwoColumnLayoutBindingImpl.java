/*
 * Binds a TwoColumnItems pair onto a two-column row. Each column shows one RecommendTabItem: its
 * ribbons, a label bar, a contents image, a title and sub-title, sub info with a user image, a
 * like button and a click handler. executeBindings reads the pair and calls bindColumn twice. The
 * first column uses local field ids 0 to 14 and the second uses 15 to 29, so any observable of
 * either item can trigger a rebind through onFieldChange. A missing item makes its column
 * INVISIBLE.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import jp.co.garlalio.minkara.minkarakt.model.ObservableSections;
import jp.co.garlalio.minkara.minkarakt.model.RecommendTabSectionItemAdapter;
import jp.co.garlalio.minkara.minkarakt.view.base.ListItemForCustomizableAdapter;
import jp.co.garlalio.minkara.minkarakt.view.common.button.imageButton.goodButton.LikeButtonForCustomizableSection;
import jp.co.garlalio.minkara.minkarakt.view.frameLayout.FixedAspectRatioFrameLayout;
import jp.co.garlalio.minkara.minkarakt.view.frameLayout.LinearLayoutAdapter;

import jp.co.garlalio.minkara.minkara.BR;
import jp.co.garlalio.minkara.minkara.R;

/**
 * Binds boundObject onto R.layout.customizable_two_column_layout.
 * Dirty bits: one per variable in declaration order, then one per observable field, and 0x80000000L for a full rebind.
 */
public class CustomizableTwoColumnLayoutBindingImpl extends CustomizableTwoColumnLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to bindings indices 5 to 36. Indices 0 to 4 hold the root and the four
        // RelativeLayouts that the constructor binds directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.customizable_two_column_first_item_bars, 5);
        sViewsWithIds.put(R.id.customizable_two_column_first_item_black_bar, 6);
        sViewsWithIds.put(R.id.customizable_two_column_first_item_black_bar_icons, 7);
        sViewsWithIds.put(R.id.customizable_two_column_first_item_black_bar_text, 8);
        sViewsWithIds.put(R.id.customizable_two_column_first_item_blue_bar, 9);
        sViewsWithIds.put(R.id.customizable_two_column_first_item_bottom_area, 10);
        sViewsWithIds.put(R.id.customizable_two_column_first_item_bottom_right_image, 11);
        sViewsWithIds.put(R.id.customizable_two_column_first_item_btn_like, 12);
        sViewsWithIds.put(R.id.customizable_two_column_first_item_image, 13);
        sViewsWithIds.put(R.id.customizable_two_column_first_item_none, 14);
        sViewsWithIds.put(R.id.customizable_two_column_first_item_sub_title, 15);
        sViewsWithIds.put(R.id.customizable_two_column_first_item_title, 16);
        sViewsWithIds.put(R.id.customizable_two_column_first_item_top_area, 17);
        sViewsWithIds.put(R.id.customizable_two_column_first_item_user_image, 18);
        sViewsWithIds.put(R.id.customizable_two_column_first_item_user_name, 19);
        sViewsWithIds.put(R.id.customizable_two_column_first_item_white_bar, 20);
        sViewsWithIds.put(R.id.customizable_two_column_item_second_bars, 21);
        sViewsWithIds.put(R.id.customizable_two_column_item_second_black_bar, 22);
        sViewsWithIds.put(R.id.customizable_two_column_item_second_black_bar_icons, 23);
        sViewsWithIds.put(R.id.customizable_two_column_item_second_black_bar_text, 24);
        sViewsWithIds.put(R.id.customizable_two_column_item_second_blue_bar, 25);
        sViewsWithIds.put(R.id.customizable_two_column_item_second_bottom_area, 26);
        sViewsWithIds.put(R.id.customizable_two_column_item_second_bottom_right_image, 27);
        sViewsWithIds.put(R.id.customizable_two_column_item_second_btn_like, 28);
        sViewsWithIds.put(R.id.customizable_two_column_item_second_image, 29);
        sViewsWithIds.put(R.id.customizable_two_column_item_second_none, 30);
        sViewsWithIds.put(R.id.customizable_two_column_item_second_sub_title, 31);
        sViewsWithIds.put(R.id.customizable_two_column_item_second_title, 32);
        sViewsWithIds.put(R.id.customizable_two_column_item_second_top_area, 33);
        sViewsWithIds.put(R.id.customizable_two_column_item_second_user_image, 34);
        sViewsWithIds.put(R.id.customizable_two_column_item_second_user_name, 35);
        sViewsWithIds.put(R.id.customizable_two_column_item_second_white_bar, 36);
    }
    /**
     * bindings[1] and [3] are the first and second columns; [2] and [4] are their sub-info areas,
     * which are hidden when the item has no sub info.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;

    /**
     * A missing observable and an unset value both read as null.
     */
    private static <T> T value(ObservableField<T> field) {
        return field != null ? field.get() : null;
    }

    /**
     * Binds one RecommendTabItem to one column, the same way the single two-column item view
     * binds it. The item's observables take local field ids base to base + 14.
     */
    private void bindColumn(int base, final ObservableSections.RecommendTabItem item, RelativeLayout column,
            LinearLayout bars, LinearLayout blackBar, LinearLayout blackBarIcons, AppCompatTextView blackBarText,
            AppCompatTextView blueBar, ImageView bottomRightImage, LikeButtonForCustomizableSection btnLike,
            ImageView image, AppCompatTextView subTitle, AppCompatTextView title, FixedAspectRatioFrameLayout topArea,
            ImageView userImage, AppCompatTextView userName, AppCompatTextView whiteBar, RelativeLayout subInfoArea) {
        // INVISIBLE, unlike GONE, keeps the empty column's space in the layout.
        if (item == null) {
            column.setVisibility(View.INVISIBLE);
            return;
        }
        // The column is shown again in case an earlier pass with a null item hid it.
        column.setVisibility(View.VISIBLE);
        // Each observable takes a fixed offset from base. For the second column (base 15), the
        // title registers as id 18 and showLike as 29, and onFieldChange turns id 18 into bit 1L
        // << 19.
        updateRegistration(base, item.getLabelInfo());
        updateRegistration(base + 1, item.getRibbon2());
        updateRegistration(base + 2, item.getItemViewWidth());
        updateRegistration(base + 3, item.getTitle());
        updateRegistration(base + 4, item.getSubInfoImage2());
        updateRegistration(base + 5, item.getItemViewAspectRatio());
        updateRegistration(base + 6, item.getRibbon1());
        updateRegistration(base + 7, item.getSubInfoImageViewSize());
        updateRegistration(base + 8, item.isOwnLike());
        updateRegistration(base + 9, item.getSubInfo());
        updateRegistration(base + 10, item.getContentsImage());
        updateRegistration(base + 11, item.getSubTitle());
        updateRegistration(base + 12, item.getSubInfoImage());
        updateRegistration(base + 13, item.getLabelString());
        updateRegistration(base + 14, item.getShowLike());

        // The ribbon bar container is hidden only when both ribbons are empty. Each ribbon's text
        // then shows or hides on its own.
        String ribbon1 = value(item.getRibbon1());
        String ribbon2 = value(item.getRibbon2());
        bars.setVisibility(TextUtils.isEmpty(ribbon1) && TextUtils.isEmpty(ribbon2) ? View.GONE : View.VISIBLE);
        whiteBar.setText(ribbon1);
        whiteBar.setVisibility(TextUtils.isEmpty(ribbon1) ? View.GONE : View.VISIBLE);
        blueBar.setText(ribbon2);
        blueBar.setVisibility(TextUtils.isEmpty(ribbon2) ? View.GONE : View.VISIBLE);

        // The black label bar shows when there is label text, a label icon name, or both.
        // setLabelIcon is called only with non-null label info.
        String labelString = value(item.getLabelString());
        ObservableSections.RecommendTabItem.IconsInfo labelInfo = value(item.getLabelInfo());
        boolean noIcon = labelInfo == null || TextUtils.isEmpty(labelInfo.getLabelIconName());
        blackBar.setVisibility(TextUtils.isEmpty(labelString) && noIcon ? View.GONE : View.VISIBLE);
        blackBarText.setText(labelString);
        if (labelInfo != null) {
            RecommendTabSectionItemAdapter.setLabelIcon(blackBarIcons, labelInfo);
        }

        // The adapter helpers receive the unwrapped value, which may be null for the right image,
        // the like state and the contents image.
        RecommendTabSectionItemAdapter.setTextRightImage(bottomRightImage, value(item.getSubInfoImage2()));
        // The listener captures this item, so each bind replaces it. A click passes the tapped
        // view to onClickGoodButton.
        btnLike.setOnClickListener(v -> item.onClickGoodButton(v));
        RecommendTabSectionItemAdapter.setIsThisChecked(btnLike, value(item.isOwnLike()));
        // showLike works as a flag. Null, 0 or a negative value hides the button, and any positive
        // value, such as 1, shows it.
        Integer showLike = value(item.getShowLike());
        btnLike.setVisibility(showLike != null && showLike > 0 ? View.VISIBLE : View.GONE);
        RecommendTabSectionItemAdapter.setImage(image, value(item.getContentsImage()));

        // Without a sub-title, the title gets two lines instead of one and the sub-title is
        // removed with GONE.
        String subTitleText = value(item.getSubTitle());
        boolean subTitleEmpty = TextUtils.isEmpty(subTitleText);
        subTitle.setText(subTitleText);
        subTitle.setVisibility(subTitleEmpty ? View.GONE : View.VISIBLE);
        title.setLines(subTitleEmpty ? 2 : 1);
        title.setText(value(item.getTitle()));
        FixedAspectRatioFrameLayout.FixedAspectRatioFrameLayoutAdapter.setImage(topArea, value(item.getItemViewAspectRatio()));

        // The image size, the user image and the sub info are each applied only when non-null. A
        // null leaves what the view already shows.
        kotlin.Pair<Float, Float> imageViewSize = value(item.getSubInfoImageViewSize());
        if (imageViewSize != null) {
            RecommendTabSectionItemAdapter.setSubInfoImageViewSize(userImage, imageViewSize);
        }
        ObservableSections.RecommendTabItem.SubInfoImage subInfoImage = value(item.getSubInfoImage());
        if (subInfoImage != null) {
            RecommendTabSectionItemAdapter.setUserImage(userImage, subInfoImage);
        }
        kotlin.Pair<String, String> subInfo = value(item.getSubInfo());
        if (subInfo != null) {
            RecommendTabSectionItemAdapter.setSubInfo(userName, subInfo);
        }
        // The sub-info area hides when sub info is null or both parts are empty. An empty first
        // part with a non-empty second part keeps it visible.
        boolean subInfoEmpty = subInfo == null || (TextUtils.isEmpty(subInfo.getFirst()) && TextUtils.isEmpty(subInfo.getSecond()));
        subInfoArea.setVisibility(subInfoEmpty ? View.GONE : View.VISIBLE);

        // The width is applied only if the item has a width observable and the column already has
        // layout parameters.
        ObservableInt width = item.getItemViewWidth();
        if (width != null && column.getLayoutParams() != null) {
            LinearLayoutAdapter.setMyLayoutWidth(column, width.get());
        }
        // A tap anywhere on the column goes to the item's onClickItem. The listener is replaced on
        // each bind.
        column.setOnClickListener(v -> item.onClickItem());
    }


    /**
     * mapBindings fills 37 entries: the root at 0, the four RelativeLayouts at 1 to 4, and the 32
     * ids of sViewsWithIds at 5 to 36.
     */
    public CustomizableTwoColumnLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private CustomizableTwoColumnLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 30 local observable fields, 15 per column, matching the base offsets 0 and 15 given to
        // bindColumn.
        super(bindingComponent, root, 30
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (jp.co.garlalio.minkara.minkarakt.view.common.button.imageButton.goodButton.LikeButtonForCustomizableSection) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (jp.co.garlalio.minkara.minkarakt.view.frameLayout.FixedAspectRatioFrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (jp.co.garlalio.minkara.minkarakt.view.common.button.imageButton.goodButton.LikeButtonForCustomizableSection) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (jp.co.garlalio.minkara.minkarakt.view.frameLayout.FixedAspectRatioFrameLayout) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The root, bindings[0], is handed to the superclass as its last argument and exposed
        // there as customizableTwoColumnLinearLayoutRoot.
        this.customizableTwoColumnLinearLayoutRoot.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // This forces a full first pass even before a bound object is set. With no object, both
        // columns become INVISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x80000000L is bit 31, just above the variable bit
                // 0 and the field bits 1 to 30.
                mDirtyFlags = 0x80000000L;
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
        // Only boundObject is recognised; other ids return false and change nothing.
        if (BR.boundObject == variableId) {
            setBoundObject((ListItemForCustomizableAdapter.TwoColumnItems) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBoundObject(@Nullable ListItemForCustomizableAdapter.TwoColumnItems BoundObject) {
        this.mBoundObject = BoundObject;
        synchronized(this) {
            // Bit 0 marks the pair itself as replaced. The next pass re-registers all 30 fields
            // against the new items.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.boundObject);
        super.requestRebind();
    }

    /**
     * Every registered observable (local field ids 0 to 29) marks its own bit; any change
     * rebinds the views.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId >= 0 && localFieldId < 30) {
            synchronized(this) {
                // Field id 18, the second column's title, sets 1L << 19. Id 29 gives bit 30, the
                // highest field bit.
                mDirtyFlags |= 1L << (1 + localFieldId);
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under one lock, so a change during the pass sets new
        // bits and is bound on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListItemForCustomizableAdapter.TwoColumnItems boundObject = mBoundObject;
        // Nothing dirty means the views already match, so the pass returns early.
        if (dirtyFlags == 0) {
            return;
        }
        // With no bound object or no pair, both columns receive null and are hidden.
        kotlin.Pair<ObservableSections.RecommendTabItem, ObservableSections.RecommendTabItem> items =
                boundObject != null ? boundObject.getItems() : null;
        // The first item uses field ids 0 to 14, column bindings[1] and sub-info area bindings[2].
        bindColumn(0, items != null ? items.getFirst() : null, this.mboundView1,
                this.customizableTwoColumnFirstItemBars, this.customizableTwoColumnFirstItemBlackBar,
                this.customizableTwoColumnFirstItemBlackBarIcons, this.customizableTwoColumnFirstItemBlackBarText,
                this.customizableTwoColumnFirstItemBlueBar, this.customizableTwoColumnFirstItemBottomRightImage,
                this.customizableTwoColumnFirstItemBtnLike, this.customizableTwoColumnFirstItemImage,
                this.customizableTwoColumnFirstItemSubTitle, this.customizableTwoColumnFirstItemTitle,
                this.customizableTwoColumnFirstItemTopArea, this.customizableTwoColumnFirstItemUserImage,
                this.customizableTwoColumnFirstItemUserName, this.customizableTwoColumnFirstItemWhiteBar, this.mboundView2);
        // The second item starts at 15 so its ids never overlap the first column's. Both columns
        // are rebound in every pass, whichever bit was set.
        bindColumn(15, items != null ? items.getSecond() : null, this.mboundView3,
                this.customizableTwoColumnItemSecondBars, this.customizableTwoColumnItemSecondBlackBar,
                this.customizableTwoColumnItemSecondBlackBarIcons, this.customizableTwoColumnItemSecondBlackBarText,
                this.customizableTwoColumnItemSecondBlueBar, this.customizableTwoColumnItemSecondBottomRightImage,
                this.customizableTwoColumnItemSecondBtnLike, this.customizableTwoColumnItemSecondImage,
                this.customizableTwoColumnItemSecondSubTitle, this.customizableTwoColumnItemSecondTitle,
                this.customizableTwoColumnItemSecondTopArea, this.customizableTwoColumnItemSecondUserImage,
                this.customizableTwoColumnItemSecondUserName, this.customizableTwoColumnItemSecondWhiteBar, this.mboundView4);
    }
    /**
     * The all-ones start value is replaced by 0x80000000L when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
