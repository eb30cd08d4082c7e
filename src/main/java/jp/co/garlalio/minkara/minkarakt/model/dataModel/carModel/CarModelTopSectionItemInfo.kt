/*
 * Holds one item of a car model top page section, mostly as data-binding fields, and fills it from
 * one of four API item types through the copy overloads. Each overload sets only the fields its
 * source provides and picks the title and body line limits, so anything it skips keeps its default
 * or the previous value. Plain String fields are not observable, so changing them after binding
 * does not refresh the view. Clicks go out through onClickItemSubject;
 * disposableOnClickItemSubject is a slot for a subscription and is never set here.
 */
package jp.co.garlalio.minkara.minkarakt.model.dataModel.carModel

import android.content.Context

import androidx.databinding.ObservableField

import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkarakt.extension.castString2Int
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetCarTopCampaignResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetCarTopCustomResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetCarTopRankingResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetCarTopThumbListResponse

class CarModelTopSectionItemInfo {
    var title = ObservableField<String>("")
    var subTitle = ObservableField<String>("")
    var body = ObservableField<String>("")
    var contentURL = ""
    var imageUrl = ""
    var itemAdUnitID = ""
    var userCarId = ""
    var userId = ""
    var userName = ObservableField<String>("")
    var entryDate = ObservableField<String>("")
    /**
     * Only the custom-item copy sets this, and it copies the value as-is, so it stays null for
     * other sources.
     */
    var isPhoto: String? = null
    /**
     * Has no initial value, so get() returns null until the ranking copy sets it.
     */
    var loginUserFlg = ObservableField<Boolean>()
    var rank = ObservableField<String>("")
    var lastRank = ObservableField<String>("")
    var pv = ObservableField<String>("")
    /**
     * Holds drawable resource ids; 0 means no icon was chosen.
     */
    var rankIcon = ObservableField<Int>()
    var rankStatusIcon = ObservableField<Int>()
    var labelValue = ObservableField<String>("")
    /**
     * Only the thumbnail-list copy sets these four label fields; the numbers default to 0.
     */
    var labelIntValue = 0
    var labelMax = 0
    var labelOnImage = ""
    var labelOffImage = ""
    /**
     * Emits false on every onClickItem call; being a PublishSubject, it reaches only observers
     * subscribed at that moment.
     */
    var onClickItemSubject: PublishSubject<Boolean> = PublishSubject.create()
    var disposableOnClickItemSubject: Disposable? = null

    /**
     *  アイテムの表示行を設定
     */
    var titleMaxLines = ObservableField<Int>()
    /**
     * The line limits stay null wherever a copy leaves them unset, as the custom copy does for all
     * four.
     */
    var titleMinLines = ObservableField<Int>()
    var bodyMaxLines = ObservableField<Int>()
    var bodyMinLines = ObservableField<Int>()

    /**
     * Set only by the custom-item copy.
     */
    var gaLabel: String? = null

    /**
     * Fills the item from a thumbnail-list entry; contentType picks the line limits and decides
     * whether subTitle and userName are written.
     */
    fun copy(
        item: GetCarTopThumbListResponse.CarTopThumbListContent.CarTopThumbListItem,
        contentType: String
    ) {
        // 表示行を指定
        setContentsTextLine(contentType)

        title.set(item.title ?: "")

        // コンテンツ種別によってサブタイトルを設定する
        if (GetCarTopThumbListResponse.CarTopThumbListContent.ContentType.PARTS_REVIEW_LIST.enumName() == contentType ||
            GetCarTopThumbListResponse.CarTopThumbListContent.ContentType.NOTE_LIST.enumName() == contentType
        ) {
            subTitle.set(item.subtitle ?: "")
        }
        body.set(item.body ?: "")

        // For the user car list the user name is not copied.
        if (GetCarTopThumbListResponse.CarTopThumbListContent.ContentType.USER_CAR_LIST.enumName() != contentType) {
            userName.set(item.username ?: "")
        }

        userId = item.userid ?: ""
        entryDate.set(item.entry ?: "")
        contentURL = item.url ?: ""
        imageUrl = item.imageurl ?: ""
        labelValue.set(item.labelValue ?: "")
        // A result of -1 is replaced by 0, while other negative results are kept.
        labelIntValue = castString2Int(item.labelIntValue)
        if (labelIntValue == -1) {
            labelIntValue = 0
        }
        labelMax = castString2Int(item.labelMax)
        if (labelMax == -1) {
            labelMax = 0
        }
        labelOnImage = item.labelOnImage ?: ""
        labelOffImage = item.labelOffImage ?: ""
        itemAdUnitID = item.adUnitId ?: ""
    }

