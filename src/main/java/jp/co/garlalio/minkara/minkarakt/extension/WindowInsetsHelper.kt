/*
 * Wraps the AppCompatActivity extension setupWindowInsets in a static method so Java code can call
 * it with the activity as argument.
 */
package jp.co.garlalio.minkara.minkarakt.extension

import androidx.appcompat.app.AppCompatActivity

import kotlin.jvm.JvmStatic

/**
 * Java互換性のためのWindowInsetsHelper
 * ActivityExtensions.ktのsetupWindowInsets関数をJavaから呼び出すためのヘルパー
 */
object WindowInsetsHelper {

    /**
     * Activity用のWindowInsets設定（Java互換）
     */
    @JvmStatic
    fun setupWindowInsets(activity: androidx.appcompat.app.AppCompatActivity) {
        activity.setupWindowInsets()
    }

}
