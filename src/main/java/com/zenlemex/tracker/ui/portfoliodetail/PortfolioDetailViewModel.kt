/*
 * Holds the portfolio being viewed and turns user actions into one-shot SingleLiveEvent commands
 * for the screen. loadPortfolio subscribes to the repository and pushes each emitted portfolio
 * into detailPortfolio. That subscription is kept until onCleared disposes it. addStock and
 * removeStockFromPortfolio do nothing until a portfolio has been loaded.
 */
package com.zenlemex.tracker.ui.portfoliodetail

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zenlemex.tracker.data.repository.PortfolioRepository
import com.zenlemex.tracker.model.Portfolio
import com.zenlemex.tracker.model.Stock
import com.zenlemex.tracker.ui.common.SingleLiveEvent

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

private val TAG = PortfolioDetailViewModel::class.java.simpleName

class PortfolioDetailViewModel @Inject constructor(
    private val portfolioRepository: PortfolioRepository
): ViewModel() {

    private val disposables = CompositeDisposable()

    val detailPortfolio = MutableLiveData<Portfolio>()
    val addStockCommand = SingleLiveEvent<Long>()
    val confirmStockRemovalCommand = SingleLiveEvent<Stock>()

    fun loadPortfolio(id: Long) {
        val disposable = portfolioRepository.getPortfolio(id)
            .subscribe(
                { detailPortfolio.value = it },
                { Log.d(TAG, "Unable to get portfolio", it) },
                { Log.d(TAG, "Complete")}
            )
        disposables.add(disposable)
    }

    fun addStock() {
        // Emits the loaded portfolio's id, which the screen uses to open stock detail for that
        // portfolio.
        detailPortfolio.value?.let { addStockCommand.value = it.id }
    }

    fun confirmStockRemoval(stock: Stock) {
        // Only raises the request, and the actual removal waits for the screen's confirmation.
        confirmStockRemovalCommand.value = stock
    }

    fun removeStockFromPortfolio(stockId: Long) {
        detailPortfolio.value?.let { portfolio ->
            portfolioRepository.removeStock(stockId, portfolio.id)
                .subscribe(
                    { Log.d(TAG, "") },
                    { Log.d(TAG, "Unable to remove stock", it) }
                )
        }
    }

    override fun onCleared() {
        // Disposing stops the load subscription from writing into detailPortfolio after the view
        // model is cleared.
        disposables.dispose()
        super.onCleared()
    }
}
