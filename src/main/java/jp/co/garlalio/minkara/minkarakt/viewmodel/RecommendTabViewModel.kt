/*
 * Builds the recommend tab's list of display rows from a server response, and handles like taps
 * and ad click and impression tracking for those rows. On ON_CREATE, refresh reads the favorite
 * cars from preferences, fetches the tab on an IO thread, and rebuilds itemList on the main
 * thread. It removes ad and muted-user items, skips empty sections and turns each section into
 * rows by view type, each followed by a more row or a spacer, and ends with an information row.
 * Subscriptions from refresh and onClickLike go into compositeDisposable, which is disposed on
 * ON_DESTROY. onClickLike flips the like state at once, then keeps or reverts it based on the
 * server reply.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel

import android.app.Application
import android.widget.Toast
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.co.garlalio.minkara.minkara.asynctask.AnalyticalTask
import jp.co.garlalio.minkara.minkara.constants.WebAPIConst
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkara.util.CommonUtils
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.model.FlexOneAdModel
import jp.co.garlalio.minkara.minkarakt.model.ObservableSections
import jp.co.garlalio.minkara.minkarakt.model.ObservableSections.RecommendTabItem
import jp.co.garlalio.minkara.minkarakt.model.mute.MuteManager
import jp.co.garlalio.minkara.minkarakt.model.repository.LikeRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.RecommendTabRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.base.RecommendTabResponse.ViewType
import jp.co.garlalio.minkara.minkarakt.view.base.ListItemForCustomizableAdapter
import jp.co.garlalio.minkara.minkarakt.view.common.button.imageButton.goodButton.LikeButtonForCustomizableSection
import jp.co.garlalio.minkara.minkarakt.view.qr.VoidNavigator
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.BaseViewModel
import rx.subjects.PublishSubject

/**
 * Serves as both a view model and a lifecycle observer. Its ON_CREATE and ON_DESTROY handlers only
 * run once the instance has been registered with a lifecycle.
 */
