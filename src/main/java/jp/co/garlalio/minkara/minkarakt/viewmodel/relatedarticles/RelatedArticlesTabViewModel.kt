/*
 * Backs one tab of a related-articles screen. On each lifecycle start it fetches the first page of
 * parts reviews, notes or clips, chosen by relatedArticlesTypeEnum, and loadNext appends further
 * pages. Both paths share state: offset carries the paging cursor from one response into the next
 * request, ignoreContentIds drops items before they reach postOrClipListItem, and
 * observableHasNext tells bound views whether another page exists. Requests run on the IO
 * scheduler and results are applied on the main thread. The caller must set fragment and
 * relatedArticlesTypeEnum before the observed lifecycle reaches ON_START, because load reads both
 * lateinit fields.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.relatedarticles

import android.os.Handler
import android.view.View

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.di.post.PostModelComponent
import jp.co.garlalio.minkara.minkarakt.extension.replace
import jp.co.garlalio.minkara.minkarakt.model.repository.ClipRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.NoteRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.PartsReviewRepository
import jp.co.garlalio.minkara.minkarakt.view.relatedarticles.PostOrClipListItem
import jp.co.garlalio.minkara.minkarakt.view.relatedarticles.RelatedArticlesActivity
import jp.co.garlalio.minkara.minkarakt.view.relatedarticles.RelatedArticlesTabFragment

/**
 * Registered as a LifecycleObserver so that onStart and onStop run on the observed lifecycle's
 * ON_START and ON_STOP events.
 */
class RelatedArticlesTabViewModel : LifecycleObserver {
    @Inject
    lateinit var partsReviewRepository: PartsReviewRepository

    @Inject
    lateinit var noteRepository: NoteRepository

    @Inject
    lateinit var clipRepository: ClipRepository

    /**
     * Read by setNotFoundTextView, which runs in every first-page callback, so it must be set
     * before load runs.
     */
    lateinit var fragment: RelatedArticlesTabFragment

    lateinit var lifecycle: Lifecycle

    /**
     * Passed unchanged to the parts and note repositories, including when it is null; the clip
     * request does not use it.
     */
    var userCarId: String? = null

    /**
     * Cursor for the next page: null on the first request, then overwritten by each successful
     * response, so loadNext asks for the page after the last one applied.
     */
    var offset: String? = null

    /**
     * Bound list of rows. load replaces its whole content, while loadNext appends to it.
     */
    var postOrClipListItem: ObservableList<PostOrClipListItem> = ObservableArrayList()

    /**
     * Content IDs to hide. Any fetched item whose contentId is in here is dropped; for example,
     * with [5] and a page of IDs 4, 5, 6, only 4 and 6 are shown.
     */
    var ignoreContentIds: ArrayList<Int> = ArrayList()

    /**
     * Starts true and is then set from each response's hasNext, with a missing value read as
     * false.
     */
    var observableHasNext = ObservableBoolean(true)

    /**
     * Emits Unit whenever loadNext fails, either on a non-200 status or on an error signal;
     * first-page failures do not emit here.
     */
    lateinit var onErrorNextLoadingPublishSubject: PublishSubject<Unit>

    /**
     * Holds the first-page subscriptions added by load and is cleared on ON_STOP.
     */
    private val disposables = CompositeDisposable()

    /**
     * Chooses which repository load and loadNext call; a value with no branch does nothing.
     */
    lateinit var relatedArticlesTypeEnum: RelatedArticlesActivity.RelatedArticlesTypeEnum

    companion object {
        /**
         * Milliseconds loadNext waits after appending items before it updates observableHasNext.
         */
        val observableHasNextChangeDelay: Long = 100
    }

    /**
     * The subject is created before injection. postModelComponent is read with !!, so the
     * component must already exist in App's modelComponentManager when this class is constructed;
     * otherwise construction throws.
     */
    init {
        // エラー時ページング
        onErrorNextLoadingPublishSubject = PublishSubject.create()
        //	DI
        val postModelComponent: PostModelComponent =
            App.getInstance().modelComponentManager.postModelComponent!!
        postModelComponent.inject(this)
    }

