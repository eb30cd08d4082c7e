/*
 * Dagger module that supplies a default Gson and a PartsReviewModel built on the MinkaraAPI, which
 * another module of the component must provide. Both are kept once per component.
 */
package jp.co.garlalio.minkara.minkarakt.di.post

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import jp.co.garlalio.minkara.minkarakt.model.repository.api.MinkaraAPI
import jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.post.PartsReviewModel

@Module
class PostModelModule {
    @Singleton
    @Provides
    fun provideGson(): Gson =
            GsonBuilder().create()


    @Provides
    @Singleton
    fun providePartsReviewModel(minkaraAPI: MinkaraAPI) =
            PartsReviewModel(minkaraAPI)
}
