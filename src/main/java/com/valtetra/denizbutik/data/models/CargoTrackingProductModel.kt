/*
 * Describes one product line inside a package. The sold quantity is a Double, so fractional
 * amounts in its sales unit fit.
 */
package com.valtetra.denizbutik.data.models

data class CargoTrackingProductModel(
    val productName: String,
    val soldQuantity: Double,
    val salesUnit: String,
    val status: Int,
    val statusName: String
)
