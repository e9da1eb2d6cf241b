@file:JvmName("PortfolioDetailActivityKt")

package com.zenlemex.tracker.ui.portfoliodetail

private val TAG = PortfolioDetailActivity::class.java.simpleName

/**
 * Prefixed with the activity's simple name, e.g. "PortfolioDetailActivity.EXTRA_PORTFOLIO_ID".
 */
internal val EXTRA_PORTFOLIO_ID = "$TAG.EXTRA_PORTFOLIO_ID"

internal val KEY_DELETE_STOCK_ID = "$TAG.KEY_DELETE_STOCK_ID"
