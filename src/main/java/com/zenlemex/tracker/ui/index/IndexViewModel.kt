/*
 * Supplies the stocks for the index tab to the shared stock-list logic, picking either the full
 * list or a text search.
 */
package com.zenlemex.tracker.ui.index

import com.zenlemex.tracker.data.repository.PortfolioRepository
import com.zenlemex.tracker.data.repository.PreferenceRepository
import com.zenlemex.tracker.data.repository.StockRepository
import com.zenlemex.tracker.model.Stock
import com.zenlemex.tracker.ui.stocklist.StockListViewModel

import io.reactivex.Observable

import javax.inject.Inject

private val TAG = IndexViewModel::class.java.simpleName

class IndexViewModel @Inject constructor(
        private val stockRepository: StockRepository,
        preferenceRepository: PreferenceRepository,
        portfolioRepository: PortfolioRepository
) : StockListViewModel(stockRepository, preferenceRepository, portfolioRepository) {

    /**
     * shouldForceRefresh plays no part here: with null searchText the full list is always
     * requested with true. Any non-null text, even an empty one, goes to getStocksHavingText.
     */
    override fun getStocks(shouldForceRefresh: Boolean, searchText: String?): Observable<List<Stock>> =
            when (searchText) {
                null -> stockRepository.getStocks(true)
                else -> stockRepository.getStocksHavingText(searchText)
            }
}
