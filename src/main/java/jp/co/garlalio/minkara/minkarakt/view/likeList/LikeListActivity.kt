/*
 * Shows the users who liked one piece of content, named by a content id and type taken from the
 * launching intent, and lets the viewer follow or unfollow each listed user. The base list
 * activity does the listing; this class supplies a lazily built adapter, the view model and the
 * layout, and connects the view model's follow-button and snackbar streams to dialogs and
 * snackbars. A follow tap is first sorted into a follow type from the user's approval and relation
 * flags, then either confirmed in a dialog or sent straight to the view model. After a follow, a
 * snackbar offers to open a message screen for that user. Refresh events from the bus rebuild the
 * list until onDestroy disposes the subscription.
 */
package jp.co.garlalio.minkara.minkarakt.view.likeList

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.snackbar.Snackbar

import io.reactivex.rxkotlin.addTo

import jp.co.garlalio.minkara.minkara.MessageSendFragment
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.constants.IntentConst
import jp.co.garlalio.minkara.minkara.databinding.FollowListActivityBinding
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.extension.safeLet
import jp.co.garlalio.minkara.minkarakt.model.FragmentToActivityModel
import jp.co.garlalio.minkara.minkarakt.model.RefreshEvent
import jp.co.garlalio.minkara.minkarakt.model.RxBus
import jp.co.garlalio.minkara.minkarakt.model.enums.ContentTypeEnum
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.MarkLikeUser
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.FollowResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.LikeResponse
import jp.co.garlalio.minkara.minkarakt.view.base.BaseDetailActivity
import jp.co.garlalio.minkara.minkarakt.view.base.DaggerFactory
import jp.co.garlalio.minkara.minkarakt.view.base.ListBaseActivity
import jp.co.garlalio.minkara.minkarakt.view.base.ListBaseAdapter
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.ListBaseViewModel
import jp.co.garlalio.minkara.minkarakt.viewmodel.likeList.LikeListViewModel

class LikeListActivity : ListBaseActivity<LikeResponse>() {
    /**
     * Built on the first adapter() call and kept here, so every later call returns the same
     * instance.
     */
    var adapter: LikeListAdapter? = null

    override fun adapter(): ListBaseAdapter<LikeResponse> {
        // A local copy lets the null check smart-cast; the mutable property itself cannot be
        // smart-cast.
        val fromCache = adapter
        if (fromCache != null) {
            return fromCache
        }

        adapter = LikeListAdapter(viewModel)
        // Subscribed only when the adapter is first built, so one tap opens one profile. The
        // tapped item must carry a userId, because !! throws on null.
        adapter!!.transitToProfile.subscribe {
            startUserProfile(it.userId!!)
        }
        return adapter!!
    }

