/*
 * A request body that holds a list of email strings in mailList.
 */
package com.valtetra.denizbutik.data.models

data class SendEmailListRequest(
    val mailList:List<String>
)
