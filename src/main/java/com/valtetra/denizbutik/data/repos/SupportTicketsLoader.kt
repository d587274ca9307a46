/*
 * Fetches the member's support tickets from the API and returns the response's model list.
 */
package com.valtetra.denizbutik.data.repos

import com.valtetra.denizbutik.data.models.SupportTicketModel

internal class SupportTicketsLoader {

    suspend fun load(): List<SupportTicketModel> {
        return MemberRepo.api.getSupportTicketsAsync().await().model
    }

}
