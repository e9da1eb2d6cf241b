/*
 * Holds a named portfolio stored by Room, with its transactions and holdings attached in memory
 * and summed into rounded totals. Both lists must be assigned before any total is read, because
 * each lazy total is computed once and keeps that value; a null list gives zero.
 */
package com.zenlemex.tracker.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.zenlemex.tracker.extensions.round

@Entity
data class Portfolio(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val name: String
) {
    /**
     * Not a column, so Room leaves it null on loading.
     */
    @Ignore
    var transactions: List<Transaction>? = null

    @Ignore
    var uniqueStocks: List<PortfolioStock>? = null

    @delegate:Ignore
    val totalValueWithoutCommission by lazy {
        transactions?.sumByDouble { it.currentValueWithoutCommission }?.round(2) ?: 0.0
    }

    @delegate:Ignore
    val stockCount by lazy {
        uniqueStocks?.sumBy { it.quantity } ?: 0
    }

    @delegate:Ignore
    val totalValue by lazy {
        transactions?.sumByDouble { it.currentValue }?.round(2) ?: 0.0
    }

    @delegate:Ignore
    val totalDifference by lazy {
        uniqueStocks?.sumByDouble { it.difference }?.round(2) ?: 0.0
    }

    /**
     * Computed on each call from fee-adjusted values: bought for 1000 with 1% fee is 1010, now
     * 1100 less 1% is 1089, giving 7.82.
     */
    fun getTotalDifferencePercentage(): Double {
        val stocks = uniqueStocks
        val currentValue = stocks?.sumByDouble { stock -> stock.getCurrentValueWithCommission() } ?: 0.0
        val purchaseValue = stocks?.sumByDouble { stock -> stock.getPurchaseValueWithCommission() } ?: 0.0

        return ((currentValue - purchaseValue) / purchaseValue * 100.0).round(2)
    }
}
