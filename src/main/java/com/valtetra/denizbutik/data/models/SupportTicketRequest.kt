/*
 * Has the same fields as SupportTicketModel but does not implement IDiffUtil, so it has no unique
 * ID.
 */
package com.valtetra.denizbutik.data.models

import java.util.Date

data class SupportTicketRequest (val closedDate: Date, val createdDate: Date, val id : Int, val message: String,val resolved: Boolean,val status: String, val statusID: Int,val subject: String , val subjectID: Int, val userID : Int, val username: String)
