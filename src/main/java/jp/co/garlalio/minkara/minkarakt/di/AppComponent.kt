/*
 * Root singleton component built from the app, URL and OkHttp modules; it opens an
 * ActivityComponent for each ActivityModule passed in.
 */
package jp.co.garlalio.minkara.minkarakt.di

import dagger.Component

import javax.inject.Singleton

/**
 * Application DependencyInjection用Component
 *
 */
@Singleton
@Component(
        modules = [
            AppModule::class,
            AppUrlModule::class,
            AppOkhttpModule::class
        ])
interface AppComponent {
    /**
     * Each call returns a new subcomponent that shares this component's singletons.
     */
    fun activityComponent(activityModule: ActivityModule): ActivityComponent
}
