/*
 * Reads, merges and stores drafts, combining server-side drafts from the API with parts-review
 * drafts kept locally as JSON in per-user shared preferences. Screen code calls
 * getPartsReviewDraftList, which fetches the server list, pairs each server draft with a local one
 * sharing its entryDateAt, keeps whichever has the later editDateAt, and appends the remaining
 * local drafts. Local writes and deletes run immediately when called and return an
 * already-completed Observable, so subscribing does not trigger them. A single auto-save draft
 * lives under its own key, apart from the local draft list.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.Observable

import javax.inject.Inject

import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.extension.ExtFile
import jp.co.garlalio.minkara.minkarakt.model.enums.ContentTypeEnum
import jp.co.garlalio.minkara.minkarakt.model.enums.PrefKey
import jp.co.garlalio.minkara.minkarakt.model.repository.api.MinkaraAPI
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.request.minkara.DraftPostRequest
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.DraftResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.sharedpreferences.SharedPreferencesExt
import jp.co.garlalio.minkara.minkarakt.model.repository.sharedpreferences.entity.DraftItem
import jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.post.PartsReviewLocalItem

import retrofit2.Response

/**
 * 下書き系のレポジトリ
 */
class DraftRepository @Inject constructor(private val minkaraAPI: MinkaraAPI) {

    /*
     * 下書き周りのAPI叩く
     */
    /**
     * 下書きリスト取得API
     *
     * @param userId ユーザーID
     * @param contentTypes　下書きのコンテンツ種別リスト
     * @param size　リストの取得件数
     * @param oldest 登録日時による範囲指定(ページング)に利用
     */
    fun getServerDraftList(userId: Int, contentTypes: List<ContentTypeEnum>, size: Int?, oldest: Long?): Observable<Response<DraftResponse>> {
        // 種別のラベルを ", " 区切りで連結
        val contentTypesString = contentTypes.joinTo(StringBuilder()) { it.label }.toString()
        // The type string is passed through unchanged, with size and oldest as given; neither null
        // nor range is checked here.
        return minkaraAPI.getDraftList(userId, contentTypesString, size, oldest)
    }

    /**
     * 下書き投稿
     */
    fun postDraft(request: DraftPostRequest): Observable<Response<DraftResponse.Item>> {
        // Passes the request straight to the API and returns its response.
        return minkaraAPI.postDraft(request)
    }

    /**
     * 下書き削除の実行
     */
    fun deleteDraft(draftId: Long): Observable<Response<Void>> {
        // Removes only the server copy; any local draft with the same entryDateAt stays.
        return minkaraAPI.deleteDraft(draftId)
    }

    /**
     * サーバーの下書きリストとローカルの下書きリストをマージして取得
     */
    private fun getDraftList(
            userId: Int,
            contentTypes: List<ContentTypeEnum>,
            size: Int?,
            oldest: Long?
    ): Observable<List<DraftItem>> {
        // The server call is made again on every subscription, and the merged list is emitted
        // once, followed by completion.
        return Observable.create { sub ->
            getServerDraftList(userId, contentTypes, size, oldest)
                .subscribe(
                    { response ->
                        val resultList = mutableListOf<DraftItem>()
                        // Only parts-review drafts have local storage, so other content types add
                        // nothing here.
                        val localPartsReviewDrafts = mutableListOf<DraftItem>()

                        //ローカル下書き取得.
                        for (contentType in contentTypes) {
                            when (contentType) {
                                ContentTypeEnum.PARTS_REVIEW -> {
                                    localPartsReviewDrafts.addAll(getLocalPartsReviewDraftList())
                                }
                                else -> {}
                            }
                        }

                        // リストの取得失敗時はローカルのみ画面表示
                        if (response.code() == 200) {
                            // Holds local drafts replaced by newer server versions, so they can be
                            // removed from the local list after the loop.
                            val overwriteDraft = mutableListOf<DraftItem>()

                            // 上書き・新規
                            for (draftResponseItem in response.body()!!.items ?: emptyArray()) {
                                //EntryDateAtが同じなので、上書き保存と判断
                                var local = localPartsReviewDrafts.firstOrNull { it.entryDateAt == draftResponseItem.entryDateAt }
                                // entryDateAt acts as the shared id between local and server
                                // copies; a server draft with no local match is simply added.
                                if (local != null) {
                                    // 編集日時を比較し、ローカルデータが新しければローカルを追加
                                    if (local.editDateAt!! >= draftResponseItem.editDateAt!!) {
                                        // The server item is skipped and the local draft stays in
                                        // localPartsReviewDrafts. Example: local edit 500 vs
                                        // server edit 400 keeps the local; server edit 600 drops
                                        // it.
                                        continue // ローカル追加対象
                                    }
                                    // Deleting from storage also removes the draft's image files,
                                    // and it happens eagerly inside this callback.
                                    overwriteDraft.add(local)
                                    // ローカルデータの削除
                                    deleteLocalPartsReviewDraft(local.entryDateAt)
                                }
                                // Copies the server fields into a DraftItem; getEnumByLabel must
                                // resolve the label, or the non-null assertion throws.
                                var draftItem = DraftItem()
                                draftItem.contentType = ContentTypeEnum.getEnumByLabel(draftResponseItem.contentType!!)!!
                                draftItem.draftJson = draftResponseItem.draftJson
                                draftItem.serverDraftId = draftResponseItem.draftId
                                draftItem.editDateAt = draftResponseItem.editDateAt
                                draftItem.entryDateAt = draftResponseItem.entryDateAt
                                draftItem.version = draftResponseItem.version
                                resultList.add(draftItem)
                            }

                            // 上書き対象を削除
                            localPartsReviewDrafts.removeAll(overwriteDraft)
                        }

                        // 重複を解消した後続リストを全追加
                        resultList.addAll(localPartsReviewDrafts)

                        // Server drafts come first in server order, followed by the surviving
                        // local drafts in stored order.
                        sub.onNext(resultList)
                        sub.onComplete()
                    },
                    {
                        // A failed server call fails the merged stream, with no fallback to local
                        // drafts; a non-200 response, by contrast, still emits local drafts.
                        sub.onError(it)
                    }
                )
        }
    }

