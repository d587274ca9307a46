/*
 * Wraps the list of cargo packages, each one a CargoTrackingListModel, for a single tracking
 * result.
 */
package com.valtetra.denizbutik.data.models

data class CargoTrackingModel(
    val cargoPackage: List<CargoTrackingListModel>
)
