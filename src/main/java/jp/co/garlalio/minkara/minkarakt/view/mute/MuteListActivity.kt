/*
 * Shows the muted users in a RecyclerView and opens a user's garage when a row is tapped. Setup
 * runs in a fixed order: build the view model, share the adapter's list with it, subscribe to
 * events, then load the rows. Removals arrive as MuteDeleteEvent on RxBus and are applied to the
 * shared list. Every list change toggles the "not found" text and redraws the adapter.
 */
package jp.co.garlalio.minkara.minkarakt.view.mute

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.databinding.MuteListActivityLayoutBinding
import jp.co.garlalio.minkara.minkarakt.model.MuteDeleteEvent
import jp.co.garlalio.minkara.minkarakt.model.RxBus
import jp.co.garlalio.minkara.minkarakt.view.base.BaseActivity
import jp.co.garlalio.minkara.minkarakt.view.base.DaggerFactory
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageActivity
import jp.co.garlalio.minkara.minkarakt.view.group.MuteListAdapter
import jp.co.garlalio.minkara.minkarakt.view.recyclerview.CustomLinearLayoutManager

class MuteListActivity: BaseActivity() {

    var binding: MuteListActivityLayoutBinding? = null

    private lateinit var viewModel: MuteListViewModel
    private val adapter = MuteListAdapter()
    private val compositeDisposable = CompositeDisposable()

    override fun getScreenName(): String {
        return ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // DaggerFactory supplies the view model; its lifecycle and application are assigned by
        // hand right after.
        viewModel = ViewModelProviders.of(this,DaggerFactory(this, application)).get(MuteListViewModel::class.java)

        viewModel.lifecycle = lifecycle
        viewModel.application = application

        // Registers the view model so that its ON_DESTROY handler disposes its own subscriptions.
        lifecycle.addObserver(viewModel)

        createLayout()

        bindRx()

        // Must follow bindRx, because the PublishSubject does not replay and an emission made
        // earlier would be lost.
        viewModel.reflectMuteUser()
    }

    override fun onDestroy() {
        // Drops the RxBus, view-model and click subscriptions before the activity is torn down.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    private fun createLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.mute_list_activity_layout)


        binding?.list?.adapter = adapter
        binding?.list?.layoutManager = CustomLinearLayoutManager(applicationContext)
        // Replaces the view model's list with the adapter's, so rows the view model adds are
        // exactly what the adapter shows.
        viewModel.muteItems = adapter.muteItems
        setRecyclerView()

    }

    private fun bindRx() {
        // Bus events are observed on the main thread, where the list and views may be changed.
        RxBus.filter(MuteDeleteEvent::class.java).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Collects the indexes of every row for the event's user first, so that nothing is
            // removed while iterating.
            var removeList = arrayListOf<Int>()
            viewModel.muteItems.forEachIndexed { index, muteListItem ->
                if (muteListItem is NormalMuteListItem && muteListItem.userId == it.userId) {
                    removeList.add(index)
                }
            }

            // Removes from the highest index down so the remaining indexes stay valid; with [1,
            // 3], removing 1 first would shift the target at 3 to 2.
            removeList.asReversed().forEach {
                viewModel.muteItems.removeAt(it)
            }

            // An empty list shows the "not found" text instead of rows.
            if (viewModel.muteItems.size <= 0) {
                binding?.muteListNotFoundText?.visibility = View.VISIBLE
            } else {
                binding?.muteListNotFoundText?.visibility = View.GONE
            }

            adapter.notifyDataSetChanged()
        }.addTo(compositeDisposable)

        // Fires after reflectMuteUser fills the list, and applies the same empty-state check as
        // deletion.
        viewModel.notifyDataSetChangedPublishSubject.subscribe {
            if (viewModel.muteItems.size <= 0) {
                binding?.muteListNotFoundText?.visibility = View.VISIBLE
            } else {
                binding?.muteListNotFoundText?.visibility = View.GONE
            }

            adapter.notifyDataSetChanged()
        }.addTo(compositeDisposable)

        // The click emission is passed straight to the garage screen, with null as its third
        // argument.
        adapter.onClickItem.subscribe {
            GarageActivity.startGarageActivity(this, it, null)
        }.addTo(compositeDisposable)
    }

    private fun setRecyclerView() {
        binding?.list?.run {
            // The guard keeps a second divider from being added if this runs again.
            if (itemDecorationCount == 0) {
                val dividerItemDecoration = DividerItemDecoration(this@MuteListActivity, DividerItemDecoration.VERTICAL)
                dividerItemDecoration.setDrawable(ResourcesCompat.getDrawable(this@MuteListActivity.resources, R.drawable.line_divider, null)!!)
                addItemDecoration(dividerItemDecoration)
            }
        }
    }

}
