/*
 * Plain district record pairing an id and name with its parent city ID.
 */
package com.valtetra.denizbutik.data.models

data class DistrictModel(
    val id: Double,
    val name: String,
    val cityID: Int
)
