/*
 * Three plain integers: variant ID, process and quantity.
 */
package com.valtetra.denizbutik.data.models

data class CartRequest(
    val variantID:Int,
    val process:Int,
    val quantity:Int
)
