/*
 * Shows the list of pending follow requests and handles approving and removing them. adapter()
 * creates the adapter once and subscribes to its delete, approve and profile subjects. onCreate
 * subscribes to the view model's animation and settings subjects and releases those three on
 * ON_DESTROY. Approve calls doApprove(item, 1) at once. Delete first asks for confirmation, then
 * calls doApprove(item, 0). When the view model signals, the row slides out (approve) or fades out
 * (delete). At the end of the animation the item is removed, more items load if the adapter
 * reports empty space, and the not-found message shows once the list is empty.
 */
package jp.co.garlalio.minkara.minkarakt.view.follow.requestlist

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.SettingFragment
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.model.FragmentToActivityModel
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.FollowResponse
import jp.co.garlalio.minkara.minkarakt.view.base.DaggerFactory
import jp.co.garlalio.minkara.minkarakt.view.base.ListBaseActivity
import jp.co.garlalio.minkara.minkarakt.view.base.ListBaseAdapter
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageActivity
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.ListBaseViewModel
import jp.co.garlalio.minkara.minkarakt.viewmodel.follow.requestlist.RequestListViewModel

/**
 * フォロー申請一覧Activity
 */
class RequestListActivity : ListBaseActivity<FollowResponse>() {

    /**
     * This stays null until the first adapter() call and then holds the same instance.
     */
    var adapter: RequestListAdapter? = null

    /**
     * The subscriptions are made only in the branch that creates the adapter, so later calls don't
     * subscribe again.
     */
    override fun adapter(): ListBaseAdapter<FollowResponse> {
        return adapter ?: RequestListAdapter(viewModel).also {
            adapter = it
            adapter!!.deleteAction.subscribe { item -> showDeleteConfirmAlert(item) }
            // The second argument is 1 on approve here and 0 on a confirmed delete.
            adapter!!.approveAction.subscribe { item -> this.childViewModel().doApprove(item, 1) }
            // userId is force-unwrapped, so an item without one throws here.
            adapter!!.transitToProfile.subscribe { item -> startUserProfile(item.userId!!) }
        }
    }

    /**
     * This cast relies on injectViewModel returning a RequestListViewModel.
     */
    private fun childViewModel():RequestListViewModel {
        return this.viewModel as RequestListViewModel
    }

    override fun getScreenName(): String {
        return getString(R.string.screen_request_list)
    }

    /**
     * ViewModelProviders gives this activity the same RequestListViewModel instance again after a
     * configuration change, built through DaggerFactory.
     */
    override fun injectViewModel(): ListBaseViewModel<FollowResponse> {
        return ViewModelProviders.of(this, DaggerFactory(this,
                this.application))
                .get(RequestListViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.lifecycle.addObserver(this.viewModel)

        // Each subscription is kept in a local so the destroy observer below can unsubscribe it.
        val approveSubscription = childViewModel()!!.approveAnimation.subscribe { items ->
            approveAnimation(items)
        }
        val deleteSubscription = childViewModel()!!.deleteAnimation.subscribe { items ->
            deleteAnimation(items)
        }
        val settingSubscription = childViewModel()!!.transitToSetting.subscribe {
            transitToSetting()
        }
        this.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun releaseSubscriptions() {
                approveSubscription.unsubscribe()
                deleteSubscription.unsubscribe()
                settingSubscription.unsubscribe()
            }
        })

        binding?.setViewModel(viewModel)
    }

    override fun bindLayoutXML() {
        binding = DataBindingUtil.setContentView(this, R.layout.follow_list_activity)
    }

    override fun setViews() {
        super.setViews()
        setHeaderTitle(getString(R.string.title_request_list))

    }

    /**
     * If needApproval is true, the approval-on text shows and the button is hidden. If false, the
     * approval-off text shows with the button.
     */
    override fun setNotFound(needApproval: Boolean) {
        recyclerView.visibility = View.GONE
        notFoundArea.visibility = View.VISIBLE
        if (needApproval) {
            notFoundText.text = getString(R.string.not_found_request_list_approval_on)
            notFoundBtn.visibility = View.GONE

        } else {
            notFoundText.text = getString(R.string.not_found_request_list_approval_off)
            notFoundBtn.visibility = View.VISIBLE
        }
    }

    /**
     * This shows the list and hides the not-found area and button. needApproval is not read.
     */
    override fun setNotFoundAreaVisible(needApproval: Boolean) {
        recyclerView.visibility = View.VISIBLE
        notFoundArea.visibility = View.GONE
        notFoundBtn.visibility = View.GONE
    }

    /**
     * Wraps a SettingFragment with empty arguments in a FragmentToActivityModel and starts it
     * through App.instance with the application context.
     */
    private fun transitToSetting() {
        val bundle = Bundle()
        val transfer = SettingFragment()
        transfer.arguments = bundle

        val model = FragmentToActivityModel(transfer, 0, null, false)
        App.instance.startActivity(applicationContext, model)
    }

    private fun startUserProfile(userId: Int) {
        GarageActivity.startGarageActivity(this, userId.toString(), null)
    }

    /**
     * Cancel only closes the dialog. The remove button sends the item to doApprove with 0.
     */
    private fun showDeleteConfirmAlert(item: FollowResponse.Item) {
        AlertDialog.Builder(this)
                .setMessage(getString(R.string.follow_remove_notes))
                .setNegativeButton(getString(R.string.common_cancel), null)
                .setPositiveButton(getString(R.string.common_remove)) { dialog, which -> childViewModel().doApprove(item, 0) }
                .show()
    }

    /**
     * The row is found by its position from indexOf, which matches by equality. It slides right by
     * its own width over 300 ms. For example, a row 1080 px wide animates translationX to 1080.
     */
    private fun approveAnimation(items: FollowResponse.Item) {
        val position = viewModel!!.items.indexOf(items)
        val manager = binding!!.list.layoutManager
        val v = manager?.findViewByPosition(position)

        val anim = ObjectAnimator.ofFloat(v, "translationX", v!!.width.toFloat())
        anim.duration = 300
        anim.addListener(object : AnimatorListenerAdapter() {
            // The item is removed only after the slide, so the row stays visible during the
            // animation. An emptied list shows the approval-on not-found text.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                viewModel!!.items.remove(items)
                if (adapter().haveEmptySpace()){
                    viewModel!!.loadList(false)
                }

                if (viewModel!!.items.size == 0) {
                    setNotFound(true)
                }
            }
        })
        anim.start()

    }


    /**
     * The row fades from alpha 1 to 0 over 300 ms. The end handling matches approveAnimation:
     * remove the item, reload if there is empty space, and show not-found when no items remain.
     */
    private fun deleteAnimation(items: FollowResponse.Item) {
        val position = viewModel!!.items.indexOf(items)
        val manager = binding!!.list.layoutManager
        val v = manager?.findViewByPosition(position)

        val anim = ObjectAnimator.ofFloat(v, "alpha", 1f, 0f)
        anim.duration = 300
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                viewModel!!.items.remove(items)
                if (adapter().haveEmptySpace()){
                    viewModel!!.loadList(false)
                }

                if (viewModel!!.items.size == 0) {
                    setNotFound(true)
                }
            }
        })
        anim.start()
    }

}
