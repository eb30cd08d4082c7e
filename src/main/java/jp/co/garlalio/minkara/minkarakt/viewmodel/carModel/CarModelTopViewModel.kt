/*
 * Builds the item list for a car-model top screen from four repository requests (thumb list,
 * ranking, campaign and custom) for one category and model. Each response is turned into adapter
 * items in its own buffer, with items from muted users removed. A section usually gets a name
 * header and closes with a "more" item or a no-contents item. An answer counter merges the buffers
 * into the bound contentsListItems in a fixed order only after the fourth request has answered, so
 * arrival order never changes the layout. onCreate reads note keywords from remote config, and
 * application must be set before any loading starts.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.carModel

import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.Random

import javax.inject.Inject

import jp.co.garlalio.minkara.minkara.util.Log
import jp.co.garlalio.minkara.minkarakt.model.RemoteConfigManager
import jp.co.garlalio.minkara.minkarakt.model.dataModel.carModel.CarModelTopObservableSections
import jp.co.garlalio.minkara.minkarakt.model.dataModel.carModel.CarModelTopSectionInfo
import jp.co.garlalio.minkara.minkarakt.model.dataModel.carModel.CarModelTopSectionItemInfo
import jp.co.garlalio.minkara.minkarakt.model.enums.RemoteConfigType
import jp.co.garlalio.minkara.minkarakt.model.mute.MuteManager
import jp.co.garlalio.minkara.minkarakt.model.repository.CarModelRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetCarTopCampaignResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetCarTopCustomResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetCarTopRankingResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetCarTopThumbListResponse
import jp.co.garlalio.minkara.minkarakt.view.carModel.CarModelTopRecyclerViewAdapterItem
import jp.co.garlalio.minkara.minkarakt.view.carModel.CarModelTopRecyclerViewAdapterItem.NoteKeywordItem
import jp.co.garlalio.minkara.minkarakt.view.carModel.CarModelTopRecyclerViewAdapterItem.NoteKeywordListItem
import jp.co.garlalio.minkara.minkarakt.view.qr.VoidNavigator
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.BaseViewModel

import org.json.JSONArray
import org.json.JSONException

import retrofit2.Response

class CarModelTopViewModel @Inject constructor(
    private val carModelRepository: CarModelRepository
) : BaseViewModel<VoidNavigator>() {

    /**
     * Must be assigned before getCarTopContentsList runs, because every builder and the context
     * lookup read it; reading it unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var application: Application

    private val TAG = "CarModelTopViewModel"

    /**
     * Built once in onCreate from remote config; when null, the merged list has no keyword row.
     */
    private var noteKeywordListItem: NoteKeywordListItem? = null
    /**
     * Set only by createCarTopUserCarImageData; when null, the merged list has no user car image
     * at its top.
     */
    private var userCarImageItem: CarModelTopRecyclerViewAdapterItem? = null
    /**
     * The list the screen binds to; as an ObservableArrayList it reports each clear and addAll to
     * data binding, so it stays empty until all four parts are merged.
     */
    var contentsListItems = ObservableArrayList<CarModelTopRecyclerViewAdapterItem>()
    /**
     * The four part buffers are filled independently as responses arrive and are copied into
     * contentsListItems only in createResultContentsList.
     */
    private val thumbListItems = arrayListOf<CarModelTopRecyclerViewAdapterItem>()
    private val rankingItems = arrayListOf<CarModelTopRecyclerViewAdapterItem>()
    private val campaignItems = arrayListOf<CarModelTopRecyclerViewAdapterItem>()
    private val customItems = arrayListOf<CarModelTopRecyclerViewAdapterItem>()
    /**
     * Counts answered requests, from 0 up to 4; it is touched only on the main thread, because
     * every subscription observes on AndroidSchedulers.mainThread, so it needs no lock.
     */
    private var answeredCount = 0

    /**
     * Holds the four request subscriptions so onDestroy can cancel any that are still pending.
     */
    var compositeDisposable = CompositeDisposable()

    /**
     * A PublishSubject, so a subscriber receives only keyword taps emitted after it subscribes.
     */
    var onTapNoteKeywordEvent: PublishSubject<NoteKeywordItem> = PublishSubject.create()


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Runs before any load, so the keyword item is ready when createResultContentsList merges
        // the parts.
        createNoteKeywordListItem()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // After dispose, RxJava disposes anything later added to this CompositeDisposable at once,
        // so a load started after destruction delivers no results.
        compositeDisposable.dispose()
    }

    /************************************************************/
    // データ作成系メソッド
    /************************************************************/
    fun createNoteKeywordListItem() {
        // A local copy means an empty config string or a JSONException leaves the field null
        // rather than half-built; the field is replaced on every call.
        var noteKeywordListItem: NoteKeywordListItem? = null

        try {
            val noteKeywordsJSONArrayString = RemoteConfigManager.getString(RemoteConfigType.CAR_TOP_NOTE_KEYWORDS)
            // An empty config value skips parsing, because JSONArray would throw on an empty
            // string.
            if (noteKeywordsJSONArrayString.isNotEmpty()) {
                val noteKeywordsJSONArray = JSONArray(noteKeywordsJSONArrayString)
                noteKeywordListItem = NoteKeywordListItem.fromJSONArray(noteKeywordsJSONArray)
            }
        } catch (e: JSONException) {
        }

        // Assigned after the try, so this runs whether parsing succeeded, failed or was skipped.
        this.noteKeywordListItem = noteKeywordListItem
    }

    /**
     * 車種TOPコンテンツリスト取得
     * @param cid カテゴリーID
     * @param modelCodeId 車種ID
     * @param modelName 車種名
     */
    fun getCarTopContentsList(cid: Int, modelCodeId: Int, modelName: String) {
        // The combined list and all four part lists are cleared here, along with the user car image.
        contentsListItems.clear()
        campaignItems.clear()
        thumbListItems.clear()
        rankingItems.clear()
        customItems.clear()
        userCarImageItem = null
        answeredCount = 0

        // The application context is used here rather than an activity context.
        val context = application.applicationContext

        // カタログ<QR>
        val qrDisposable = carModelRepository.getCarTopThumbList(context, cid, modelCodeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: Response<GetCarTopThumbListResponse> ->
                if (response.body() != null) {
                    // Every path, whether success, empty body or error, ends in
                    // createResultContentsList, which assembles the list once all four have
                    // answered.
                    createCarTopThumbListData(response.body()!!)
                }
                // Called outside the body check, so a response with a null body still counts as an
                // answer.
                createResultContentsList()
            }, { e ->
                Log.e(TAG, "【getCarTopThumbList】" + e.toString())
                // A failed request also counts toward the four answers, so one error cannot keep
                // the list from being shown.
                createResultContentsList()
            })
        // Registered for cancellation in onDestroy; the other three requests follow the same
        // pattern.
        qrDisposable.addTo(compositeDisposable)

        // ランキング
        val rankingDisposable = carModelRepository.getCarTopRanking(context, cid, modelCodeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: Response<GetCarTopRankingResponse> ->
                Log.d(TAG,"【getCarTopRanking】" + response.raw().toString())
                // A null body, for example on a non-2xx response, adds nothing to the ranking
                // buffer.
                if (response.body() != null) {
                    createCarTopRankingData(response.body()!!)
                }
                createResultContentsList()
            }, { e ->
                Log.e(TAG, "【getCarTopRanking】" + e.toString())
                createResultContentsList()
            })
        rankingDisposable.addTo(compositeDisposable)

        // キャンペーン
        val campaignDisposable = carModelRepository.getCarTopCampaign(context, cid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: Response<GetCarTopCampaignResponse> ->
                Log.d(TAG, "【getCarTopCampaign】" + response.raw().toString())
                if (response.body() != null) {
                    createCarTopCampaignData(response.body()!!)
                }
                createResultContentsList()
            }, { e ->
                Log.e(TAG, "【getCarTopCampaign】" + e.toString())
                createResultContentsList()
            })
        campaignDisposable.addTo(compositeDisposable)

        // コンテント(カスタム)
        val customDisposable = carModelRepository.getCarTopCustom(context, cid, modelCodeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: Response<GetCarTopCustomResponse> ->
                Log.d(TAG, "【getCarTopCustom】" + response.raw().toString())
                if (response.body() != null) {
                    // Only the custom builder receives the category, model ID and model name,
                    // which it passes into the section copy.
                    createCarTopCustomData(response.body()!!, cid, modelCodeId, modelName)
                }
                createResultContentsList()
            }, { e ->
                Log.e(TAG, "【getCarTopCustom】" + e.toString())
                createResultContentsList()
            })
        customDisposable.addTo(compositeDisposable)
    }

    /**
     * 車種TOP QR取得API結果データ作成
     * @param sections API結果
     */
    private fun createCarTopThumbListData(sections: GetCarTopThumbListResponse) {

        var i: Int
        // Each content entry becomes one section in the thumb list buffer, in response order.
        for (cont in sections.contentslist) {

            // The ObservableField was just given a value, so get() returns that new sections
            // object.
            val carModelSections: ObservableField<CarModelTopObservableSections> = ObservableField(CarModelTopObservableSections())
            carModelSections.get()?.copy(application, cont)

            // ミュート削除
            val muteItems = MuteManager.getMuteItems()
            // Keeps only items whose userId matches no muted entry. For example, if the muted user
            // IDs are A and B, items from users A, C and B leave only C's item.
            val items = carModelSections.get()?.items
                ?.filter { item -> muteItems.find { it.userId == item.userId } == null }.orEmpty()

            // Ad-banner content adds one AdBannerItem per remaining item and skips the header, the
            // footer and the empty-section handling.
            if (cont.contenttype == GetCarTopThumbListResponse.CarTopThumbListContent.ContentType.AD_BANNER.enumName()) {
                for (item in items) {
                    thumbListItems.add(CarModelTopRecyclerViewAdapterItem.AdBannerItem(item.itemAdUnitID))
                }
                continue
            }

            thumbListItems.add(CarModelTopRecyclerViewAdapterItem.SectionNameItem(carModelSections.get()?.sectionsInfo?.get()))
            i = 0
            for (item in items) {
                if (item.itemAdUnitID.isEmpty()) {
                    // The flag is false only for the first item of a section and true for every
                    // item after it; items with an ad unit ID become AdMob rows instead.
                    thumbListItems.add(CarModelTopRecyclerViewAdapterItem.VerticalItem(item, i != 0))
                } else {
                    thumbListItems.add(CarModelTopRecyclerViewAdapterItem.VerticalAdMobItem(item, i != 0))
                }
                i++
            }

            // An empty section ends with a no-contents row; a non-empty one ends with a "more" row
            // whose flag here is false.
            if (items.isEmpty()) {
                thumbListItems.add(CarModelTopRecyclerViewAdapterItem.NoContentsItem(false))
            } else {
                thumbListItems.add(CarModelTopRecyclerViewAdapterItem.SectionMoreItem(carModelSections.get()?.sectionsInfo?.get(), false))
            }
        }
    }

    /**
     * 車種TOP ランキング取得API結果データ作成
     * @param sections API結果
     */
    private fun createCarTopRankingData(sections: GetCarTopRankingResponse) {
        var i: Int

        // メンテナンス判定
        if (sections.ismaintenance?.isNotEmpty() == true && sections.ismaintenance?.toInt() == 1) {
            val sectionsInfo = CarModelTopSectionInfo()
            // During maintenance the ranking part is just a maintenance header and a no-contents
            // row flagged true, and the ranking list is ignored.
            sectionsInfo.setMaintenanceData(application)
            rankingItems.add(CarModelTopRecyclerViewAdapterItem.SectionNameItem(sectionsInfo))
            rankingItems.add(CarModelTopRecyclerViewAdapterItem.NoContentsItem(true))
            return
        }

        for (cont in sections.rankinglist) {

            val carModelSections: ObservableField<CarModelTopObservableSections> = ObservableField(CarModelTopObservableSections())
            carModelSections.get()?.copy(application, cont)

            // ミュート削除
            val muteItems = MuteManager.getMuteItems()
            val items = carModelSections.get()?.items
                ?.filter { item -> muteItems.find { it.userId == item.userId } == null }.orEmpty()

            rankingItems.add(CarModelTopRecyclerViewAdapterItem.SectionNameItem(carModelSections.get()?.sectionsInfo?.get()))
            i = 0
            for (item in items) {
                // As in the thumb list, only the first ranking row in a section has its flag
                // false.
                rankingItems.add(CarModelTopRecyclerViewAdapterItem.RankingItem(item, i != 0))
                i++
            }

            if (items.isEmpty()) {
                rankingItems.add(CarModelTopRecyclerViewAdapterItem.NoContentsItem(false))
            } else {
                // Ranking is the only part whose "more" row is created with true.
                rankingItems.add(CarModelTopRecyclerViewAdapterItem.SectionMoreItem(carModelSections.get()?.sectionsInfo?.get(), true))
            }
        }

    }

    /**
     * 車種TOP キャンペーン取得API結果データ作成
     * @param section API結果
     */
    private fun createCarTopCampaignData(section: GetCarTopCampaignResponse) {
        val carModelSections: ObservableField<CarModelTopObservableSections> = ObservableField(CarModelTopObservableSections())
        // Campaign data is a single section, unlike the other three responses.
        carModelSections.get()?.copy(application, section)

        // ミュート削除
        val muteItems = MuteManager.getMuteItems()
        val items = carModelSections.get()?.items
            ?.filter { item -> muteItems.find { it.userId == item.userId } == null }.orEmpty()

        campaignItems.add(CarModelTopRecyclerViewAdapterItem.SectionNameItem(carModelSections.get()?.sectionsInfo?.get()))
        var i = 0
        for (item in items) {
            campaignItems.add(CarModelTopRecyclerViewAdapterItem.VerticalItem(item, i != 0))
            i++
        }

        // The campaign part has no "more" row; a no-contents row is added only when every item was
        // filtered out or none came back.
        if (items.isEmpty()) {
            campaignItems.add(CarModelTopRecyclerViewAdapterItem.NoContentsItem(false))
        }
    }

    /**
     * 車種TOP カスタム取得API結果データ作成
     * @param sections API結果
     * @param cid カテゴリーID
     * @param modelCodeId 車種ID
     * @param modelName 車種名
     */
    private fun createCarTopCustomData(sections: GetCarTopCustomResponse,
                                       cid: Int,
                                       modelCodeId: Int,
                                       modelName: String) {
        for (cont in sections.customlist) {
            val carModelSections: ObservableField<CarModelTopObservableSections> = ObservableField(CarModelTopObservableSections())
            carModelSections.get()?.copy(application, cont, cid, modelCodeId, modelName)

            // ミュート削除
            val muteItems = MuteManager.getMuteItems()
            // An ObservableArrayList is used because both GridViewItem and
            // createCarTopUserCarImageData take that type.
            val items = ObservableArrayList<CarModelTopSectionItemInfo>()

            items.addAll(
                carModelSections.get()?.items
                ?.filter { item -> muteItems.find { it.userId == item.userId } == null }.orEmpty())


            customItems.add(CarModelTopRecyclerViewAdapterItem.SectionNameItem(carModelSections.get()?.sectionsInfo?.get()))
            // The grid row is added even when empty, so an empty custom section shows a header, an
            // empty grid and a no-contents row.
            customItems.add(CarModelTopRecyclerViewAdapterItem.GridViewItem(items))

            if (items.isEmpty()) {
                customItems.add(CarModelTopRecyclerViewAdapterItem.NoContentsItem(false))
            } else {
                customItems.add(CarModelTopRecyclerViewAdapterItem.SectionMoreItem(carModelSections.get()?.sectionsInfo?.get(), false))
            }


            // 自車画像
            if (cont.contenttype == GetCarTopCustomResponse.CarTopCustomContent.ContentType.USER_CAR_LIST.enumName()) {
                // When several such sections exist, a later section with a usable photo replaces
                // the image chosen from an earlier one.
                createCarTopUserCarImageData(items)
            }
        }
    }

    /**
     * 車種TOP カスタム取得API結果データ作成(自車画像データ作成)
     * @param items API結果
     */
    private fun createCarTopUserCarImageData(items: ObservableArrayList<CarModelTopSectionItemInfo>) {
        val imgItems = arrayListOf<CarModelTopSectionItemInfo>()

        for (item in items) {
            // isPhoto is compared as the string "1"; any other value, including "true", excludes
            // the item.
            if (item.isPhoto == "1") {
                imgItems.add(item)
            }
        }

        // With no photo items, userCarImageItem keeps its previous value, which
        // getCarTopContentsList reset to null.
        if (!imgItems.isEmpty()) {
            // 画像が付与された車情報からランダムに選定
            val carImgItem = imgItems[Random().nextInt(imgItems.size)]

            if (carImgItem.imageUrl.isNotEmpty()) {
                // The "mm.jpg" replacement must run first. "carmm.jpg" becomes "car.jpg", whereas
                // replacing "m.jpg" first would give "carm.jpg". Only the first replacement that
                // matches changes the URL.
                val loadImgUrl = carImgItem.imageUrl.replace("mm.jpg", ".jpg").replace("m.jpg", ".jpg")
                // The name is padded with one space on each side.
                val loadCarName = " " + carImgItem.userName.get() + " "
                userCarImageItem = CarModelTopRecyclerViewAdapterItem.UserCarImageItem(carImgItem, loadImgUrl, loadCarName)
            }
        }
    }

    /**
     * CarModelTopContentsListData作成
     */
    private fun createResultContentsList() {
        // This runs after each response, but it returns until all four requests have answered.
        // A part whose request errors, has no body or yields no contents stays empty, and the
        // other parts are shown without it.
        if (++answeredCount < 4) {
            return
        }

        // Fixed order: user car image, note keywords, custom, campaign, thumb list, then ranking,
        // whatever order the responses arrived in.
        userCarImageItem?.let { contentsListItems.add(it) }
        noteKeywordListItem?.let { contentsListItems.add(it) }

        contentsListItems.addAll(customItems)
        contentsListItems.addAll(campaignItems)
        contentsListItems.addAll(thumbListItems)
        contentsListItems.addAll(rankingItems)
    }
}
