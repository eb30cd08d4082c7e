package jp.co.garlalio.minkara.minkarakt.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

/**
 * DIスコープ : Activity
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerActivity
