/*
 * A data class holding only a variant ID.
 */
package com.valtetra.denizbutik.data.models

data class CartRow (
    val variantID: Int
)
