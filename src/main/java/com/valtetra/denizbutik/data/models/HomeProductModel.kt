/*
 * Holds one product entry, with both prices kept as preformatted strings.
 */
package com.valtetra.denizbutik.data.models

data class HomeProductModel(
    val id: Int,
    val name: String,
    val imageThumbPath: String,
    val sellPriceStr: String,
    val cartPriceStr: String
)
