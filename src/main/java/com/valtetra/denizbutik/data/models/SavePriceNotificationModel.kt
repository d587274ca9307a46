/*
 * Wraps the product returned after saving a price notification request.
 */
package com.valtetra.denizbutik.data.models

data class SavePriceNotificationModel(val productDetail: ProductModel)
