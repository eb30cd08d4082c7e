/*
 * Dagger component that builds one object graph from the post, URL and OkHttp modules and fills
 * the injected fields of three view models. A view model's dependencies are usable only after its
 * inject call.
 */
package jp.co.garlalio.minkara.minkarakt.di.post

import dagger.Component
import javax.inject.Singleton
import jp.co.garlalio.minkara.minkarakt.di.AppOkhttpModule
import jp.co.garlalio.minkara.minkarakt.di.AppUrlModule
import jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.post.PostPartsReviewViewModel
import jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.post.ReviewViewModel
import jp.co.garlalio.minkara.minkarakt.viewmodel.relatedarticles.RelatedArticlesTabViewModel

@Singleton
@Component(
    modules = [
        PostModelModule::class,
        AppUrlModule::class,
        AppOkhttpModule::class
    ]
)
interface PostModelComponent {
    fun inject(viewModel: PostPartsReviewViewModel)

    fun inject(viewModel: ReviewViewModel)

    fun inject(viewModel: RelatedArticlesTabViewModel)
}
