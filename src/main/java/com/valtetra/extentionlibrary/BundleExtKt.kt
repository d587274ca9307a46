/*
 * Reads a boolean from a Bundle, returning null rather than false when the key is absent.
 */
package com.valtetra.extentionlibrary

import android.os.Bundle

fun Bundle.getBoolNullable(key: String): Boolean? {
    if (this.keySet().any { it == key }) {
        return getBoolean(key)
    }
    return null
}
