/*
 * Lists saved parts-review drafts and lets the user pick one to send back to the caller or delete
 * some. onCreate builds the view model through DaggerFactory, ties it to the lifecycle and binds
 * the layout. The recycler binding passes (position, item) pairs to two callbacks. Outside edit
 * mode, the first callback confirms and returns the chosen draft. In edit mode it opens the delete
 * dialog, and the second callback always does. The toolbar button toggles edit mode and copies the
 * flag into each row's ObservableBoolean.
 */
package jp.co.garlalio.minkara.minkarakt.view.partsreview.draftlist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.co.garlalio.minkara.minkara.BR
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.databinding.ActivityPartsReviewDraftListBinding
import jp.co.garlalio.minkara.minkarakt.model.RxBus
import jp.co.garlalio.minkara.minkarakt.model.ThrowableEvent
import jp.co.garlalio.minkara.minkarakt.view.base.BaseActivity
import jp.co.garlalio.minkara.minkarakt.view.base.DaggerFactory
import jp.co.garlalio.minkara.minkarakt.view.common.recyclerview.DataBindingRecyclerViewUtils
import jp.co.garlalio.minkara.minkarakt.view.partsreview.post.ReviewActivity
import jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.draftlist.PostPartsReviewDraftListViewModel
import kotlin.Pair

class PostPartsReviewDraftListActivity : BaseActivity() {

    companion object {
        fun startActivity(activity: Activity) {
            val intent = Intent(activity, PostPartsReviewDraftListActivity::class.java)
            activity.startActivity(intent)
        }
    }

    lateinit var binding: ActivityPartsReviewDraftListBinding
    lateinit var viewModel: PostPartsReviewDraftListViewModel
    /**
     * The activity keeps its own copy of the flag; onClickRightButton keeps the rows' editMode
     * fields in step with it.
     */
    private var editMode = false

    override fun getScreenName(): String {
        return getString(R.string.screen_PostPartsReviewDraftListActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProviders
            .of(this, DaggerFactory(this, application))
            .get(PostPartsReviewDraftListViewModel::class.java)
        // Set before addObserver so they are in place before the view model gets lifecycle
        // callbacks.
        viewModel.lifecycle = lifecycle
        viewModel.application = application
        lifecycle.addObserver(viewModel)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_parts_review_draft_list)
        binding.viewModel = viewModel
        binding.view = this
        title = ""

        val recyclerView = binding.recyclerView

        // Rows bind to BR.viewModel in item_parts_review_draft_list. Both callbacks receive a Pair
        // whose second is the row item.
        DataBindingRecyclerViewUtils.bind(
            recyclerView,
            viewModel.partsReviewDraftList,
            BR.viewModel,
            R.layout.item_parts_review_draft_list,
            {
                if (!editMode) {
                    AlertDialog.Builder(this, R.style.AppAlertDialogStyle)
                            .setMessage(R.string.dialog_draft_list_select_message)
                            .setCancelable(true)
                            .setPositiveButton(
                                R.string.dialog_draft_list_select_positive_btn
                            ) { dialog, which ->
                                viewModel.draftRepository.clearAutoSaveDraft()
                                // The auto-saved draft has already been cleared. The chosen
                                // DraftItem goes back under ReviewActivity.KEY_PARTS_REVIEW_PARAM.
                                val intent = Intent()
                                intent.putExtra(
                                    ReviewActivity.KEY_PARTS_REVIEW_PARAM,
                                    it.second.partsReviewDraft
                                )
                                // Returns RESULT_OK with the draft and closes the list.
                                setResult(Activity.RESULT_OK, intent)
                                finish()
                            }
                            .setNegativeButton(R.string.common_cancel) { dialog, which ->

                            }
                            .show()
                } else {
                    // In edit mode a tap deletes instead of selecting.
                    showDeleteDialog(it)
                }
            },
            {
                showDeleteDialog(it)
            }
        )
    }

    /**
     * After the user confirms, the row leaves the list and the local copy, keyed by entryDateAt,
     * is deleted right away. The server draft is deleted only when there is a server id, and that
     * call does not hold up the local steps.
     */
    private fun showDeleteDialog(pair: Pair<Int, PartsReviewDraftListItem>) {
        AlertDialog.Builder(this, R.style.AppAlertDialogStyle)
                .setMessage(R.string.dialog_delete_item_draft)
                .setPositiveButton(R.string.dialog_btn_yes) { _, _ ->
                    viewModel.partsReviewDraftList.remove(pair.second)
                    viewModel.draftRepository.deleteLocalPartsReviewDraft(pair.second.partsReviewDraft.entryDateAt)

                    // Without a server id, the draft exists only locally.
                    if (pair.second.partsReviewDraft.serverDraftId != null) {
                        viewModel.draftRepository.deleteDraft(pair.second.partsReviewDraft.serverDraftId!!)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                {
                                },
                                {
                                    // A server failure is posted to RxBus as a ThrowableEvent; the
                                    // local deletion above is not undone. Success is ignored.
                                    RxBus.post(ThrowableEvent(false, it))
                                }
                            )
                    }
                    // Runs straight after the local removal, without waiting for the server call.
                    checkItemCount()
                }
                .setNegativeButton(R.string.dialog_btn_no, null)
                .show()
    }

    fun onClickRightButton() {
        editMode = !editMode

        for (item in viewModel.partsReviewDraftList) {
            item.editMode.set(editMode)
        }

        if (editMode) {
            binding.toolbarRightBtn.setText(R.string.common_finish)
        } else {
            binding.toolbarRightBtn.setText(R.string.common_edit)
        }
    }

    /**
     * When the adapter reports zero rows, shows the not-found text and hides the edit button. A
     * null adapter leaves the screen unchanged.
     */
    private fun checkItemCount() {
        val adapter = binding.recyclerView.adapter
        if (adapter != null && adapter.itemCount == 0) {
            binding.notFoundText.visibility = View.VISIBLE
            binding.toolbarRightBtn.visibility = View.GONE
        }
    }
}
