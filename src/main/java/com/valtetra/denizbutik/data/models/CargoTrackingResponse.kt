/*
 * Tracking response that implements IBaseResponse's error flag, optional message and model, with a
 * non-null CargoTrackingModel as the model.
 */
package com.valtetra.denizbutik.data.models

data class CargoTrackingResponse(
    override val isError: Boolean,
    override val message: String?,
    override val model: CargoTrackingModel
) : IBaseResponse
