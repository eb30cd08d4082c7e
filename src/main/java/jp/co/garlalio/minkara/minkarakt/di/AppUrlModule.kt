/*
 * Builds the four Retrofit API interfaces, each bound once per component. Every builder adds an
 * RxJava2 call adapter, so interface methods can return Rx types, and a converter using the
 * injected Gson. The builders differ only in base URL and HTTP client. Three share the injected
 * OkHttpClient, while the OGP API gets its own separately created client.
 */
package jp.co.garlalio.minkara.minkarakt.di

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import jp.co.garlalio.minkara.minkara.state.SystemState
import jp.co.garlalio.minkara.minkarakt.model.repository.api.MembersAPI
import jp.co.garlalio.minkara.minkarakt.model.repository.api.MinkaraAPI
import jp.co.garlalio.minkara.minkarakt.model.repository.api.OgAPI
import jp.co.garlalio.minkara.minkarakt.model.repository.api.OldMinkaraAPI

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 *
 * @description  ベースURLを管理するModule
 *
 */

@Module
class AppUrlModule {

    /**
     * 旧APIのエンドポイント
     */
    @Provides
    @Singleton
    fun provideOldMinkaraAPI(gson: Gson, client: OkHttpClient): OldMinkaraAPI {
        // The base URL comes from SystemState.URL_MAIN; Retrofit requires a base URL to end in a
        // slash, otherwise build() throws.
        return Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .baseUrl(SystemState.URL_MAIN)
                .build()
                .create(OldMinkaraAPI::class.java)
    }

    /**
     * ユーザー関連のエンドポイント
     */
    @Provides
    @Singleton
    fun provideMembersAPI(gson: Gson, client: OkHttpClient): MembersAPI {
        // Same setup as the old API, pointed at SystemState.URL_ID_API instead.
        return Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .baseUrl(SystemState.URL_ID_API)
                .build()
                .create(MembersAPI::class.java)
    }

    /**
     * APIのエンドポイント
     */
    @Provides
    @Singleton
    fun provideMinkaraAPI(gson: Gson, client: OkHttpClient): MinkaraAPI {
        return Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .baseUrl(SystemState.URL_FRONT_API)
                .build()
                .create(MinkaraAPI::class.java)
    }

    /**
     * OGP　エンドポイント
     */
    @Provides
    @Singleton
    fun provideOgAPI(gson: Gson): OgAPI {
        // The client comes from calling AppOkhttpModule directly instead of injection, so it
        // shares no settings or connection pool with the injected OkHttpClient. @Singleton still
        // limits it to one client per component.
        return Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(AppOkhttpModule().provideOgOkHttpClient())
                .baseUrl("https://ogp-api.example/")
                .build()
                .create(OgAPI::class.java)
    }
}
