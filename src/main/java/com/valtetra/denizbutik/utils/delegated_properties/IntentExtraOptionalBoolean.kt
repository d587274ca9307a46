package com.valtetra.denizbutik.utils.delegated_properties

import android.content.Intent
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * An optional boolean extra from an Intent
 */
class IntentExtraOptionalBoolean(private val extraName: String) : ReadWriteProperty<Intent, Boolean?> {
    override operator fun getValue(thisRef: Intent, property: KProperty<*>): Boolean? {
        // hasExtra separates a missing extra (null) from a stored false.
        return if (thisRef.hasExtra(extraName)) {
            thisRef.getBooleanExtra(extraName, false)
        } else {
            null
        }
    }

    override operator fun setValue(thisRef: Intent, property: KProperty<*>, value: Boolean?) {
        // Null removes the extra so the getter reports it as missing.
        if (value == null) thisRef.removeExtra(extraName) else thisRef.putExtra(extraName, value)
    }
}
