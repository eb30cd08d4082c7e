/*
 * Backs a note detail screen: it loads one note, turns the response into an ordered list of row
 * cell data, and tells the view which index ranges to reload, insert, update or delete through
 * PublishSubjects. A successful getNoteDetail replaces that list and then starts follow-up
 * requests for link previews, like users, recommendations and the first comment page. Each
 * follow-up result is patched into the list by finding a cell by its class. listData is the shared
 * state: whole replacements and index-based edits hold listDataLock, while like, title and follow
 * state are kept inside the cells and read back through properties. onCreate builds a placeholder
 * list, contentId and the related ids must be set before getNoteDetail runs, and every
 * subscription is disposed in onDestroy.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.note

import android.content.Context
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.bean.CommentBean
import jp.co.garlalio.minkara.minkara.constants.IntentConst
import jp.co.garlalio.minkara.minkara.constants.URLConst
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.extension.compareToNow
import jp.co.garlalio.minkara.minkarakt.extension.safeLet
import jp.co.garlalio.minkara.minkarakt.extension.splitUrlPattern
import jp.co.garlalio.minkara.minkarakt.model.LocalPostContentRemoveEvent
import jp.co.garlalio.minkara.minkarakt.model.RemoteConfigManager
import jp.co.garlalio.minkara.minkarakt.model.RxBus
import jp.co.garlalio.minkara.minkarakt.model.ThrowableEvent
import jp.co.garlalio.minkara.minkarakt.model.enums.ContentTypeEnum
import jp.co.garlalio.minkara.minkarakt.model.enums.DetailRecommendType
import jp.co.garlalio.minkara.minkarakt.model.enums.RemoteConfigType
import jp.co.garlalio.minkara.minkarakt.model.repository.ClipRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.CommentRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.FollowRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.LikeRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.NoteRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.OgRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.SuggestionRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.YahooShoppingRecommendListRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.MarkLikeUser
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.NoteCategoryInfo
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.ContentCommentListResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.og.OgTagGetResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetNoteResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetRecommendJsonResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.YahooShoppingListResponse
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailBannerAd1CellData
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailCellData
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailCommentCellData
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailCommentHeaderCellData
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailCommentMoreCellData
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailLikeUsersAreaCellData
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailNextPrevAreaCellData
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailNoteOtherInfoCellData
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailOgCellData
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailPickupRecommendCellData
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailRecommendBottomHeaderCellData
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailRecommendBottomItemCellData
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailRectangleAd1CellData
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailRectangleAd2CellData
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailStepImageCellData
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailStepTextCellData
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailTagAreaCellData
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailTitleAreaCellData
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailWriterDetailCellData
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailYahooShoppingRecommendCellData
import jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.CommentListItem
import jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.OgTagListItem
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.BaseDetailViewModel
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Takes its repositories by constructor injection; the like, clip and follow repositories go only
 * to BaseDetailViewModel, while the rest are used by the loaders below.
 */
