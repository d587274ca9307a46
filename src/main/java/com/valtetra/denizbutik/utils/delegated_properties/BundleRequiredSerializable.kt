/*
 * Delegates a non-null Serializable property to one Bundle key via a reified inline getter.
 */
package com.valtetra.denizbutik.utils.delegated_properties

import android.os.Bundle
import java.io.Serializable
import kotlin.reflect.KProperty

class BundleRequiredSerializable(private val extraName: String) {
    inline operator fun <reified T: Serializable> getValue(thisRef: Bundle, property: KProperty<*>): T {
        // The as? cast maps an absent key and a value of another class alike to null, so both
        // throw.
        return thisRef.getSerializable(property.extraName) as? T ?: throw IllegalArgumentException("This bundle requires a Serializable extra named ${property.extraName} of type ${T::class.java.name}")
    }

    operator fun <T: Serializable> setValue(thisRef: Bundle, property: KProperty<*>, value: T) {
        thisRef.putSerializable(property.extraName, value)
    }

    val KProperty<*>.extraName: String get() = this@BundleRequiredSerializable.extraName
}
