/*
 * Binds each row of a follow-request list with the requester's name, thumbnail and, for paid plus
 * members, a logo. It also switches the row to its request layout: the follow button and mutual
 * area are hidden, and the approve and delete buttons are shown. Taps are not handled here. Each
 * is published on one of three subjects for the owner to subscribe to. A tap on the row, name or
 * photo logs an analytics click before emitting, and approve or delete first stores the row height
 * in the inherited itemViewHeight.
 */
package jp.co.garlalio.minkara.minkarakt.view.follow.requestlist

import android.content.Context
import android.view.View
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkara.widget.AsyncImageView
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.FollowResponse
import jp.co.garlalio.minkara.minkarakt.view.base.ListBaseAdapter
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.ListBaseViewModel
import rx.subjects.PublishSubject

class RequestListAdapter(viewModel: ListBaseViewModel<FollowResponse>) : ListBaseAdapter<FollowResponse>(viewModel) {

    /**
     * PublishSubject only delivers to current subscribers, so taps made before anyone subscribes
     * are lost.
     */
    var deleteAction: PublishSubject<FollowResponse.Item> = PublishSubject.create()
    var approveAction: PublishSubject<FollowResponse.Item> = PublishSubject.create()
    var transitToProfile: PublishSubject<FollowResponse.Item> = PublishSubject.create()

    override fun setItem(holder: ViewHolder, item: Any, position: Int) {
        val followItem = item as FollowResponse.Item
        val binding = binding

        // The row binding also holds a loading footer, which must stay hidden on item rows.
        binding.nextLoading.root.visibility = View.GONE

        binding.userLabel.visibility = View.VISIBLE
        //ユーザ名、写真を設定
        binding.userName.text = followItem.userName
        // The placeholder is set before loading so a reused row does not show the previous user's
        // photo while the new one loads.
        binding.userImageUrl.setNophotoType(AsyncImageView.NoPhoto.USER)
        binding.userImageUrl.setImageResource(R.drawable.nophoto_user)
        //ユーザ写真をセット
        binding.userImageUrl.loadThumbanail(followItem.userImageUrl)

        binding.btnFollow.visibility = View.GONE
        binding.btnApproval.visibility = View.VISIBLE
        binding.btnDelete.visibility = View.VISIBLE
        binding.mutualArea.visibility = View.GONE
        //プラス有料会員の場合プラスロゴをつける
        if (followItem.isPlusFee) {
            binding.userName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_plus_logo_30, 0)
        } else {
            // The icon is cleared explicitly so a reused row does not keep a logo from an earlier
            // plus member.
            binding.userName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        binding.recyclerItem.setOnClickListener { _ -> clickItem(context, followItem) }
        binding.userName.setOnClickListener { _ -> clickItem(context, followItem) }
        binding.userImageUrl.setOnClickListener { _ -> clickItem(context, followItem) }
        // itemViewHeight is captured only while it is still 0, from this holder's measured height
        // at tap time. Later taps keep that first value.
        binding.btnDelete.setOnClickListener { _ ->
            if (itemViewHeight == 0) {
                itemViewHeight = holder.itemView.height
            }
            deleteAction.onNext(followItem)
        }
        binding.btnApproval.setOnClickListener { _ ->
            if (itemViewHeight == 0) {
                itemViewHeight = holder.itemView.height
            }
            approveAction.onNext(followItem)
        }
    }

    /**
     * Logs the tap under the request-list label, then emits the item so the subscriber can open
     * that user's profile.
     */
    private fun clickItem(context: Context, bean: FollowResponse.Item) {
        AnalyticsUtils.click(context, context.getString(R.string.event_label_request_list_item))
        transitToProfile.onNext(bean)
    }
}
