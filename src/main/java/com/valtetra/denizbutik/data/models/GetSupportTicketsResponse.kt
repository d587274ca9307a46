/*
 * Carries support tickets plus the error flag and message IBaseResponse requires.
 */
package com.valtetra.denizbutik.data.models

data class GetSupportTicketsResponse(
    override val isError: Boolean,
    override val message: String,
    override val model: List<SupportTicketModel>,
) : IBaseResponse
