/*
 * Holds one user's car record as flat nullable strings (ownership, plate parts, inspection and
 * insurance dates, catalogue IDs and names, photo paths, post text and counters), and can also be
 * filled from a BelovedCarPostBean. The conversion method builds a new instance instead of
 * changing the receiver. It copies the bean's car fields and six image paths, and it turns the
 * bean's genre positions into a space-separated string. Fields the bean doesn't supply, such as
 * counts, user info and URLs, stay null in the result.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara

import jp.co.garlalio.minkara.minkara.bean.BelovedCarPostBean

/**
 * Every field is a nullable String that starts as null, even those holding dates, counts or flags,
 * so callers must parse and null-check the values themselves.
 */
class UserCarResponse : OldMinkaraResponseBase() {

    var id: String? = null //愛車ID
    var userid: String? = null //投稿データの作成ユーザーのID
    var salesid: String? = null //車種のSalesID
    var gradeid: String? = null //車両のグレードID
    var gradename: String? = null //グレード名
    var salesyear: String? = null //年式 - 年
    var salesmonth: String? = null //年式 - 月
    var nextinspectiondate: String? = null //次回点検日
    var nickname: String? = null //ニックネーム
    var bodycolor: String? = null //ボディカラー
    var number: String? = null //ナンバー
    /**
     * Together with number, numberclass and numberkana, this holds one part of a split
     * registration plate, and the bean supplies each part through its own getter.
     */
    var numberbranch: String? = null
    var numberclass: String? = null
    var numberkana: String? = null
    var framenumber: String? = null //車台番号
    var vehicleinsurancedate: String? = null //車検満了日
    var voluntaryinsurancedate: String? = null //任意保険満了日
    var ownfromdate: String? = null //所有期間（開始）
    var owntodate: String? = null //所有期間（終了）
    var typeid: String? = null //形式ID
    var modelcodeid: String? = null//型式コードID

    var carstatus: String? = null //愛車の所有関係ID
    var modelid: String? = null //車種ID
    var imageurl: String? = null //画像URL
    var brandid: String? = null//メーカーID

    var brandname: String? = null //ブランド名
    var modelname: String? = null //車種名（モデル名）
    var typename: String? = null //形式
    var salesname: String? = null //Sales名(年式)
    var modelcodename: String? = null //型式コード名

    //Photo
    var isphoto: String? = null
    var imagefront: String? = null
    var imageleft: String? = null
    var imageright: String? = null
    var imagerear: String? = null
    var imageinterior: String? = null

    //Title, Text
    var title: String? = null //タイトル
    var text: String? = null //テキスト

    //Other
    var usercartype: String? = null
    var history: String? = null
    var photocount: String? = null//画像登録数
    var photoentrydate: String? = null//画像登録日時
    var noteentrydate: String? = null
    var patentrydate: String? = null
    var entrydate: String? = null
    var ismerge: String? = null
    var usercarcategory: String? = null
    var usercarcategoryetc: String? = null
    var contentsurl: String? = null//愛車詳細URL
    var brandascii: String? = null
    var modelascii: String? = null
    var notecount: String? = null
    var patcount: String? = null
    var isplususer: String? = null
    var relurl: String? = null//車種詳細URL
    var relurlname: String? = null//車種詳細URL Name
    var isownlike: String? = null
    var likehash: String? = null

    //User info.
    var username: String? = null
    var userprofileurl: String? = null
    var userimageurl: String? = null
    var sortorder: String? = null

    /**
     * Works like a factory: it never reads or changes the receiver's own fields, and it returns a
     * new object holding only the fields assigned below.
     */
    fun belovedCarPostBeanToUserCarResponse(belovedCarPostBean: BelovedCarPostBean): UserCarResponse {

        var userCarResponse = UserCarResponse()

        userCarResponse.id = belovedCarPostBean.contentsId
        userCarResponse.userid = belovedCarPostBean.getUserId()

        // The image slots are not in field order: index 0 is the main image, 1 is front, 2 is
        // rear, 3 is left, 4 is right and 5 is interior, so imagePathArray must hold at least six
        // entries or indexing throws.
        userCarResponse.imageurl = belovedCarPostBean.imagePathArray[0]
        userCarResponse.text = belovedCarPostBean.getComment()
        userCarResponse.imagefront = belovedCarPostBean.imagePathArray[1]
        userCarResponse.imageleft = belovedCarPostBean.imagePathArray[3]
        userCarResponse.imageright = belovedCarPostBean.imagePathArray[4]
        userCarResponse.imagerear = belovedCarPostBean.imagePathArray[2]
        userCarResponse.imageinterior = belovedCarPostBean.imagePathArray[5]
        userCarResponse.carstatus = belovedCarPostBean.ownershipId
        userCarResponse.nickname = belovedCarPostBean.getNickname()
        userCarResponse.bodycolor = belovedCarPostBean.getBodycolor()
        userCarResponse.number = belovedCarPostBean.getNumber()
        userCarResponse.framenumber = belovedCarPostBean.getFramenumber()
        userCarResponse.voluntaryinsurancedate = belovedCarPostBean.getVoluntaryinsurancedate()
        userCarResponse.numberbranch = belovedCarPostBean.getNumberbranch()
        userCarResponse.numberclass = belovedCarPostBean.getNumberclass()
        userCarResponse.numberkana = belovedCarPostBean.getNumberkana()
        userCarResponse.ownfromdate = belovedCarPostBean.holdingStartDate
        userCarResponse.owntodate = belovedCarPostBean.holdingEndDate
        userCarResponse.nextinspectiondate = belovedCarPostBean.getNextinspectiondate()
        // Starts from an empty string so that the appends below don't build on null, which string
        // concatenation would turn into the text "null". A null or empty list leaves the value
        // empty.
        userCarResponse.usercarcategory = ""
        val list = belovedCarPostBean.genrePositonList
        if (list != null) {
            var counter: Int = 0
            for (i in list) {
                // Each zero-based position is written one-based, and the counter adds a space
                // after every element except the last. For example, positions [0, 2, 5] give "1 3
                // 6".
                userCarResponse.usercarcategory += (i + 1).toString() + if (counter < list.size - 1) " " else ""
                counter++
            }
        }
        // The free-text genre is copied as given, next to the numeric category string.
        userCarResponse.usercarcategoryetc = belovedCarPostBean.getGenreOther()
        userCarResponse.salesid = belovedCarPostBean.salesId
        userCarResponse.brandid = belovedCarPostBean.makerId
        userCarResponse.brandname = belovedCarPostBean.makerName
        userCarResponse.modelid = belovedCarPostBean.modelId
        userCarResponse.modelname = belovedCarPostBean.modelName
        userCarResponse.gradeid = belovedCarPostBean.gradeId
        userCarResponse.gradename = belovedCarPostBean.gradeName
        userCarResponse.salesname = belovedCarPostBean.salesName
        userCarResponse.typeid = belovedCarPostBean.typeId
        userCarResponse.typename = belovedCarPostBean.typeName
        userCarResponse.modelcodeid = belovedCarPostBean.modelCodeId
        userCarResponse.modelcodename = belovedCarPostBean.modelCodeName

        return userCarResponse
    }
}
