/*
 * Support ticket save result returning the ticket as a non-null model.
 */
package com.valtetra.denizbutik.data.models

data class SaveSupportTicketResponse(
    override val isError: Boolean,
    override val message: String,
    override val model: SupportTicketModel
) : IBaseResponse
