/*
 * Turns request parameters into the RequestBody maps that Retrofit multipart calls take. Every
 * value becomes a text/plain body through createRequestBody. The helpers differ in their source:
 * name/value pairs, the common parameters plus one extra pair, or the non-null properties of any
 * object read by reflection. The map types for the legacy API also allow nulls.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api

import jp.co.garlalio.minkara.minkara.util.WebAPIUtils
import jp.co.garlalio.minkara.minkarakt.App
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.apache.commons.httpclient.NameValuePair
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties

var MULTIPART_FORM_DATA = "multipart/form-data"
var TEXT_PLAIN = "text/plain"

fun createRequestBody(s: String): RequestBody = s.toRequestBody(
    TEXT_PLAIN.toMediaTypeOrNull())

/**
 * api共通の引数を追加するメソッド
 */
fun createRequestBodyWithAuth(key: String?, value: String?): Map<String, RequestBody> {
    val partMap: MutableMap<String, RequestBody> = mutableMapOf()
    val parameters: MutableList<org.apache.commons.httpclient.NameValuePair> = mutableListOf()
    WebAPIUtils.setCommonPara(App.context, parameters)
    parameters.forEach { partMap[it.name] = createRequestBody(it.value) }
    // The common parameters are added first, so an extra key equal to one of them overwrites it.
    // The extra pair is skipped unless both key and value are non-null.
    if (key != null && value != null) {
        partMap[key] = createRequestBody(value)
    }
    return partMap
}

/**
 * 旧みんカラAPI用(AndroidAPI)
 */
fun createPartMapOld(params: List<org.apache.commons.httpclient.NameValuePair>): Map<String?, RequestBody?> {
    val partMap: MutableMap<String?, RequestBody?> = mutableMapOf()
    // The map keeps one body per name, so a later pair with a repeated name replaces the earlier
    // one.
    params.forEach { partMap[it.name] = createRequestBody(it.value) }
    return partMap
}

/**
 * A distinct JVM name is needed because this extension and the function above would otherwise
 * compile to the same static signature.
 */
@JvmName("createPartMapOldOf")
fun List<NameValuePair>.createPartMapOld(): Map<String?, RequestBody?> = createPartMapOld(this)

/**
 * みんカラAPI用(MinkaraAPI)
 * List<NameValuePair> を使って初期化
 */
fun createPartMap(params: List<NameValuePair>): Map<String, RequestBody> {
    val partMap: MutableMap<String, RequestBody> = mutableMapOf()
    params.forEach { partMap[it.name] = createRequestBody(it.value) }
    return partMap
}

/**
 * エンティティデータ * みんカラAPI用(MinkaraAPI)
 * エンティティを使って初期化
 */
fun createPartMap(entity: Any): MutableMap<String, RequestBody> {
    return mutableMapOf<String, RequestBody>().apply {
        entity::class.memberProperties.forEach { member ->
            @Suppress("UNCHECKED_CAST")
            val property = member as KProperty1<Any, *>
            // Properties whose value is null are left out. Any other value is sent as its
            // toString, so an Int 5 becomes "5".
            property.get(entity)?.let {
                put(property.name, createRequestBody(property.get(entity).toString()))
            }
        }
    }
}
