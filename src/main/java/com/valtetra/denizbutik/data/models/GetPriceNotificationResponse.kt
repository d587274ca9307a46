/*
 * Response with an error flag, a message and a list of PriceNotification entries.
 */
package com.valtetra.denizbutik.data.models

data class GetPriceNotificationResponse(
    override val isError: Boolean,
    override val message: String,
    override val model: List<PriceNotification>
) : IBaseResponse
