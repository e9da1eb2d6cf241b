/*
 * Stock list tab that gets its view model from the injected factory and asks it to refresh the
 * stocks each time its page is viewed.
 */
package com.zenlemex.tracker.ui.index

import androidx.lifecycle.ViewModelProviders

import com.zenlemex.tracker.di.Injectable
import com.zenlemex.tracker.ui.stocklist.StockListFragment

class IndexFragment : StockListFragment(), Injectable {

    override val viewModel : IndexViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(IndexViewModel::class.java)
    }

    override fun onFragmentViewed() {
        super.onFragmentViewed()

        viewModel.refreshStocks()
    }
}
