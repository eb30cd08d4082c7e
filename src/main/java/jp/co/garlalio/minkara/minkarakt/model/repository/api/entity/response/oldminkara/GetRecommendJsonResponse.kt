/*
 * Wraps a list of recommend items along with two nested types. RecommendSubContentType names the
 * sub content kinds and gives each a Japanese event label. RecommendItem holds one entry's
 * content, user, car and native ad fields, and it builds a display string from the model name and
 * user name. The item's subContentType is a plain String, and nothing here converts it to the
 * enum.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara

class GetRecommendJsonResponse: OldMinkaraResponseBase() {
    /**
     * This starts as an empty list rather than null.
     */
    var recommend: List<RecommendItem> = listOf()

    /**
     * Void comes first and its label marks the unset case; every other constant's label repeats
     * its own doc comment text.
     */
    enum class RecommendSubContentType {
        Void,
        /**
         * 整備手帳_車種×カテゴリ_イイね順
         */
        RecommendNoteLike,
        /**
         * 整備手帳_車種×カテゴリ_クリップ順
         */
        RecommendNoteClip,
        /**
         * 整備手帳_車種×カテゴリ_新着順
         */
        RecommendNoteNew,
        /**
         * パーツ商品_車種×カテゴリ_イイね順
         */
        RecommendPartsProductLike,
        /**
         * パーツレビュー_車種×カテゴリ_イイね順
         */
        RecommendPartsLike,
        /**
         * パーツレビュー_車種×カテゴリ_クリップ順
         */
        RecommendPartsClip,
        /**
         * パーツレビュー_車種×カテゴリ_新着順
         */
        RecommendPartsNew,
        /**
         * 整備手帳_PVランキング
         */
        PVRankingNote,
        /**
         * パーツレビュー_PVランキング
         */
        PVRankingParts,
        /**
         * 愛車紹介_PVランキング
         */
        PVRankingCar,
        /**
         * ブログ_イイねランキング
         */
        BlogLikeRanking,
        /**
         * 類似ブログ
         */
        BlogSimilarPost,
        /**
         * スタッフブログ
         */
        StaffBlog,
        /**
         * その他
         */
        Other,
        /**
         * カーライフ
         */
        CarLife;

        // The when covers all 16 constants with no else branch, so adding a constant will not
        // compile until it gets a label here.
        val eventLabel: String
            get() = when(this) {
                Void -> "未設定"
                RecommendNoteLike -> "整備手帳_車種×カテゴリ_イイね順"
                RecommendNoteClip -> "整備手帳_車種×カテゴリ_クリップ順"
                RecommendNoteNew -> "整備手帳_車種×カテゴリ_新着順"
                RecommendPartsProductLike -> "パーツ商品_車種×カテゴリ_イイね順"
                RecommendPartsLike -> "パーツレビュー_車種×カテゴリ_イイね順"
                RecommendPartsClip -> "パーツレビュー_車種×カテゴリ_クリップ順"
                RecommendPartsNew -> "パーツレビュー_車種×カテゴリ_新着順"
                PVRankingNote -> "整備手帳_PVランキング"
                PVRankingParts -> "パーツレビュー_PVランキング"
                PVRankingCar -> "愛車紹介_PVランキング"
                BlogLikeRanking -> "ブログ_イイねランキング"
                BlogSimilarPost -> "類似ブログ"
                StaffBlog -> "スタッフブログ"
                Other -> "その他"
                CarLife -> "カーライフ"
            }
    }

    /**
     * One recommend entry; every field is nullable, including the native ad fields that sit beside
     * the content fields.
     */
    class RecommendItem {
        // ネイティブ広告のデータ判断用プロパティ
        var nativeAdSpotId: String? = null
        var nativeAdUnitId: String? = null
        // ネイティブ広告のデータ
        var adImage1: String? = null
        var adImage2: String? = null
        var contentId: Int? = null
        var contentType: String? = null
        /**
         * This is kept as raw text; mapping it to RecommendSubContentType is left to callers.
         */
        var subContentType: String? = null
        var likeCount: Int? = null
        var clipCount: Int? = null
        var commentCount: Int? = null
        var contentTitle: String? = null
        var contentUrl: String? = null
        var contentImageUrl: String? = null
        var contentThumbnailImageUrl: String? = null
        var clickUrl: String? = null
        var impUrl: String? = null
        var userId: Int? = null
        var userName: String? = null
        var userImageUrl: String? = null
        var userThumbnailImageUrl: String? = null
        var userCarId: Int? = null
        var userCarName: String? = null
        var userCarModelId: Int? = null
        var userCarModelName: String? = null
        var userCarMakerId: Int? = null
        var userCarMakerName: String? = null
        var userCarImageUrl: String? = null
        var userCarThumbnailImageUrl: String? = null
        var recommendType: String? = null
        var price: Int? = null
        var partsRatingValue: Int? = null
        var body: String? = null
        /**
         * Computed on every read from userCarModelName and userName, and never stored.
         */
        val carModelNameAndUserName: String
            get() {
                // A non-empty model name takes priority: model "X" and user "Taro" give "X -
                // Taroさん".
                if (userCarModelName?.isNotEmpty() == true) {
                    return "$userCarModelName - ${userName}さん"
                }
                // With an empty or null model name, user "Taro" gives "Taroさん"; if userName is
                // also null the result is an empty string.
                return if (userName != null) "${userName}さん"
                else ""
            }
    }
}
