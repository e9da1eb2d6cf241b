/*
 * Navigation actions: opening the add-portfolio flow or a portfolio's detail.
 */
package com.zenlemex.tracker.ui.portfolio

import com.zenlemex.tracker.model.Portfolio

interface Navigator {

    fun navigateAddPortfolio()

    fun navigatePortfolioDetail(portfolio: Portfolio)
}
