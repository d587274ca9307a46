/*
 * Response with an error flag, a message and a list of StockNotification entries.
 */
package com.valtetra.denizbutik.data.models

data class GetStockNotificationResponse(
    override val isError: Boolean,
    override val message: String,
    override val model: List<StockNotification>
) : IBaseResponse
