/*
 * Overrides getStocks so that the shared stock list view model loads only watched stocks from the
 * stock repository, leaving the other behaviour to StockListViewModel.
 */
package com.zenlemex.tracker.ui.watchlist

import android.util.Log

import com.zenlemex.tracker.data.repository.PortfolioRepository
import com.zenlemex.tracker.data.repository.PreferenceRepository
import com.zenlemex.tracker.data.repository.StockRepository
import com.zenlemex.tracker.model.Stock
import com.zenlemex.tracker.ui.stocklist.StockListViewModel

import io.reactivex.Observable

import javax.inject.Inject

private val TAG = WatchListViewModel::class.java.simpleName

class WatchListViewModel @Inject constructor(
    private val stockRepository: StockRepository,
    private val preferenceRepository: PreferenceRepository,
    portfolioRepository: PortfolioRepository
) : StockListViewModel(stockRepository, preferenceRepository, portfolioRepository) {

    override fun getStocks(shouldForceRefresh: Boolean, searchText: String?): Observable<List<Stock>> {
        Log.d(TAG, "getStocks")
        // A null search text loads the whole watch list and passes on the refresh flag. Any
        // non-null text runs the text lookup, which takes no refresh flag, so shouldForceRefresh
        // is ignored then.
        return when (searchText) {
            null -> stockRepository.getWatchStocks(shouldForceRefresh)
            else -> stockRepository.getWatchStocks(searchText)
        }
    }

}
