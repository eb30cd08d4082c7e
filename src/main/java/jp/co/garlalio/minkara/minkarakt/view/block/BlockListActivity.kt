/*
 * Block list screen built on ListBaseActivity. It supplies a BlockListViewModel from a
 * DaggerFactory, the follow_list_activity layout, view references, empty-state handling and a
 * lazily created BlockListAdapter. A row tap in the adapter emits on transitToProfile, which this
 * activity turns into opening GarageActivity for that user. An RxBus RefreshEvent subscription
 * rebuilds the recycler view until onDestroy disposes it.
 */
package jp.co.garlalio.minkara.minkarakt.view.block

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.databinding.FollowListActivityBinding
import jp.co.garlalio.minkara.minkarakt.model.RefreshEvent
import jp.co.garlalio.minkara.minkarakt.model.RxBus
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.BlockResponse
import jp.co.garlalio.minkara.minkarakt.view.base.DaggerFactory
import jp.co.garlalio.minkara.minkarakt.view.base.ListBaseActivity
import jp.co.garlalio.minkara.minkarakt.view.base.ListBaseAdapter
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageActivity
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.ListBaseViewModel
import jp.co.garlalio.minkara.minkarakt.viewmodel.block.BlockListViewModel

class BlockListActivity : ListBaseActivity<BlockResponse>() {

    var adapter: BlockListAdapter? = null

    override fun getScreenName(): String {
        return getString(R.string.screen_block_list)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registers the view model as a lifecycle observer so it receives this activity's
        // lifecycle callbacks.
        lifecycle.addObserver(viewModel)
        binding?.viewModel = viewModel

        recyclerView = findViewById(R.id.list)
        notFoundText = findViewById(R.id.not_found_text)
        headerTitle = findViewById(R.id.header_title)

        refreshEvent =  RxBus.filter(RefreshEvent::class.java).subscribe {
            // Only a non-null, undisposed subscription rebuilds the list; a null refreshEvent
            // gives a null isDisposed and falls to the empty else branch.
            when (refreshEvent?.isDisposed) {
                false -> {
                    setRecyclerView()
                }
                else -> {}
            }
        }
    }

    override fun injectViewModel(): ListBaseViewModel<BlockResponse> {
        return ViewModelProviders.of(this, DaggerFactory(this,this.application)).get(BlockListViewModel::class.java)
    }

    override fun bindLayoutXML() {
        binding = DataBindingUtil.setContentView<FollowListActivityBinding>(this, R.layout.follow_list_activity)
    }

    override fun setViews() {
        super.setViews()

        // ヘッダーに対して処理を記述する
        setHeaderTitle(getString(R.string.title_block_list))

    }

    /**
     * Empty result: hides the list, shows the not-found area with its message and keeps its button
     * hidden.
     */
    override fun setNotFound(needApproval: Boolean) {
        recyclerView.visibility = View.GONE
        notFoundArea.visibility = View.VISIBLE

        notFoundBtn.visibility = View.GONE
        notFoundText.text = getString(R.string.not_found_list)
    }

    /**
     * The reverse of setNotFound: the list is shown and the not-found area and button are hidden.
     */
    override fun setNotFoundAreaVisible(needApproval: Boolean) {
        recyclerView.visibility = View.VISIBLE
        notFoundArea.visibility = View.GONE
        notFoundBtn.visibility = View.GONE
    }

    override fun adapter(): ListBaseAdapter<BlockResponse> {
        // Created once and cached, so the transitToProfile subscription is attached only once
        // however often adapter() is called.
        if (adapter == null) {
            adapter = BlockListAdapter(viewModel)

            // A null userId on the tapped item throws NullPointerException here.
            adapter!!.transitToProfile.subscribe { item ->
                startUserProfile(item.userId!!)
            }
        }
        return adapter!!
    }


    override fun onDestroy() {
        super.onDestroy()
        refreshEvent?.dispose()
    }


    private fun startUserProfile(userId: Int) {
        // The id goes to GarageActivity as a string, with null for its third argument.
        GarageActivity.startGarageActivity(this, userId.toString(), null)
    }
}
