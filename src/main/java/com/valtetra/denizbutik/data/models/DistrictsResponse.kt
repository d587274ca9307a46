package com.valtetra.denizbutik.data.models

/**
 * Reply wrapper: error flag, optional message and the list of districts.
 */
data class DistrictsResponse(
    override val isError: Boolean,
    override val message: String?,
    override val model: List<DistrictModel>
): IBaseResponse
