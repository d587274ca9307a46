/*
 * Price alert payload; only the variant field's JSON key is renamed, to "variantId".
 */
package com.valtetra.denizbutik.data.models

import com.google.gson.annotations.SerializedName

data class SavePriceNotificationRequest(
    val price: Double,
    val productID: Int,
    @SerializedName("variantId")
    val variantID: Int
)
