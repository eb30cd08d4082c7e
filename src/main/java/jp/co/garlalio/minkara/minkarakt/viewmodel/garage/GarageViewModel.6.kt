package jp.co.garlalio.minkara.minkarakt.viewmodel.garage

import android.app.Application
import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LifecycleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.bean.ClipItemBean
import jp.co.garlalio.minkara.minkara.bean.PartsCategoryBean
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.model.enums.ContentTypeEnum
import jp.co.garlalio.minkara.minkarakt.model.repository.AttachedPartsRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.GpVoteRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.request.minkara.PostAttachedPartsRequest
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.FollowResponse
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageCarImageItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageGpItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageLikeUserItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageListItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageTopItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageUserNameItem
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.BaseDetailViewModel

class GarageViewModel : BaseDetailViewModel(), LifecycleObserver {

    private var clipId: Int? = null
    private val garageAttachedPartsRepository = AttachedPartsRepository()
    private val gpVoteRepository = GpVoteRepository()
    private var isClipped = ObservableBoolean()
    private var garageItems = ObservableArrayList<GarageListItem>()

    fun postAttachedparts(categoryList: String?, partsId: Long?, userCarId: Long?, isShowToastOnSuccess: Boolean, partsCategoryBean: PartsCategoryBean) {
        garageAttachedPartsRepository.post(PostAttachedPartsRequest(categoryList, partsId, userCarId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Only HTTP 200 counts as success. Any other code emits nothing, including no
                    // error snackbar.
                    if (it.code() == 200) {
                        AnalyticsUtils.sendAction( // 成功GA
                            getApplication<Application>(),
                            getApplication<Application>().getString(R.string.event_category_user_action),
                            getApplication<Application>().getString(R.string.event_label_garage_car_parts_action),
                            getApplication<Application>().getString(R.string.event_label_garage_add_parts_on_success),
                            null
                        )
                        if (isShowToastOnSuccess) {
                            showSnackbarPublishSubject.onNext("投稿しました")
                        }

                        // The category is emitted before load() so listeners see the successful
                        // post before the list refreshes.
                        onSuccessPostAttachedPartsPublishSubject.onNext(partsCategoryBean)
                        load()

                    }
                },
                {
                    showSnackbarPublishSubject.onNext("通信に失敗しました")
                },
                {
                }
            ).addTo(disposable)
    }

