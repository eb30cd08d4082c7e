/*
 * Binds one row of a follow list and turns taps on it into events. setItem fills the name, plus
 * badge, thumbnail, follow-button image and mutual labels from a FollowResponse.Item. It compares
 * the list owner's id, held by FollowListViewModel, with the signed-in id from PrefUtils. Taps on
 * the row, name or picture go through clickItem, which logs an analytics click and emits the item
 * on transitToProfile. Follow-button taps emit it on followBtnAction, and whoever subscribes to
 * the two subjects decides what the taps do.
 */
package jp.co.garlalio.minkara.minkarakt.view.follow.Followlist

import android.content.Context
import android.view.View
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.constants.IntentConst
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkara.widget.AsyncImageView
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.FollowResponse
import jp.co.garlalio.minkara.minkarakt.view.base.ListBaseAdapter
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.ListBaseViewModel
import jp.co.garlalio.minkara.minkarakt.viewmodel.follow.Followlist.FollowListViewModel
import rx.subjects.PublishSubject

open class FollowListAdapter(viewModel: ListBaseViewModel<FollowResponse>) : ListBaseAdapter<FollowResponse>(viewModel) {

    /**
     * Emits the bound item on each follow-button tap. As a PublishSubject it delivers only to
     * observers that are subscribed at that moment.
     */
    var followBtnAction: PublishSubject<FollowResponse.Item> = PublishSubject.create()

    var transitToProfile: PublishSubject<FollowResponse.Item> = PublishSubject.create()

    /**
     * The view model is cast to FollowListViewModel, so the adapter must be built with one even
     * though the constructor accepts any ListBaseViewModel. Any other type throws
     * ClassCastException here.
     */
    override fun setItem(holder: ViewHolder, item: Any, position: Int) {
        val followItem = item as FollowResponse.Item

        binding.nextLoading.root.visibility = View.GONE
        binding.userLabel.visibility = View.VISIBLE

        binding.userName.text = followItem.userName

        // Both branches set the drawables, so a reused row never keeps the plus logo of an earlier
        // item.
        if (followItem.isPlusFee) {
            binding.userName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_plus_logo_30, 0)
        } else {
            binding.userName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        val userId = PrefUtils.getUserId(context)

        // On one's own list, a mutual item shows the self-referring mutual text and never the
        // isMutual marker. On another user's list, isDispMutual shows the owner's name together
        // with the marker.
        if ((viewModel as FollowListViewModel).userId == userId) {
            if (followItem.isMutual) {
                binding.ownerName.text = context.getString(R.string.disp_mutual_sub_text_me)
                binding.ownerName.visibility = View.VISIBLE
                binding.isMutual.visibility = View.GONE
            } else {
                binding.ownerName.visibility = View.GONE
                binding.isMutual.visibility = View.GONE
            }
        } else {
            if (followItem.isDispMutual) {
                binding.ownerName.text = (viewModel as FollowListViewModel).ownerName
                binding.ownerName.visibility = View.VISIBLE
                binding.isMutual.visibility = View.VISIBLE
            } else {
                binding.ownerName.visibility = View.GONE
                binding.isMutual.visibility = View.GONE
            }
        }

        binding.userImageUrl.setNophotoType(AsyncImageView.NoPhoto.USER)
        // The placeholder is set before the thumbnail load, so a reused view shows it instead of
        // the previous user's picture until the new one arrives.
        binding.userImageUrl.setImageResource(R.drawable.nophoto_user)
        binding.userImageUrl.loadThumbanail(followItem.userImageUrl)

        // Follow type: 0 = following, 1 = not following, 2 = request pending, 3 = request needed
        when (FollowResponse.divideFollowType(followItem)) {
            IntentConst.FOLLOW_TYPE_FOLLOWING -> {
                binding.btnFollow.setImageResource(R.drawable.btn_follow_check)
            }
            IntentConst.FOLLOW_TYPE_NOT_FOLLOWING -> {
                binding.btnFollow.setImageResource(R.drawable.btn_follow)
            }
            IntentConst.FOLLOW_TYPE_REQUESTING -> {
                binding.btnFollow.setImageResource(R.drawable.btn_request_pend)
            }
            IntentConst.FOLLOW_TYPE_NOT_REQUESTING -> {
                binding.btnFollow.setImageResource(R.drawable.btn_request)
            }
        }

        // The item's numeric userId is compared as a string with the signed-in id, and the
        // signed-in user's own row hides all three buttons. Approval and delete stay hidden on
        // every row of this adapter.
        if (followItem.userId.toString() == userId) {
            binding.btnFollow.visibility = View.GONE
            binding.btnApproval.visibility = View.GONE
            binding.btnDelete.visibility = View.GONE
        } else {
            binding.btnFollow.visibility = View.VISIBLE
            binding.btnApproval.visibility = View.GONE
            binding.btnDelete.visibility = View.GONE
        }

        // Listeners are attached again on each bind so they capture this row's current item rather
        // than one from an earlier binding.
        binding.recyclerItem.setOnClickListener {
            clickItem(context, followItem)
        }
        binding.userName.setOnClickListener {
            clickItem(context, followItem)
        }
        binding.userImageUrl.setOnClickListener {
            clickItem(context, followItem)
        }
        binding.btnFollow.setOnClickListener {
            followBtnAction.onNext(followItem)
        }
    }

    private fun clickItem(context: Context, bean: FollowResponse.Item) {
        AnalyticsUtils.click(context, context.getString(R.string.event_label_follow_list_item))
        transitToProfile.onNext(bean)
    }
}
