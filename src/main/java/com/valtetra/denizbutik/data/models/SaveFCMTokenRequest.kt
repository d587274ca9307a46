/*
 * Token registration body; Gson writes the fields under the capitalized keys Token, Email,
 * MemberCode and Type, and type is 1 unless the caller sets another value.
 */
package com.valtetra.denizbutik.data.models

import com.google.gson.annotations.SerializedName

data class SaveFCMTokenRequest(
    @SerializedName("Token")
    val token: String,

    @SerializedName("Email")
    val email: String,

    @SerializedName("MemberCode")
    val memberCode: String,

    @SerializedName("Type")
    val type: Int = 1
)
