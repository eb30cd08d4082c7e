/*
 * Drives the GP row of the garage list by turning the response's entry and vote info into flags
 * the view can bind to. setGarageResponseData copies the info into observable fields, adds change
 * callbacks to them, and then computes the derived button state once. After that, setting isEntry,
 * isVote, voteCount or lastVoteCount recomputes the derived fields that depend on it. The two
 * subjects come from the creator, and this class only holds them.
 */
package jp.co.garlalio.minkara.minkarakt.view.garage

import androidx.databinding.Observable
import androidx.databinding.ObservableField

import io.reactivex.subjects.PublishSubject

import jp.co.garlalio.minkara.minkara.util.ConvertUtils
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GarageResponse

/**
 * ガレージ画面のGPアイテム
 */
class GarageGpItem(
        var startContentDetailWithUrlPublishSubject: PublishSubject<String>,
        var gpVotePublishSubject: PublishSubject<GarageGpItem>
) : GarageListItem() {

    var gpInfo: GarageResponse.GpInfo? = null
    var isMyGarage = false
    var userCarId: String? = null
    var userId: String? = null
    /**
     * Observable copies of the response values. They may be changed later, and each change re-runs
     * the matching update methods registered in setGarageResponseData.
     */
    var isEntry = ObservableField<Boolean?>()
    var isVote = ObservableField<Boolean?>()
    var voteCount = ObservableField<String?>()
    var lastVoteCount = ObservableField<String?>()
    /**
     * Derived display state, written only by the update methods. Apart from
     * smallCircleButtonTextType, these stay null until setGarageResponseData runs.
     */
    var isCircleEntryButtonVisible = ObservableField<Boolean>()
    var isCircleButtonTranslucent = ObservableField<Boolean>()
    var smallCircleButtonTextType = ObservableField(SmallCircleButtonTextType.NONE)
    var voteButtonType = ObservableField<VoteButtonType>()

    enum class SmallCircleButtonTextType {
        NONE, VOTE_COUNT, ENTRY, COUNTING
    }

    enum class VoteButtonType {
        NONE, VOTE, VOTE_CANCEL
    }

    /**
     * Viewで利用するデータを追加設定する
     *
     * @param gpInfo       GPの集計情報
     * @param userId       ユーザーのID（ユーザーがログインしていない場合はnull）
     * @param userCarId    ユーザーのクルマID（ユーザーがログインしていない場合はnull）
     * @param isMyGarage   自分のガレージか否か
     */
    fun setGarageResponseData(
            gpInfo: GarageResponse.GpInfo?,
            userId: String?,
            userCarId: String?,
            isMyGarage: Boolean
    ) {
        this.gpInfo = gpInfo
        this.userId = userId
        this.userCarId = userCarId
        this.isMyGarage = isMyGarage

        // エントリーの設定
        isEntry.set(gpInfo?.entryInfo?.isEntry)
        // The values are set before the callbacks are added, so these first sets trigger nothing;
        // the explicit update calls at the end of this method compute the initial state.
        isEntry.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(
                    sender: Observable,
                    propertyId: Int
            ) {
                updateCircleEntryButtonVisible()
                updateSmallCircleButtonTextType()
            }
        })
        // 投票ステートの設定
        isVote.set(gpInfo?.voteInfo?.isVote)
        isVote.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(
                    sender: Observable,
                    propertyId: Int
            ) {
                updateVoteButtonType()
            }
        })
        // 投票数の設定
        voteCount.set(gpInfo?.voteInfo?.voteCount)
        voteCount.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(
                    sender: Observable,
                    propertyId: Int
            ) {
                updateCircleButtonTranslated()
                updateSmallCircleButtonTextType()
                updateVoteButtonType()
            }
        })
        // 先週投票数の設定
        lastVoteCount.set(gpInfo?.voteInfo?.lastVoteCount)
        lastVoteCount.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(
                    sender: Observable,
                    propertyId: Int
            ) {
                updateCircleButtonTranslated()
                updateVoteButtonType()
            }
        })

        updateCircleEntryButtonVisible()
        updateCircleButtonTranslated()
        updateSmallCircleButtonTextType()
        updateVoteButtonType()
    }

    /**
     * エントリーボタンの更新
     */
    fun updateCircleEntryButtonVisible() {
        // isEntry must be exactly false here, so a null isEntry, as when entryInfo is missing,
        // hides the button just as true does.
        isCircleEntryButtonVisible.set(isMyGarage && false == isEntry.get())
    }

    /**
     * 投票ボタンの透明度の更新
     */
    fun updateCircleButtonTranslated() {
        // The button is translucent only when vote info exists, the current count converts to 0 or
        // less, and a last-week count is present and also converts to 0 or less; a null
        // lastVoteCount keeps it opaque.
        isCircleButtonTranslucent.set(
                gpInfo?.voteInfo != null &&
                ConvertUtils.toIntWithDefault(voteCount.get(), 0) <= 0 &&
                lastVoteCount.get() != null &&
                ConvertUtils.toIntWithDefault(lastVoteCount.get(), 0) <= 0)
    }

    /**
     * 小型ボタンのテキスト表示属性を更新
     */
    fun updateSmallCircleButtonTextType() {
        // Branch order matters: a positive count always wins, and a count of 0 wins only while
        // isVote is null. Example: voteCount "0" with isVote false and isEntry false on one's own
        // garage gives ENTRY, and voteCount null with no entryInfo gives COUNTING. A non-numeric
        // count reads as -1 and gives NONE when not entered.
        if ((voteCount.get()?.toIntOrNull() ?: -1) > 0
                || (voteCount.get()?.toIntOrNull() ?: -1) == 0
                && isVote.get() == null
        ) {
            // 投票数があるか、投票数が０で投票状態がない場合は、投票数を表示
            smallCircleButtonTextType.set(SmallCircleButtonTextType.VOTE_COUNT)
        } else if (isEntry.get() != true) {
            // エントリーされておらず
            if (isMyGarage && voteCount.get()?.toIntOrNull() == 0) {
                // 自分の車で投票なけれ
                // ば、エントリー案内を表示
                smallCircleButtonTextType.set(SmallCircleButtonTextType.ENTRY)
            } else if (voteCount.get() == null && gpInfo?.entryInfo == null) {
                // 投票数もエントリー情報もない場合、
                // 「集計中」を表示
                smallCircleButtonTextType.set(SmallCircleButtonTextType.COUNTING)
            } else {
                smallCircleButtonTextType.set(SmallCircleButtonTextType.NONE)
            }
        } else {
            // エントリーされた場合はエントリーを表示
            smallCircleButtonTextType.set(SmallCircleButtonTextType.ENTRY)
        }
    }

    /**
     * 投票ボタンのstateを更新
     */
    fun updateVoteButtonType() {
        // A null count passes the check, but a non-numeric one reads as 0 and fails it. Example:
        // isVote false, voteCount "5" and lastVoteCount "0" is not VOTE, and because isVote is not
        // true it ends as NONE. isVote true gives VOTE_CANCEL whatever the counts.
        if (!isMyGarage
                && isVote.get() == false
                && (voteCount.get() == null
                || (voteCount.get()?.toIntOrNull() ?: 0) > 0)
                && (lastVoteCount.get() == null
                || (lastVoteCount.get()?.toIntOrNull() ?: 0) > 0)
        ) {
            // 自分のGPではなく、まだ投票していない
            // 且つ、今週も先週の投票数もゼロではない場合、ボタンを表示
            voteButtonType.set(VoteButtonType.VOTE)
        } else if (!isMyGarage
                && isVote.get() == true
        ) {
            // 投票済みの場合は投票取り消しボタン
            voteButtonType.set(VoteButtonType.VOTE_CANCEL)
        } else {
            // 表示しない
            voteButtonType.set(VoteButtonType.NONE)
        }
    }

    override fun getViewType(): Int {
        return GarageListItem.GARAGE_GP_ITEM_VIEW_TYPE
    }

}
