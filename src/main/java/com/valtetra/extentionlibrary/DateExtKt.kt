/*
 * Date helpers that read calendar fields and format dates using Calendar and SimpleDateFormat in
 * the device's default time zone and locale. Each function builds a new Calendar or formatter on
 * every call.
 */
package com.valtetra.extentionlibrary

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

const val SHORT_DATE_PRESENT_FORMAT = "dd.MM.yyyy"

const val SHORT_DATE_FOR_TRANSACTIONS = "yyyy-MM-dd"

const val SHORT_DATE_PRESENT_WITH_HOUR = "dd.MM.yyyy HH:mm"

fun <T : Date> T.addDays(days: Int): Date {
    return Calendar.getInstance().let {
        it.time = this
        // Adding days rolls over month and year boundaries: Jan 30 plus 3 days gives Feb 2, and
        // negative values go back.
        it.add(Calendar.DAY_OF_MONTH, days)
        it.time
    }
}

fun <T : Date> T.dayOfMonth(): Int {
    val calendar = Calendar.getInstance()
    calendar.time = this
    return calendar.get(Calendar.DAY_OF_MONTH)
}

fun <T : Date> T.monthOfYear(): Int {
    return Calendar.getInstance().let {
        it.time = this
        // Calendar.MONTH is zero-based, so January returns 0.
        it.get(Calendar.MONTH)
    }
}

fun <T : Date> T.yearStr(): String {
    return SimpleDateFormat("yyyy").format(this)
}

fun <T : Date> T.monthName(): String {
    return SimpleDateFormat("MMMM").format(this)
}

fun <T : Date> T.dayOfMonthStr(): String {
    return SimpleDateFormat("dd").format(this)
}

fun <T : Date> T.getTimeStr(): String {
    return SimpleDateFormat("HH:mm").format(this)
}

fun <T : Date> T.getFormattedDateStr(): String {
    return SimpleDateFormat(SHORT_DATE_PRESENT_FORMAT).format(this)
}
