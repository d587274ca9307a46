/*
 * Response to removing a price notification, with a non-null message and an untyped, nullable
 * model.
 */
package com.valtetra.denizbutik.data.models

data class RemovePriceNotificationResponse(
    override val isError: Boolean,
    override val message: String,
    override val model: Any?
) : IBaseResponseNullable
