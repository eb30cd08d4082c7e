/*
 * Posts a parts review in the background. The companion starts the service with an intent that
 * carries the review item and either a draft entry date or an edit ID. onStartCommand reads these
 * extras and looks up the matching local draft. On an IO thread it then uploads the main image and
 * the additional images, sends the review and updates the progress notification. On success it
 * deletes the draft, shows a completion notification that opens the detail screen, clears a cache
 * directory and posts a completion event; on most failures it writes the item back into the found
 * draft and resets progress to zero.
 */
package jp.co.garlalio.minkara.minkarakt.model.service.partsreview

import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.text.TextUtils

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.extension.ExtFile
import jp.co.garlalio.minkara.minkarakt.model.PartsPostCompleteActionEvent
import jp.co.garlalio.minkara.minkarakt.model.RxBus
import jp.co.garlalio.minkara.minkarakt.model.enums.NotificationChannelEnum
import jp.co.garlalio.minkara.minkarakt.model.repository.DraftRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.ImageRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.PartsReviewRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.request.minkara.PartsReviewPostRequest
import jp.co.garlalio.minkara.minkarakt.model.repository.sharedpreferences.entity.DraftItem
import jp.co.garlalio.minkara.minkarakt.model.service.BasePostService
import jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.PartsDetailActivity
import jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.post.PartsReviewLocalItem

class PartsReviewPostService : BasePostService() {

    @Inject
    lateinit var imageRepository: ImageRepository

    @Inject
    lateinit var partsReviewRepository: PartsReviewRepository

    @Inject
    lateinit var draftRepository: DraftRepository

    companion object {
        /**
         * These three strings are the intent extra keys shared by both startService overloads and
         * onStartCommand; which keys are present decides whether a run is a draft post or an edit.
         */
        var KEY_REQUEST_DRAFT_ENTRY_DATE = "KEY_REQUEST_DRAFT_ENTRY_DATE"
        var KEY_REQUEST_PARTS_REVIEW_ITEM = "KEY_REQUEST_PARTS_REVIEW_ITEM"
        var KEY_REQUEST_PUT_ID = "KEY_REQUEST_PUT_ID"

        /**
         * ドラフト投稿用
         *
         * @param draftEntryDate ドラフトエントリ時間
         * @param partsReviewItem パーツレビューのリクエストアイテム
         */
        fun startService(draftEntryDate: Long, partsReviewItem: PartsReviewLocalItem) {
            // A Long first argument selects this overload, so only the draft entry date is stored
            // and no edit ID is stored.
            val intent = Intent(App.context, PartsReviewPostService::class.java)
            intent.putExtra(KEY_REQUEST_DRAFT_ENTRY_DATE, draftEntryDate)
            intent.putExtra(KEY_REQUEST_PARTS_REVIEW_ITEM, partsReviewItem)
            App.context.startService(intent)
        }

        /**
         * 編集用
         *
         * @param putId パーツレビューのID
         * @param partsReviewItem パーツレビューのリクエストアイテム
         */
        fun startService(putId: Int, partsReviewItem: PartsReviewLocalItem) {
            // An Int first argument selects this overload, so the edit ID is stored instead of a
            // draft date and no draft lookup happens later.
            val intent = Intent(App.context, PartsReviewPostService::class.java)
            intent.putExtra(KEY_REQUEST_PUT_ID, putId)
            intent.putExtra(KEY_REQUEST_PARTS_REVIEW_ITEM, partsReviewItem)
            App.context.startService(intent)
        }
    }

