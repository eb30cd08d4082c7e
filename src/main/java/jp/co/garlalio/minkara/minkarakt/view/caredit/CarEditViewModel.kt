/*
 * Backs the car-history edit screen. It builds an ObservableArrayList of section items from one of
 * three sources: a server response, a local draft, or saved instance state. The view binds to
 * these items and edits them, and the items are later converted back into a BelovedCarPostBean so
 * they can be validated, posted, or stored as a draft. onCreate runs from the observed lifecycle,
 * chooses the source and fills carEditItems; post(), draft() and needSaveDraftDialog() all read
 * that same list through carEditItemsToBelovedCarPostBean. Results reach the view only through the
 * PublishSubjects, so the view has to subscribe before the lifecycle events fire. application must
 * be assigned before ON_CREATE, because every load path and the post path use it.
 */
package jp.co.garlalio.minkara.minkarakt.view.caredit

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.asynctask.ConnectionAPITask
import jp.co.garlalio.minkara.minkara.asynctask.PhotoGalleryTask
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener
import jp.co.garlalio.minkara.minkara.bean.BelovedCarPostBean
import jp.co.garlalio.minkara.minkara.constants.WebAPIConst
import jp.co.garlalio.minkara.minkara.db.BelovedCarDao
import jp.co.garlalio.minkara.minkara.state.SystemState
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkara.util.CommonUtils
import jp.co.garlalio.minkara.minkara.util.FileUtils
import jp.co.garlalio.minkara.minkara.util.PhotoUtils
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkara.util.StringUtils
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils
import jp.co.garlalio.minkara.minkarakt.extension.ExtBitmap
import jp.co.garlalio.minkara.minkarakt.extension.ExtFile
import jp.co.garlalio.minkara.minkarakt.extension.dateFormatPatternToCalendar
import jp.co.garlalio.minkara.minkarakt.model.CarEditPostEvent
import jp.co.garlalio.minkara.minkarakt.model.FALogger
import jp.co.garlalio.minkara.minkarakt.model.RxBus
import jp.co.garlalio.minkara.minkarakt.model.enums.FALoggerEventType
import jp.co.garlalio.minkara.minkarakt.model.repository.UserCarRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.BelovedCarListItems
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.UserCarResponse
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.BaseViewModel
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements LifecycleObserver so that onCreate and onDestroy run from the owner's lifecycle once
 * this object is registered as an observer. The injected repository is used only by load().
 */
class CarEditViewModel @Inject constructor(private val userCarRepository: UserCarRepository) : BaseViewModel<Void>(), LifecycleObserver {

    /**
     * Holds only the load() subscription. It is disposed in onDestroy, so a reply that arrives
     * after destroy no longer reaches the item list.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Carries a string resource id for the message shown when the record cannot be read or no
     * longer exists.
     */
    var backAlertSubject: PublishSubject<Int> = PublishSubject.create()
    var showErrorPublishSubject: PublishSubject<Throwable> = PublishSubject.create()
    var showSnackBarSubject: PublishSubject<String> = PublishSubject.create()
    /**
     * Emits the car id returned by the server after a successful post, or an empty string when
     * none came back.
     */
    var postFinishSubject: PublishSubject<String> = PublishSubject.create()
    /**
     * Forwards the raw failure response and status when the server reply has no err message to
     * show directly.
     */
    var showConnectionAPITaskErrorToastSubject: PublishSubject<Pair<JSONObject?, ConnectionAPITask.ConnectionFailedStatus>> = PublishSubject.create()

    lateinit var application: Application

    var currentYear = 0
    var currentMonth = 0
    var currentDay = 0

    lateinit var lifecycle: Lifecycle

    /**
     * addCarEditItems overwrites this with the id of the loaded response. Both isEdit() and the
     * photo album preference key read it.
     */
    var userCarId: Int? = null          // 編集時のみ値を持つ
    var draftId: Int? = null            // 下書き時のみ値を持つ

    /**
     * Slot index in the image section where afterSetData places photoUri. Both values must be set
     * for the photo to be applied.
     */
    var imagePosition: Int? = null
    var photoUri: String? = null

