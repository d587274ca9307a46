/*
 * Delegates a required Serializable property to one Intent extra, resolving its type through a
 * reified inline getter.
 */
package com.valtetra.denizbutik.utils.delegated_properties

import android.content.Intent
import java.io.Serializable
import kotlin.reflect.KProperty

class IntentExtraSerializable(private val extraName: String) {
    inline operator fun <reified T: Serializable> getValue(thisRef: Intent, property: KProperty<*>): T {
        // The as? cast maps a missing extra and one of another class alike to null, and both throw
        // IllegalArgumentException.
        return thisRef.getSerializableExtra(property.extraName) as? T ?: throw IllegalArgumentException("This intent requires a Serializable extra named ${property.extraName} of type ${T::class.java.name}")
    }

    operator fun <T: Serializable> setValue(thisRef: Intent, property: KProperty<*>, value: T) {
        thisRef.putExtra(property.extraName, value)
    }

    val KProperty<*>.extraName: String get() = this@IntentExtraSerializable.extraName
}
