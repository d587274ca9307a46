/*
 * Price notification result whose model carries the saved product detail, never null.
 */
package com.valtetra.denizbutik.data.models

data class SavePriceNotificationResponse(
    override val isError: Boolean,
    override val message: String,
    override val model: SavePriceNotificationModel
) : IBaseResponse
