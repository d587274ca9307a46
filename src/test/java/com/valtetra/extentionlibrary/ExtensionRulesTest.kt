/*
 * Checks the extension functions against fixed inputs: identity and tax number checksums, IBAN
 * formatting and splitting, account-number splitting, date arithmetic and parsing, money
 * formatting, and integer parsing.
 */
package com.valtetra.extentionlibrary

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class ExtensionRulesTest {

    @Test
    fun identityNumberChecksum() {
        // 10000000146 meets both identity-number check digits: (odd-position sum 2 × 7 −
        // even-position sum 0) mod 10 = 4, and the first ten digits sum to 6.
        assertTrue("10000000146".isValidTCKN())
        assertFalse("10000000147".isValidTCKN())   // wrong last digit
        assertFalse("01000000146".isValidTCKN())   // leading zero
        assertFalse("1000000014".isValidTCKN())    // too short
        assertFalse("1000000014a".isValidTCKN())   // not digits
    }

    @Test
    fun taxNumberChecksum() {
        assertTrue("1234567890".isValidTaxNo())
        assertFalse("1234567891".isValidTaxNo())
        assertFalse("123456789".isValidTaxNo())
    }

    @Test
    fun ibanAndAccountNumbers() {
        assertEquals("TR12 0006 1005 1978 6457 8413 26", "TR120006100519786457841326".formatIBAN())
        // The bank code field 00061 comes back without its leading zeros. A string too short to
        // hold the field gives null.
        assertEquals("61", "TR120006100519786457841326".bankCodeFromIban())
        assertNull("TR1200".bankCodeFromIban())
        assertEquals("567", "1234567".suffixFromAccountNumber())
        assertEquals("1234", "1234567".accountNoFromAccountNumber())
    }

    @Test
    fun datesAndMoney() {
        val date = GregorianCalendar(2021, Calendar.JANUARY, 31).time
        // One day after 31 January crosses into February. monthOfYear then gives 0 for January, as
        // Calendar does.
        assertEquals("01.02.2021", date.addDays(1).getFormattedDateStr())
        assertEquals(0, date.monthOfYear())
        assertEquals(date, "31.01.2021".getDateFromString())
        assertNull("not a date".getDateFromString())
        // Uses dots for thousands and a comma before two decimal places.
        assertEquals("1.234,50", 1234.5.format())
        assertTrue("12".isInt())
        assertFalse("1x".isInt())
    }
}
