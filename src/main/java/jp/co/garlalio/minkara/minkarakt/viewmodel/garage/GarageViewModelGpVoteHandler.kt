/*
 * Applies a vote response to a GarageGpItem or reports its failure through the view model's
 * snackbar subject. The constructor's isVote flag sets which way the two counts move.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.garage

import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GpVoteResponse
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageGpItem
import retrofit2.Response

/**
 * ラムダから切り出したクラス
 */
class GarageViewModelGpVoteHandler(private val garageGpItem: GarageGpItem, private val viewModel: GarageViewModel, private val isVote: Boolean) : (Response<GpVoteResponse>) -> Unit {
    override fun invoke(response: Response<GpVoteResponse>) {
        // Only status "2000" updates the item; a null body falls through to the else branch.
        if (response.body()?.status == "2000") {
            garageGpItem.isVote.set(response.body()?.isvote == "true")
            // 票数の更新
            garageGpItem.voteCount.get()?.toIntOrNull()?.let {
                if (isVote) {
                    garageGpItem.voteCount.set((it - 1).toString())
                } else {
                    garageGpItem.voteCount.set((it + 1).toString())
                }
            }
            garageGpItem.lastVoteCount.get()?.toIntOrNull()?.let {
                if (isVote) {
                    garageGpItem.lastVoteCount.set((it + 1).toString())
                } else {
                    garageGpItem.lastVoteCount.set((it - 1).toString())
                }
            }
        } else {
            // Shows the server's err text when present, otherwise a fixed failure message.
            if (!response.body()?.err.isNullOrEmpty()) {
                response.body()?.err?.let { viewModel.showSnackbarPublishSubject.onNext(it) }
            } else {
                viewModel.showSnackbarPublishSubject.onNext("通信に失敗しました")
            }
        }
    }
}
