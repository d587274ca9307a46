/*
 * Delegates a non-null Long property to one Bundle key, storing and reading it directly with no
 * presence check.
 */
package com.valtetra.denizbutik.utils.delegated_properties

import android.os.Bundle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A required Long extra from a Bundle
 */
class BundleRequiredLong(private val extraName: String): ReadWriteProperty<Bundle, Long> {
    override fun getValue(thisRef: Bundle, property: KProperty<*>): Long {
        // An absent key reads as 0.
        return thisRef.getLong(extraName)
    }

    override fun setValue(thisRef: Bundle, property: KProperty<*>, value: Long) {
        thisRef.putLong(extraName, value)
    }
}
