package com.valtetra.denizbutik.utils.delegated_properties

import android.os.Bundle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A boolean extra from a Bundle
 */
class BundleBoolean(private val extraName: String) : ReadWriteProperty<Bundle, Boolean?> {
    override operator fun getValue(thisRef: Bundle, property: KProperty<*>): Boolean? {
        // containsKey tells a missing key (null) apart from a stored false, since getBoolean
        // returns false for both.
        return if (thisRef.containsKey(extraName)) {
            thisRef.getBoolean(extraName)
        } else {
            null
        }
    }

    override operator fun setValue(thisRef: Bundle, property: KProperty<*>, value: Boolean?) {
        // Null removes the key so the getter reports it as missing.
        if (value == null) thisRef.remove(extraName) else thisRef.putBoolean(extraName, value)
    }
}
