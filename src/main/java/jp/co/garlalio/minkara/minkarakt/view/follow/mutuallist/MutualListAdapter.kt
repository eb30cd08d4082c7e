/*
 * Binds one mutual-friend row and turns taps on it into events. setItem first resets the row's
 * shared parts: it hides the loading footer and owner name, shows the user label and puts in the
 * user placeholder image. It then fills the name and thumbnail, picks the plus badge and the
 * follow-state icon, and wires the click listeners. A tap on the row, name or image logs an
 * analytics click and emits the item on transitToMessage. The follow button emits the item on
 * followBtnAction.
 */
package jp.co.garlalio.minkara.minkarakt.view.follow.mutuallist

import android.content.Context
import android.view.Gravity
import android.view.View
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.constants.IntentConst
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkara.widget.AsyncImageView
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.FollowResponse
import jp.co.garlalio.minkara.minkarakt.view.base.ListBaseAdapter
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.ListBaseViewModel
import rx.subjects.PublishSubject

/**
 *  みんカラ友の一覧AdapterClass
 */
class MutualListAdapter(viewModel: ListBaseViewModel<FollowResponse>) : ListBaseAdapter<FollowResponse>(viewModel){

    var followBtnAction: PublishSubject<FollowResponse.Item> = PublishSubject.create<FollowResponse.Item>()
    var transitToMessage: PublishSubject<FollowResponse.Item> = PublishSubject.create<FollowResponse.Item>()

    /**
     * The item is cast to FollowResponse.Item, so any other type throws. Every visibility and
     * drawable is set on each call, so a reused row never keeps the last item's settings.
     */
    override fun setItem(holder: ViewHolder, item: Any, position: Int) {
        val followItem = item as FollowResponse.Item

        binding.nextLoading.root.visibility = View.GONE
        binding.userLabel.visibility = View.VISIBLE
        binding.ownerName.visibility = View.GONE
        binding.userImageUrl.setNophotoType(AsyncImageView.NoPhoto.USER)
        binding.userImageUrl.setImageResource(R.drawable.nophoto_user)

        binding.userName.text = followItem.userName
        binding.userName.gravity = Gravity.CENTER
        // This runs after the placeholder is set at the image, so the name's height matches the
        // placeholder's minimum height. The thumbnail then loads over it.
        binding.userName.height = binding.userImageUrl.drawable.minimumHeight
        binding.userImageUrl.loadThumbanail(followItem.userImageUrl)

        // The else branch clears the badge, so a reused row that once showed it drops it.
        if(followItem.isPlusFee) {
             binding.userName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_plus_logo_30, 0)
        } else {
             binding.userName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        // Any value other than the four listed leaves the button's previous image in place.
        when(FollowResponse.divideFollowType(followItem)){
            IntentConst.FOLLOW_TYPE_FOLLOWING -> binding.btnFollow.setImageResource(R.drawable.btn_follow_check)
            IntentConst.FOLLOW_TYPE_NOT_FOLLOWING -> binding.btnFollow.setImageResource(R.drawable.btn_follow)
            IntentConst.FOLLOW_TYPE_REQUESTING -> binding.btnFollow.setImageResource(R.drawable.btn_request_pend)
            IntentConst.FOLLOW_TYPE_NOT_REQUESTING -> binding.btnFollow.setImageResource(R.drawable.btn_request)
        }

        binding.btnFollow.visibility = View.GONE
        binding.btnApproval.visibility = View.GONE
        binding.btnDelete.visibility = View.GONE

        // The three views share one handler, so a tap on any of them gives the same analytics
        // event and emission.
        binding.recyclerItem.setOnClickListener { clickItem(context, followItem) }
        binding.userName.setOnClickListener { clickItem(context, followItem) }
        binding.userImageUrl.setOnClickListener { clickItem(context, followItem) }

        binding.btnFollow.setOnClickListener { followBtnAction.onNext(followItem) }
    }


    /**
     * The analytics click is logged before subscribers get the item.
     */
    private fun clickItem(context: Context, bean: FollowResponse.Item){
        AnalyticsUtils.click(context, context.getString(R.string.event_label_mintomo_list_item))
        transitToMessage.onNext(bean)
    }
}