    override fun getScreenName(): String {
        // The safe cast gives null for any other view model type, and that falls through to the
        // generic screen name.
        return if ((viewModel as? LikeListViewModel)?.contentType == ContentTypeEnum.GROUP_MESSAGE.label) {
            getString(R.string.screen_like_list_group_message)
        } else {
            getString(R.string.screen_like_list)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering the view model as an observer lets it receive this activity's lifecycle
        // events.
        lifecycle.addObserver(viewModel)
        binding?.viewModel = viewModel

        // Both subscriptions go into the view model's composite disposable, so their lifetime
        // follows that disposable rather than refreshEvent.
        childViewModel().followBtnAction
                .subscribe {
                    onClickFollowBtn(it)
                }
                .addTo(viewModel.compositeDisposable)

        childViewModel().showSnackBar
                .subscribe {
                    // useMessage is nullable; only an explicit true shows the snackbar, and null
                    // or false skip it.
                    if (it.useMessage == true) {
                        showFollowedSnackBar(it)
                    }
                }
                .addTo(viewModel.compositeDisposable)

        // The views are looked up after super.onCreate and stored in fields that the base class
        // declares.
        recyclerView = findViewById(R.id.list)
        notFoundText = findViewById(R.id.not_found_text)
        headerTitle = findViewById(R.id.header_title)

        // The subscription checks its own disposed state, so an event arriving after onDestroy has
        // disposed it does nothing.
        refreshEvent = RxBus.filter(RefreshEvent::class.java).subscribe {
            if (refreshEvent?.isDisposed == false) {
                setRecyclerView()
            }
        }
    }

    override fun injectViewModel(): ListBaseViewModel<LikeResponse> {
        // ViewModelProviders keeps the view model across configuration changes, but the id and
        // type are copied from the intent again on each call; a missing extra gives null.
        return ViewModelProviders.of(this, DaggerFactory(this, application)).get(LikeListViewModel::class.java).apply {
            contentId = intent.getStringExtra(KEY_CONTENT_ID)
            contentType = intent.getStringExtra(KEY_CONTENT_TYPE)
        }
    }

    override fun bindLayoutXML() {
        // The follow-list layout and binding class are reused for this screen.
        binding = DataBindingUtil.setContentView<FollowListActivityBinding>(this, R.layout.follow_list_activity)
    }

    override fun setViews() {
        super.setViews()
        setHeaderTitle(getString(R.string.parts_review_like_list_title))
    }

    /**
     * needApproval is ignored: the empty state always hides the list and the button and shows the
     * generic not-found text.
     */
    override fun setNotFound(needApproval: Boolean) {
        recyclerView.visibility = View.GONE
        notFoundArea.visibility = View.VISIBLE
        notFoundBtn.visibility = View.GONE
        notFoundText.text = getString(R.string.not_found_list)
    }

    /**
     * This is the reverse of setNotFound: the list is shown and the empty area and its button are
     * hidden.
     */
    override fun setNotFoundAreaVisible(needApproval: Boolean) {
        recyclerView.visibility = View.VISIBLE
        notFoundArea.visibility = View.GONE
        notFoundBtn.visibility = View.GONE
    }

    companion object {
        /**
         * These are the extra keys that startActivity writes and injectViewModel reads back.
         */
        var KEY_CONTENT_ID = "KEY_CONTENT_ID"
        var KEY_CONTENT_TYPE = "KEY_CONTENT_TYPE"
        @JvmStatic
        fun startActivity(activity: Activity, contentId: String, contentType: String) {
            val intent = Intent(activity, LikeListActivity::class.java)
            intent.putExtra(KEY_CONTENT_ID, contentId)
            intent.putExtra(KEY_CONTENT_TYPE, contentType)
            activity.startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The subscriber's isDisposed check covers any event that is still being delivered.
        refreshEvent?.dispose()
    }

    private fun startUserProfile(userId: Int) {
        // The profile screen takes the id as a string, so the Int is converted here.
        BaseDetailActivity.startProfileActivity(this, userId.toString(), null)
    }

    private fun childViewModel(): LikeListViewModel {
        // This cast holds because injectViewModel always returns a LikeListViewModel.
        return viewModel as LikeListViewModel
    }

    private fun onClickFollowBtn(data: MarkLikeUser) {
        // Null flags count as false before classification, so a user with no relation info is
        // treated as neither following nor applying.
        val needApproval = data.needApproval ?: false
        val isFollowing = data.userRelationInfo?.isFollowing ?: false
        val isApplying = data.userRelationInfo?.isApplying ?: false
        val followType = FollowResponse.divideFollowType(needApproval, isFollowing, isApplying)

        // Following and requesting ask for confirmation before undoing; the follow and request
        // types follow at once. Any other value does nothing.
        when (followType) {
            IntentConst.FOLLOW_TYPE_FOLLOWING, IntentConst.FOLLOW_TYPE_REQUESTING -> {
                showUnFollowAlert(data, followType)
            }
            IntentConst.FOLLOW_TYPE_NOT_FOLLOWING -> {
                // Analytics is sent before the follow request, with the same follow type.
                childViewModel().sendGAOnFollow(this, followType)
                childViewModel().doFollow(data, followType)
            }
            IntentConst.FOLLOW_TYPE_NOT_REQUESTING -> {
                childViewModel().sendGAOnFollow(this, followType)
                childViewModel().doFollow(data, followType)
            }
        }
    }

    /**
     * 登録 or 申請のキャンセルの通知表示
     */
    private fun showUnFollowAlert(data: MarkLikeUser, followType: Int) {
        val message: String
        val releaseMessage: String

        // Following gets the release wording; every other type (only requesting reaches here) gets
        // the request-cancel wording.
        if (followType == IntentConst.FOLLOW_TYPE_FOLLOWING) {
            message = getString(R.string.follow_release_notes)
            releaseMessage = getString(R.string.common_release)
        } else {
            message = getString(R.string.follow_request_cancel_notes)
            releaseMessage = getString(R.string.common_request_cancel)
        }

        // The negative button only dismisses the dialog; the view model is not called.
        val alert = AlertDialog.Builder(this)
        alert.setMessage(message)
                .setNegativeButton(getString(R.string.common_cancel), null)
                .setPositiveButton(releaseMessage) { _, _ ->
                    childViewModel().sendGAOnUnFollow(this, followType)
                    childViewModel().deleteFollow(data, followType)
                }
                .show()
    }

    // 登録 or 申請通知
    private fun showFollowedSnackBar(data: MarkLikeUser) {
        val needApproval = data.needApproval ?: false
        val isFollowing = data.userRelationInfo?.isFollowing ?: false
        val isApplying = data.userRelationInfo?.isApplying ?: false
        // This repeats the classification in onClickFollowBtn, so the wording matches the relation
        // state that the emitted data carries.
        val followType = FollowResponse.divideFollowType(needApproval, isFollowing, isApplying)
        val snack: Snackbar

        // Following gets the follow message; every other type gets the request message.
        snack = if (followType == IntentConst.FOLLOW_TYPE_FOLLOWING) {
            Snackbar.make(findViewById(android.R.id.content), getString(R.string.follow_notes, data.userName), Snackbar.LENGTH_LONG)
        } else {
            Snackbar.make(findViewById(android.R.id.content), getString(R.string.request_notes, data.userName), Snackbar.LENGTH_LONG)
        }

        snack.setAction(getString(R.string.common_send)) {
            // The send action does anything only when both userId and userName are non-null.
            safeLet(data.userId, data.userName) { userId, userName ->
                AnalyticsUtils.click(applicationContext, getString(R.string.event_label_like_list_snack_send))
                startMessageSend(userId, userName)
            }
        }
        val tv = snack.view.findViewById<TextView>(R.id.snackbar_text)
        // Raising the line limit lets a message with a long user name wrap instead of being cut
        // off.
        tv.maxLines = 10
        snack.show()
    }

    private fun startMessageSend(userId: Int, userName: String) {
        val fragment = MessageSendFragment()
        val bundle = Bundle()
        // The bundle carries the user id as a string and the display name for the message screen.
        bundle.putString("KEY_PARENT_ID", userId.toString())
        bundle.putString("KEY_PARENT_NAME", userName)

        fragment.arguments = bundle
        val model = FragmentToActivityModel(fragment, 0, null, false)
        // App.instance starts the fragment from this activity using the model built above.
        App.instance.startActivity(this, model)
    }
}
