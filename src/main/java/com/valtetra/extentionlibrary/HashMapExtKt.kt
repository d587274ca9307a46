/*
 * Puts the pair only when value is non-null, so a null value leaves any existing entry for key
 * untouched.
 */
package com.valtetra.extentionlibrary

fun <K, V> HashMap<K, V>.putSafe(key: K, value: V?) {
    if (value != null)
        put(key, value)
}
