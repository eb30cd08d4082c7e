/*
 * Runs one-time data migrations tied to app versions whenever update() is called. Each Version
 * entry pairs a target version string with its own update body. update() walks the entries and
 * runs each one for which ReleasePopupUtils reports that the app has reached that version.
 * PARTS_DRAFT_DATA_MIGRATION_TARGET_VER moves parts-review drafts out of the database. It reads
 * the draft list and picks the parts-review rows, then turns each linked PartsReviewBean into a
 * PartsReviewLocalItem serialized inside a DraftItem. It puts that item at the front of the
 * per-user draft list in SharedPreferences and deletes the database row.
 */
package jp.co.garlalio.minkara.minkarakt.model

import android.text.TextUtils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.bean.DraftListBean
import jp.co.garlalio.minkara.minkara.db.DraftListDao
import jp.co.garlalio.minkara.minkara.db.MasterDataDao
import jp.co.garlalio.minkara.minkara.db.PartsReviewDao
import jp.co.garlalio.minkara.minkara.util.DateUtils
import jp.co.garlalio.minkara.minkara.util.ReleasePopupUtils
import jp.co.garlalio.minkara.minkara.util.StringUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.model.enums.ContentTypeEnum
import jp.co.garlalio.minkara.minkarakt.model.enums.PrefKey
import jp.co.garlalio.minkara.minkarakt.model.repository.sharedpreferences.SharedPreferencesExt
import jp.co.garlalio.minkara.minkarakt.model.repository.sharedpreferences.entity.DraftItem
import jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.post.PartsReviewLocalItem

object UpdateProcessor {

    // データ移行が必要なバージョンを定義すること
    private enum class Version(val targetVersion: String) {
        /**
         * Migration for version 3.9.36; its update() hands off to the shared conversion routine
         * below.
         */
        PARTS_DRAFT_DATA_MIGRATION_TARGET_VER("3.9.36") {
            override fun update() {
                partsDraftDataMigration()
            }
        }
        /**
         * The semicolon closes the entry list so that the abstract member and the helper can
         * follow it.
         */
        ;

        abstract fun update()

