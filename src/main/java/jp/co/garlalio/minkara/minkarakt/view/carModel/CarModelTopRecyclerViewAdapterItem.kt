/*
 * Defines the row models for the car model top list as a sealed class whose subclasses each report
 * a fixed view type through getViewType, together with the table that maps view type numbers to
 * layouts. A list adapter can ask a row for its view type and then pass that number to
 * getLayoutRes to inflate the row. Grid rows carry the list of section items that
 * CarModelTopGridRecyclerViewAdapter shows, and the keyword list row is built from JSON by
 * fromJSONArray.
 */
package jp.co.garlalio.minkara.minkarakt.view.carModel

import android.content.Context

import androidx.databinding.ObservableArrayList

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkarakt.model.dataModel.carModel.CarModelTopSectionInfo
import jp.co.garlalio.minkara.minkarakt.model.dataModel.carModel.CarModelTopSectionItemInfo

import org.json.JSONArray
import org.json.JSONException

sealed class CarModelTopRecyclerViewAdapterItem {

    /**
     * The default -1 applies only to a subclass that does not override it; every subclass in this
     * file overrides it.
     */
    open fun getViewType(): Int {
        return -1
    }

    companion object {
        // コンテンツが存在しないなどの好例の場合のViewType
        const val NO_CONTENTS_ITEM_VIEW_TYPE = 3
        // 縦のデータがあった場合のViewType
        const val VERTICAL_ITEM_VIEW_TYPE = 4
        // Gridのデータがあった場合のViewType
        const val GRID_ITEMS_VIEW_TYPE = 7
        // Gridのデータがあった場合のアドモブ用のViewType
        const val GRID_ITEMS_VIEW_AD_MOB_TYPE = 8
        // セクション名前のViewType
        const val SECTION_NAME_ITEM_VIEW_TYPE = 1
        // セクション「もっと見る」のViewType
        const val SECTION_MORE_ITEM_VIEW_TYPE = 2
        // ランキングがあった場合のViewType
        const val RANKING_ITEM_VIEW_TYPE = 6
        // 縦のアドモブがあった場合のViewType
        const val VERTICAL_AD_MOB_ITEM_VIEW_TYPE = 5
        // 広告16:9広告バナー
        const val AD_BANNER_ITEM_VIEW_TYPE = 10
        // ユーザーの車画像ViewType
        const val USER_CAR_IMAGE_VIEW_TYPE = 9
        // 人気の気になりキーワードViewType
        const val NOTE_KEYWORD_VIEW_TYPE = 1
        // 人気の気になりキーワード一覧ViewType
        const val NOTE_KEYWORD_LIST_VIEW_TYPE = 11

        /**
         * Maps a view type to its layout; for example, 4 returns
         * car_model_top_vertical_list_item_view. Types with no entry, such as
         * GRID_ITEMS_VIEW_AD_MOB_TYPE (8) and AD_BANNER_ITEM_VIEW_TYPE (10), reach the else branch
         * and throw IllegalArgumentException.
         */
        fun getLayoutRes(viewType: Int): Int {
            return when (viewType) {
                SECTION_NAME_ITEM_VIEW_TYPE -> R.layout.car_model_top_section_title_item_view
                SECTION_MORE_ITEM_VIEW_TYPE -> R.layout.car_model_top_more_view_item_view
                NO_CONTENTS_ITEM_VIEW_TYPE -> R.layout.list_item_nomassage
                VERTICAL_ITEM_VIEW_TYPE -> R.layout.car_model_top_vertical_list_item_view
                RANKING_ITEM_VIEW_TYPE -> R.layout.car_model_top_ranking_list_item_view
                VERTICAL_AD_MOB_ITEM_VIEW_TYPE -> R.layout.car_model_top_vertical_list_ad_mob_item_view
                // Here the grid type gives the layout for the whole grid row, while
                // CarModelTopGridRecyclerViewAdapter uses the same number to inflate its own
                // per-cell layout.
                GRID_ITEMS_VIEW_TYPE -> R.layout.car_model_top_grid_view
                USER_CAR_IMAGE_VIEW_TYPE -> R.layout.car_model_top_user_car_image_item_view
                NOTE_KEYWORD_LIST_VIEW_TYPE -> R.layout.car_model_top_note_keyword_item_view
                else -> {
                    throw IllegalArgumentException("Unknown viewType $viewType")
                }
            }
        }
    }

    /**
     * セクション名前Item
     *
     * @property sectionInfo セクション内容
     */
    class SectionNameItem(val sectionInfo: CarModelTopSectionInfo?): CarModelTopRecyclerViewAdapterItem() {
        override fun getViewType(): Int = SECTION_NAME_ITEM_VIEW_TYPE
    }

