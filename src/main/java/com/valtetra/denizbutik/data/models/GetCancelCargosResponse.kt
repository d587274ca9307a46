/*
 * Response with an error flag, a message and a list of OptionModel entries.
 */
package com.valtetra.denizbutik.data.models

data class GetCancelCargosResponse(
    override val isError: Boolean,
    override val message: String,
    override val model: List<OptionModel>
) : IBaseResponse