    /**
     * Fills the item from a ranking entry, shortens the last rank and page view count, and picks
     * the rank and movement icons.
     */
    fun copy(
        context: Context,
        item: GetCarTopRankingResponse.CarTopRankingContent.CarTopRankingItem,
        contentType: String
    ) {
        // In the user car list the user name becomes the title and the item title moves to
        // subTitle, with everything on one line.
        if (GetCarTopRankingResponse.CarTopRankingContent.ContentType.USER_CAR_LIST.enumName() == contentType) {
            subTitle.set(item.title ?: "")
            title.set(item.username ?: "")
            body.set(item.text ?: "")

            this.titleMaxLines.set(1)
            this.titleMinLines.set(1)
            this.bodyMaxLines.set(1)
            this.bodyMinLines.set(1)
        } else {
            title.set(item.title ?: "")
            userName.set(item.username ?: "")

            // The body line limits are not set on this path.
            this.titleMaxLines.set(2)
            this.titleMinLines.set(1)
        }

        userId = item.userid ?: ""
        contentURL = item.url ?: ""
        imageUrl = item.imageurl ?: ""
        rank.set(item.rank ?: "")

        // 前回ランクが0以下の場合は"-"とする
        if (castString2Int(item.lastrank) <= 0) {
            lastRank.set("-")
        } else if (castString2Int(item.lastrank) > 999) { // 前回ランクが999を超える場合は省略表示とする
            lastRank.set(
                (item.lastrank
                    ?: "").substring(0, 2) + context.getString(R.string.model_top_ranking_label_3point_period)
            )
        } else {
            lastRank.set(item.lastrank ?: "")
        }

        // Counts above 9999 keep only their first three characters, so "12345" becomes "123" plus
        // the suffix.
        if (castString2Int(item.pv) > 9999) {
            pv.set((item.pv ?: "").substring(0, 3) + context.getString(R.string.model_top_ranking_label_3point_period))
        } else {
            pv.set(item.pv ?: "")
        }

        // The item counts as the login user's only when the flag parses to exactly 1.
        val isLoginUser = (castString2Int(item.loginuserflg) == 1)

        loginUserFlg.set(isLoginUser)

        rankIcon.set(getRankIcon(castString2Int(item.rank), isLoginUser))
        // Gets the raw parsed last rank, not the shortened text shown in lastRank.
        rankStatusIcon.set(getRankStatusIcon(castString2Int(item.rank), castString2Int(item.lastrank)))
    }

    /**
     * Fills the item from a campaign entry; the user name goes into subTitle, and the title may
     * span up to four lines.
     */
    fun copy(item: GetCarTopCampaignResponse.CarDetailCampaignItem) {
        title.set(item.title ?: "")
        subTitle.set(item.username ?: "")
        contentURL = item.contentsurl ?: ""
        imageUrl = item.imageurl ?: ""
        userId = item.userid ?: ""

        this.titleMaxLines.set(4)
        this.titleMinLines.set(1)
    }

