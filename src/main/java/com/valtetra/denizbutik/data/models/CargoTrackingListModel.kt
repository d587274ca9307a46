/*
 * Describes one cargo package: its state, cargo integration, tracking number and link, upload date
 * and the products packed in it. Each product entry is a CargoTrackingProductModel.
 */
package com.valtetra.denizbutik.data.models

import java.util.Date

data class CargoTrackingListModel(
    val id: Int,
    val stateId: Int,
    val stateName: String,
    val operation: Int,
    val cargoIntegrationId: Int,
    val cargoIntegrationDefinition: String,
    val trackingNumber: String,
    val trackingLink: String,
    val showTrackingLink: Boolean,
    val uploadDate: Date,
    val products: List<CargoTrackingProductModel>
)
