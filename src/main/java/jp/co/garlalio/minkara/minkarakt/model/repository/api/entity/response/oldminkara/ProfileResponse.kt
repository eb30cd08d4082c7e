/*
 * Profile response with every field a mutable property, so a deserializer can fill it in place. It
 * does not extend OldMinkaraResponseBase and repeats those fields itself.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara

/**
 * プロフィール取得API
 */
class ProfileResponse {
    /**
     * The only list field, and the only one that starts as null rather than an empty string.
     */
    var hobby: List<String>? = null
    /**
     * Unlike in the base class, status and err are nullable here, so callers must null-check them.
     */
    var status: String? = ""
    /**
     * Flags, ids and the ...open and ...on settings are all kept as raw strings. Nothing in this
     * class parses them.
     */
    var isplususer: String? = ""
    var regionid: String? = ""
    var userid: String? = ""
    var te: String? = ""
    var marriageopen: String? = ""
    var city: String? = ""
    var commentnotifyon: String? = ""
    var username: String? = ""
    var contentsurl: String? = ""
    var likenotifyon: String? = ""
    var entrydate: String? = ""
    var entrytwitter: String? = ""
    var regionshow: String? = ""
    var stampmessage: String? = ""
    var cityopen: String? = ""
    var job: String? = ""
    var bloodtype: String? = ""
    var favorite: String? = ""
    var sexopen: String? = ""
    var birthregionon: String? = ""
    var messageon: String? = ""
    var isfootstamp: String? = ""
    var introduction: String? = ""
    /**
     * The birthday is split across birthyear, birthmonth and birthdate, each held as a string.
     */
    var birthmonth: String? = ""
    var sex: String? = ""
    var birthyearopen: String? = ""
    var birthcity: String? = ""
    var bloodtypeopen: String? = ""
    var title: String? = ""
    var devnameopen: String? = ""
    var birthdate: String? = ""
    var imageurl: String? = ""
    var messagenotifyon: String? = ""
    var commenton: String? = ""
    var uh: String? = ""
    var devname: String? = ""
    var marriage: String? = ""
    var h: String? = ""
    var i: String? = ""
    var birthyear: String? = ""
    var encrypted: String? = ""
    var u: String? = ""
    var jobopen: String? = ""
    var weeklymailon: String? = ""
    var err: String? = ""
    var birthregionid: String? = ""
    var ud: String? = ""
    var birthdayopen: String? = ""
}
