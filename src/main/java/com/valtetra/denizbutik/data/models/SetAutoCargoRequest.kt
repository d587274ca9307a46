/*
 * Gson writes these two fields under the keys AccessToken and OrderId instead of the property
 * names.
 */
package com.valtetra.denizbutik.data.models

import com.google.gson.annotations.SerializedName

data class SetAutoCargoRequest(
    @SerializedName("AccessToken") val accessToken:String,
    @SerializedName("OrderId") val orderID:Int,
)
