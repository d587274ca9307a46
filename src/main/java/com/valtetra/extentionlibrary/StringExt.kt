/*
 * String helpers for display formatting, date parsing, splitting bank identifiers and validating
 * checksums of identity and tax numbers. The parsing helpers catch exceptions and return false or
 * null.
 */
package com.valtetra.extentionlibrary

import android.text.Editable
import java.text.SimpleDateFormat
import java.util.Date

fun String.withSemiColon(): String {
    return this + ":"
}

/**
 * Any input that toInt rejects, including values outside the Int range, yields false.
 */
fun String.isInt(): Boolean {
    return try {
        this.toInt()
        true
    } catch (e: Exception) {
        false
    }
}

fun String.getDateFromString(): Date? {
    // The input must give day, month and year separated by dots, and a parse failure yields null.
    val format = SimpleDateFormat("dd.MM.yyyy")
    return try {
        format.parse(this)
    } catch (e: Exception) {
        null
    }
}

fun String.bankCodeFromIban(): String? {
    return if (this.length >= 9)
        // The five characters at indices 4 to 8 lose their leading zeros in the Int round trip, so
        // "00062" becomes "62".
        substring(4, 9).toInt().toString()
    else null
}

fun String.suffixFromAccountNumber(): String {
    // This returns the last three characters, so "1234567" gives "567", and
    // accountNoFromAccountNumber returns the rest, "1234".
    return this.substring(this.length - 3)
}

fun String.accountNoFromAccountNumber(): String {
    return this.substring(0, this.length - 3)
}

/**
 * The block runs only for a string that is neither null nor empty.
 */
fun String?.hasValue(block: (value: String) -> Unit) {
    if (this == null)
        return
    if (isEmpty())
        return
    else
        block.invoke(this)
}

fun String.formatCreditCard(): String {
    // Spaces are stripped first, and each insert position counts the spaces already added, so
    // "1234567812345678" becomes "1234 5678 1234 5678". A fourth space is added only when more
    // than sixteen digits remain.
    val sb: Editable = Editable.Factory.getInstance().newEditable(this.replace(" ", ""))
    sb.insert(4, " ")
    sb.insert(9, " ")
    sb.insert(14, " ")
    if (sb.length > 19)
        sb.insert(19, " ")
    return sb.toString()
}

fun String.formatIBAN(): String {
    // This uses the same grouping as formatCreditCard but inserts six spaces, which gives groups
    // of four characters.
    val sb: Editable = Editable.Factory.getInstance().newEditable(this.replace(" ", ""))
    sb.insert(4, " ")
    sb.insert(9, " ")
    sb.insert(14, " ")
    sb.insert(19, " ")
    sb.insert(24, " ")
    sb.insert(29, " ")
    return sb.toString()
}

// Checks the checksum digits of an 11-digit identity number
fun String.isValidTCKN(): Boolean {
    if (length != 11)
        return false
    if (matches("^([1-9]{1}[0-9]{10})\$".toRegex()).not())
        return false
    var digitSum = 0
    val digits = IntArray(11)
    for (i in 0..10) {
        digits[i] = this[i].toString().toInt()
        digitSum += digits[i]
    }
    // The last digit must equal the sum of the first ten digits modulo 10.
    if ((digitSum - digits[10]) % 10 != digits[10])
        return false
    // For the tenth digit, add 7 times the sum of the digits at indices 0, 2, 4, 6 and 8 to 9
    // times the sum of the digits at indices 1, 3, 5 and 7, then take the result modulo 10.
    if ((((digits[0] + digits[2] + digits[4] + digits[6] + digits[8]) * 7) + ((digits[1] + digits[3] + digits[5] + digits[7]) * 9)) % 10 != digits[9])
        return false
    // The last digit must also equal 8 times the sum of the digits at indices 0, 2, 4, 6 and 8,
    // modulo 10.
    if (((digits[0] + digits[2] + digits[4] + digits[6] + digits[8]) * 8) % 10 != digits[10])
        return false
    return true
}

// Checks the last digit of a 10-digit tax number against the checksum of the first nine
fun String.isValidTaxNo(): Boolean {
    if (this.length == 10) {
        val digits = IntArray(9)
        for (i in 0..8)
            // Each digit is shifted by 9 - i modulo 10, so '5' at index 8 becomes 6 and '1' at
            // index 0 becomes 0.
            digits[i] = ((this[i] - '0') + 9 - i) % 10
        val last = this[9] - '0'
        var sum = 0
        for (i in 0..8) {
            // The weighted value is the digit times 2^(9-i), modulo 9. Continuing the example, 2 *
            // 6 % 9 = 3. A nonzero digit whose weighted value is 0 counts as 9.
            val weighted = (1 shl (9 - i)) * digits[i] % 9
            if (digits[i] != 0 && weighted == 0)
                sum += 9
            else
                sum += weighted
        }
        // The check digit is the amount that brings the sum up to a multiple of 10, so a sum of 23
        // expects 7 and a sum of 30 expects 0.
        sum =
            if (sum % 10 == 0) 0 else 10 - (sum % 10)
        if (sum == last)
            return true
    }
    return false
}
