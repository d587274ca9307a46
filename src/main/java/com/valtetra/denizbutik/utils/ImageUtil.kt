/*
 * Joins a relative path onto a fixed base URL; a null path gives the bare base.
 */
package com.valtetra.denizbutik.utils

object ImageUtil {
    fun fullImageUrl(path: String?): String {
        return "https://app.shop.example/${path ?: ""}"
    }
}
