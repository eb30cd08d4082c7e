/*
 * Shows a screen of group talks whose data comes from GroupLatestTalksViewModel and is drawn by
 * GroupLatestTalksRecyclerViewAdapter. onCreate gets the view model, binds the layout, gives the
 * view model the adapter's groupItems, wires every Rx subscription and then loads. Subjects on the
 * view model drive adapter redraws, the swipe-refresh spinner and error display. Subjects on the
 * adapter drive navigation and push-notification toggles, which call back into the view model. A
 * GroupTalkPushUpdatedEvent on RxBus only marks the screen stale, and the reload happens at the
 * next onResume.
 */
package jp.co.garlalio.minkara.minkarakt.view.group

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.constants.URLConst
import jp.co.garlalio.minkara.minkara.databinding.GroupLatestTalksActivityLayoutBinding
import jp.co.garlalio.minkara.minkara.state.SystemState
import jp.co.garlalio.minkara.minkara.tab.top.TopGroupListFragment
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkara.util.URLUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.model.FragmentToActivityModel
import jp.co.garlalio.minkara.minkarakt.model.GroupTalkPushUpdatedEvent
import jp.co.garlalio.minkara.minkarakt.model.RxBus
import jp.co.garlalio.minkara.minkarakt.view.base.BaseActivity
import jp.co.garlalio.minkara.minkarakt.view.base.DaggerFactory
import jp.co.garlalio.minkara.minkarakt.view.createGroup.CreateGroupActivity
import jp.co.garlalio.minkara.minkarakt.view.recyclerview.CustomLinearLayoutManager

class GroupLatestTalksActivity : BaseActivity() {

    lateinit private var viewModel: GroupLatestTalksViewModel
    var binding: GroupLatestTalksActivityLayoutBinding? = null
    /**
     * Created eagerly, so createLayout and bindRx can use it without null checks.
     */
    private var adapter: GroupLatestTalksRecyclerViewAdapter = GroupLatestTalksRecyclerViewAdapter()
    /**
     * Owns every subscription made in bindRx, so a single dispose in onDestroy ends them all.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Set by the RxBus subscriber and consumed in onResume, so a push change made on another
     * screen is reloaded once, when this screen is shown again.
     */
    private var pushUpdatedByOtherScreen: Boolean = false

    override fun getScreenName(): String
        = getString(R.string.screen_GroupBBSFragment_board_list)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before createLayout, which reads viewModel for the binding and the item list.
        setViewModel(GroupLatestTalksViewModel::class.java)

