/*
 * Reads and writes an optional Parcelable list under one fixed Bundle key via property delegation;
 * the key comes from the constructor, never the delegated property's name.
 */
package com.valtetra.denizbutik.utils.delegated_properties

import android.os.Bundle
import android.os.Parcelable
import kotlin.reflect.KProperty

/**
 * An optional parcelableArrayList extra from a Bundle
 */
class BundleParcelableArrayList(private val extraName: String) {
    operator fun <T: Parcelable> getValue(thisRef: Bundle, property: KProperty<*>): java.util.ArrayList<T>? {
        // Yields null when the key is absent.
        return thisRef.getParcelableArrayList(property.extraName)
    }

    operator fun <T: Parcelable> setValue(thisRef: Bundle, property: KProperty<*>, value: java.util.ArrayList<T>?) {
        thisRef.putParcelableArrayList(property.extraName, value)
    }

    val KProperty<*>.extraName: String get() = this@BundleParcelableArrayList.extraName
}
