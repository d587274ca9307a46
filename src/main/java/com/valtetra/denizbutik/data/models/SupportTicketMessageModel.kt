/*
 * Plain data holder for one support-ticket message: its ticket, author, text and creation time.
 */
package com.valtetra.denizbutik.data.models

import java.util.Date

data class SupportTicketMessageModel(val answering: Int,val answeringStr: String,val createdDate: Date,val message: String,
                                     val ticketID: Int,val userID: Int,val username: String)
