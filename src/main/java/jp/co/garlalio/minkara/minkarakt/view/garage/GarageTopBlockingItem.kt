/*
 * Holds the header data shown for a blocked garage: the profile image URLs, the user name, and the
 * plus-user and blocked flags. It also holds an optional subject used to request removing the
 * block.
 */
package jp.co.garlalio.minkara.minkarakt.view.garage

import io.reactivex.subjects.PublishSubject

class GarageTopBlockingItem(removeBlockPublishSubject: PublishSubject<Unit>?) : GarageListItem() {
    var profileOriginalImageUrl:String = ""
    var profileImageUrl:String = ""
    var userName:String = ""
    var removeBlockPublishSubject:PublishSubject<Unit>? = removeBlockPublishSubject
    /**
     * Both flags stay null until setGarageResponseData runs and may be passed in as null, so a
     * binding has to handle an unknown state.
     */
    var isPlusUser:Boolean? = null
    var isBlocked:Boolean? = null

    /**
     * Sets every display field at once. The remove-block subject is fixed at construction and left
     * unchanged here.
     */
    fun setGarageResponseData(profileOriginalImageUrl:String,
                              profileImageUrl:String,
                              userName:String, isPlusUser:Boolean?,
                              isBlocked:Boolean?) {
        this.profileOriginalImageUrl = profileOriginalImageUrl
        this.profileImageUrl = profileImageUrl
        this.userName = userName
        this.isPlusUser = isPlusUser
        this.isBlocked = isBlocked
    }

    override fun getViewType(): Int {
        return GarageListItem.GARAGE_TOP_BLOCKING_ITEM_VIEW_TYPE
    }


}