        //パーツレビュー下書き移行
        protected fun partsDraftDataMigration() {
            // DB に保存されている DraftListBean を SharedPrefernces に保存し直す
            val context = App.context
            // Holds every saved draft of every content type; the loop below keeps only those whose
            // contentsId equals the parts-review code.
            val newDraftList = DraftListDao.getListAll(context)
            val oldDraftList = arrayListOf<DraftListBean>()
            newDraftList.forEach {
                if (ContentTypeEnum.PARTS_REVIEW.code == it.contentsId) {
                    oldDraftList.add(it)
                }
            }
            // DraftListBean に対応する PartsReviewBean を DraftItem に変換して保存
            oldDraftList.forEach { old ->
                val oldD = PartsReviewDao.getPartsReview(context, old.draftId)
                // The try covers one draft at a time, so a failure on one draft is printed and the
                // loop goes on to the next.
                try {
                    // コンテンツIDがある場合
                    if (!TextUtils.isEmpty(oldD.contentsId)) {
                        // 何もしないでそのまま下書きを削除
                        PartsReviewDao.deletePartsReview(
                            context, oldD.draftId
                        )
                        return@forEach
                    }

                    val item = PartsReviewLocalItem()

                    // 愛車ID
                    if (!TextUtils.isEmpty(oldD.userCarId)) {
                        // toIntOrNull leaves userCarId null when the stored text is not numeric,
                        // e.g. "12a".
                        item.userCarId = oldD.userCarId.toIntOrNull()
                    }
                    // メイン画像
                    item.mainImageUrl = oldD.imageUrl
                    item.localMainImagePath = oldD.imagePath

                    // Category, maker and brand fields are copied only when the category ID
                    // resolves in the master data; otherwise they keep their defaults.
                    val category = MasterDataDao.getPartsCategory(context, oldD.categoryId)
                    if (category != null) {
                        // 大カテゴリ
                        item.largeCategoryId = category.categorylId?.toIntOrNull()
                        item.largeCategoryName = category.categorylName
                        // 小カテゴリ
                        item.smallCategoryId = category.categorysId?.toIntOrNull()
                        item.smallCategoryName = category.categorysName
                        if (!TextUtils.isEmpty(oldD.makerId)) {
                            // メーカーID
                            item.makerId = oldD.makerId.toIntOrNull()
                        }
                        // メーカー名
                        item.makerName = oldD.makerName
                        if (!TextUtils.isEmpty(oldD.brandId)) {
                            // ブランドID
                            item.partsId = oldD.brandId.toIntOrNull()
                        }
                        // ブランド名
                        item.partsName = oldD.brandName

                        // ブランドIDが無く名称のみの場合
                        if (item.partsId == null && item.partsName?.isNotEmpty() == true) {
                            // A brand with a name but no numeric ID gets partsId 0, so brandId ""
                            // with brandName "X" gives partsId 0 and name X.
                            item.partsId = 0
                        }
                    }

                    // コメント
                    item.mainText = oldD.comment ?: ""
                    // 関連リンク
                    if (!TextUtils.isEmpty(oldD.relUrl)) {
                        // The related link and the video URL are appended to the comment, each on
                        // its own line, so "good" plus link L becomes "good\nL".
                        item.mainText += "\n${oldD.relUrl}"
                    }
                    // 動画URL
                    if (!TextUtils.isEmpty(oldD.videoUrl)) {
                        item.mainText += "\n${oldD.videoUrl}"
                    }
                    // 満足度（数値でない場合は 3）
                    if (!TextUtils.isEmpty(oldD.rate)) {
                        // A non-numeric rate such as "five" becomes 3, while an empty rate leaves
                        // ratingValue untouched.
                        item.ratingValue = oldD.rate.toIntOrNull() ?: 3
                    }
                    // 付帯画像
                    if (StringUtils.isEmpty(oldD.imageOverAllPath)
                            .not() || StringUtils.isEmpty(oldD.imageOverAllUrl).not()
                    ) {
                        // The single overall image becomes one additional-image entry, and a
                        // missing path or URL is stored as an empty string.
                        item.localAdditionalImages = arrayListOf<PartsReviewLocalItem.LocalAdditionalImage>().apply {
                                add(
                                    PartsReviewLocalItem.LocalAdditionalImage(
                                        oldD.imageOverAllPath ?: "",
                                        null,
                                        oldD.imageOverAllUrl ?: "",
                                        ""
                                    )
                                )
                            }
                    }
                    // 購入経路
                    val resources = context.resources
                    if (!TextUtils.isEmpty(oldD.purchaseRouteTypeId)) {
                        // 購入経路タイプのID・名称
                        item.purchaseRouteTypeId = oldD.purchaseRouteTypeId.toIntOrNull()
                        // The numeric type ID is used directly as an index into the purchase-route
                        // type name array.
                        item.purchaseRouteTypeName = resources.getStringArray(R.array.parts_purchase_route_type)[item.purchaseRouteTypeId!!]
                        // 購入経路のID・名称は購入経路タイプに応じて変化する
                        if (!TextUtils.isEmpty(oldD.purchaseRouteId)) {
                            oldD.purchaseRouteId.toIntOrNull()?.let { id ->
                                item.purchaseRouteId = id
                                // 購入経路名
                                item.purchaseRouteName = when (item.purchaseRouteTypeId) {
                                    // Type IDs 2, 3 and 4 pick the net shop, auction and real shop
                                    // name arrays, indexed by the route ID; any other type leaves
                                    // the route name null.
                                    2 /* ネットショップ */-> {
                                        resources.getStringArray(R.array.parts_purchase_route_net_shop)[id]
                                    }
                                    3 /* オークション */->{
                                        resources.getStringArray(R.array.parts_purchase_route_net_auction)[id]
                                    }
                                    4 /* 実店舗 */->{
                                        resources.getStringArray(R.array.parts_purchase_route_shop)[id]
                                    }
                                    else->null
                                }
                            }
                        }
                    }
                    // 購入経路メモ
                    item.purchaseRouteMemo = oldD.purchaseRouteMemo

                    // 購入金額
                    if (!TextUtils.isEmpty(oldD.purchasePrice)) {
                        // Prices are parsed as Long, and non-numeric text leaves the field null.
                        item.purchasePrice = oldD.purchasePrice.toLongOrNull()
                    }
                    // 定価
                    if (!TextUtils.isEmpty(oldD.fixedPrice)) {
                        item.regularPrice = oldD.fixedPrice.toLongOrNull()
                    }

                    // タグ
                    if (!TextUtils.isEmpty(oldD.tag)) {
                        // Tags are split on half-width space, full-width space, tab, CR and LF,
                        // with empty pieces dropped, so "a  b" gives ["a", "b"].
                        item.tags = oldD.tag.split(Regex("( |\u3000|\\t|\\r|\\n)")).filter { it.isNotEmpty() }
                    }

                    val newD = DraftItem().apply {
                        contentType = ContentTypeEnum.PARTS_REVIEW
                        saveTitle = old.title ?: ""
                        // The list entry's save date text is parsed with the pattern yyyy/MM/dd
                        // HH:mm:ss and stored as epoch milliseconds.
                        editDateAt = DateUtils.toDate(old.saveDate, "yyyy/MM/dd HH:mm:ss").time // 旧下書きの保存日時
                        // The parts review saveDate holds seconds, so "100" becomes 100000, and
                        // non-numeric text gives 0.
                        entryDateAt = (oldD.saveDate.toLongOrNull() ?: 0) * 1000 // タイムスタンプのためミリ秒にするために 1000 倍する
                        draftJson = Gson().toJson(item)
                    }

                    // 保存先のキー、現在の保存済みデータを取得
                    val type = object : TypeToken<Collection<DraftItem?>?>() {}.type
                    val key = PrefKey.KEY_PARTS_REVIEW_DRAFT
                    // The list is read under a key specific to the draft's userId, so each user's
                    // drafts stay separate; when nothing is stored, an empty mutable list is used.
                    val drafts = SharedPreferencesExt.getObjectFromJsonByUserSpecificKey<MutableList<DraftItem?>>(key, old.userId, type)
                            // 保存データが無い場合 空で初期化
                            ?: arrayListOf<DraftItem?>().filter { it?.entryDateAt != newD.entryDateAt }.toMutableList()
                    // 保存してある下書きの先頭に今回の下書きを挿入
                    drafts.add(0, newD)
                    // 保存
                    SharedPreferencesExt.putObjectToJsonByUserSpecificKey(key, old.userId, drafts)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // 処理が終わった or 例外発生時に DB 上の下書きを削除
                PartsReviewDao.deletePartsReview(context, oldD.draftId)
            }
        }
    }

    // アップデート種とバージョンチェックの関係定義
    fun update() {
        // Entries are checked in declaration order, and each one whose target version has been
        // reached runs its update().
        Version.values().forEach { version ->
            // バージョンに達してたらアップデート処理
            if (ReleasePopupUtils.isUpdatedToTargetVer(version.targetVersion, App.context)) {
                version.update()
            }
        }
    }
}
