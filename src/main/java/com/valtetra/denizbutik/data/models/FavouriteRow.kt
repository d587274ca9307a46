/*
 * Wraps a single product ID as one favourite entry.
 */
package com.valtetra.denizbutik.data.models

data class FavouriteRow(
    val productId:Int
)
