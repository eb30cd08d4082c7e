package jp.co.garlalio.minkara.minkarakt.viewmodel.garage

import android.app.Application
import android.widget.Toast
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.net.HttpURLConnection
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.bean.CommentBean
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.extension.compareToNow
import jp.co.garlalio.minkara.minkarakt.extension.replace
import jp.co.garlalio.minkara.minkarakt.model.RemoteConfigManager
import jp.co.garlalio.minkara.minkarakt.model.enums.ContentTypeEnum
import jp.co.garlalio.minkara.minkarakt.model.enums.RemoteConfigType
import jp.co.garlalio.minkara.minkarakt.model.repository.CommentRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.ContentCommentListResponse
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageCarImageItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageCommentListItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageLikeUserItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageListItem
import jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.CommentListItem
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.BaseDetailViewModel

class GarageViewModel(application: Application) : BaseDetailViewModel(application),
  LifecycleObserver {

  var showSnackbarPublishSubject: PublishSubject<String> = PublishSubject.create()
    private set

  var garageItems: ObservableArrayList<GarageListItem> = ObservableArrayList()
    private set

  private val commentRepository: CommentRepository = CommentRepository(application)

  //コメント
  private lateinit var comments: ObservableList<CommentListItem>
  private var canComment: Boolean = false


  private fun resetLikeState(isLiked: Boolean) {
    for (item in garageItems) {
      if (item is GarageCarImageItem) {
        // Sets each item to the opposite of the given value.
        item.isLiked.set(!isLiked)
      } else if (item is GarageLikeUserItem) {
        item.isLiked.set(!isLiked)
      }
    }
  }

  private fun showLikeFallToast(isLiked: Boolean) {
    // True means adding the like failed, false means cancelling it failed.
    if (isLiked) {
      this.showSnackbarPublishSubject.onNext(
        getApplication<Application>().getString(R.string.toast_message_like_add_failed)
      )
    } else {
      this.showSnackbarPublishSubject.onNext(
        getApplication<Application>().getString(R.string.toast_message_like_cancel_failed)
      )
    }
  }

  override fun onUpdateLikeAddComplete() {
    //いいねの数を加算
    for (item in garageItems) {
      if (item is GarageCarImageItem) {
        item.totalCount.set(item.totalCount.get() + 1)
      } else if (item is GarageLikeUserItem) {
        // totalCount is a string here; e.g. "12" becomes "13", and a non-numeric value is left
        // unchanged.
        item.likeInfo?.totalCount?.toIntOrNull()?.let {
          item.likeInfo?.totalCount = (it + 1).toString()
        }
      }
    }

    // Reloads like info after the local counts are adjusted.
    this.loadLikeInfo()
  }

  override fun onUpdateLikeCancelComplete() {
    //いいねの数を減算
    for (item in garageItems) {
      if (item is GarageCarImageItem) {
        item.totalCount.set(item.totalCount.get() - 1)
      } else if (item is GarageLikeUserItem) {
        item.likeInfo?.totalCount?.toIntOrNull()?.let {
          item.likeInfo?.totalCount = (it - 1).toString()
        }
      }
    }

    this.loadLikeInfo()
  }

  private fun getInitCommentList() {
    //初回・一覧表示時（3件まで）
    getCommentList(3)
  }

  fun reloadCommentList() {
    //コメント一覧・全部表示
    for (item in garageItems) {
      if(item is GarageCommentListItem) {
        if(item.isOpen.get()) {
          // An expanded list fetches every comment (null size); a collapsed one fetches 3.
          getCommentList(null)
        }else{
          getCommentList(3)
        }
      }
    }
  }

  fun getCommentList(size: Int?) {
    this.commentRepository.getCommentList(
      this.contentUserId,
      this.contentId,
      ContentTypeEnum.USER_CAR.label,
      null,
      size,
      null
    )
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
        when (it.code()) {
          HttpURLConnection.HTTP_OK -> {
            val body = it.body()
            if (body != null) {
              comments.replace(
                convertCommentItem(
                  body.items,
                  PrefUtils.getUserId(getApplication<Application>()).toIntOrNull()
                )
              )
              for (item in garageItems) {
                if (item is GarageCommentListItem) {
                  item.commentResponseData = comments
                  // A missing hasNext counts as no further pages, so the list is treated as
                  // complete.
                  val isEnd = (body.hasNext ?: false).not()
                  val isCommentNotExist = (comments.size == 0)
                  item.setMoreCommentInfo(isEnd,false,getCommentNotExist(),isCommentNotExist)
                }
              }
            }

            // Emitted for every 200 response, even when the body is null.
            reloadCommentSectionSubject.onNext(Unit)
          }
        }
      }, {
      })
      .addTo(disposable)
  }

  fun deleteComment(commentListItem: CommentListItem, finallyEvent: Consumer<Void>) {
    val bean = CommentBean()
    bean.id = commentListItem.commentId.toString()
    // Throws if contentType is null or its label matches no ContentTypeEnum.
    bean.contentsType = ContentTypeEnum.getEnumByLabel(commentListItem.contentType!!)!!.code
    bean.fkContentsId = commentListItem.contentId.toString()
    bean.fkCarId = this.userCarId.toString()

    this.commentRepository.deleteComment(App.context, bean).subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doFinally {
        finallyEvent.accept(null)
      }
      .subscribe({
        // A status of "2000" is treated as success; any other value shows the server's err text
        // instead.
        if (it.body()?.status == "2000") {
          // トップレベルのコメントになければ返信から探して削除
          comments.find {
            it == commentListItem
          }?.also {
            comments.remove(commentListItem)
          } ?: comments.find {
            it.replies.find {
              it == commentListItem
            }?.also { reply ->
              it.replies.remove(reply)
            } != null
          }

          Toast.makeText(
            App.context,
            R.string.toast_message_comment_delete_complete,
            Toast.LENGTH_LONG
          ).show()

          // Refetches with the current page size, so the local removal above is then overwritten
          // by server data.
          reloadCommentList()
        } else {
          Toast.makeText(App.context, it.body()?.err, Toast.LENGTH_LONG).show()
        }
      }, {
      })
      .addTo(disposable)
  }

  private fun convertCommentItem(
    commentTree: Array<ContentCommentListResponse.CommentTreeModel>?, myUserId: Int?
  ): List<CommentListItem> {
    // Flattens the tree depth first: each comment is followed directly by its own replies, e.g. A,
    // A1, A2, B.
    val replies = mutableListOf<CommentListItem>()
    commentTree?.forEach {
      val commentListItem = CommentListItem()
      commentListItem.commentId = it.id
      commentListItem.contentType = it.contentType
      commentListItem.contentId = it.contentId

      commentListItem.parentId = it.parentId
      commentListItem.userId = it.userInfo?.userId
      commentListItem.userImageUrl = it.userInfo?.profileImage?.thumbnailUserImage
      commentListItem.userName = it.userInfo?.userName
      commentListItem.comment = it.comment
      commentListItem.rawPostDate = it.postDate
      // Throws if the server omits postDate.
      commentListItem.postDate = it.postDate!!.compareToNow()
      commentListItem.deleteAuth =
        it.userInfo?.userId == PrefUtils.getUserId(getApplication<Application>()).toIntOrNull() || isMyGarage
      // Replying is allowed only on the owner's garage, only on top-level comments (depth 0), and
      // only while the comment has no replies yet.
      commentListItem.replyAuth = isMyGarage && (it.depth ?: 0) < 1 &&
          (it.replies == null || it.replies?.size == 0)
      // A null or non-positive parentId marks the start of a thread.
      if ((it.parentId ?: 0) <= 0) {
        commentListItem.firstOfThread = true
      }
      replies += commentListItem

      replies += convertCommentItem(it.replies, myUserId)

      commentListItem.showVerticalIcon = !(
          myUserId != null &&
            it.userInfo?.userId == myUserId
          )
    }

    return replies
  }

  private fun getCommentNotExist(): String {
    // The owner's garage always gets the fixed string; other garages get the remote-config prompt
    // only when canComment is set, otherwise an empty string.
    val str = if (isMyGarage) {
      getApplication<Application>().getString(R.string.common_no_comment)
    } else if(canComment) {
      RemoteConfigManager.getString(RemoteConfigType.COMMENT_PROMOTION_MSG_GARAGE)
    } else ""
    return str
  }

  fun isCommented(): Boolean {
    for(item in comments) {
      // Compares string forms, so a null userId becomes "null" and matches no stored id.
      if(item.userId.toString() == PrefUtils.getUserId(getApplication<Application>())) {
        return true
      }
    }
    return false
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  fun onPause() {
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun onResume() {
  }

  companion object
}
