/*
 * Loads the current user's block list one page at a time through BlockRepository and hands each
 * page to the base list view model through onFinishLoad. loadList decides whether to fetch, and
 * getBlockList reads the user id from preferences once and resets the paging cursor on refresh.
 * The request runs on the io scheduler and delivers its result on the main thread. The overrides
 * supply the items, the hasNext flag and the next cursor from a BlockResponse.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.block

import androidx.lifecycle.LifecycleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkarakt.model.RxBus
import jp.co.garlalio.minkara.minkarakt.model.ThrowableEvent
import jp.co.garlalio.minkara.minkarakt.model.repository.BlockRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.BlockResponse
import jp.co.garlalio.minkara.minkarakt.view.block.BlockListAdapter
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.ListBaseViewModel

class BlockListViewModel @Inject constructor(private val blockRepository: BlockRepository) : ListBaseViewModel<BlockResponse>(), LifecycleObserver {

    /**
     * Paging cursor sent with each request; it is reset to null on refresh and replaced by each
     * response's offset.
     */
    var oldest: Long? = null
    var userId: String? = null
    var adapter: BlockListAdapter? = null

    override fun loadList(isRefresh: Boolean) {
        // A refresh always fetches, while a plain load fetches only if the last page reported
        // more.
        if(isRefresh || hasNext) {
            getBlockList(isRefresh)
        }
    }

    override fun getItemsFromEntity(entity: BlockResponse): List<Any> {
        return entity.items
    }

    override fun getNeedApprovalFromEntity(entity: BlockResponse): Boolean {
        return false
    }

    override fun getHasNextFromEntity(entity: BlockResponse): Boolean {
        return entity.hasNext
    }

    override fun copyResponse(entity: BlockResponse) {
        // The response's offset becomes the cursor for the next non-refresh request.
        oldest = entity.offset
    }

    private fun getBlockList(isRefresh: Boolean) {

        // The user id is read from preferences only on the first request and then cached.
        if(userId == null) {
            userId = PrefUtils.getUserId(application)
        }
        if (isRefresh) {
            oldest = null
        }
        // Expects the stored user id to be a decimal number.
        val next = blockRepository.getBlockList(userId!!.toInt(), oldest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        next.subscribe(
                {onFinishLoad(it, isRefresh)},
                {
                    // Failures are posted to RxBus and never reach onFinishLoad.
                    RxBus.post(ThrowableEvent(false, it))
                }
        )
    }
}
