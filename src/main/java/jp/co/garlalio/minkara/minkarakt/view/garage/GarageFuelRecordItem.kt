/*
 * Turns the fuel information from a garage response into display strings once, in the constructor,
 * and decides whether the fuel section is shown. Each numeric field is read as text, parsed to a
 * Double with a fallback of 0.0, and passed to a formatting extension. Assigning fuelInfo
 * afterwards does not recompute any formatted field.
 */
package jp.co.garlalio.minkara.minkarakt.view.garage

import io.reactivex.subjects.PublishSubject
import jp.co.garlalio.minkara.minkarakt.extension.formatToString
import jp.co.garlalio.minkara.minkarakt.extension.formatToStringJp
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GarageResponse

/**
 * ガレージ燃費記録データ
 */

class GarageFuelRecordItem(fuelInfo: GarageResponse.FuelInfo?, var startContentDetailWithUrlPublishSubject: PublishSubject<String>,
                           val fuelRecordPostTransitionPublishSubject: PublishSubject<Unit>) : GarageListItem() {

    //燃費記録に関する情報
    var fuelInfo = fuelInfo

    //直近燃費
    var formattedLatestFuel: String

    //直近燃費差分
    var formattedLatestFuelDiff: String

    //平均燃費
    var formattedAverageFuel: String

    //総計金額
    var formattedTotalFuelPrice: String

    //総計距離（km) 整数表現
    var formattedTotalKilometers: String

    //燃費表記部を表示（真偽値), デフォルトは非表示
    var isShowFuelRecord: Boolean = false

    init {
        //-- 直近燃費 --//
        var latestFuel: Double = 0.0
        // A null field or text that does not parse, such as "abc", leaves the value at 0.0; the
        // same pattern repeats for each field below.
        if (this.fuelInfo?.latestFuel?.toDoubleOrNull() != null){
            latestFuel = this.fuelInfo!!.latestFuel!!.toDouble()
        }

        //直近燃費
        formattedLatestFuel = latestFuel.formatToStringJp(1, 1, " - ")

        //-- 直近燃費差 --//
        var latestFuelDiff: Double = 0.0
        if (this.fuelInfo?.latestFuelDiff?.toDoubleOrNull() != null){
            latestFuelDiff = this.fuelInfo!!.latestFuelDiff!!.toDouble()
        }

        //直近燃費差分
        formattedLatestFuelDiff = latestFuelDiff.formatToStringJp(1, 1, " - ")

        //-- 平均燃費 --//
        var averageFuel: Double = 0.0
        if (this.fuelInfo?.averageFuel?.toDoubleOrNull() != null){
            averageFuel = this.fuelInfo!!.averageFuel!!.toDouble()
        }

        //平均燃費
        formattedAverageFuel = averageFuel.formatToString(1, 1, " - ")

        //-- 総計金額 --//
        var totalFuelPrice: Double = 0.0
        if (this.fuelInfo?.totalFuelPrice?.toDoubleOrNull() != null){
            totalFuelPrice = this.fuelInfo!!.totalFuelPrice!!.toDouble()
        }

        //総計金額　0以下の場合は " - " 表記
        if (totalFuelPrice.toInt() <= 0){
            formattedTotalFuelPrice = " - "
        }else {
            formattedTotalFuelPrice = totalFuelPrice.formatToStringJp(1, 1, " - ")
        }

        //-- 総計距離 --//
        var totalKilometers: Double = 0.0
        if (this.fuelInfo?.totalKilometers?.toDoubleOrNull() != null){
            totalKilometers = this.fuelInfo!!.totalKilometers!!.toDouble()
        }

        //総計距離　整数表現
        formattedTotalKilometers = totalKilometers.formatToString(0, 0, " - ")

        //-- 燃費表記判定 --//
        val fuelList = this.fuelInfo?.latestFuel
        // The elvis operator binds before the comparison, so this tests the raw latestFuel length:
        // any non-empty string, even one that failed to parse above, shows the section.
        if (fuelList?.length ?: 0 > 0) {
            //直近燃費が存在している場合は燃費表記を表示可能にする
            isShowFuelRecord = true
        }
    }


    override fun getViewType(): Int
        = GarageListItem.GARAGE_FUEL_RECORD_ITEM_VIEW_TYPE
}
