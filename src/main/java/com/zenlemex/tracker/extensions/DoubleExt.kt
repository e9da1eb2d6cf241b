/*
 * Rounds to a number of decimals: 3.14159.round(2) scales to 314.159, rounds to 314, returns 3.14.
 */
package com.zenlemex.tracker.extensions

import kotlin.math.pow

fun Double.round(precision: Int): Double {
    if (precision < 0) throw IllegalArgumentException()
    val factor = 10.0.pow(precision.toDouble()).toLong()
    return Math.round(this * factor).toDouble() / factor
}
