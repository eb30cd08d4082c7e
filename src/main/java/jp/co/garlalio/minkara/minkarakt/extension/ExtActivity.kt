/*
 * Runtime-permission helpers. checkPermission reports whether every listed permission is already
 * granted. Each checkPermissionForRequest variant returns true at once in that case. Otherwise it
 * asks the system for all listed permissions and returns false, and the outcome arrives later in
 * the permission-result callback under the given request code.
 */
package jp.co.garlalio.minkara.minkarakt.extension

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import kotlin.jvm.JvmStatic

/**
 * Activity用の関数集
 */
object ExtActivity {

    /**
     * パーミッションの確認。
     */
    @JvmStatic
    fun checkPermission(activity: Activity, vararg permission: String): Boolean {
        // Keeps only the permissions that are not granted. An empty vararg therefore yields true.
        return permission.filter {
            ContextCompat.checkSelfPermission(activity,
                    it) != PackageManager.PERMISSION_GRANTED
        }.isEmpty()
    }

    @JvmStatic
    fun checkPermissionForRequest(activity: Activity, requestPermission: Int, vararg permission: String): Boolean {

        // The request asks for the whole list, including permissions that are already granted.
        if (checkPermission(activity, *permission)) return true

        // 権限確認ダイアログを表示
        ActivityCompat.requestPermissions(
                activity,
                permission,
                requestPermission
        )

        return false
    }

    @JvmStatic
    fun checkPermissionForRequest(fragment: Fragment, requestPermission: Int, vararg permission: String): Boolean {

        // Through Fragment.requestPermissions, the result goes to this fragment's callback rather
        // than the activity's.
        if (checkPermission(fragment.requireActivity(), *permission)) return true

        // 権限確認ダイアログを表示
        fragment.requestPermissions(permission, requestPermission)

        return false
    }
}