    var userCarCategoryEtc: String? = null
    /**
     * When set before ON_CREATE, onCreate rebuilds the items from this bean instead of loading
     * from the server or a draft.
     */
    var savedInstanceStateBean: BelovedCarPostBean? = null

    /**
     * Section items the view renders in order. addCarEditItems appends one item of each section
     * type, and the converters find each section by its type.
     */
    var carEditItems: ObservableArrayList<CarEditListItem> = ObservableArrayList()
    /**
     * When not empty, this label replaces the edit/new image labels in the analytics event sent
     * after a successful post.
     */
    var insertItemGAEventTag: String = ""

    var isShowPostFinishDialog = true


    /**
     * Picks one source for the items: saved state first, then an edit id, then a draft id, and
     * otherwise a new record with default values.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // 端末の現在日付を保持しておく
        val calender = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so January is stored as 0.
        currentYear = calender.get(Calendar.YEAR)
        currentMonth = calender.get(Calendar.MONTH)
        currentDay = calender.get(Calendar.DAY_OF_MONTH)

        // 保存済みの状態があればそこから復元
        savedInstanceStateBean?.let { bean ->
            addCarEditItems(UserCarResponse().belovedCarPostBeanToUserCarResponse(bean), bean.postAlbum)
        } ?: run {

            // 編集、下書き、新規を判定
            if (userCarId != null) {        // 編集のみnullじゃない
                // The edit path is asynchronous: the items and afterSetData are applied only when
                // the server reply arrives.
                this.load()
            } else if (draftId != null) {   // 下書きのみnullじゃない
                // Reads the draft from local storage; this path also runs afterSetData.
                this.loadDraftData(draftId!!)
            } else {                        // 新規はデフォルトデータを設定
                val response = UserCarResponse()
                // A new record starts with MAIN status. Passing a null postAlbum leaves the photo
                // album box checked, and since userCarId stays null, afterSetData does not change
                // it.
                response.carstatus = BelovedCarListItems.UserCarStatus.MAIN.code.toString()
                this.addCarEditItems(response, null)
                afterSetData()
            }
        }
    }

    /**
     * Runs on the server, draft and new paths but not when restoring from savedInstanceStateBean.
     * On that path photoUri is not reapplied and the restored album flag is kept.
     */
    private fun afterSetData() {
        // 渡された写真を指定位置の画像欄に反映
        photoUri?.let { uri ->
            carEditItems.forEach {
                // Only the image section has photo slots. A null imagePosition leaves the passed
                // photo unused.
                if (it is CarImageItem) {
                    imagePosition?.let { position ->
                        it.userCarImages.set(position, uri)
                    }
                }
            }
        }

        // 保存済みのフォトアルバム投稿設定を反映
        val sharedPref = application.getSharedPreferences("IsAlbumPost", Context.MODE_PRIVATE)
        // Only records with an id have a stored album setting. With an id but no stored value,
        // savedValue is null, so the box ends unchecked even though addCarEditItems had checked
        // it.
        userCarId?.toString()?.let { key ->
            val savedValue = sharedPref.getString(key, null)
            carEditItems.forEach {
                if (it is CarEditLastItem) {
                    it.isCheckedPhotoAlbum.set(savedValue == "1")
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        compositeDisposable.dispose()
    }

    /**
     * 車情報（来歴）を取得する
     */

    fun load() {
        // The user id comes from preferences. onCreate calls this only after checking that
        // userCarId is set.
        val completeSubscription = userCarRepository.getUserCar(application, "0", PrefUtils.getUserId(application), userCarId.toString(), 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( { userCar ->
                    if (userCar.body()?.status?.toIntOrNull() in setOf(WebAPIConst.RESULT_STATUS_REGULAR_NO_ARTICLE, WebAPIConst.RESULT_STATUS_UNSUBSCRIBE_USER, WebAPIConst.RESULT_STATUS_CLOSED_PLUS_USER, WebAPIConst.RESULT_STATUS_NOT_FOUND_ARTICLE)) {
                        backAlertSubject.onNext(R.string.detail_this_article_has_been_deleted)
                    } else {
                        // With a null body no items are added, but afterSetData still runs.
                        userCar.body()?.let { addCarEditItems(it, null) }
                        afterSetData()
                    }
                }, {
                    // Any error raised by the repository call shows the read-failed alert instead
                    // of the form.
                    backAlertSubject.onNext(R.string.detail_this_article_is_fail_to_read)
                })
        completeSubscription.addTo(compositeDisposable)
    }


    /**
     * 来歴を保存する
     */

    @SuppressLint("ApplySharedPref")
    fun post() {
        // A snapshot of the current item values; the bean gets its own image array and genre list.
        val bean: BelovedCarPostBean = carEditItemsToBelovedCarPostBean()

        // file:// のURIはファイルパスに変換
        bean.imagePathArray?.apply {
            for (i in indices) {
                if (get(i).startsWith("file://")) {
                    bean.imagePathArray[i] = FileUtils.uri2Path(application, Uri.parse(get(i)))
                }
            }
        }

        // バリデーション
        val isValid = isValid(bean)
        // An invalid plate stops the post before any request is made, and the message is sent to
        // the snackbar.
        if (!isValid.first) {
            isValid.second?.let {
                showSnackBarSubject.onNext(it)
            }
            return
        }

        val para = WebAPIUtils.getCarInfoPostPara(application, bean)

        // Posts to update.aspx. All success handling, including the draft cleanup and the
        // notification of other screens, happens inside onConnectionSucceeded.
        ConnectionAPITask.create(StringUtils.concat(SystemState.URL_MAIN, "update.aspx"), para, object : ConnectionAPITask.ConnectionAPITaskListener {
            override fun onPreConnection() {}

            override fun onConnectionSucceeded(response: JSONObject?) {

                // 来歴の新規作成時に固有IDを受け取る
                val carId: String? = response?.let {
                    try {
                        // If the key is missing, JSONException is caught and carId becomes null,
                        // so the steps keyed by the id are skipped.
                        it.getString("carid")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        null
                    }
                }

                // フォトアルバム投稿設定を車IDごとに保存
                val isNotEmptyCarId = StringUtils.isNotEmpty(carId)
                // Stored per car id as "1" or "0" so that afterSetData can restore the checkbox
                // the next time this record is edited. commit() writes synchronously, which is
                // what the lint suppression on post() covers.
                if (isNotEmptyCarId) {
                    val sharedPref = application.getSharedPreferences("IsAlbumPost", Context.MODE_PRIVATE)
                    val editor = sharedPref.edit()
                    editor.putString(carId, bean.getPostAlbum())
                    editor.commit()
                }

                // 投稿成功のGA
                val isEdit = isEdit()
                val isAddImage = isAddImage(bean)
                // Label priority: a non-empty insertItemGAEventTag comes first. Otherwise the
                // label depends on edit versus new, each split by whether isAddImage found a
                // non-http image path.
                if (insertItemGAEventTag.isNotEmpty()) {
                    AnalyticsUtils.sendAction(application, application.getString(R.string.event_category_user_action), application.getString(R.string.beloved_car_post_ga_action), insertItemGAEventTag, null)
                } else if (isEdit) {
                    if (isAddImage) {
                        AnalyticsUtils.sendAction(application, application.getString(R.string.event_category_user_action), application.getString(R.string.beloved_car_post_ga_action), application.getString(R.string.event_label_car_edit_change_image), null)
                    } else {
                        AnalyticsUtils.sendAction(application, application.getString(R.string.event_category_user_action), application.getString(R.string.beloved_car_post_ga_action), application.getString(R.string.event_label_car_edit_no_change_image), null)
                    }
                } else {
                    if (isAddImage(bean)) {
                        AnalyticsUtils.sendAction(application, application.getString(R.string.event_category_user_action), application.getString(R.string.beloved_car_post_ga_action), application.getString(R.string.event_label_car_new_change_image), null)
                    } else {
                        AnalyticsUtils.sendAction(application, application.getString(R.string.event_category_user_action), application.getString(R.string.beloved_car_post_ga_action), application.getString(R.string.event_label_car_new_no_change_image), null)
                    }
                }

                // 投稿成功のFA
                if (isEdit) {
                    FALogger.send(FALoggerEventType.EDIT_USERCAR, Bundle())
                } else {
                    FALogger.send(FALoggerEventType.POST_USERCAR, Bundle())
                }

                // 下書きからの投稿なら下書きとその画像を削除
                draftId?.let { id ->
                    if (id != 0) {
                        // Draft images were copied into app-specific storage by draft(), so those
                        // files are deleted before the draft row itself. A draft id of 0 is the
                        // value used when there is no stored draft.
                        BelovedCarDao.getBelovedCar(application, id).imagePathArray.forEach { path ->
                            ExtFile.deleteForAppSpecificFile(path)
                        }
                        BelovedCarDao.deleteBelovedCar(application, id)
                    }
                }

                // Cache cleanup runs after the draft files are handled. Both the general cache
                // folder and the car-image cache directory are cleared.
                deleteCacheImage()

                ExtFile.clearCacheDirectory("car-image")

                // Notifies subscribers with the parsed car id (null if absent or not numeric) and
                // the draft id this post came from.
                RxBus.post(CarEditPostEvent(carId?.toIntOrNull(), this@CarEditViewModel.draftId))

                postFinishSubject.onNext(carId ?: "")

                // The album message appears only when the album box was checked and
                // checkImagesPost finds images to upload; otherwise the plain post message is
                // shown.
                if (this@CarEditViewModel.checkImagesPost(bean.getContentsId(), bean.getImagePathArray()) &&
                        "1" == bean.getPostAlbum()) {
                    showSnackBarSubject.onNext(application.getString(R.string.car_edit_post_album))
                } else {
                    showSnackBarSubject.onNext(this@CarEditViewModel.application.getString(R.string.car_edit_post))
                }
            }

            override fun onConnectionFailed(response: JSONObject?, connectionFailedStatus: ConnectionAPITask.ConnectionFailedStatus) {
                // A server-supplied err message is shown as is. Anything else, including a null
                // response, goes to the generic error toast stream.
                if (response != null && response.has("err")) {
                    showSnackBarSubject.onNext(response.getString("err"))
                } else {
                    showConnectionAPITaskErrorToastSubject.onNext(Pair(response, connectionFailedStatus))
                }
            }

            override fun getContextVia(): Context {
                return application
            }
        }).execute()
    }

    /**
     * Edit mode is decided only by userCarId being non-null.
     */
    private fun isEdit(): Boolean {
        return userCarId != null
    }

    private fun isAddImage(bean: BelovedCarPostBean): Boolean {
        val imagePathArray: Array<String> = bean.imagePathArray
        for (imagePath in imagePathArray) {
            if (imagePath != null && imagePath.isNotEmpty() && !imagePath.startsWith("http")) {
                return true
            }
        }
        return false
    }

    /**
     * 投稿する画像があるかを判定する
     *
     * @param contentsId 編集記事ID
     * @param pathArray  画像パス
     * @return true:あり・false:なし
     */
    private fun checkImagesPost(contentsId: String, pathArray: Array<String>?): Boolean {
        pathArray?.apply {
            // An empty contentsId means a new record, where any non-empty path counts. A null
            // pathArray returns false.
            if (StringUtils.isEmpty(contentsId)) {
                //  新規のみ
                for (path in pathArray) {
                    if (StringUtils.isNotEmpty(path)) {
                        return true
                    }
                }
            } else {
                // 編集の場合 ローカルファイルのみチェック
                for (path in pathArray) {
                    if (StringUtils.isNotEmpty(path)) {
                        // When editing, only non-empty paths that pass the local file check count.
                        if (FileUtils.checkLocalFileExists(path)) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    private fun isValid(bean: BelovedCarPostBean): Pair<Boolean, String?> {
        // ナンバー関連が全て未記入、またはナンバー・地域・かなが記入済みの場合のみ投稿可とする
        bean.let {
            val nullOrEmpty: Boolean = it.number.isNullOrEmpty()
            val nullOrEmpty2: Boolean = it.numberbranch.isNullOrEmpty()
            val nullOrEmpty3: Boolean = it.numberkana.isNullOrEmpty()
            val nullOrEmpty4: Boolean = it.numberclass.isNullOrEmpty()

            // numberclass is not required in the filled case. Example: number, branch and kana
            // filled with class empty passes; number alone filled fails.
            return if ((nullOrEmpty && nullOrEmpty2 && nullOrEmpty3 && nullOrEmpty4) || (!nullOrEmpty && !nullOrEmpty2 && !nullOrEmpty3)) {
                Pair(true, null)
            } else {
                Pair(false, "ナンバープレートに一部未入力な項目があります。")
            }
        }
    }

    fun carEditItemsToBelovedCarPostBean(): BelovedCarPostBean {
        val bean = BelovedCarPostBean()
        // contentsId is empty for a new record and draftId is 0 when not editing a draft;
        // checkImagesPost reads an empty contentsId as new.
        bean.contentsId = this.userCarId?.toString() ?: ""
        bean.draftId = this.draftId ?: 0
        bean.userId = PrefUtils.getUserId(application)
        bean.genreOther = this.userCarCategoryEtc

        // Each section fills its own bean fields. If a section type appeared twice, the later item
        // would overwrite the earlier values.
        carEditItems.forEach {
            when {
                // The bean order differs from the item slots: bean positions 2, 3 and 4 take slots
                // 4, 2 and 3. Null slots become empty strings.
                it is CarImageItem -> bean.imagePathArray = arrayOf(
                        it.userCarImages[0] ?: "",
                        it.userCarImages[1] ?: "",
                        it.userCarImages[4] ?: "",
                        it.userCarImages[2] ?: "",
                        it.userCarImages[3] ?: "",
                        it.userCarImages[5] ?: ""
                )
                it is CarEditSelectCarItem -> {
                    bean.makerId = it.brandId.get()
                    bean.makerName = it.brandName.get()
                    bean.modelId = it.modelId.get()
                    bean.modelName = it.modelName.get()
                    bean.gradeId = it.gradeId.get()
                    bean.gradeName = it.gradeName.get()
                    bean.modelCodeId = it.modelCodeId.get()
                    bean.modelCodeName = it.modelCodeName.get()
                    bean.salesId = it.salesId.get()
                    bean.salesName = it.salesName.get()
                    bean.typeId = it.typeId.get()
                    bean.typeName = it.typeName.get()
                    bean.comment = it.text.get() ?: ""
                    // carStatus is an Int and is sent as its decimal string.
                    bean.ownershipId = it.carStatus.get().toString()
                }
                it is CarEditSecondItem -> {
                    // Dates go out as yyyy/MM/dd; an unset date becomes an empty string.
                    val dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.JAPAN)
                    bean.nextinspectiondate = it.nextInspectionDate.get()?.time?.let { date -> dateFormat.format(date) } ?: ""
                    bean.holdingStartDate = it.ownFromDate.get()?.time?.let { date -> dateFormat.format(date) } ?: ""
                    bean.holdingEndDate = it.ownToDate.get()?.time?.let { date -> dateFormat.format(date) } ?: ""
                    bean.nickname = it.nickname.get() ?: ""
                }
                it is CarEditColorItem -> bean.bodycolor = it.selectColorCode.get().toString()
                it is CarEditPrivateItem -> {
                    val dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.JAPAN)
                    bean.voluntaryinsurancedate = it.voluntaryInsuranceDate.get()?.time?.let { date -> dateFormat.format(date) } ?: ""
                    bean.numberbranch = // ナンバー・地域
                            it.numberbranch.get() ?: ""
                    bean.numberclass = it.numberclass.get() ?: ""
                    // Unlike the other plate fields, kana and number are not defaulted to empty
                    // and may be null, which isValid handles with isNullOrEmpty.
                    bean.numberkana = it.numberkana.get()
                    bean.number = it.number.get()
                    bean.framenumber = it.framenumber.get() ?: ""        // 車台番号
                }
                it is CarEditLastItem -> {
                    // A fresh list is built on every call. A null usercarcategory leaves it empty.
                    bean.genrePositonList = ArrayList()
                    val flag = it.usercarcategory.get()
                    flag?.let {
                        for (f in flag) {
                            bean.genrePositonList.add(f)
                        }
                    }
                    bean.postAlbum = if (it.isCheckedPhotoAlbum.get()) "1" else "0"
                }
            }
        }
        return bean
    }

    private fun loadDraftData(draftId: Int) {
        // Drafts are read from external storage. Without it the user sees a toast and the screen
        // is asked to go back.
        if (!CommonUtils.isMountedExSD()) {
            Toast.makeText(application, R.string.common_error_not_found_sdcard, Toast.LENGTH_SHORT).show()
            backAlertSubject.onNext(R.string.detail_this_article_is_fail_to_read)
            return
        }

        val bean = BelovedCarDao.getBelovedCar(application, draftId)
        // draftId is replaced by the value stored in the bean itself.
        this.draftId = bean.draftId

        addCarEditItems(UserCarResponse().belovedCarPostBeanToUserCarResponse(bean), null)

        afterSetData()

        // 投稿済みの来歴の下書きなら内装画像をサーバーから取得
        if (StringUtils.isNotEmpty(bean.contentsId) && bean.isUpgraded) {
            // Only for drafts with a contentsId that are marked upgraded: the interior image is
            // fetched from get.aspx, and the listener below places it into the items already
            // built.
            val paraGet = WebAPIUtils.getCarInfoPara(application, "0", PrefUtils.getUserId(application), bean.contentsId)
            PhotoGalleryTask(null, null, paraGet, getDetailListerForInteriorImage).execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"))
        }
    }

    // 取得した内装画像を画像欄に反映
    private val getDetailListerForInteriorImage = TaskListener { data ->
        try {
            carEditItems.forEach {
                if (it is CarImageItem) {
                    // Slot 5 holds the interior image. Any exception while reading the value is
                    // printed and leaves the slot unchanged.
                    it.userCarImages.set(5, data.getString("imageinterior"))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun addCarEditItems(userCarResponse: UserCarResponse, postAlbum: String?) {
        // Appends to carEditItems without clearing it, in a fixed order: image, car, dates,
        // colour, private, last and annotation sections.
        userCarId = userCarResponse.id?.toIntOrNull()

        userCarCategoryEtc = userCarResponse.usercarcategoryetc

        val carImageItem = CarImageItem()
        // setValue receives the main image URL first, then front, left, right, rear and interior.
        carImageItem.setValue(
                userCarResponse.imageurl,
                userCarResponse.imagefront,
                userCarResponse.imageleft,
                userCarResponse.imageright,
                userCarResponse.imagerear,
                userCarResponse.imageinterior)

        carEditItems.add(carImageItem)

        val selectCarItem = CarEditSelectCarItem()
        selectCarItem.brandId.set(userCarResponse.brandid)
        selectCarItem.brandName.set(userCarResponse.brandname)
        selectCarItem.modelId.set(userCarResponse.modelid)
        selectCarItem.modelName.set(userCarResponse.modelname)
        selectCarItem.gradeId.set(userCarResponse.gradeid)
        selectCarItem.gradeName.set(userCarResponse.gradename)
        selectCarItem.modelCodeId.set(userCarResponse.modelcodeid)
        selectCarItem.modelCodeName.set(userCarResponse.modelcodename)
        selectCarItem.salesId.set(userCarResponse.salesid)
        selectCarItem.salesName.set(userCarResponse.salesname)
        selectCarItem.typeId.set(userCarResponse.typeid)
        selectCarItem.typeName.set(userCarResponse.typename)
        selectCarItem.text.set(userCarResponse.text ?: "")
        // A missing or non-numeric status becomes 0.
        selectCarItem.carStatus.set(userCarResponse.carstatus?.toIntOrNull() ?: 0)
        carEditItems.add(selectCarItem)

        val secondItem = CarEditSecondItem()
        secondItem.nextInspectionDate.set(
                userCarResponse.nextinspectiondate?.split(" ")?.getOrNull(0)
                        ?.dateFormatPatternToCalendar(application.resources.getString(R.string.car_edit_date_format)))
        secondItem.ownFromDate.set(
                userCarResponse.ownfromdate?.split(" ")?.getOrNull(0)
                        ?.dateFormatPatternToCalendar(application.resources.getString(R.string.car_edit_date_format)))
        secondItem.ownToDate.set(
                userCarResponse.owntodate?.split(" ")?.getOrNull(0)
                        ?.dateFormatPatternToCalendar(application.resources.getString(R.string.car_edit_date_format)))
        secondItem.nickname.set(userCarResponse.nickname)
        carEditItems.add(secondItem)

        val colorItem = CarEditColorItem()
        // A missing or unparseable colour falls back to BodyColor.COLOR_NOTHING.
        colorItem.selectColorCode.set(userCarResponse.bodycolor?.toIntOrNull() ?: BodyColor.COLOR_NOTHING.code)
        carEditItems.add(colorItem)


        val privateItem = CarEditPrivateItem()
        privateItem.voluntaryInsuranceDate.set(
                userCarResponse.voluntaryinsurancedate?.split(" ")?.getOrNull(0)
                        ?.dateFormatPatternToCalendar(application.resources.getString(R.string.car_edit_date_format)))
        privateItem.numberbranch.set(userCarResponse.numberbranch)
        privateItem.numberclass.set(userCarResponse.numberclass)
        privateItem.numberkana.set(userCarResponse.numberkana)
        privateItem.number.set(userCarResponse.number)
        privateItem.framenumber.set(userCarResponse.framenumber)
        carEditItems.add(privateItem)

        // ジャンルはスペース区切りの番号を0始まりの位置に変換
        val genreList = userCarResponse.usercarcategory?.split(" ")?.mapNotNull {
            // Turns one-based numbers into zero-based positions. Example: "1 3 x" gives [0, 2];
            // non-numeric tokens are dropped.
            it.toIntOrNull()?.minus(1)
        }

        val lastItem = CarEditLastItem()
        lastItem.belovedCarInfoGenre = application.resources.getStringArray(R.array.beloved_car_info_post_genre)
        lastItem.usercarcategory.set(genreList)
        // A null postAlbum (server, draft and new paths) starts the box checked. afterSetData may
        // then override it from preferences when userCarId is set.
        if (postAlbum == null) {
            lastItem.isCheckedPhotoAlbum.set(true)
        } else {
            lastItem.isCheckedPhotoAlbum.set(postAlbum == "1")
        }
        carEditItems.add(lastItem)

        val annotationMessageItem = CarEditAnnotationMessageItem()
        carEditItems.add(annotationMessageItem)
    }


    /**
     * 投稿ではなく下書き保存
     * 下書き保存成功でtrue、失敗でfalseを返す
     */
    fun draft(): Boolean {
        val bean: BelovedCarPostBean = carEditItemsToBelovedCarPostBean()
        bean.imagePathArray?.apply {
            for (i in indices) {
                if (get(i).startsWith("file://")) {
                    val fileUri: Uri = Uri.parse(get(i))
                    val fileName: String = PhotoUtils.getPhotoName(i)
                    val result: Pair<Boolean, String?> = ExtBitmap.saveImageToAppSpecificFolder(application, fileUri, fileName, 100)
                    if (result.first && result.second != null) {
                        bean.imagePathArray[i] = result.second
                    }
                }
            }
        }
        // Returns whatever the DAO reports for the save.
        return BelovedCarDao.setBelovedCar(application, bean)
    }

    /**
     * 入力済みの項目があれば下書き保存ダイアログが必要と判定する
     */
    fun needSaveDraftDialog(): Boolean {
        val bean: BelovedCarPostBean = carEditItemsToBelovedCarPostBean()
        // No dialog is needed only when every checked field is empty. Maker id and body colour
        // count as empty when 0 or not numeric. Kana, frame number, insurance date and ownership
        // status are not part of this check.
        if (bean.imagePathArray.filter { it.isNotEmpty() }.isEmpty() &&
                bean.genrePositonList.isEmpty() &&
                bean.comment.isNullOrEmpty() &&
                bean.number.isNullOrEmpty() &&
                bean.numberclass.isNullOrEmpty() &&
                bean.numberbranch.isNullOrEmpty() &&
                bean.nickname.isNullOrEmpty() &&
                bean.holdingStartDate.isNullOrEmpty() &&
                bean.holdingEndDate.isNullOrEmpty() &&
                bean.nextinspectiondate.isNullOrEmpty() &&
                (bean.makerId?.toIntOrNull() ?: 0) == 0 &&
                (bean.bodycolor?.toIntOrNull() ?: 0) == 0) {
            return false
        }
        return true
    }

    fun deleteCacheImage() {
        ExtFile.clearCacheFolder()
    }

}
