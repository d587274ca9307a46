/*
 * Holds a delivery date, kept as a plain string, together with an integer delivery time id.
 */
package com.valtetra.denizbutik.data.models

data class CargoInfoModel (
    val deliveryDate: String,
    val deliveryTimeId: Int
)