    /**
     * Runs on every ON_START, so returning to the screen fetches the first page again and replaces
     * whatever was loaded before.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        load()
    }

    /**
     * clear disposes pending first-page requests but leaves the container usable, so the next
     * onStart can add new ones.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        disposables.clear()
    }

    /**
     * Fetches the first page, with a null offset, for the current type. On HTTP 200 it replaces
     * the list with the filtered items and stores offset and hasNext. On any other status or an
     * error the list is left as it was. In every case the not-found text is refreshed afterwards.
     */
    private fun load() {
        when (relatedArticlesTypeEnum) {
            RelatedArticlesActivity.RelatedArticlesTypeEnum.PARTS -> {
                partsReviewRepository.getPostList(userCarId, null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // Only a 200 response is read. Its body is forced non-null here, and
                            // each item's contentId must be non-null for the filter.
                            if (it.code() == 200) {
                                // コンテンツIDで除外
                                postOrClipListItem.replace(
                                    it.body()!!.items.filter { item ->
                                        !ignoreContentIds.contains(item.contentId!!)
                                    }.map { postItem ->
                                        PostOrClipListItem(postItem)
                                    }.toList()
                                )
                                // ページング
                                offset = it.body()?.offset
                                observableHasNext.set(it.body()?.hasNext ?: false)
                            }
                            setNotFoundTextView()
                        },
                        {
                            setNotFoundTextView()
                        }
                    ).let { disposables.add(it) }
            }

            // Same flow as PARTS, but through noteRepository.
            RelatedArticlesActivity.RelatedArticlesTypeEnum.NOTE -> {
                noteRepository.getPostList(userCarId, null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            if (it.code() == 200) {
                                postOrClipListItem.replace(
                                    it.body()!!.items.filter { item ->
                                        !ignoreContentIds.contains(item.contentId!!)
                                    }.map { postItem ->
                                        PostOrClipListItem(postItem)
                                    }.toList()
                                )
                                // ページング
                                offset = it.body()?.offset
                                observableHasNext.set(it.body()?.hasNext ?: false)
                            }
                            setNotFoundTextView()
                        },
                        {
                            setNotFoundTextView()
                        }
                    ).let { disposables.add(it) }
            }