        createLayout()
        // Runs after createLayout, so the subscriptions in bindRx are already in place when load
        // emits loading, change or error signals.
        viewModel.load()
    }

    override fun onResume() {
        super.onResume()

        if (pushUpdatedByOtherScreen) {
            viewModel.load()
            // Cleared after the reload, so later resumes do not reload again until another event
            // arrives.
            pushUpdatedByOtherScreen = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The RxBus subscriber checks isDisposed, so an event handled during teardown does not set
        // the flag.
        compositeDisposable.dispose()
    }

    /**
     * Builds the view model through DaggerFactory. It assigns lifecycle and application before
     * registering it as a lifecycle observer, so those fields are set before any lifecycle
     * callback reaches it.
     */
    fun setViewModel(model: Class<GroupLatestTalksViewModel>) {
        viewModel = ViewModelProviders.of(this, DaggerFactory(this, application))
                .get(model)
        viewModel.lifecycle = lifecycle
        viewModel.application = application
        lifecycle.addObserver(viewModel)
    }

    private fun createLayout() {
        binding = DataBindingUtil.setContentView<GroupLatestTalksActivityLayoutBinding>(this, R.layout.group_latest_talks_activity_layout)

        binding?.viewModel = viewModel
        binding?.groupLatestTalksTopItemRecyclerView?.adapter = adapter
        // Points the view model at the adapter's own item list, so its changes show up when the
        // notify subscriptions below redraw the adapter.
        viewModel.groupItems = adapter.groupItems
        binding?.groupLatestTalksTopItemRecyclerView?.layoutManager = CustomLinearLayoutManager(applicationContext)
        binding?.groupLatestTalksTopItemCreateButton?.setOnClickListener {
            AnalyticsUtils.sendAction(
                    this,
                    getString(R.string.event_category_user_action),
                    getString(R.string.event_action_click),
                    getString(R.string.event_label_group_latest_talks_create_btn),
                    null
            )
            CreateGroupActivity.startActivity(this)
        }
        // Pull-to-refresh reloads; the spinner is turned off only through isLoadingPublishSubject.
        binding?.groupLatestTalksSwipeLayout?.setOnRefreshListener {
            viewModel.load()
        }

        bindRx()
    }

    private fun bindRx() {
        // The handler only sets a flag and does no UI work, so it is subscribed on the io
        // scheduler with no switch to the main thread.
        RxBus.filter(GroupTalkPushUpdatedEvent::class.java)
                .subscribeOn(Schedulers.io())
                .subscribe {
                    if (!compositeDisposable.isDisposed) {
                        pushUpdatedByOtherScreen = true
                    }
                }.addTo(compositeDisposable)

        viewModel.showErrorPublishSubject
                .subscribe { this.showError(it) }
                .addTo(compositeDisposable)

        // A null position throws because of the !! operator.
        viewModel.notifyChangePublishSubject
                .subscribe { position -> adapter.notifyItemChanged(position!!) }
                .addTo(compositeDisposable)

        viewModel.notifyDataSetChangedPublishSubject
                .subscribe { adapter.notifyDataSetChanged() }
                .addTo(compositeDisposable)

        // Mirrors the loading state onto the swipe layout; a null value throws.
        viewModel.isLoadingPublishSubject
                .subscribe { isLoading -> binding?.groupLatestTalksSwipeLayout?.isRefreshing = isLoading!! }
                .addTo(compositeDisposable)

        adapter.startTopGroupListFragmentPublishSubject
                .subscribe {
                    AnalyticsUtils.click(
                            this,
                            getString(R.string.event_label_group_latest_talks_search_btn))
                    startTopGroupListFragment()
                }
                .addTo(compositeDisposable)

        adapter.onClickGroupItemPublishSubject
                .subscribe {
                    relativePath ->
                    AnalyticsUtils.click(
                            this,
                            getString(R.string.event_label_group_latest_talks_participated_group))
                    // An empty relativePath is silently ignored by
                    // startContentDetailWithRelativePath.
                    startContentDetailWithRelativePath(relativePath)
                }
                .addTo(compositeDisposable)

        adapter.onClickTalkItemPublishSubject
                .subscribe { relativePath -> startContentDetailWithRelativePath(relativePath) }
                .addTo(compositeDisposable)

        // A null or false groupPush asks for confirmation and can only turn talk push on.
        // Otherwise talk push flips without a dialog. For example, with groupPush true and
        // talkPush true, the push_off action is logged and false is sent.
        adapter.onClickIconNotificationPublishSubject
                .subscribe { item ->
                    if (item != null) {

                        val groupPush = item.groupPush
                        // A null groupPush is treated the same as false.
                        if (!(groupPush?.get() ?: false)) {
                            AlertDialog.Builder(this)
                                    .setTitle(getString(R.string.group_latest_talks_dialog_title))
                                    .setMessage(getString(R.string.group_latest_talks_dialog_message))
                                    .setNegativeButton(getString(R.string.common_cancel), null)
                                    .setPositiveButton(getString(R.string.common_ok)) { _, _ ->
                                        (AnalyticsUtils.sendAction(
                                                this,
                                                getString(R.string.event_category_user_action),
                                                getString(R.string.event_action_group_talk_push_setting),
                                                getString(R.string.event_label_group_latest_talks_push_on),
                                                null))
                                        // A missing talk or talkId falls back to id 0, and that id
                                        // is still sent to the view model.
                                        val i = item.talks.get()?.talkId?.toInt() ?: 0
                                        viewModel.updateGroupTalkNotifySetting(i,
                                                true)
                                    }
                                    .show()
                        } else {
                            if (item.talkPush.get()) {
                                AnalyticsUtils.sendAction(this,
                                        getString(R.string.event_category_user_action),
                                        getString(R.string.event_action_group_talk_push_setting),
                                        getString(R.string.event_label_group_latest_talks_push_off),
                                        null)
                            } else {
                                AnalyticsUtils.sendAction(this,
                                        getString(R.string.event_category_user_action),
                                        getString(R.string.event_action_group_talk_push_setting),
                                        getString(R.string.event_label_group_latest_talks_push_on),
                                        null
                                )
                            }
                            val i = item.talks.get()?.talkId?.toInt() ?: 0
                            // Sends the inverse of the current talkPush. The item itself is not
                            // changed here.
                            viewModel.updateGroupTalkNotifySetting(i,
                                    !item.talkPush.get())
                        }
                    }
                }
                .addTo(compositeDisposable)

    }

    /**
     * Builds an absolute URL as the HTTPS constant, then "://", then the web domain, then the
     * path. For example, relativePath "/g/1/" is appended straight after the domain, so it needs
     * its own leading slash.
     */
    private fun startContentDetailWithRelativePath(relativePath: String) {
        if (relativePath.isNotEmpty()) {
            val url = URLConst.HTTPS + "://" + SystemState.DOMAIN_WEB + relativePath
            URLUtils.startContentDetailWithUrl(this, url, false, 0)
        }
    }

    private fun startTopGroupListFragment() {
        val fragment = TopGroupListFragment()
        // Wraps a new TopGroupListFragment so App can host it in an activity.
        val model = FragmentToActivityModel(fragment, 0, null, false)
        App.getInstance().startActivity(this, model)
    }

    /**
     * Intent for opening this screen. It keeps the context it was built with so it can start
     * itself through startActivity.
     */
    class GroupLatestTalksActivityIntent(packageContext: Context, cls: Class<*>) : Intent(packageContext, cls) {

        var context: Context = packageContext

        /**
         * With flag false the intent is left unchanged; it returns itself so calls can be chained
         * before startActivity.
         */
        fun setFlagActivityNewTask(flag: Boolean): GroupLatestTalksActivityIntent {
            if (flag) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            return this
        }

        fun startActivity() {
            context.startActivity(this)
        }

        companion object {

            /**
             * Lets callers build the intent without naming the activity class.
             */
            @JvmStatic
            fun createIntent(context: Context): GroupLatestTalksActivityIntent {
                return GroupLatestTalksActivityIntent(context, GroupLatestTalksActivity::class.java)
            }
        }
    }
}
