/*
 * Wraps a single ProductModel as the product detail of a notification.
 */
package com.valtetra.denizbutik.data.models

data class SaveNotificationModel(
    val productDetail: ProductModel
)
