/*
 * Stock notification result whose non-null model is a saved notification model.
 */
package com.valtetra.denizbutik.data.models

data class SaveStockNotificationResponse(
    override val isError: Boolean,
    override val message: String,
    override val model: SaveNotificationModel
) : IBaseResponse
