/*
 * Fills one follower-list row from a FollowResponse.Item and turns taps into events on two RxJava
 * subjects. Each bind sets the name, thumbnail and plus-logo marker. It picks the mutual label by
 * whether the list's owner is the signed-in user, sets the follow button's icon from the item's
 * follow type, and hides all buttons on the signed-in user's own row. Taps on the row, name or
 * thumbnail log an analytics click and emit on transitToProfile, while taps on the follow button
 * emit on followBtnAction.
 */
package jp.co.garlalio.minkara.minkarakt.view.follow.followerlist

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
import jp.co.garlalio.minkara.minkarakt.viewmodel.follow.followerlist.FollowerListViewModel

import rx.subjects.PublishSubject

class FollowerListAdapter(viewModel: ListBaseViewModel<FollowResponse>) : ListBaseAdapter<FollowResponse>(viewModel){

    /**
     * PublishSubject hands each item only to observers subscribed at that moment, so a tap made
     * before anyone subscribes is dropped.
     */
    var followBtnAction = PublishSubject.create<FollowResponse.Item>()
    var transitToProfile  = PublishSubject.create<FollowResponse.Item>()

    /**
     * Casts item to FollowResponse.Item, throwing ClassCastException for anything else; every
     * branch below sets each view it touches, so the row depends only on the current item.
     */
    override fun setItem(holder: ViewHolder, item: Any, position: Int) {
        item as FollowResponse.Item
        binding.nextLoading.root.visibility = View.GONE
        binding.userLabel.visibility = View.VISIBLE
        binding.userName.text = item.userName
        binding.userImageUrl.setNophotoType(AsyncImageView.NoPhoto.USER)
        // Shows the no-photo drawable before asking for the thumbnail, so the row does not keep an
        // earlier image while the new one is requested.
        binding.userImageUrl.setImageResource(R.drawable.nophoto_user)
        binding.userImageUrl.loadThumbanail(item.userImageUrl)
        if(item.isPlusFee){
            // Zero in a slot of setCompoundDrawablesWithIntrinsicBounds means no drawable, so only
            // plus-fee users get the logo at the end of the name.
            binding.userName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_plus_logo_30, 0)
        }else{
            binding.userName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        // 相互表示フラグ表示
        val clientUserId = PrefUtils.getUserId(context)
        val viewModel = this.viewModel as FollowerListViewModel
        // Compares the list owner's id with the stored id of the signed-in user; when they are
        // equal, a mutual item shows the "me" text without the mutual icon.
        if(viewModel.userId == clientUserId){
            // クライアントユーザのフォロワーリストのとき
            if(item.isMutual){
                // フォロー関係の場合だけ"自分とお互いフォロー"表示
                binding.ownerName.text = context.getString(R.string.disp_mutual_sub_text_me)
                binding.ownerName.visibility = View.VISIBLE
                binding.isMutual.visibility = View.GONE
            }else{
                // リクエストの場合は非表示
                binding.ownerName.visibility = View.GONE
                binding.isMutual.visibility = View.GONE
            }
        }else{
            // 他ユーザのフォロワーリスとのとき
            if(item.isDispMutual){
                // 相互表示とowner_nameを表示する
                binding.ownerName.text = viewModel.ownerName
                binding.ownerName.visibility = View.VISIBLE
                binding.isMutual.visibility = View.VISIBLE
            }else{
                // 相互表示を非表示にする
                binding.ownerName.visibility = View.GONE
                binding.isMutual.visibility = View.GONE
            }
        }

        // フォローボタンのアイコン設定
        when(FollowResponse.divideFollowType(item)){
            IntentConst.FOLLOW_TYPE_FOLLOWING -> binding.btnFollow.setImageResource(R.drawable.btn_follow_check)
            IntentConst.FOLLOW_TYPE_NOT_FOLLOWING -> binding.btnFollow.setImageResource(R.drawable.btn_follow)
            IntentConst.FOLLOW_TYPE_REQUESTING -> binding.btnFollow.setImageResource(R.drawable.btn_request_pend)
            IntentConst.FOLLOW_TYPE_NOT_REQUESTING -> binding.btnFollow.setImageResource(R.drawable.btn_request)
        }
        // The numeric user id is turned into text to match the stored id, e.g. 123 becomes "123".
        if(item.userId.toString() == clientUserId){
            // クライアントユーザはフォロー・承認・削除ボタンを表示させない
            binding.btnFollow.visibility = View.GONE
            binding.btnApproval.visibility = View.GONE
            binding.btnDelete.visibility = View.GONE
        }else{
            // フォローボタンのみ表示する
            binding.btnFollow.visibility = View.VISIBLE
            binding.btnApproval.visibility = View.GONE
            binding.btnDelete.visibility = View.GONE
        }

        binding.recyclerItem.setOnClickListener { clickItem(context, item) }
        binding.userName.setOnClickListener { clickItem(context, item) }
        binding.userImageUrl.setOnClickListener { clickItem(context, item) }

        // フォローボタンを押下したらイベントを通知
        binding.btnFollow.setOnClickListener { followBtnAction.onNext(item) }
    }

    /**
     * Logs the analytics click before emitting, so the click is recorded even when no one is
     * subscribed.
     */
    private fun clickItem(context: Context, bean: FollowResponse.Item) {
        AnalyticsUtils.click(context, context.getString(R.string.event_label_follower_list_item))
        transitToProfile.onNext(bean)
    }
}
