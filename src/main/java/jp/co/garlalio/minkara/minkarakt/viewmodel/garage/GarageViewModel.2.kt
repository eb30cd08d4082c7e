package jp.co.garlalio.minkara.minkarakt.viewmodel.garage

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleObserver
import io.reactivex.subjects.PublishSubject

import java.util.ArrayList
import jp.co.garlalio.minkara.minkara.bean.PartsCategoryBean
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GarageResponse
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageAttachedPartsItemRecyclerViewLoadingItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageListItem
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.BaseDetailViewModel

class GarageViewModel : BaseDetailViewModel(), LifecycleObserver {

    /**
     * Null until garage data is assigned; readers must handle the unloaded state.
     */
    var userCarInfo: GarageResponse.UserCarInfo? = null
    var isLoad = false
    /**
     * This and the other lateinit fields throw UninitializedPropertyAccessException if read before
     * being assigned, so they must be set before any binding or subscriber reads them.
     */
    lateinit var isMyGarage: ObservableBoolean
    /**
     * Stays null until assigned, so readers must treat null as unknown rather than false.
     */
    var isPlusUser: Boolean? = null
    lateinit var isBackGroundShown: ObservableBoolean
    lateinit var userCarNumber: ObservableInt
    lateinit var userCarCount: ObservableInt
    lateinit var userCarInfoMoreUrl: String
    var isBlocking = false
    var isBlocked = false
    lateinit var plusProfileInfo: ObservableField<String>
    lateinit var isMessage: ObservableBoolean
    var pinnedInfoContentIds: ArrayList<Int>? = null


    lateinit var isClipped: ObservableBoolean
    var isDemoCar = false
    lateinit var garageItems: ObservableArrayList<GarageListItem>
    var commentCount: Int? = null
    var clipId: Int? = null

    //UIイベント
    lateinit var backAlertSubject: PublishSubject<Boolean>
    /**
     * PublishSubject only delivers events emitted after a subscriber attaches, so anything sent
     * before the view subscribes is lost.
     */
    lateinit var startContentDetailWithUrlPublishSubject: PublishSubject<String>
    lateinit var postPinPublishSubject: PublishSubject<Boolean>
    lateinit var deletePinPublishSubject: PublishSubject<Pair<Int, Int>>
    lateinit var startGarageActivityPublishSubject: PublishSubject<Int>
    lateinit var startHistoryPublishSubject: PublishSubject<Boolean>
    lateinit var startClipPublishSubject: PublishSubject<Boolean>
    lateinit var followPublishSubject: PublishSubject<Pair<Int, GarageListItem>>
    lateinit var drawWebViewPublishSubject: PublishSubject<String>
    lateinit var clipPublishSubject: PublishSubject<ObservableBoolean>
    lateinit var onClickLikePublishSubject: PublishSubject<Pair<Boolean, Int>>
    lateinit var smoothScrollToPositionPublishSubject: PublishSubject<Boolean>
    lateinit var showImagePreviewDialogPublishSubject: PublishSubject<String>
    lateinit var belovedCarInfoPostPublishSubject: PublishSubject<Boolean>
    lateinit var belovedCarInfoEditPublishSubject: PublishSubject<Unit>
    lateinit var adapterPinItemNotifyItemChangedPublishSubject: PublishSubject<Boolean>
    lateinit var showSnackbarPublishSubject: PublishSubject<String>
    lateinit var startPartsCategoryListFragmentPublishSubject: PublishSubject<Boolean>
    lateinit var startReviewActivityPublishSubject: PublishSubject<PartsCategoryBean>
    lateinit var deleteAttachedPartsPublishSubject: PublishSubject<Int>
    lateinit var loadPartsReviewListPublishSubject: PublishSubject<GarageAttachedPartsItemRecyclerViewLoadingItem.Data>
    lateinit var onLoadPartsReviewListPublishSubject: PublishSubject<Int>
    lateinit var startFollowListActivityPublishSubject: PublishSubject<Boolean>
    lateinit var startFollowerListActivityPublishSubject: PublishSubject<Boolean>
    lateinit var onLoadingFinishedPublishSubject: PublishSubject<Boolean>
    lateinit var showErrorPublishSubject: PublishSubject<Throwable>
    lateinit var onBackPressedPublishSubject: PublishSubject<Unit>

    /**
     * ユーザのgarageID設定
     */
    fun setUserCarId(value: String?) {
        // Null, non-numeric text or a number outside Int range all become 0, e.g. "123" gives 123,
        // while "12a" and null give 0.
        val userCarIdValue = value?.toIntOrNull() ?: 0
        // The parsed id, including the fallback 0, is stored in the inherited contentId.
        contentId = userCarIdValue
    }

}
