/*
 * Builds one PostModelComponent with its three modules the first time it is read and keeps it
 * cached. releaseReviewComponent clears the cache so that the next read builds a fresh one.
 */
package jp.co.garlalio.minkara.minkarakt

import javax.inject.Singleton

import jp.co.garlalio.minkara.minkarakt.di.AppOkhttpModule
import jp.co.garlalio.minkara.minkarakt.di.AppUrlModule
import jp.co.garlalio.minkara.minkarakt.di.post.DaggerPostModelComponent
import jp.co.garlalio.minkara.minkarakt.di.post.PostModelComponent
import jp.co.garlalio.minkara.minkarakt.di.post.PostModelModule

@Singleton
open class ModelComponentManager {
    open var postModelComponent : PostModelComponent? = null
        get() {
            // Returns the cached instance when one is set, so this getter never returns null even
            // though the type is nullable.
            field?.let {
                return field
            }

            field = DaggerPostModelComponent.builder()
                    .postModelModule(PostModelModule())
                    .appOkhttpModule(AppOkhttpModule())
                    .appUrlModule(AppUrlModule())
                    .build()
            return field!!
        }

    fun releaseReviewComponent() {
        postModelComponent = null
    }
}
