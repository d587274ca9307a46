package com.valtetra.denizbutik.data.models

/**
 * Reply wrapper whose model is a list of SelectionModel choices, message nullable.
 */
data class EducationStatusResponse(
    override val isError: Boolean,
    override val message: String?,
    override val model: List<SelectionModel>
): IBaseResponse
