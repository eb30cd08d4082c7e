/*
 * Creates the `FirebaseFirestore` instance on the first call to `getFireStore`, keeps it in a
 * companion field, and returns that same stored instance on later calls.
 */
package jp.co.garlalio.minkara.minkarakt.model

import com.google.firebase.firestore.FirebaseFirestore

class FireStoreUtils {

    /**
     * 遅延初期化
     */
    companion object {
        private var FIRE_STORE: FirebaseFirestore? = null

        /**
         * Firestoreのインスタンス取得
         *
         * @return FirebaseFirestore
         */
        fun getFireStore(): FirebaseFirestore? {
            if (FIRE_STORE == null) {
                FIRE_STORE = FirebaseFirestore.getInstance()
            }
            return FIRE_STORE
        }
    }
}
