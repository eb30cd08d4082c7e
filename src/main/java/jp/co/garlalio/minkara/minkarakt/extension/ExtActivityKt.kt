/**
 * Activity用の拡張関数集
 */
@file:JvmName("ExtActivityKt")

package jp.co.garlalio.minkara.minkarakt.extension

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * パーミッションの確認。
 */
fun Activity.checkPermission(permission: String): Boolean =
        ExtActivity.checkPermission(this, permission)

/**
 * Single-permission wrapper that returns true if the permission is granted, and otherwise starts
 * the request and returns false.
 */
fun Activity.checkPermissionForRequest(requestPermission: Int, permission: String): Boolean =
        ExtActivity.checkPermissionForRequest(this, requestPermission, permission)

/**
 * Checks against the host activity; requireActivity throws if the fragment is not attached.
 */
fun Fragment.checkPermission(permission: String): Boolean =
        ExtActivity.checkPermission(this.requireActivity(), permission)

/**
 * Goes through the Fragment overload so the request result reaches this fragment.
 */
fun Fragment.checkPermissionForRequest(requestPermission: Int, permission: String): Boolean =
        ExtActivity.checkPermissionForRequest(this, requestPermission, permission)
