/*
 * Represents a traded stock read from JSON under its serialized names and stored by Room keyed by
 * sl, with rounded price change values derived from current and previous prices.
 */
package com.zenlemex.tracker.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.zenlemex.tracker.extensions.round
import com.zenlemex.tracker.utils.gson.SkipSerialisation
import com.google.gson.annotations.SerializedName

@Entity
data class Stock(
    @SerializedName("SL")
    @PrimaryKey
    val sl: Long,
    @SerializedName("TRADING_CODE")
    val code: String = "1JANATAMF",
    @SerializedName("LTP")
    val currentPrice: Float = 10270f,
    @SerializedName("YCP")
    val lastPrice: Float = 10270f,
    @SkipSerialisation
    var isWatched: Boolean = false
) {
    /**
     * Computed once, when first read, from the prices fixed at construction: 105 now against 100
     * before gives 5.0, and differencePercentage 5.0.
     */
    @delegate:Ignore
    val difference by lazy {
        (currentPrice - lastPrice).toDouble().round(2)
    }

    // A stock without a current price counts as a full loss
    @delegate:Ignore
    val differencePercentage by lazy {
        if (currentPrice == 0f) (-100.0).round(2) else (difference / lastPrice.toDouble() * 100.0).round(2)
    }

    /**
     * Not a column; it takes the value of code when the object is built.
     */
    @Ignore
    val name: String = code
}
