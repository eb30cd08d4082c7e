/*
 * Holds one status row of the garage, made of a name and two value/status pairs. All of these are
 * set together in one call, along with the layout offset.
 */
package jp.co.garlalio.minkara.minkarakt.view.garage

/**
 * マイガレージ用
 */
class GarageStatusItem : GarageListItem {
    var viewTypeId:Int = 0
    var name:String = ""
    var value1:String = ""
    var status1:String = ""
    var value2:String = ""
    var status2:String = ""


    constructor () : super()

    fun setGarageResponseData(name:String, value1:String, status1:String, value2:String, status2:String, viewTypeId:Int) {
        this.name = name
        this.value1 = value1
        this.status1 = status1
        this.value2 = value2
        this.status2 = status2
        this.viewTypeId = viewTypeId
    }


    /**
     * The view type is the base status type plus viewTypeId, so several status layouts can share
     * this class. It stays at the base type until setGarageResponseData sets an offset.
     */
    override fun getViewType(): Int {
        return GarageListItem.GARAGE_STATUS_ITEM_VIEW_TYPE+viewTypeId
    }

}
