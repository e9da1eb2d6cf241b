/*
 * Callback a stock row hands to its binding for deletion.
 */
package com.zenlemex.tracker.ui.portfoliodetail.adapter.actionlistener

interface PortfolioStockActionListener {
    fun onDeleteTransaction()
}
