/*
 * Builds a support ticket request from a subject ID and a message, sends it through the member
 * API, and returns the model from the reply.
 */
package com.valtetra.denizbutik.data.repos

import com.valtetra.denizbutik.data.models.SaveSupportTicketRequest
import com.valtetra.denizbutik.data.models.SupportTicketModel

suspend fun saveSupportTicketAsync(subjectID: Int, message: String): SupportTicketModel {
    // The request's first property keeps its default value
    val request = SaveSupportTicketRequest(subjectID = subjectID, message = message)
    return MemberRepo.api.saveSupportTicketAsync(request).await().model
}
