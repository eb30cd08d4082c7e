/*
 * Shows one car model's page as a staggered grid: a ranking header item picked at random, followed
 * by a timeline of posts, with older posts paged in at the bottom. The fragment arguments give the
 * model ids. onCreate must run before onCreateView, because it creates selectPvRankingSubject,
 * which every ranking item receives. Every ranking and timeline item also receives
 * selectLikeSubject. Taps on header links and on like buttons come back through these two
 * subjects. Timeline taps come back through the click lambda in onCreateView, which opens the
 * matching activity or pushes a DetailFragment into R.id.top_layout_root. Loading state is kept in
 * observable booleans that gate duplicate requests.
 */
package jp.co.garlalio.minkara.minkara.tab.model

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.gson.GsonBuilder

import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.Random

import jp.co.garlalio.minkara.minkara.BR
import jp.co.garlalio.minkara.minkara.BaseFragment
import jp.co.garlalio.minkara.minkara.DetailFragment
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.asynctask.BaseTask
import jp.co.garlalio.minkara.minkara.asynctask.LikeTask
import jp.co.garlalio.minkara.minkara.asynctask.LikeTaskListener
import jp.co.garlalio.minkara.minkara.bean.CarModelTimeLineBean
import jp.co.garlalio.minkara.minkara.bean.CarPvRankingLineBean
import jp.co.garlalio.minkara.minkara.bean.URLBean
import jp.co.garlalio.minkara.minkara.constants.WebAPIConst
import jp.co.garlalio.minkara.minkara.databinding.FrgFavoriteCarBinding
import jp.co.garlalio.minkara.minkara.state.SystemState
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkara.util.StringUtils
import jp.co.garlalio.minkara.minkara.util.URLUtils
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils
import jp.co.garlalio.minkara.minkarakt.model.BackKeyEvent
import jp.co.garlalio.minkara.minkarakt.model.RxBus
import jp.co.garlalio.minkara.minkarakt.model.enums.ContentTypeEnum
import jp.co.garlalio.minkara.minkarakt.model.mute.MuteManager
import jp.co.garlalio.minkara.minkarakt.view.carreview.CarReviewDetailActivity
import jp.co.garlalio.minkara.minkarakt.view.common.button.imageButton.goodButton.GoodButton
import jp.co.garlalio.minkara.minkarakt.view.common.recyclerview.DataBindingRecyclerViewUtils
import jp.co.garlalio.minkara.minkarakt.view.common.recyclerview.ScrollParts
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageActivity
import jp.co.garlalio.minkara.minkarakt.view.listitem.CarModelListItem
import jp.co.garlalio.minkara.minkarakt.view.listitem.CarModelPvRanking
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailActivity
import jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.PartsDetailActivity

import kotlin.Triple

import org.json.JSONException
import org.json.JSONObject