    /**
     * Fills the item from a custom entry and tags it with the analytics label from resources.
     */
    fun copy(context: Context, item: GetCarTopCustomResponse.CarTopCustomContent.CarTopCustomItem) {
        title.set(item.title ?: "")
        body.set(item.text ?: "")
        userName.set(item.username ?: "")
        userId = item.userid ?: ""
        entryDate.set(item.entrydate ?: "")
        isPhoto = item.isphoto
        contentURL = item.url ?: ""
        // When the host text appears in the URL, replace removes every occurrence of it.
        if (Regex("minkara.garlalio.co.jp").containsMatchIn(contentURL)) {
            contentURL = contentURL.replace("minkara.garlalio.co.jp", "")
        }
        imageUrl = item.imageurl ?: ""
        itemAdUnitID = item.adUnitId ?: ""
        gaLabel = context.getString(R.string.event_label_car_model_top_item)
    }

    /**
     * contentTypeに応じて、タイトル、本文の表示行数を設定する
     * @param contentType この値によってタイトル、本文の表示行数を変える
     */
    private fun setContentsTextLine(contentType: String) {
        // Sets nothing for an unknown contentType; the user report and blog lists share the user
        // car list limits.
        if (contentType == GetCarTopThumbListResponse.CarTopThumbListContent.ContentType.USER_CAR_LIST.enumName()) { // ユーザーの愛車
            this.titleMaxLines.set(2)
            this.titleMinLines.set(1)
            this.bodyMaxLines.set(2)
            this.bodyMinLines.set(1)
        } else if (contentType == GetCarTopThumbListResponse.CarTopThumbListContent.ContentType.PARTS_REVIEW_LIST.enumName()) { // パーツレビュー
            this.titleMaxLines.set(2)
            this.titleMinLines.set(1)
            this.bodyMaxLines.set(1)
            this.bodyMinLines.set(1)
        } else if (contentType == GetCarTopThumbListResponse.CarTopThumbListContent.ContentType.NOTE_LIST.enumName()) { // オーナーズノート
            this.titleMaxLines.set(1)
            this.titleMinLines.set(1)
            this.bodyMaxLines.set(2)
            this.bodyMinLines.set(1)
        } else if (contentType == GetCarTopThumbListResponse.CarTopThumbListContent.ContentType.USER_REPORT_LIST.enumName()) {
            this.titleMaxLines.set(2)
            this.titleMinLines.set(1)
            this.bodyMaxLines.set(2)
            this.bodyMinLines.set(1)
        } else if (contentType == GetCarTopThumbListResponse.CarTopThumbListContent.ContentType.BLOG_LIST.enumName()) { // ミンカラブログ
            this.titleMaxLines.set(2)
            this.titleMinLines.set(1)
            this.bodyMaxLines.set(2)
            this.bodyMinLines.set(1)
        }
    }


    /**
     * Sends false to whoever currently observes onClickItemSubject.
     */
    fun onClickItem() {
        onClickItemSubject.onNext(false)
    }

    /**
     * Ranks 1 to 3 each get their own background. Any other rank gets the user background only for
     * the login user, and 0 otherwise.
     */
    private fun getRankIcon(rank: Int, isLoginUser: Boolean): Int {
        return when (rank) {
            1 -> R.drawable.rank01_bg
            2 -> R.drawable.rank02_bg
            3 -> R.drawable.rank03_bg

            else -> {
                if (isLoginUser) {
                    R.drawable.rank_user_bg
                } else {
                    0
                }
            }
        }
    }

    /**
     * A smaller rank number means the item moved up, so rank 3 with last rank 5 gives the up
     * arrow. If either value is 0 or less, it returns 0 and no arrow is shown.
     */
    private fun getRankStatusIcon(rank: Int, lastRank: Int): Int {
        if (rank > 0 && lastRank > 0) {
            return if (rank < lastRank) {
                R.drawable.arrow_line_up

            } else if (rank > lastRank) {
                R.drawable.arrow_line_down
            } else {
                R.drawable.arrow_line_stay
            }
        }

        return 0
    }
}
