/*
 * Models one car entry as mostly nullable strings that start empty, plus a status enum whose Gson
 * names are its numeric codes. toConcatenatedName builds a display name from brand, model and,
 * when the model code id is positive, the model code name. carStatusToString maps a numeric code
 * to the Japanese label of the matching UserCarStatus.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara

import com.google.gson.annotations.SerializedName

import jp.co.garlalio.minkara.minkara.util.StringUtils

import kotlin.text.toIntOrNull

class BelovedCarListItems {

    var id: Int = 0
    /**
     * Text fields start as the empty string, but they stay nullable, so a null value can still be
     * assigned here.
     */
    var userid: String? = ""
    var userprofileurl: String? = ""
    var contentsurl: String? = ""
    var imageurl: String? = ""
    var title: String? = ""
    var isplususer: String? = ""
    var usercartype: String? = ""
    var text: String? = ""
    var relurlname: String? = ""
    var relurl: String? = ""
    var history: String? = ""
    var patcount: String? = ""
    var notecount: String? = ""
    var photocount: String? = ""
    var patentrydate: String? = ""
    var noteentrydate: String? = ""
    var photoentrydate: String? = ""
    var isphoto: String? = ""
    var imagefront: String? = ""
    var imageright: String? = ""
    var imageleft: String? = ""
    var imagerear: String? = ""
    var imageinterior: String? = ""
    /**
     * Starts as VOID, the code-0 constant labelled as not specified.
     */
    var carstatus: UserCarStatus = UserCarStatus.VOID
    var sortorder: String? = ""
    var nickname: String? = ""
    var number: String? = ""
    var framenumber: String? = ""
    var vehicleinsurancedate: String? = ""
    var voluntaryinsurancedate: String? = ""
    var numberbranch: String? = ""
    var numberclass: String? = ""
    var numberkana: String? = ""
    var ownfromdate: String? = ""
    var owntodate: String? = ""
    var nextinspectiondate: String? = ""
    var usercarcategory: String? = ""
    var salesid: String? = ""
    var trimid: String? = ""
    var brandid: String? = ""
    var brandname: String? = ""
    var brandascii: String? = ""
    var modelid: String? = ""
    var modelname: String? = ""
    var modelascii: String? = ""
    var entrydate: String? = ""
    var gradeid: String? = ""
    var gradename: String? = ""
    var modelcodeid: String? = ""
    var modelcodename: String? = ""
    var ismerge: String? = ""
    var isownlike: String? = ""
    var likehash: String? = ""

    enum class UserCarStatus(val code: Int, val label: String) {
        /**
         * Gson matches each constant by this name, which repeats its code, so "10" in the payload
         * becomes MAIN.
         */
        @SerializedName("0")
        VOID(0, "指定されていない"), // 0

        @SerializedName("10")
        MAIN(10, "現在所有(メイン)"), // 10

        @SerializedName("20")
        SUB(20, "現在所有(サブ)"), // 20

        @SerializedName("30")
        PAST(30, "過去所有のクルマ"), // 30

        @SerializedName("40")
        FAMILY(40, "家族のクルマ"), // 40

        @SerializedName("50")
        CORP(50, "会社のクルマ"), // 50

        @SerializedName("60")
        WANT(60, "購入予定・希望"), // 60

        @SerializedName("70")
        DELIVERED(70, "納車待ち"), // 70

        @SerializedName("100")
        OTHERS(100, "その他"), // 100

        @SerializedName("200")
        DEMO_CAR(200, "デモカー"), // 200

        @SerializedName("210")
        PRODUCTS_CAR(210, "お客様事例") // 210
    }

    /**
     * 車を複合した文字列を取得します。
     */
    fun toConcatenatedName(): String {
        // The model code is appended only when modelcodename is non-null and non-empty and
        // modelcodeid parses to a positive Int. For example, "12" with "X" appends " [X]", while
        // "0", "-3" or "abc" add nothing.
        var concatName = StringUtils.concat(brandname, " ", modelname)
        if (modelcodename != null) {
            // toIntOrNull turns a null or non-numeric id into 0, which fails the > 0 test instead
            // of throwing.
            val modelcodeId = modelcodeid?.toIntOrNull() ?: 0
            if (modelcodeId > 0 && StringUtils.isNotEmpty(modelcodename)) {
                concatName = StringUtils.concat(concatName, " [", modelcodename, "]")
            }
        }
        return concatName
    }

    companion object {
        /**
         * 車の状態を示すコードから表示名称を取得します。
         */
        @JvmStatic
        fun carStatusToString(code: Int): String {
            // Scans the constants in order and returns the label of the first one whose code
            // equals the argument; for example, 30 gives PAST's label.
            UserCarStatus.values().forEach {
                if (it.code == code) {
                    return it.label
                }
            }

            // Any unmatched code, such as 15, falls back to VOID's label.
            return UserCarStatus.VOID.label
        }

    }
}
