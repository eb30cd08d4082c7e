/*
 * Binds each entry of the view model's item list to a like-list row. A MarkLikeUser entry fills
 * the row with that user's photo, name, plus icon and follow state, and a LinearLayout entry turns
 * the row into the next-page loading indicator instead. Taps on the row, name or photo are pushed
 * to transitToProfile for subscribers to open the profile, and follow-button taps go to the view
 * model's followBtnAction. The follow button and car name are shown only when their remote config
 * flags are on, and the follow controls are hidden on the signed-in user's own row.
 */
package jp.co.garlalio.minkara.minkarakt.view.likeList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.databinding.ItemLikeListBinding
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkara.widget.AsyncImageView
import jp.co.garlalio.minkara.minkarakt.extension.ExtImageView.srcCompatForFollowIcon
import jp.co.garlalio.minkara.minkarakt.model.RemoteConfigManager
import jp.co.garlalio.minkara.minkarakt.model.enums.RemoteConfigType
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.MarkLikeUser
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.FollowResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.LikeResponse
import jp.co.garlalio.minkara.minkarakt.view.base.ListBaseAdapter
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.ListBaseViewModel
import jp.co.garlalio.minkara.minkarakt.viewmodel.likeList.LikeListViewModel

import rx.subjects.PublishSubject

/**
 * いいね！を付けたユーザリスト
 */
class LikeListAdapter(viewModel: ListBaseViewModel<LikeResponse>) : ListBaseAdapter<LikeResponse>(viewModel) {

    /** プロフィールへ飛ばす */
    var transitToProfile: PublishSubject<MarkLikeUser> = PublishSubject.create<MarkLikeUser>()

    /**
     * Holds the generated binding so onBindViewHolder can reach the row's views; both user rows
     * and the loading row use this holder.
     */
    inner class ItemLikeListViewHolder(val binding: ItemLikeListBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * viewType is ignored, so user rows and the loading row share one layout and differ only in
     * which parts are visible.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemLikeListBinding.inflate(LayoutInflater.from(parent.context))
        return ItemLikeListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left untouched.
        if (holder !is ItemLikeListViewHolder) {
            return
        }

        // The list mixes types: a MarkLikeUser is a user row and a LinearLayout marks the
        // next-page loading row, while any other entry leaves the row as it was.
        val userInfo = viewModel.items[position]
        if (userInfo is MarkLikeUser) {
            holder.binding.boundObject = userInfo
            // Rows are recycled, so a row last used as the loading indicator must hide it and show
            // the user label again.
            holder.binding.nextLoading?.root?.visibility = View.GONE
            holder.binding.userLabel.visibility = View.VISIBLE
            // reset image
            holder.binding.userImageUrl.setNophotoType(AsyncImageView.NoPhoto.USER)
            // The placeholder is set first so a recycled row does not keep the previous user's
            // photo while loading or when this user has no thumbnail.
            holder.binding.userImageUrl.setImageResource(R.drawable.nophoto_user)
            // profile image
            userInfo.profileImage?.thumbnails?.firstOrNull()?.let {
                // Only the first thumbnail is used, and with a null image or an empty thumbnail
                // list the placeholder stays.
                holder.binding.userImageUrl.loadThumbanail(it.url)
            }

            // isPlus is nullable and null counts as not plus; the else branch clears an icon that
            // a recycled row may still carry.
            if (userInfo.isPlus == true) {
                holder.binding.userName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_plus_logo_30, 0)
            } else {
                holder.binding.userName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }

            // フォローボタンの挙動（リモートコンフィグ制御あり）
            if (RemoteConfigManager.getBoolean(RemoteConfigType.FOLLOW_LIKE_LIST)) {
                // The car name is shown only when both FOLLOW_LIKE_LIST and
                // BELOVED_CAR_TO_LIKE_LIST are on.
                showFollowBtn(holder.binding, userInfo)
                // 愛車名の表示
                if (RemoteConfigManager.getBoolean(RemoteConfigType.BELOVED_CAR_TO_LIKE_LIST)) {
                    showCarName(holder.binding)
                }
            }

            // 各項目をクリック時の挙動
            holder.binding.recyclerItem.setOnClickListener { clickItem(userInfo) }
            holder.binding.userName.setOnClickListener { clickItem(userInfo) }
            holder.binding.userImageUrl.setOnClickListener { clickItem(userInfo) }

            // This needs the adapter's view model to be a LikeListViewModel, because the cast
            // throws for any other ListBaseViewModel.
            holder.binding.btnFollow.setOnClickListener {
                (viewModel as LikeListViewModel).followBtnAction.onNext(userInfo)
            }

        } else if (userInfo is LinearLayout) {
            setNextLoading(holder.binding)
        }
    }

    /**
     * 遷移処理
     */
    private fun clickItem(bean: MarkLikeUser) {
        // The same call is wired to the row, the name and the photo, so all three lead to the same
        // profile event.
        transitToProfile.onNext(bean)
    }

    /**
     * Left empty because all binding is done in onBindViewHolder.
     */
    override fun setItem(holder: ViewHolder, item: Any, position: Int) {}

    /**
     * 次ページ読み込み中表示
     */
    private fun setNextLoading(binding: ItemLikeListBinding) {
        binding.userLabel.visibility = View.GONE
        binding.nextLoading?.root?.visibility = View.VISIBLE
    }

    /**
     * フォローボタン設定
     */
    private fun showFollowBtn(binding: ItemLikeListBinding, likeItem: MarkLikeUser) {
        // 自分自身はフォローボタンを表示させない
        if (likeItem.userId.toString() == PrefUtils.getUserId(binding.root.context)) {
            // For the user's own row, the numeric id is turned into a string to match the stored
            // id, and both the button and the followed mark are hidden.
            binding.btnFollow.visibility = View.GONE
            binding.followed.visibility = View.GONE
        } else {
            binding.btnFollow.visibility = View.VISIBLE

            // Missing flags count as false, so a user with no relation info is treated as not
            // followed, not applying and not needing approval.
            val needApproval = likeItem.needApproval ?: false
            val isFollowing = likeItem.userRelationInfo?.isFollowing ?: false
            val isApplying = likeItem.userRelationInfo?.isApplying ?: false
            // The three flags pick a follow type, and srcCompatForFollowIcon turns that type into
            // the button image.
            val followType = FollowResponse.divideFollowType(needApproval, isFollowing, isApplying)
            srcCompatForFollowIcon(binding.btnFollow, followType)

            // フォローされている場合
            if (likeItem.userRelationInfo?.isFollowed == true) {
                // Only an explicit true shows the mark, so null relation info hides it.
                binding.followed.visibility = View.VISIBLE
            } else {
                binding.followed.visibility = View.GONE
            }
        }
    }

    /**
     * 愛車名の表示
     */
    private fun showCarName(binding: ItemLikeListBinding) {
        binding.carName.visibility = View.VISIBLE
    }
}
