/*
 * Computes a member's tenure from the registration date stored in shared preferences and today's
 * date formatted as yyyy/MM/dd. It returns null when the caller reports no login and -1 when no
 * registration date is stored.
 */
package jp.co.garlalio.minkara.minkarakt.model

import java.util.Date
import jp.co.garlalio.minkara.minkarakt.extension.dateDiff
import jp.co.garlalio.minkara.minkarakt.extension.dateformat
import jp.co.garlalio.minkara.minkarakt.model.enums.PrefKey
import jp.co.garlalio.minkara.minkarakt.model.repository.sharedpreferences.SharedPreferencesExt

/**
 * メンバー関連のユーティリティクラス
 */
class MembersUtil {
    companion object {
        /**
         * メンバーの在籍日数を取得します
         *
         * @return 会員在籍日数
         */
        fun getMembersDays(isLogin: Boolean): Int? {
            if(isLogin){
                val registerDateStr = SharedPreferencesExt.getString(PrefKey.PREF_KEY_NEW_REGISTER_DATE)
                // An empty stored string counts the same as a missing one, so callers get -1 and
                // dateDiff never sees a blank date.
                return if(!registerDateStr.isNullOrEmpty()){
                    dateDiff(registerDateStr, Date().dateformat("yyyy/MM/dd"))
                }else{
                    -1
                }

            }
            else{
                return null
            }
        }
    }
}
