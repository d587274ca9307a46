/*
 * Support ticket payload; id defaults to 0 when the caller omits it.
 */
package com.valtetra.denizbutik.data.models

data class SaveSupportTicketRequest(
    val id: Int = 0,
    val subjectID: Int,
    val message: String,
)
