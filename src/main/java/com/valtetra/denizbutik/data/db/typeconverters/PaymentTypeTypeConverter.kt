/*
 * Same JSON round trip for payment type lists: Room calls fromList on write and fromString on
 * read.
 */
package com.valtetra.denizbutik.data.db.typeconverters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valtetra.denizbutik.data.models.PaymentTypeModel
import java.lang.reflect.Type

class PaymentTypeTypeConverter {
    @TypeConverter
    fun fromString(value: String?): List<PaymentTypeModel> {
        val listType: Type = object : TypeToken<List<PaymentTypeModel>>() {}.type
        return Gson().fromJson(value, listType)
    }

    /**
     * Each call makes a new Gson instance, and the output is a JSON array string.
     */
    @TypeConverter
    fun fromList(list: List<PaymentTypeModel>): String {
        return Gson().toJson(list)
    }
}
