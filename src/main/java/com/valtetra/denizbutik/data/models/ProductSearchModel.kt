/*
 * Gson-parsed product search hit whose unique ID comes from productID alone, so variants of one
 * product share the same ID.
 */
package com.valtetra.denizbutik.data.models

import com.google.gson.annotations.SerializedName
import com.valtetra.adapterdelegate.IDiffUtil

data class ProductSearchModel(
    @SerializedName("productId")
    val productID: Int,
    val productName: String,
    val productUrl: String,
    @SerializedName("varyantId")
    val variantID: Int
) : IDiffUtil {
    override fun getUniqueId(): String
        = productID.toString()
}
