/*
 * Hands the host FragmentActivity to the activity subcomponent as a plain Activity and as its
 * Lifecycle, each cached once per component.
 */
package jp.co.garlalio.minkara.minkarakt.di

import android.app.Activity

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

import dagger.Module
import dagger.Provides

import jp.co.garlalio.minkara.minkarakt.di.scope.PerActivity

/**
 * Activity DependencyInjection用Module
 *
 */
@Module
class ActivityModule(private val activity: FragmentActivity) {
    @Provides
    @PerActivity
    fun provideActivity(): Activity = activity

    @Provides
    @PerActivity
    fun provideLifecycle(): Lifecycle = activity.lifecycle
}
