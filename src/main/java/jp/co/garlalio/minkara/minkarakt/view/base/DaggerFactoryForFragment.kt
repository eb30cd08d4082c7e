/*
 * Supplies ViewModels for a fixed set of fragments by choosing the ViewModel from the fragment's
 * runtime simple class name, not from the requested class. For each request it builds an activity
 * component from the App injector, passing an ActivityModule for the hosting activity, and returns
 * that component's matching ViewModel. ViewModelProvider calls create when a ViewModel is first
 * requested.
 */
package jp.co.garlalio.minkara.minkarakt.view.base

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import jp.co.garlalio.minkara.minkara.BaseFragment
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.di.ActivityModule

/**
 * The fragment is kept so create can reach its host activity; the application goes only to the
 * AndroidViewModelFactory superclass.
 */
class DaggerFactoryForFragment(
    private val fragment: Fragment,
    application: Application
) : ViewModelProvider.AndroidViewModelFactory(application) {

    /**
     * The cast to T is unchecked, so a ViewModel that does not match modelClass fails only where
     * the caller uses it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A fragment class whose simple name matches no branch hits else and gets an
        // IllegalArgumentException. The first three branches go through BaseFragment.myActivity,
        // while the rest use fragment.activity, which requires the fragment to be attached.
        return when (fragment.javaClass.simpleName) {
            "RecommendTabFragment" -> ((fragment as BaseFragment).myActivity.applicationContext as App).injector.activityComponent(
                ActivityModule(fragment.myActivity)
            ).recommendTabViewModel() as T
            "HashTagFragment" -> ((fragment as BaseFragment).myActivity.applicationContext as App).injector.activityComponent(
                ActivityModule(fragment.myActivity)
            ).hashTagViewModel() as T
            "CarModelTopFragment" -> ((fragment as BaseFragment).myActivity.applicationContext as App).injector.activityComponent(
                ActivityModule(fragment.myActivity)
            ).carModelTopViewModel() as T
            "NewResisterRecommendFragment" -> (fragment.activity?.applicationContext as App).injector
                .activityComponent(
                    ActivityModule(fragment.activity!!)
                ).newResisterRecommendViewModel() as T
            "NewRegisterFragment" -> (fragment.activity?.applicationContext as App).injector
                .activityComponent(
                    ActivityModule(fragment.activity!!)
                ).newRegisterViewModel() as T
            "YahooAgreementDialogFragment" -> (fragment.activity?.applicationContext as App).injector
                .activityComponent(
                    ActivityModule(fragment.activity!!)
                ).yahooAgreementViewModel() as T
            "YIdAgreementDialogFragment" -> (fragment.activity?.applicationContext as App).injector
                .activityComponent(
                    ActivityModule(fragment.activity!!)
                ).yIdAgreementViewModel() as T
            else -> throw IllegalArgumentException()
        }
    }
}
