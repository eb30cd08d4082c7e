/*
 * Root component that exposes only OldMinkaraAPI; its Retrofit instance is distinct from any built
 * by another component.
 */
package jp.co.garlalio.minkara.minkarakt.di

import dagger.Component

import javax.inject.Singleton

import jp.co.garlalio.minkara.minkarakt.model.repository.api.OldMinkaraAPI

/**
 * 旧API用DependencyInjection用Component
 *
 */
@Singleton
@Component(
        modules = [
            AppModule::class,
            AppUrlModule::class,
            AppOkhttpModule::class
        ])
interface OldMinkaraComponent {
    fun oldMinkaraAPI(): OldMinkaraAPI
}
