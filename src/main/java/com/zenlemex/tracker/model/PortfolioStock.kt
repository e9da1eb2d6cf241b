/*
 * Describes one holding of a stock, with buying and selling fees given as percentages, and derives
 * its value before and after fees, recomputed on each read.
 */
package com.zenlemex.tracker.model

import com.zenlemex.tracker.extensions.round

data class PortfolioStock(
    val stock: Stock,
    val buyingCommission: Float,
    val sellingCommission: Float,
    var quantity: Int,
    var purchaseValue: Float
) {
    fun getPurchasePrice() = (purchaseValue / quantity).toDouble().round(2)

    fun getPurchaseValueWithCommission() = (purchaseValue * ((100f + buyingCommission) / 100f)).toDouble().round(2)

    /**
     * The selling fee is taken off: 10 shares at 50 with 2% give 490.0.
     */
    fun getCurrentValueWithCommission() = (stock.currentPrice * quantity).let {
        (it * ((100f - sellingCommission) / 100f)).toDouble().round(2)
    }

    val difference get() = (getCurrentValueWithCommission() - getPurchaseValueWithCommission()).round(2)

    val differencePercent get() = (difference / getPurchaseValueWithCommission() * 100.0).round(2)
}
