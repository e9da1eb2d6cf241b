/*
 * Contract for adapters that take a full replacement list of stocks.
 */
package com.zenlemex.tracker.ui.common.adapter.adapterinterface

import com.zenlemex.tracker.model.Stock

interface IStockAdapter {
    fun updateStocks(stocks: List<Stock>)
}
