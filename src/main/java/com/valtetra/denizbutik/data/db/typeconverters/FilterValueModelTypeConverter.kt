/*
 * Lets Room store a list of product filter values as one JSON string column, written and read with
 * Gson.
 */
package com.valtetra.denizbutik.data.db.typeconverters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valtetra.denizbutik.data.models.ProductFilterValueModel
import java.lang.reflect.Type

class FilterValueModelTypeConverter {
    @TypeConverter
    fun fromString(value: String?): List<ProductFilterValueModel> {
        // The TypeToken keeps the element type that erasure would drop, so Gson builds typed
        // objects.
        val listType: Type = object : TypeToken<List<ProductFilterValueModel>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromList(list: List<ProductFilterValueModel>): String {
        return Gson().toJson(list)
    }
}
