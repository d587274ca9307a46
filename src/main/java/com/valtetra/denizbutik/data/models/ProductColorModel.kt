/*
 * Pairs an image string with a product ID for one color entry.
 */
package com.valtetra.denizbutik.data.models

data class ProductColorModel(
    val image: String,
    val productID: Int
)
