/*
 * Lets Gson turn each JSON home block into the right HomeBlockModel subclass. It reads the integer
 * type field, maps 1 to 5 onto a variant, and hands the same object back to Gson to decode as that
 * concrete class.
 */
package com.valtetra.denizbutik.data.models

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class HomeBlockTypeAdapter : JsonDeserializer<HomeBlockModel> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): HomeBlockModel {
        val jsonObject = json.asJsonObject
        // Only an absent field reaches this custom error. Values 0, 6 or higher fall to the else
        // branch below.
        val type = jsonObject.get("type")?.asInt
            ?: throw JsonParseException("Couldn't find type field")

        val clazz: Class<out HomeBlockModel> = when (type) {
            1 -> HomeBlockModel.HomeType1Model::class.java
            2 -> HomeBlockModel.HomeType2Model::class.java
            3 -> HomeBlockModel.HomeType3Model::class.java
            4 -> HomeBlockModel.HomeType4Model::class.java
            5 -> HomeBlockModel.HomeType5Model::class.java
            else -> throw JsonParseException("Found unknown type $type")
        }

        // Decoding by the concrete class rather than HomeBlockModel keeps Gson from calling this
        // adapter again for the same object.
        return context.deserialize(jsonObject, clazz)
    }
}