    /**
     * ローカルの下書きリスト（PartsReview,Review などの種別を指定して取得）
     */
    private fun getLocalDraftList(key: PrefKey): List<DraftItem> {
        // The element type is erased at runtime, so Gson needs this TypeToken to rebuild DraftItem
        // objects.
        val typeToken = object : TypeToken<Collection<DraftItem>>(){}.type
        // The stored list is scoped to the current user id; an absent value yields an empty list.
        return SharedPreferencesExt.getObjectFromJsonByUserSpecificKey<MutableList<DraftItem>>(key
                , PrefUtils.getUserId(App.context)
                , typeToken
        ) ?: mutableListOf<DraftItem>()
    }

    /**
     *
     * ローカル追加 / 編集
     */
    private fun addLocalDraft(draftItem: DraftItem, key: PrefKey): Observable<Unit> {

        //編集日時を現在の値に設定。登録済みの下書きを編集する場合は、entry_date_atをlocalIdとする
        draftItem.editDateAt = System.currentTimeMillis()
        // A fresh draft gets the current time as its entryDateAt, which then serves as its local
        // id for later edits and deletes.
        draftItem.entryDateAt = if (draftItem.entryDateAt != null) draftItem.entryDateAt else System.currentTimeMillis()

        // Removes any older copy with the same entryDateAt, so an edit replaces an entry instead
        // of duplicating it.
        val localList = getLocalDraftList(key)
                .filter { it.entryDateAt != draftItem.entryDateAt }
                .toMutableList()

        // Inserting at index 0 keeps the most recently saved draft first in the stored list.
        localList.add(0, draftItem)
        SharedPreferencesExt.putObjectToJsonByUserSpecificKey(key
                , PrefUtils.getUserId(App.context)
                , localList)
        return Observable.just(Unit)
    }

    /**
     *
     * ローカル削除
     */
    private fun deleteLocalDraft(date: Long?,key: PrefKey): Observable<Unit> {
        // A null date removes every entry whose entryDateAt is also null.
        val outsideTempList = getLocalDraftList(key)
                .filter { it.entryDateAt != date }
                .toMutableList()
        SharedPreferencesExt.putObjectToJsonByUserSpecificKey(key
                , PrefUtils.getUserId(App.context)
                , outsideTempList)
        return Observable.just(Unit)
    }

    /*
     * 自動下書き保存の実装
     */
    /**
     * 自動下書き保存(１件のみ）書き込み
     * 自動下書き保存は下書きリストを2つ以上持ったりしないため、SharedPreferencesのsingle valueに保存する
     */
    fun setAutoSaveDraft(draftItem: DraftItem): Observable<Unit> {
        // Stored as a single object, so each call overwrites the previous auto-save draft.
        SharedPreferencesExt.putObjectToJsonByUserSpecificKey(key = PrefKey.KEY_AUTO_SAVE_DRAFT
                , userId = PrefUtils.getUserId(App.context)
                , objectList = draftItem)
        return Observable.just(Unit)
    }

    /**
     * 自動下書き保存(１件のみ）読み込み
     * 自動下書き保存は下書きリストではなく１件のみなので、DraftItemを返す。
     */
    fun getAutoSaveDraft(): DraftItem? {
        // The result is nullable; callers must handle the case where no auto-save draft was
        // stored.
        return SharedPreferencesExt.getObjectFromJsonByUserSpecificKey<DraftItem>(key = PrefKey.KEY_AUTO_SAVE_DRAFT
                , userId = PrefUtils.getUserId(App.context)
                , type = DraftItem::class.java)
    }

