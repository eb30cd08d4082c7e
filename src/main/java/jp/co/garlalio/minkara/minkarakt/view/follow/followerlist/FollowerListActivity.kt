/*
 * Shows the followers of the user whose id arrives in the KEY_USER_ID intent extra, using the
 * ListBaseActivity list handling. A FollowerListViewModel from DaggerFactory is put on the layout
 * binding and registered with the lifecycle. The adapter's followBtnAction and transitToProfile
 * subjects are routed to follow handling and to GarageActivity. A follow tap either asks to
 * confirm an unfollow or request cancel, or calls doFollow. The view model's showSnackBar then
 * hands back the item to announce, with an action that opens MessageSendFragment, while a
 * RefreshEvent on RxBus rebuilds the list.
 */
package jp.co.garlalio.minkara.minkarakt.view.follow.followerlist

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.snackbar.Snackbar
import jp.co.garlalio.minkara.minkara.constants.IntentConst
import rx.Subscription
import jp.co.garlalio.minkara.minkara.BaseFragment
import jp.co.garlalio.minkara.minkara.MessageSendFragment
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.databinding.FollowListActivityBinding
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
import jp.co.garlalio.minkara.minkarakt.viewmodel.follow.followerlist.FollowerListViewModel

class FollowerListActivity : ListBaseActivity<FollowResponse>() {

    var adapter: FollowerListAdapter? = null

    /**
     * Kept so that onDestroy can unsubscribe from the view model's showSnackBar stream.
     */
    private var showSnackBarEvent: Subscription? = null

    private fun childViewModel(): FollowerListViewModel {
        return (viewModel as FollowerListViewModel)
    }

    override fun getScreenName(): String = getString(R.string.screen_follower_list)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registers the view model for this activity's lifecycle callbacks, which requires it to
        // be a LifecycleObserver.
        lifecycle.addObserver(viewModel)

        showSnackBarEvent = childViewModel().showSnackBar.subscribe { item ->
            showFollowedSnackBar(item)
        }

        binding?.viewModel = this.viewModel

