/*
 * Room entity for one stock holding in a portfolio; its lazily computed values combine quantity,
 * purchase price and commission percentages with the attached stock's current price, each rounded
 * to two decimals.
 */
package com.zenlemex.tracker.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.zenlemex.tracker.extensions.round

@Entity
data class Transaction(
    @PrimaryKey(autoGenerate = true) val transactionId: Long = 0L,
    val portfolioId: Long,
    val stockId: Long,
    val stockQuantity: Int = 0,
    val purchasePrice: Float = 0f,
    val buyingCommission: Float = 0f,
    val sellingCommission: Float = 0f
) {

    /**
     * Not stored by Room; set it before reading any current-value property, since lazy caches the
     * first result and a null stock counts as price 0.
     */
    @Ignore
    var stock: Stock? = null


    @delegate:Ignore
    val currentValueWithoutCommission: Double by lazy { ((stock?.currentPrice ?: 0f) * stockQuantity).toDouble().round(2) }

    @delegate:Ignore
    val purchaseValueWithoutCommission: Double by lazy { ((purchasePrice * stockQuantity).toDouble().round(2)) }

    // Current value reduced by the selling commission (in percent)
    @delegate:Ignore
    val currentValue: Double by lazy { ((((stock?.currentPrice ?: 0f) * stockQuantity) * ((100f - sellingCommission) / 100f))).toDouble().round(2) }

    // Purchase value increased by the buying commission (in percent)
    @delegate:Ignore
    val purchaseValue: Double by lazy { (purchasePrice * stockQuantity * ((100f + buyingCommission) / 100f)).toDouble().round(2) }

    /**
     * Example: 10 shares bought at 5 with 1% buying commission give 50.5; current price 6 with 1%
     * selling commission gives 59.4, so 8.9.
     */
    @delegate:Ignore
    val difference: Double by lazy { (currentValue - purchaseValue).round(2) }

    /**
     * With a zero purchase value, the Double division yields NaN or Infinity.
     */
    @delegate:Ignore
    val differencePercent: Double by lazy { (((difference / purchaseValue) * 100).round(2)) }


    /**
     * A zero stockQuantity likewise yields NaN or Infinity here and below.
     */
    @delegate:Ignore
    val currentValuePerStock: Double by lazy { (currentValue / stockQuantity.toDouble()).round(2) }

    @delegate:Ignore
    val purchaseValuePerStock: Double by lazy { (purchaseValue / stockQuantity.toDouble()).round(2) }
}
