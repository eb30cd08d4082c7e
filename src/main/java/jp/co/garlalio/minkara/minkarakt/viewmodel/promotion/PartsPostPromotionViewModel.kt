/*
 * Holds display state for a promotion about posting parts. A title, a subtitle and a list of
 * display names are exposed as observable fields. It also keeps the fetched response and a subject
 * that emits the CategoryInfo of a chosen option. isShowed records in shared preferences that the
 * promotion has been shown, so it is offered once.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.promotion

import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle

import javax.inject.Inject

import jp.co.garlalio.minkara.minkarakt.model.enums.PrefKey
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.CategoryInfo
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.PartsPostPromotionResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.sharedpreferences.SharedPreferencesExt
import jp.co.garlalio.minkara.minkarakt.view.qr.VoidNavigator
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.BaseViewModel

import rx.subjects.PublishSubject

class PartsPostPromotionViewModel @Inject constructor() : BaseViewModel<VoidNavigator>() {

    /**
     * application and lifecycle are lateinit, so reading either before it is assigned throws.
     */
    lateinit var application: Application

    lateinit var lifecycle: Lifecycle

    var partsPostPromotionResponse: PartsPostPromotionResponse? = null

    val choicesClickEvent: PublishSubject<CategoryInfo> = PublishSubject.create()

    var title: ObservableField<String> = ObservableField()

    var subtitle: ObservableField<String> = ObservableField()

    var displayName: ObservableArrayList<String> = ObservableArrayList()

    // Returns true if the promotion was already shown; otherwise marks it as shown and returns false.
    fun isShowed() : Boolean {
        // Comparing with true treats a missing or null stored value as not yet shown.
        return if (SharedPreferencesExt.getBoolean(PrefKey.KEY_PARTS_POST_PROMOTION_IS_SHOWED) == true) {
            true
        } else {
            SharedPreferencesExt.putBoolean(PrefKey.KEY_PARTS_POST_PROMOTION_IS_SHOWED, true)
            false
        }
    }

}
