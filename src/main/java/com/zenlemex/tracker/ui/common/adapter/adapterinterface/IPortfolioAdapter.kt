/*
 * Contract for adapters that take a full replacement list of portfolios.
 */
package com.zenlemex.tracker.ui.common.adapter.adapterinterface

import com.zenlemex.tracker.model.Portfolio

interface IPortfolioAdapter {
    fun updatePortfolios(portfolios: List<Portfolio>)
}