class NoteDetailViewModel @Inject constructor(
    private val suggestionRepository: SuggestionRepository
    , val ogRepository: OgRepository
    , private val commentRepository: CommentRepository
    , private val noteRepository: NoteRepository
    , private val yahooShoppingRecommendListRepository: YahooShoppingRecommendListRepository
    , likeRepository: LikeRepository
    , clipRepository: ClipRepository
    , followRepository: FollowRepository
) : BaseDetailViewModel(likeRepository, clipRepository, followRepository) {

    /**
     * Sent with the detail and delete requests, used as the clip sub id and as the car id when a
     * comment is deleted; it stays 0 unless the caller sets it.
     */
    var userCarId: Int = 0
    /**
     * Taken from the detail response; fillClipItemBean uses 0 when it is null.
     */
    var clipId: Int? = null

    /**
     * Read once when the view model is built: an empty stored user id gives null, which the rest
     * of the class treats as a logged-out viewer.
     */
    val myId: Int? =
        if (PrefUtils.getUserId(App.context).isNotEmpty()) {
            PrefUtils.getUserId(App.context).toInt()
        } else {
            null
        }

    /**
     * Every range sent on needInsertTable, needRangeUpdateTable and needRangeDeleteTable is an
     * index range into this list as it was at the moment of sending. Reloads replace the list; the
     * table helpers change it in place.
     */
    var listData = arrayListOf<NoteDetailCellData>()
    /**
     * Flat list built by convertCommentItem, so each top-level comment is followed by all of its
     * replies.
     */
    var comments = arrayListOf<CommentListItem>()
    /**
     * Paging state for comments: commentOffset is sent as a Long on the next request. reloadAction
     * and a refreshing getCommentList clear both values.
     */
    var commentHasNext = false
    private var commentOffset: String? = null
    /**
     * Last detail body that passed the status checks; it stays null until the first successful
     * load.
     */
    var noteRes: GetNoteResponse? = null

    /**
     * The getter ignores the backing field and reads the first like-users cell, giving 0 when
     * there is none. The backing field is only compared in the setter. fetchLikeUsers asks for
     * this value plus one users.
     */
    var maxLikeItemSize = 20
        get() {
            listData.forEach {
                if (it is NoteDetailLikeUsersAreaCellData) return it.maxLikeItemSize
            }
            return 0
        }
        set(value) {
            // Example: with 25 users and a new value of 20, likeUsers is cut to the first 20
            // before the cells get the new limit.
            if (value != field) {
                field = value
                if (likeUsers.size > value) {
                    likeUsers = ArrayList(likeUsers.subList(0, value))
                }
                listData.forEach {
                    if (it is NoteDetailLikeUsersAreaCellData) {
                        it.maxLikeItemSize = value
                    }
                }
                // Writes a new like-users cell over the old one and sends its index as an update
                // range.
                updateTable(arrayListOf(
                    NoteDetailLikeUsersAreaCellData(likeUsers, likeCount, value)
                ), NoteDetailLikeUsersAreaCellData::class, false)
            }
        }

    /**
     * Reads through to the like-users cell. With no such cell, the getter returns a fresh empty
     * list, so changes made to it are not kept. The setter changes cells only and sends no update
     * range.
     */
    var likeUsers: ArrayList<MarkLikeUser>
        get() {
            listData.forEach {
                if (it is NoteDetailLikeUsersAreaCellData) return it.likeUsers
            }

            return arrayListOf()
        }
        set(value) {
            listData.forEach {
                if (it is NoteDetailLikeUsersAreaCellData) {
                    it.likeUsers = value
                }
            }
        }

    /**
     * The count lives in both the like-users cell and the title cell. The setter changes each one
     * in place and sends an update range with onlyUpdate, so the cell object is kept and only its
     * row is redrawn.
     */
    var likeCount: Int
        get() {
            listData.forEach {
                if (it is NoteDetailLikeUsersAreaCellData) return it.likeCount
            }
            return 0
        }
        set(value) {
            listData.forEach {
                if (it is NoteDetailLikeUsersAreaCellData) {
                    it.likeCount = value
                    updateTable(arrayListOf(it), it::class, false, true)
                }
                if (it is NoteDetailTitleAreaCellData) {
                    it.likeCount = value
                    updateTable(arrayListOf(it), it::class, false, true)
                }
            }
        }

    /**
     * Set from the detail response; getIsClipped reads it for the base class.
     */
    var isClipped = ObservableBoolean(false)

    /**
     * These flags stay null until getNoteDetail or setFollowStatus fills them, so followStatus and
     * followedStatus return null before the first load.
     */
    var isMessage = ObservableField<Boolean>()
    var needApproval = ObservableField<Boolean>()
    var isFollowing = ObservableField<Boolean>()
    var isRequesting = ObservableField<Boolean>()
    var isFollowed = ObservableField<Boolean>()

    override val followStatus: Int? get() {
        // This is null until all three flags are known. Following wins over requesting, which
        // wins over needing approval; otherwise the user is not followed. sendGAOnFollow and
        // sendGAOnUnFollow switch on these same codes.
        return safeLet(needApproval.get(), isFollowing.get(), isRequesting.get()) { approval, following, requesting ->
            when {
                following -> IntentConst.FOLLOW_TYPE_FOLLOWING
                requesting -> IntentConst.FOLLOW_TYPE_REQUESTING
                approval -> IntentConst.FOLLOW_TYPE_NOT_REQUESTING
                else -> IntentConst.FOLLOW_TYPE_NOT_FOLLOWING
            }
        }
    }

    /**
     * Null until the detail response supplies userRelationInfo.isFollowed.
     */
    override val followedStatus: Boolean? get() {
        return isFollowed.get()
    }

    /**
     * Emits true when the detail call gets HTTP 204 or a 200 body with status "4042"; in both
     * cases nothing else from that response is applied.
     */
    var backAlertSubject = PublishSubject.create<Boolean>()
    /**
     * Emits when the detail call returns any other HTTP code or fails.
     */
    var leadErrorEvent = PublishSubject.create<Unit>()

    /**
     * needReloadList means the whole list was replaced. The other three carry inclusive index
     * ranges. All are sent while listDataLock is held, and PublishSubject calls its observers on
     * the sending thread, so subscribers run inside the lock.
     */
    var needReloadList = PublishSubject.create<Unit>()
    var needInsertTable = PublishSubject.create<IntRange>()
    var needRangeUpdateTable = PublishSubject.create<IntRange>()
    var needRangeDeleteTable = PublishSubject.create<IntRange>()
    /**
     * Guards list replacement and the index-based edits. The property getters and setters above
     * walk listData without it.
     */
    private val listDataLock = Object()

    /**
     * createCellDataList emits an ad unit id each time it meets one, so every rebuild of the list
     * emits again. The ad cells themselves hold no unit id.
     */
    var needAdBannerPrefetch = PublishSubject.create<String>()
    var needAdRectangle1Prefetch = PublishSubject.create<String>()
    var needAdRectangle2Prefetch = PublishSubject.create<String>()

    /**
     * Completion signals for the view: a successful detail load, note deletion, like list fetch
     * and comment fetch. initCommentGetCompleteEvent is declared but is not emitted in this class.
     */
    val detailLeadCompleteEvent = PublishSubject.create<Unit>()
    val delteNoteCompleteEvent = PublishSubject.create<Unit>()
    val initCommentGetCompleteEvent = PublishSubject.create<Unit>()
    val getlikeListCompleteEvent = PublishSubject.create<Unit>()
    val getCommentCompleteEvent = PublishSubject.create<Unit>()

    /** 動画を実際に再生させるためのイベント */
    var youTubePlayEvent: rx.subjects.PublishSubject<OgTagListItem.YoutubePlayerItem> = rx.subjects.PublishSubject.create()

    val followStateChangeEventForNote = PublishSubject.create<Pair<Int, NoteDetailCellData>>()

    /**
     * Each recommendation request below sends exactly one value here, either the body or an empty
     * response on error. This is what lets the zip in getRecommendList pair them.
     */
    val onFinishGetRecommendEvent = PublishSubject.create<GetRecommendJsonResponse>()
    val onFinishGetYahooShoppingEvent = PublishSubject.create<YahooShoppingListResponse>()

    /**
     * Page size for the first comment load and for a refresh while the comment list is collapsed.
     */
    private val COMMENT_SUMMARY_SIZE = 3

    /**
     * Reads liked from the title cell, and false when there is none. The setter changes that cell
     * in place and sends its row, then always sends the value on likeStateChangedEvent, even if no
     * title cell exists.
     */
    override var isOwnLike: Boolean get() {
        listData.forEach {
            if (it is NoteDetailTitleAreaCellData) return it.liked
        }
        return false
    }

    set(value) {
        listData.forEach {
            if (it is NoteDetailTitleAreaCellData) {
                it.liked = value
                updateTable(arrayListOf(it), it::class, false, true)
            }
        }
        likeStateChangedEvent.onNext(value)
    }

    /**
     * A null myId becomes -1, so a logged-out viewer counts as "other" on every note unless
     * contentUserId is itself -1.
     */
    fun isOthers(): Boolean {
        return contentUserId != (myId ?: -1)
    }

    override fun getIsClipped() = isClipped.get()


    /**
     * Every subscription in this class is added here. clear() in onDestroy disposes them and
     * leaves the container usable.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Kept apart so that a second getRecommendList disposes the earlier zip before subscribing a
     * new one.
     */
    private var recommendZipDisposable: Disposable? = null

    /**
     * Raises the count first, which updates both cells, then fetches the like users again so the
     * avatar row matches.
     */
    override fun onUpdateLikeAddComplete() {
        likeCount += 1
        fetchLikeUsers()
    }

    override fun onUpdateLikeCancelComplete() {
        likeCount -= 1
        fetchLikeUsers()
    }

    /**
     * Does nothing until a note is loaded. The !! reads require the response to carry an id,
     * userInfo.userId and postedDate.
     */
    override fun fillClipItemBean() {
        noteRes?.let {
            clipItemBean.linkId = clipId ?: 0
            clipItemBean.title = it.title
            clipItemBean.url = contentsUrl
            clipItemBean.contentId = it.id!!
            clipItemBean.contentSubId = userCarId
            clipItemBean.contentType = ContentTypeEnum.NOTE.code
            clipItemBean.linkUserId = it.userInfo!!.userId!!
            clipItemBean.entryDate = it.postedDate!!
        }
    }

    /**
     * Sends the same label whatever followType is.
     */
    override fun sendGAOnShowFollowedSnackBar(context: Context, followType: Int) {
        AnalyticsUtils.click(context, context.getString(R.string.event_label_note_snack_send))
    }

    /**
     * Only the follow and request codes are sent here, and only for the title cell or the
     * writer-detail cell. Any other code or cell sends nothing.
     */
    fun sendGAOnFollow(context: Context, followType: Int, cellData: NoteDetailCellData) {
        when (followType) {
            IntentConst.FOLLOW_TYPE_NOT_FOLLOWING -> { // フォロー
                if (cellData is NoteDetailTitleAreaCellData) {
                    AnalyticsUtils.click(
                        context,
                        context.getString(R.string.event_label_note_follow_btn)
                    )
                } else if (cellData is NoteDetailWriterDetailCellData) {
                    AnalyticsUtils.click(
                        context,
                        context.getString(R.string.event_label_note_follow_btn_writer_detail)
                    )
                }
            }
            IntentConst.FOLLOW_TYPE_NOT_REQUESTING -> { // 申請
                if (cellData is NoteDetailTitleAreaCellData) {
                    AnalyticsUtils.click(
                        context,
                        context.getString(R.string.event_label_note_request_btn)
                    )
                } else if (cellData is NoteDetailWriterDetailCellData) {
                    AnalyticsUtils.click(
                        context,
                        context.getString(R.string.event_label_note_request_btn_writer_detail)
                    )
                }
            }
        }
    }

    /**
     * Mirrors sendGAOnFollow for the reverse action: only the following and requesting codes send,
     * and only from the title or writer-detail cell.
     */
    fun sendGAOnUnFollow(context: Context, followType: Int, cellData: NoteDetailCellData) {
        when (followType) {
            IntentConst.FOLLOW_TYPE_FOLLOWING -> { // フォロー中
                if (cellData is NoteDetailTitleAreaCellData) {
                    AnalyticsUtils.click(
                        context,
                        context.getString(R.string.event_label_note_following_btn)
                    )
                } else if (cellData is NoteDetailWriterDetailCellData) {
                    AnalyticsUtils.click(
                        context,
                        context.getString(R.string.event_label_note_following_btn_writer_detail)
                    )
                }
            }
            IntentConst.FOLLOW_TYPE_REQUESTING -> { // 申請中
                if (cellData is NoteDetailTitleAreaCellData) {
                    AnalyticsUtils.click(
                        context,
                        context.getString(R.string.event_label_note_requesting_btn)
                    )
                } else if (cellData is NoteDetailWriterDetailCellData) {
                    AnalyticsUtils.click(
                        context,
                        context.getString(R.string.event_label_note_requesting_btn_writer_detail)
                    )
                }
            }
        }
    }

    /**
     * Adjusts the server count by the local change. Example: count 5, responseClipped false,
     * currentClipped true gives 6; true and false gives 4; equal flags give 5. If either flag is
     * null, the result is the count, or 0 when the count is null.
     */
    fun createNewClipCount(clipCount: Int?, responseClipped: Boolean?, currentClipped: Boolean?): Int {
        if (responseClipped != null && currentClipped != null) {
            return (clipCount ?: 0) + if (!responseClipped && currentClipped) 1 else if (responseClipped && !currentClipped) -1 else 0
        }
        return clipCount ?: 0
    }

    /**
     * Stores the three flags and copies them into the title and writer-detail cells in place. No
     * update range is sent here.
     */
    override fun setFollowStatus(
        needApproval: Boolean,
        isFollowing: Boolean,
        isRequesting: Boolean
    ) {
        this.needApproval.set(needApproval)
        this.isFollowing.set(isFollowing)
        this.isRequesting.set(isRequesting)
        listData.forEach {
            if (it is NoteDetailTitleAreaCellData) {
                it.setFollowStatus(needApproval, isFollowing, isRequesting)
            }
            if (it is NoteDetailWriterDetailCellData) {
                it.setFollowStatus(needApproval, isFollowing, isRequesting)
            }
        }
    }

    /**
     * Builds from a null response, which gives two cells: the title cell and a recommendation
     * header with empty text. The view gets a list to show before any request is made.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        synchronized(listDataLock) {
            listData = createCellDataList(null)
            needReloadList.onNext(Unit)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
    }

    /**
     * Runs the base cleanup, then disposes every request and the zip that is still running.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }

    /**
     * Paging is reset before the load because createCellDataList builds the comment-more cell from
     * commentHasNext, and the first comment page must start with no offset.
     */
    fun reloadAction() {
        commentOffset = null
        commentHasNext = false
        synchronized(listDataLock) {
            listData = createCellDataList(null)
            needReloadList.onNext(Unit)
        }

        // Loads again after the placeholder list is shown.
        getNoteDetail()
    }

    /**
     * On 200, the body is applied to the view model's state, then the list is rebuilt and the view
     * reloaded, and only after that do the follow-up requests start. They find their target cells
     * in the new list by class.
     */
    fun getNoteDetail(){
        noteRepository.getNoteDetail(contentId, userCarId, contentUserId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    when (response.code()) {
                        200 -> {
                            // A body status of "4042" on HTTP 200 is handled like 204: the back
                            // alert fires and nothing else runs.
                            if( response.body()?.status  == "4042") {
                                backAlertSubject.onNext(true)
                                return@subscribe
                            }

                            noteRes = response.body()
                            // Builds an absolute URL from the fixed scheme and domain and the
                            // relative contentsUrl in the response.
                            contentsUrl = "${URLConst.HTTPS}://${URLConst.DOMAIN_WEB_LIVE}${noteRes!!.contentsUrl}"
                            title = noteRes!!.title
                            likeHash = noteRes!!.likeHash

                            // This runs against the list that is about to be replaced; the new
                            // title cell takes liked straight from the response.
                            isOwnLike = noteRes?.liked ?: false
                            userName.set(noteRes?.userInfo?.userName)
                            needApproval.set(noteRes?.userInfo?.needApproval)
                            isFollowing.set(noteRes?.userRelationInfo?.isFollowing)
                            isRequesting.set(noteRes?.userRelationInfo?.isApplying)
                            isFollowed.set(noteRes?.userRelationInfo?.isFollowed)
                            isMessage.set(noteRes?.userInfo?.useMessage)
                            isClipped.set(noteRes?.clipped ?: false)
                            clipId = noteRes?.clipid
                            // Replaced under the lock so no table edit can land between the new
                            // list and the reload signal.
                            synchronized(listDataLock) {
                                listData = createCellDataList(response.body())
                                needReloadList.onNext(Unit)
                            }
                            // Sent after the rebuild so listeners see the clip flag and clip id of
                            // this response.
                            clipStateChangedEvent.onNext(Pair(isClipped.get(), clipId))

                            saveBrowsingHistory(
                                contentsUrl
                                , title
                                , ContentTypeEnum.NOTE.code
                                , response.body()?.thumbnail
                                , response.body()?.userInfo?.userName
                            )

                            // Both calls must follow the rebuild: one scans the new list for
                            // preview cells, and the other writes into the new like-users cell.
                            getOgTagFromCellData()
                            fetchLikeUsers()

                            // Recommendations are fetched only when plus is exactly false. A null
                            // value skips the fetch, although createCellDataList still adds the
                            // recommendation header then.
                            val isPlusUser = noteRes?.userInfo?.plus
                            if(isPlusUser != null && !isPlusUser) {
                                getRecommendList(noteRes!!)
                            }
                            getInitCommentList()

                            detailLeadCompleteEvent.onNext(Unit)
                        }
                        // No Content is treated like the "4042" status.
                        204 -> { // No Content
                            backAlertSubject.onNext(true)
                        }
                        else -> {
                            leadErrorEvent.onNext(Unit)
                        }
                    }
                },
                { throwable ->
                    RxBus.post(ThrowableEvent(false, throwable))
                    // Called after the throwable has been posted on RxBus, so the view can show
                    // its error state as well.
                    leadErrorEvent.onNext(Unit)
                }
            )
            .addTo(compositeDisposable)
    }


    /**
     * Cell order: title, video preview, steps (image, text and link previews, plus a banner after
     * the first step), tags, pickup, an upper next/prev area, rectangle ad 1, other info rows,
     * writer detail, like users, comment header and comment-more, recommendation header, rectangle
     * ad 2, and a lower next/prev area. insertToTable later anchors recommendations after their
     * header and comments after the comment header or the last comment.
     */
    private fun createCellDataList(
        noteRes: GetNoteResponse?
    ): ArrayList<NoteDetailCellData> {
        val list: ArrayList<NoteDetailCellData> = arrayListOf()

        // Always added, even for a null response, so the title cell exists from onCreate on.
        // Fields it cannot read stay null.
        list.add(NoteDetailTitleAreaCellData(
            noteRes?.userInfo?.userImageUrl,
            noteRes?.userInfo?.userName,
            noteRes?.userInfo?.userId,
            noteRes?.postedDate,
            noteRes?.userInfo?.plus ?: false,
            noteRes?.title,
            noteRes?.carInfo,
            noteRes?.likeHash,
            noteRes?.liked,
            noteRes?.likeTotalCount,
            noteRes?.clipped,
            noteRes?.clipCount,
            isOthers(),
            noteRes?.userInfo?.needApproval,
            noteRes?.userRelationInfo?.isFollowing,
            noteRes?.userRelationInfo?.isApplying
        ))

        // 動画
        noteRes?.videoUrl?.let {
            // This preview cell is created with false; getOgTagFromCellData later swaps it for a
            // cell built with true and carrying the fetched contents.
            list.add(NoteDetailOgCellData(it, false))
        }

        // ステップ部(ここに広告も含める)
        noteRes?.steps?.let { steps ->
            if (steps.isNotEmpty()) {
                // Steps with neither an image nor text add no cell. The banner check below still
                // runs on index 0.
                steps.forEachIndexed { index, step ->
                    val imageUrl = step.imageUrl
                    if (!imageUrl.isNullOrEmpty()) {
                        // Label and number are 1-based. Example: the second of four steps is
                        // labeled "2 / 4" and numbered 2.
                        list.add(NoteDetailStepImageCellData(imageUrl, "${index + 1} / ${steps.size}", index + 1))
                    }

                    step.text?.let {
                        // Each pair from splitUrlPattern gives a text cell. For a pair with a URL,
                        // the text is followed by that URL and a preview cell comes next. Pairs
                        // with no URL and empty text are dropped.
                        val urlPairArray = it.splitUrlPattern()
                        urlPairArray.forEach { (url, text) ->
                            if (url != null) {
                                list.add(NoteDetailStepTextCellData(text + url))
                            } else if (text.isNotEmpty()) {
                                list.add(NoteDetailStepTextCellData(text))
                            }

                            if (url != null) {
                                list.add(NoteDetailOgCellData(url))
                            }
                        }
                    }

                    // Only after the first step, and only when plus is known to be false; a null
                    // plus falls back to true and skips the banner.
                    if(index == 0 && !(noteRes?.userInfo?.plus ?: true)) {
                        noteRes?.bannerAdMobUnitId1?.let {
                            // 先頭の記事のみバナーを全幅一つ表示
                            needAdBannerPrefetch.onNext(it)
                            list.add(NoteDetailBannerAd1CellData(it))
                        }
                    }
                }
            }
        }


        // タグ
        noteRes?.tags?.let {
            list.add(NoteDetailTagAreaCellData(it))
        }

        // Added only when both the title and the list are non-null.
        safeLet(noteRes?.pickupRecommendTitle, noteRes?.pickupRecommend) { pickupRecommendTitle, pickupRecommend ->
            list.add(NoteDetailPickupRecommendCellData(pickupRecommendTitle, pickupRecommend))
        }

        // 前の記事、次の記事(どちらかの記事がある場合にCellを追加する)
        if (!noteRes?.nextUrl.isNullOrEmpty() || !noteRes?.backUrl.isNullOrEmpty()) {
            // Added when either neighbour URL is non-empty; a null response has neither. The final
            // true marks this upper copy, while the matching block near the end passes false.
            list.add(
                NoteDetailNextPrevAreaCellData(
                    noteRes?.backUrl,
                    noteRes?.nextUrl,
                    noteRes?.backTitle,
                    noteRes?.nextTitle,
                    noteRes?.backImage,
                    noteRes?.nextImage,
                    true
                )
            )
        }


        // The cell carries no id; the unit id reaches the view only through
        // needAdRectangle1Prefetch.
        if(noteRes?.rectangleAdMobUnitId1 != null) {
            // 記事下部スクエアを1つ表示
            needAdRectangle1Prefetch.onNext(noteRes.rectangleAdMobUnitId1!!)
            list.add(NoteDetailRectangleAd1CellData())
        }

        // その他の情報
        noteRes?.noteOtherInfo?.forEach { info ->
            val key = info.label
            // One row per entry, in response order.
            val value = info.value
            list.add(NoteDetailNoteOtherInfoCellData(key, value))
        }

        // プロフィールエリア
        if (noteRes != null) {
            // Missing follow flags become false here, while the title cell receives them as nulls.
            list.add(NoteDetailWriterDetailCellData(
                noteRes.userInfo?.userImageUrl,
                noteRes.userInfo?.userName,
                noteRes.userInfo?.plus ?: false,
                noteRes.userInfo?.introduction,
                isOthers(),
                noteRes.userInfo?.needApproval ?: false,
                noteRes.userRelationInfo?.isFollowing ?: false,
                noteRes.userRelationInfo?.isApplying ?: false
            ))
        }

        // likeUsers is read from the list being replaced, so it keeps whatever that list's
        // like-users cell held, or is empty if there was none. fetchLikeUsers fills it afterwards.
        if (noteRes != null) {
            // いいね
            list.add(NoteDetailLikeUsersAreaCellData(likeUsers, noteRes.likeTotalCount ?: 0))

            // getCommentList inserts the first page of comments directly after this header.
            list.add(NoteDetailCommentHeaderCellData(noteRes.userInfo?.canComment ?: false, isOthers()))
            // Closed while more comments exist, because the second argument is !commentHasNext.
            list.add(NoteDetailCommentMoreCellData(getCommentNotExist() ,!commentHasNext, false, true))
        }


        // おすすめの記事
        if(noteRes?.userInfo?.plus != true) {
            // Also added for a null response, because null plus is not true. The text stays empty
            // until a note is loaded.
            list.add(NoteDetailRecommendBottomHeaderCellData(if (noteRes != null) "おすすめ記事" else ""))
        }

        // おすすめものの下部スクエア(リコメンドcellの直後)を1つ表示
        if(noteRes?.rectangleAdMobUnitId2 != null) {
            // Placed after the header, so recommendation items inserted after the header land
            // between the header and this ad.
            needAdRectangle2Prefetch.onNext(noteRes.rectangleAdMobUnitId2!!)
            list.add(NoteDetailRectangleAd2CellData())
        }

        // 前の記事、次の記事(どちらかの記事がある場合にCellを追加する)
        if (!noteRes?.nextUrl.isNullOrEmpty() || !noteRes?.backUrl.isNullOrEmpty()) {
            // Same condition as the upper copy, flagged false.
            list.add(
                NoteDetailNextPrevAreaCellData(
                    noteRes?.backUrl,
                    noteRes?.nextUrl,
                    noteRes?.backTitle,
                    noteRes?.nextTitle,
                    noteRes?.backImage,
                    noteRes?.nextImage,
                    false
                )
            )
        }

        // A fresh list each time; callers assign it to listData under the lock.
        return list
    }

    /**
     * Replaces the like-users cell with one built from the fetched users. Only HTTP 200 with a
     * body is handled; other codes and errors are ignored.
     */
    private fun fetchLikeUsers() {
        // Asks for one more than the display limit, for example 21 when the limit is 20.
        likeRepository.getNoteLikeList(contentId, maxLikeItemSize + 1 , null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    when (response.code()) {
                        200 -> { // OK 取得成功
                            val list = response.body()
                            if (list != null) {
                                // Clears the list in the current cell, or a throwaway empty list
                                // when there is no cell, before the new list is assigned.
                                likeUsers.clear()
                                val newList: ArrayList<MarkLikeUser> = arrayListOf()
                                list.items.forEach {
                                    newList.add(it)
                                }
                                likeUsers = newList
                                // Writes over the first like-users cell; nothing happens if the
                                // list has none.
                                updateTable(arrayListOf(
                                    NoteDetailLikeUsersAreaCellData(likeUsers, likeCount, maxLikeItemSize)
                                ), NoteDetailLikeUsersAreaCellData::class, false)
                                getlikeListCompleteEvent.onNext(Unit)
                            }
                        }
                    }
                },
                { }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Fires two requests at once, the article recommendations and the shopping items, and joins
     * their results into one batch of cells below the recommendation header.
     */
    private fun getRecommendList(note: GetNoteResponse) {
        // おすすめ記事を取得
        if(note.largeCategoryId == null
            || note.largeCategoryName == null
            || note.middleCategoryId == null
            || note.middleCategoryName == null
            || note.smallCategoryId == null
            || note.smallCategoryName == null
            || note.carInfo?.carModelId == null
            || note.carInfo?.carModelName == null) {
            // If any category or car model field is missing, nothing is requested and no zip is
            // set up, so the header stays without items.
            return
        }

        // 記事のリコメンドを取得
        suggestionRepository.getNoteRecommend(
            contentId.toString(),
            contentUserId.toString(),
            NoteCategoryInfo(
                note.largeCategoryId!!,
                note.largeCategoryName!!,
                note.middleCategoryId!!,
                note.middleCategoryName!!,
                note.smallCategoryId!!,
                note.smallCategoryName!!),
            note.carInfo?.carModelId!!.toString(),
            note.carInfo?.carModelName!!,
            note.carInfo?.modelCodeId?.toString() ?: "0",
            note.carInfo?.modelCode
        )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            { response ->
                onFinishGetRecommendEvent.onNext(response.body() ?: GetRecommendJsonResponse() /* 通信エラーの場合ダミー */)
            },
            {
                // An empty response on error still gives the zip its value, so the shopping half
                // is not left waiting.
                onFinishGetRecommendEvent.onNext(GetRecommendJsonResponse() /* 通信エラーの場合ダミー */)
            }
        )
        .addTo(compositeDisposable)

        // Yahooショッピングリコメンドを取得
        yahooShoppingRecommendListRepository.getYahooShoppingRecommendList(
            ContentTypeEnum.NOTE.code,
            myId.toString(),
            (note.smallCategoryId ?: 0).toString(),
            note.carInfo?.carMakerName ?: "",
            note.carInfo?.carModelName ?: "",
            "6",
            ""
        )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            { response ->
                onFinishGetYahooShoppingEvent.onNext(response.body() ?: YahooShoppingListResponse() /* 通信エラーの場合ダミー */)
            },
            {
                // Same as above for the shopping request.
                onFinishGetYahooShoppingEvent.onNext(YahooShoppingListResponse() /* 通信エラーの場合ダミー */)
            }
        )
        .addTo(compositeDisposable)

        // それぞれのリコメンド結果が返ってきた時にhook
        recommendZipDisposable?.dispose()
        // Both requests deliver on the main thread, and this method runs there too, so their
        // results arrive only after this zip is subscribed. The PublishSubjects replay nothing, so
        // this order matters.
        recommendZipDisposable = Observable.zip(
            onFinishGetRecommendEvent,
            onFinishGetYahooShoppingEvent,
            BiFunction<GetRecommendJsonResponse, YahooShoppingListResponse, Unit> { recommendJsonResponse, yahooAuctionListResponse ->
                // データの組み立て
                val data = arrayListOf<NoteDetailCellData>()

                // Only a recommendation status of "2000" produces cells. Any other status shows
                // the response's err text in a Toast, and the shopping items are dropped.
                if (recommendJsonResponse.status == "2000") {
                    // アドレコメンドは追加しない
                    recommendJsonResponse.recommend.forEach {
                        // Items of the ADMOB recommend type are skipped; all others become cells
                        // in order.
                        if (it.recommendType != DetailRecommendType.ADMOB.label) {
                            data.add(NoteDetailRecommendBottomItemCellData(it))
                        }
                    }

                    yahooAuctionListResponse.items?.forEach {
                        // A missing insertIndex appends, and a too-large index is clamped.
                        // Example: with 3 cells, insertIndex 1 puts the item at position 1, while
                        // 10 appends it at position 3.
                        val insertIndex = it.insertIndex ?: data.size
                        val index = if(insertIndex > data.size) data.size else insertIndex
                        data.add(index, NoteDetailYahooShoppingRecommendCellData(it))
                    }

                    // The whole batch is inserted after the last recommendation header, as one
                    // insert range.
                    insertToTable(data, NoteDetailRecommendBottomHeaderCellData::class, false)
                } else {
                    Toast.makeText(
                        App.context,
                        recommendJsonResponse.err,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        )
        .subscribe()
        .addTo(compositeDisposable)
    }

    /**
     * Loads the first page of three comments after the detail load.
     */
    private fun getInitCommentList() {
        getCommentList(COMMENT_SUMMARY_SIZE)
    }

    /**
     * size is passed through unchanged; reloadCommentList passes null when the list is open. With
     * isRefresh, the old comment cells are removed and the new page is inserted under the header.
     */
    fun getCommentList(size: Int?, isRefresh: Boolean = false) {

        // Shows the more cell in its loading state (third argument true) while a next page is
        // being fetched.
        if(commentHasNext) {
            updateTable(arrayListOf(NoteDetailCommentMoreCellData(getCommentNotExist(), !commentHasNext, true, false)), NoteDetailCommentMoreCellData::class, false)
        }
        // リフレッシュの場合は状態を初期化する
        if (isRefresh) {
            // Cleared before the request so a refresh fetches from the start and hadNextPage below
            // is false.
            commentOffset = null
            commentHasNext = false
        }

        commentRepository.getCommentList(
            contentUserId,
            contentId,
            ContentTypeEnum.NOTE.label,
            null,
            size,
            commentOffset?.toLong()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    when (response.code()) {
                        200 -> { // OK 取得成功
                            val list = response.body()
                            if (list != null) {
                                val isRefresh = isRefresh

                                // A stored id that is not a number gives null here, so none of the
                                // comments count as the viewer's own for showVerticalIcon.
                                val author = PrefUtils.getUserId(application)
                                val myUserId = author.toIntOrNull()
                                // Uses a new target list, so the result holds only this page,
                                // flattened.
                                val commentItems = convertCommentItem(
                                    list.items,
                                   arrayListOf<CommentListItem>(),
                                    myUserId
                                )

                                val insertData = arrayListOf<NoteDetailCommentCellData>()
                                if (isRefresh) {
                                    comments.clear()
                                }
                                // 追加読み込みかどうかは更新前の状態で判定する
                                val hadNextPage = commentHasNext
                                // Example: with a next page pending, a page of 5 is appended to
                                // the 3 shown, giving 8; otherwise, as after a refresh, the 5
                                // replace the list.
                                if (hadNextPage) {
                                    comments.addAll(commentItems)
                                } else {
                                    comments = commentItems
                                }
                                commentHasNext = list.hasNext ?: false
                                commentOffset = list.offset

                                // リフレッシュの場合
                                if(isRefresh) {
                                    // Removes every comment cell and reports one delete range from
                                    // the first to the last; the range matches only because
                                    // comment cells sit next to each other.
                                    synchronized(listDataLock) {
                                        val firstIndex = listData.indexOfFirst { it is NoteDetailCommentCellData }
                                        val lastIndex = listData.indexOfLast { it is NoteDetailCommentCellData }

                                        // コメントリストが存在している場合は削除
                                        if (firstIndex >= 0 && lastIndex >= firstIndex) {
                                            listData = arrayListOf<NoteDetailCellData>().also {
                                                it.addAll(listData.filter { it  !is NoteDetailCommentCellData })
                                            }

                                            needRangeDeleteTable.onNext(IntRange(firstIndex, lastIndex))
                                        }
                                    }
                                }

                                commentItems.forEach {
                                    insertData.add(NoteDetailCommentCellData(it))
                                }

                                // A following page goes after the last comment cell; a first page
                                // or a refresh goes after the comment header.
                                if(insertData.size > 0) {
                                    if(hadNextPage) {
                                        insertToTable(insertData, NoteDetailCommentCellData::class, false)
                                    } else {
                                        insertToTable(insertData, NoteDetailCommentHeaderCellData::class, false)
                                    }
                                }

                                // Ends the loading state and closes the cell when no further page
                                // exists. The last argument is true only when no comments remain.
                                updateTable(
                                    arrayListOf(
                                        NoteDetailCommentMoreCellData(getCommentNotExist(), !commentHasNext, false, (comments.size == 0))
                                    ),
                                    NoteDetailCommentMoreCellData::class,
                                    false
                                )


                                getCommentCompleteEvent.onNext(Unit)
                            }
                        }
                    }
                },
                { throwable ->
                    RxBus.post(ThrowableEvent(false, throwable))
                    // On failure the paging state is kept and the more cell only leaves its
                    // loading state, so the user can try again.
                    updateTable(
                        arrayListOf(
                            NoteDetailCommentMoreCellData(getCommentNotExist(), !commentHasNext, false, (comments.size == 0))
                        ),
                        NoteDetailCommentMoreCellData::class,
                        false
                    )
                }
            )
            .addTo(compositeDisposable)
    }

    fun reloadCommentList() {
        // The last comment-more cell decides the size: open fetches with a null size, closed
        // fetches COMMENT_SUMMARY_SIZE.
        val commentSummarySize: Int? = (listData.findLast { it is NoteDetailCommentMoreCellData } as NoteDetailCommentMoreCellData).let {
            if (it.isOpen) null else COMMENT_SUMMARY_SIZE
        }

        // Always a refresh, so existing comment cells are replaced rather than added to.
        getCommentList(commentSummarySize, true)
    }

    /**
     * finallyEvent is called with null through doFinally after success or error. A body status of
     * "2000" removes the comment locally and then reloads the list.
     */
    fun deleteComment(commentListItem: CommentListItem, finallyEvent: Consumer<Void>) {
        val bean = CommentBean()
        bean.id = commentListItem.commentId.toString()
        // The item's contentType label must map to a known ContentTypeEnum, or the !! fails.
        bean.contentsType = ContentTypeEnum.getEnumByLabel(commentListItem.contentType!!)!!.code
        bean.fkContentsId = commentListItem.contentId.toString()
        bean.fkCarId = userCarId.toString()

        commentRepository.deleteComment(App.context, bean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { finallyEvent.accept(null) }
            .subscribe(
                { response ->
                    if (response.body()?.status == "2000") {
                        // Compared with ==. If the item is in comments it is removed there;
                        // otherwise it is removed from the first parent whose replies contain it.
                        val commentFound = comments.firstOrNull { it == commentListItem }
                        if (commentFound != null) {
                            comments.remove(commentListItem)
                        } else {
                            for (parent in comments) {
                                val replyFound = parent.replies.firstOrNull { reply -> reply == commentListItem }
                                if (replyFound != null) {
                                    parent.replies.remove(replyFound)
                                    break
                                }
                            }
                        }

                        // コメントリストを再計算
                        reloadCommentList()

                        // Shown after the reload has started, not after it finishes.
                        Toast.makeText(App.context, R.string.toast_message_comment_delete_complete, Toast.LENGTH_LONG).show()
                    } else {
                        Toast.makeText(App.context, response.body()?.err, Toast.LENGTH_LONG).show()
                    }
                },
                { throwable -> RxBus.post(ThrowableEvent(false, throwable)) }
            )
            .addTo(compositeDisposable)
    }

    /** コメントツリーをコメント一覧のアイテムに変換する */
    private fun convertCommentItem(
        commentTree: Array<ContentCommentListResponse.CommentTreeModel>?
        , targetArr: ArrayList<CommentListItem>
        , myUserId: Int?
    ) : ArrayList<CommentListItem> {

        // Depth-first flattening: each comment is appended, then its replies go into the same list
        // after it. Example: A with replies B and C, where C has reply D, gives A, B, C, D, with
        // A.replies = B, C, D and C.replies = D.
        commentTree?.forEach {
            val item = CommentListItem()
            item.commentId = it.id
            item.contentType = it.contentType
            item.contentId = it.contentId
            item.parentId = it.parentId
            item.userId = it.userInfo?.userId
            item.userImageUrl = it.userInfo?.profileImage?.thumbnailUserImage
            item.userName = it.userInfo?.userName
            item.comment = it.comment
            item.rawPostDate = it.postDate
            // postDate must be non-null; it is turned into a display string relative to now.
            item.postDate = it.postDate!!.compareToNow()
            // Deletion is allowed for the comment's own author and for the owner of the note.
            item.deleteAuth = it.userInfo?.userId == myId || ( myId != null && contentUserId == myId)
            // Only the note owner may reply, and only to a comment at depth 0 (null counts as 0)
            // that has no replies yet.
            item.replyAuth = myId != null &&  contentUserId == myId &&  (it.depth ?: 0) < 1 && it.replies.isNullOrEmpty()
            // A null, zero or negative parentId marks the start of a thread.
            if((it.parentId ?: 0L) <= 0L){
                item.isFirstOfThread = true
            }
            targetArr.add(item)
            // Replies added by the recursive call start at this index, so the slice from here to
            // the end is this comment's descendants.
            val replyStart = targetArr.size
            val repliData = convertCommentItem(it.replies, targetArr, myUserId)
            item.replies.addAll(repliData.subList(replyStart, repliData.size))

            // Hidden for the viewer's own comments, and shown when myUserId is null.
            item.showVerticalIcon = !(myUserId != null && it.userInfo?.userId == myUserId)
        }

        return targetArr
    }

    /**
     * Text for an empty comment list: the owner sees a fixed resource string, and others see the
     * remote config prompt when the note allows comments, or an empty string.
     */
    private fun getCommentNotExist(): String {
        return if (myId != null && myId == contentUserId) {
            // 自身の記事の場合
            application.getString(R.string.common_no_comment)
        } else if (noteRes?.userInfo?.canComment == true) {
            // The config value holds literal backslash-n pairs, which are turned into real line
            // breaks.
            RemoteConfigManager.getString(RemoteConfigType.COMMENT_PROMOTION_MSG_NOTE).replace("\\n", "\n")
        } else {
            ""
        }
    }

    /**
     * On HTTP 200, removal of the content is posted on RxBus before the completion event. Any
     * other code sends a plain Exception on displayThrowable, and a failed request sends its
     * throwable there.
     */
    fun deleteNote(){
        noteRepository.deleteNote(contentId, userCarId, contentUserId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if(it.code() == 200){
                        RxBus.post(LocalPostContentRemoveEvent(contentId.toString(), ""))
                        delteNoteCompleteEvent.onNext(Unit)
                    }else{
                        displayThrowable.onNext(Exception())
                    }
                },
                {
                    displayThrowable.onNext(it)
                },
                {

                }
            )
            .addTo(compositeDisposable)
    }

    /** CellDataからOGデータを取得しCellDataに更新依頼 */
    private fun getOgTagFromCellData() {
        // Starts one request for each preview cell that has no contents yet, including duplicates
        // of the same URL.
        listData.forEach {
            if ((it is NoteDetailOgCellData) && it.ogContents == null) {
                getOgTag(it.urlStr, "") { response ->
                    synchronized(listDataLock) {
                        // The index is looked up again when the response arrives, because the list
                        // may have been rebuilt or shifted in the meantime. If no unfilled cell
                        // with that URL remains, the response is dropped.
                        val index = listData.indexOfFirst { target -> target is NoteDetailOgCellData && target.urlStr == it.urlStr && target.ogContents == null }
                        // The cell is replaced, not mutated, so the adapter sees a new object at
                        // that index.
                        val cellData = NoteDetailOgCellData(it.urlStr, true)
                        cellData.ogContents = response

                        if (!response.videoID.isNullOrEmpty()) {
                            cellData.youtubePlayerItem = OgTagListItem.YoutubePlayerItem(response.videoID ?: "", youTubePlayEvent)
                        }

                        // Two previews of one URL each fill the first cell still empty, so both
                        // end up filled.
                        if (index >= 0) {
                            listData[index] = cellData
                            needRangeUpdateTable.onNext(IntRange(index, index))
                        }
                    }
                }
            }
        }
    }

    /** OGデータ取得を実行 */
    private fun getOgTag(url: String, authKey: String, co: Consumer<OgTagGetResponse>) {
        // The response is handed to NoteDetailViewModelGetOgTagResponseHandler, built with this
        // view model, the URL and the callback; failures go to
        // NoteDetailViewModelGetOgTagErrorIgnorer.
        ogRepository.getOgTag(url, authKey)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> NoteDetailViewModelGetOgTagResponseHandler(this, url, co)(response) },
                { e -> NoteDetailViewModelGetOgTagErrorIgnorer(e) }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Inserts the cells right after the last cell of the target class and sends the inserted
     * range.
     */
    fun <N : NoteDetailCellData, T : NoteDetailCellData>insertToTable(
        newCellData: ArrayList<N>,
        target: KClass<T>,
        withAnimation: Boolean
    ) {
        synchronized(listDataLock) {
            // With no match this is -1, so the cells go in at index 0.
            val targetsLastIndex =
                listData.indexOfLast {
                    target.isInstance(it)
                }

            // Example: a header at 12 and 4 new cells give index 13 and the range 13..16.
            val index = targetsLastIndex + 1
            if (index >= 0) {
                // An empty newCellData still sends a range, 13..12 in that example; the callers
                // skip empty batches.
                listData.addAll(index, newCellData)
                needInsertTable.onNext(IntRange(index, index + newCellData.size - 1))
            }
        }
    }

    /**
     * Starting at the first cell of the target class, each new cell overwrites the next slot in
     * turn, whatever class is there. With onlyUpdate, the slots are left alone and only the range
     * is sent, for cells changed in place.
     */
    fun <N : NoteDetailCellData, T : NoteDetailCellData>updateTable(
        newCellData: ArrayList<N>,
        target: KClass<T>,
        withAnimation: Boolean,
        onlyUpdate: Boolean = false
    ) {
        synchronized(listDataLock) {
            val targetsFirstIndex =
                listData.indexOfFirst {
                    target.isInstance(it)
                }

            // Example: a like-users cell at 20 and one new cell give the range 20..20; an empty
            // newCellData gives 20..19 and is skipped.
            val targetsLastIndex = targetsFirstIndex + newCellData.size - 1

            if (targetsFirstIndex >= 0 && targetsLastIndex >= targetsFirstIndex) {
                // Replaced by position; the new cells are not checked against the target class.
                if(!onlyUpdate) {
                    for (i in 0 until newCellData.size) {
                        listData[targetsFirstIndex + i] = newCellData[i]
                    }
                }
                // Not sent when the target class is absent or newCellData is empty.
                needRangeUpdateTable.onNext(IntRange(targetsFirstIndex, targetsLastIndex))
            }
        }
    }
}
