/*
 * Delegates a required list of Parcelable items to one Intent extra, keyed by the constructor
 * string rather than the property name.
 */
package com.valtetra.denizbutik.utils.delegated_properties

import android.content.Intent
import android.os.Parcelable
import kotlin.reflect.KProperty

/**
 * A required parcelableArrayList extra from an Intent
 */
class IntentRequiredExtraParcelableArrayList(private val extraName: String) {
    /**
     * The !! makes a missing extra throw NullPointerException on read rather than return null.
     */
    operator fun <T: Parcelable> getValue(thisRef: Intent, property: KProperty<*>): ArrayList<T> =
        thisRef.getParcelableArrayListExtra<T>(property.extraName)!!

    operator fun <T: Parcelable> setValue(thisRef: Intent, property: KProperty<*>, value: ArrayList<T>) {
        thisRef.putParcelableArrayListExtra(property.extraName, value)
    }

    val KProperty<*>.extraName: String get() = this@IntentRequiredExtraParcelableArrayList.extraName

}