        // Each RefreshEvent posted to RxBus reruns setRecyclerView as long as this subscription
        // has not been disposed. onDestroy disposes it.
        refreshEvent = RxBus.filter(RefreshEvent::class.java).subscribe {
            if (refreshEvent != null && !refreshEvent!!.isDisposed) {
                setRecyclerView()
            }
        }
    }

    /**
     * ViewModelProviders ties the instance to this activity, so it survives configuration changes.
     * DaggerFactory builds it on the first request.
     */
    override fun injectViewModel(): ListBaseViewModel<FollowResponse> {
        val viewModel = ViewModelProviders.of(this, DaggerFactory(this, this.application)
                as ViewModelProvider.Factory).get(FollowerListViewModel::class.java)
        return viewModel
    }

    override fun bindLayoutXML() {
        binding = DataBindingUtil.setContentView<FollowListActivityBinding>(this, R.layout.follow_list_activity)
    }

    override fun setViews() {
        // The !! makes a missing KEY_USER_ID extra throw NullPointerException. The id is assigned
        // before super.setViews runs, so the view model already has it then.
        childViewModel().userId = intent?.getStringExtra("KEY_USER_ID")!!
        super.setViews()
        setHeaderTitle(getString(R.string.common_follower))
    }

    override fun adapter(): ListBaseAdapter<FollowResponse> {
        // Builds the adapter and its two subscriptions only once, and later calls return the same
        // instance. The user id is assigned here too, so it is present whichever of this and
        // setViews runs first.
        if (adapter == null) {
            childViewModel().userId = intent?.getStringExtra("KEY_USER_ID")!!
            adapter = FollowerListAdapter(viewModel)

            adapter!!.followBtnAction.subscribe { item ->
                onClickFollowBtn(item)
            }

            // The !! throws if a tapped item has no userId.
            adapter!!.transitToProfile.subscribe { item ->
                startUserProfile(item.userId!!)
            }
        }
        return adapter!!
    }

    override fun setNotFound(needApproval: Boolean) {
        recyclerView.visibility = View.GONE
        notFoundArea.visibility = View.VISIBLE
        notFoundBtn.visibility = View.GONE
        notFoundText.text = getString(R.string.not_found_list)
    }

    override fun setNotFoundAreaVisible(needApproval: Boolean) {
        recyclerView.visibility = View.VISIBLE
        notFoundArea.visibility = View.GONE
        notFoundBtn.visibility = View.GONE
    }

    /**
     * Releases the RxBus and snackbar subscriptions so they stop calling into a destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        refreshEvent?.dispose()
        showSnackBarEvent?.unsubscribe()
    }

    // Follow type: 0 = following, 1 = not following, 2 = request pending, 3 = request needed
    private fun onClickFollowBtn(bean: FollowResponse.Item) {
        // Following and requesting ask for confirmation before unfollowing or cancelling the
        // request. The follow and request types send the follow or request straight away.
        when (FollowResponse.divideFollowType(bean)) {
            IntentConst.FOLLOW_TYPE_FOLLOWING, IntentConst.FOLLOW_TYPE_REQUESTING ->
                showUnFollowAlert(applicationContext, bean)
            IntentConst.FOLLOW_TYPE_NOT_FOLLOWING, IntentConst.FOLLOW_TYPE_NOT_REQUESTING ->
                childViewModel().doFollow(applicationContext, bean)
        }
    }

    private fun showUnFollowAlert(context: Context, bean: FollowResponse.Item) {
        val notes: String
        val ngoing: String

        // Following gets the unfollow wording. From onClickFollowBtn the only other type that
        // reaches here is requesting, which gets the cancel-request wording.
        if (FollowResponse.divideFollowType(bean) == IntentConst.FOLLOW_TYPE_FOLLOWING) {
            notes = context.getString(R.string.follow_release_notes)
            ngoing = context.getString(R.string.common_release)
        } else {
            notes = context.getString(R.string.follow_request_cancel_notes)
            ngoing = context.getString(R.string.common_request_cancel)
        }

        // The builder takes the activity itself, because a dialog needs a window context, while
        // the strings come from the passed context. Cancel only dismisses the dialog. The positive
        // button calls deleteFollow for either wording.
        AlertDialog.Builder(this)
                .setMessage(notes)
                .setNegativeButton(context.getString(R.string.common_cancel), null)
                .setPositiveButton(ngoing, { _, _ ->
                    childViewModel().deleteFollow(applicationContext, bean)
                }).show()
    }

    private fun showFollowedSnackBar(bean: FollowResponse.Item) {
        val snackbar: Snackbar
        // Following means the follow took effect; any other type means a request was sent. Both
        // snackbars offer to send a message to that user.
        if (FollowResponse.divideFollowType(bean) == IntentConst.FOLLOW_TYPE_FOLLOWING) {
            snackbar = Snackbar.make(findViewById<View>(android.R.id.content),
                    getString(R.string.follow_notes, bean.userName), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.common_send)) {
                        AnalyticsUtils.click(this.applicationContext,
                                getString(R.string.event_label_follower_list_snack_send))
                        startMessageSend(applicationContext, bean.userId!!, bean.userName!!)
                    }
        } else {
            snackbar = Snackbar.make(findViewById<View>(android.R.id.content),
                    getString(R.string.request_notes, bean.userName), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.common_send)) {
                        AnalyticsUtils.click(this.applicationContext,
                                getString(R.string.event_label_follower_list_snack_send))
                        startMessageSend(applicationContext, bean.userId!!, bean.userName!!)
                    }
        }
        // Raises the text's line limit to 10 so a message that includes a long user name is not
        // cut off at the snackbar's default.
        val snackBarView = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
        snackBarView.maxLines = 10
        snackbar.show()
    }

    /**
     * Puts the user id, as a string, under KEY_PARENT_ID and the name under KEY_PARENT_NAME in the
     * fragment arguments. App then opens the fragment through a FragmentToActivityModel.
     */
    private fun startMessageSend(context: Context, userId: Int, userName: String) {
        val fragment = MessageSendFragment()
        val bundle = Bundle()
        bundle.putString("KEY_PARENT_ID", userId.toString())
        bundle.putString("KEY_PARENT_NAME", userName)
        fragment.arguments = bundle
        val model = FragmentToActivityModel(fragment as BaseFragment, 0, null, false)
        App.getInstance().startActivity(context, model)
    }

    /**
     * Opens the tapped user's garage, passing the numeric id as a string.
     */
    private fun startUserProfile(userId: Int) {
        GarageActivity.startGarageActivity(this, userId.toString(), null)
    }
}
