/*
 * Stock alert payload, serialized under the capitalized keys "ProductID" and "VariantID".
 */
package com.valtetra.denizbutik.data.models

import com.google.gson.annotations.SerializedName

data class SaveStockNotificationRequest(
    @SerializedName("ProductID")
    val productID: Int,
    @SerializedName("VariantID")
    val variantID: Int,
)
