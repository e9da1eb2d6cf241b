/*
 * Backs a screen for adding a stock to a portfolio. On construction it subscribes to the stock and
 * portfolio lists from the repositories, publishes them as LiveData and keeps a selected stock and
 * portfolio. Each selection defaults to the first item unless an initial id was set. The id
 * setters match against whatever list is already loaded, and each load callback reassigns its id
 * to run that match again, so the id works whether it is set before or after loading.
 * submitPortfolio sends both selected ids with the form values to the portfolio repository, and
 * onCleared disposes every subscription.
 */
package com.zenlemex.tracker.ui.stockdetail

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenlemex.tracker.data.repository.PortfolioRepository
import com.zenlemex.tracker.data.repository.StockRepository
import com.zenlemex.tracker.model.Portfolio
import com.zenlemex.tracker.model.Stock
import com.zenlemex.tracker.ui.common.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

private val TAG = StockDetailViewModel::class.java.simpleName

class StockDetailViewModel @Inject constructor(
    stockRepository: StockRepository,
    private val portfolioRepository: PortfolioRepository
) : ViewModel() {

    private val disposables = CompositeDisposable()

    val closeCommand = SingleLiveEvent<Void>()
    val stocks = MutableLiveData<List<Stock>>()
    val portfolios = MutableLiveData<List<Portfolio>>()
    var selectedPortfolio = MutableLiveData<Portfolio>()
    var selectedStock = MutableLiveData<Stock>()
    val submitSuccessCommand = SingleLiveEvent<Void>()
    val submitFailureCommand = SingleLiveEvent<Void>()
    val requestFocusCommand = SingleLiveEvent<Int>()
    val showPortfolioPickerCommand = SingleLiveEvent<Void>()
    val showStockPickerCommand = SingleLiveEvent<Void>()

    /**
     * Selects the portfolio with this id only when the list is loaded and contains it; otherwise
     * the current selection stays. For example, setting 3 before loading does nothing until the
     * load callback reassigns it.
     */
    var initialPortfolioId: Long? = null
        set(value) {
            field = value
            portfolios.value?.find { it.id == value }?.let { selectedPortfolio.value = it }
        }

    var initialStockId: Long? = null
        set(value) {
            field = value
            // Matches on sl, so the initial id must be a stock's sl value.
            stocks.value?.find { it.sl == value }?.let { selectedStock.value = it }
        }

    init {
        disposables.add(
            stockRepository.getStocks()
                .subscribe(
                    { stocks ->
                        this.stocks.value = stocks
                        // Re-apply the pending id now that the list is loaded
                        if (initialStockId != null) {
                            // Assigning the id to itself reruns the setter against the new list;
                            // if no stock matches, nothing is selected and the first-item default
                            // is skipped.
                            initialStockId = initialStockId
                        } else if (stocks.isNotEmpty()) {
                            selectedStock.value = stocks[0]
                        }
                    },
                    { e -> Log.e(TAG, "Error in getting stocks", e) },
                    { Log.d(TAG, "Completed") }
                )
        )

        disposables.add(
            portfolioRepository.getPortfolios()
                .subscribe(
                    { portfolios ->
                        this.portfolios.value = portfolios
                        // Re-apply the pending id now that the list is loaded
                        if (initialPortfolioId != null) {
                            initialPortfolioId = initialPortfolioId
                        } else if (portfolios.isNotEmpty()) {
                            selectedPortfolio.value = portfolios[0]
                        }
                    },
                    { e -> Log.e(TAG, "Error in getting portfolio", e) },
                    { Log.d(TAG, "Portfolio completed") }
                )
        )
    }

    fun submitPortfolio(
        quantity: Int,
        purchasePrice: Float,
        buyingCommission: Float,
        sellingCommission: Float
    ) {
        // When either selection is missing, nothing is sent and neither the success nor the
        // failure event fires.
        if (selectedStock.value != null && selectedPortfolio.value != null) {
            val stockId = selectedStock.value!!.sl
            val portfolioId = selectedPortfolio.value!!.id
            disposables.add(
                portfolioRepository.addStockToPortfolio(
                    stockId,
                    portfolioId,
                    quantity,
                    purchasePrice,
                    buyingCommission,
                    sellingCommission
                )
                    .subscribe({
                        Log.d(TAG, "Stock inserted")
                        submitSuccessCommand.call()
                    }, {
                        Log.e(TAG, "Error in inserting stock", it)
                        submitFailureCommand.call()
                    })
            )
        }
    }

    fun onCloseClicked() {
        closeCommand.call()
    }

    fun requestFocus(viewId: Int) {
        requestFocusCommand.value = viewId
    }

    fun pickPortfolio() {
        // The picker opens once the list has loaded, even if the loaded list is empty.
        if (portfolios.value != null) {
            showPortfolioPickerCommand.call()
        }
    }

    fun pickStock() {
        if (stocks.value != null) {
            showStockPickerCommand.call()
        }
    }

    override fun onCleared() {
        // Disposing here also cancels a submit that is still running, so its success or failure
        // event never fires after clearing.
        disposables.dispose()
        super.onCleared()
    }
}
