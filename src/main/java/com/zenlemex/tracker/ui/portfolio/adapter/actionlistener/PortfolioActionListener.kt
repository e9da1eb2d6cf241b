/*
 * Receives a row's tap and delete actions, each carrying the affected Portfolio.
 */
package com.zenlemex.tracker.ui.portfolio.adapter.actionlistener

import com.zenlemex.tracker.model.Portfolio

interface PortfolioActionListener {
    fun onPortfolioClicked(portfolio: Portfolio)
    fun onDeleteClicked(portfolio: Portfolio)
}
