/*
 * Holds the state of a stock list screen: the loaded stocks, the last update time, the search text
 * and the network-fetching flag. Subclasses decide where stocks come from by implementing
 * getStocks. refreshStocks runs again whenever searchText changes. Adding a stock to a portfolio
 * emits one of two SingleLiveEvent commands, and a stock left waiting on the first-portfolio
 * dialog is retried through firstPortfolioCreated. Forever-observers and Rx subscriptions are
 * registered in init and released in onCleared.
 */
package com.zenlemex.tracker.ui.stocklist

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.zenlemex.tracker.data.repository.PortfolioRepository
import com.zenlemex.tracker.data.repository.PreferenceRepository
import com.zenlemex.tracker.data.repository.StockRepository
import com.zenlemex.tracker.model.Stock
import com.zenlemex.tracker.ui.common.SingleLiveEvent

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.Date

private val TAG = StockListViewModel::class.java.simpleName

abstract class StockListViewModel(
        private val stockRepository: StockRepository,
        private val preferenceRepository: PreferenceRepository,
        private val portfolioRepository: PortfolioRepository
) : ViewModel() {

    private val disposables = CompositeDisposable()

    /**
     * Tracks the latest stocks subscription so that the next refresh can cancel it.
     */
    private var previousStocksDisposable: Disposable? = null
    val stocks = MutableLiveData<List<Stock>>()

    val updateDate = MutableLiveData<Date>()
    val addStockToPortfolioCommand = SingleLiveEvent<Long>()
    val addFirstPortfolioCommand = SingleLiveEvent<Void>()

    /**
     * Converts the stored update time in epoch milliseconds into a Date. postValue allows the
     * repository to emit from any thread.
     */
    private val dateObserver = Observer<Long> {
        updateDate.postValue(Date(it))
    }

    val searchText = MutableLiveData<String?>()
    val hasSearch = MutableLiveData<Boolean>()
    /**
     * Each new search text reloads the stocks. hasSearch is false for both null and "", so after
     * clearSearch it is false.
     */
    private val searchTextObserver = Observer<String?> {
        refreshStocks()
        hasSearch.value = !it.isNullOrEmpty()
    }

    val isFetchingFromNetwork = MutableLiveData<Boolean>()

    init {
        // observeForever has no lifecycle to detach these observers, so onCleared must remove both
        // of them.
        preferenceRepository.updateMillis.observeForever(dateObserver)
        searchText.observeForever(searchTextObserver)

        disposables.add(
                stockRepository.networkFetchingObservable
                        .subscribe {
                            // postValue is used because the repository may emit this flag off the
                            // main thread.
                            isFetchingFromNetwork.postValue(it)
                        }
        )
    }

    protected abstract fun getStocks(shouldForceRefresh: Boolean = false, searchText: String? = null): Observable<List<Stock>>

    @Suppress("CheckResult")
    fun refreshStocks(shouldForceRefresh: Boolean = false) {
        // CompositeDisposable.remove also disposes the old subscription, so a slower earlier query
        // cannot overwrite the results of a newer one.
        previousStocksDisposable?.let(disposables::remove)
        // An empty search string is passed as null, so "" and null both request the unfiltered
        // list.
        val disposable = getStocks(shouldForceRefresh, searchText = if (searchText.value?.isNotEmpty() == true) searchText.value else null)
                .subscribe({
                    stocks.value = it
                    Log.d(TAG, "Got stocks")
                }, {
                    Log.e(TAG, "Error in getting stocks", it)
                })
        previousStocksDisposable = disposable
        disposables.add(disposable)
    }

    @Suppress("CheckResult")
    fun updateStockWatch(stock: Stock, isWatched: Boolean) {
        disposables.add(stockRepository.updateStockWatch(stock, isWatched).subscribe())
    }

    @Suppress("CheckResult")
    fun addStockToPortfolio(stock: Stock) {
        val disposable = portfolioRepository.getHasPortfolio()
                .subscribe({ hasPortfolio ->
                    Log.d(TAG, "Has portfolio: $hasPortfolio")
                    if (hasPortfolio) {
                        addStockToPortfolioCommand.value = stock.sl
                    } else {
                        // The stock is parked until the dialog finishes, and firstPortfolioCreated
                        // then retries it.
                        awaitingStockToBeAdded = stock
                        addFirstPortfolioCommand.call()
                    }
                }, {
                    Log.e(TAG, "Error in getting portfolio")
                })

        disposables.add(disposable)
    }

    /** Called when dialog to add first portfolio is completed */
    private var awaitingStockToBeAdded : Stock?  = null
    /**
     * The pending stock is taken at most once. It is cleared right after the retry, which, if a
     * portfolio still does not exist, parks it again synchronously inside addStockToPortfolio
     * before this line clears it.
     */
    fun firstPortfolioCreated()  {
        awaitingStockToBeAdded?.run {
            addStockToPortfolio(this)
        }
        awaitingStockToBeAdded = null
    }

    fun clearSearch() {
        searchText.value = ""
    }

    /**
     * Detaches the forever-observers registered in init and disposes every Rx subscription,
     * including the latest stocks query.
     */
    override fun onCleared() {
        preferenceRepository.updateMillis.removeObserver(dateObserver)
        searchText.removeObserver(searchTextObserver)
        disposables.dispose()
        super.onCleared()
    }
}
