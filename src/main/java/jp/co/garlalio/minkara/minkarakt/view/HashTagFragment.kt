/*
 * Edits a list of hashtags. onCreateView fills the view model from a space-separated string in the
 * fragment bundle, bindRx adds tags the user types or clicks, and the complete button joins them
 * back into one string that is returned as the result. The view model keeps tags, the current
 * items, and inputTags, the tags loaded at start, and onBackPressed compares the two to decide
 * whether to ask before discarding. createViewModel runs in onCreate, so the view model exists
 * before onCreateView and onStart use it.
 */
package jp.co.garlalio.minkara.minkarakt.view

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import io.reactivex.disposables.Disposable

import jp.co.garlalio.minkara.minkara.BaseFragment
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.databinding.HashTagFragmentBinding
import jp.co.garlalio.minkara.minkarakt.model.enums.ContentTypeEnum
import jp.co.garlalio.minkara.minkarakt.view.base.DaggerFactoryForFragment
import jp.co.garlalio.minkara.minkarakt.view.partsreview.post.HashTagListItem
import jp.co.garlalio.minkara.minkarakt.viewmodel.HashTagViewModel
import rx.subscriptions.CompositeSubscription

/**
 * ハッシュタグの入力画面
 */
class HashTagFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): HashTagFragment = HashTagFragment()

        /**
         * Bundle key for a content-type code; getScreenName compares it with the NOTE code.
         */
        const val KEY_CONTENT_TYPE = "KEY_CONTENT_TYPE"
    }

    private val TAG = "HashTagFragment"

    lateinit var viewModel: HashTagViewModel
    var binding: HashTagFragmentBinding? = null
    // bindRx subscribes at every start, so these are released at stop.
    private val bindRxSubscriptions = CompositeSubscription()
    /**
     * Unlike the bindRx subscriptions, this lives from onCreate until onDestroy.
     */
    private var displayThrowableDisposable: Disposable? = null

    override fun getScreenName(): String {

        // Bundle.getInt returns 0 for a missing key, so any code other than NOTE gets the generic
        // screen name.
        baseBundle.getInt(KEY_CONTENT_TYPE).let {
            if (it == ContentTypeEnum.NOTE.code) {
                return getString(R.string.screen_hash_tag_fragment_note)
            }
        }

        return getString(R.string.screen_hash_tag_fragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        createViewModel()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()

        bindRx()
    }

    override fun onStop() {
        super.onStop()
        // clear unsubscribes but leaves the composite usable, so the next onStart can add new
        // subscriptions to it.
        bindRxSubscriptions.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        displayThrowableDisposable?.dispose()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    /**
     * 戻るボタンインターセプト
     */
    override fun onBackPressed() {

        // Order matters: inputTags [a, b] against tags [b, a] counts as a change. Two empty lists
        // count as no change.
        var isUpdate = false
        // 更新中
        if (viewModel.inputTags.size != viewModel.tags.size) {
            isUpdate = true
            // 各タグを比較
        } else if (viewModel.inputTags.size != 0) {
            // Indexing inputTags is safe because the branch above has already made the sizes
            // equal.
            isUpdate = viewModel.tags.filterIndexed { index: Int, hashTagListItem: HashTagListItem ->
                viewModel.inputTags[index] != hashTagListItem.tag
            }.isNotEmpty()
        }

        // 変更がある場合は破棄確認
        if (activity != null && isUpdate) {
            activity?.let {
                // The positive button, labelled cancel, only closes the dialog and keeps the user
                // here. The negative button leaves without saving.
                AlertDialog.Builder(it, R.style.AppAlertDialogStyle)
                        .setMessage(R.string.dialog_discard_edit_2)
                        .setPositiveButton(R.string.common_cancel) { dialog, _ -> }
                        .setNegativeButton(R.string.dialog_save_draft_negative) { dialog, _ ->
                            super.onBackPressed()
                        }
                        .show()
            }
        } else {
            super.onBackPressed()
        }
    }

    private fun createViewModel() {
        viewModel = ViewModelProviders.of(
                this@HashTagFragment,
                DaggerFactoryForFragment(
                        this@HashTagFragment,
                        myActivity.application
                )
        ).get(HashTagViewModel::class.java)

        // lifecycle
        viewModel.lifecycle = lifecycle

        // viewModelに渡す
        viewModel.application = myActivity.application

        // Errors from the view model are shown for the fragment's whole life; this subscription is
        // disposed in onDestroy.
        displayThrowableDisposable = viewModel.displayThrowable.subscribe { throwable ->
            showError(throwable)
        }

        // lifecycle and application are assigned before the view model is registered as an
        // observer, so they are set before it gets any lifecycle callbacks.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        preCreateView()

        baseBundle?.getString("KEY_HASH_TAG").let { hashTag ->
            val hashTags: List<String>? = hashTag?.split(Regex("([ 　])"))
            hashTags?.forEach { tag ->
                if (TextUtils.isEmpty(tag)) {
                    return@forEach;
                }

                // 重複していない場合
                if (viewModel.tags.none { hashTagListItem: HashTagListItem ->
                            hashTagListItem.tag == tag
                        }) {
                    // Removing an item takes it out of tags only, not inputTags, so onBackPressed
                    // sees the removal as a change.
                    HashTagListItem(tag).let { item ->

                        // tagリストからハッシュタグを削除する
                        item.removeTagEvent.subscribe { hashTagListItem ->
                            viewModel.tags.remove(hashTagListItem)
                        }

                        // 入力タグリストに追加
                        viewModel.tags.add(item)
                        viewModel.inputTags.add(tag)
                    }
                }
            }
        }

        // Keeps the soft keyboard hidden when the screen opens.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        binding = DataBindingUtil.inflate(inflater, R.layout.hash_tag_fragment, container, false)
        binding?.viewModel = viewModel

        // 完了
        binding?.hashTagCompleteText?.setOnClickListener {

            // 入力したtagをつなげる
            val sb = StringBuilder()
            // Joins with single spaces and no trailing space, so [a, b, c] gives "a b c" and an
            // empty list gives "".
            if (viewModel.tags.size >= 1) {
                viewModel.tags.forEachIndexed { index, hashTagListItem ->
                    if (index < viewModel.tags.size - 1) {
                        sb.append(hashTagListItem.tag)
                        sb.append(" ")
                    } else {
                        sb.append(hashTagListItem.tag)
                    }
                }
            }

            val bundle = Bundle()
            bundle.putString("KEY_UPGRADE_TAG", sb.toString())
            // The caller receives the joined string under KEY_UPGRADE_TAG, and then the screen
            // closes.
            setResult(Activity.RESULT_OK, bundle);
            finish()
        }

        return binding?.root
    }

    private fun bindRx() {

        // addHashTagEvent
        viewModel.addHashTagEvent
                .subscribe { tag ->

                    // 最大数を超えている場合
                    if (viewModel.tags.size >= viewModel.maxNumberOfHashTag) {
                        // The limit check comes before the duplicate check. With a maximum of 10
                        // and 10 tags present, any new tag, even a repeat, gets this dialog and is
                        // dropped.
                        AlertDialog.Builder(myActivity, R.style.AppAlertDialogStyle)
                                .setMessage(getString(R.string.dialog_hash_tag_exceed_limit_text, viewModel.maxNumberOfHashTag.toString()))
                                .setPositiveButton(R.string.common_ok) { dialog, which ->
                                }
                                .show()
                        return@subscribe
                    }

                    // 重複していない場合
                    if (viewModel.tags.none { hashTagListItem: HashTagListItem ->
                                hashTagListItem.tag == tag
                            }) {

                        // Tags added here do not go into inputTags, so onBackPressed counts them
                        // as unsaved changes.
                        HashTagListItem(tag).let { item ->

                            // tagリストからハッシュタグを削除する
                            item.removeTagEvent.subscribe { hashTagListItem ->
                                viewModel.tags.remove(hashTagListItem)
                            }

                            // 入力タグリストに追加
                            viewModel.tags.add(item)
                        }
                    }
                }.also { bindRxSubscriptions.add(it) }

        // hashTagItemClickEvent
        viewModel.hashTagItemClickEvent.subscribe { tagBean ->
            viewModel.addHashTagEvent.onNext(tagBean.tagView.text.toString())
            // The text is read and forwarded before it is cleared, and the field is cleared
            // whether or not the tag was accepted. This handler does not check for empty text.
            tagBean.tagView.text.clear()
        }.also { bindRxSubscriptions.add(it) }


    }

    override fun onLoginMinkara() {

    }

}
