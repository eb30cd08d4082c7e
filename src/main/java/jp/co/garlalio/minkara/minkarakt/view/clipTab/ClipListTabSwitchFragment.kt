/*
 * Decides what the clip tab shows inside base_main_layout. If PrefUtils reports a login, it shows
 * the clip list; otherwise it shows a NewRegisterFragment with its close-button flag set to false.
 * The choice is made each time the view is created. A later OnLoginEvent from RxBus swaps the
 * registration screen for the clip list. That subscription lives in compositeDisposable, which is
 * cleared with the view and disposed with the fragment.
 */
package jp.co.garlalio.minkara.minkarakt.view.clipTab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import jp.co.garlalio.minkara.minkara.BaseFragment
import jp.co.garlalio.minkara.minkara.ClipListTabFragment
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkarakt.model.OnLoginEvent
import jp.co.garlalio.minkara.minkarakt.model.RxBus
import jp.co.garlalio.minkara.minkarakt.view.newregister.newregister.NewRegisterFragment

class ClipListTabSwitchFragment : BaseFragment() {

    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        baseView = super.onCreateView(inflater, container, savedInstanceState)
        // The layout is set here so the base_main_layout container exists before onViewCreated
        // calls updateFragment to put a child into it.
        setContentView(R.layout.base_main_fragment)
        return baseView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first child is placed before subscribing, so a later login event replaces whatever
        // was chosen here.
        updateFragment()

        // This subscription lasts until the view is destroyed, so a login while this fragment's
        // view exists always swaps in the clip list.
        val observable = RxBus.filter(OnLoginEvent::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        // Show the clip list once the user logs in
        compositeDisposable.add(observable.subscribe {
            val fragmentManager: FragmentManager = childFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.replace(R.id.base_main_layout, ClipListTabFragment(), "ClipListTabFragment")
            // commitAllowingStateLoss lets the swap run even if the event arrives after state is
            // saved, though the change may then be lost. On a later view creation, updateFragment
            // picks the clip list again if PrefUtils reports a login.
            transaction.commitAllowingStateLoss()
        })
    }

    override fun onDestroyView() {
        // clear() keeps the container reusable for the subscription made when the view is recreated.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unlike clear, dispose makes the container drop any later additions, so it is done only
        // when the fragment itself is destroyed.
        compositeDisposable.dispose()
    }

    private fun updateFragment() {
        val fragmentManager: FragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        if (PrefUtils.isLogin(activity)) {
            transaction.replace(R.id.base_main_layout, ClipListTabFragment(), "ClipListTabFragment")
        } else {
            val fragment = NewRegisterFragment()
            val bundle = Bundle()
            bundle.putBoolean("KEY_SHOW_CLOSE_BUTTON", false)
            fragment.arguments = bundle
            transaction.replace(R.id.base_main_layout, fragment, "NewRegisterFragment")
        }
        // Plain commit throws if state is already saved; here it runs from onViewCreated.
        transaction.commit()
    }
}
