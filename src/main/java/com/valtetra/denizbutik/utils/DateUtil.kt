/*
 * Converts dates to and from fixed text formats in a GMT+3 zone, and computes day counts, weekend
 * days and date order. Each formatting call builds its own SimpleDateFormat, so no formatter is
 * shared between calls. The Calendar-based methods use the device's default zone instead.
 */
package com.valtetra.denizbutik.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateUtil {

    private val SHORT_DATE_FOR_TRANSACTIONS = "yyyy-MM-dd"
    private val SHORT_DATE_PRESENT_FORMAT = "dd.MM.yyyy"
    private val SHORT_DATE_PRESENT_WITH_HOUR = "dd.MM.yyyy HH:mm"

    private val TIME_ZONE = "GMT+3:00"

    /**
     * A null date gives an empty string here and in the hour variant, but
     * getTransactionRequestFormattedStr returns null for it.
     */
    fun getFormattedDateStr(date: Date?): String {
        if (date == null) return ""

        val formatter = SimpleDateFormat(SHORT_DATE_PRESENT_FORMAT)
        formatter.timeZone = TimeZone.getTimeZone(TIME_ZONE)
        return formatter.format(date)
    }

    fun getFormattedDateStrWithHour(date: Date?): String {
        if (date == null) return ""

        val formatter = SimpleDateFormat(SHORT_DATE_PRESENT_WITH_HOUR)
        formatter.timeZone = TimeZone.getTimeZone(TIME_ZONE)
        return formatter.format(date)
    }

    fun getTransactionRequestFormattedStr(date: Date?): String? {
        if (date == null) return null

        val formatter = SimpleDateFormat(SHORT_DATE_FOR_TRANSACTIONS)
        formatter.timeZone = TimeZone.getTimeZone(TIME_ZONE)
        return formatter.format(date)
    }

    /**
     * Throws ParseException if the text does not begin with a parsable date; the returned time is
     * midnight in the fixed zone.
     */
    @Throws(ParseException::class)
    fun getDateFromString(str: String): Date {
        val formatter = SimpleDateFormat(SHORT_DATE_PRESENT_FORMAT)
        formatter.timeZone = TimeZone.getTimeZone(TIME_ZONE)
        return formatter.parse(str)
    }

    /**
     * toInt truncates toward zero before abs, so a date 1.9 days ahead or behind gives 1.
     */
    fun getDayDiffFromNow(date: Date): Int {
        val nowMillis = Calendar.getInstance().time.time
        return Math.abs(((date.time - nowMillis) / 86400000f).toInt())
    }

    /**
     * The sign follows datePast minus dateFuture; adding 86400000 ms before DAYS.convert truncates
     * means equal dates give 1.
     */
    fun getDayDiff(datePast: Date, dateFuture: Date): Int {
        val diff = datePast.time - dateFuture.time

        return TimeUnit.DAYS.convert(diff + 86400000, TimeUnit.MILLISECONDS).toInt()
    }

    /**
     * Steps one day at a time from min, stopping before max, and copies each Saturday or Sunday
     * into its own Calendar because the stepping calendar keeps changing; if min is not before
     * max, the array is empty.
     */
    fun getWeekendDaysArray(min: Calendar, max: Calendar): Array<Calendar> {
        val calendar = Calendar.getInstance()
        calendar.time = min.time
        val calendarArrayList = ArrayList<Calendar>()
        while (calendar.time.compareTo(max.time) < 0) {
            if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                val tempCalendar = Calendar.getInstance()
                tempCalendar.time = calendar.time
                calendarArrayList.add(tempCalendar)
            }
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return calendarArrayList.toTypedArray()
    }

    /**
     * this checks for year and dates. Therefor, this might not be a good function for most of the usages
     */
    fun isFutureTransaction(channelDate: Date, selectedDate: Date): Boolean {
        // Year decides first, then day of year, both read in the default zone, so time of day is
        // ignored and the same day gives false.
        val nowCal = Calendar.getInstance()
        nowCal.time = channelDate

        val checkedCal = Calendar.getInstance()
        checkedCal.time = selectedDate
        if (checkedCal.get(Calendar.YEAR) > nowCal.get(Calendar.YEAR)) return true
        if (checkedCal.get(Calendar.YEAR) < nowCal.get(Calendar.YEAR)) return false
        return checkedCal.get(Calendar.DAY_OF_YEAR) > nowCal.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * Both bounds are exclusive, and the zone set below does not change the instant being
     * compared.
     */
    fun isSystemTimeBetween(fromDate: Date, toDate: Date): Boolean {
        val nowCal = Calendar.getInstance()
        nowCal.timeZone = TimeZone.getTimeZone(TIME_ZONE)

        return nowCal.time.compareTo(fromDate) > 0 && nowCal.time.compareTo(toDate) < 0
    }

}
