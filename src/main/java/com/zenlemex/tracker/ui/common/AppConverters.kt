/*
 * Two-way data binding converters between nullable numbers and field text. Each pair is linked by
 * @InverseMethod, so edits to the text are parsed back into the bound property.
 */
package com.zenlemex.tracker.ui.common

import androidx.databinding.InverseMethod
import kotlin.jvm.JvmStatic

object AppConverters {
    @InverseMethod("convertStringToFloat")
    @JvmStatic
    fun convertFloatToString(number: Float?): String {
        return number?.toString() ?: ""
    }

    @JvmStatic
    fun convertStringToFloat(string: String): Float? {
        // Text that does not parse gives null instead of throwing, so the bound property becomes
        // null.
        return string.toFloatOrNull()
    }

    @InverseMethod("convertStringToInt")
    @JvmStatic
    fun convertIntToString(number: Int?): String {
        return number?.toString() ?: ""
    }

    @JvmStatic
    fun convertStringToInt(string: String): Int? {
        return string.toIntOrNull()
    }

}
