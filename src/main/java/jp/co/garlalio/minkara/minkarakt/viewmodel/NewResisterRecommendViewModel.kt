/*
 * Builds the text for a dialog that recommends registering, showing how many entries exist for the
 * user's car model, and sends analytics events when the dialog is shown and when its button is
 * pressed. load() takes the car from the first favorite car in preferences, or else from stored
 * interest-car data, and shows a no-car message if neither gives one. Otherwise it asks the
 * repository for the maker's model list with argument 1, and falls back to loadBike with argument
 * 2 when no count is found or the request fails. Results are observed on the main thread and
 * written into text and number, and the subscriptions live in compositeDisposable until
 * ON_DESTROY. application must be assigned before load or either GA method runs.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkarakt.model.repository.CarModelSelectRepository
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.BaseViewModel

/**
 * The repository is injected, but the lateinit application field is not, so reading it before
 * assignment throws UninitializedPropertyAccessException.
 */
class NewResisterRecommendViewModel @Inject constructor(
    private val carModelSelectRepository: CarModelSelectRepository
) : BaseViewModel<Void>(), LifecycleObserver { // BaseViewModelを継承

    /**
     * These are the bucket bounds for the GA labels: each lower bound is inclusive and each upper
     * bound exclusive, so 499 maps to the over_100 label and 500 to the over_500 label.
     */
    companion object {
        // 百、千、一万の単位の数
        private const val NUMBER100 = 100
        private const val NUMBER500 = 500
        private const val NUMBER1000 = 1000
        private const val NUMBER5000 = 5000
        private const val NUMBER10000 = 10000
    }

    // 文字列取得やAPI呼び出しに使うcontext
    lateinit var application: Application

    /**
     * Holds the count from the latest result, and is null when there is no car or no count could
     * be parsed; null maps to the no_car label in both GA methods.
     */
    var number: Int? = null

    /**
     * Holds the car-list and bike-list subscriptions so onDestroy can cancel any request still in
     * flight, which stops callbacks from touching text after the owner is destroyed.
     */
    private val compositeDisposable = CompositeDisposable()

    // dialog表示内容
    var text: ObservableField<String> = ObservableField("")

    /**
     * Runs only if this object has been added as an observer to a lifecycle; once disposed, the
     * CompositeDisposable disposes anything added later at once.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        compositeDisposable.dispose()
    }

    // 車種の件数ロード
    fun load() {
        // A null result means there is no favorite car and no usable interest data.
        val carInfo = createCarInfo()
        if (carInfo == null) {
            text.set(application.getString(R.string.new_resister_dialog_text_no_car))
            number = null

            // With number null, the show event gets the no_car label.
            sendShowGaEvent(number)
        } else {
            // If makerId is null, no request is made, so neither text nor number changes and no
            // show event is sent.
            carInfo.makerId?.let { makerId ->
                carModelSelectRepository.getCarModelList(application, 1, makerId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        if (response.code() == 200) {
                            // Every item whose id matches modelId overwrites number, and each
                            // match with a numeric count sends its own show event.
                            response.body()?.let { carModelList ->
                                carModelList.section?.forEach { section ->
                                    section?.items?.forEach { item ->
                                        if (item?.id?.toIntOrNull() == carInfo.modelId) {
                                            // toIntOrNull turns a count that is not a plain
                                            // integer, such as "1,234", into null, and such a
                                            // match gives no text and no event here.
                                            number = item?.count?.toIntOrNull()
                                            if (number != null) {
                                                text.set(application.getString(R.string.new_resister_dialog_text, number.toString(), carInfo.modelName))

                                                sendShowGaEvent(number)
                                            }
                                        }
                                    }
                                }
                            }
                            // Also reached when an item matched but its count did not parse, so
                            // the second list is tried in that case too.
                            if (number == null) {// 該当車種が見つからなかった
                                loadBike(makerId, carInfo)
                            }
                        } else {
                            // Any non-200 code, for example 404, skips the first list and goes
                            // straight to the second.
                            loadBike(makerId, carInfo)
                        }
                    }, {
                        // An error from the first request, such as a network failure, also falls
                        // back to the second list with the same makerId and carInfo.
                        loadBike(makerId, carInfo)
                    })
                    .addTo(compositeDisposable)
            }
        }
    }

    // 車で見つからなかったらバイクで検索
    private fun loadBike(makerId: Int, carInfo: CarInfo) {
        // Unlike load, every outcome here sets text and sends at least one show event, so the
        // dialog never keeps a stale or empty message after this call.
        carModelSelectRepository.getCarModelList(application, 2, makerId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.code() == 200) {
                    // With a 200 response and no matching item, the model name is shown without a
                    // count.
                    var found = false
                    // A null body or null sections leave found false and are handled as no match
                    // below.
                    response.body()?.let { carModelList ->
                        carModelList.section?.forEach { section ->
                            section?.items?.forEach { item ->
                                if (item?.id?.toIntOrNull() == carInfo.modelId) {
                                    // found separates a matched item with an unparsable count,
                                    // which keeps number from the item, from no match at all,
                                    // which resets number to null.
                                    found = true
                                    number = item?.count?.toIntOrNull()
                                    if (number != null) {
                                        text.set(application.getString(R.string.new_resister_dialog_text, number.toString(), carInfo.modelName))
                                    } else {
                                        // A matched item with no usable count still names the
                                        // model, and its show event then gets the no_car label
                                        // because number is null.
                                        text.set(application.getString(R.string.new_resister_dialog_text_no_number, carInfo.modelName))
                                    }

                                    sendShowGaEvent(number)
                                }
                            }
                        }
                    }
                    // Covers a 200 response with no item whose id equals modelId.
                    if (!found) {
                        text.set(application.getString(R.string.new_resister_dialog_text_no_number, carInfo.modelName))
                        number = null // 取得できなかったときは件数なしとして
                        sendShowGaEvent(number)
                    }
                }else {
                    text.set(application.getString(R.string.new_resister_dialog_text_no_number, carInfo.modelName))
                    number = null // 取得できなかったときは件数なしとして
                    sendShowGaEvent(number)
                }
            }, {
                text.set(application.getString(R.string.new_resister_dialog_text_no_number, carInfo.modelName))
                number = null // 取得できなかったときは件数なしとして
                sendShowGaEvent(number)
            })
            .addTo(compositeDisposable)
    }

    // 車種取得
    private fun createCarInfo() : CarInfo?{
        // 車お気に入りリスト取得
        val list = PrefUtils.getFavoriteCarList(application.applicationContext)
        // 空じゃなかったら一番上を返す
        if (list.isNotEmpty()) {
            // Only the first favorite is used, even when several are stored.
            return CarInfo(
                makerName = list[0].makerName,
                makerId = list[0].makerId.toInt(),
                modelName = list[0].modelName,
                modelId = list[0].modelId.toInt()
            )
        } else {
            val interestLabelCarData = PrefUtils.getInterestCarInfo(application.applicationContext)
            // The interest data must have at least five entries: index 3 holds the maker id, index
            // 4 the model id, and index 0 supplies both makerName and modelName.
            if (interestLabelCarData != null && interestLabelCarData.size >= 5) {
                // If either id is null or empty, null is returned and load shows the no-car
                // message.
                return if (interestLabelCarData[3]?.isNotEmpty() == true && interestLabelCarData[4]?.isNotEmpty() == true) {
                    CarInfo(
                        makerName = interestLabelCarData[0],
                        makerId = interestLabelCarData[3]?.toInt(),
                        modelName = interestLabelCarData[0],
                        modelId = interestLabelCarData[4]?.toInt()
                    )
                } else {
                    null
                }
            }else{
                return null
            }
        }
    }

    /**
     * Picks one label from number: for example 1200 gives over_1000 and 99 gives lower_100, and a
     * negative count also gives lower_100. The last branch covers every value from 10000 upward,
     * so each non-null Int gets exactly one label.
     */
    private fun sendShowGaEvent(number : Int?) {
        if (number == null) {
            AnalyticsUtils.sendAction(
                application,
                application.getString(R.string.event_category_register),
                application.getString(R.string.event_action_new_resister_recommend_show),
                application.getString(R.string.event_label_new_resister_recommend_no_car),
                null)
        } else if (number < NUMBER100) {
            AnalyticsUtils.sendAction(
                application,
                application.getString(R.string.event_category_register),
                application.getString(R.string.event_action_new_resister_recommend_show),
                application.getString(R.string.event_label_new_resister_recommend_lower_100),
                null)
        } else if (number in NUMBER100 until NUMBER500) {
            AnalyticsUtils.sendAction(
                application,
                application.getString(R.string.event_category_register),
                application.getString(R.string.event_action_new_resister_recommend_show),
                application.getString(R.string.event_label_new_resister_recommend_over_100),
                null)
        } else if (number in NUMBER500 until NUMBER1000) {
            AnalyticsUtils.sendAction(
                application,
                application.getString(R.string.event_category_register),
                application.getString(R.string.event_action_new_resister_recommend_show),
                application.getString(R.string.event_label_new_resister_recommend_over_500),
                null)
        } else if (number in NUMBER1000 until NUMBER5000) {
            AnalyticsUtils.sendAction(
                application,
                application.getString(R.string.event_category_register),
                application.getString(R.string.event_action_new_resister_recommend_show),
                application.getString(R.string.event_label_new_resister_recommend_over_1000),
                null)
        } else if (number in NUMBER5000 until NUMBER10000) {
            AnalyticsUtils.sendAction(
                application,
                application.getString(R.string.event_category_register),
                application.getString(R.string.event_action_new_resister_recommend_show),
                application.getString(R.string.event_label_new_resister_recommend_over_5000),
                null)
        } else if (number >= NUMBER10000) {
            AnalyticsUtils.sendAction(
                application,
                application.getString(R.string.event_category_register),
                application.getString(R.string.event_action_new_resister_recommend_show),
                application.getString(R.string.event_label_new_resister_recommend_over_10000),
                null)
        }
    }

    // ボタン押下のGA
    fun sendPushButtonGaEvent(number : Int?) {
        // Uses the same buckets as sendShowGaEvent but the button action, and buckets its argument
        // rather than the number field, so the caller decides which count is reported.
        if (number == null) {
            AnalyticsUtils.sendAction(
                application,
                application.getString(R.string.event_category_register),
                application.getString(R.string.event_action_new_resister_recommend_button),
                application.getString(R.string.event_label_new_resister_recommend_no_car),
                null)
        } else if (number < NUMBER100) {
            AnalyticsUtils.sendAction(
                application,
                application.getString(R.string.event_category_register),
                application.getString(R.string.event_action_new_resister_recommend_button),
                application.getString(R.string.event_label_new_resister_recommend_lower_100),
                null)
        } else if (number in NUMBER100 until NUMBER500) {
            AnalyticsUtils.sendAction(
                application,
                application.getString(R.string.event_category_register),
                application.getString(R.string.event_action_new_resister_recommend_button),
                application.getString(R.string.event_label_new_resister_recommend_over_100),
                null)
        } else if (number in NUMBER500 until NUMBER1000) {
            AnalyticsUtils.sendAction(
                application,
                application.getString(R.string.event_category_register),
                application.getString(R.string.event_action_new_resister_recommend_button),
                application.getString(R.string.event_label_new_resister_recommend_over_500),
                null)
        } else if (number in NUMBER1000 until NUMBER5000) {
            AnalyticsUtils.sendAction(
                application,
                application.getString(R.string.event_category_register),
                application.getString(R.string.event_action_new_resister_recommend_button),
                application.getString(R.string.event_label_new_resister_recommend_over_1000),
                null)
        } else if (number in NUMBER5000 until NUMBER10000) {
            AnalyticsUtils.sendAction(
                application,
                application.getString(R.string.event_category_register),
                application.getString(R.string.event_action_new_resister_recommend_button),
                application.getString(R.string.event_label_new_resister_recommend_over_5000),
                null)
        } else if (number >= NUMBER10000) {
            AnalyticsUtils.sendAction(
                application,
                application.getString(R.string.event_category_register),
                application.getString(R.string.event_action_new_resister_recommend_button),
                application.getString(R.string.event_label_new_resister_recommend_over_10000),
                null)
        }
    }
}
