/*
 * Models each kind of row in a customizable list as a sealed subclass that carries its data and
 * reports a viewType. The companion object holds the viewType constants and maps a viewType to a
 * layout resource, so a caller can pick a layout from an item's viewType. InformationAreaItem also
 * exposes a click subject that outside code subscribes to.
 */
package jp.co.garlalio.minkara.minkarakt.view.base

import androidx.annotation.LayoutRes
import androidx.databinding.ObservableArrayList

import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkarakt.model.ObservableSections

sealed class ListItemForCustomizableAdapter {
    /**
     * The base default of -1 has no case in getLayoutRes, and every subclass shown overrides it.
     */
    open val viewType: Int = -1

    class SectionNameItem(val sectionImageUrl: String, val value: String) :
        ListItemForCustomizableAdapter() {
        override val viewType: Int = SECTION_NAME_ITEM_VIEW_TYPE
    }

    class SectionMoreItem(val sectionInfo: ObservableSections.SectionsInfo) :
        ListItemForCustomizableAdapter() {
        override val viewType: Int = SECTION_MORE_ITEM_VIEW_TYPE
    }

    class VerticalItem(val item: ObservableSections.RecommendTabItem, val isShowBorder: Boolean) :
        ListItemForCustomizableAdapter() {
        /**
         * Evaluated on each read: a non-empty itemAdUnitID gives VERTICAL_AD_MOB_ITEM_VIEW_TYPE
         * (13), while an empty one gives VERTICAL_ITEM_VIEW_TYPE (5).
         */
        override val viewType: Int
            get() = if (item.itemAdUnitID.isNotEmpty()) VERTICAL_AD_MOB_ITEM_VIEW_TYPE else VERTICAL_ITEM_VIEW_TYPE
    }

    class NoContentsItem : ListItemForCustomizableAdapter() {
        override val viewType: Int = NO_CONTENTS_ITEM_VIEW_TYPE
    }

    class InformationAreaItem : ListItemForCustomizableAdapter() {
        override val viewType: Int = INFORMATION_VIEW_TYPE
        /**
         * Emits false on the subject; because PublishSubject does not replay, only subscribers
         * present at the time of the click receive it.
         */
        fun onClickInformation() {
            onClickInformationSubject.onNext(false)
        }

        var onClickInformationSubject: PublishSubject<Boolean> = PublishSubject.create()
        /**
         * Holds a subscription to the click subject so whoever subscribes can dispose of it later;
         * nothing here assigns it.
         */
        var disposableOnClickInformationSubject: Disposable? = null
    }

    class HorizontalItems(val itemList: ObservableArrayList<ObservableSections.RecommendTabItem>) :
        ListItemForCustomizableAdapter() {
        override val viewType: Int = HORIZONTAL_ITEMS_VIEW_TYPE

        /**
         * Returns the same itemList instance, not a copy.
         */
        val list: ObservableArrayList<ObservableSections.RecommendTabItem>
            get() = itemList
    }

    class BigItem(val item: ObservableSections.RecommendTabItem) :
        ListItemForCustomizableAdapter() {
        override val viewType: Int = BIG_ITEM_VIEW_TYPE
    }

    /**
     * Always holds exactly two items, one per column, with isShowSpace as a flag passed to whoever
     * binds the row.
     */
    class TwoColumnItems(
        val items: Pair<ObservableSections.RecommendTabItem, ObservableSections.RecommendTabItem>,
        val isShowSpace: Boolean
    ) :
        ListItemForCustomizableAdapter() {
        override val viewType: Int = TWO_COLUMN_ITEMS_VIEW_TYPE
    }

    class SpaceItem(val height: Int) : ListItemForCustomizableAdapter() {
        override val viewType: Int = SPACE_ITEM_VIEW_TYPE
    }

    class AdBannerItem(val adUnitId: String) : ListItemForCustomizableAdapter() {
        override val viewType: Int = AD_BANNER_ITEM_VIEW_TYPE
    }

    class RectangleAdItem(val googleID: String) : ListItemForCustomizableAdapter() {
        override val viewType: Int = RECTANGLE_AD_ITEM_VIEW_TYPE
    }

    class TagListItem(val itemList: ObservableArrayList<ObservableSections.RecommendTabItem>) :
        ListItemForCustomizableAdapter() {
        override val viewType: Int = TAG_LIST_VIEW_TYPE
    }
    companion object {
        const val SECTION_NAME_ITEM_VIEW_TYPE = 1 // セクション名
        const val SECTION_MORE_ITEM_VIEW_TYPE = 2 // セクション タイトル部分
        const val NO_CONTENTS_ITEM_VIEW_TYPE = 3 // コンテンツなし
        const val INFORMATION_VIEW_TYPE = 4 // インフォメーション 表示エリア
        const val VERTICAL_ITEM_VIEW_TYPE = 5 // 縦型コンテンツ
        /**
         * These two share the value 1 with SECTION_NAME_ITEM_VIEW_TYPE, so passing either to
         * getLayoutRes returns the section title layout.
         */
        const val HORIZONTAL_ITEM_VIEW_TYPE = 1
        const val TAG_ITEM_VIEW_TYPE = 1
        const val HORIZONTAL_ITEMS_VIEW_TYPE = 6
        const val BIG_ITEM_VIEW_TYPE = 7
        const val TWO_COLUMN_ITEMS_VIEW_TYPE = 8
        const val AD_BANNER_ITEM_VIEW_TYPE = 9
        const val SPACE_ITEM_VIEW_TYPE = 10
        const val RECTANGLE_AD_ITEM_VIEW_TYPE = 11
        const val TAG_LIST_VIEW_TYPE = 12
        const val VERTICAL_AD_MOB_ITEM_VIEW_TYPE = 13

        // viewTypeで参照するリソースを変える
        @LayoutRes
        fun getLayoutRes(viewType: Int): Int =
            when (viewType) {
                // セクション名
                SECTION_NAME_ITEM_VIEW_TYPE -> R.layout.customizable_section_title_item_view

                // セクション タイトル
                SECTION_MORE_ITEM_VIEW_TYPE -> R.layout.customizable_section_more_item_view

                // コンテンツなし
                NO_CONTENTS_ITEM_VIEW_TYPE -> R.layout.customizable_no_contents_item_view

                // インフォメーション 表示エリア
                INFORMATION_VIEW_TYPE -> R.layout.top_information_area

                // 縦型コンテンツ
                VERTICAL_ITEM_VIEW_TYPE -> R.layout.customizable_vertical_item_view

                // 縦型コンテンツ広告View
                VERTICAL_AD_MOB_ITEM_VIEW_TYPE -> R.layout.customizable_vertical_admob_item_view

                // Types 6, 9, 11 and 12 (horizontal items, ad banner, rectangle ad and tag list)
                // have no case and fall to the else branch, which throws IllegalArgumentException;
                // callers must resolve those types elsewhere.
                BIG_ITEM_VIEW_TYPE -> R.layout.customizable_big_item_view
                TWO_COLUMN_ITEMS_VIEW_TYPE -> R.layout.customizable_two_column_layout
                SPACE_ITEM_VIEW_TYPE -> R.layout.customizable_space_item_view
                else -> throw IllegalArgumentException("Unknown viewType $viewType")
            }
    }
}
