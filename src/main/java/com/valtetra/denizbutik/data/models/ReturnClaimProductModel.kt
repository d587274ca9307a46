/*
 * Holds one product line of a return claim: quantity, response and its date, cancel reason and
 * type, and status. Unlike the claim header, it is not Parcelable and has no nullable fields.
 */
package com.valtetra.denizbutik.data.models

import java.util.Date

data class ReturnClaimProductModel(
    val id: Int,
    val response: String,
    val count: Float,
    val responseDate: Date,
    val url: String,
    val cancelReasonText: String,
    val code: String,
    val image: String,
    val statusId: Int,
    val cancelReasonId: Int,
    val cancelTypeText: String,
    val cancelTypeId: Int,
    val variants: String,
    val name: String,
    val status: String,
)
