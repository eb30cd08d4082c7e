/*
 * Copies fields marked with SaveBundle between an object and JSON text, using reflection to reach
 * the fields and Gson to convert them. Two storage forms exist: one Bundle string per field, keyed
 * by field name, or a single JSON map from field name to that field's JSON. Each saveBundle pairs
 * with the loadBundle of the same form. Loading refills an existing ObservableList or ArrayList in
 * place and assigns any other decoded value directly. An exception on one field is printed and
 * skipped, so the remaining fields are still processed.
 */
package jp.co.garlalio.minkara.minkarakt.extension

import android.os.Bundle
import androidx.databinding.ObservableList
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Field
import jp.co.garlalio.minkara.minkarakt.model.annotation.SaveBundle

fun Bundle.saveBundle(viewModel: Any) {
    viewModel.javaClass.declaredFields
            .filter {
                // Accessibility is set on every declared field before the annotation check, so
                // private annotated fields can be read and written.
                it.isAccessible = true
                it.getAnnotation(SaveBundle::class.java) != null
            }
            .forEach {
                try {
                    val name = it.name
                    val value = it.get(viewModel)

                    // A null field value is stored as Gson's "null" JSON text.
                    putString(
                            name,
                            Gson().toJson(value)
                    )

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
}

fun Bundle.loadBundle(viewModel: Any) {
    viewModel.javaClass.declaredFields
            .filter {
                it.isAccessible = true
                it.getAnnotation(SaveBundle::class.java) != null
            }
            .forEach {
                try {
                    val name = it.name
                    val value = it.get(viewModel)

                    // ObservableList is checked before ArrayList, so a list that is both takes the
                    // first branch. Refilling in place keeps the same list instance on the field.
                    when (value) {
                        is ObservableList<*> -> {
                            // genericType passes the field's type arguments to Gson, so elements
                            // decode to the declared element type. If the key is missing, the
                            // decoded null fails the cast before clear, so the list keeps its
                            // contents.
                            val list = Gson().fromJson<Any>(
                                    getString(name, null),
                                    it.genericType
                            ) as Collection<Any>
                            (value as ObservableList<Any>).clear()
                            (value as ObservableList<Any>).addAll(list)
                        }
                        is ArrayList<*> -> {
                            val list = Gson().fromJson<Any>(
                                    getString(name, null),
                                    it.genericType
                            ) as Collection<Any>
                            (value as ArrayList<Any>).clear()
                            (value as ArrayList<Any>).addAll(list)
                        }
                        else -> {
                            // A missing key gives a null string, which Gson decodes to null, and
                            // that null is then assigned to the field.
                            it.set(
                                    viewModel,
                                    Gson().fromJson(
                                            getString(name, null),
                                            it.genericType
                                    )
                            )
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
}

/**
 * Works on whatever fields the caller passes. Every annotated field's JSON becomes a string value
 * in one map, and the map itself is encoded as JSON.
 */
fun Collection<Field>.saveBundle(viewModel: Any): String {
    val stringSet = mutableMapOf<String, String>()

    this
            .filter {
                it.isAccessible = true
                it.getAnnotation(SaveBundle::class.java) != null
            }
            .forEach {
                try {
                    val name = it.name
                    val value = it.get(viewModel)

                    // A repeated field name overwrites the earlier entry.
                    stringSet[name] = Gson().toJson(value)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

    // For example, an annotated count = 3 yields {"count":"3"}.
    return Gson().toJson(stringSet)
}

/**
 * Expects the string produced by the matching saveBundle. A malformed map throws here, outside the
 * per-field try, so it reaches the caller.
 */
fun Collection<Field>.loadBundle(map: String, viewModel: Any) {
    val stringSet: LinkedHashMap<String, String> = Gson().fromJson<LinkedHashMap<String, String>>(
            map,
            object : TypeToken<LinkedHashMap<String, String>>() {}.type
    )
    this
            .filter {
                it.isAccessible = true
                it.getAnnotation(SaveBundle::class.java) != null
            }
            .forEach {
                try {
                    val name = it.name
                    // Branches work as in Bundle.loadBundle, with names absent from the map giving
                    // null.
                    when (val value = it.get(viewModel)) {
                        is ObservableList<*> -> {
                            val list = Gson().fromJson<Any>(
                                    stringSet[name],
                                    it.genericType
                            ) as Collection<Any>
                            (value as ObservableList<Any>).clear()
                            (value as ObservableList<Any>).addAll(list)
                        }
                        is ArrayList<*> -> {
                            val list = Gson().fromJson<Any>(
                                    stringSet[name],
                                    it.genericType
                            ) as Collection<Any>
                            (value as ArrayList<Any>).clear()
                            (value as ArrayList<Any>).addAll(list)
                        }
                        else -> it.set(
                                viewModel,
                                Gson().fromJson(
                                        stringSet[name],
                                        it.genericType
                                )
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
}
