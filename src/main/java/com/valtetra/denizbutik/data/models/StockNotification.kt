/*
 * Holds a stock alert for a product. Its IDiffUtil unique ID comes from the product's variantID,
 * not the productId field.
 */
package com.valtetra.denizbutik.data.models

import com.valtetra.adapterdelegate.IDiffUtil

import java.util.Date

data class StockNotification(val productDetail: ProductModel, val addedDate: Date, val productId: Int,val mailSended : Boolean) : IDiffUtil {
    override fun getUniqueId(): String {
        return productDetail.variantID.toString()
    }
}