    fun deleteAttachedparts(attachedPartsId: Int) {
        garageAttachedPartsRepository.delete(attachedPartsId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Only 200 shows the message and reloads. Other codes are ignored silently.
                    if (it.code() == 200) {
                        showSnackbarPublishSubject.onNext("削除しました")
                        load()
                    }
                },
                {
                    showSnackbarPublishSubject.onNext("通信に失敗しました")
                },
                {
                }
            ).addTo(disposable)
    }

    override fun getFollowStatus(): Int? {
        // Only the first top item is read. Without one, all three flags are false.
        val top = garageItems.filterIsInstance<GarageTopItem>().firstOrNull()
        val needApproval = top?.needApproval?.get() ?: false
        val isFollowing = top?.isFollowing?.get() ?: false
        val isApplying = top?.isApplying?.get() ?: false
        return FollowResponse.divideFollowType(needApproval, isFollowing, isApplying)
    }

    override fun getFollowedStatus(): Boolean? {
        val top = garageItems.filterIsInstance<GarageTopItem>().firstOrNull()
        // Returns false rather than null when there is no top item.
        return top?.isFollowed?.get() ?: false
    }

    fun sendGAOnFollow(context: Context, followType: Int, garageItem: GarageListItem) {
        // Only follow types 3 and 1 are logged. Item types other than top and user-name log
        // nothing.
        when (followType) {
            3 ->
                if (garageItem is GarageTopItem) { // トップアイテムから疎通
                    AnalyticsUtils.click(
                        context,
                        context.getString(R.string.event_label_garage_request_btn_top_item)
                    )

                } else if (garageItem is GarageUserNameItem) { // 名前アイテムから疎通
                    AnalyticsUtils.click(
                        context,
                        context.getString(R.string.event_label_garage_request_btn_user_name_item)
                    )
                }
            1 ->
                if (garageItem is GarageTopItem) { // トップアイテムから疎通
                    AnalyticsUtils.click(
                        context,
                        context.getString(R.string.event_label_garage_follow_btn_top_item)
                    )
                } else if (garageItem is GarageUserNameItem) { // 名前アイテムから疎通
                    AnalyticsUtils.click(
                        context,
                        context.getString(R.string.event_label_garage_follow_btn_user_name_item)
                    )
                }
        }

    }

    fun sendGAOnUnFollow(context: Context, followType: Int, garageItem: GarageListItem) {
        // Only follow types 0 and 2 are logged here.
        when (followType) {
            0 ->
                if (garageItem is GarageTopItem) { // トップアイテムから疎通
                    AnalyticsUtils.click(
                        context,
                        context.getString(R.string.event_label_garage_following_btn_top_item)
                    )
                } else if (garageItem is GarageUserNameItem) { // 名前アイテムから疎通
                    AnalyticsUtils.click(
                        context,
                        context.getString(R.string.event_label_garage_following_btn_user_name_item)
                    )
                }
            2 ->
                if (garageItem is GarageTopItem) { // トップアイテムから疎通
                    AnalyticsUtils.click(
                        context,
                        context.getString(R.string.event_label_garage_requesting_btn_top_item)
                    )
                } else if (garageItem is GarageUserNameItem) { // 名前アイテムから疎通
                    AnalyticsUtils.click(
                        context,
                        context.getString(R.string.event_label_garage_requesting_btn_user_name_item)
                    )
                }
        }
    }

    /**
     * followType is not used. Every call logs the same label.
     */
    override fun sendGAOnShowFollowedSnackBar(context: Context, followType: Int) {
        AnalyticsUtils.click(context, context.getString(R.string.event_label_garage_snack_send))
    }

    override fun setFollowStatus(needApproval: Boolean, isFollowing: Boolean, isRequesting: Boolean) {
        // Every top item and user-name item is updated so the follow buttons stay in sync.
        // setFollowInfo takes isFollowing first, so the arguments are reordered from this method's
        // order.
        for (item in garageItems) {
            if (item is GarageTopItem) {
                item.setFollowInfo(isFollowing, needApproval, isRequesting)
                item.showFollowRelation(App.context)
            } else if (item is GarageUserNameItem) {
                item.setFollowInfo(isFollowing, needApproval, isRequesting)
                item.showFollowRelation(App.context)
            }
        }
    }

    override fun getIsClipped(): Boolean {
        return isClipped.get()
    }

    override fun fillClipItemBean() {
        // Nothing is built when userCarId is missing or not numeric, so clipItemBean keeps any
        // earlier value.
        val userCarData = userCarId?.toIntOrNull() ?: return
        clipItemBean = ClipItemBean().apply {
            // A null clipId is stored as 0, and so is a non-numeric userId.
            this.linkId = this@GarageViewModel.clipId ?: 0
            this.title = this@GarageViewModel.title
            this.url = this@GarageViewModel.contentsUrl
            this.contentId = userCarData
            // The sub id is the same user car id as contentId.
            this.contentSubId = userCarData
            // Throws if USER_CAR has no userContentCode.
            this.contentType = ContentTypeEnum.USER_CAR.userContentCode!!
            this.linkUserId = this@GarageViewModel.userId.toIntOrNull() ?: 0
            this.entryDate = 0
        }
    }

    fun gpVote(context: Context, garageGpItem: GarageGpItem?, userId: String, userCarId: String?) {
        garageGpItem ?: return
        val entryId = garageGpItem.gpInfo?.voteInfo?.entryId
        val isVote = garageGpItem.isVote?.get()
        // Does nothing when the entry id or the current vote state is unknown.
        if (entryId == null || isVote == null) return

        // The opposite of the current vote is sent. The item is only flipped after the server
        // succeeds, unlike updateLike, which flips before the request.
        gpVoteRepository.postGpVote(context, userId, userCarId, entryId, !isVote)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { // 投票完了時
                    garageGpItem.isVote?.set(!isVote)
                },
                { // エラー時
                    showSnackbarPublishSubject.onNext("通信に失敗しました")
                }
            )
            .addTo(disposable)

    }

    // いいねを更新する
    fun updateLike(isLiked: Boolean) {
        // The like state is flipped on every car image and like-user item before the request is
        // sent, so the UI responds at once. Every failure path below calls
        // resetLikeState(newIsLiked) to undo the flip.
        val newIsLiked = isLiked.not()
        for (item in garageItems) {
            if (item is GarageCarImageItem) {
                item.isLiked.set(newIsLiked)
            } else if (item is GarageLikeUserItem) {
                item.isLiked.set(newIsLiked)
            }
        }

        val likeHash = likeHash
        // With no like hash, no request is sent and the flipped state set above is left as it is.
        if (likeHash.isNullOrEmpty()) {
            return
        }

        likeRepository.updateLike(App.context, likeHash)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
            {
                // Status is compared as the string "2000". A null body counts as failure.
                val isSuccess = it.body()?.status == "2000"  // ステータスを確認
                if (isSuccess) {
                    // いいね更新のレスポンスが返る
                    val body = it.body() ?: return@subscribe
                    // Branches are checked in order. For example, unliking (newIsLiked false) with
                    // isplus 0 completes the cancel. Liking with isplus 0, or any response with a
                    // null isplus, falls to the else branch and is reverted.
                    when {
                        // iseven が 1 の場合はいいね状態を戻す
                        body.iseven?.toInt() == 1 -> {
                            showLikeFallToast(newIsLiked)
                            resetLikeState(newIsLiked)  // いいね状態をリセットする
                        }
                        // プラスがいる状態で、いいねの場合はコメントプロモーション処理をする
                        (body.isplus?.toInt() == 1 && newIsLiked) -> {
                            commentPromotionOnLikePublishSubject.onNext(Unit)  // コメントプロモーション
                            onUpdateLikeAddComplete()
                        }
                        // いいね解除が完了した場合
                        (body.isplus?.toInt() != null && body.isplus?.toInt() != 1 && !newIsLiked) -> {
                            onUpdateLikeCancelComplete()
                        }
                        else -> {
                            showLikeFallToast(newIsLiked)
                            resetLikeState(newIsLiked)  // いいね状態をリセットする
                        }
                    }
                } else {
                    // エラーの場合
                    if (it?.body()?.err.isNullOrEmpty().not()) {
                        showSnackbarPublishSubject.onNext(it?.body()?.err.orEmpty())
                    }
                    // いいねの状態をもとに戻す
                    resetLikeState(newIsLiked)
                }
            },
            {
                showLikeFallToast(newIsLiked)
                // いいねの状態をもとに戻す
                resetLikeState(newIsLiked)
            }
        ).addTo(disposable)
    }

}
