/*
 * Response to removing a stock notification, with a non-null message and an untyped, nullable
 * model.
 */
package com.valtetra.denizbutik.data.models

data class RemoveStockNotificationResponse(
    override val isError: Boolean,
    override val message: String,
    override val model: Any?
) : IBaseResponseNullable
