package com.valtetra.denizbutik.utils.delegated_properties

import android.content.Intent
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * An optional Int extra from an Intent
 */
class IntentExtraOptionalInt(private val extraName: String) : ReadWriteProperty<Intent, Int?> {
    override operator fun getValue(thisRef: Intent, property: KProperty<*>): Int? {
        // hasExtra separates a missing extra (null) from a stored 0.
        return if (thisRef.hasExtra(extraName)) {
            thisRef.getIntExtra(extraName, 0)
        } else {
            null
        }
    }

    override operator fun setValue(thisRef: Intent, property: KProperty<*>, value: Int?) {
        // Null removes the extra so the getter reports it as missing.
        if (value == null) {
            thisRef.removeExtra(extraName)
        } else {
            thisRef.putExtra(extraName, value)
        }
    }
}
