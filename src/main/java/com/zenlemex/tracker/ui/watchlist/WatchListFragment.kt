/*
 * Reuses the stock list screen with a WatchListViewModel, created lazily from the inherited
 * factory on first access.
 */
package com.zenlemex.tracker.ui.watchlist

import androidx.lifecycle.ViewModelProviders

import com.zenlemex.tracker.ui.stocklist.StockListFragment

class WatchListFragment : StockListFragment() {

    override val viewModel: WatchListViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
                .get(WatchListViewModel::class.java)
    }
}
