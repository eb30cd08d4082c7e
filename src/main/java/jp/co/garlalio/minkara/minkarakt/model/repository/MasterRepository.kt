/*
 * Keeps a local SQLite copy of the purchase-route master tables in step with the server, and
 * serves it as Observables. masterSync fetches every master's update date on the io scheduler. For
 * the purchase-route master, when the local date is missing or older, it calls
 * updatePurchaseRouteMaster, which downloads the type and route lists and replaces both, plus the
 * stored update date, in one transaction. The getters wrap DAO reads in Observable.create, so each
 * read runs at subscription time on the subscriber's scheduler.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository

import android.database.sqlite.SQLiteDatabase
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import jp.co.garlalio.minkara.minkara.db.DBHelper
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.model.enums.MasterTableEnum
import jp.co.garlalio.minkara.minkarakt.model.repository.api.MinkaraAPI
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.MasterUpdateDate
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.PurchaseRoute
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.PurchaseRouteType
import jp.co.garlalio.minkara.minkarakt.model.repository.sqlite.dao.MasterUpdateDateDao
import jp.co.garlalio.minkara.minkarakt.model.repository.sqlite.dao.PurchaseRouteMasterDao
import jp.co.garlalio.minkara.minkarakt.model.repository.sqlite.dao.PurchaseRouteTypeMasterDao
import javax.inject.Inject

class MasterRepository @Inject constructor(private val minkaraAPI: MinkaraAPI) {

    fun masterSync() {
        val updateDateObservable = minkaraAPI.getMasterUpdateDate()
                .subscribeOn(Schedulers.io())   //  HTTPリクエストはSchedulers.io()
        // Only a 200 response with a body is read; other status codes and errors end without
        // effect because the error handler is empty.
        updateDateObservable.subscribe({
            if (it.code() == 200) {
                it.body()?.apply {
                    // 各マスタのupdatedateと比較し、更新があったらupdateメゾットを呼ぶ
                    items?.forEach { date ->
                        val localDate = MasterUpdateDateDao.get(date.masterName!!)
                        // A missing local record counts as outdated, so the first sync loads the
                        // master. Otherwise the server date must compare greater. A null
                        // masterName or updateDate on either side throws inside this handler.
                        if (localDate == null || localDate.updateDate!! < date.updateDate!!) {
                            // Other master names may pass the date test, but they are not synced
                            // here.
                            if (date.masterName == MasterTableEnum.PURCHASE_ROUTE_MASTER.masterName) {
                                updatePurchaseRouteMaster(date)
                            }
                        }
                    }
                }
            }
        }, {

        })
    }

    private fun updatePurchaseRouteMaster(masterUpdateDate: MasterUpdateDate) {

        // There is no subscribeOn here, so the request is subscribed on the calling thread; from
        // masterSync that is the io thread delivering the update dates.
        val observable = minkaraAPI.getPurchaseRouteMaster()
        observable.subscribe({
            if (it.code() == 200) {
                it.body()?.apply {
                    val helper = DBHelper(App.context)
                    val db: SQLiteDatabase? = helper.writableDatabase
                    // If either list is missing or empty, nothing is written, so the old rows and
                    // old update date stay and the next sync tries again.
                    if (db != null && purchaseRouteTypeItems != null && !purchaseRouteTypeItems!!.isEmpty()
                            && purchaseRouteItems != null && !purchaseRouteItems!!.isEmpty()) {
                        try {
                            db.beginTransaction()
                            // The && short-circuits, so routes are not replaced if the type
                            // replace returns false. The update date is saved and the transaction
                            // marked successful only when both succeed; otherwise endTransaction
                            // rolls back any partial replace.
                            if (PurchaseRouteTypeMasterDao.replaceAll(db, purchaseRouteTypeItems!!.toMutableList()) &&
                                    PurchaseRouteMasterDao.replaceAll(db, purchaseRouteItems!!.toMutableList())) {
                                MasterUpdateDateDao.replace(db, masterUpdateDate)
                                db.setTransactionSuccessful()
                            }
                        } finally {
                            db.endTransaction()
                            db.close()
                            helper.close()
                        }
                    } else {
                        db?.close()
                        helper.close()
                    }
                }
            }
        }, {})
    }

    /**
     * Emits exactly one list, read from the DAO when subscribed, then completes.
     */
    fun getPurchaseRouteTypeList(): Observable<List<PurchaseRouteType>> {
        return Observable.create {
            it.onNext(PurchaseRouteTypeMasterDao.getList())
            it.onComplete()
        }
    }

    fun getPurchaseRouteList(typeId: Int): Observable<List<PurchaseRoute>> {
        return Observable.create {
            it.onNext(PurchaseRouteMasterDao.getList(typeId))
            it.onComplete()
        }
    }

    /**
     * A null DAO result emits onError with a bare Throwable; the onComplete that follows is
     * ignored by the already terminated emitter.
     */
    fun getPurchaseRouteType(id: Int): Observable<PurchaseRouteType> {
        return Observable.create { emitter ->
            PurchaseRouteTypeMasterDao.get(id)?.let {
                emitter.onNext(it)
            } ?: let {
                emitter.onError(Throwable())
            }
            emitter.onComplete()
        }
    }

    /**
     * Same null handling as getPurchaseRouteType, but against the route table.
     */
    fun getPurchaseRoute(id: Int): Observable<PurchaseRoute> {
        return Observable.create { emitter ->
            PurchaseRouteMasterDao.get(id)?.let {
                emitter.onNext(it)
            } ?: let {
                emitter.onError(Throwable())
            }
            emitter.onComplete()
        }
    }
}
