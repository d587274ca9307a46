/*
 * Response with an error flag, a message and a list of TypeModel entries.
 */
package com.valtetra.denizbutik.data.models

data class GetSupportTicketSubjectsResponse(
    override val isError: Boolean,
    override val message: String,
    override val model: List<TypeModel>
) : IBaseResponse
