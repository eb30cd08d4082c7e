/*
 * Provides app-wide singletons: the application Context taken from App, and one Gson that the
 * Retrofit converters reuse.
 */
package jp.co.garlalio.minkara.minkarakt.di

import android.content.Context

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import jp.co.garlalio.minkara.minkarakt.App

/**
 * Application用Module
 *
 */
@Module
class AppModule(private val app: App) {
    @Provides
    @Singleton
    fun provideContext(): Context {
        return app.applicationContext
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        // No adapters or naming policies are registered, so JSON keys map to field names unless a
        // model annotates them otherwise.
        return GsonBuilder()
                .create()
    }
}
