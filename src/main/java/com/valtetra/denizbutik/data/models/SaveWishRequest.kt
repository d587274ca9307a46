/*
 * Holds the fields sent when saving a wish; its id may be null.
 */
package com.valtetra.denizbutik.data.models

data class SaveWishRequest(
    val definition: String,
    val description: String,
    val id: Int?,
    val isActive: Boolean,
    val isDefault: Boolean
)