    /**
     * セクションもっと見るItem
     * @property sectionInfo もっと見る押下時のセクション内容
     * @property isRanking ランキングのセクションか
     */
    class SectionMoreItem(val sectionInfo: CarModelTopSectionInfo?, val isRanking: Boolean): CarModelTopRecyclerViewAdapterItem() {
        override fun getViewType(): Int = SECTION_MORE_ITEM_VIEW_TYPE
    }

    /**
     * コンテンツが存在しない場合用Item
     *
     * @property isMaintenance 整備中か
     */
    class NoContentsItem(private val isMaintenance: Boolean): CarModelTopRecyclerViewAdapterItem() {
        override fun getViewType(): Int = NO_CONTENTS_ITEM_VIEW_TYPE

        /**
         * メッセージの取得
         */
        fun getMessage(context: Context?): String {
            // Chooses the maintenance message or the no-contents message; with a null context,
            // either branch returns an empty string.
            return if(isMaintenance) {
                context?.getString(R.string.model_top_ranking_maintenance_message) ?: ""
            } else {
                context?.getString(R.string.model_top_no_contents_message) ?: ""
            }
        }
    }

    /**
     * 縦一列用Item
     *
     * @property item アイテム
     */
    class VerticalItem(val item: CarModelTopSectionItemInfo, val isShowBorder: Boolean): CarModelTopRecyclerViewAdapterItem() {
        override fun getViewType(): Int = VERTICAL_ITEM_VIEW_TYPE
    }

    /**
     * 縦一列用アドモブItem
     *
     * @property item アイテム
     */
    class VerticalAdMobItem(val item: CarModelTopSectionItemInfo, val isShowBorder: Boolean): CarModelTopRecyclerViewAdapterItem() {
        override fun getViewType(): Int = VERTICAL_AD_MOB_ITEM_VIEW_TYPE
    }

    /**
     * ランキング
     *
     * @property item アイテム
     */
    class RankingItem(val item: CarModelTopSectionItemInfo, val isShowBorder: Boolean): CarModelTopRecyclerViewAdapterItem() {
        override fun getViewType(): Int = RANKING_ITEM_VIEW_TYPE
    }

    /**
     * グリッド用Item
     *
     * @property itemList アイテムリスト
     */
    class GridViewItem(val itemList: ObservableArrayList<CarModelTopSectionItemInfo>?): CarModelTopRecyclerViewAdapterItem() {
        override fun getViewType(): Int = GRID_ITEMS_VIEW_TYPE
        /**
         * Never null: when itemList is null, each read returns a new empty list, so items added to
         * that returned list are not kept.
         */
        val list: ObservableArrayList<CarModelTopSectionItemInfo>
        get() = itemList ?: ObservableArrayList<CarModelTopSectionItemInfo>()
    }

    /**
     * 広告バナーItem
     */
    class AdBannerItem(val adUnitId: String): CarModelTopRecyclerViewAdapterItem() {
        override fun getViewType(): Int = AD_BANNER_ITEM_VIEW_TYPE
    }

    /**
     * ユーザーの車画像アイテム
     */
    class UserCarImageItem(val item: CarModelTopSectionItemInfo, val imageUrl: String, val userName: String): CarModelTopRecyclerViewAdapterItem() {
        override fun getViewType(): Int = USER_CAR_IMAGE_VIEW_TYPE
    }

    /**
     * 人気の気になりキーワードアイテム
     */
    class NoteKeywordItem(val keyword: String, val searchKeyword: String, val title: String, val hashTag: String): CarModelTopRecyclerViewAdapterItem() {
        override fun getViewType(): Int = NOTE_KEYWORD_VIEW_TYPE
    }

    /**
     * 人気の気になりキーワード一覧アイテム
     */
    class NoteKeywordListItem(val keywordList: ArrayList<NoteKeywordItem>): CarModelTopRecyclerViewAdapterItem() {
        override fun getViewType(): Int = NOTE_KEYWORD_LIST_VIEW_TYPE
        companion object {
            /**
             * Declares the JSONException that getJSONObject raises when an element is not an
             * object, so Java callers must handle it.
             */
            @Throws(JSONException::class)
            fun fromJSONArray(jsonArray: JSONArray): NoteKeywordListItem {
                val keywordList: ArrayList<NoteKeywordItem> = ArrayList()
                // An empty array gives a row with an empty keyword list, and the keywords keep the
                // array's order.
                for(i in 0 until jsonArray.length()) {
                    val item = jsonArray.getJSONObject(i)
                    // optString returns an empty string for a missing key, so absent fields become
                    // empty strings instead of errors.
                    val keyword = item.optString("keyword")
                    val searchKeyword = item.optString("searchKeyword")
                    val title = item.optString("title")
                    val hashTag = item.optString("hashTag")
                    keywordList.add(NoteKeywordItem(keyword, searchKeyword, title, hashTag))
                }

                return NoteKeywordListItem(keywordList)
            }
        }
    }
}
