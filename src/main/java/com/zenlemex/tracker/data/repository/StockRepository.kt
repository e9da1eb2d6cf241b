/*
 * Keeps the local stock table in step with a remote list and serves Rx streams of it, read on the
 * io scheduler and delivered on the main thread. A refresh, forced by a caller or set off by an
 * empty local list, zips the remote list with one local snapshot, carries watch flags over, writes
 * inserts and deletes, then records the update time. onGoingNetworkCall lets only one refresh run
 * at once, and networkFetchingObservable reports whether one is running.
 */
package com.zenlemex.tracker.data.repository

import android.util.Log
import com.zenlemex.tracker.data.db.dao.StockDao
import com.zenlemex.tracker.data.network.StockService
import com.zenlemex.tracker.model.Stock
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

private val TAG = StockRepository::class.java.simpleName

@Singleton
class StockRepository @Inject constructor(
    private val stockService: StockService,
    private val preferenceRepository: PreferenceRepository,
    private val stockDao: StockDao
) {

    /**
     * Holds the subscription of the latest refresh; a non-null, undisposed value means a refresh
     * is still pending.
     */
    private var onGoingNetworkCall: Disposable? = null
    /**
     * Emits true when a refresh starts and false once it ends, whether it succeeded or failed.
     */
    val networkFetchingObservable = BehaviorSubject.createDefault<Boolean>(false)

    private fun getStocksFromNetwork() {
        if (onGoingNetworkCall != null && !onGoingNetworkCall!!.isDisposed) {
            return
        }
        networkFetchingObservable.onNext(true)
        // The local side is deferred and takes only the first emission of the DAO stream, or an
        // empty list if none comes, so the zip gets exactly one local snapshot per refresh.
        onGoingNetworkCall = stockService.getStocks()
            .zipWith(Single.defer { stockDao.getStocks().first(listOf()) },
                BiFunction<List<Stock>, List<Stock>, List<Stock>> { remoteList, localList ->
                    // Carry the watch flag over from local rows; local rows missing remotely get deleted
                    val deleteList = localList.toMutableList()
                    // Example: local rows A (watched) and B, remote rows A and C: A keeps its
                    // watch flag, C gets false, and B is left in deleteList and so is deleted.
                    remoteList.forEach {
                        val stock = deleteList.find { local -> local.sl == it.sl }
                        it.isWatched = stock?.isWatched == true
                        stock?.let { deleteList.remove(stock) }
                    }
                    stockDao.insertStocks(*remoteList.toTypedArray())
                    stockDao.deleteStocks(*deleteList.toTypedArray())
                    remoteList
                }
            )
            .doOnSuccess {
                preferenceRepository.updateMillis.postValue(Date().time)
            }
            .doFinally {
                networkFetchingObservable.onNext(false)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                Log.d(TAG, "Refreshed stocks from network: $it")
            }, {
                Log.e(TAG, "Error in refreshing stock from network", it)
            })
    }

    fun getWatchStocks(shouldForceRefresh: Boolean = false): Observable<List<Stock>> {
        if (shouldForceRefresh) {
            getStocksFromNetwork()
        }
        return stockDao.getWatchedStocks().subscribeOn(Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread()
            )
    }

    fun getWatchStocks(searchText: String): Observable<List<Stock>> {
        return stockDao.getWatchedStocksHavingText(searchText).subscribeOn(Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread()
            )
    }

    fun getStocksHavingText(searchText: String): Observable<List<Stock>> {
        return stockDao.getStocksHavingText(searchText).subscribeOn(Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread()
            )
    }

    fun getStocks(shouldForceRefresh: Boolean = false): Observable<List<Stock>> {
        if (shouldForceRefresh) {
            getStocksFromNetwork()
        }
        return stockDao.getStocks().subscribeOn(Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread()
            ).doAfterNext {
                // An empty local table triggers a fetch after the list is delivered; the in-flight
                // guard keeps repeated empty emissions from starting a second request.
                if (it.isNullOrEmpty()) {
                    getStocksFromNetwork()
                }
            }
    }

    fun updateStockWatch(stock: Stock, isWatched: Boolean): Completable {
        // Skips the database write when the flag already matches; otherwise the passed Stock
        // object itself is changed before it is saved.
        if (stock.isWatched == isWatched) {
            return Completable.complete()
        }
        stock.isWatched = isWatched
        return stockDao.updateStock(stock).subscribeOn(Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread()
            )
    }
}