class RecommendTabViewModel @Inject constructor(
    private val recommendTabRepository: RecommendTabRepository,
    private val likeRepository: LikeRepository
) : BaseViewModel<VoidNavigator>(), LifecycleObserver {

    private val TAG = "RecommendTabViewModel"

    /**
     * Holds the last toast created by toastError; each call replaces this reference with the new
     * toast.
     */
    private var errorToast: Toast? = null
    lateinit var application: Application
    lateinit var lifecycle: Lifecycle

    // データバインディングリスト
    var itemList = ObservableArrayList<ListItemForCustomizableAdapter>()

    // スワイプリフレッシュロックフラグ
    var loadingTop = ObservableBoolean(false)
    // セクションリスト表示フラグ
    var isVisibleSectionList = ObservableBoolean(false)
    // スワイプリフレッシュ終了通知
    var isRefreshFinished = PublishSubject.create<Boolean>()
    // 新規登録画面起動通知
    var isStartNewRegisterActivity = PublishSubject.create<Boolean>()
    // PV計測通知
    var isSendPv = PublishSubject.create<Boolean>()

    // RxJava解除リスト
    var compositeDisposable = CompositeDisposable()

    /**
     * Loads the tab as soon as the observed lifecycle reaches ON_CREATE, so the first list build
     * needs no call from the view.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        refresh()
    }

    /**
     * Cancels every pending refresh and like request, so their callbacks no longer touch itemList
     * or items after the screen is gone.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        compositeDisposable.dispose()
    }

    /**
     * Emits false on isSendPv before reloading, which lets the observer of isSendPv tell a swipe
     * reload apart from the initial load.
     */
    fun swipeRefresh() {
        // PV送信しないフラグを渡して、スワイプリフレッシュ時にPV送信しないようにする
        isSendPv.onNext(false)
        refresh()
    }

    /**
     * Each call starts a new request and adds its disposable to compositeDisposable; a successful
     * response clears and rebuilds itemList, while an error keeps any rows already shown.
     */
    fun refresh() {
        // The favorite cars are sent as (modelId, modelCodeId) pairs converted to Long; for
        // example, a stored car 12/345 becomes Pair(12L, 345L).
        val favCarList = PrefUtils.getFavoriteCarList(App.context)
        val ktFavCarList: ArrayList<Pair<Long, Long>> = ArrayList<Pair<Long, Long>>().apply {
            for (dto in favCarList) {
                add(Pair(dto.modelId.toLong(), dto.modelCodeId.toLong()))
            }
        }

        // The request runs on the IO scheduler, while both handlers run on the main thread,
        // because they change observable fields bound to the UI.
        val disposable = recommendTabRepository.getRecommendTab(App.context, ktFavCarList)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { resp ->
                    // 更新フラグOFF
                    isRefreshFinished.onNext(false)
                    // ロックフラグを解除して新しくタップを受け付ける
                    loadingTop.set(false)
                    // レスポンスが空じゃないとき
                    if (resp.body() != null) {
                        // 全アイテム削除
                        itemList.clear()
                        // 最初の上部余白
                        itemList.add(createSpace(CommonUtils.dpToPixel(SPAN_DP_SEARCH_BAR_FIRST_SECTION, App.context)))
                        // The mute list is read once per response and reused for every section
                        // below.
                        val muteItems = MuteManager.getMuteItems()

                        // セクションリスト
                        resp.body()?.sections!!.forEach { s ->
                            // 広告アイテムを除外する
                            s.items = s.items?.filter { item -> item.itemAdUnitID.isNullOrEmpty() }

                            //ユーザーミュート指定にユーザーが存在するときの処理
                            s.items = s.items?.filter { item ->
                                muteItems.none { muteItem -> item.userId == muteItem.userId.toIntOrNull() }
                            }

                            // アイテムが0個のときは何もせずに、次のセクションへ
                            val sectionSize = if (s.items != null) s.items!!.size
                            else 0
                            // Sections left with zero items after filtering are skipped, except
                            // banner and rectangle ad sections, which carry their ad ids in
                            // section info rather than in items.
                            if (sectionSize <= 0 && !s.viewType.equals(ViewType.AD_BANNER.enumName()) && !s.viewType.equals(ViewType.RECTANGLE_AD.enumName())) {
                                // バナー広告とリッチメディア広告だけ例外にする
                                return@forEach
                            }

                            // Ad sections are copied into a fresh ObservableSections so that
                            // createAdBanner and createRectangleAd can read the ids from
                            // sectionsInfo; these two sections get no title, more row or spacer.
                            if (s.viewType.equals(ViewType.AD_BANNER.enumName())) {
                                val os = ObservableField<ObservableSections>()
                                os.set(ObservableSections())
                                os.get()?.copy(s)
                                itemList.add(createAdBanner(os.get()))
                            } else if (s.viewType.equals(ViewType.RECTANGLE_AD.enumName())) {
                                val os = ObservableField<ObservableSections>()
                                os.set(ObservableSections())
                                os.get()?.copy(s)
                                itemList.add(createRectangleAd(os.get()))
                            } else {
                                // 表示形式ごとにリストを追加する
                                if (ViewType.isSectionViewTypeExist(s.viewType ?: "")) {
                                    // A single holder per section; each view-type branch below
                                    // fills it with a copy of s, and the more/spacer step after
                                    // the branches reads from it.
                                    val os = ObservableField<ObservableSections>()

                                    // セクションタイプ名の追加
                                    if (!s.sectionName.isNullOrEmpty()) {
                                        // セクションタイプ名をアダプターに追加
                                        itemList.add(createSectionName(s.sectionImage ?: "", s.sectionName ?: ""))
                                    }

                                    // Elvis binds tighter than ==, so a null viewType is compared
                                    // as an empty string.
                                    if (s.viewType ?: "" == ViewType.DEFAULT_HORIZONTAL_LIST.enumName()) {
                                        // セクション情報のレスポンスをObservableにコピー
                                        os.set(ObservableSections())
                                        os.get()?.copy(s)

                                        // インプレッションURLの計測とタップURLの取得をする
                                        measureImpressionUrlAndGetAdData(os.get())
                                        // アイテムリストをセットする
                                        itemList.add(createHorizontal(os.get()?.items!!))
                                    } else if (s.viewType ?: "" == ViewType.DEFAULT_BIG_VERTICAL_LIST.enumName()) {
                                        // セクション情報のレスポンスをObservableにコピー
                                        os.set(ObservableSections())
                                        os.get()?.copy(s)

                                        // インプレッションURLの計測とタップURLの取得をする
                                        measureImpressionUrlAndGetAdData(os.get())

                                        // 1番目のインデックスは大きい表示、2番目以降は小さい表示
                                        os.get()?.items!!.forEachIndexed { index, item ->
                                            if (index <= 0) {
                                                // 大きい表示アイテムをリストに追加
                                                itemList.add(createBig(item))
                                            } else {
                                                // 小さい表示アイテムをリストに追加
                                                itemList.add(createVertical(item, true))
                                            }
                                        }
                                    } else if (s.viewType ?: "" == ViewType.DEFAULT_VERTICAL_LIST.enumName()) {
                                        // セクション情報のレスポンスをObservableにコピー
                                        os.set(ObservableSections())
                                        os.get()?.copy(s)

                                        // インプレッションURLの計測とタップURLの取得をする
                                        measureImpressionUrlAndGetAdData(os.get())

                                        // アイテムリストをセットする
                                        os.get()?.items!!.forEachIndexed { index, item ->
                                            itemList.add(createVertical(item, index != 0))
                                        }
                                    } else if (s.viewType ?: "" == ViewType.DEFAULT_BIG_AND_2_COLUMN_LIST.enumName()) {
                                        // セクション情報のレスポンスをObservableにコピー
                                        os.set(ObservableSections())
                                        os.get()?.copy(s)

                                        // インプレッションURLの計測とタップURLの取得をする
                                        measureImpressionUrlAndGetAdData(os.get())

                                        // 最初のインデックスは大きい表示
                                        os.get()?.items?.run {
                                            // Adds the first item as a big row only when the
                                            // section has at least one item.
                                            if (isNotEmpty() && size > 0) {
                                                itemList.add(createBig(this[0]))
                                            }
                                        }

                                        // Pairs items from index 1 onward. For example, with 6
                                        // items, item 0 is the big row, g takes 1, 3, 5, and pairs
                                        // (1,2) and (3,4) become rows; at g=5, gen is 6, which is
                                        // not below 6, so item 5 gets no row.
                                        for (g in 1..((os.get()?.items?.size ?: 0) - 1) step STEP_TWO) {
                                            val gen = g + NEXT_INDEX
                                            if (gen < (os.get()?.items?.size ?: 0)) {
                                                val topItem = os.get()?.items!![g]
                                                val bottomItem = os.get()?.items!![gen]

                                                itemList.add(createTwoColumn(topItem, bottomItem, true))
                                            }
                                        }
                                    } else if (s.viewType ?: "" == ViewType.DEFAULT_2_COLUMN_LIST.enumName()) {
                                        // セクション情報のレスポンスをObservableにコピー
                                        os.set(ObservableSections())
                                        os.get()?.copy(s)

                                        // インプレッションURLの計測とタップURLの取得をする
                                        measureImpressionUrlAndGetAdData(os.get())

                                        // アイテムリストをセットする
                                        for (g in 0..((os.get()?.items?.size ?: 0) - 1) step STEP_TWO) {
                                            val gen = g + NEXT_INDEX
                                            if (gen < (os.get()?.items?.size ?: 0)) {
                                                val topItem = os.get()?.items!![g]
                                                val bottomItem = os.get()?.items!![gen]

                                                itemList.add(createTwoColumn(topItem, bottomItem, g > 0))
                                            }
                                        }
                                    } else if (s.viewType ?: "" == ViewType.DEFAULT_TAG_LIST.enumName()) {
                                        // セクション情報のレスポンスをObservableにコピー
                                        os.set(ObservableSections())
                                        os.get()?.copy(s)

                                        // インプレッションURLの計測とタップURLの取得をする
                                        measureImpressionUrlAndGetAdData(os.get())

                                        // アイテムリストをセットする
                                        os.get()?.let { observableSection ->
                                            // スペースをエンコードする
                                            for (item in observableSection.items) {
                                                // Turns each '+' in the content URL into "%20", so
                                                // "a+b" becomes "a%20b".
                                                item.contentURL = item.contentURL.replace("+", "%20")
                                            }
                                            // The whole section becomes one tag-list row instead
                                            // of one row per item.
                                            itemList.add(createTagList(observableSection.items))
                                        }
                                    } else {
                                        // セクション情報のレスポンスをObservableにコピー
                                        os.set(ObservableSections())
                                        os.get()?.copy(s)

                                        // インプレッションURLの計測とタップURLの取得をする
                                        measureImpressionUrlAndGetAdData(os.get())

                                        // アイテムリストをセットする
                                        itemList.add(createHorizontal(os.get()?.items!!))
                                    }

                                    // セクションのもっと見る表示
                                    val moreUrl = (os.get())?.sectionsInfo?.get()?.moreUrl?.get()
                                    if (!moreUrl.isNullOrEmpty()) {
                                        // もっと見るアイテムを追加
                                        createSectionMore(os.get()?.sectionsInfo?.get())?.let { itemList.add(it) }
                                    } else {
                                        // もっと見るボタンからの余白（もっと見るボタンがないとき）
                                        itemList.add(createSpace(CommonUtils.dpToPixel(SPAN_ALTERNATIVE_MORE, App.context)))
                                    }
                                }
                            }
                        }
                    }

                    // The information row is appended whenever the response had a body, or when no
                    // rows were built at all.
                    if (resp.body() != null || itemList.isEmpty()) addInformationItem()

                    // Both handlers set this flag, so the list becomes visible whether the load
                    // succeeded or failed.
                    isVisibleSectionList.set(true)
                },
                { throwable ->
                    throwable.printStackTrace()
                    // Passes the error to displayThrowable, inherited from BaseViewModel, so the
                    // view can report it.
                    displayThrowable.onNext(throwable)
                    // 更新フラグOFF
                    isRefreshFinished.onNext(false)

                    // もし空欄だったなら
                    itemList.run {
                        // Only an empty list gets the fallback rows (top spacer, no-contents row,
                        // information row); rows from an earlier successful load stay on screen.
                        if (size <= 0) {
                            // 最初の上部余白
                            add(createSpace(CommonUtils.dpToPixel(SPAN_DP_SEARCH_BAR_FIRST_SECTION, App.context)))
                            add(createNoContents())
                            addInformationItem()
                        }
                    }

                    isVisibleSectionList.set(true)
                }
            )
        // Keeps the subscription so that onDestroy can dispose it.
        disposable.addTo(compositeDisposable)
    }

    /**
     * レコメンドタブ画面下部のインフォメーションアイテムを追加する
     */
    private fun addInformationItem() {
        createInformation().run {
            // Always appended at the current end of itemList, so callers invoke it after all
            // section rows are added.
            itemList.add(this)
        }
    }

    /**
     * 縦一列（小）
     *
     * @param item 情報
     */
     private fun createVertical(item: RecommendTabItem, isShowBorder: Boolean): ListItemForCustomizableAdapter {
         // isShowBorder is passed straight through to the row; refresh passes false only for the
         // first item of a plain vertical section.
         return ListItemForCustomizableAdapter.VerticalItem(item, isShowBorder)
    }

    /**
     * 縦一列（大）
     *
     * @param item 情報
     */
    private fun createBig(item: RecommendTabItem): ListItemForCustomizableAdapter {
        // Used for index 0 of the big-vertical and big-plus-two-column sections.
        return ListItemForCustomizableAdapter.BigItem(item)
    }

    /**
     * セクション名
     *
     * @param sectionName セクション名
     */
     private fun createSectionName (
        sectionImageUrl: String,
        sectionName: String
    ): ListItemForCustomizableAdapter {
        // Callers pass empty strings in place of a null image URL or name.
        return ListItemForCustomizableAdapter.SectionNameItem(sectionImageUrl, sectionName)
    }

    /**
     * セクションもっと見る
     *
     * @param sectionsInfo セクション情報
     */
     private fun createSectionMore(
        sectionsInfo: ObservableSections.SectionsInfo?
    ): ListItemForCustomizableAdapter? {
        // Returns null when no section info exists, and refresh then adds no more row.
        return sectionsInfo?.let {
            ListItemForCustomizableAdapter.SectionMoreItem(it)
        }
    }

    /**
     * 上部余白
     */
     private fun createSpace(height: Int): ListItemForCustomizableAdapter {
        // height is in pixels; refresh converts dp constants with CommonUtils.dpToPixel before
        // calling.
        return ListItemForCustomizableAdapter.SpaceItem(height)
    }

    /**
     * 横一列
     *
     * @param items ObservableRankingItemList
     */
    private fun createHorizontal(items: ObservableArrayList<RecommendTabItem>): ListItemForCustomizableAdapter {
        // All items of the section go into a single horizontal row.
        return ListItemForCustomizableAdapter.HorizontalItems(items)
    }

    /**
     * 二列
     *
     * @param topItem 上
     * @param bottomItem 下
     * @param isShowSpace スペース表示
     */
    private fun createTwoColumn(
        topItem: RecommendTabItem,
        bottomItem: RecommendTabItem,
        isShowSpace: Boolean
    ) : ListItemForCustomizableAdapter {
        // The pair keeps the order top then bottom, matching the consecutive indices g and g+1
        // chosen in refresh.
        val twoItems = Pair(topItem, bottomItem)
        return ListItemForCustomizableAdapter.TwoColumnItems(twoItems, isShowSpace)
    }

    /**
     * 広告バナー
     *
     * @param section セクション情報
     */
    private fun createAdBanner(section: ObservableSections?): ListItemForCustomizableAdapter {
        // Falls back to an empty ad unit id when the section, its info or the id is missing.
        val adUnitId = section?.sectionsInfo?.get()?.adUnitID?.get() ?: ""
        return ListItemForCustomizableAdapter.AdBannerItem(adUnitId)
    }

    /**
     * タグリスト
     *
     * @param observableRankingItemList アイテムリスト
     */
    private fun createTagList(observableRankingItemList: ObservableArrayList<RecommendTabItem>): ListItemForCustomizableAdapter {
        // Receives the items after refresh has rewritten the '+' characters in their content URLs.
        return ListItemForCustomizableAdapter.TagListItem(observableRankingItemList)
    }

    /**
     * リッチメディア広告
     *
     * @param section セクション情報
     */
    private fun createRectangleAd(section: ObservableSections?): ListItemForCustomizableAdapter {
        // Reads googleID from section info and falls back to an empty string when it is absent.
        val googleId = section?.sectionsInfo?.get()?.googleID?.get() ?: ""
        return ListItemForCustomizableAdapter.RectangleAdItem(googleId)
    }

    /**
     * お知らせ情報
     */
    private fun createInformation(): ListItemForCustomizableAdapter {
        // The final row of a loaded or empty list, added through addInformationItem.
        return ListItemForCustomizableAdapter.InformationAreaItem()
    }

    /**
     * コンテンツがない
     */
    private fun createNoContents(): ListItemForCustomizableAdapter {
        // Shown only by the error handler in refresh, when no rows exist yet.
        return ListItemForCustomizableAdapter.NoContentsItem()
    }

    /**
     * インプレッションURLの計測をする
     * タップURLの取得をする
     * 画像URLの取得をする
     */
    private fun measureImpressionUrlAndGetAdData(section: ObservableSections?) {
        // Does nothing when no section was copied.
        section?:return

        // Sends one request per item with a non-empty impURL. The reply is parsed into
        // FlexOneAdModel, which can set the item's click URL and image and send a second request
        // to the returned impression URL. Items are changed in place, so rows already added to
        // itemList show the new values.
        section.items.forEach { item ->
            if (item.impURL.isNotEmpty()) {
                // A null result leaves the item unchanged, and no impression request is sent.
                AnalyticalTask { result: String? ->
                    result?.let {
                        // レスポンスから広告データを抜き出す
                        val urlModel = FlexOneAdModel(it)

                        // タップURL
                        urlModel.clickUrl?.let { clickUrl ->
                            // リサイクラビューアダプター内のアイテムのクリックURLに動的にURLを埋め込む
                            item.clickURL = clickUrl
                        }

                        // 画像URL
                        urlModel.imageUrl?.let { imgUrl ->
                            item.contentsImage.set(
                                RecommendTabItem.ContentsImage(imgUrl, "")
                            )
                        }

                        // インプレッションを計測する
                        urlModel.impressionUrl?.let { impUrl ->
                            AnalyticalTask { }.execute(impUrl)
                        }
                    }
                }.execute(item.impURL)
            }
        }
    }

    /**
     * 広告を選択した際にクリック計測する。
     *
     * @param item アイテム
     */
    fun sendClickUrl(item: RecommendTabItem) {

        // もしカスタムディメンションあるならクリックする
        if (item.itemGaLabel.isNotEmpty()) {
            // Sends an analytics click event only when the item carries a label.
            AnalyticsUtils.click(App.context, item.itemGaLabel)
        }
        // Requests the click URL, which measureImpressionUrlAndGetAdData may have replaced with
        // one from the ad reply.
        if (item.clickURL.isNotEmpty()) {
            // クリックURLを送信する
            AnalyticalTask().execute(item.clickURL)
        }
    }

    /**
     * いいねする
     */
    fun onClickLike(item: RecommendTabItem, view: LikeButtonForCustomizableSection) {

        // ボタンが連続でタップされないようにロックをかける
        if (item.loadingLike.get()) {
            // While a like request is in flight, further taps on the same item are ignored.
            return
        }

        //カスタムディメンション送信
        AnalyticsUtils.likeRecommendTab(App.context, item.itemGaLabel)

        // Locks the item until one of the reply branches or the error handler clears loadingLike.
        item.loadingLike.set(true)

        // いいね通信
        val likeHash = item.likeHash
        val isOwnLike = item.isOwnLike
        // Flips the state optimistically before the request: a value of 1 or more becomes 0, and 0
        // or null becomes 1.
        isOwnLike.set(if (item.isOwnLike.get() ?: 0 >= 1) 0 else 1)

        //アニメーションセット
        view.animateAnimatorSet()

        // The reply is handled on the main thread because it changes bound fields and shows
        // toasts.
        likeRepository.updateLike(App.context, likeHash)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // いいね済みフラグ
                val isPush = it.body()?.isplus?.toIntOrNull() == 1

                // トグルフラグ
                val isToggle = it.body()?.iseven?.toIntOrNull() == 1

                // ステータス
                val status = it.body()?.status?.toIntOrNull()

                // いいね状態
                val isLike = item.isOwnLike.get() ?: 0 >= 1

                // isLike is the optimistic state set above. For example, after a tap from 0 to 1,
                // isLike is true. A reply with isplus 1 and iseven 0 keeps the like; isplus 0, or
                // iseven 1, calls errorMessage(true) and reverts the state to 0.
                when {
                    // 成功のとき
                    status == WebAPIConst.RESULT_STATUS_REGULAR -> {
                        // 状態が一致しないときはエラー表示をする
                        if (isToggle || isPush != isLike) {
                            // Receives the state the user tried to set, before the revert.
                            view.errorMessage(isLike)
                            // イイね状態を戻す
                            restoreLikeState(item)
                        }

                        // アニメーション終了
                        item.loadingLike.set(false)
                    }
                    // もし新規登録画面に飛ばすべき応答であったら
                    status == WebAPIConst.RESULT_STATUS_NOT_LOGIN || status == 4013 -> {
                        // エラーを表示
                        toastError(it.body()?.err ?: "")
                        // 新規登録画面起動通知
                        isStartNewRegisterActivity.onNext(false)
                        // イイね状態を戻す
                        restoreLikeState(item)
                        // アニメーション終了
                        item.loadingLike.set(false)
                    }
                    // その他のエラーはトーストを表示
                    else -> {
                        // Shows the server's err text, or an empty toast if none is present.
                        toastError(it.body()?.err ?: "")
                        // 失敗通信を受け付けたらイイね状態を戻す
                        restoreLikeState(item)
                        // アニメーション終了
                        item.loadingLike.set(false)
                    }
                }
            }, {
                // 失敗のときはViewを以前の状態に戻してあげる必要がある（押してないのと同じ）
                restoreLikeState(item)

                // 通信結果を受け入れフラグOFF
                item.loadingLike.set(false)

                // エラーを通知する
                displayThrowable.onNext(it)
            }).addTo(compositeDisposable)
    }

    /**
     * エラーを表示する
     */
    private fun toastError(errorText: String) {
        // Uses the application context, so the toast does not depend on any activity.
        errorToast = Toast.makeText(App.context, errorText, Toast.LENGTH_LONG).apply {
            this.show()
        }
    }

    /**
     * イイねの状態を元に戻す
     */
    private fun restoreLikeState(item: RecommendTabItem) {
        // Applies the same flip as onClickLike, so calling it once undoes the optimistic change: 1
        // goes back to 0, and 0 goes back to 1.
        val likeState = (item.isOwnLike.get() ?: 0) >= 1
        item.isOwnLike.set(if (likeState) 0 else 1)
    }

    /**
     * Empty handler; registering it causes no work on pause.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
    }

    /**
     * Empty handler; the list is reloaded only on create and swipe, not on resume.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
    }

    /**
     * Spacer sizes are in dp, and the index constants drive the two-column pairing loops.
     */
    companion object {

        /**
         * Height of the spacer that replaces the more row when a section has no more URL.
         */
        private const val SPAN_ALTERNATIVE_MORE = 20f
        /**
         * Height of the spacer placed at the top of the list, before the first section.
         */
        private const val SPAN_DP_SEARCH_BAR_FIRST_SECTION = 5f
        /**
         * Offset from a pair's top item to its bottom item.
         */
        private const val NEXT_INDEX = 1
        /**
         * Advances the pairing loops by two items per row.
         */
        private const val STEP_TWO = 2
    }
}
