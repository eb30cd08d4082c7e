/*
 * Loads the group latest-talks data through GroupTalkRepository and builds the flat row list in
 * groupItems. A second call changes one talk's notification setting in place. Requests run on the
 * IO scheduler and results are handled on the main thread, with loading state, errors and full
 * refreshes reported through PublishSubjects. application must be assigned before either call, and
 * groupItems before load. Subscriptions share one CompositeDisposable that is disposed on
 * ON_DESTROY.
 */
package jp.co.garlalio.minkara.minkarakt.view.group

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkarakt.model.repository.GroupTalkRepository
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.BaseViewModel

class GroupLatestTalksViewModel @Inject constructor(
    private val groupTalkRepository: GroupTalkRepository
) : BaseViewModel<Void>(), LifecycleObserver {

    lateinit var application: Application
    lateinit var lifecycle: Lifecycle

    /**
     * Stays null until assigned from outside; while null, every add and clear below is skipped by
     * the safe calls.
     */
    var groupItems: ObservableArrayList<GroupLatestTalksListItem>? = null
    var observableGroupPush: ObservableBoolean? = null

    private val compositeDisposable = CompositeDisposable()

    var showErrorPublishSubject: PublishSubject<Throwable> = PublishSubject.create()
    var notifyChangePublishSubject: PublishSubject<Int> = PublishSubject.create()
    var notifyDataSetChangedPublishSubject: PublishSubject<Unit> = PublishSubject.create()
    var isLoadingPublishSubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Runs only if this object observes a lifecycle; a composite disposed here also disposes any
     * subscription added to it later.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        compositeDisposable.dispose()
    }

    /**
     * Rows go in a fixed order: top, group section, the group list or a no-groups row, then a talk
     * section and one row per non-null talk when talks exist. Example: 2 groups and 3 talks give 7
     * rows; no groups and no talks give 3.
     */
    fun load(){
        val observable = groupTalkRepository
            .getGroupLatestTalks(application)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val disposable = observable.subscribe({ result ->
            result.body()?.apply {
                // Only status "2000" rebuilds the list; any other status keeps the old rows,
                // adding a no-contents row only if the list is empty.
                when(this.status){
                    "2000" -> {
                        groupItems?.clear()
                        observableGroupPush = ObservableBoolean(groupPush ?: false)

                        val top = GroupLatestTalksTopItem()
                        if ((groups?.size ?: 0) > 0) {
                            top.setValue(application.getString(R.string.group_latest_talks_search_group_exists))
                        } else {
                            top.setValue(application.getString(R.string.group_latest_talks_search_no_groups))
                        }
                        groupItems?.add(top)
                        val groupSection = GroupLatestTalksSectionItem()
                        groupSection.setValue(groupSectionLabel ?: "")
                        groupItems?.add(groupSection)
                        if ((groups?.size ?: 0) > 0) {
                            // This local shadows the response field, so this.groups below reaches
                            // the response's list.
                            val groups = GroupLatestTalksGroupListItem()
                            groups.setValue(this.groups)
                            groupItems?.add(groups)
                        } else {
                            val noGroupItem = GroupLatestTalksNoGroupsItem()
                            noGroupItem.setText(
                                application.getString(R.string.group_latest_talks_no_groups_item_text)
                            )
                            groupItems?.add(noGroupItem)
                        }
                        if ((talks?.size ?: 0) > 0){
                            val talkSection = GroupLatestTalksSectionItem()
                            talkSection.setValue(talkSectionLabel ?: "")
                            groupItems?.add(talkSection)
                            talks?.forEach {
                                // Null entries in talks are skipped and produce no row.
                                it?.apply {
                                    val talk = GroupLatestTalksItem()
                                    talk.setValue(observableGroupPush, it)
                                    groupItems?.add(talk)
                                }
                            }
                        }
                    }
                    else -> addNoContentsItem()
                }
                // Loading ends after every response, whatever its status, as it also does on the
                // null-body and error paths.
                isLoadingPublishSubject.onNext(false)

            } ?: run {
                addNoContentsItem()
                isLoadingPublishSubject.onNext(false)
            }
        }, { error ->
            addNoContentsItem()
            // On failure a no-contents row is added only if the list is still empty; then loading
            // ends and the error goes to subscribers.
            isLoadingPublishSubject.onNext(false)
            showErrorPublishSubject.onNext(error)
            error.printStackTrace()
        }, {
            // onComplete
        })
        disposable.addTo(compositeDisposable)
    }

    private fun addNoContentsItem(){
        // A null list and an empty list both count as size 0 here.
        if ((groupItems?.size ?: 0) <= 0) {
            val noGroupItem = GroupLatestTalksNoGroupsItem()
            noGroupItem.setText(application.getString(R.string.no_contents))
            groupItems?.add(noGroupItem)
        }
    }

    /**
     * Sends the new setting for one talk, then applies the response's group and talk flags to the
     * loaded rows without rebuilding the list.
     */
    fun updateGroupTalkNotifySetting(talkId: Int, talkPush: Boolean){
        // A missing or non-numeric stored user id falls back to 0.
        val memberId = PrefUtils.getUserId(application)?.toIntOrNull() ?: 0
        val observable = groupTalkRepository
            .updateGroupTalkNotifySetting(application, talkId, talkPush, memberId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val disposable = observable.subscribe({ result ->
            result.body()?.apply response@{
                when(this.status){
                    "2000" -> {
                        // Only a changed group flag triggers a full refresh; every talk row holds
                        // this same instance, so setting it updates them all.
                        if (observableGroupPush?.get() != this.groupPush){
                            observableGroupPush?.set(this.groupPush ?: true)
                            notifyDataSetChangedPublishSubject.onNext(Unit)
                        }
                        groupItems?.forEach {
                            (it as? GroupLatestTalksItem)?.apply {
                                // Only rows whose talkId, converted with toInt, equals the
                                // requested id take the response's talkPush, with null counting as
                                // off.
                                if (this.talks.get()?.talkId?.toInt() == talkId){
                                    this.talkPush.set(this@response.talkPush ?: false)
                                }
                            }
                        }
                    }
                }
            }
        }, { error ->
            showErrorPublishSubject.onNext(error)
            error.printStackTrace()
        }, {
            // onComplete
        })
        disposable.addTo(compositeDisposable)
    }
}
