/*
 * Delegates a non-null Parcelable property to one Bundle key; reading a missing value fails with
 * IllegalArgumentException naming the key and expected class.
 */
package com.valtetra.denizbutik.utils.delegated_properties

import android.os.Bundle
import android.os.Parcelable
import kotlin.reflect.KProperty

/**
 * A required Parcelable extra from a Bundle
 */
class BundleRequiredParcelable(private val extraName: String) {
    inline operator fun <reified T: Parcelable> getValue(thisRef: Bundle, property: KProperty<*>): T {
        return thisRef.getParcelable<T>(property.extraName) ?: throw IllegalArgumentException("This bundle requires a Parcelable extra named ${property.extraName} of type ${T::class.java.name}")
    }

    operator fun <T: Parcelable> setValue(thisRef: Bundle, property: KProperty<*>, value: T) {
        thisRef.putParcelable(property.extraName, value)
    }

    /**
     * Public so the inline getter may use the private key, whatever property is delegated.
     */
    val KProperty<*>.extraName: String get() = this@BundleRequiredParcelable.extraName
}
