/*
 * Fetches the support ticket subjects from the member API and returns the response's model list.
 */
package com.valtetra.denizbutik.data.repos

import com.valtetra.denizbutik.data.models.TypeModel

internal class SupportTicketSubjectsLoader {

    suspend fun load(): List<TypeModel> {
        return MemberRepo.api.getSupportTicketSubjectsAsync().await().model
    }

}