    init {
        App.instance.serviceComponent.inject(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // リカバリー時にnullがはいる場合があるため、処理しない
        if (intent == null) {
            // The method returns before calling super, so nothing is uploaded for a restart
            // without an intent.
            return START_STICKY
        }

        super.onStartCommand(intent, flags, startId)

        // リクエストするアイテムを取得
        val item: PartsReviewLocalItem = intent.getSerializableExtra(KEY_REQUEST_PARTS_REVIEW_ITEM) as PartsReviewLocalItem
        var draftItem: DraftItem? = null
        // 編集以外の場合はnullのまま
        var putId: Int? = null

        // IDの設定がある場合は、編集IDとする(ドラフトの場合は、ドラフトのエントリータイムを保持している為)
        if (intent.extras?.containsKey(KEY_REQUEST_PUT_ID) == true) {
            // The -1 default is never reached because the key's presence was checked first; putId
            // stays null for draft posts and new posts, and it is passed as null in the request.
            putId = intent.getIntExtra(KEY_REQUEST_PUT_ID, -1)
        }

        // ドラフト保存してから投稿したアイテムの情報を復元
        if (intent.extras?.containsKey(KEY_REQUEST_DRAFT_ENTRY_DATE) == true) {
            // When no saved draft has this entry date, draftItem stays null, so later failures
            // save no draft and the request carries no server draft ID.
            val draftEntryDate = intent.getLongExtra(KEY_REQUEST_DRAFT_ENTRY_DATE, -1)
            val localDraftList = draftRepository.getLocalPartsReviewDraftList()
            for (draft in localDraftList) {
                if (draft.entryDateAt == draftEntryDate) {
                    draftItem = draft
                    break
                }
            }
        }

        // The body runs on an IO thread and blocks there on each blockingFirst call, while
        // onStartCommand returns at once; an exception thrown in the body goes to the second
        // lambda.
        Observable.just(this)
                .subscribeOn(Schedulers.io()).subscribe({
                    // 投稿に必要なリクエスト回数を計算
                    val requestCount: Int = item.additionalImages.size + 2 // メイン部品レビュー投稿 + ローカル画像枚数 + 投稿完了通知

                    // メイン画像アップロード （ローカル画像→アップロード済み の時にアップロード
                    if (TextUtils.isEmpty(item.mainImageId)) {
                        // This upload happens only when there is no server image ID yet and a
                        // local path exists, so an image already uploaded by an earlier attempt is
                        // not sent again.
                        if (!TextUtils.isEmpty(item.localMainImagePath)) {
                            val uploadFile = ExtFile.imageResizeAndRotate(item.localMainImagePath!!, 1280, 1280)
                            // The resized file's path replaces the original path, so a draft saved
                            // after a later failure points at the resized copy.
                            item.localMainImagePath = uploadFile.path

                            val response = imageRepository.imageUpload(uploadFile)
                                    .subscribeOn(Schedulers.io())
                                    .doOnError { }
                                    .blockingFirst()
                            // Only status 200 counts as success; any other status resets progress
                            // to zero and ends the run without posting and without rewriting the
                            // draft.
                            if (response.code() == 200) {
                                item.mainImageId = response.body()?.imageId
                                item.mainImageUrl = response.body()?.imageUrl

                            } else {
                                updateReviewNotification(0)
                                return@subscribe
                            }
                        }
                    }

                    // 進捗率更新用
                    updateReviewNotification((1 / requestCount.toDouble() * PROGRESS_MAX_VALUE).toInt())

                    // 追加画像アップロード
                    item.localAdditionalImages?.forEachIndexed({ index, imageData ->
                        if (TextUtils.isEmpty(imageData.imageId)) {
                            // Images that already have an ID or have no path are skipped and do
                            // not move the progress bar.
                            if (!TextUtils.isEmpty(imageData.path)) {

                                val uploadFile = ExtFile.imageResizeAndRotate(imageData.path, 1280, 1280)

                                // リサイズ後のファイルのパスに置き換え
                                imageData.path = uploadFile.path

                                val response = imageRepository.imageUpload(uploadFile)
                                        .subscribeOn(Schedulers.io())
                                        .doOnError { }
                                        .blockingFirst()
                                if (response.code() == 200) {
                                    imageData.imageId = response.body()?.imageId
                                    imageData.url = response.body()?.imageUrl!!

                                } else {
                                    // 途中で画像のアップロードエラーになった場合、ドラフトへ戻す
                                    if (draftItem != null) {
                                        // The saved JSON includes the IDs of images already
                                        // uploaded, so a retry from the draft skips them.
                                        draftItem.draftJson = Gson().toJson(item)
                                        draftRepository.putLocalPartsReviewDraft(draftItem)
                                    }

                                    updateReviewNotification(0)
                                    // This returns from the subscribe lambda, so the whole post
                                    // stops here, not only this forEach step.
                                    return@subscribe
                                }
                                // Progress is (index + 2) / requestCount; with 3 additional images
                                // requestCount is 5, so the main image gives 1/5, index 0 gives
                                // 2/5 and index 2 gives 4/5 of PROGRESS_MAX_VALUE.
                                updateReviewNotification(((index + 2) / requestCount.toDouble() * PROGRESS_MAX_VALUE).toInt())
                            }
                        }
                    })

                    // 部品レビュー投稿
                    val response = partsReviewRepository.putPartsReview(PartsReviewPostRequest(putId, draftItem?.serverDraftId, item))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnError { }
                            .blockingFirst()

                    // The request sent above combines the edit ID, the found draft's server draft
                    // ID and the item, including the image IDs filled in by the uploads.
                    if (response.code() == 200) {
                        // ローカルドラフト削除
                        draftRepository.deleteLocalPartsReviewDraft(draftItem?.entryDateAt)

                        // 進捗通知を消して投稿完了通知表示
                        updateReviewNotification(PROGRESS_MAX_VALUE)
                        // This ID is requestCode plus requestCodeAndId, the same value used as the
                        // PendingIntent request code in createSecondNotificationCompatBuilder.
                        NotificationManagerCompat.from(this).cancel(requestTypeEnum!!.requestCode + requestCodeAndId)
                        // A null createdId falls back to 0 here, and that value becomes contentsId
                        // for the detail screen opened on tap.
                        showSecondNotification(requestTypeEnum!!.completedTitle, App.context.getString(R.string.parts_post_notification_complete_text, item.partsName
                                ?: ""), response.body()!!.createdId ?: 0)

                        // 部品レビュー投稿完了時、キャッシュディレクトリを削除
                        ExtFile.clearCacheDirectory("car-image")

                        // 投稿完了イベント送信
                        RxBus.post(PartsPostCompleteActionEvent(response.body()!!.createdId!!))

                    } else {
                        // 投稿失敗時、ドラフトとして保存
                        if (draftItem != null) {
                            // A non-200 response keeps the item as a draft only when a draft was
                            // found at start.
                            draftItem.draftJson = Gson().toJson(item)
                            draftRepository.putLocalPartsReviewDraft(draftItem)
                        }

                        updateReviewNotification(0)
                    }

                }, {
                    // エラー時、ドラフトとして保存
                    if (draftItem != null) {
                        // This handles exceptions from the body, such as an upload or post call
                        // that throws from blockingFirst or a failed resize, and stores the
                        // current item state in the same way as the failure branches.
                        draftItem.draftJson = Gson().toJson(item)
                        draftRepository.putLocalPartsReviewDraft(draftItem)
                    }

                    updateReviewNotification(0)
                })

        // START_NOT_STICKY means the system does not recreate the service after killing it; the IO
        // work started above keeps running after this return.
        return START_NOT_STICKY
    }

    /**
     * 通知種別のセット
     */
    override val notificationEnum: RequestTypeEnum get() {
        // The request type is fixed to PARTS_REVIEW for this service.
        return RequestTypeEnum.PARTS_REVIEW
    }

    /**
     * Builds the completion notification on the post channel; contentsId is the created review ID,
     * and tapping opens that review's detail screen for the current user ID.
     */
    override fun createSecondNotificationCompatBuilder(title: String, messageText: String, contentsId: Int): NotificationCompat.Builder {

        val notificationBuilder = NotificationCompat.Builder(applicationContext, NotificationChannelEnum.POST_NOTIFICATION.getChannelId())
        notificationBuilder.setTicker(messageText)
        notificationBuilder.setContentTitle(title)
        notificationBuilder.setContentText(messageText)

        // 通知タップ時の動作
        val notificationIntent = PartsDetailActivity.createActivityIntent(this, contentsId, PrefUtils.getUserId(applicationContext).toInt())
        // FLAG_IMMUTABLE keeps the detail intent from being changed by the receiver.
        notificationBuilder.setContentIntent(PendingIntent.getActivity(this, requestTypeEnum!!.requestCode + requestCodeAndId, notificationIntent, PendingIntent.FLAG_IMMUTABLE))

        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(applicationContext.resources, R.drawable.icon))
        notificationBuilder.setSmallIcon(R.drawable.icon_parts)
        // Auto-cancel removes the notification once the user taps it.
        notificationBuilder.setAutoCancel(true)

        return notificationBuilder
    }
}
