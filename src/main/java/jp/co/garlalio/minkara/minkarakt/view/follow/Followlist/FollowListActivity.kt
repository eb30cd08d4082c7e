/*
 * Shows one user's follow list on top of the list base activity and turns the adapter's button and
 * profile taps into actions. A follow or follow request goes straight to the view model.
 * Unfollowing or cancelling a request first asks for confirmation in a dialog. After a follow, the
 * view model's snack-bar stream shows a snack bar whose action opens the message-send fragment in
 * its own activity. A refresh event from the bus reloads the list. The snack-bar and refresh
 * subscriptions are released in onDestroy.
 */
package jp.co.garlalio.minkara.minkarakt.view.follow.Followlist

import android.content.Context
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.snackbar.Snackbar
import jp.co.garlalio.minkara.minkara.MessageSendFragment
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.constants.IntentConst
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.model.FragmentToActivityModel
import jp.co.garlalio.minkara.minkarakt.model.RefreshEvent
import jp.co.garlalio.minkara.minkarakt.model.RxBus
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.FollowResponse
import jp.co.garlalio.minkara.minkarakt.view.base.DaggerFactory
import jp.co.garlalio.minkara.minkarakt.view.base.ListBaseActivity
import jp.co.garlalio.minkara.minkarakt.view.base.ListBaseAdapter
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageActivity
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.ListBaseViewModel
import jp.co.garlalio.minkara.minkarakt.viewmodel.follow.Followlist.FollowListViewModel

class FollowListActivity : ListBaseActivity<FollowResponse>() {

    /**
     * Created once by adapter() and returned on later calls, so the button and profile
     * subscriptions are attached only once.
     */
    var adapter: FollowListAdapter? = null

    private var snackBarEvent: rx.Subscription? = null

    /**
     * The cast holds because injectViewModel always creates a FollowListViewModel.
     */
    private fun childViewModel(): FollowListViewModel = viewModel as FollowListViewModel

    override fun getScreenName(): String {
        return getString(R.string.screen_follow_list)
    }

    override fun injectViewModel(): ListBaseViewModel<FollowResponse> = ViewModelProviders.of(
        this,
        DaggerFactory(this, getApplication())
    )[FollowListViewModel::class.java]

