/*
 * Formats with German separators, for example 1234.5 gives 1.234,50; the currency symbol is set
 * empty and the result is trimmed.
 */
package com.valtetra.extentionlibrary

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

fun Double.format(): String {
    val formatter = NumberFormat.getCurrencyInstance(Locale.GERMAN)
    val decimalFormatSymbols = (formatter as DecimalFormat).decimalFormatSymbols
    decimalFormatSymbols.currencySymbol = ""
    formatter.decimalFormatSymbols = decimalFormatSymbols
    return (formatter.format(this).trim())
}
