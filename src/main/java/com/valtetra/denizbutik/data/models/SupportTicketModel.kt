/*
 * Holds a support ticket's fields. Its IDiffUtil unique ID is the id as a string, so tickets that
 * share an id give the same ID.
 */
package com.valtetra.denizbutik.data.models

import com.valtetra.adapterdelegate.IDiffUtil

import java.util.Date

data class SupportTicketModel(val closedDate: Date, val createdDate: Date, val id : Int, val message: String,val resolved: Boolean,val status: String, val statusID: Int,val subject: String , val subjectID: Int, val userID : Int, val username: String) : IDiffUtil{
    override fun getUniqueId(): String {
        return id.toString()
    }

}
