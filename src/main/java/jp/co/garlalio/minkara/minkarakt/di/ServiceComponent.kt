/*
 * Root component used to inject PartsReviewPostService from the same three modules.
 */
package jp.co.garlalio.minkara.minkarakt.di

import dagger.Component

import javax.inject.Singleton

import jp.co.garlalio.minkara.minkarakt.model.service.partsreview.PartsReviewPostService

@Singleton
@Component(
        modules = [
            AppModule::class,
            AppUrlModule::class,
            AppOkhttpModule::class
        ])
interface ServiceComponent {

    fun inject(service: PartsReviewPostService)

}
