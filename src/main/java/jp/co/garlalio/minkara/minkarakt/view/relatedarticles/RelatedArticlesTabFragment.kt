/*
 * Shows one tab of related articles for the type handed to newInstance, which stores the enum as
 * JSON in the arguments. onCreateView decodes that enum and builds a RelatedArticlesTabViewModel
 * tied to this fragment's lifecycle. It seeds the view model with content ids to skip from the
 * host activity's intent, and with the car id when the host is RelatedArticlesActivity. The list
 * is bound with paging: reaching its end loads the next page while observableHasNext is true, and
 * tapping an item finishes the activity with that item as an OK result. When loading the next page
 * fails, the list scrolls back and its view cache is reset; that subscription stays in
 * compositeDisposable until onDestroy.
 */
package jp.co.garlalio.minkara.minkarakt.view.relatedarticles

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.io.Serializable
import jp.co.garlalio.minkara.minkara.BR
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.databinding.FragmentTabRelatedArticlesBinding
import jp.co.garlalio.minkara.minkarakt.extension.ExtView
import jp.co.garlalio.minkara.minkarakt.view.base.BaseFragment
import jp.co.garlalio.minkara.minkarakt.view.common.recyclerview.DataBindingRecyclerViewUtils
import jp.co.garlalio.minkara.minkarakt.viewmodel.relatedarticles.RelatedArticlesTabViewModel

/**
 * 関連記事のタブフラグメント
 */
class RelatedArticlesTabFragment : BaseFragment() {
    lateinit var binding: FragmentTabRelatedArticlesBinding
    lateinit var viewModel: RelatedArticlesTabViewModel
    var compositeDisposable = CompositeDisposable()

    companion object {
        /**
         * インスタンス生成
         */
        fun newInstance(relatedArticlesTypeEnum: RelatedArticlesActivity.RelatedArticlesTypeEnum): RelatedArticlesTabFragment {
            // The enum goes through Gson JSON rather than Bundle's own enum support, so
            // onCreateView must decode it with the same Gson type.
            return RelatedArticlesTabFragment().apply {
                val args = Bundle()
                args.putString(KEY_RELATED_ARTICLES, Gson().toJson(relatedArticlesTypeEnum))
                arguments = args
            }
        }

        // The same key names three values: the JSON enum in arguments, the integer id list read
        // from the activity intent, and the Serializable item in the result intent.
        val KEY_RELATED_ARTICLES = "KEY_RELATED_ARTICLES"
    }

    override fun onDestroy() {
        // clear() disposes the subscriptions but leaves the container usable, unlike dispose().
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Throws if the fragment was not created through newInstance, because arguments would be
        // null.
        val jsonString = arguments!!.getString(KEY_RELATED_ARTICLES)
        val relatedArticlesTypeEnum = Gson().fromJson<RelatedArticlesActivity.RelatedArticlesTypeEnum>(
            jsonString,
            object : TypeToken<RelatedArticlesActivity.RelatedArticlesTypeEnum>() {

            }.type
        )

        viewModel = RelatedArticlesTabViewModel().apply {
            lifecycle = this@RelatedArticlesTabFragment.lifecycle
            fragment = this@RelatedArticlesTabFragment
            this.relatedArticlesTypeEnum = relatedArticlesTypeEnum
        }
        // Registering the view model as an observer lets it receive this fragment's lifecycle
        // events; it also holds the lifecycle itself.
        lifecycle.addObserver(viewModel)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab_related_articles, container, false)
        binding.viewModel = viewModel
        binding.view = this
        activity!!.also { context ->
            context.intent.getIntegerArrayListExtra(RelatedArticlesTabFragment.KEY_RELATED_ARTICLES)?.run {
                viewModel.ignoreContentIds = this
            }

            if (context is RelatedArticlesActivity) {
                // The host's viewModel may be null, so userCarId can end up null.
                viewModel.userCarId = context.viewModel?.belovedCarId
            }
        }

        DataBindingRecyclerViewUtils.bindLoadNext(
            binding.recyclerView,
            viewModel.postOrClipListItem,
            BR.viewModel,
            R.layout.item_post_or_clip,
            { (_, model) ->
                val resultIntent = Intent().apply {
                    // 表示しているデータそのものを返す
                    putExtra(RelatedArticlesTabFragment.KEY_RELATED_ARTICLES, model as Serializable)
                }
                activity!!.setResult(Activity.RESULT_OK, resultIntent)
                activity!!.finish()
            },
            null,
            { _ ->
                // 次に取得可能なのかどうか
                if (viewModel.observableHasNext.get()) {
                    // The hasNext check stops repeated end-of-list callbacks from requesting pages
                    // that do not exist.
                    viewModel.loadNext()
                }
            },
            viewModel.observableHasNext
        )

        // This subscription lives until onDestroy clears compositeDisposable.
        viewModel.onErrorNextLoadingPublishSubject.subscribe {
            binding.recyclerView.run {
                // 65dp分戻す
                scrollBy(0, ExtView.convertDp2Px(-65.0f).toInt())
                // スクロールを止める
                stopScroll()
                // キャッシュを強制リセット
                setItemViewCacheSize(0)
                // Setting the size to 0 first drops the cached item views; 7 then restores a
                // normal cache.
                setItemViewCacheSize(7)
            }
        }.addTo(compositeDisposable)

        return binding.root
    }
}
