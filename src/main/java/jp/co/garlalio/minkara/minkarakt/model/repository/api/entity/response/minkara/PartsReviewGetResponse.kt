/*
 * Holds a parts review's full detail, including car, reviewer, product, shop, album, prices, text,
 * images, ratings, purchase route, links and re-review id, so a screen can read everything from
 * one object. It implements Serializable, so the whole object can be stored or handed on as a
 * unit. Most fields are nullable and start as null. The list fields start empty rather than null,
 * although their nullable types still allow null to be assigned later. partsOptions and
 * yahooAuctions are arrays that start as null. Clip and like state sits next to the auth header,
 * and only clipped, liked and clipCount have non-null defaults.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara

import java.io.Serializable

import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.AlbumInfo
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.CarInfo
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.ImageItem
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.ImageWithText
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.LinkItem
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.PartsInfo
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.PartsOption
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.RereviewItem
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.ShoppingInfo
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.UserInfo
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.UserRelationInfo
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.YahooAuction

/////////////////////////////////////
// パーツレビュー詳細APIのレスポンス
/////////////////////////////////////
class PartsReviewGetResponse : Serializable {
    // レビュー毎に割り振られている
    var id: String? = null
    // 投稿日時
    var postedDate: Long? = null
    // 更新日時
    var editDateAt: Long? = null
    // マイカラ情報
    var carInfo: CarInfo? = null
    // レビュアー情報
    var userInfo: UserInfo? = null
    // 商品情報
    var partsInfo: PartsInfo? = null
    // 公式ショップ情報
    var shoppingInfo: ShoppingInfo? = null
    // アルバム情報
    var albumInfo: AlbumInfo? = null
    // 定価
    var regularPrice: Long? = null
    // 購入価格
    var purchasePrice: Long? = null
    // コメント
    var text: String? = null
    // コメントタグ
    var tags: List<String>? = listOf()
    // コメント追加画像
    var additionalImages: ArrayList<ImageWithText>? = ArrayList()
    // コメントメイン画像
    var mainImage: ImageItem? = null

    // 評価
    var ratingValue: Int? = null

    // 詳細コメント
    var rereviewItems: List<RereviewItem>? = mutableListOf()

    // 商品詳細
    var partsOptions: Array<PartsOption>? = null

    // 購入ルート種別ID
    var purchaseRouteTypeId: Int? = null
    // 購入ルートID
    var purchaseRouteId: Int? = null
    // 購入ルートメモ
    var purchaseRouteMemo: String? = null
    // 関連記事等へのリンク Response
    var linkedByItems: List<LinkItem>? = mutableListOf()

    // Yahooのレビュー同期についての情報
    var yahooAuctions: Array<YahooAuction>? = null

    // 再レビューID
    var rereviewId: Int? = null

    // コンテンツURL
    var contentUrl: String? = null
    // タイトル
    var title: String? = null

    // 共通ヘッダ
    var auth: AuthResponse? = null
    /**
     * Defaults to false, so a review reads as not clipped until the field is set.
     */
    var clipped: Boolean = false
    /**
     * Stays null whenever no clip id has been set, even while clipped is true or false.
     */
    var clipId: Int? = null
    /**
     * Defaults to false, like clipped.
     */
    var liked: Boolean = false
    /**
     * Nullable string kept next to liked; the code here does not read it.
     */
    var likeHash: String? = null
    /**
     * Nullable, unlike clipCount, which defaults to 0.
     */
    var likeTotalCount: Int? = null

    // レビュアーとの関係
    var userRelationInfo: UserRelationInfo? = null

    // リンク先一覧 Response
    var linkToItems: List<LinkItem>? = mutableListOf()

    // クリップ数
    var clipCount: Int = 0


}
