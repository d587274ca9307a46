/*
 * Lets Room store Date as epoch-millisecond Long and back, passing null through unchanged both
 * ways.
 */
package com.valtetra.denizbutik.data.db.typeconverters

import androidx.room.TypeConverter
import java.util.Date

class DateTypeConverter {
    @TypeConverter
    fun toDate(dateLong: Long?): Date? {
        return if (dateLong == null) null else Date(dateLong)
    }

    @TypeConverter
    fun toLong(date: Date?): Long? {
        return date?.time
    }
}
