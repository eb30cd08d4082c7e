/*
 * Base for paged list viewmodels. A subclass fetches a page in loadList and passes the Retrofit
 * response to onFinishLoad, which uses the abstract extractors to update hasNext and the
 * observable items list and emits visibility flags. A refresh replaces the list, while any other
 * load appends to it. application must be assigned before ON_CREATE, and compositeDisposable is
 * cleared at ON_DESTROY.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.base

import android.app.Application
import android.content.Context

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import jp.co.garlalio.minkara.minkarakt.view.qr.VoidNavigator

import retrofit2.Response

/**
 * RecyclerView一覧表示用の基底ViewModel
 */
abstract class ListBaseViewModel<T> : BaseViewModel<VoidNavigator>(), LifecycleObserver {
    private lateinit var mContext: Context
    lateinit var application: Application
    lateinit var lifecycle: Lifecycle
    var notFoundText = PublishSubject.create<Boolean>()
    var recyclerViewVisible = PublishSubject.create<Boolean>()
    var notFoundAreaVisible = PublishSubject.create<Boolean>()
    var loadingViewVisible = PublishSubject.create<Boolean>()
    var pullDownVisible = PublishSubject.create<Boolean>()
    var nextLoadingVisible = PublishSubject.create<Boolean>()

    val compositeDisposable = CompositeDisposable()

    open fun onClickToSetting() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate(owner: LifecycleOwner) {
        mContext = application.applicationContext
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected open fun onDestroy() {
        // clear() leaves the composite usable, so loads started after this can still be added to
        // it.
        compositeDisposable.clear()

    }

    /**
     * Updated from every 200 response with a non-null body, including one that contains no items.
     */
    var hasNext: Boolean = true
    var items: ObservableArrayList<Any> = ObservableArrayList<Any>()
    abstract fun getItemsFromEntity(entity: T): List<Any>

    /**
     * APIで取得したデータからhasNextを返すメソッド
     * @param entity APIからの戻り値をセットする
     * @return 次ページがあるか否か
     */
    abstract fun getHasNextFromEntity(entity: T): Boolean

    /**
     * 未承認か否か
     * @param entity APIからの戻り値をセットする
     * @return 未承認か否か
     */
    abstract fun getNeedApprovalFromEntity(entity: T): Boolean

    /**
     * APIから戻り値をオブジェクトに代入するメソッド
     * @param entity APIからの戻り値をセットする
     */
    abstract fun copyResponse(entity: T)

    abstract fun loadList(isRefresh: Boolean)

    /**
     * APIリクエスト完了時の処理
     * @param isRefresh 初回かスクロールしてきたか
     */
    fun onFinishLoad(response: Response<T>, isRefresh: Boolean) {
        // Both spinners are hidden for every response; an error code or a null body changes
        // nothing else.
        pullDownVisible.onNext(false)
        loadingViewVisible.onNext(false)

        if (response.code() == 200 && response.body() != null) {
            val items = getItemsFromEntity(response.body()!!)
            hasNext = getHasNextFromEntity(response.body()!!)

            copyResponse(response.body()!!)
            // An empty page only reports the need-approval flag through notFoundText and leaves
            // recycler and not-found visibility unchanged.
            if (items.isEmpty()) {
                notFoundText.onNext(getNeedApprovalFromEntity(response.body()!!))
            } else {
                recyclerViewVisible.onNext(true)
                notFoundAreaVisible.onNext(false)

                // For example, a refresh returning 20 items replaces the list with those 20, and a
                // following non-refresh page of 20 grows it to 40.
                if (isRefresh) this.items.clear()
                this.items.addAll(items)
                // The footer is hidden first and shown again only when hasNext is true.
                nextLoadingVisible.onNext(false)
                if (hasNext) nextLoadingVisible.onNext(true)
            }
        }
    }
}
