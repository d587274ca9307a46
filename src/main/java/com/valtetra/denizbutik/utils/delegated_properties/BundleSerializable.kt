/*
 * Delegates an optional Serializable property to one Bundle key; writing null stores a null entry.
 */
package com.valtetra.denizbutik.utils.delegated_properties

import android.os.Bundle
import java.io.Serializable
import kotlin.reflect.KProperty

/**
 * An optional Serializable extra from a Bundle
 */
class BundleSerializable(private val extraName: String) {
    inline operator fun <reified T: Serializable> getValue(thisRef: Bundle, property: KProperty<*>): T? {
        // An absent key gives null; because T is reified the cast is checked, so a value of
        // another class throws ClassCastException.
        return thisRef.getSerializable(property.extraName) as T?
    }

    operator fun <T: Serializable> setValue(thisRef: Bundle, property: KProperty<*>, value: T?) {
        thisRef.putSerializable(property.extraName, value)
    }

    val KProperty<*>.extraName: String get() = this@BundleSerializable.extraName
}