            // The clip request ignores userCarId and passes null as offset for the first page.
            RelatedArticlesActivity.RelatedArticlesTypeEnum.CLIP -> {
                clipRepository.getClipList(null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            if (it.code() == 200) {
                                postOrClipListItem.replace(
                                    it.body()!!.items.filter { item ->
                                        !ignoreContentIds.contains(item.contentId!!)
                                    }.map { postItem ->
                                        PostOrClipListItem(postItem)
                                    }.toList()
                                )
                                // The safe call keeps a missing offset null; any other value is
                                // converted with toString, so 20 becomes "20".
                                offset = it.body()?.offset?.toString()
                                observableHasNext.set(it.body()?.hasNext ?: false)
                            }
                            setNotFoundTextView()
                        },
                        {
                            setNotFoundTextView()
                        }
                    ).let { disposables.add(it) }
            }
            else -> {}
        }
    }

    /**
     * Requests the page after the stored offset for the current type and appends its filtered
     * items. It reuses the offset stored by load or by the previous loadNext. A non-200 status or
     * an error signal emits on onErrorNextLoadingPublishSubject and leaves the list, offset and
     * flag untouched.
     */
    fun loadNext() {
        when (relatedArticlesTypeEnum) {
            RelatedArticlesActivity.RelatedArticlesTypeEnum.PARTS -> {
                partsReviewRepository.getPostList(userCarId, offset)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            if (it.code() == 200) {
                                // 追加
                                val newItems = it.body()!!.items.filter { item ->
                                    // コンテンツIDで除外
                                    !ignoreContentIds.contains(item.contentId!!)
                                }.map { postItem ->
                                    PostOrClipListItem(postItem)
                                }.toList()
                                // Appends one item at a time, stopping at the first add that
                                // reports false. For example, three new items produce three
                                // separate additions to the bound list.
                                for (item in newItems) {
                                    if (!postOrClipListItem.add(item)) {
                                        break
                                    }
                                }
                                offset = it.body()?.offset
                                // フラグの変更を遅延させる
                                Handler().postDelayed(
                                    {
                                        // Runs 100 ms after the items are added. The Handler is
                                        // created inside the main-thread callback, so the flag is
                                        // set on the main thread.
                                        observableHasNext.set(it.body()?.hasNext ?: false)
                                    },
                                    observableHasNextChangeDelay
                                )
                            } else {
                                // Because the list, offset and flag keep their earlier values, a
                                // later call requests the same page again.
                                onErrorNextLoadingPublishSubject.onNext(Unit)
                            }
                        },
                        {
                            onErrorNextLoadingPublishSubject.onNext(Unit)
                        }
                    )
            }

            // Same paging as PARTS, through noteRepository, with the offset stored as given.
            RelatedArticlesActivity.RelatedArticlesTypeEnum.NOTE -> {
                noteRepository.getPostList(userCarId, offset)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            if (it.code() == 200) {
                                // 追加
                                val newItems = it.body()!!.items.filter { item ->
                                    // コンテンツIDで除外
                                    !ignoreContentIds.contains(item.contentId!!)
                                }.map { postItem ->
                                    PostOrClipListItem(postItem)
                                }.toList()
                                for (item in newItems) {
                                    if (!postOrClipListItem.add(item)) {
                                        break
                                    }
                                }
                                // ページング
                                offset = it.body()?.offset
                                // フラグの変更を遅延させる
                                Handler().postDelayed(
                                    {
                                        observableHasNext.set(it.body()?.hasNext ?: false)
                                    },
                                    observableHasNextChangeDelay
                                )
                            } else {
                                onErrorNextLoadingPublishSubject.onNext(Unit)
                            }
                        },
                        {
                            onErrorNextLoadingPublishSubject.onNext(Unit)
                        }
                    )
            }

            // Clip paging passes only offset; userCarId plays no part.
            RelatedArticlesActivity.RelatedArticlesTypeEnum.CLIP -> {
                clipRepository.getClipList(offset)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            if (it.code() == 200) {
                                // 追加
                                val newItems = it.body()!!.items.filter { item ->
                                    // コンテンツIDで除外
                                    !ignoreContentIds.contains(item.contentId!!)
                                }.map { postItem ->
                                    PostOrClipListItem(postItem)
                                }.toList()
                                for (item in newItems) {
                                    if (!postOrClipListItem.add(item)) {
                                        break
                                    }
                                }
                                // Stored as a string like the other types, so the next loadNext
                                // can pass it back to getClipList.
                                offset = it.body()?.offset?.toString()
                                // フラグの変更を遅延させる
                                Handler().postDelayed(
                                    {
                                        observableHasNext.set(it.body()?.hasNext ?: false)
                                    },
                                    observableHasNextChangeDelay
                                )
                            } else {
                                onErrorNextLoadingPublishSubject.onNext(Unit)
                            }
                        },
                        {
                            onErrorNextLoadingPublishSubject.onNext(Unit)
                        }
                    )
            }
            else -> {}
        }
    }

    /**
     * 条件に応じて、記事が見つからない旨の文言を表示します。
     */
    private fun setNotFoundTextView() {
        // Checked after filtering, so a first page whose items were all in ignoreContentIds also
        // shows the text.
        if (postOrClipListItem.isEmpty()) {
            fragment.binding.notFoundText.visibility = View.VISIBLE
        } else {
            fragment.binding.notFoundText.visibility = View.GONE
        }
    }
}
