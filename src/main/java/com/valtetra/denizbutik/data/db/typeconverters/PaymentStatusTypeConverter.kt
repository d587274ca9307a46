/*
 * Lets Room keep a list of payment status models in a single column as a Gson-written JSON string.
 */
package com.valtetra.denizbutik.data.db.typeconverters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valtetra.denizbutik.data.models.PaymentStatusModel
import java.lang.reflect.Type

class PaymentStatusTypeConverter {
    @TypeConverter
    fun fromString(value: String?): List<PaymentStatusModel> {
        // An anonymous TypeToken subclass captures the generic list type so Gson can rebuild each
        // element.
        val listType: Type = object : TypeToken<List<PaymentStatusModel>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromList(list: List<PaymentStatusModel>): String {
        return Gson().toJson(list)
    }
}