    override fun bindLayoutXML() {
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.follow_list_activity
        )
    }

    override fun setViews() {
        // A missing KEY_USER_ID extra throws here. The id is assigned before super.setViews() so
        // it is already set when the base setup runs.
        childViewModel().userId = intent?.getStringExtra("KEY_USER_ID")!!
        super.setViews()
        val title = getString(R.string.common_follow)
        setHeaderTitle(title)
    }

    override fun adapter(): ListBaseAdapter<FollowResponse> {
        if (adapter != null) {
            return adapter!!
        }
        // The subjects' subscriptions are never disposed. They live as long as the adapter, which
        // this activity owns.
        adapter = FollowListAdapter(viewModel)
        (adapter as FollowListAdapter).followBtnAction.subscribe { item ->
            onClickFollowBtn(item)
        }
        (adapter as FollowListAdapter).transitToProfile.subscribe { item ->
            startUserProfile(item.userId!!)
        }
        return adapter!!
    }

    override fun setNotFound(needApproval: Boolean) {
        // An empty list hides the recycler and shows only the not-found text; the not-found button
        // stays hidden here.
        recyclerView.visibility = View.GONE
        notFoundArea.visibility = View.VISIBLE
        notFoundBtn.visibility = View.GONE
        notFoundText.text = getString(R.string.not_found_list)
    }

    override fun setNotFoundAreaVisible(needApproval: Boolean) {
        // When there are items, the recycler is shown and the whole not-found area, including its
        // button, is hidden.
        recyclerView.visibility = View.VISIBLE
        notFoundArea.visibility = View.GONE
        notFoundBtn.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscription is kept so onDestroy can unsubscribe it; otherwise the view model's
        // stream would keep a reference to this activity.
        snackBarEvent = childViewModel().showSnackBar.subscribe { item ->
            showFollowedSnackBar(item)
        }
        lifecycle.addObserver(viewModel)
        binding?.setViewModel(viewModel)

        // Any RefreshEvent on the bus reloads the list. The isDisposed check skips events that
        // arrive after onDestroy has disposed the subscription.
        refreshEvent = RxBus.filter(RefreshEvent::class.java)
            .subscribe {
                if (refreshEvent?.isDisposed == false) {
                    setRecyclerView()
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        refreshEvent?.dispose()
        snackBarEvent?.unsubscribe()
    }

    private fun onClickFollowBtn(item: FollowResponse.Item) {
        // Following and requesting ask for confirmation first; the follow and request types follow
        // right away
        when (FollowResponse.divideFollowType(item)) {
            // Following leads to a confirmation before deleteFollow is called.
            IntentConst.FOLLOW_TYPE_FOLLOWING -> showUnFollowAlert(
                applicationContext,
                item
            )
            // Both non-following and non-requesting states follow at once, with no dialog.
            IntentConst.FOLLOW_TYPE_NOT_FOLLOWING, IntentConst.FOLLOW_TYPE_NOT_REQUESTING -> {
                childViewModel().doFollow(applicationContext, item)
            }
            // Requesting shares the same confirmation dialog. showUnFollowAlert picks the
            // request-cancel text for any type other than following.
            IntentConst.FOLLOW_TYPE_REQUESTING -> showUnFollowAlert(applicationContext, item)
        }
    }

    private fun showUnFollowAlert(context: Context, item: FollowResponse.Item) {
        val message: String
        val executeText: String
        // Following gets the release text. Every other type that reaches here (only requesting)
        // gets the request-cancel text.
        if (FollowResponse.divideFollowType(item) == IntentConst.FOLLOW_TYPE_FOLLOWING) {
            message = context.getString(R.string.follow_release_notes)
            executeText = context.getString(R.string.common_release)
        } else {
            message = context.getString(R.string.follow_request_cancel_notes)
            executeText = context.getString(R.string.common_request_cancel)
        }

        // Cancel only closes the dialog. The positive button calls deleteFollow for both following
        // and requesting, so one call covers both unfollowing and cancelling a request.
        AlertDialog.Builder(this)
            .setMessage(message)
            .setNegativeButton(context.getString(R.string.common_cancel), null)
            .setPositiveButton(executeText) { _, _ ->
                childViewModel().deleteFollow(applicationContext, item)
            }
            .show()
    }

    private fun showFollowedSnackBar(item: FollowResponse.Item) {
        val snackBar: Snackbar
        // Following uses follow_notes and any other type uses request_notes. Both offer the same
        // send action.
        if (FollowResponse.divideFollowType(item) == IntentConst.FOLLOW_TYPE_FOLLOWING) {
            snackBar = Snackbar.make(
                findViewById(android.R.id.content),
                getString(R.string.follow_notes, item.userName),
                Snackbar.LENGTH_LONG
            ).setAction(getString(R.string.common_send)) { v ->
                AnalyticsUtils.click(
                    applicationContext,
                    getString(R.string.event_label_follow_list_snack_send)
                )
                // A null userId or userName throws here when the action is tapped.
                startMessageSend(applicationContext, item.userId!!, item.userName!!)
            }
        } else {
            snackBar = Snackbar.make(
                findViewById(android.R.id.content),
                getString(R.string.request_notes, item.userName),
                Snackbar.LENGTH_LONG
            ).setAction(getString(R.string.common_send)) { v ->
                AnalyticsUtils.click(
                    applicationContext,
                    getString(R.string.event_label_follow_list_snack_send)
                )
                startMessageSend(applicationContext, item.userId!!, item.userName!!)
            }
        }
        (snackBar.view.findViewById<View>(R.id.snackbar_text) as TextView).maxLines = 10
        snackBar.show()
    }

    private fun startMessageSend(context: Context, parentId: Int, name: String) {
        val messageSendFragment = MessageSendFragment()
        val bundle = Bundle()
        // The message-send fragment reads the parent id as a string, so the Int id is converted
        // first.
        bundle.putString("KEY_PARENT_ID", parentId.toString())
        bundle.putString("KEY_PARENT_NAME", name)
        messageSendFragment.arguments = bundle
        // The fragment is opened through App's activity starter rather than added to this
        // activity's fragment manager.
        App.instance.startActivity(
            context,
            FragmentToActivityModel(messageSendFragment, 0, null, false)
        )
    }

    private fun startUserProfile(userId: Int) {
        // The garage screen takes the id as a string; the Int from the adapter item is converted
        // here.
        GarageActivity.startGarageActivity(this, userId.toString(), null)
    }
}
