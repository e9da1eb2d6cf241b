/*
 * Callbacks a stock row fires for a click, a watch toggle and an add-to-portfolio request.
 */
package com.zenlemex.tracker.ui.stocklist.adapter.actionlistener

import com.zenlemex.tracker.model.Stock

interface StockItemActionListener {

    fun onStockItemClicked(stock: Stock)

    fun onWatchChanged(isWatched: Boolean)

    fun onStockAdditionRequested(stock: Stock)
}