class FavoriteCarFragment : BaseFragment() {
    lateinit var binding: FrgFavoriteCarBinding
    lateinit var modelId: String
    lateinit var modelCodeId: String
    lateinit var fragmentTag: String
    /**
     * Created in onCreate and disposed in onDestroy. It carries URLs from the ranking header to
     * the subscriber that opens them.
     */
    lateinit var selectPvRankingSubject: PublishSubject<String>
    lateinit var checkHandler: Handler
    var selectPvRankingSubjectDisposable: Disposable? = null
    private val LOOP_TIME: Long = 1000 * 60 * 60
    var userId: String? = ""
    /**
     * Header of the grid. Null means nothing to show. It is set only after a load finishes, or
     * reset in onStop.
     */
    val pvRankingItem: ObservableField<CarModelPvRanking> = ObservableField()
    /**
     * A field, not part of the view, so it outlives view destruction. onCreateView reloads only
     * when it is empty.
     */
    val carTimeLineList: ObservableList<CarModelListItem> = ObservableArrayList()
    /**
     * True while initCarModelTimeLine is waiting for its two requests. onStart skips the header
     * refresh while it is set.
     */
    val loadingTop: ObservableBoolean = ObservableBoolean()
    /**
     * Guards getCarModelOldTimeLine so that repeated bottom-of-list callbacks start only one
     * paging request.
     */
    val loading: ObservableBoolean = ObservableBoolean()
    /**
     * Lets one like request run at a time. Every result path of the LikeTask listener sets it back
     * to false.
     */
    val loadingLike: ObservableBoolean = ObservableBoolean()
    val newList: ObservableBoolean = ObservableBoolean()
    /**
     * Shared by every list and ranking item. Each tap emits the button, the like URL and the
     * content type code.
     */
    val selectLikeSubject: PublishSubject<Triple<GoodButton, String, Int?>> = PublishSubject.create()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, saveInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, saveInstanceState)
        val bundle = arguments
        // Without arguments the model ids are unknown. The activity is finished and an empty
        // placeholder view is returned, so no binding is created.
        if (bundle == null) {
            activity!!.finish()
            return View(context)
        }
        modelId = bundle.getString(KEY_MODEL_ID, "")
        modelCodeId = bundle.getString(KEY_MODEL_CODE_ID, "")
        // Combines the two ids. Model 12 with code 34 gives "12_34".
        fragmentTag = "${modelId}_${modelCodeId}"
        userId = PrefUtils.getUserId(applicationContext)
        // Created on the thread running onCreateView. removeCheckNewList clears its queue.
        checkHandler = Handler()
        binding = DataBindingUtil.inflate(inflater, R.layout.frg_favorite_car, container, false)
        binding.view = this
        // Binds the single ranking item under R.layout.item_pv_ranking, followed by the timeline
        // list under R.layout.item_car_model. The loading flag and the first lambda supply paging
        // for older entries. The trailing lambda handles taps on timeline cells.
        DataBindingRecyclerViewUtils.bindParts(binding.recyclerView, ScrollParts.create(pvRankingItem,
                BR.viewModel,
                R.layout.item_pv_ranking,
                carTimeLineList,
                BR.viewModel,
                R.layout.item_car_model,
                loading, {
            getCarModelOldTimeLine()
        }) {
            // A cell whose item is null ignores the tap.
            val item = (it.second as CarModelListItem).item ?: return@create
            val bean = URLBean()
            bean.userId = item.userid.toString()
            // urlId stays as URLBean creates it when the content type has no urlList. Such a null
            // urlId reaches the else branch and does nothing.
            item.contenttype?.urlList?.let { urlList ->
                bean.urlId = urlList
            }
            bean.contentsId = item.contentid.toString()
            bean.belovedCarId = item.contentsubid.toString()
            // Detail, note and car-review targets parse the string ids back to Int. Profile
            // targets pass userId as a string, and CAR_PROFILE_DETAIL also passes the beloved car
            // id. Only the car review branch sends a click analytics event.
            when (bean.urlId) {
                URLBean.URLList.PARTS_DETAIL -> {
                    PartsDetailActivity.startActivity(myActivity,
                            bean.contentsId.toInt(),
                            bean.userId.toInt(),
                            bean.belovedCarId.toInt())
                }
                URLBean.URLList.NOTE_DETAIL -> {
                    NoteDetailActivity.startActivity(myActivity, bean.contentsId.toInt(),
                            bean.belovedCarId.toInt(), bean.userId.toInt(), false, false)
                }
                URLBean.URLList.PROFILE -> {
                    GarageActivity.startGarageActivity(myActivity, bean.userId, null)
                }
                URLBean.URLList.CAR_PROFILE_DETAIL -> {
                    GarageActivity.startGarageActivity(myActivity, bean.userId,
                            bean.belovedCarId)
                }
                URLBean.URLList.OWNERS_REVIEW -> {
                    CarReviewDetailActivity.startActivity(myActivity, Integer.parseInt(bean.contentsId))
                    AnalyticsUtils.click(applicationContext,
                            getString(R.string.event_label_favorite_car_car_review))
                }
                else -> {
                    // Any other known urlId is shown inside this fragment's own container instead
                    // of a new activity. The bean is serialized into the child fragment's
                    // arguments.
                    if (bean.urlId != null) {
                        val fragment = DetailFragment()
                        val tmpBundle = Bundle()
                        tmpBundle.putSerializable("KEY_URL_BEAN", bean)
                        fragment.arguments = tmpBundle
                        pushFragmentToChild(this@FavoriteCarFragment, fragment, R.id.top_layout_root)
                    }
                }
            }
        })
        // On the first creation the list is empty and a full load starts. When the view is
        // recreated with entries already present, they are rebound without a new request.
        if (carTimeLineList.isEmpty()) {
            initCarModelTimeLine()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Re-read on every start, so requests made after returning from another screen use the
        // current login.
        userId = PrefUtils.getUserId(applicationContext)
        // initCarModelTimeLine sets the header itself when it finishes, so a separate header
        // refresh during a full load is skipped.
        if (!loadingTop.get()) {
            refreshCarTop()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectPvRankingSubject = PublishSubject.create()
        // With the trampoline scheduler the subscription is made on the calling thread, and each
        // URL is handled on whichever thread calls onNext.
        selectPvRankingSubjectDisposable = selectPvRankingSubject.subscribeOn(Schedulers.trampoline())
                .subscribe { url ->
                    val fragment = DetailFragment()
                    val bundle = Bundle()
                    val bean = URLUtils.parseUrl(context, url)
                    // Beloved-car profile links open the garage activity. Every other parsed URL
                    // is pushed as a DetailFragment, the same way as timeline taps.
                    if (bean.urlId == URLBean.URLList.CAR_PROFILE_DETAIL) {
                        GarageActivity.startGarageActivity(myActivity, bean.userId,
                                bean.belovedCarId)
                    } else {
                        bundle.putSerializable("KEY_URL_BEAN", bean)
                        fragment.arguments = bundle
                        pushFragmentToChild(this@FavoriteCarFragment, fragment, R.id.top_layout_root)
                    }

                }
        selectLikeSubject.subscribe { triple ->
            // Ignore taps while a like request is still running
            if (loadingLike.get()) {
                return@subscribe
            }
            // Picks an analytics label from the content type code. An unknown code, or a detached
            // fragment with no context, sends no event, but the like request still goes ahead.
            context?.also { ctx ->
                when (triple.third) {
                    ContentTypeEnum.PARTS_REVIEW.code -> {
                        ctx.getString(R.string.event_label_like_parts_short)
                    }
                    ContentTypeEnum.NOTE.code -> {
                        ctx.getString(R.string.event_label_like_note)
                    }
                    ContentTypeEnum.PHOTO_GALLERY.code -> {
                        ctx.getString(R.string.event_label_like_photo)
                    }
                    // USER_CAR
                    ContentTypeEnum.USER_CAR.code -> {
                        ctx.getString(R.string.event_label_like_aisha_short)
                    }
                    ContentTypeEnum.CAR_REVIEW.code -> {
                        ctx.getString(R.string.event_label_like_car_review)
                    }
                    else -> null
                }?.also { event ->
                    AnalyticsUtils.sendAction(ctx,
                            ctx.getString(R.string.event_category_like),
                            ctx.getString(R.string.event_action_home_favorite_car),
                            event,
                            null)
                }
            }

            // Set before the request starts, so further taps return early until a result arrives.
            loadingLike.set(true)

            val button = triple.first
            val url = triple.second
            // The button is animated right away, before the server has answered.
            button.animateAnimatorSet()
            LikeTask(activity, WebAPIUtils.getLikePara(context, url), object : LikeTaskListener {
                override fun onPostExecute(result: JSONObject) {
                    try {
                        // isplus, iseven and status are all read before any check. If any one is
                        // missing, a JSONException goes to the catch branch.
                        val isPlus = result.getInt("isplus") == 1
                        val isEven = result.getInt("iseven") == 1
                        val status = result.getInt("status")
                        if (status == WebAPIConst.RESULT_STATUS_REGULAR) {
                            button.loading = false
                            loadingLike.set(false)
                            // iseven set to 1 resets the button whatever isplus says, then
                            // returns.
                            if (isEven) {
                                button.resetLikeState()
                                return
                            } else if (
                                    (isPlus && !button.isOwnLike().get()) ||
                                    (!isPlus && button.isOwnLike().get())) {
                                button.resetLikeState()
                            }
                        } else {
                            // A non-regular status is handled the same way as a failed request.
                            onError()
                        }
                    } catch (e: JSONException) {
                        // Same handling as onError: the own-like flag is inverted, and both
                        // loading flags are cleared so the button and the gate accept taps again.
                        button.isOwnLike().set(!button.isOwnLike().get())
                        button.loading = false
                        loadingLike.set(false)
                    }

                }

                override fun onError() {
                    button.isOwnLike().set(!button.isOwnLike().get())
                    button.loading = false
                    loadingLike.set(false)
                }
            }).execute(StringUtils.concat(SystemState.URL_MAIN, "update.aspx"))
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // Drops every callback queued on checkHandler. A null token matches all of them.
        removeCheckNewList()
        // A shown header is replaced by an empty CarModelPvRanking rather than null. A header that
        // is already null stays null. The next onStart requests a new one.
        if (pvRankingItem.get() != null) {
            pvRankingItem.set(CarModelPvRanking())
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        selectPvRankingSubjectDisposable?.dispose()
    }

    /**
     * The key press is not handled here. It is posted as a BackKeyEvent on RxBus.
     */
    override fun onBackPressed() {
        RxBus.post(BackKeyEvent(true))
    }

    override fun onLoginMinkara() {
        initCarModelTimeLine()
    }

    /**
     * Handles the back key: leaves the app at the top of the list, otherwise scrolls to the top.
     */
    fun backPress() {
        // The layout manager is assumed to be a StaggeredGridLayoutManager. The call returns one
        // position per span, and only the first span's position is checked. When it is 0, the
        // whole task is finished; otherwise the list scrolls to the top.
        if ((binding.recyclerView.layoutManager as StaggeredGridLayoutManager)
                        .findFirstVisibleItemPositions(null)[0] == 0) {
            activity?.finishAffinity()
        } else {
            // Dispatch Scroll Event
            binding.recyclerView.smoothScrollToPosition(0)
        }
    }

    fun scrollToTop() {
        binding.recyclerView.fling(0, 0)
        binding.recyclerView.smoothScrollToPosition(0)
    }

    fun refreshNewList(scrollFlag: Boolean) {
        // Only the header is reloaded here. The flag is cleared only when the caller asks for
        // scrolling.
        refreshCarTop()
        if (scrollFlag) {
            newList.set(false)
        }
    }

    // Polls for new timeline entries every LOOP_TIME
    private fun checkNewList() {
        getCarModelNewTimeLine(false, false)

        checkHandler.postDelayed({ checkNewList() }, LOOP_TIME)
    }

    private fun removeCheckNewList() {
        // A null token removes every pending callback and message for this handler, not just one
        // runnable.
        checkHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Loads the ranking item and the timeline; both are shown once both requests have finished.
     */
    fun initCarModelTimeLine() {
        // Clears the header and the list before loading. The two tasks below then run side by
        // side.
        newList.set(false)
        loadingTop.set(true)
        pvRankingItem.set(null)
        carTimeLineList.clear()
        // These locals are shared by both task callbacks. Each flag means "this request has
        // finished", whether or not it returned data.
        var topItemLoading = false
        var timeLineLoading = false
        var topItem: CarModelPvRanking? = null
        val timeLine: MutableList<CarModelListItem> = mutableListOf()
        val carPvRanking = WebAPIUtils.getCarPvRanking(applicationContext, modelId,
                modelCodeId, userId)
        val carPvRankingTask: BaseTask = BaseTask(myActivity, this, carPvRanking, {
            // A failed ranking request still counts as finished, so the timeline can be shown
            // without a header. When the timeline callback has already run, this callback
            // publishes both results and ends loadingTop.
            if (it == null) {
                topItemLoading = true
                if (timeLineLoading) {
                    this.pvRankingItem.set(topItem)
                    this.carTimeLineList.addAll(timeLine)
                    this.loadingTop.set(false)
                }
                return@BaseTask
            }
            val builder = GsonBuilder().create()
            val bean = builder.fromJson(it.toString(), CarPvRankingLineBean::class.java)
            // Drop items posted by muted users
            bean.items = bean.items.filter { result ->
                MuteManager.getMuteItems().none { muteItem ->
                    muteItem.userId.toLongOrNull() == result.userid
                }
            }
            // Picks one surviving item at random. With 5 items, nextInt(5) gives an index from 0
            // to 4. With none left, the header is null.
            topItem = if (bean.items.isEmpty()) {
                null
            } else {
                Random().nextInt(bean.items.size).let { rand ->
                    CarModelPvRanking(bean.items[rand],
                            selectPvRankingSubject, selectLikeSubject)
                }
            }
            topItemLoading = true
            // Whichever callback finishes second publishes. If the timeline finished first,
            // timeLineLoading is already true and this branch shows both. Otherwise the timeline
            // callback will do it.
            if (timeLineLoading) {
                this.pvRankingItem.set(topItem)
                this.carTimeLineList.addAll(timeLine)
                this.loadingTop.set(false)
            }
        }, false, true)
        carPvRankingTask.execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"))

        val modelTimeLine = WebAPIUtils.getCarModelTimeLine(applicationContext,
                modelId, modelCodeId, userId)
        val modelTimeLineTask: BaseTask = BaseTask(myActivity, this, modelTimeLine, {
            // A failed timeline request leaves the local list empty, but it still sets its flag so
            // that the header can be published.
            if (it == null) {
                timeLineLoading = true
                if (topItemLoading) {
                    this.pvRankingItem.set(topItem)
                    this.carTimeLineList.addAll(timeLine)
                    this.loadingTop.set(false)
                }
                return@BaseTask
            }
            val builder = GsonBuilder().create()
            val bean = builder.fromJson(it.toString(), CarModelTimeLineBean::class.java)
            // Items from muted users are removed with the same comparison as the ranking. The rest
            // are wrapped with selectLikeSubject and held in the local list until both requests
            // are done.
            if (bean.contents.isNotEmpty()) {
                // Drop items posted by muted users
                bean.contents = bean.contents.filter { result ->
                    MuteManager.getMuteItems().none { muteItem ->
                        muteItem.userId.toLongOrNull() == result.userid
                    }
                }
                timeLine.addAll(bean.contents.map { content ->
                    CarModelListItem(content, selectLikeSubject)
                })
            }
            // Mirrors the ranking callback. This is the second of the two publish points, so each
            // full load reaches carTimeLineList once.
            timeLineLoading = true
            if (topItemLoading) {
                this.pvRankingItem.set(topItem)
                this.carTimeLineList.addAll(timeLine)
                this.loadingTop.set(false)
            }
        }, false, true)
        modelTimeLineTask.execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"))
    }

    /**
     * @param addList true to append the loaded entries, false to only flag that new entries exist
     */
    private fun refreshCarModelTimeLine(addList: Boolean) {
        loadingTop.set(true)
        val carModelTimeLine = WebAPIUtils.getCarModelTimeLine(applicationContext,
                modelId, modelCodeId, userId)
        val timeLineTask: BaseTask = BaseTask(myActivity, this, carModelTimeLine, {
            if (it == null) {
                loadingTop.set(false)
                return@BaseTask
            }
            val builder = GsonBuilder().create()
            val bean = builder.fromJson(it.toString(), CarModelTimeLineBean::class.java)
            if (bean.contents.isNotEmpty()) {
                if (addList) {
                    carTimeLineList.addAll(bean.contents.map { content ->
                        return@map CarModelListItem(content, selectLikeSubject)
                    })
                } else {
                    newList.set(true)
                }
            }
            loadingTop.set(false)
        }, false, true)
        timeLineTask.execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"))
    }

    private fun refreshCarTop() {
        // Requests only the ranking. The timeline and loadingTop are left unchanged.
        val carPvRanking = WebAPIUtils.getCarPvRanking(applicationContext, modelId,
                modelCodeId, userId)
        val carPvRankingTask: BaseTask = BaseTask(myActivity, this, carPvRanking, {
            // A failed request and an empty result both clear the header, so the grid starts
            // directly with the timeline.
            if (it == null) {
                pvRankingItem.set(null)
                return@BaseTask
            }
            val builder = GsonBuilder().create()
            val bean = builder.fromJson(it.toString(), CarPvRankingLineBean::class.java)
            if (bean.items.isEmpty()) {
                pvRankingItem.set(null)
                return@BaseTask
            }
            // One item is chosen at random from all returned items, wrapped with both subjects.
            Random().nextInt(bean.items.size).let {
                pvRankingItem.set(CarModelPvRanking(bean.items[it],
                        selectPvRankingSubject, selectLikeSubject))
            }
        }, false, true)
        carPvRankingTask.execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"))
    }

    /**
     * @param addList true to insert the new entries at the top, false to only flag that new entries exist
     * @param scrollFlag whether to scroll to the top after inserting
     */
    private fun getCarModelNewTimeLine(addList: Boolean, scrollFlag: Boolean) {
        if (loadingTop.get()) {
            return
        }
        if (addList) {
            loadingTop.set(true)
        }
        if (carTimeLineList.isEmpty()) {
            refreshCarModelTimeLine(addList)
            return
        }
        val entryDate = carTimeLineList[0].item!!.entrydate
        val timeLine = WebAPIUtils.getCarModelNewTimeLine(applicationContext,
                modelId, modelCodeId, userId, entryDate)
        val timeLineTask: BaseTask = BaseTask(myActivity, this, timeLine, {
            if (it == null) {
                if (addList) {
                    newList.set(false)
                    loadingTop.set(false)
                }
                return@BaseTask
            }
            val builder = GsonBuilder().create()
            val bean = builder.fromJson(it.toString(), CarModelTimeLineBean::class.java)
            val contents = bean.contents.map { content ->
                CarModelListItem(content, selectLikeSubject)
            }
            when {
                addList -> {
                    carTimeLineList.addAll(0, contents)
                    if (scrollFlag) {
                        binding.recyclerView.smoothScrollToPosition(0)
                    }
                }
                contents.isNotEmpty() -> newList.set(true)
            }
            if (addList) {
                newList.set(false)
                loadingTop.set(false)
            }
        }, false, true)
        timeLineTask.execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"))
    }

    /**
     * Loads the entries older than the last one in the list.
     */
    private fun getCarModelOldTimeLine() {
        // Returns early while a page is loading, when the list is empty, or when the last entry
        // has no item or no entry date. No request is made in these cases, and loading stays
        // false.
        if (loading.get()) {
            return
        }
        if (carTimeLineList.size <= 0) {
            return
        }
        val item = carTimeLineList[carTimeLineList.size - 1].item
        if (item == null) {
            return
        } else if (item.entrydate.isNullOrEmpty()) {
            return
        }
        loading.set(true)
        // The last entry's date is the paging cursor. The server is asked for entries older than
        // it.
        val entryDate = carTimeLineList[carTimeLineList.size-1].item!!.entrydate
        val timeLine = WebAPIUtils.getCarModelOldTimeLine(applicationContext,
                modelId, modelCodeId, userId, entryDate)
        val timeLineTask: BaseTask = BaseTask(myActivity, this, timeLine, {
            // A failed request clears loading, so the next scroll to the bottom tries again with
            // the same cursor.
            if (it == null) {
                loading.set(false)
                return@BaseTask
            }
            val builder = GsonBuilder().create()
            val bean = builder.fromJson(it.toString(), CarModelTimeLineBean::class.java)
            // Returned entries are appended in server order. An empty result adds nothing, and the
            // next bottom scroll repeats the same cursor.
            carTimeLineList.addAll(bean.contents.map { content ->
                CarModelListItem(content, selectLikeSubject)
            })
            loading.set(false)
        }, false, true)
        timeLineTask.execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"))
    }

    companion object {
        val KEY_MODEL_ID = "KEY_MODEL_ID"
        val KEY_MODEL_CODE_ID = "KEY_MODEL_CODE_ID"

        @JvmStatic
        fun newInstance(modelId: Long, modelCodeId: Long): FavoriteCarFragment {
            val fragment = FavoriteCarFragment()
            val bundle = Bundle()
            bundle.putString(KEY_MODEL_ID, modelId.toString())
            bundle.putString(KEY_MODEL_CODE_ID, modelCodeId.toString())
            fragment.arguments = bundle
            return fragment
        }
    }
}
