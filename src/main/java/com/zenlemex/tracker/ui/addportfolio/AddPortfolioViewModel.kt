/*
 * Holds the add-portfolio dialog's name input and notification flag, and creates the portfolio
 * through PortfolioRepository. The new portfolio's id is published on portfolioAddedCommand, which
 * the dialog observes to return its result and close.
 */
package com.zenlemex.tracker.ui.addportfolio

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenlemex.tracker.data.repository.PortfolioRepository
import com.zenlemex.tracker.ui.common.SingleLiveEvent
import javax.inject.Inject

private val TAG = AddPortfolioViewModel::class.java.simpleName

class AddPortfolioViewModel @Inject constructor(private val portfolioRepository: PortfolioRepository) : ViewModel() {

    val portfolioName = MutableLiveData<String>()
    val portfolioAddedCommand = SingleLiveEvent<Long>()
    val shouldDisplayNotification = MutableLiveData<Boolean>()

    fun addPortfolio() {
        // Does nothing while no name has been entered, so the value is null.
        portfolioName.value?.let {
            portfolioRepository.addPortfolio(name = it)
                    .subscribe(portfolioAddedCommand::setValue) { exception ->
                        Log.d(TAG, "Unable to add portfolio", exception)
                    }
        }
    }

}
