/*
 * A flat row pairs a portfolio's id and name with transaction and stock fields. Every one of those
 * fields is nullable, so a row may carry the portfolio alone.
 */
package com.zenlemex.tracker.model

data class CombinedPortfolioData (
    val id: Long,
    val name: String,
    val transactionId: Long?,
    val portfolioId: Long?,
    val stockId: Long?,
    val stockQuantity: Int?,
    val purchasePrice: Float?,
    val buyingCommission: Float?,
    val sellingCommission: Float?,
    val sl: Long?,
    val code: String?,
    val currentPrice: Float?,
    val lastPrice: Float?
)