    /**
     * 自動下書き保存(１件のみ）削除
     */
    fun clearAutoSaveDraft(): Observable<Unit> {
        // Removes only the auto-save key; the parts-review draft list is left untouched.
        SharedPreferencesExt.removeByUserSpecificKey(key = PrefKey.KEY_AUTO_SAVE_DRAFT
                , userId = PrefUtils.getUserId(App.context))
        return Observable.just(Unit)
    }

    /**
     * PartsReviewの下書き(サーバー保存)。
     * sizeのデフォルトは10,000.
     *
     * @param userId サーバー処理用ユーザーID
     */
    @JvmOverloads
    fun getServerPartsReviewDraftList(
            userId: Int,
            size: Int? = 10000
    ): Observable<Response<DraftResponse>> {
        // oldest is null, so no paging range is applied; the default size of 10000 requests
        // effectively the whole list at once.
        return minkaraAPI.getDraftList(
            userId = userId,
            type = ContentTypeEnum.PARTS_REVIEW.label,
            size = size,
            oldest = null
        )
    }

    /**
     * PartsReviewの下書き(共通)。画面表示するなら、ここ。
     *
     * @param userId サーバー処理用ユーザーID
     */
    @JvmOverloads
    fun getPartsReviewDraftList(userId: Int, size: Int? = 10000): Observable<List<DraftItem>> {
        // Paging is disabled here, so the merge compares against all server drafts up to size.
        return getDraftList(userId, listOf(ContentTypeEnum.PARTS_REVIEW), size, null)
    }

    /**
     * PartsReviewの下書き(ローカル保存)。
     */
    fun getLocalPartsReviewDraftList(): List<DraftItem> {
        return getLocalDraftList(PrefKey.KEY_PARTS_REVIEW_DRAFT)
    }

    /**
     * PartsReviewの下書き追加 / 編集(ローカル保存)。
     */
    fun putLocalPartsReviewDraft(draftItem: DraftItem): Observable<Unit> {
        // Shares the list key with getLocalPartsReviewDraftList, which reads what this writes.
        return addLocalDraft(draftItem, PrefKey.KEY_PARTS_REVIEW_DRAFT)
    }

    /**
     * PartsReviewの下書き削除(ローカル保存)。
     */
    fun deleteLocalPartsReviewDraft(date: Long?): Observable<Unit> {

        // パーツレビューの下書きを1つ取得
        val draftItem = getLocalPartsReviewDraftList().firstOrNull { it.entryDateAt == date }

        // 下書きが持っているメイン画像、サブ画像を削除
        if (draftItem != null) {
            // draftJson is expected to hold a serialized PartsReviewLocalItem, whose image paths
            // point to app-specific files.
            val localPartsReviewItem = Gson().fromJson(draftItem.draftJson, PartsReviewLocalItem::class.java)

            if (localPartsReviewItem.localMainImagePath != null) {
                // Files are deleted before the preference entry, so the entry is still removed
                // even when there are no images.
                ExtFile.deleteForAppSpecificFile(localPartsReviewItem.localMainImagePath!!)
            }

            if (localPartsReviewItem.localAdditionalImages != null) {
                for (additionalImage in localPartsReviewItem.localAdditionalImages!!) {
                    ExtFile.deleteForAppSpecificFile(additionalImage.path)
                }
            }
        }

        // Runs even if no draft matched, which simply rewrites the list unchanged.
        return deleteLocalDraft(date, PrefKey.KEY_PARTS_REVIEW_DRAFT)
    }

    /**
     * 下書き件数を取得する
     */
    fun getPartsReviewDraftCount(userId: Int): Observable<Int> {
        return Observable.create { sub ->
            try {
                val getServerDraftResponseObservable = getServerPartsReviewDraftList(userId)
                // blockingFirst blocks the subscribing thread until the server replies, so
                // subscribers should use a background scheduler.
                val serverDraftResponse = getServerDraftResponseObservable.blockingFirst()
                if (serverDraftResponse.code() == 200) {

                    val draftList = mutableListOf<DraftItem>()
                    // ローカルの下書き件数
                    draftList.addAll(getLocalPartsReviewDraftList())
                    // Starts from the local count. Example: 3 local drafts and 5 server drafts, 2
                    // of which share an entryDateAt with a local one, give 3 + 3 = 6.
                    var count = draftList.size

                    if (serverDraftResponse.body() != null) {

                        // サーバーの下書きのうちローカルにない物の件数を加算
                        val items = serverDraftResponse.body()!!.items
                        if (items != null) {
                            // Server drafts already present locally are skipped so that they are
                            // not counted twice.
                            count += items
                                    .filter { item ->
                                        !(draftList.map { it.entryDateAt }.contains(item.entryDateAt))
                                    }
                                    .size
                        }
                    }

                    sub.onNext(count)
                    sub.onComplete()

                } else {
                    // A non-200 status signals an error carrying no message or code.
                    sub.onError(Throwable())
                }
            } catch (e: Throwable) {
                // tryOnError avoids an undeliverable-error crash if the subscriber has already
                // been disposed.
                sub.tryOnError(e)
            }
        }
    }
}
