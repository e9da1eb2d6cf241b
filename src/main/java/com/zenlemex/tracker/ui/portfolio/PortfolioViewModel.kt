/*
 * Exposes the portfolio list, the last update date and a network fetch flag as LiveData for a
 * screen, and turns user actions into one-shot commands or repository calls. Construction starts
 * three feeds: the update-millis preference, observed forever, the repository's portfolio stream
 * and the stock repository's fetching flag. Every Rx subscription, including those made later by
 * refresh and delete, goes into one CompositeDisposable. onCleared detaches the preference
 * observer and disposes that container, so no feed outlives the ViewModel.
 */
package com.zenlemex.tracker.ui.portfolio

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.zenlemex.tracker.data.repository.PortfolioRepository
import com.zenlemex.tracker.data.repository.PreferenceRepository
import com.zenlemex.tracker.data.repository.StockRepository
import com.zenlemex.tracker.model.Portfolio
import com.zenlemex.tracker.ui.common.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable
import java.util.Date
import javax.inject.Inject

private val TAG: String = PortfolioViewModel::class.java.simpleName

class PortfolioViewModel @Inject constructor(
    private val portfolioRepository: PortfolioRepository,
    private val stockRepository: StockRepository,
    private val preferenceRepository: PreferenceRepository
) : ViewModel() {
    private val disposables = CompositeDisposable()
    val showPortfolioDetailCommand = SingleLiveEvent<Portfolio>()
    val confirmPortfolioDeletionCommand = SingleLiveEvent<Portfolio>()
    val portfolios = MutableLiveData<List<Portfolio>>()

    val updateDate = MutableLiveData<Date>()
    // Observed forever; removed again in onCleared
    private val dateObserver = Observer<Long> {
        // Converts the stored epoch millisecond count into a Date, so 0 becomes the epoch instant
        // itself.
        updateDate.postValue(Date(it))
    }
    val isFetchingFromNetwork = MutableLiveData<Boolean>()

    init {
        // observeForever has no lifecycle owner, so this observer stays attached until onCleared
        // removes it.
        preferenceRepository.updateMillis.observeForever(dateObserver)
        disposables.add(
            portfolioRepository.getPortfolios().subscribe({ list ->
                Log.d(TAG, "Got portfolio: $list")
                // Assigning value, unlike postValue, requires that this callback be delivered on
                // the main thread.
                portfolios.value = list
            }, { e ->
                Log.d(TAG, "Error in getting portfolios", e)
            }) {
                Log.d(TAG, "Completed")
            }
        )
        disposables.add(
            stockRepository.networkFetchingObservable.subscribe {
                // postValue lets the flag be updated from whatever thread the observable emits on.
                isFetchingFromNetwork.postValue(it)
            }
        )
    }

    val addPortfolioCommand = SingleLiveEvent<Void>()
    fun addPortfolio() {
        // The Void event carries no data; observers only react to it firing.
        addPortfolioCommand.call()
    }

    fun showPortfolioDetail(portfolio: Portfolio) {
        showPortfolioDetailCommand.value = portfolio
    }

    fun refreshStocks() {
        // Keeping the subscription in disposables lets onCleared cancel a refresh that has not
        // finished.
        disposables.add(stockRepository.getStocks(true).subscribe({}, {})
        )
    }

    override fun onCleared() {
        // Undoes the observeForever from init; otherwise the preference LiveData keeps referencing
        // this ViewModel.
        preferenceRepository.updateMillis.removeObserver(dateObserver)
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Removes by the Portfolio object; the overload below removes by its id.
     */
    fun deletePortfolio(portfolio: Portfolio) {
        disposables.add(portfolioRepository.removePortfolio(portfolio).subscribe({


        }, {

        }

        )
        )
    }

    fun deletePortfolio(portfolioId: Long) {
        disposables.add(portfolioRepository.removePortfolio(portfolioId).subscribe({

        }, {

        })
        )
    }

    /**
     * Only hands the portfolio to the view for confirmation; nothing is removed here.
     */
    fun confirmPortfolioDeletion(portfolio: Portfolio) {
        confirmPortfolioDeletionCommand.value = portfolio
    }
}
