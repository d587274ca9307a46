/*
 * Holds a price range as its maximum and minimum bounds.
 */
package com.valtetra.denizbutik.data.models

data class PriceFilterModel(
    val maxPrice: Double,
    val minPrice: Double
)
