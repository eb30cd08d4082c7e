/*
 * Binds block-list rows into a user-row layout, hiding the loading indicator, owner name and
 * follow, approval and delete buttons, and showing only the user label, name and thumbnail. A tap
 * on the row, the name or the image logs an analytics click and emits the item on
 * transitToProfile, which the hosting activity subscribes to.
 */
package jp.co.garlalio.minkara.minkarakt.view.block

import android.content.Context
import android.view.Gravity
import android.view.View

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkara.widget.AsyncImageView
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.BlockResponse
import jp.co.garlalio.minkara.minkarakt.view.base.ListBaseAdapter
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.ListBaseViewModel

import rx.subjects.PublishSubject

class BlockListAdapter(viewModel: ListBaseViewModel<BlockResponse>): ListBaseAdapter<BlockResponse>(viewModel) {

    var transitToProfile: PublishSubject<BlockResponse.Item> = PublishSubject.create()

    override fun setItem(holder: ListBaseAdapter.ViewHolder, item: Any, position: Int) {
        // Throws ClassCastException if the list holds anything other than BlockResponse.Item.
        val bean = item as BlockResponse.Item

        binding.nextLoading.root.visibility = View.GONE
        binding.userLabel.visibility = View.VISIBLE
        binding.ownerName.visibility = View.GONE

        binding.userImageUrl.setNophotoType(AsyncImageView.NoPhoto.USER)
        // The placeholder is set before the name height is taken from the drawable's
        // minimumHeight, so the centred name matches the placeholder height before the thumbnail
        // loads.
        binding.userImageUrl.setImageResource(R.drawable.nophoto_user)
        binding.userName.text = bean.userName

        binding.userName.gravity = Gravity.CENTER
        binding.userName.height = binding.userImageUrl.drawable.minimumHeight
        binding.userImageUrl.loadThumbanail(bean.userImageUrl)
        binding.btnFollow.visibility = View.GONE
        binding.btnApproval.visibility = View.GONE
        binding.btnDelete.visibility = View.GONE

        binding.recyclerItem.setOnClickListener {
            clickItem(context, bean)
        }
        binding.userName.setOnClickListener {
            clickItem(context, bean)
        }
        binding.userImageUrl.setOnClickListener {
            clickItem(context, bean)
        }
    }

    /**
     * Shared by all three click targets so each logs the same event_label_follower_list_item event
     * before emitting.
     */
    private fun clickItem(context: Context, bean: BlockResponse.Item) {
        AnalyticsUtils.click(context, context.getString(R.string.event_label_follower_list_item))
        transitToProfile.onNext(bean)
    }
}
