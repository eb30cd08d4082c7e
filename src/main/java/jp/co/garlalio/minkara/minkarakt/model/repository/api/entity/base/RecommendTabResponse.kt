/*
 * Models the recommend-tab response: the same status and error header fields as the other response
 * models, then a list of sections. Each section carries its title, image, viewType string,
 * more-link, ad IDs and a list of content items, whose fields are all nullable strings apart from
 * userId. The ViewType enum pairs each supported layout with the exact string expected in a
 * section's viewType. Its companion check reports whether a given string is one of those known
 * values.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.base

/**
 * おすすめタブのレスポンスモデル
 */
class RecommendTabResponse {

    /** 処理に関するステータス（エラーハンドリングなどで使用） */
    var status: Int = 0
    /** 処理に関するエラーメッセージ */
    var err: String = ""
    /** サーバーメンテナンスやAPIバージョンアップ時に使用 */
    var i: String? = ""
    /** 処理に関するエラーURL(メンテナンスページ、アップデートページなどWebページ URL) */
    var u: String? = ""
    var uh: String? = ""
    var h: String? = ""
    var te: String? = ""
    var ud: String? = ""
    var encrypted: String? = ""

    /**
     * Nullable although it starts as an empty list, so readers have to handle both a null and an
     * empty sections list.
     */
    var sections: MutableList<SectionsResponse>? = mutableListOf()

    /**
     * Ignores the receiver's state and returns a new instance holding only defaults, so calling it
     * needs an existing instance to call it on.
     */
    fun create(): RecommendTabResponse {
        return RecommendTabResponse()
    }

    /** sectionsの中身のModel(ex.Top10、新着記事など) */
    class SectionsResponse {
        /** セクションモデル(sectionsの一覧モデル) */
        var items: List<Item>? = null
        /** タイトル */
        var sectionName: String? = ""
        /** タイトル画像のURL */
        var sectionImage: String? = ""

        /**
         * 表示タイプ
         * HorizontalList = "横スクロールリスト"
         * BigVerticalList = "縦スクロールリスト(大きめバナー)"
         * BigTwoColumnList = "2カラムリスト(大きめバナー)"
         * TwoColumnList = "2カラムリスト"
         */
        var viewType: String? = ""
        /** 「もっとみる」のURL。セクション一覧の最後の表示に利用する */
        var moreUrl: String? = ""

        /** もっとみる GA LABEL */
        var moreUrlGaLabel: String? = ""

        /** おすすめタブADタグ AdUnit ID */
        var adUnitID: String? = ""

        /** おすすめタブADタグ Google ID */
        var googleID: String? = ""

        /**
         * sectionsの中身のModel(ex.Top10、新着記事など)
         * 内包するModel
         */
        class Item {

            /** ユーザー情報の時に利用するuserID */
            var userId: Int? = null
            /** タイトル */
            var title: String? = ""
            /** サブタイトル２個目のタイトル(type.postのsectionsにのみ利用する) */
            var subTitle: String? = ""
            /** 本文 */
            var body: String? = ""
            /** コンテンツURL */
            var contentURL: String? = ""
            /** コンテンツ画像URL */
            var contentImageURL: String? = ""
            /** コンテンツ画像 アスペクト比(コンテンツ画像が取得できない場合に利用する幅と高さ (アスペクト比)) */
            var contentImageAspectRatio: String? = ""
            /** コンテンツ画像URL(指定なし用) */
            var contentNoPhotoImageURL: String? = ""
            /** インプレッションURL */
            var impURL: String? = ""
            /** リボン外部パラメータ出力 */
            var ribbon1: String? = ""
            var ribbon2: String? = ""

            /** ラベル（type.bigVerticalList、vertical、horizontalと利用する）*/
            var labelInt: String? = ""
            var labelString: String? = ""
            var labelMax: String? = ""
            var labelIconName: String? = ""
            var labelOffIconName: String? = ""

            /** 3段目情報(type.articleUser、type.articleCar、type.articleTag、等)用の画像URL*/
            var subInfoImageURL1: String? = ""
            /**
             * Kept as a String like the other fields here, so any numeric use of this height needs
             * parsing first.
             */
            var subInfoImageHeight1: String? = ""
            var subInfoNoPhotoImageURL1: String? = ""
            /** 3段目情報(type.articleUser、type.articleCar、type.articleTag、等)用の画像URL*/
            var subInfoImageURL2: String? = ""
            var subInfoNoPhotoImageURL2: String? = ""
            /** 3段目情報(type.articleUser、type.articleTag、等)用のテキスト */
            var subInfo1: String? = ""
            /** 3段目情報(type.articleTag、等)用のテキスト */
            var subInfo2: String? = ""
            /** ユーザーID（から変換されたハッシュID）user : type.articleUserでのみ有効な値 */
            var likeHash: String? = ""
            /** ログインユーザーID（から変換されたユニークなハッシュID）user : type.articleUserでのみ有効な値 */
            var isOwnLike: String? = ""
            /** いいねボタンを表示するかどうか false: 表示しない  true: 表示(デフォルトtrue扱い) */
            var showLike: String? = ""
            /** itemのGA Label */
            var itemGaLabel: String? = ""
            /** itemのAd Unit Id */
            var itemAdUnitID: String? = ""
        }
    }

    // abstractでstring用のenum文まとめ
    enum class ViewType {
        /**
         * Each constant overrides enumName with one exact string, and matching uses plain
         * equality, so "horizontallist" in lower case is not recognised as HorizontalList.
         */
        DEFAULT_HORIZONTAL_LIST{
            override fun enumName(): String = "HorizontalList"
        },
        DEFAULT_VERTICAL_LIST{
            override fun enumName(): String = "VerticalList"
        },
        DEFAULT_BIG_VERTICAL_LIST {
            override fun enumName(): String = "BigVerticalList"
        },
        DEFAULT_BIG_AND_2_COLUMN_LIST{
            override fun enumName(): String = "BigTwoColumnList"
        },
        /**
         * TwoColumnList and BigTwoColumnList are separate strings, so each needs its own constant
         * to be matched.
         */
        DEFAULT_2_COLUMN_LIST{
            override fun enumName(): String = "TwoColumnList"
        },
        /**
         * TagList and AdBanner are also accepted as known view types, although the viewType
         * field's comment lists only four values.
         */
        DEFAULT_TAG_LIST{
            override fun enumName(): String = "TagList"
        },
        AD_BANNER{
            override fun enumName(): String = "AdBanner"
        },
        RECTANGLE_AD{
            override fun enumName(): String = "GoogleAdManager"
        };
        /**
         * Abstract, so every constant has to supply its own string and a new constant without an
         * override does not compile.
         */
        abstract fun enumName(): String
        /**
         * Lets callers check a string through ViewType.isSectionViewTypeExist without holding any
         * constant.
         */
        companion object {
            /** 定義済みのviewTypeかどうか */
            fun isSectionViewTypeExist(checkViewType : String) : Boolean {
                // Scans all eight constants in declaration order; values() returns a new array on
                // each call. For example "BigVerticalList" fails against the first two constants
                // and matches the third, returning true.
                for (viewType in values()) {
                    if (checkViewType == viewType.enumName()) {
                        return true
                    }
                }
                // Reached only when no constant's string equals the input; the parameter is
                // non-null, so a section's nullable viewType must be resolved to a String before
                // calling.
                return false
            }
        }
    }
}
