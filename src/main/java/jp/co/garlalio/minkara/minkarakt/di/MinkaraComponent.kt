/*
 * A separate root component over the same three modules that exposes only the front and OGP API
 * interfaces.
 */
package jp.co.garlalio.minkara.minkarakt.di

import dagger.Component

import javax.inject.Singleton

import jp.co.garlalio.minkara.minkarakt.model.repository.api.MinkaraAPI
import jp.co.garlalio.minkara.minkarakt.model.repository.api.OgAPI

/**
 * API用Component
 *
 */
@Singleton
@Component(
        modules = [
            AppModule::class,
            AppUrlModule::class,
            AppOkhttpModule::class
        ])
/**
 * Its singletons are distinct from AppComponent's, and building it needs an AppModule instance
 * because that module takes App.
 */
interface MinkaraComponent {
    fun minkaraAPI(): MinkaraAPI
    fun ogAPI(): OgAPI

}
