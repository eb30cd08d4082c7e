package jp.co.garlalio.minkara.minkarakt.viewmodel.garage

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleObserver

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkarakt.model.enums.ContentTypeEnum
import jp.co.garlalio.minkara.minkarakt.model.repository.GarageRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.PartsReviewRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.PinnedRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.UserCarRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GarageResponse
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageAttachedPartsItemRecyclerViewLoadingItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageLikeUserItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageListItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GaragePinnedAddPinItemRecyclerViewItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GaragePinnedItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GaragePinnedItemRecyclerViewItem
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.BaseDetailViewModel

class GarageViewModel : BaseDetailViewModel(), LifecycleObserver {
    private val garageRepository: GarageRepository = RepositoryFactory.garageRepository
    private val pinnedRepository : PinnedRepository = RepositoryFactory.pinnedRepository
    private val userCarRepository : UserCarRepository = RepositoryFactory.userCarRepository
    private val partsReviewRepository : PartsReviewRepository = RepositoryFactory.partsReviewRepository
    var isMyGarage: ObservableBoolean = ObservableBoolean()
    val garageItems: ObservableArrayList<GarageListItem> = ObservableArrayList()
    val garageInfo: ObservableField<GarageResponse> = ObservableField()
    val startContentDetailWithUrlPublishSubject: PublishSubject<String> = PublishSubject.create()
    val startUserContentPublishSubject : PublishSubject<String> = PublishSubject.create()
    val postPinPublishSubject : PublishSubject<Boolean> = PublishSubject.create()
    val deletePinPublishSubject : PublishSubject<Pair<Int,Int>> = PublishSubject.create()
    val adapterPinItemNotifyItemChangedPublishSubject : PublishSubject<Boolean> = PublishSubject.create()
    private var position : Int = 0
    val showSnackbarPublishSubject: PublishSubject<String> = PublishSubject.create()
    val onSuccessLoadLikeInfoPublishSubject : PublishSubject<Unit> = PublishSubject.create()
    val onBackPressedPublishSubject : PublishSubject<Unit> = PublishSubject.create()
    /**
     * Kept in step with successful postPin and deletePin calls only.
     */
    var pinnedInfoContentIds : ArrayList<Int>? = null
    private var isLoad : Boolean = false
    var userCarId : String? = null
    lateinit var postUserId : String
    var userId : String? = null


    private fun loadPin() {
        isLoad = true
        garageRepository
            .getGarage(application, userId, userCarId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                garageItems.forEach {
                    if(it is GaragePinnedItem) {
                        // A fresh list on every load drops stale pins and any earlier add slot. If
                        // the body or its items are null, the list stays empty and no add slot is
                        // added, even on the owner's garage.
                        it.pinnedInfo = ObservableArrayList()
                        response.body()?.pinnedInfo?.items?.let { items ->
                            items.forEach { item ->
                                it.pinnedInfo.add(GaragePinnedItemRecyclerViewItem(item,deletePinPublishSubject,startContentDetailWithUrlPublishSubject))
                            }
                            // The add-pin slot is only shown on the owner's garage while under the pin limit
                            if (isMyGarage.get()) {
                                // With 9 or more pins already in the response no add slot is
                                // appended, so the owner's list never grows past 9 pins plus one
                                // slot.
                                if(it.pinnedInfo.size < 9) {
                                    it.pinnedInfo.add(GaragePinnedAddPinItemRecyclerViewItem(postPinPublishSubject))
                                }
                            }
                        }
                    }
                }
                // Fired once after every pinned item is rebuilt, even when no GaragePinnedItem is
                // present.
                adapterPinItemNotifyItemChangedPublishSubject.onNext(false)
            }, {
                it.printStackTrace()
            }, {
                isLoad = false
            }).addTo(disposable)
    }

    private fun doesUserCarExist(garageResponse: GarageResponse) : Boolean {
        // userCarCount arrives as text. "2" gives true, while null, "0" or "abc" give false.
        return (garageResponse.userCarInfo?.userCarCount?.toIntOrNull() ?: 0) > 0
    }

    fun loadPartsReviewList(data: GarageAttachedPartsItemRecyclerViewLoadingItem.Data) {
        data.loading = true
        partsReviewRepository
            .getPartsReviewList(application,userId,userCarId,data.categoryIdList,data.offsetDate,data.limit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                onPartsReviewListLoaded(data,response)
            }, {
                it.printStackTrace()
            }, {
                data.loading = false
            }).addTo(disposable)
    }

    private fun loadLikeInfo() {
        // A null or non-numeric userCarId skips the request, so
        // onSuccessLoadLikeInfoPublishSubject never fires.
        userCarId?.toIntOrNull()?.let {
            likeRepository
                .getLikeList(ContentTypeEnum.USER_CAR.label, it, 30, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    garageItems.forEach {
                        if (it is GarageLikeUserItem) {
                            // A null body clears any like data shown before.
                            it.likeResponseData = response.body()?.items
                        }
                    }
                    // Sent only after every like item has been updated.
                    onSuccessLoadLikeInfoPublishSubject.onNext(Unit)
                }, {
                    it.printStackTrace()
                }).addTo(disposable)
        }
    }

    fun deleteUserCar(carId: String) {
        userCarRepository
            .deleteUserCar(application, carId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                showSnackbarPublishSubject.onNext("削除しました")
                // The car no longer exists, so the screen is closed after the message is queued.
                onBackPressedPublishSubject.onNext(Unit)
            }, {
                showSnackbarPublishSubject.onNext("通信に失敗しました")
            }, {
            }).addTo(disposable)
    }

    /**
     * This userCarId parameter shadows the property of the same name.
     */
    fun postPin(contentId: Int, contentType : String, userCarId: Int) {
        pinnedRepository.post(contentId,contentType, userCarId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.code() == 200) {
                    showSnackbarPublishSubject.onNext("投稿しました")
                    // The pin list is reloaded from the server instead of inserting the new pin
                    // locally.
                    loadPin()
                    AnalyticsUtils.sendAction(
                        application,
                        application.getString(R.string.event_category_user_action),
                        application.getString(R.string.event_label_garage_pin_action),
                        application.getString(R.string.event_label_add_pin),
                        null
                    )
                    // Recorded only after a 200 reply. Nothing is recorded while the list is null,
                    // and repeated posts can add the same id twice.
                    pinnedInfoContentIds?.add(contentId)
                }
            }, {
            showSnackbarPublishSubject.onNext("通信に失敗しました")
            },{}).addTo(disposable)
    }

    fun deletePin(pinnedId: Int,contentId: Int?) {
        pinnedRepository.delete(pinnedId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.code() == 200) {
                    showSnackbarPublishSubject.onNext("削除しました")
                    // Reloaded from the server so the removed pin and the add slot are rebuilt
                    // together.
                    loadPin()
                    AnalyticsUtils.sendAction(
                        application,
                        application.getString(R.string.event_category_user_action),
                        application.getString(R.string.event_label_garage_pin_action),
                        application.getString(R.string.event_label_delete_pin),
                        null
                    )
                    // A null contentId leaves the cached ids untouched even though the pin was
                    // deleted.
                    contentId?.let {
                        // Kotlin's filter builds an ArrayList, which is what this cast needs.
                        // Every occurrence of contentId is removed.
                        pinnedInfoContentIds = pinnedInfoContentIds?.filter {
                            it != contentId
                        } as ArrayList<Int>?
                    }
                }
            }, {
                showSnackbarPublishSubject.onNext("通信に失敗しました")
            },{}).addTo(disposable)
    }

}
