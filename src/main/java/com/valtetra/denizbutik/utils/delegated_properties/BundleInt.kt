package com.valtetra.denizbutik.utils.delegated_properties

import android.os.Bundle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * An Int extra from a Bundle
 */
class BundleInt(private val extraName: String) : ReadWriteProperty<Bundle, Int?> {
    override operator fun getValue(thisRef: Bundle, property: KProperty<*>): Int? {
        // containsKey tells a missing key (null) apart from a stored 0, since getInt returns 0 for
        // both.
        return if (thisRef.containsKey(extraName)) {
            thisRef.getInt(extraName)
        } else {
            null
        }
    }

    override operator fun setValue(thisRef: Bundle, property: KProperty<*>, value: Int?) {
        // Null removes the key so the getter reports it as missing.
        if (value == null) thisRef.remove(extraName) else thisRef.putInt(extraName, value)
    }
}
