/*
 * Delegates a required Long property to one Intent extra; reading throws IllegalArgumentException
 * when the extra is absent.
 */
package com.valtetra.denizbutik.utils.delegated_properties

import android.content.Intent
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A Long extra from an Intent
 */
class IntentExtraLong(private val extraName: String) : ReadWriteProperty<Intent, Long> {
    override operator fun getValue(thisRef: Intent, property: KProperty<*>): Long {
        // hasExtra is needed because getLongExtra cannot tell a stored 0 from a missing extra.
        if (!thisRef.hasExtra(extraName)) {
            throw IllegalArgumentException("This intent requires an Int extra named $extraName")
        }
        return thisRef.getLongExtra(extraName, 0)
    }

    override operator fun setValue(thisRef: Intent, property: KProperty<*>, value: Long) {
        thisRef.putExtra(extraName, value)
    }
}
