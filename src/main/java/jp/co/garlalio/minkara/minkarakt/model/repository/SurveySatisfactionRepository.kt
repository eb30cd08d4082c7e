/*
 * Posts a satisfaction survey answer to Cloud Firestore as a new auto-id document under
 * survey/android/<collectionPath>. The document holds the score, the comment, a client-side
 * timestamp, and the user's login state and membership days. The write is fire-and-forget: nothing
 * is returned, and success or failure is only logged.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository

import com.google.firebase.Timestamp
import jp.co.garlalio.minkara.minkara.util.Log
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.model.FireStoreUtils
import jp.co.garlalio.minkara.minkarakt.model.MembersUtil

class SurveySatisfactionRepository {

    fun postSurveySatisfaction(collectionPath: String, score: Int, comment: String) {
        val login: Boolean = PrefUtils.isLogin(App.context)
        // membersDays is nullable and is stored as null when MembersUtil gives no value.
        val membersDays: Int? = MembersUtil.getMembersDays(login)
        val userInfo = UserInfo(login, membersDays)

        val satisfaction = hashMapOf(
            SCORE_KEY to score,
            COMMENT_KEY to comment,
            CREATED_AT_KEY to Timestamp.now(),
            USER_INFO_KEY to userInfo
        )

        // If getFireStore returns null, the safe-call chain stops, and nothing is sent or logged.
        FireStoreUtils.getFireStore()?.collection(COLLECTION_SURVEY)?.document(DOCUMENT_PATH_ANDROID)?.collection(collectionPath)?.add(satisfaction)
            ?.addOnSuccessListener { documentReference ->
                Log.d("TAG", "DocumentSnapshot added with ID: " + documentReference.id)
            }
            ?.addOnFailureListener { e ->
                Log.w("TAG", "Error adding document", e)
            }
    }

    private class UserInfo(var login: Boolean?, var membersDays: Int?)

    companion object {
        const val COLLECTION_SURVEY: String = "survey"
        const val DOCUMENT_PATH_ANDROID: String = "android"

        const val SCORE_KEY: String = "score"
        const val COMMENT_KEY: String = "comment"
        const val CREATED_AT_KEY: String = "createdAt"
        const val USER_INFO_KEY: String = "userInfo"
    }
}
