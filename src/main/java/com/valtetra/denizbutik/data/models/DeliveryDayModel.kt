package com.valtetra.denizbutik.data.models

/**
 * dayStr is shown to the user; dateStr is sent with the order and tells days apart.
 */
data class DeliveryDayModel(
    val dayStr: String,
    val dateStr: String,
    val deliveryTimes: List<DeliveryTimeModel>
)
