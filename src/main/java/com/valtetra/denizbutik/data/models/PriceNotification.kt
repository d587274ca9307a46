/*
 * Records a price notification for a product, with the date it was added and whether mail was
 * sent.
 */
package com.valtetra.denizbutik.data.models

import com.valtetra.adapterdelegate.IDiffUtil
import java.util.Date

data class PriceNotification(
    val productDetail: ProductModel,
    val addedDate: Date,
    val productId: Int,
    val variantID: Int,
    val mailSended: Boolean
) : IDiffUtil {

    /**
     * The id comes from the nested product's variantID, not from this class's own variantID field.
     */
    override fun getUniqueId(): String
        = productDetail.variantID.toString()
}
